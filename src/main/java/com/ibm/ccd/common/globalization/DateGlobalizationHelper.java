package com.ibm.ccd.common.globalization;

import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;

/** Dates written and read by a locale's conventions, as the date editor shows them. */
public final class DateGlobalizationHelper {

  /** The form of a date that the browser's Date reads back. */
  private static final String JAVASCRIPT_PATTERN = "yyyy/MM/dd HH:mm:ss";

  private DateGlobalizationHelper() {
  }

  /** The date that the text gives in the pattern and locale, or null when it gives none. */
  public static Date parseDate(String date, String pattern, Locale locale, boolean lenient) {
    // A null text or pattern gives null rather than an exception.
    if (date == null || pattern == null) {
      return null;
    }
    // A new format on each call, since SimpleDateFormat is not thread-safe and cannot be shared in
    // a static.
    SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
    format.setLenient(lenient);
    ParsePosition position = new ParsePosition(0);
    // With a ParsePosition, parse returns null on bad text instead of throwing.
    Date parsed = format.parse(date.trim(), position);
    // Text left over after the date makes the result null, so a date followed by stray letters is
    // refused. Empty text gives null as well.
    return position.getIndex() == date.trim().length() ? parsed : null;
  }

  /** The date written in the pattern, in the locale's words. */
  public static String formatDate(Date date, String pattern, Locale locale) {
    return new SimpleDateFormat(pattern, locale).format(date);
  }

  /** The date and its time of day as the locale writes them (medium date, short time). */
  public static String formatDate(Date date, Locale locale) {
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(date);
  }

  /** The date in the form that a script's Date reads. */
  public static String getJavaScriptDate(Date date) {
    // Locale.US keeps ASCII digits and the Gregorian calendar, whatever the default locale.
    return new SimpleDateFormat(JAVASCRIPT_PATTERN, Locale.US).format(date);
  }

  /** The date written out in full in the locale, as a tool tip shows it. */
  public static String getDateToolTip(Date date, Locale locale) {
    return DateFormat.getDateInstance(DateFormat.FULL, locale).format(date);
  }
}
