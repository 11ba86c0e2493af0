/*
 * Defines the two entry kinds, item and category, as constants numbered 0 and 1 that register
 * themselves in ALL when they are built; every lookup and getEnums reads that list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of entries of containers: the items of catalogs and the categories of hierarchies. */
public final class EntryTypeEnum extends AustinEnum {

  private static final List<EntryTypeEnum> ALL = new ArrayList<>();

  public static final EntryTypeEnum ITEM_ENUM = new EntryTypeEnum(0, "ITEM", "Item");
  public static final EntryTypeEnum CATEGORY_ENUM = new EntryTypeEnum(1, "CATEGORY", "Category");

  public static final String[] dbNames = dbNames(ALL);

  private EntryTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static EntryTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static EntryTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static EntryTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * Builds a new array on each call, so any change a caller makes to it leaves ALL as it was.
   */
  public static EntryTypeEnum[] getEnums() {
    return ALL.toArray(new EntryTypeEnum[0]);
  }
}
