package com.ibm.ccd.common.event;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.jspTools.CalendarBean;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The calendar of events of the effective company: which kinds of events (EventXML.eventName) it
 * fires. The choice is the company attribute calendar_events, the names comma separated.
 */
public class EventsCalendar {

  /** The company attribute of the kinds of events chosen. */
  static final String COMPANY_EVENTS = "calendar_events";

  /** The kinds of events that are never fired, so never chosen. */
  public static final Set non_fired_events = new HashSet();

  private final AustinContext ctx;

  /**
   * Built this way, month and year stay 0. The calendar views rely on the four-argument
   * constructor to set them.
   */
  public EventsCalendar(AustinContext ctx, int subMenu) {
    this.ctx = ctx;
  }

  /** The names of the kinds of events that the company fires. */
  public ArrayList getCompanyPreference() throws AustinException {
    try {
      // Example: "ROLE_ADDED, ,ROLE_DELETED," gives [ROLE_ADDED, ROLE_DELETED]. Names are trimmed,
      // blanks drop out, and duplicates are kept as stored.
      String csv = LocaleUtils.getCompanyAttribute(ctx, COMPANY_EVENTS, "");
      ArrayList<String> names = new ArrayList<>();
      for (String name : csv.split(",")) {
        if (name.trim().length() > 0) {
          names.add(name.trim());
        }
      }
      return names;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Sets the kinds of events that the company fires; names of no kind of event are left out. */
  public void setCompanyPreference(String[] names) throws AustinException {
    ArrayList<String> known = new ArrayList<>();
    for (String name : names) {
      // Names of no event type, never-fired kinds and repeats are left out. The given order is
      // kept.
      if (EventXML.getEventId(StringUtils.checkString(name)) >= 0 && !non_fired_events.contains(name)
          && !known.contains(name)) {
        known.add(name);
      }
    }
    try {
      // An empty list stores "", which offeredEvents reads as offering every kind.
      LocaleUtils.setCompanyAttribute(ctx, COMPANY_EVENTS, String.join(",", known));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Whether the company fires the events of this kind. */
  public boolean isFired(String name) throws AustinException {
    // Unlike offeredEvents, an empty choice here means that no kind is fired.
    return Arrays.asList(getCompanyPreference().toArray()).contains(name);
  }

  // the supplier history, the company's events of a month
  private int month;
  private int year;

  /** The calendar of the events of the month (0-11) of the year. */
  public EventsCalendar(AustinContext ctx, int subMenu, int month, int year) {
    this(ctx, subMenu);
    // month is a Calendar month, so 0 is January, as in events and the month select.
    this.month = month;
    this.year = year;
  }

  /** The kinds of events offered: the company's choice, or all when it chose none. */
  private List<Integer> offeredEvents() throws AustinException {
    ArrayList chosen = getCompanyPreference();
    List<Integer> ids = new ArrayList<>();
    for (int i = 0; i < EventXML.eventName.length; i++) {
      // An empty choice offers every kind. Stored names of no event type match none.
      if (chosen.isEmpty() || chosen.contains(EventXML.eventName[i])) {
        ids.add(i);
      }
    }
    return ids;
  }

  private String eventText(int eventId) {
    return ctx.getMessage(ResourceList.getId(EventXML.eventDesc[eventId]));
  }

  /**
   * The fields of the form of this name that choose what to show: the kinds of events by group
   * (check boxes ABBR_events, those selected checked), the month and year, and the view (doit 1:
   * the calendar, 3: the summary); it ends the form, which the page opened. With its script:
   * setupForSubmit (the form's check), showEvtDetails(id) (opens an event's details) and
   * closeEvtDetails (which the details call to close).
   */
  public String getUserEventsSelectionForm(HashSet selectedEvents, String formName, int doit) throws AustinException {
    List<Integer> offered = offeredEvents();
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=3>");
    // Groups are walked in EventXML.groups order. A group gets a row only when one of its kinds is
    // offered.
    for (int g = 0; g < EventXML.groups.length; g++) {
      StringBuilder boxes = new StringBuilder();
      for (int id : offered) {
        if (EventXML.groups[g].equals(EventXML.eventGroup[id])) {
          // A box's name is the group's short name plus "_events", e.g. "wfl_events". Its value is
          // the event name, which is posted back as is.
          boxes.append("<label><input type=checkbox name='").append(EventXML.groupsAbbr[g]).append("_events' value='")
              .append(EventXML.eventName[id]).append("'")
              .append(selectedEvents.contains(EventXML.eventName[id]) ? " checked" : "").append("> ")
              .append(StringUtils.escapeForHTML(eventText(id))).append("</label><br>");
        }
      }
      if (boxes.length() > 0) {
        html.append("<tr><td valign=top nowrap><b>")
            .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.getId(EventXML.groupsIndex[g]))))
            .append("</b></td><td>").append(boxes).append("</td></tr>");
      }
    }
    String[] months = new DateUtils(ctx).months;
    html.append("<tr><td><b>").append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_DATE)))
        .append("</b></td><td><select name=month>");
    // months must have at least 12 entries. A month outside 0 to 11 leaves none selected.
    for (int m = 0; m < 12; m++) {
      html.append("<option value=").append(m).append(m == month ? " selected" : "").append(">")
          .append(StringUtils.escapeForHTML(months[m])).append("</option>");
    }
    // Any doit but 3 selects the calendar. The form is closed here although the page opened it.
    // setupForSubmit checks only that the year is not empty.
    html.append("</select> <input type=text name=year size=4 value='").append(year).append("'></td></tr>")
        .append("<tr><td></td><td><select name=doit><option value=1").append(doit == 3 ? "" : " selected")
        .append(">Calendar</option><option value=3").append(doit == 3 ? " selected" : "")
        .append(">Summary</option></select></td></tr></table></form>\n")
        .append("<script language=\"JavaScript\">\nvar evtDetailsWindow = null;\n")
        .append("function setupForSubmit()\n{\n    return document.").append(formName).append(".year.value != '';\n}\n")
        .append("function showEvtDetails(id)\n{\n    evtDetailsWindow = window.open('")
        .append(StringUtils.escapeForJS(Tools.getURL(ctx, ResourceList.PAGE_OBJ_EVENT_DETAILS)))
        .append("?alo_id=' + id, 'evt_details', 'width=500,height=350,resizable=yes,scrollbars=yes');\n")
        .append("    return false;\n}\n")
        .append("function closeEvtDetails()\n{\n    if (evtDetailsWindow != null) evtDetailsWindow.close();\n")
        .append("    evtDetailsWindow = null;\n}\n</script>\n");
    return html.toString();
  }

  /** The company's events of the month of the kinds named (all when none is), oldest first. */
  private GenAudAloAuditLog[] events(ArrayList selectedEvents) throws AustinException {
    Calendar first = Calendar.getInstance();
    // clear() drops the current time, so first is midnight of day 1 and no leftover fields shift
    // the date.
    first.clear();
    first.set(year, month, 1);
    Calendar last = (Calendar) first.clone();
    // Example: month 1 of a leap year gives days 1 to 29. last keeps first's midnight time.
    last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH));
    return GenAudAloAuditLogTable.getByCmpUserEventsDates(ctx, ctx.getCompanyId(), -1,
        (String[]) selectedEvents.toArray(new String[0]), first.getTime(), last.getTime());
  }

  private String detailsLink(GenAudAloAuditLog event) {
    int eventId = EventXML.getEventId(event.getEventName());
    // The empty href, with onClick returning showEvtDetails's false, keeps the page from following
    // the link. An unknown name is shown as stored.
    return "<a href='' onClick='return showEvtDetails(" + event.getId() + ")'>"
        + StringUtils.escapeForHTML(eventId < 0 ? event.getEventName() : eventText(eventId)) + "</a>";
  }

  /** The month as a calendar, each day with its events of the kinds named, each opening its details. */
  public String displayEventsCalendar(ArrayList selectedEvents) throws AustinException {
    StringBuilder activity = new StringBuilder();
    Calendar day = Calendar.getInstance();
    for (GenAudAloAuditLog event : events(selectedEvents)) {
      // Calendar.getInstance uses the JVM's default time zone, so days and times follow it.
      day.setTime(event.getTimestamp());
      // Each line reads "day<TAB>HH:MM link", e.g. "5\t09:07 <a ...>".
      activity.append(day.get(Calendar.DAY_OF_MONTH)).append('\t')
          .append(String.format("%02d:%02d ", day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE)))
          .append(detailsLink(event)).append('\n');
    }
    return new CalendarBean(ctx, -1).CalendarTableDetail(month, year, activity.toString());
  }

  /**
   * The events of the month of the kinds named as a table: when, what and its message; withDetails
   * each opens its details (doit names the view shown).
   */
  public String getCalendarTableSummary(boolean withDetails, int doit, ArrayList selectedEvents)
      throws AustinException {
    // Keeps the index in 0 to 11: month -1 gives 11 and month 13 gives 1.
    TableBean table = new TableBean(null, ctx, -1, new DateUtils(ctx).months[((month % 12) + 12) % 12] + " " + year, 3,
        new String[] {ctx.getMessage(ResourceList.REPORT_INFO_TIMESTAMP), ctx.getMessage(ResourceList.REPORT_INFO_DESCRIPTION),
            ctx.getMessage(ResourceList.REPORT_INFO_MESSAGE)}, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS));
    for (GenAudAloAuditLog event : events(selectedEvents)) {
      int eventId = EventXML.getEventId(event.getEventName());
      // Names and messages are escaped here; the link from detailsLink is already built HTML.
      table.addRow(new String[] {ctx.getDateContext().formatDateAsUserSpecified(event.getTimestamp(), true),
          withDetails ? detailsLink(event) : StringUtils.escapeForHTML(eventId < 0 ? event.getEventName()
              : eventText(eventId)), StringUtils.escapeForHTML(StringUtils.checkString(event.getDescription()))});
    }
    return table.displayTable();
  }
}
