package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * A row of tsec_lnk_mylinks: a user's bookmark, its link the page id, then optionally "|" the
 * page's query and "|" its title.
 */
public class GenSecLnkMylinks {

  private int companyId;
  private int userId;
  /**
   * delByUserLink matches the whole string. The same page with another query or title is a
   * different bookmark.
   */
  private String link;
  /**
   * This orders the table's getByUser.
   */
  private Date date;

  public GenSecLnkMylinks() {
  }

  public GenSecLnkMylinks(int companyId, int userId, String link, Date date) {
    this.companyId = companyId;
    this.userId = userId;
    this.link = link;
    this.date = date;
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

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }
}
