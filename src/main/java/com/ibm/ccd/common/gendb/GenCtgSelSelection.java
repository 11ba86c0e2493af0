package com.ibm.ccd.common.gendb;

/** A row of tctg_sel_selection: a saved selection of a catalog's items. */
public class GenCtgSelSelection {

  private int selectionId;
  private int companyId;
  private int catalogId;
  private String name;
  private String type;
  private int categoryTreeId;
  private int objectGroupId;
  private String rule;

  public GenCtgSelSelection() {
  }

  public GenCtgSelSelection(int selectionId, int companyId, int catalogId, String name, String type,
      int categoryTreeId, int objectGroupId, String rule) {
    this.selectionId = selectionId;
    this.companyId = companyId;
    this.catalogId = catalogId;
    this.name = name;
    this.type = type;
    this.categoryTreeId = categoryTreeId;
    this.objectGroupId = objectGroupId;
    this.rule = rule;
  }

  public int getSelectionId() {
    return selectionId;
  }

  public void setSelectionId(int selectionId) {
    this.selectionId = selectionId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getCatalogId() {
    return catalogId;
  }

  public void setCatalogId(int catalogId) {
    this.catalogId = catalogId;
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

  public int getCategoryTreeId() {
    return categoryTreeId;
  }

  public void setCategoryTreeId(int categoryTreeId) {
    this.categoryTreeId = categoryTreeId;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public String getRule() {
    return rule;
  }

  public void setRule(String rule) {
    this.rule = rule;
  }
}
