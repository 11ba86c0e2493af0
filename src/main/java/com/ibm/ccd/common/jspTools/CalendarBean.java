package com.ibm.ccd.common.jspTools;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/** A month drawn as a calendar of weeks, each day with what happens on it. */
public class CalendarBean {

  private final AustinContext ctx;

  public CalendarBean(AustinContext ctx, int subMenu) {
    this.ctx = ctx;
  }

  /**
   * The month (0-11; one out of range counts on into the next or previous year) of the year, a
   * week a row, the days holding their lines of the activity: lines "day of the month, a tab, the
   * text (HTML)".
   */
  public String CalendarTableDetail(int month, int year, String activity) {
    Calendar day = Calendar.getInstance();
    // clear() drops the current time and every other field, so only year, month and day 1 are set.
    // getActualMaximum then gives that month's length, e.g. 29 for February of a leap year.
    day.clear();
    day.set(year, month, 1);
    int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
    // Index 0 stays unused, so a day's number is its index.
    StringBuilder[] texts = new StringBuilder[days + 1];
    for (String line : StringUtils.checkString(activity).split("\n")) {
      int tab = line.indexOf('\t');
      // A line without a tab, or without a number before the tab, gets -1 and is dropped, as is a
      // day outside the month.
      int d = tab < 0 ? -1 : StringUtils.checkInt(line.substring(0, tab), -1);
      if (d >= 1 && d <= days) {
        if (texts[d] == null) {
          texts[d] = new StringBuilder();
        }
        texts[d].append("<br><font size=1>").append(line.substring(tab + 1)).append("</font>");
      }
    }
    String[] weekdays = new DateFormatSymbols(ctx.getLocaleContext().getLocale()).getShortWeekdays();
    StringBuilder html = new StringBuilder("<table border=1 cellspacing=0 cellpadding=3 width='100%'><tr>");
    for (int w = Calendar.SUNDAY; w <= Calendar.SATURDAY; w++) {
      html.append("<th width='14%'>").append(StringUtils.escapeForHTML(weekdays[w])).append("</th>");
    }
    html.append("</tr><tr>");
    // These are the blank cells before day 1. A month starting on a Wednesday (DAY_OF_WEEK 4) gets
    // 3.
    int column = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    for (int i = 0; i < column; i++) {
      html.append("<td>&nbsp;</td>");
    }
    for (int d = 1; d <= days; d++) {
      html.append("<td valign=top").append(texts[d] == null ? "" : " bgcolor='#ffeebb'").append("><b>").append(d)
          .append("</b>").append(texts[d] == null ? "" : texts[d]).append("</td>");
      // A new row starts after every seventh cell, but not after the last day, so no empty row
      // ends the table.
      if (++column % 7 == 0 && d < days) {
        html.append("</tr><tr>");
      }
    }
    // Pads the last week to seven cells.
    for (; column % 7 != 0; column++) {
      html.append("<td>&nbsp;</td>");
    }
    return html.append("</tr></table>").toString();
  }
}
