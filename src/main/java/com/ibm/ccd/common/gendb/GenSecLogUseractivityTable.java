package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_log_useractivity: the pages that users opened. */
public final class GenSecLogUseractivityTable {

  /**
   * The order of this list fixes which insert value goes to which column: user, company, page,
   * date.
   */
  private static final String COLUMNS = "log_user_id, log_company_id, log_page_id, log_date";

  private GenSecLogUseractivityTable() {
  }

  /**
   * Reads by column name, so any select that names these four columns works, whatever their order.
   */
  static GenSecLogUseractivity read(ResultSet rs) throws SQLException {
    return new GenSecLogUseractivity(rs.getInt("log_user_id"), rs.getInt("log_company_id"),
        rs.getInt("log_page_id"), GenDb.date(rs, "log_date"));
  }

  public static void insert(AustinContext ctx, GenSecLogUseractivity row) throws SQLException {
    GenDb.update(ctx, "insert into tsec_log_useractivity (" + COLUMNS + ") values (?, ?, ?, ?)",
        row.getUserId(), row.getCompanyId(), row.getPageId(), row.getDate());
  }

  // the activity log pages

  /** The pages that a user opened, the latest first. */
  public static GenSecLogUseractivity[] getByUser(AustinContext ctx, int userId) throws SQLException {
    // log_date is the only sort key, so rows with equal dates come in no fixed order.
    return GenDb.query(ctx, GenSecLogUseractivity.class, GenSecLogUseractivityTable::read,
        "select " + COLUMNS + " from tsec_log_useractivity where log_user_id = ? order by log_date desc", userId);
  }

  /** Deletes the activity recorded for a user; the number of rows deleted. */
  public static int delByUser(AustinContext ctx, int userId) throws SQLException {
    // Returns 0 when the user has no activity rows.
    return GenDb.update(ctx, "delete from tsec_log_useractivity where log_user_id = ?", userId);
  }
}
