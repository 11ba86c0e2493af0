package com.ibm.ccd.common.gendb;

/** The table tctg_cat_category: the categories of the hierarchies. */
public final class GenCtgCatCategoryTable {

  /** The id that stands for no category. */
  public static final int ID_DEFAULT_VALUE = -1;

  /**
   * Only constants live here, so the class is never instantiated.
   */
  private GenCtgCatCategoryTable() {
  }
}
