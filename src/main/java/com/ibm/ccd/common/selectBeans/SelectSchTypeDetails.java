/*
 * Reads the start time of a schedule whose type an earlier step set and, for a repeating type, how
 * often it repeats, then writes both to the Schedule. renderSelect shows a date-time input filled
 * from the start time converted for display. When the type repeats, it adds an "every" field named
 * after the parameter with the "_every" suffix. doSelect parses and checks both values before
 * changing the schedule.
 */
package com.ibm.ccd.common.selectBeans;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.scheduler.common.Schedule;

/**
 * The step in which the user tells when a schedule of the type chosen runs: its start time (in
 * the user's time zone), and for a repeating one every how many of its units. A schedule without
 * a start time is refused; so is one that runs once at a time already past, unless past times
 * are allowed.
 */
public class SelectSchTypeDetails extends SelectBean {

  private final Schedule schedule;
  private final boolean pastAllowed;

  public SelectSchTypeDetails(AustinContext ctx, Schedule schedule, boolean pastAllowed) {
    super(ctx);
    this.schedule = schedule;
    this.pastAllowed = pastAllowed;
  }

  public String getSelectBeanString() {
    return "sel_sch_type_details";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.ITEM_INFO_START_TIME));
  }

  protected String renderSelect() {
    Date start = schedule == null ? null : schedule.getStartTime();
    String html = new DateInputCtrl(ctx, getParameterName(), start == null ? null
        : ctx.getDateContext().addDateForDisplay(start), DateInputCtrl.FORMAT_DATE_TIME).toString();
    // The type set in the earlier step decides whether the every field appears; with no type, only
    // the start time is asked for.
    if (schedule != null && schedule.getSchTypeEnum() != null && schedule.getSchTypeEnum().isRepeating()) {
      html += " &nbsp; every <input type=text name='" + getParameterName() + "_every' size=4 value='"
          + schedule.getEvery() + "'> " + schedule.getSchTypeEnum().unit + "(s)";
    }
    return html;
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = StringUtils.checkString(request.getParameter(getParameterName())).trim();
    if (schedule == null) {
      return false;
    }
    if (value.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY)
          + ": " + ctx.getMessage(ResourceList.ITEM_INFO_START_TIME)));
      return false;
    }
    Date start;
    try {
      // The value is parsed in the same date-time format the input control renders and passed
      // through addDateForJava before it is kept. A parse failure shows the exception's message.
      start = ctx.getDateContext().addDateForJava(DateInputCtrl.parseDate(ctx, DateInputCtrl.FORMAT_DATE_TIME, value));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
    // Non-repeating types keep every at 1. Example: a posted "3" gives 3, and an absent field
    // defaults to "1". Input such as "x" becomes 0 and is refused, and so is "0".
    int every = 1;
    if (schedule.getSchTypeEnum() != null && schedule.getSchTypeEnum().isRepeating()) {
      every = StringUtils.checkInt(StringUtils.checkString(request.getParameter(getParameterName() + "_every"), "1")
          .trim(), 0);
      if (every < 1) {
        setErrorMessage("Every: a whole number of 1 or more");
        return false;
      }
    }
    // Only a ONCE schedule is checked against the current time; a repeating one may start in the
    // past.
    if (!pastAllowed && ScheduleTypeEnum.ONCE_ENUM == schedule.getSchTypeEnum() && start.before(new Date())) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.ITEM_INFO_START_TIME) + " "
          + ctx.getDateContext().formatDateAsUserSpecified(start, true) + " is past"));
      return false;
    }
    // Both values are written only after every check passes, so a refused post leaves the schedule
    // as it was.
    schedule.setStartTime(start);
    schedule.setEvery(every);
    return true;
  }

  public String getSelectedHtml() {
    return schedule == null || schedule.getSchTypeEnum() == null ? "" : StringUtils.escapeForHTML(schedule.explainSchedule());
  }
}
