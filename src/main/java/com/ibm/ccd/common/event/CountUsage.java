package com.ibm.ccd.common.event;

import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;

/** Records the usage events of the users, and names them for the usage pages. */
public class CountUsage {

  private final AustinContext ctx;

  public CountUsage(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * Records a usage event of the context's user in the effective company, with a text that
   * tells what was done; an event that UsageXML does not list is not recorded.
   */
  public void record(String eventName, String text) throws SQLException {
    // Only names listed in UsageXML.usgEvtMap are recorded. The first match records and returns.
    for (String usage : UsageXML.usgEvtMap) {
      if (usage.equals(eventName)) {
        // Text over 4000 characters is cut to its first 4000; a text of 4500 characters is stored
        // as 4000.
        GenDb.update(ctx, "insert into tusg_usc_user_usage (usc_company_id, usc_event_name, usc_time, usc_text,"
            + " usc_user_id) values (?, ?, ?, ?, ?)", ctx.getCompanyId(), eventName, new Date(),
            text != null && text.length() > 4000 ? text.substring(0, 4000) : text,
            ctx.getSecurityContext().getUserId());
        return;
      }
    }
  }

  /**
   * Adds to today's count (the user's day, in the user's time zone) of a kind of usage of the effective company
   * (tusg_usg_usage), which the usage report adds up.
   */
  public void count(UsageReportDataTypeEnum type, int count) throws SQLException {
    // Timestamp.valueOf takes only "yyyy-mm-dd hh:mm:ss", so formatJava4DBDate must give
    // yyyy-mm-dd. Any other form throws IllegalArgumentException.
    java.sql.Timestamp today = java.sql.Timestamp.valueOf(ctx.getDateContext().formatJava4DBDate(new Date()) + " 00:00:00");
    // Updates first and inserts only when no row of that day, company and type changed, so one row
    // per day holds the running sum.
    if (GenDb.update(ctx, "update tusg_usg_usage set usg_count = usg_count + ? where usg_date = ? and usg_company_id = ?"
        + " and usg_type = ?", count, today, ctx.getCompanyId(), type.db) == 0) {
      GenDb.update(ctx, "insert into tusg_usg_usage (usg_date, usg_company_id, usg_type, usg_count) values (?, ?, ?, ?)",
          today, ctx.getCompanyId(), type.db, count);
    }
  }

  /** The name of the usage event of this number (its place in UsageXML.usgEvtMap); "" for none. */
  public String reChangeName(String eventId) {
    // Example: "2" gives usgEvtMap[2]. A number below 0 or past the end gives "".
    int id = StringUtils.checkInt(eventId, -1);
    return id >= 0 && id < UsageXML.usgEvtMap.length ? UsageXML.usgEvtMap[id] : "";
  }

  /** The text that users read for a recorded event name: DB_QUERY_EXECUTED reads "Db query executed". */
  public String change(String eventName) {
    String text = StringUtils.checkString(eventName, "").toLowerCase().replace('_', ' ');
    return text.length() == 0 ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
  }
}
