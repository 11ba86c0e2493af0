package com.ibm.ccd.common.context.interfaces;

import java.util.Date;

/**
 * The session's dates: the user's time zone and date formats (user settings), and the forms that
 * the database takes.
 */
public interface IDateContext {

  /** A server time moved to the same wall-clock time in the user's time zone, for showing. */
  Date addDateForDisplay(Date date);

  /** A wall-clock time of the user's time zone moved back to the server's time. */
  Date addDateForJava(Date date);

  /** Whether the text is a date pattern that can format and parse dates. */
  boolean checkDatePattern(String pattern);

  /** A date as the database writes it as text; null for null or text that is no date. */
  Date dateFromDB(String value);

  /** A time stamp for a file name: yyyyMMdd_HHmmss. */
  String formatAustinFilename(Date date);

  /** The date in the user's time zone and output format; the date alone when withTime is false. */
  String formatDateAsUserSpecified(Date date, boolean withTime);

  /** The date's day in the user's time zone as a database date literal: yyyy-MM-dd. */
  String formatJava4DBDate(Date date);

  /** The date and time as a database literal: yyyy-MM-dd HH:mm:ss. */
  String formatJava4DBDateTime(Date date);

  /** A date written dd-MM-yyyy, or null. */
  Date parseCurrentDate(String value);

  /** A date in the user's input format or a database or Java form, or null. */
  Date parseDate(String value);
}
