/*
 * Mutable holder for one versioned value of a named hierarchy attribute. One name may carry
 * several values, told apart by order. Each row holds for a range from versionId to nextVersionId,
 * and GenCtgCtaCategTreeAttributeTable uses that range to pick rows at a version. It treats
 * 999999999 in nextVersionId as the current row.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_cta_categ_tree_attribute: a value of an attribute of a hierarchy. */
public class GenCtgCtaCategTreeAttribute {

  private int companyId;
  private int catTreeId;
  private String name;
  private String value;
  /**
   * Position of this value among the values of the same name; both table queries sort by it.
   */
  private int order;
  private int versionId;
  /**
   * Upper end of the row's version range; 999999999 marks the rows getByCatTreeId counts as
   * current.
   */
  private int nextVersionId;

  public GenCtgCtaCategTreeAttribute() {
  }

  public GenCtgCtaCategTreeAttribute(int companyId, int catTreeId, String name, String value, int order, int versionId, int nextVersionId) {
    this.companyId = companyId;
    this.catTreeId = catTreeId;
    this.name = name;
    this.value = value;
    this.order = order;
    this.versionId = versionId;
    this.nextVersionId = nextVersionId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getCatTreeId() {
    return catTreeId;
  }

  public void setCatTreeId(int catTreeId) {
    this.catTreeId = catTreeId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public int getVersionId() {
    return versionId;
  }

  public void setVersionId(int versionId) {
    this.versionId = versionId;
  }

  public int getNextVersionId() {
    return nextVersionId;
  }

  public void setNextVersionId(int nextVersionId) {
    this.nextVersionId = nextVersionId;
  }
}
