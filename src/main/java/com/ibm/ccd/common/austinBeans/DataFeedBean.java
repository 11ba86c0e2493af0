package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enum_.gen.FeedTypeEnum;

/**
 * The feed being defined in the steps of a new import: its name (the bean's name), its type (a
 * FeedTypeEnum db name) and its semantics (an ItmFeedSemanticsEnum db name).
 */
public class DataFeedBean extends AustinBean {

  /** The folder of the document store under which each feed's fetched files wait. */
  public static final String FEED_FILES_DIR = "/feed_files/";

  /**
   * init restores this same default.
   */
  private String feedType = FeedTypeEnum.ITEM_FEED_ENUM.db;
  /**
   * "" means no semantics chosen.
   */
  private String feedSemantics = "";

  public DataFeedBean() {
  }

  /** Forgets the feed of a former definition. */
  public void init() {
    setName(null);
    feedType = FeedTypeEnum.ITEM_FEED_ENUM.db;
    feedSemantics = "";
  }

  public String getFeedName() {
    // "" for a missing name, so paths never hold "null".
    return getName() == null ? "" : getName();
  }

  public void setFeedName(String feedName) {
    setName(feedName);
  }

  public String getFeedType() {
    return feedType;
  }

  public void setFeedType(String feedType) {
    this.feedType = feedType;
  }

  public String getFeedSemantics() {
    return feedSemantics;
  }

  public void setFeedSemantics(String feedSemantics) {
    this.feedSemantics = feedSemantics;
  }

  /** The folder of the document store that the feed's fetched files go into. */
  public String getDocStorePath() {
    // Feed "prices" gives "/feed_files/prices/". Without a name it gives "/feed_files//".
    return FEED_FILES_DIR + getFeedName() + "/";
  }
}
