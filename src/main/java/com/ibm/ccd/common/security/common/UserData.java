/*
 * Wraps one user row and passes each profile getter straight through to it, so every value is
 * whatever the row holds at the time of the call. The two LDAP location getters answer null
 * whatever the row says, while getLdapFlag still reports the row's flag.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.security.interfaces.IUserData;

/** A user as the user pages show it: the row of tsec_scu_user. No user is kept in an LDAP server. */
public class UserData implements IUserData {

  /**
   * The row is held by reference, so setters called on it after construction show through every
   * getter here.
   */
  private final GenSecScuUser user;

  public UserData(GenSecScuUser user) {
    this.user = user;
  }

  public String getUsername() {
    return user.getUsername();
  }

  public String getFirstName() {
    return user.getFirstName();
  }

  public String getLastName() {
    return user.getLastName();
  }

  public String getUserTitle() {
    return user.getUserTitle();
  }

  public String getUserEmail() {
    return user.getUserEmail();
  }

  public String getUserAddress() {
    return user.getUserAddress();
  }

  public String getUserPhone() {
    return user.getUserPhone();
  }

  public String getUserFax() {
    return user.getUserFax();
  }

  public String getLdapFlag() {
    return user.getLdapFlag();
  }

  public String getLdapEntryDn() {
    return null;
  }

  public String getLdapServerUrl() {
    return null;
  }
}
