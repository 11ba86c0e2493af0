package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of feeds (imports); db is the code that tctg_fee_feed keeps. */
public final class FeedTypeEnum extends AustinEnum {

  /**
   * This list must stay above the constants, since every constructor adds to it while the class
   * starts.
   */
  private static final List<FeedTypeEnum> ALL = new ArrayList<>();

  /**
   * str equals db for every kind, and db is the code that the feed table keeps.
   */
  public static final FeedTypeEnum BINARY_FEED_ENUM = new FeedTypeEnum(0, "BINARY_FEED", "BINARY_FEED");
  // the feeds that load items, hierarchies and the categories of items
  public static final FeedTypeEnum ITEM_FEED_ENUM = new FeedTypeEnum(1, "ITEM_FEED", "ITEM_FEED");
  public static final FeedTypeEnum CATEGORY_TREE_FEED_ENUM = new FeedTypeEnum(2, "CATEGORY_TREE_FEED", "CATEGORY_TREE_FEED");
  public static final FeedTypeEnum ITEM_TO_CATEGORY_MAP_FEED_ENUM = new FeedTypeEnum(3, "ITEM_TO_CATEGORY_MAP_FEED", "ITEM_TO_CATEGORY_MAP_FEED");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private FeedTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static FeedTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static FeedTypeEnum[] getEnums() {
    return ALL.toArray(new FeedTypeEnum[0]);
  }
}
