package com.ibm.ccd.common.util;

/** Checks of the ids that the pages take from requests: a missing or bad id is -1. */
public final class Checks {

  private Checks() {
  }

  public static int checkPageId(String value) {
    return StringUtils.checkInt(value, -1);
  }

  public static boolean isPageIdValid(int id) {
    return id > 0;
  }
}
