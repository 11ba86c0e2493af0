/*
 * Records, for one user of a company, which view id to show by default for one object. The object
 * is picked out by a type string and an object id, and all five values are plain mutable fields.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_cdu_default_view_user: the view of a catalog or hierarchy that a user sees by default. */
public class GenSecCduDefaultViewUser {

  private int companyId;
  private int userId;
  /**
   * Text naming the kind of object. Together with objectId it identifies the catalog or hierarchy
   * the default applies to.
   */
  private String objectType;
  private int objectId;
  private int viewId;

  public GenSecCduDefaultViewUser() {
  }

  public GenSecCduDefaultViewUser(int companyId, int userId, String objectType, int objectId, int viewId) {
    this.companyId = companyId;
    this.userId = userId;
    this.objectType = objectType;
    this.objectId = objectId;
    this.viewId = viewId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getObjectType() {
    return objectType;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public int getObjectId() {
    return objectId;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  public int getViewId() {
    return viewId;
  }

  public void setViewId(int viewId) {
    this.viewId = viewId;
  }
}
