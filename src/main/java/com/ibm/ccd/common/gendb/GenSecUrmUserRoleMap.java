/*
 * Holds one user-to-role link; the table inserts it as urm_user_id, urm_role_id, urm_company_id,
 * while its delete finds a link by user and role alone.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_urm_user_role_map: a role that a user holds. */
public class GenSecUrmUserRoleMap {

  private int userId;
  private int roleId;
  private int companyId;

  public GenSecUrmUserRoleMap() {
  }

  /**
   * Takes userId before roleId, both ints, so swapping them still compiles.
   */
  public GenSecUrmUserRoleMap(int userId, int roleId, int companyId) {
    this.userId = userId;
    this.roleId = roleId;
    this.companyId = companyId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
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
}
