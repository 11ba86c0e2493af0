package com.ibm.ccd.common.locale;

/**
 * The types of the session beans. A TYPE_ value is what a bean holds and the label of the step
 * that chooses it; it is also the key under which the session keeps a text bean, so a page that
 * names the same text ("Catalog Name") gets the same bean. A WHICHBEAN_ value tells apart two
 * beans of one kind on a page (the first and second catalog version, the source and the
 * destination spec ...); WHICHBEAN_ONE is the one a page gets when it names none.
 */
public final class AvailableBeanTypes {

  private AvailableBeanTypes() {
  }

  /**
   * Each text is both a label and the session key of a text bean. Editing one changes which bean
   * pages share, and two constants with equal text would share one bean.
   */
  public static final String TYPE_ALERT_DESCRIPTION = "Alert Description";
  public static final String TYPE_APPROVING_AUTHORITY_FOR_GENERATED_FILE_DISTRIBUTION = "Approving Authority for Generated File Distribution";
  public static final String TYPE_AUTHORIZED_USER = "Authorized User";
  public static final String TYPE_CATALOG_EXPORT_NAME = "Catalog Export Name";
  public static final String TYPE_CATALOG_NAME = "Catalog Name";
  public static final String TYPE_CATALOG_TO_CATALOG_EXPORT_TYPE = "Catalog to Catalog Export Type";
  public static final String TYPE_CATALOG_VIEW_NAME = "Catalog View Name";
  public static final String TYPE_CONTAINER_TYPE = "Container Type";
  public static final String TYPE_DATA_SOURCE = "Data Source";
  public static final String TYPE_DESTINATION_SPECIFICATION = "Destination Specification";
  public static final String TYPE_DISTRIBUTION_NAME = "Distribution Name";
  public static final String TYPE_EVENT_CONDITIONS = "Event Conditions";
  public static final String TYPE_EVENT_GROUP = "Event Group";
  public static final String TYPE_EVENT_TYPE = "Event Type";
  public static final String TYPE_EXPORT_NAME = "Export Name";
  public static final String TYPE_FILE_SPECIFICATION = "File Specification";
  public static final String TYPE_HIERARCHY = "Hierarchy";
  public static final String TYPE_HIERARCHY_NAME = "Hierarchy Name";
  public static final String TYPE_HIERARCHY_TYPE = "Hierarchy Type";
  public static final String TYPE_HIERARCHY_VIEW = "Hierarchy View";
  public static final String TYPE_HIERARCHY_VIEW_NAME = "Hierarchy View Name";
  public static final String TYPE_INHERITANCE_AVAILABLE = "Inheritance Available";
  public static final String TYPE_LOOKUP_TABLE = "Lookup Table";
  public static final String TYPE_PRIMARY_SPECIFICATION = "Primary Specification";
  public static final String TYPE_REPORT_NAME = "Report Name";
  public static final String TYPE_REPORT_TYPE = "Report Type";
  public static final String TYPE_REQUEST_USER = "Request User";
  public static final String TYPE_RULE_NAME = "Rule Name";
  public static final String TYPE_SCHEDULE_DESCRIPTION = "Schedule Description";
  public static final String TYPE_SHOW_LOOKUP_ATTRIBUTES = "Show Lookup Attributes";
  public static final String TYPE_SOURCE_SPECIFICATION = "Source Specification";
  /**
   * "Specification" and "Specification Name" are different keys and so name different beans. The
   * same holds for the Hierarchy and Hierarchy View constants.
   */
  public static final String TYPE_SPEC = "Specification";
  public static final String TYPE_SPEC_NAME = "Specification Name";
  public static final String TYPE_STAGING_AREA_NAME = "Staging Area Name";
  public static final String TYPE_SYNDICATION_TYPE = "Syndication Type";

  /**
   * These values are compared as text. Two beans of one type are kept apart only when their pages
   * pass different values, and a page that passes none gets WHICHBEAN_ONE.
   */
  public static final String WHICHBEAN_ONE = "one";
  public static final String WHICHBEAN_TWO = "two";
  public static final String WHICHBEAN_SOURCE = "source";
  public static final String WHICHBEAN_DESTINATION = "destination";
  public static final String WHICHBEAN_FROM = "from";
  public static final String WHICHBEAN_TO = "to";
}
