package com.ibm.ccd.common.util;

/** The companies of the program, as the pages name them in requests. */
public final class Companies {

  /** The id of no company. */
  public static final int COMPANY_ID_DEFAULT_VALUE = -1;

  private Companies() {
  }

  /** The company id of a request parameter; -1 when it is missing or no number. */
  public static int check(String companyId) {
    // Unlike the ids of Checks, a negative number is kept as it is and is not turned into -1.
    return StringUtils.checkInt(companyId, COMPANY_ID_DEFAULT_VALUE);
  }
}
