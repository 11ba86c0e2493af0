package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;

/** The event type chosen in a step; its name is the event type's name (EventXML.eventName). */
public class EventTypeBean extends AustinBean {

  /** The event id (index in EventXML.eventName), "-1" while none is chosen. */
  public String eventTypeId = "-1";

  public EventTypeBean() {
    // The name stays null while eventTypeId is "-1".
    super(AvailableBeanTypes.TYPE_EVENT_TYPE);
  }
}
