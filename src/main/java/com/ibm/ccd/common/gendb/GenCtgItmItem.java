/*
 * Holds one tctg_itm_item row as mutable fields. A row covers the versions from versionId up to
 * nextVersionId, and GenCtgItmItemTable picks the row whose span takes in the requested bounds.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_itm_item: an item of a catalog (a row of a lookup table) in a span of versions. */
public class GenCtgItmItem {

  private int id;
  private int companyId;
  /**
   * The catalog the row belongs to, matched as itm_container_id by
   * GenCtgItmItemTable.getByIdCtgVersion.
   */
  private int containerId;
  private String primaryKey;
  /**
   * The lower bound of the row's span; the lookup keeps only rows whose versionId is at most the
   * version asked for.
   */
  private int versionId;
  /**
   * The upper bound of the span; the lookup keeps rows whose value here is at least the one given,
   * and sorts on it descending so the latest row comes first.
   */
  private int nextVersionId;

  /**
   * Leaves every int at 0 and primaryKey null.
   */
  public GenCtgItmItem() {
  }

  public GenCtgItmItem(int id, int companyId, int containerId, String primaryKey, int versionId, int nextVersionId) {
    this.id = id;
    this.companyId = companyId;
    this.containerId = containerId;
    this.primaryKey = primaryKey;
    this.versionId = versionId;
    this.nextVersionId = nextVersionId;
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

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }

  public String getPrimaryKey() {
    return primaryKey;
  }

  public void setPrimaryKey(String primaryKey) {
    this.primaryKey = primaryKey;
  }

  public int getVersionId() {
    return versionId;
  }

  public void setVersionId(int versionId) {
    this.versionId = versionId;
  }

  public int getNextVersionId() {
    return nextVersionId;
  }

  public void setNextVersionId(int nextVersionId) {
    this.nextVersionId = nextVersionId;
  }
}
