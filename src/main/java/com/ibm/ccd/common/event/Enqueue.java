package com.ibm.ccd.common.event;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enum_.gen.ActionableTypeEnum;
import com.ibm.ccd.common.enum_.gen.AlertEnum;
import com.ibm.ccd.common.enum_.gen.RecipientTypeEnum;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription;
import com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscriptionTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

/**
 * Raises the program's events (EventXML). An event is handled at once, on the session's
 * connection and in its transaction if one is open: it is recorded in the audit log of the
 * effective company with the acting user, and each enabled alert of the company on its event type
 * whose condition its values meet (Alerts.conditionHolds) becomes an alert (actionable) for each
 * user that the alert is subscribed for, and its message is sent to the subscription's
 * distributions and the members of its distribution groups. A failure is logged; it never stops
 * the caller.
 */
public final class Enqueue {

  private static final Logger logger = Logger.getLogger("event.Enqueue");

  private Enqueue() {
  }

  public static void enQueueDataSourceAdded(AustinContext ctx, String message, String name) {
    enQueue(ctx, "DATA_SOURCE_ADDED", message, name);
  }

  public static void enQueueDataSourceModified(AustinContext ctx, String message, String name) {
    enQueue(ctx, "DATA_SOURCE_MODIFIED", message, name);
  }

  public static void enQueueCatalogAdded(AustinContext ctx, String message, String name) {
    enQueue(ctx, "CATALOG_ADDED", message, name);
  }

  public static void enQueueCategoryTreeMapModified(AustinContext ctx, String message, String srcId, String dstId,
      String srcName, String dstName, String categoryId) {
    // The values follow eventParams of CATEGORY_TREE_MAP_MODIFIED: src_id, dst_id, src_name,
    // dst_name, category_id.
    enQueue(ctx, "CATEGORY_TREE_MAP_MODIFIED", message, srcId, dstId, srcName, dstName, categoryId);
  }

  public static void enQueueCategoryTreeMapDeleted(AustinContext ctx, String message, String srcName, String dstName,
      String srcId, String dstId) {
    // The order differs from the modified event: names come first, then ids, as eventParams of
    // CATEGORY_TREE_MAP_DELETED has them.
    enQueue(ctx, "CATEGORY_TREE_MAP_DELETED", message, srcName, dstName, srcId, dstId);
  }

  public static void enQueueRequestApproved(AustinContext ctx, String message, String companyId, String userId) {
    enQueue(ctx, "REQUEST_APPROVED", message, companyId, userId);
  }

  public static void enQueueRequestRejected(AustinContext ctx, String message, String companyId, String userId) {
    enQueue(ctx, "REQUEST_REJECTED", message, companyId, userId);
  }

  public static void enQueueRequestCancelled(AustinContext ctx, String message, String companyId, String userId) {
    enQueue(ctx, "REQUEST_CANCELLED", message, companyId, userId);
  }

  public static void enQueueRoleAdded(AustinContext ctx, String message, String role) {
    enQueue(ctx, "ROLE_ADDED", message, role);
  }

  public static void enQueueRoleModified(AustinContext ctx, String message, String role) {
    enQueue(ctx, "ROLE_MODIFIED", message, role);
  }

  public static void enQueueRoleDeleted(AustinContext ctx, String message, String role) {
    enQueue(ctx, "ROLE_DELETED", message, role);
  }

  /** The access control groups of a role were taken from it. */
  public static void enQueueRoleObgsDeleted(AustinContext ctx, String message, String role) {
    enQueue(ctx, "ROLE_OBGS_DELETED", message, role);
  }

  /** A trigger script was run from outside: who asked (user@host:address), its path, when, and any details. */
  public static void enQueueTriggerScriptInvoked(AustinContext ctx, String message, String caller, String script,
      String time, Object details) {
    // details is passed as its text; null stays null.
    enQueue(ctx, "TRIGGER_SCRIPT_INVOKED", message, caller, script, time, details == null ? null : details.toString());
  }

  /** A statement was run on the database; the message is the statement. */
  public static void enQueueDbQueryExecuted(AustinContext ctx, String message) {
    enQueue(ctx, "DB_QUERY_EXECUTED", message);
    // Counted as usage after the event has been handled. A failure here is only logged, so the
    // caller goes on.
    try {
      new CountUsage(ctx).record("DB_QUERY_EXECUTED", message); // and as the user's usage
    } catch (java.sql.SQLException e) {
      Logger.getLogger("event").error("The usage cannot be recorded", e);
    }
  }

  /**
   * Handles an event of the type of this name with its message (the event type's description when
   * it is empty) and its values, in the order of EventXML.eventParams.
   */
  static void enQueue(AustinContext ctx, String name, String message, String... values) {
    // This lookup is outside the try, but every index into EventXML's arrays below is inside it.
    // An unknown name (id -1) that reaches one of them ends in the logged failure, not in the
    // caller.
    int eventId = EventXML.getEventId(name);
    try {
      if (StringUtils.isEmpty(message)) {
        message = ctx.getMessage(ResourceList.getId(EventXML.eventDesc[eventId]));
      }
      // Read once, so the audit row and every alert carry the same company and user.
      int companyId = ctx.getCompanyId();
      int userId = ctx.getSecurityContext().getUserId();
      // One time is used for the audit row and for all the alerts of this event.
      Date now = new Date();
      // Written before the alerts, so a failure below leaves the audit row in place; this method
      // does not undo it.
      GenAudAloAuditLogTable.insert(ctx, new GenAudAloAuditLog(0, companyId, userId, name, now, message));
      Map<String, String> eventValues = new HashMap<>();
      // Values pair with parameter names by position. Extra values are dropped and missing names
      // are absent. Example: ROLE_ADDED with ("Admin") gives {role=Admin}.
      for (int i = 0; i < values.length && i < EventXML.eventParams[eventId].length; i++) {
        eventValues.put(EventXML.eventParams[eventId][i], values[i]);
      }
      GenEvtAldAlertDescription[] alerts = GenEvtAldAlertDescriptionTable.getByCmpEventEnabled(ctx, companyId, name,
          AlertEnum.ENABLED_ENUM.db);
      for (GenEvtAldAlertDescription alert : alerts) {
        if (!Alerts.conditionHolds(alert.getCondition(), eventValues)) {
          continue;
        }
        GenEvtAdsAlertSubscription subscription = GenEvtAdsAlertSubscriptionTable.getById(ctx, alert.getArlDescId(),
            companyId);
        // An alert without a subscription has no one to notify.
        if (subscription == null) {
          continue;
        }
        // User ids are '|' separated. "12||15" gives 12 and 15, since StringTokenizer skips empty
        // tokens.
        StringTokenizer users = new StringTokenizer(StringUtils.checkString(subscription.getUserIdList()), "|");
        while (users.hasMoreTokens()) {
          int recipientId = StringUtils.checkInt(users.nextToken(), -1);
          // A token that yields a negative id is skipped.
          if (recipientId < 0) {
            continue;
          }
          GenEvtActActionablesTable.insert(ctx, new GenEvtActActionables(0, companyId,
              ActionableTypeEnum.TRIGO_EVENT_ALERT_ENUM.db, alert.getArlDescId(), -1, RecipientTypeEnum.USER_ENUM.db,
              recipientId, name, EventXML.eventGroup[eventId], EventXML.eventLevel[eventId],
              ActionableStatusEnum.NEW_ENUM.db, message, now));
        }
        // The whole handling is one try, so a failed send ends the remaining distributions and
        // alerts of this event.
        for (Distribution distribution : Distribution.getAll(ctx, subscription.getDists(),
            subscription.getDistGrps()).values()) {
          // The message is sent as UTF-8 bytes.
          distribution.send(ctx, StringUtils.checkString(alert.getAlertDescription(), name),
              message.getBytes(StandardCharsets.UTF_8));
        }
      }
    } catch (Exception e) {
      // Caught and logged so that raising an event never throws to the caller.
      logger.error("Could not handle the event " + name, e);
    }
  }
}
