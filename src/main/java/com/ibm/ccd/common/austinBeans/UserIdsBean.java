package com.ibm.ccd.common.austinBeans;

/** The users chosen in a step: their ids split by "|". */
public class UserIdsBean extends AustinBean {

  /**
   * Empty, not null, before any choice; the ids are joined by "|".
   */
  public String userIds = "";

  public UserIdsBean() {
  }
}
