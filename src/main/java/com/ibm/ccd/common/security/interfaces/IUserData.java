package com.ibm.ccd.common.security.interfaces;

/** What the user pages show of a user. */
public interface IUserData {

  /**
   * Only getters: a page that takes this can show a user but never change one.
   */
  String getUsername();

  String getFirstName();

  String getLastName();

  String getUserTitle();

  String getUserEmail();

  String getUserAddress();

  String getUserPhone();

  String getUserFax();

  /** Y when the user is checked against an LDAP server, else N. */
  String getLdapFlag();

  /** The user's entry in the LDAP server, or null. */
  String getLdapEntryDn();

  /** The URL of the user's LDAP server, or null. */
  String getLdapServerUrl();
}
