package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** How an item feed changes its catalog: update adds the file's items and changes those it names; replace also deletes the items that the file does not name. */
public final class ItmFeedSemanticsEnum extends AustinEnum {

  /**
   * This list must stay above the constants, since every constructor adds to it while the class
   * starts.
   */
  private static final List<ItmFeedSemanticsEnum> ALL = new ArrayList<>();

  /**
   * Each db is a single letter: "R" here is Replace, while EntryProcessorStatusEnum reads it as
   * Running.
   */
  public static final ItmFeedSemanticsEnum FEED_UPDATE_ENUM = new ItmFeedSemanticsEnum(0, "U", "Update");
  public static final ItmFeedSemanticsEnum FEED_REPLACE_ENUM = new ItmFeedSemanticsEnum(1, "R", "Replace");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ItmFeedSemanticsEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ItmFeedSemanticsEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ItmFeedSemanticsEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ItmFeedSemanticsEnum[] getEnums() {
    return ALL.toArray(new ItmFeedSemanticsEnum[0]);
  }
}
