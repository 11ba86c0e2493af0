/*
 * Carries one role attribute row as four mutable fields; GenSecRatRoleAttributesTable reads
 * rat_company_id, rat_role_id, rat_name and rat_value into it, and its save merges on roleId and
 * name, so those two pick the row.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_rat_role_attributes: a named value of a role. */
public class GenSecRatRoleAttributes {

  private int companyId;
  private int roleId;
  private String name;
  /**
   * Maps to the column rat_value.
   */
  private String attrValue;

  public GenSecRatRoleAttributes() {
  }

  public GenSecRatRoleAttributes(int companyId, int roleId, String name, String attrValue) {
    this.companyId = companyId;
    this.roleId = roleId;
    this.name = name;
    this.attrValue = attrValue;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getRoleId() {
    return roleId;
  }

  public void setRoleId(int roleId) {
    this.roleId = roleId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAttrValue() {
    return attrValue;
  }

  public void setAttrValue(String attrValue) {
    this.attrValue = attrValue;
  }
}
