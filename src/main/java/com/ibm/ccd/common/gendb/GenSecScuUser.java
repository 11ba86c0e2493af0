/*
 * Holds one user row as fourteen mutable fields with no checks; the full constructor takes them in
 * field order, and GenSecScuUserTable fills it from the scu_ columns and writes chosen fields back
 * in its partial updates.
 */
package com.ibm.ccd.common.gendb;

/** A row of tsec_scu_user: a user of a company. Bit 1 of logFlag records the pages the user opens, bit 2 also mails them to notifyEmail. */
public class GenSecScuUser {

  private int userId;
  private int companyId;
  private String username;
  /**
   * Stored and returned exactly as given; this class does nothing to it, so whatever form the
   * caller sets is what insertAll and updatePassword write.
   */
  private String password;
  private String firstName;
  private String lastName;
  private String userTitle;
  /**
   * Maps to the column scu_email; notifyEmail is a separate address.
   */
  private String userEmail;
  private String userAddress;
  private String userPhone;
  private String userFax;
  /**
   * Read as an int from scu_log_flag and written whole by the table's setActivityLogging methods,
   * which copy this one value to one user, to one company or to every user.
   */
  private int logFlag;
  /**
   * Kept as a String rather than a boolean; nothing here limits its values.
   */
  private String ldapFlag;
  private String notifyEmail;

  public GenSecScuUser() {
  }

  /**
   * Fourteen arguments in field order, with nine consecutive Strings after companyId; two swapped
   * Strings still compile, so callers must keep to this order.
   */
  public GenSecScuUser(int userId, int companyId, String username, String password, String firstName, String lastName, String userTitle, String userEmail, String userAddress, String userPhone, String userFax, int logFlag, String ldapFlag, String notifyEmail) {
    this.userId = userId;
    this.companyId = companyId;
    this.username = username;
    this.password = password;
    this.firstName = firstName;
    this.lastName = lastName;
    this.userTitle = userTitle;
    this.userEmail = userEmail;
    this.userAddress = userAddress;
    this.userPhone = userPhone;
    this.userFax = userFax;
    this.logFlag = logFlag;
    this.ldapFlag = ldapFlag;
    this.notifyEmail = notifyEmail;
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

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getUserTitle() {
    return userTitle;
  }

  public void setUserTitle(String userTitle) {
    this.userTitle = userTitle;
  }

  public String getUserEmail() {
    return userEmail;
  }

  public void setUserEmail(String userEmail) {
    this.userEmail = userEmail;
  }

  public String getUserAddress() {
    return userAddress;
  }

  public void setUserAddress(String userAddress) {
    this.userAddress = userAddress;
  }

  public String getUserPhone() {
    return userPhone;
  }

  public void setUserPhone(String userPhone) {
    this.userPhone = userPhone;
  }

  public String getUserFax() {
    return userFax;
  }

  public void setUserFax(String userFax) {
    this.userFax = userFax;
  }

  public int getLogFlag() {
    return logFlag;
  }

  public void setLogFlag(int logFlag) {
    this.logFlag = logFlag;
  }

  public String getLdapFlag() {
    return ldapFlag;
  }

  public void setLdapFlag(String ldapFlag) {
    this.ldapFlag = ldapFlag;
  }

  public String getNotifyEmail() {
    return notifyEmail;
  }

  public void setNotifyEmail(String notifyEmail) {
    this.notifyEmail = notifyEmail;
  }
}
