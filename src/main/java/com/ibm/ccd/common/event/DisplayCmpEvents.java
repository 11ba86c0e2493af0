package com.ibm.ccd.common.event;

import java.util.Vector;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;

/** The usage events that the companies' users recorded. */
public class DisplayCmpEvents {

  private final AustinContext ctx;

  public DisplayCmpEvents(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** The recorded event names of this usage event: the name itself once it has been recorded, else none. */
  public Vector getEvtVector(String eventName) throws AustinException {
    Vector<String> names = new Vector<>();
    // Distinct over rows of one equal name yields at most one row, so the vector holds the name or
    // nothing. The name is bound as a parameter.
    for (String[] row : (String[][]) new Query(ctx,
        "select distinct usc_event_name from tusg_usc_user_usage where usc_event_name = ?",
        new Object[] {eventName}).execute()) {
      names.add(row[0]);
    }
    return names;
  }
}
