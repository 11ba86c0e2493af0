/*
 * Defines the two comparison subjects, CATEGORIES (0) and ITEMS (1), as instances that register in
 * ALL; the lookups by number, db code or name scan ALL and return null on a miss.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** What the differences of two versions of a catalog show: its categories or its items. */
public final class CatDifferenceEnum extends AustinEnum {

  private static final List<CatDifferenceEnum> ALL = new ArrayList<>();

  public static final CatDifferenceEnum CATEGORIES_ENUM = new CatDifferenceEnum(0, "CATEGORIES", "Categories");
  public static final CatDifferenceEnum ITEMS_ENUM = new CatDifferenceEnum(1, "ITEMS", "Items");

  public static final String[] dbNames = dbNames(ALL);

  private CatDifferenceEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CatDifferenceEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CatDifferenceEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  /**
   * Compares names exactly: "Items" gives ITEMS_ENUM, while "ITEMS" is a db code and matches only
   * through getEnumFromDbName.
   */
  public static CatDifferenceEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CatDifferenceEnum[] getEnums() {
    return ALL.toArray(new CatDifferenceEnum[0]);
  }
}
