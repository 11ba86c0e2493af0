package com.ibm.ccd.common.event;

/**
 * The event types of the program, in groups. The arrays of an event type are parallel by its
 * index (its event id): its name (what the audit log and the alerts keep), the name of its
 * description message (ResourceList), its group, its level (an AlertLevelEnum code) and the
 * names of the values that it carries, on which an alert's condition may be set. The arrays of
 * the groups are parallel too: a group's name, the name of its message and its short name.
 */
public final class EventXML {

  public static final String[] groups = {"Import", "Export", "Product Manager", "Workflow", "Util"};

  public static final String[] groupsIndex = {"EVENT_GROUP_INFO_IMPORT", "EVENT_GROUP_INFO_EXPORT",
      "EVENT_GROUP_INFO_PRODUCT_MANAGER", "EVENT_GROUP_INFO_WORKFLOW", "EVENT_GROUP_INFO_UTIL"};

  public static final String[] groupsAbbr = {"imp", "exp", "pm", "wfl", "utl"};

  /**
   * These must stay below groups, since a static field cannot refer by simple name to one declared
   * after it.
   */
  private static final String IMPORT = groups[0];
  private static final String EXPORT = groups[1];
  private static final String PRODUCT_MANAGER = groups[2];
  private static final String WORKFLOW = groups[3];
  private static final String UTIL = groups[4];

  /** The event id of a syndication (a catalog export) that ran. */
  public static final int DB_TO_MKT = 2;

  /**
   * The index is the event id, so "DB_TO_MKT" must stay at 2 to match the constant DB_TO_MKT. A
   * new type needs an entry at the same index in eventDesc, eventGroup, eventLevel and
   * eventParams; each array now has 15 entries.
   */
  public static final String[] eventName = {
      "DATA_SOURCE_ADDED", "DATA_SOURCE_MODIFIED", "DB_TO_MKT", "CATALOG_ADDED", "CATEGORY_TREE_MAP_MODIFIED",
      "CATEGORY_TREE_MAP_DELETED", "REQUEST_APPROVED", "REQUEST_REJECTED", "REQUEST_CANCELLED", "ROLE_ADDED",
      "ROLE_MODIFIED", "ROLE_DELETED", "ROLE_OBGS_DELETED", "TRIGGER_SCRIPT_INVOKED", "DB_QUERY_EXECUTED"};

  public static final String[] eventDesc = {
      "EVENT_DESC_DATA_SOURCE_ADDED", "EVENT_DESC_DATA_SOURCE_MODIFIED", "EVENT_DESC_DB_TO_MKT",
      "EVENT_DESC_CATALOG_ADDED", "EVENT_DESC_CATEGORY_TREE_MAP_MODIFIED", "EVENT_DESC_CATEGORY_TREE_MAP_DELETED",
      "EVENT_DESC_REQUEST_APPROVED", "EVENT_DESC_REQUEST_REJECTED", "EVENT_DESC_REQUEST_CANCELLED",
      "EVENT_DESC_ROLE_ADDED", "EVENT_DESC_ROLE_MODIFIED", "EVENT_DESC_ROLE_DELETED", "EVENT_DESC_ROLE_OBGS_DELETED",
      "EVENT_DESC_TRIGGER_SCRIPT_INVOKED", "EVENT_DESC_DB_QUERY_EXECUTED"};

  /**
   * Uses the group constants, which must be declared above it.
   */
  public static final String[] eventGroup = {
      IMPORT, IMPORT, EXPORT, PRODUCT_MANAGER, PRODUCT_MANAGER, PRODUCT_MANAGER, WORKFLOW, WORKFLOW, WORKFLOW, UTIL,
      UTIL, UTIL, UTIL, UTIL, UTIL};

  public static final String[] eventLevel = {
      "INF", "INF", "INF", "INF", "INF", "WAR", "INF", "WAR", "INF", "INF", "INF", "WAR", "WAR", "SYS", "SYS"};

  /**
   * The last type, DB_QUERY_EXECUTED, carries no values, so a condition on it has no names to use.
   */
  public static final String[][] eventParams = {
      {"name"}, {"name"}, {"expid"}, {"name"}, {"src_id", "dst_id", "src_name", "dst_name", "category_id"},
      {"src_name", "dst_name", "src_id", "dst_id"}, {"company_id", "user_id"}, {"company_id", "user_id"},
      {"company_id", "user_id"}, {"role"}, {"role"}, {"role"}, {"role"}, {"caller", "script", "time", "details"}, {}};

  private EventXML() {
  }

  /** The event id of an event type's name, or -1 when there is none of that name. */
  public static int getEventId(String name) {
    // A null name matches none and gives -1, since eventName[i].equals(null) is false.
    for (int i = 0; i < eventName.length; i++) {
      if (eventName[i].equals(name)) {
        return i;
      }
    }
    return -1;
  }
}
