package com.ibm.ccd.common.web.webactions.gen;

/** Opens the categories of a hierarchy (ctr_id) in the category data entry screen. */
public class SearchCategoryTreeInDataEntryScreenWA {

  public static final String DOIT = "search_category_tree";

  /**
   * Never instantiated: the class only carries the DOIT constant.
   */
  private SearchCategoryTreeInDataEntryScreenWA() {
  }
}
