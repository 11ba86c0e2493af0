package com.ibm.ccd.common.web.webobjects.controls;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;

/**
 * A date field with the browser's calendar: format 1 is a date and time, format 2 a date only.
 * Its value is written as the browser's date fields post it (2024-05-31, 2024-05-31T14:30);
 * parseDate() reads that and the same with seconds or a blank instead of the T.
 */
public class DateInputCtrl extends InputCtrl {

  /** Which dates the calendar offers. */
  public static final int DATES_ALL = 0;
  public static final int DATES_PAST = 1;
  public static final int DATES_FUTURE = 2;

  /** Date and time. */
  public static final int FORMAT_DATE_TIME = 1;
  /** Date only. */
  public static final int FORMAT_DATE = 2;

  /** Day, month and year as the database comparisons take them (DD-MM-YYYY). */
  public static final DateFormat dateOnlyFormat = new SafeDateFormat("dd-MM-yyyy");

  private static final String DATE_PATTERN = "yyyy-MM-dd";
  /**
   * Every pattern must take the whole value, so "2024-05-31T14:30" is refused by the seconds
   * patterns and read by the second one.
   */
  private static final String[] DATE_TIME_PATTERNS = { "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
      "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" };

  private final int format;
  private final int range;

  public DateInputCtrl(AustinContext ctx, String name, Date date, int format) {
    this(ctx, name, date, format, DATES_ALL);
  }

  public DateInputCtrl(AustinContext ctx, String name, Date date, int format, int range) {
    // A null date gives no values, so getValue() is "" and the field starts empty.
    super(ctx, name, date == null ? null : new String[] { formatDate(ctx, format, date).toString() });
    this.format = format;
    this.range = range;
  }

  /** The date of the field, or null when it is empty or no date. */
  public Date getDate() {
    try {
      String value = getValue().trim();
      // The value is read with every pattern whatever the format, so a date-only field may still
      // hold a time.
      return value.length() == 0 ? null : parseDate(ctx, format, value);
    } catch (AustinException e) {
      return null;
    }
  }

  /** The date written as the field holds it. */
  public static Object formatDate(AustinContext ctx, int format, Date date) {
    if (date == null) {
      return "";
    }
    // Any format but 2 is written as date and time to the minute, as datetime-local fields post
    // it.
    return new SimpleDateFormat(format == FORMAT_DATE ? DATE_PATTERN : "yyyy-MM-dd'T'HH:mm").format(date);
  }

  /** The date of a value of the field (format 1 or 2). */
  public static Date parseDate(AustinContext ctx, int format, String value) throws AustinException {
    // A null value becomes "", which no pattern reads, so it throws.
    String v = value == null ? "" : value.trim();
    for (String pattern : DATE_TIME_PATTERNS) {
      Date d = parse(pattern, v);
      if (d != null) {
        return d;
      }
    }
    Date d = parse(DATE_PATTERN, v);
    if (d == null) {
      throw new AustinException(ctx == null ? "Invalid date format: " + v
          : ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT) + ": " + v);
    }
    return d;
  }

  private static Date parse(String pattern, String value) {
    SimpleDateFormat f = new SimpleDateFormat(pattern);
    // Not lenient, so "2024-02-30" is refused instead of rolling over into March.
    f.setLenient(false);
    ParsePosition pos = new ParsePosition(0);
    Date d = f.parse(value, pos);
    // A parse that stops before the end counts as none; "2024-05-31x" is refused.
    return d != null && pos.getIndex() == value.length() ? d : null;
  }

  /** The check that the field holds a date. */
  public IInputValidator getCtrlValidator() {
    final String handle = getJSHandle();
    // Unlike parseDate(), this needs ctx to be non-null.
    final String message = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT);
    return new IInputValidator() {
      public void render(StringBuffer js) {
        StringBuilder codes = new StringBuilder();
        // The message goes into the script as character codes, so no quote, newline or tag in it
        // can end the string or the attribute. "A'" gives 65,39,10.
        String text = message + "\n";
        for (int i = 0; i < text.length(); i++) {
          codes.append(i == 0 ? "" : ",").append((int) text.charAt(i));
        }
        // A missing element or an empty field passes; only text the browser cannot read as a date
        // fails.
        js.append("function(){var c=").append(handle).append(";if(c==null)return '';var v=String(c.value);")
            .append("if(v.length>0&&isNaN(Date.parse(v)))return String.fromCharCode(").append(codes)
            .append(");return '';}");
      }
    };
  }

  public String toString() {
    StringBuilder html = new StringBuilder("<input type=").append(format == FORMAT_DATE ? "date" : "datetime-local")
        .append(" name='").append(attr(name)).append("' value='").append(attr(getValue())).append("'");
    // Today is written in the field's own format, so for date and time the bound min or max is to
    // the minute.
    String today = (String) formatDate(ctx, format, ctx.getDateContext().addDateForDisplay(new Date()));
    if (range == DATES_PAST) {
      html.append(" max='").append(today).append("'");
    } else if (range == DATES_FUTURE) {
      html.append(" min='").append(today).append("'");
    }
    html.append(" title='").append(attr(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SHOW_CALENDAR))).append("'");
    return html.append(getCommonAttributes()).append(">").toString();
  }

  /** A SimpleDateFormat that several threads may use at once. */
  private static final class SafeDateFormat extends SimpleDateFormat {

    SafeDateFormat(String pattern) {
      super(pattern);
    }

    /**
     * Public static instances like dateOnlyFormat are shared, and SimpleDateFormat keeps parse and
     * format state in its fields, so each call holds the lock.
     */
    public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
      return super.format(date, toAppendTo, pos);
    }

    public synchronized Date parse(String source, ParsePosition pos) {
      return super.parse(source, pos);
    }

    public synchronized Date parse(String source) throws ParseException {
      return super.parse(source);
    }
  }
}
