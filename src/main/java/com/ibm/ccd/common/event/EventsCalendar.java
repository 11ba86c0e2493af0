package com.ibm.ccd.common.event;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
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

  public EventsCalendar(AustinContext ctx, int subMenu) {
    this.ctx = ctx;
  }

  /** The names of the kinds of events that the company fires. */
  public ArrayList getCompanyPreference() throws AustinException {
    try {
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
      if (EventXML.getEventId(StringUtils.checkString(name)) >= 0 && !non_fired_events.contains(name)
          && !known.contains(name)) {
        known.add(name);
      }
    }
    try {
      LocaleUtils.setCompanyAttribute(ctx, COMPANY_EVENTS, String.join(",", known));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Whether the company fires the events of this kind. */
  public boolean isFired(String name) throws AustinException {
    return Arrays.asList(getCompanyPreference().toArray()).contains(name);
  }
}
