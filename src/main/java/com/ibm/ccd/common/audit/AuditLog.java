package com.ibm.ccd.common.audit;

import java.sql.Timestamp;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;

/** An event of the program as the audit log recorded it (see event.Enqueue). */
public class AuditLog {

  /**
   * Values are read from the row on each call.
   */
  private final GenAudAloAuditLog row;

  private AuditLog(GenAudAloAuditLog row) {
    this.row = row;
  }

  /**
   * The events of a company recorded from the day of one date to the day of the other, oldest
   * first: of one user unless the user id is below 0, of the event types named unless there are
   * none (null).
   */
  public static AuditLog[] getAuditLogs(AustinContext ctx, int companyId, int userId, String[] eventNames, Date from,
      Date to) throws AustinException {
    // A user id below 0 means all users; null event names mean all event types.
    GenAudAloAuditLog[] rows = GenAudAloAuditLogTable.getByCmpUserEventsDates(ctx, companyId, userId, eventNames,
        from, to);
    // No rows give an empty array, not null.
    AuditLog[] logs = new AuditLog[rows.length];
    for (int i = 0; i < rows.length; i++) {
      logs[i] = new AuditLog(rows[i]);
    }
    return logs;
  }

  /** When the event happened, as the database writes a time (yyyy-mm-dd hh:mm:ss.f). */
  public String getTimestamp() {
    // Timestamp.toString trims trailing zeros of the fraction but keeps one digit, so a time on a
    // whole second ends in ".0".
    return new Timestamp(row.getTimestamp().getTime()).toString();
  }

  public int getUserId() {
    return row.getUserId();
  }

  public String getEventName() {
    return row.getEventName();
  }

  public String getDescription() {
    return row.getDescription();
  }
}
