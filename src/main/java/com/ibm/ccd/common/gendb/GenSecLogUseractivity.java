/*
 * Holds one activity-log row as four mutable fields, filled by the all-fields constructor or by
 * setters after the no-argument one; GenSecLogUseractivityTable builds it from a result row and
 * reads its getters back to insert it.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/** A row of tsec_log_useractivity: one page that a user opened. */
public class GenSecLogUseractivity {

  private int userId;
  private int companyId;
  private int pageId;
  /**
   * Stored and returned by reference, so a caller that changes the Date afterwards also changes
   * this row.
   */
  private Date date;

  public GenSecLogUseractivity() {
  }

  public GenSecLogUseractivity(int userId, int companyId, int pageId, Date date) {
    this.userId = userId;
    this.companyId = companyId;
    this.pageId = pageId;
    this.date = date;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getPageId() {
    return pageId;
  }

  public void setPageId(int pageId) {
    this.pageId = pageId;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }
}
