/*
 * Reads the logged-in user's time zone and date-time formats from user settings, falling back to
 * the server's time zone and the default-format messages. It uses them to shift instants between
 * the server's and the user's wall clock and to format and parse dates for display, the database
 * and file names. parseDate tries several formats in turn and returns the first that parses.
 */
package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * The session's dates. The user's time zone (a time zone id) and date formats are user settings
 * (instance DEFAULT_INSTANCE); without them the server's time zone and the formats of the
 * messages GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT and _INPUT_FORMAT apply.
 */
public class DateContext implements IDateContext, Serializable {

  /**
   * The one settings instance under which the time zone and both formats are read.
   */
  private static final String INSTANCE = "DEFAULT_INSTANCE";

  private final AustinContext ctx;

  public DateContext(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * Returns null when no user is logged in, when the setting is blank or when the lookup throws,
   * so each caller falls back to its default; a value that is set comes back trimmed.
   */
  private String userSetting(UserSettingEnum setting) {
    if (!ctx.getSecurityContext().isValid()) {
      return null;
    }
    try {
      String value = ctx.getSecurityContext().getUserSettingValue(setting.db, INSTANCE);
      return value == null || value.trim().length() == 0 ? null : value.trim();
    } catch (SQLException e) {
      return null;
    }
  }

  /** The user's time zone, or the server's. */
  private TimeZone getTimeZone() {
    String id = userSetting(UserSettingEnum.TIMEZONE_ENUM);
    // TimeZone.getTimeZone turns an unknown id into GMT, so only custom GMT ids and known ids are
    // used and anything else falls back to the server's zone.
    if (id != null && (id.startsWith("GMT") || Arrays.asList(TimeZone.getAvailableIDs()).contains(id))) {
      return TimeZone.getTimeZone(id);
    }
    return TimeZone.getDefault();
  }

  /** The user's output format of dates with their time. */
  private String getOutputFormat() {
    String format = userSetting(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM);
    // A stored pattern that checkDatePattern rejects is treated like a missing one.
    if (format == null || !checkDatePattern(format)) {
      format = ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT);
    }
    return format;
  }

  /** The user's input format of dates with their time. */
  private String getInputFormat() {
    String format = userSetting(UserSettingEnum.DATETIMEINPUTFORMAT_ENUM);
    if (format == null || !checkDatePattern(format)) {
      format = ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT);
    }
    return format;
  }

  /**
   * The user's offset minus the server's at that instant; with the user at UTC+2 and the server at
   * UTC it is 7200000 ms, which addDateForDisplay adds and addDateForJava subtracts.
   */
  private long shift(Date date) {
    long t = date.getTime();
    return getTimeZone().getOffset(t) - TimeZone.getDefault().getOffset(t);
  }

  public Date addDateForDisplay(Date date) {
    return date == null ? null : new Date(date.getTime() + shift(date));
  }

  public Date addDateForJava(Date date) {
    return date == null ? null : new Date(date.getTime() - shift(date));
  }

  /**
   * A pattern counts as valid only if SimpleDateFormat accepts it and can parse back its own
   * output for now; unknown pattern letters throw IllegalArgumentException.
   */
  public boolean checkDatePattern(String pattern) {
    if (pattern == null || pattern.trim().length() == 0) {
      return false;
    }
    try {
      SimpleDateFormat format = new SimpleDateFormat(pattern);
      format.parse(format.format(new Date()));
      return true;
    } catch (IllegalArgumentException | ParseException e) {
      return false;
    }
  }

  public Date dateFromDB(String value) {
    if (value == null || value.trim().length() == 0) {
      return null;
    }
    String v = value.trim();
    try {
      // Timestamp.valueOf needs a time part, so a bare yyyy-MM-dd value (10 characters) gets
      // midnight added; the value is read in the server's zone.
      return new Date(Timestamp.valueOf(v.length() == 10 ? v + " 00:00:00" : v).getTime());
    } catch (IllegalArgumentException e) {
      return parse(v, "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault());
    }
  }

  public String formatAustinFilename(Date date) {
    return new SimpleDateFormat("yyyyMMdd_HHmmss").format(date);
  }

  public String formatDateAsUserSpecified(Date date, boolean withTime) {
    if (date == null) {
      return "";
    }
    String pattern = getOutputFormat();
    if (!withTime) {
      // Drops the time fields, so "dd.MM.yyyy HH:mm" becomes "dd.MM.yyyy".
      pattern = datePart(pattern);
    }
    SimpleDateFormat format = new SimpleDateFormat(pattern, ctx.getLocaleContext().getLocale());
    // The formatter already shows the instant on the user's clock, so a date passed through
    // addDateForDisplay first would be shifted twice.
    format.setTimeZone(getTimeZone());
    return format.format(date);
  }

  /** The pattern up to its first field of the time of day. */
  private static String datePart(String pattern) {
    int end = pattern.length();
    for (char c : new char[] {'H', 'h', 'k', 'K', 'm', 's', 'a'}) {
      int i = pattern.indexOf(c);
      if (i >= 0 && i < end) {
        end = i;
      }
    }
    String part = pattern.substring(0, end).trim();
    return part.length() == 0 ? pattern : part;
  }

  public String formatJava4DBDate(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    // Only this DB formatter uses the user's zone; the date-time one uses the server's.
    format.setTimeZone(getTimeZone());
    return format.format(date);
  }

  public String formatJava4DBDateTime(Date date) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }

  public Date parseCurrentDate(String value) {
    return parse(value, "dd-MM-yyyy", TimeZone.getDefault());
  }

  public Date parseDate(String value) {
    // Order: the user's input format, then the database form, then the Date.toString form; null
    // when none parses.
    Date date = parse(value, getInputFormat(), TimeZone.getDefault());
    if (date == null) {
      date = dateFromDB(value);
    }
    if (date == null) {
      date = parse(value, "EEE MMM dd HH:mm:ss zzz yyyy", TimeZone.getDefault());
    }
    return date;
  }

  /**
   * Strict parsing rejects values such as month 13, and Locale.US keeps month and day names
   * English; a failure gives null, not an exception.
   */
  private static Date parse(String value, String pattern, TimeZone zone) {
    if (value == null) {
      return null;
    }
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
    format.setTimeZone(zone);
    format.setLenient(false);
    try {
      return format.parse(value.trim());
    } catch (ParseException e) {
      return null;
    }
  }
}
