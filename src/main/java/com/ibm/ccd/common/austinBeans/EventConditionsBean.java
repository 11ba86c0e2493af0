package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;

/** The condition set in a step on the values of an event type (see event.Alerts). */
public class EventConditionsBean extends AustinBean {

  /** The condition, "" for none. */
  public String cond = "";

  /**
   * The bean's name stays null; the condition lives in cond alone.
   */
  public EventConditionsBean() {
    super(AvailableBeanTypes.TYPE_EVENT_CONDITIONS);
  }
}
