package com.ibm.ccd.common.event;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.logger.Logger;

/**
 * Puts events in the event queue (tevt_evq_event_queue), from which alerts are made: an event of a
 * kind that the company fires (its calendar of events) with its message and the name of the object
 * it is about.
 */
public class Enqueue {

  private Enqueue() {
  }

  /** A failure to queue an event is logged; the work that fired it stands. */
  private static void enQueue(AustinContext ctx, String eventName, String message, String objectName) {
    try {
      if (!new EventsCalendar(ctx, -1).isFired(eventName)) {
        return;
      }
      GenDb.update(ctx, "insert into tevt_evq_event_queue (evq_id, evq_company_id, evq_user_id, evq_event_name,"
          + " evq_message, evq_object_name, evq_time) values (tevt_evq_event_queue_seq.nextval, ?, ?, ?, ?, ?,"
          + " current_timestamp)", ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), eventName, message,
          objectName);
    } catch (SQLException | AustinException e) {
      Logger.getLogger("event").error("The event " + eventName + " was not queued", e);
    }
  }

  public static void enQueueRoleAdded(AustinContext ctx, String message, String roleName) {
    enQueue(ctx, "ROLE_ADDED", message, roleName);
  }

  public static void enQueueRoleModified(AustinContext ctx, String message, String roleName) {
    enQueue(ctx, "ROLE_MODIFIED", message, roleName);
  }

  public static void enQueueRoleDeleted(AustinContext ctx, String message, String roleName) {
    enQueue(ctx, "ROLE_DELETED", message, roleName);
  }

  public static void enQueueRoleObgsDeleted(AustinContext ctx, String message, String roleName) {
    enQueue(ctx, "ROLE_OBGS_DELETED", message, roleName);
  }
}
