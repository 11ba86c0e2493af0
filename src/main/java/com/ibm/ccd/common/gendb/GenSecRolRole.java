/*
 * Holds one role row; the role-named accessors are aliases over the same two fields, so
 * setRoleName and setName write one value.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_rol_role: a role of a company. */
public class GenSecRolRole {

  private int roleId;
  private int companyId;
  private String name;
  private String desc;

  public GenSecRolRole() {
  }

  public GenSecRolRole(int roleId, int companyId, String name, String desc) {
    this.roleId = roleId;
    this.companyId = companyId;
    this.name = name;
    this.desc = desc;
  }

  public int getRoleId() {
    return roleId;
  }

  public void setRoleId(int roleId) {
    this.roleId = roleId;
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

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  /**
   * Same field as getName; GenSecRolRoleTable uses these role-named forms for insert and update,
   * so either pair may be used.
   */
  public String getRoleName() {
    return name;
  }

  public void setRoleName(String roleName) {
    this.name = roleName;
  }

  /**
   * Returns desc, the same value as getDesc.
   */
  public String getRoleDesc() {
    return desc;
  }

  public void setRoleDesc(String roleDesc) {
    this.desc = roleDesc;
  }
}
