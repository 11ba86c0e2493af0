package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

/** The group of event types chosen in a step; its name is the group's name (EventXML.groups). */
public class EventGroupBean extends AustinBean {

  /** The index of the group in EventXML.groups, "-1" while none is chosen. */
  public String eventGroupId = "-1";

  public EventGroupBean() {
    super(AvailableBeanTypes.TYPE_EVENT_GROUP);
  }

  /** Chooses the group of this index; an index of no group leaves none chosen. */
  public void getById(String id, AustinContext ctx) {
    // A non-number gives -1, so no group is chosen.
    int index = StringUtils.checkInt(id, -1);
    // Out of range also means none: "7" with five groups leaves "-1" and a null name.
    boolean valid = index >= 0 && index < EventXML.groups.length;
    eventGroupId = valid ? String.valueOf(index) : "-1";
    setName(valid ? EventXML.groups[index] : null);
  }
}
