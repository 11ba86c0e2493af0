package com.ibm.ccd.common.util;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;

/** Dates written by a pattern, and the names of the months in the session's locale. */
public class DateUtils {

  /** The names of the months, January first. */
  public final String[] months;

  public DateUtils(AustinContext ctx) {
    // getMonths gives 13 entries; the last is empty for calendars that have 12 months.
    months = new DateFormatSymbols(ctx.getLocaleContext().getLocale()).getMonths();
  }

  /** The date written by a SimpleDateFormat pattern; null for null. */
  public static String formatDate(Date date, String pattern) {
    // A new SimpleDateFormat is made on each call because that class is not thread safe.
    return date == null ? null : new SimpleDateFormat(pattern).format(date);
  }
}
