/*
 * Holds one grant as three plain mutable ints: a role, an object group and an object action, one
 * per column of the role-object map table.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_cma_cap_role_object_map: an object action that a role holds in an object group. */
public class GenSecCmaCapRoleObjectMap {

  private int roleId;
  private int objectGroupId;
  /**
   * The action the role may take on objects of the group named by objectGroupId.
   */
  private int objectActionId;

  public GenSecCmaCapRoleObjectMap() {
  }

  public GenSecCmaCapRoleObjectMap(int roleId, int objectGroupId, int objectActionId) {
    this.roleId = roleId;
    this.objectGroupId = objectGroupId;
    this.objectActionId = objectActionId;
  }

  public int getRoleId() {
    return roleId;
  }

  public void setRoleId(int roleId) {
    this.roleId = roleId;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public int getObjectActionId() {
    return objectActionId;
  }

  public void setObjectActionId(int objectActionId) {
    this.objectActionId = objectActionId;
  }
}
