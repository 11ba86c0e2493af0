/*
 * Defines the two container kinds, catalog and hierarchy, as constants that their constructor
 * registers in ALL. The lookups, getDbNames and both forms of getStrValues read ALL, so all their
 * arrays share its order: catalog first, then category tree.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;
import com.ibm.ccd.common.context.AustinContext;

/** The kinds of containers of entries: catalogs and category trees. */
public final class ContainerTypeEnum extends AustinEnum {

  private static final List<ContainerTypeEnum> ALL = new ArrayList<>();

  public static final ContainerTypeEnum CATALOG_ENUM = new ContainerTypeEnum(0, "CATALOG", "Catalog");
  public static final ContainerTypeEnum CATEGORY_TREE_ENUM = new ContainerTypeEnum(1, "CATEGORY_TREE", "Hierarchy");

  public static final String[] dbNames = dbNames(ALL);

  private ContainerTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ContainerTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ContainerTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ContainerTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ContainerTypeEnum[] getEnums() {
    return ALL.toArray(new ContainerTypeEnum[0]);
  }

  /**
   * Hands back the public dbNames array itself rather than a new one, so a write into it is seen
   * by every later caller.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** The kinds' texts for users, in the order of getDbNames. */
  public static String[] getStrValues(AustinContext ctx) {
    // Has one slot for each registered constant, and position i holds the constant with number i;
    // for example, texts[1] comes from CATEGORY_TREE_ENUM.
    String[] texts = new String[ALL.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = ALL.get(i).toString(ctx);
    }
    return texts;
  }
}
