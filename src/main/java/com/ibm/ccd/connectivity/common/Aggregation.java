package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenAppReqRequest;

/**
 * An aggregation: a feed loaded into a catalog (area J). Only what the approval of a request
 * calls is here.
 */
public class Aggregation {

  private Aggregation() {
  }

  /**
   * The approver let go on the loads that wait on the request: they are completed. The feeds and
   * their loads are area J's; until they are written no load waits on a request, so there is
   * nothing to complete.
   */
  public static void completeLoad(AustinContext ctx, GenAppReqRequest request) {
  }
}
