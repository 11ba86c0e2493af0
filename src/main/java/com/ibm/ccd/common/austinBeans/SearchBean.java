package com.ibm.ccd.common.austinBeans;

/** The kind of search chosen in a step: 0 a search of attribute values, 1 an aggregate search across attributes. */
public class SearchBean extends AustinBean {

  public static final int SEARCH = 0;
  public static final int AGGREGATE_SEARCH = 1;

  /**
   * A plain search until a step chooses otherwise.
   */
  private int searchType = SEARCH;

  public SearchBean() {
  }

  /**
   * The same value as getSearchType, boxed as an Integer.
   */
  public Integer getBean() {
    return searchType;
  }

  public void setBean(int searchType) {
    this.searchType = searchType;
  }

  public int getSearchType() {
    return searchType;
  }
}
