package com.ibm.ccd.common.gendb;

/** A view of a catalog or hierarchy of a company, with the kind of its container as the session beans name it (SessionBeanEnum db). */
public class GenSecCviCtgView {

  private int objectId;
  /**
   * This is not the container type column. The query fills it with a SessionBeanEnum db value: the
   * category-tree one for category trees and the catalog one for every other type.
   */
  private String objectType;
  private int viewId;
  private String viewName;

  public GenSecCviCtgView() {
  }

  /**
   * The arguments follow the order of the select in getByCmp.
   */
  public GenSecCviCtgView(int objectId, String objectType, int viewId, String viewName) {
    this.objectId = objectId;
    this.objectType = objectType;
    this.viewId = viewId;
    this.viewName = viewName;
  }

  public int getObjectId() {
    return objectId;
  }

  public void setObjectId(int objectId) {
    this.objectId = objectId;
  }

  public String getObjectType() {
    return objectType;
  }

  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }

  public int getViewId() {
    return viewId;
  }

  public void setViewId(int viewId) {
    this.viewId = viewId;
  }

  public String getViewName() {
    return viewName;
  }

  public void setViewName(String viewName) {
    this.viewName = viewName;
  }
}
