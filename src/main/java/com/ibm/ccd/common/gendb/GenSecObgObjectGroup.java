/*
 * Carries one group row; GenSecObgObjectGroupTable fills it from obg_id, obg_company_id, obg_name
 * and obg_description and reads it back for insert and update.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_obg_object_group: an access control group of a company. */
public class GenSecObgObjectGroup {

  /**
   * The table's update and delete find the row by this id alone, not by companyId, so it must be
   * set before either is called.
   */
  private int id;
  private int companyId;
  private String name;
  private String description;

  public GenSecObgObjectGroup() {
  }

  public GenSecObgObjectGroup(int id, int companyId, String name, String description) {
    this.id = id;
    this.companyId = companyId;
    this.name = name;
    this.description = description;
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

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
