/*
 * Holds one login session as seven mutable fields with nothing checked, set either all at once by
 * the full constructor or one by one through setters after the no-argument constructor.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * A row of tsec_lot_login_times: one session of a user, from its login to its logout. The logout
 * method is "U" for a user's sign out and "T" for a session that timed out.
 */
public class GenSecLotLoginTimes {

  private int sessionId;
  private int userId;
  private int companyId;
  private Date loginTime;
  /**
   * Like every reference field here, this stays null after the no-argument constructor until
   * setLogoutTime runs.
   */
  private Date logoutTime;
  /**
   * Kept as a plain String: nothing here limits it to the two codes named above, so any other
   * value or null is stored as given.
   */
  private String logoutMethod;
  private String serviceName;

  public GenSecLotLoginTimes() {
  }

  /**
   * Arguments follow field order, three ints then two Dates then two Strings; swapping the two
   * Dates or the two Strings still compiles, so callers must keep this order.
   */
  public GenSecLotLoginTimes(int sessionId, int userId, int companyId, Date loginTime, Date logoutTime,
      String logoutMethod, String serviceName) {
    this.sessionId = sessionId;
    this.userId = userId;
    this.companyId = companyId;
    this.loginTime = loginTime;
    this.logoutTime = logoutTime;
    this.logoutMethod = logoutMethod;
    this.serviceName = serviceName;
  }

  public int getSessionId() {
    return sessionId;
  }

  public void setSessionId(int sessionId) {
    this.sessionId = sessionId;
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

  public Date getLoginTime() {
    return loginTime;
  }

  public void setLoginTime(Date loginTime) {
    this.loginTime = loginTime;
  }

  public Date getLogoutTime() {
    return logoutTime;
  }

  public void setLogoutTime(Date logoutTime) {
    this.logoutTime = logoutTime;
  }

  public String getLogoutMethod() {
    return logoutMethod;
  }

  public void setLogoutMethod(String logoutMethod) {
    this.logoutMethod = logoutMethod;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }
}
