package com.ibm.ccd.common.event;

/**
 * The usage events: the events that CountUsage records for each user (tusg_usc_user_usage) as a
 * measure of how the program is used. The usage details page names an event by its place in
 * usgEvtMap.
 */
public final class UsageXML {

  /** The names of the usage events, as they are recorded. */
  public static final String[] usgEvtMap = {"DB_QUERY_EXECUTED"};

  /**
   * Only constants live here, so the class is never instantiated.
   */
  private UsageXML() {
  }
}
