/*
 * Holds one saved selection as mutable fields, built by GenCtgSelSelectionTable.read. read sets
 * dynamic from whether sel_rule is null, then sets rule in a separate step because the constructor
 * takes no rule. versionId is not a column of the table, and read passes -1 for it. getSelectionId
 * and setSelectionId give access to the id field under another name.
 */
package com.ibm.ccd.common.gendb;

/**
 * A row of tctg_sel_selection: a saved selection of a catalog's items;
 * dynamic is Y for a selection by a rule, whose text (column sel_rule) is set apart from the others.
 */
public class GenCtgSelSelection {

  private int companyId;
  private int catalogId;
  private int objectGroupId;
  private String selectionName;
  /**
   * Read from sel_id; the table's update and delete find the row by this value together with
   * companyId.
   */
  private int id;
  private String type;
  private int categoryTreeId;
  /**
   * Worked out on read, not stored: Y when sel_rule is non-null and N otherwise. Changing it alone
   * changes nothing that insertAll or update write, since they take rule.
   */
  private String dynamic;
  /**
   * Not read from the table: read sets it to -1, and insertAll and update ignore it.
   */
  private int versionId;
  /**
   * Set only through setRule, after the object is built; a null value reads back as a selection
   * whose dynamic is N.
   */
  private String rule;

  public GenCtgSelSelection() {
  }

  /**
   * Takes every field except rule, so a caller must also call setRule, or rule stays null and
   * insertAll writes a null sel_rule.
   */
  public GenCtgSelSelection(int companyId, int catalogId, int objectGroupId, String selectionName, int id, String type, int categoryTreeId, String dynamic, int versionId) {
    this.companyId = companyId;
    this.catalogId = catalogId;
    this.objectGroupId = objectGroupId;
    this.selectionName = selectionName;
    this.id = id;
    this.type = type;
    this.categoryTreeId = categoryTreeId;
    this.dynamic = dynamic;
    this.versionId = versionId;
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

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public String getSelectionName() {
    return selectionName;
  }

  public void setSelectionName(String selectionName) {
    this.selectionName = selectionName;
  }

  public int getSelectionId() {
    return id;
  }

  public void setSelectionId(int id) {
    this.id = id;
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

  public String getDynamic() {
    return dynamic;
  }

  public void setDynamic(String dynamic) {
    this.dynamic = dynamic;
  }

  public int getVersionId() {
    return versionId;
  }

  public void setVersionId(int versionId) {
    this.versionId = versionId;
  }

  public String getRule() {
    return rule;
  }

  public void setRule(String rule) {
    this.rule = rule;
  }
}
