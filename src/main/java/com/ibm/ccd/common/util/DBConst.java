package com.ibm.ccd.common.util;

/** Pieces of SQL of the database's dialect (Oracle; H2 in Oracle mode). */
public final class DBConst {

  private DBConst() {
  }

  /** The date literal of a text in a date format of the database ("DD-MM-YYYY"). */
  public static String getDateFormatStr(String date, String format) {
    // Quotes in the date are doubled so that the date stays inside the SQL literal.
    return "to_date('" + date.replace("'", "''") + "', '" + format + "')";
  }

  /** The date part (midnight) of a time stamp column. */
  public static String getTimeStampDatePartStr(String column) {
    // Drops the time of day: a stamp at 14:30 becomes 00:00 of the same day.
    return "trunc(" + column + ")";
  }
}
