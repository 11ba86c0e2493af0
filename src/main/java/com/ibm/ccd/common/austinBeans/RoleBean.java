package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.util.Checks;

/** The role chosen in a step: its id and, as the bean's name, its name. */
public class RoleBean extends AustinBean {

  /**
   * Starts at Checks.ROLE_ID_DEFAULT_VALUE until a role is chosen.
   */
  private int roleId = Checks.ROLE_ID_DEFAULT_VALUE;

  public RoleBean() {
    super("Role");
  }

  public int getRoleId() {
    return roleId;
  }

  public void setRoleId(int roleId) {
    this.roleId = roleId;
  }

  /**
   * There is no separate field: the role's name is the bean's name.
   */
  public String getRoleName() {
    return getName();
  }

  public void setRoleName(String roleName) {
    setName(roleName);
  }
}
