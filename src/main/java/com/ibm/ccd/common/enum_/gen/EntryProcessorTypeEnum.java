/*
 * Defines the two kinds of entry processor runs, item save and item macro, as constants numbered 0
 * and 1, whose db names are upper-case codes and whose str values are readable labels. The
 * constructor appends each to ALL, which the lookups and getEnums read.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of entry processor runs: items saved together (bulk edit), a script run over items
 * (aggregate update).
 */
public final class EntryProcessorTypeEnum extends AustinEnum {

  private static final List<EntryProcessorTypeEnum> ALL = new ArrayList<>();

  public static final EntryProcessorTypeEnum ITEM_SAVE_ENUM = new EntryProcessorTypeEnum(0, "ITEM_SAVE", "Item save");
  public static final EntryProcessorTypeEnum ITEM_MACRO_ENUM = new EntryProcessorTypeEnum(1, "ITEM_MACRO", "Item macro");

  /**
   * Built after both constants exist, so it holds two names, ITEM_SAVE and then ITEM_MACRO.
   */
  public static final String[] dbNames = dbNames(ALL);

  private EntryProcessorTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static EntryProcessorTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static EntryProcessorTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static EntryProcessorTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static EntryProcessorTypeEnum[] getEnums() {
    return ALL.toArray(new EntryProcessorTypeEnum[0]);
  }
}
