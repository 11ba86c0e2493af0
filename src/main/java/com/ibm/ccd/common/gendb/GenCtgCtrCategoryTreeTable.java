package com.ibm.ccd.common.gendb;

/** The table tctg_ctr_category_tree: the hierarchies of the companies (area H owns it). */
public final class GenCtgCtrCategoryTreeTable {

  /** The id that stands for no hierarchy. */
  public static final int ID_DEFAULT_VALUE = -1;

  private GenCtgCtrCategoryTreeTable() {
  }
}
