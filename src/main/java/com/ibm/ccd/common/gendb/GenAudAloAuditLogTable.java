package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

/** The table taud_alo_audit_log: the events of the program as they were recorded. */
public final class GenAudAloAuditLogTable {

  /**
   * The insert binds its values in this order.
   */
  static final String COLUMNS = "alo_id, alo_company_id, alo_user_id, alo_event_name, alo_timestamp, alo_description";

  private GenAudAloAuditLogTable() {
  }

  static GenAudAloAuditLog read(ResultSet rs) throws SQLException {
    return new GenAudAloAuditLog(rs.getInt("alo_id"), rs.getInt("alo_company_id"), rs.getInt("alo_user_id"),
        rs.getString("alo_event_name"), GenDb.date(rs, "alo_timestamp"), rs.getString("alo_description"));
  }

  /** Adds the event under the next id of the table's sequence, which it sets. */
  public static int insert(AustinContext ctx, GenAudAloAuditLog row) throws AustinException {
    // The id is set on the row before the insert runs, so the row keeps the new id even if the
    // insert fails.
    return GenDb.austin(() -> {
      row.setId(GenDb.nextVal(ctx, "taud_alo_audit_log_seq"));
      return GenDb.update(ctx, "insert into taud_alo_audit_log (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?)",
          row.getId(), row.getCompanyId(), row.getUserId(), row.getEventName(), row.getTimestamp(),
          row.getDescription());
    });
  }

  /** The event of this id, or null. */
  public static GenAudAloAuditLog getById(AustinContext ctx, int id) throws AustinException {
    return GenDb.austin(() -> GenDb.queryOne(ctx, GenAudAloAuditLog.class, GenAudAloAuditLogTable::read,
        "select " + COLUMNS + " from taud_alo_audit_log where alo_id = ?", id));
  }

  /**
   * The events of a company whose day lies between the two dates' days (both included), oldest
   * first; of one user unless the user id is below 0, and of the event types named unless there
   * are none.
   */
  public static GenAudAloAuditLog[] getByCmpUserEventsDates(AustinContext ctx, int companyId, int userId,
      String[] eventNames, Date from, Date to) throws AustinException {
    StringBuilder sql = new StringBuilder("select " + COLUMNS + " from taud_alo_audit_log where alo_company_id = ?"
        + " and alo_timestamp >= ? and alo_timestamp < ?");
    // A null array counts as no names, so no event filter is added.
    int names = eventNames == null ? 0 : eventNames.length;
    // Three fixed parameters (company, from, to), one more for a user and one per name; for
    // example user 5 and two names make 6.
    Object[] params = new Object[3 + (userId < 0 ? 0 : 1) + names];
    int p = 0;
    params[p++] = companyId;
    params[p++] = startOfDay(from, 0);
    // The upper bound is the start of the day after to, and the strict less-than keeps all of to's
    // day: to at 15:30 on the 3rd gives before 00:00 on the 4th.
    params[p++] = startOfDay(to, 1);
    // User 0 is filtered on; only a negative id drops the filter.
    if (userId >= 0) {
      sql.append(" and alo_user_id = ?");
      params[p++] = userId;
    }
    if (names > 0) {
      sql.append(" and alo_event_name in (");
      for (int i = 0; i < names; i++) {
        sql.append(i == 0 ? "?" : ", ?");
        params[p++] = eventNames[i];
      }
      sql.append(")");
    }
    // alo_id breaks ties between events of the same timestamp, so the order is stable.
    sql.append(" order by alo_timestamp, alo_id");
    return GenDb.austin(() -> GenDb.query(ctx, GenAudAloAuditLog.class, GenAudAloAuditLogTable::read,
        sql.toString(), params));
  }

  /** The start of the day of the date, moved by a number of days. */
  private static Date startOfDay(Date date, int days) {
    // Days start by the JVM's default time zone.
    Calendar day = Calendar.getInstance();
    day.setTime(date);
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    day.add(Calendar.DAY_OF_MONTH, days);
    return day.getTime();
  }
}
