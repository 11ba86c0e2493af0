/*
 * Defines the two requests, INIT (0) and SEARCH (1), as instances that register in ALL; each
 * lookup scans ALL by number, db code or name and returns null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The requests of the attribute selection server page (doit). */
public final class AttributeSelectionServerEnum extends AustinEnum {

  private static final List<AttributeSelectionServerEnum> ALL = new ArrayList<>();

  public static final AttributeSelectionServerEnum INIT_ENUM = new AttributeSelectionServerEnum(0, "init", "INIT");
  public static final AttributeSelectionServerEnum SEARCH_ENUM = new AttributeSelectionServerEnum(1, "search", "SEARCH");

  /**
   * Built after both constants exist, so it holds init then search.
   */
  public static final String[] dbNames = dbNames(ALL);

  private AttributeSelectionServerEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  /**
   * Matches the request text exactly: "init" gives INIT_ENUM, "INIT" matches only through
   * getEnumFromStrValue, and any other text, null included, gives null.
   */
  public static AttributeSelectionServerEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AttributeSelectionServerEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AttributeSelectionServerEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AttributeSelectionServerEnum[] getEnums() {
    return ALL.toArray(new AttributeSelectionServerEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
