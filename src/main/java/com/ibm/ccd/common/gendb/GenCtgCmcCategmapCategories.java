/*
 * Plain holder for one row that links a rule, by detailId, to a category within a company; it only
 * stores and returns the three ids.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_cmc_categmap_categories: a category that a rule of a categorization map puts entries in. */
public class GenCtgCmcCategmapCategories {

  private int companyId;
  private int detailId;
  private int categoryId;

  public GenCtgCmcCategmapCategories() {
  }

  /**
   * All three arguments are ints, so passing them out of order compiles without complaint.
   */
  public GenCtgCmcCategmapCategories(int companyId, int detailId, int categoryId) {
    this.companyId = companyId;
    this.detailId = detailId;
    this.categoryId = categoryId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getDetailId() {
    return detailId;
  }

  public void setDetailId(int detailId) {
    this.detailId = detailId;
  }

  public int getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }
}
