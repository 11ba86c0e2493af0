/*
 * Defines the two hierarchy kinds, CATEGORY_TREE (0) and ORGANIZATION_TREE (1), as instances that
 * register in ALL; the lookups by number, db code or name scan ALL and return null on a miss.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of hierarchies: a category tree, or an organization tree, whose categories are the organizations of the users. */
public final class CategoryTreeTypeEnum extends AustinEnum {

  private static final List<CategoryTreeTypeEnum> ALL = new ArrayList<>();

  public static final CategoryTreeTypeEnum CATEGORY_TREE_ENUM = new CategoryTreeTypeEnum(0, "CATEGORY_TREE", "CATEGORY_TREE");
  public static final CategoryTreeTypeEnum ORGANIZATION_TREE_ENUM = new CategoryTreeTypeEnum(1, "ORGANIZATION_TREE", "ORGANIZATION_TREE");

  public static final String[] dbNames = dbNames(ALL);

  private CategoryTreeTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  /**
   * A stored code other than CATEGORY_TREE or ORGANIZATION_TREE, or null, gives null rather than
   * an exception.
   */
  public static CategoryTreeTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CategoryTreeTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static CategoryTreeTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CategoryTreeTypeEnum[] getEnums() {
    return ALL.toArray(new CategoryTreeTypeEnum[0]);
  }

  public static String[] getDbNames() {
    // Returns the array built at class load, the same object on every call.
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
