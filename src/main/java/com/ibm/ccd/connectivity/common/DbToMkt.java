package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenAppReqRequest;

/**
 * A syndication: a catalog exported to its distributions (area J). Only what the approval of a
 * request calls is here.
 */
public class DbToMkt {

  private DbToMkt() {
  }

  /**
   * The approver let go on the syndications that wait on the request: their completion messages
   * go to their distributions. The syndications, their files and distributions are area J's;
   * until they are written no syndication waits on a request, so there is nothing to send.
   */
  public static void sendCompletionMessages(AustinContext ctx, GenAppReqRequest request) {
  }
}
