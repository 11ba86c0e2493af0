/*
 * Mutable holder for one categorization-map rule: company, map and rule ids, the attribute string,
 * the regexp flag and the expression text. GenCtgCmdCategmapDetailTable builds it through the full
 * constructor from a result row and reads its getters back, in column order, for insert. The
 * no-arg constructor and setters let a caller fill it field by field instead.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_cmd_categmap_detail: a rule of a categorization map, the file attributes (node ids joined by |) it reads and its keywords or regular expression. */
public class GenCtgCmdCategmapDetail {

  private int companyId;
  private int categmapId;
  private int detailId;
  /**
   * Kept as one string; nothing in this class splits it into node ids.
   */
  private String fileAttr;
  /**
   * A String flag, not a boolean, holding exactly what cmd_isregexp stores; its values are not
   * checked here.
   */
  private String isregexp;
  /**
   * Read as keywords or as a regular expression depending on isregexp.
   */
  private String expression;

  public GenCtgCmdCategmapDetail() {
  }

  public GenCtgCmdCategmapDetail(int companyId, int categmapId, int detailId, String fileAttr, String isregexp, String expression) {
    this.companyId = companyId;
    this.categmapId = categmapId;
    this.detailId = detailId;
    this.fileAttr = fileAttr;
    this.isregexp = isregexp;
    this.expression = expression;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getCategmapId() {
    return categmapId;
  }

  public void setCategmapId(int categmapId) {
    this.categmapId = categmapId;
  }

  public int getDetailId() {
    return detailId;
  }

  public void setDetailId(int detailId) {
    this.detailId = detailId;
  }

  public String getFileAttr() {
    return fileAttr;
  }

  public void setFileAttr(String fileAttr) {
    this.fileAttr = fileAttr;
  }

  public String getIsregexp() {
    return isregexp;
  }

  public void setIsregexp(String isregexp) {
    this.isregexp = isregexp;
  }

  public String getExpression() {
    return expression;
  }

  public void setExpression(String expression) {
    this.expression = expression;
  }
}
