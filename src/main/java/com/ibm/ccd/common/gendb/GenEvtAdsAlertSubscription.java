/*
 * Holds one row of the alert subscription table as a plain mutable bean, built either with all
 * five values or empty and then filled through setters. GenEvtAdsAlertSubscriptionTable reads rows
 * into it and writes its getters back in the order of its COLUMNS.
 */
package com.ibm.ccd.common.gendb;

/** A row of tevt_ads_alert_subscription: who an alert goes to (user ids, distribution groups and distributions, each list split by |). */
public class GenEvtAdsAlertSubscription {

  /**
   * Same id as ald_arl_desc_id of the alert it belongs to; with companyId it forms the pair that
   * the table's getById and delById match on.
   */
  private int arlDescId;
  private String userIdList;
  private int companyId;
  private String distGrps;
  private String dists;

  /**
   * Leaves the ints at 0 and the three lists null, whereas a row read from the table has "" for an
   * empty list.
   */
  public GenEvtAdsAlertSubscription() {
  }

  public GenEvtAdsAlertSubscription(int arlDescId, String userIdList, int companyId, String distGrps, String dists) {
    this.arlDescId = arlDescId;
    this.userIdList = userIdList;
    this.companyId = companyId;
    this.distGrps = distGrps;
    this.dists = dists;
  }

  public int getArlDescId() {
    return arlDescId;
  }

  public void setArlDescId(int arlDescId) {
    this.arlDescId = arlDescId;
  }

  public String getUserIdList() {
    return userIdList;
  }

  public void setUserIdList(String userIdList) {
    this.userIdList = userIdList;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getDistGrps() {
    return distGrps;
  }

  public void setDistGrps(String distGrps) {
    this.distGrps = distGrps;
  }

  public String getDists() {
    return dists;
  }

  public void setDists(String dists) {
    this.dists = dists;
  }
}
