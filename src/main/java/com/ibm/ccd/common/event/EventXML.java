package com.ibm.ccd.common.event;

/**
 * The kinds of events that the program fires, in groups. For each event: its name, its group and
 * the message that describes it (a ResourceList name); for each group: its name, the short name
 * of its fields in forms and its message.
 */
public class EventXML {

  public static final String[] groups = { "IMPORT", "EXPORT", "PRODUCT_MANAGER", "WORKFLOW", "UTIL" };

  public static final String[] groupsAbbr = { "imp", "exp", "pm", "wfl", "utl" };

  public static final String[] groupsIndex = { "EVENT_GROUP_INFO_IMPORT", "EVENT_GROUP_INFO_EXPORT",
      "EVENT_GROUP_INFO_PRODUCT_MANAGER", "EVENT_GROUP_INFO_WORKFLOW", "EVENT_GROUP_INFO_UTIL" };

  public static final String[] eventName = { "ROLE_ADDED", "ROLE_MODIFIED", "ROLE_DELETED", "ROLE_OBGS_DELETED" };

  public static final String[] eventGroup = { "UTIL", "UTIL", "UTIL", "UTIL" };

  public static final String[] eventDesc = { "EVENT_INFO_ROLE_ADDED", "EVENT_INFO_ROLE_MODIFIED",
      "EVENT_INFO_ROLE_DELETED", "EVENT_INFO_ROLE_OBGS_DELETED" };

  private EventXML() {
  }

  /** The index of the event of this name, or -1. */
  public static int getEventId(String name) {
    for (int i = 0; i < eventName.length; i++) {
      if (eventName[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }
}
