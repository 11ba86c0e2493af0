/*
 * Mutable holder for one hierarchy row: id, company, name, type and object group id, exposed as a
 * DbContainer. GenCtgCtrCategoryTreeTable builds it with the full constructor, both for single
 * lookups and for the array its result-set handler returns.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.element.common.DbContainer;

/** A row of tctg_ctr_category_tree: a hierarchy (category tree) of a company. */
public class GenCtgCtrCategoryTree implements DbContainer {

  /**
   * GenCtgCtrCategoryTreeTable.ID_DEFAULT_VALUE, -1, stands for no hierarchy. The no-arg
   * constructor leaves this field at 0, not -1.
   */
  private int id;
  private int companyId;
  private String name;
  private String type;
  private int objectGroupId;

  public GenCtgCtrCategoryTree() {
  }

  public GenCtgCtrCategoryTree(int id, int companyId, String name, String type, int objectGroupId) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.type = type;
    this.objectGroupId = objectGroupId;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }
}
