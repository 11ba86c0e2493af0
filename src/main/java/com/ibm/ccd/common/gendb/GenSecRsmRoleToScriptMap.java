package com.ibm.ccd.common.gendb;

/** A row of tsec_rsm_role_to_script_map: a script that a role may run as an application. */
public class GenSecRsmRoleToScriptMap {

  private int companyId;
  private int roleId;
  /**
   * There are no setters, so a row cannot change once built; the table offers delete and insert
   * instead.
   */
  private String scriptName;

  public GenSecRsmRoleToScriptMap() {
  }

  public GenSecRsmRoleToScriptMap(int companyId, int roleId, String scriptName) {
    this.companyId = companyId;
    this.roleId = roleId;
    this.scriptName = scriptName;
  }

  public int getCompanyId() {
    return companyId;
  }

  public int getRoleId() {
    return roleId;
  }

  public String getScriptName() {
    return scriptName;
  }
}
