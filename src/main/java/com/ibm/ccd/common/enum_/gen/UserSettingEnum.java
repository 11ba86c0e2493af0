/*
 * Thirty-nine per-user settings, each with a db code and an uppercase text, resolved by code,
 * number or text against ALL. Every constructor appends to ALL, so the numbers 0 to 38 equal
 * positions in ALL, and dbNames lists the codes in the same order. Each code is the lowercase form
 * of its text, except for HIDE_LEFT_NAV_PANE.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The settings that each user keeps. */
public final class UserSettingEnum extends AustinEnum {

  /**
   * Declared ahead of the constants so that it already exists when their constructors append to
   * it. The order of the appends is the order of declaration.
   */
  private static final List<UserSettingEnum> ALL = new ArrayList<>();

  public static final UserSettingEnum HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM = new UserSettingEnum(0, "hide_inaccessible_steps_on_ca_console", "HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE");
  public static final UserSettingEnum HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM = new UserSettingEnum(1, "hide_empty_steps_on_ca_console", "HIDE_EMPTY_STEPS_ON_CA_CONSOLE");
  public static final UserSettingEnum HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM = new UserSettingEnum(2, "hide_empty_cas_on_ca_console", "HIDE_EMPTY_CAS_ON_CA_CONSOLE");
  /**
   * This is number 3. A constant's number is its declaration position, so inserting a setting
   * above it would shift this number and every later one.
   */
  public static final UserSettingEnum TABLE_ROWS_PER_PAGE_ENUM = new UserSettingEnum(3, "table_rows_per_page", "TABLE_ROWS_PER_PAGE");
  public static final UserSettingEnum USE_ONE_ITEM_LIST_ENUM = new UserSettingEnum(4, "use_one_item_list", "USE_ONE_ITEM_LIST");
  public static final UserSettingEnum TRIGO_APPLICATIONS_AS_START_PAGE_ENUM = new UserSettingEnum(5, "trigo_applications_as_start_page", "TRIGO_APPLICATIONS_AS_START_PAGE");
  public static final UserSettingEnum TIMEZONE_ENUM = new UserSettingEnum(6, "timezone", "TIMEZONE");
  public static final UserSettingEnum SHOW_LOCK_ICON_ON_CONSOLES_ENUM = new UserSettingEnum(7, "show_lock_icon_on_consoles", "SHOW_LOCK_ICON_ON_CONSOLES");
  public static final UserSettingEnum SHOW_LOADING_ENUM = new UserSettingEnum(8, "show_loading", "SHOW_LOADING");
  public static final UserSettingEnum SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM = new UserSettingEnum(9, "show_hierarchy_mappings_multi_edit", "SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT");
  public static final UserSettingEnum SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM = new UserSettingEnum(10, "show_display_attribute_multi_edit", "SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT");
  public static final UserSettingEnum SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM = new UserSettingEnum(11, "show_category_specs_multi_edit", "SHOW_CATEGORY_SPECS_MULTI_EDIT");
  public static final UserSettingEnum REMEMBER_LOOKUP_TABLE_SORTS_ENUM = new UserSettingEnum(12, "remember_lookup_table_sorts", "REMEMBER_LOOKUP_TABLE_SORTS");
  public static final UserSettingEnum MULTIEDIT_SORT_IN_PAGE_ENUM = new UserSettingEnum(13, "multiedit_sort_in_page", "MULTIEDIT_SORT_IN_PAGE");
  /**
   * This code is uppercase, the same as its text, unlike every other code here. A lookup by db
   * code must pass "HIDE_LEFT_NAV_PANE", not a lowercase form.
   */
  public static final UserSettingEnum HIDE_LEFT_NAV_PANE_ENUM = new UserSettingEnum(14, "HIDE_LEFT_NAV_PANE", "HIDE_LEFT_NAV_PANE");
  public static final UserSettingEnum DATAENTRY_SAVE_THRESHOLD_ENUM = new UserSettingEnum(15, "dataentry_save_threshold", "DATAENTRY_SAVE_THRESHOLD");
  public static final UserSettingEnum USE_DATA_ENTRY_ENUM = new UserSettingEnum(16, "use_data_entry", "USE_DATA_ENTRY");
  public static final UserSettingEnum TOOLBAR_POS_ENUM = new UserSettingEnum(17, "toolbar_pos", "TOOLBAR_POS");
  /**
   * Lookups by db code must use "text_field_threshhold" exactly as written here. The same holds
   * for "multiedit_dropdown_threshhold" at number 26.
   */
  public static final UserSettingEnum TEXT_FIELD_THRESHHOLD_ENUM = new UserSettingEnum(18, "text_field_threshhold", "TEXT_FIELD_THRESHHOLD");
  public static final UserSettingEnum SPEC_DISPLAY_TYPE_ENUM = new UserSettingEnum(19, "spec_display_type", "SPEC_DISPLAY_TYPE");
  public static final UserSettingEnum SPEC_DISPLAY_FANCY_ENUM = new UserSettingEnum(20, "spec_display_fancy", "SPEC_DISPLAY_FANCY");
  public static final UserSettingEnum SPEC_ATTRIBUTE_DISPLAY_ENUM = new UserSettingEnum(21, "spec_attribute_display", "SPEC_ATTRIBUTE_DISPLAY");
  public static final UserSettingEnum SORT_ITEM_LIST_BY_DEFAULT_ENUM = new UserSettingEnum(22, "sort_item_list_by_default", "SORT_ITEM_LIST_BY_DEFAULT");
  public static final UserSettingEnum SHOW_UOM_BROWSER_ENUM = new UserSettingEnum(23, "show_uom_browser", "SHOW_UOM_BROWSER");
  public static final UserSettingEnum RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM = new UserSettingEnum(24, "restrict_item_category_display_to_selected_locale", "RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE");
  public static final UserSettingEnum MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM = new UserSettingEnum(25, "multivalued_attribute_display", "MULTIVALUED_ATTRIBUTE_DISPLAY");
  public static final UserSettingEnum MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM = new UserSettingEnum(26, "multiedit_dropdown_threshhold", "MULTIEDIT_DROPDOWN_THRESHHOLD");
  public static final UserSettingEnum LOCALE_ENUM = new UserSettingEnum(27, "locale", "LOCALE");
  public static final UserSettingEnum ITEM_SEARCH_ATTRIBUTE_ENUM = new UserSettingEnum(28, "item_search_attribute", "ITEM_SEARCH_ATTRIBUTE");
  public static final UserSettingEnum ITEM_CATEGORY_DISPLAY_LOCALE_ENUM = new UserSettingEnum(29, "item_category_display_locale", "ITEM_CATEGORY_DISPLAY_LOCALE");
  public static final UserSettingEnum GROUPED_ATTRIBUTE_DISPLAY_ENUM = new UserSettingEnum(30, "grouped_attribute_display", "GROUPED_ATTRIBUTE_DISPLAY");
  /**
   * These two date-time codes are single words, "datetimeoutputformat" and "datetimeinputformat",
   * with no underscores between the parts.
   */
  public static final UserSettingEnum DATETIMEOUTPUTFORMAT_ENUM = new UserSettingEnum(31, "datetimeoutputformat", "DATETIMEOUTPUTFORMAT");
  public static final UserSettingEnum DATETIMEINPUTFORMAT_ENUM = new UserSettingEnum(32, "datetimeinputformat", "DATETIMEINPUTFORMAT");
  public static final UserSettingEnum DATAENTRY_SYNC_THRESHOLD_ENUM = new UserSettingEnum(33, "dataentry_sync_threshold", "DATAENTRY_SYNC_THRESHOLD");
  public static final UserSettingEnum CATEGORY_SEARCH_ATTRIBUTE_ENUM = new UserSettingEnum(34, "category_search_attribute", "CATEGORY_SEARCH_ATTRIBUTE");
  public static final UserSettingEnum BASE_FONT_SIZE_ENUM = new UserSettingEnum(35, "base_font_size", "BASE_FONT_SIZE");
  public static final UserSettingEnum ATTRIB_DISPLAY_TYPE_ENUM = new UserSettingEnum(36, "attrib_display_type", "ATTRIB_DISPLAY_TYPE");
  public static final UserSettingEnum ALWAYS_DISPLAY_HELP_TEXT_ENUM = new UserSettingEnum(37, "always_display_help_text", "ALWAYS_DISPLAY_HELP_TEXT");
  /**
   * The last constant, number 38, so dbNames and getEnums end with it.
   */
  public static final UserSettingEnum ALERT_EMAIL_NOTIFY_ENUM = new UserSettingEnum(38, "alert_email_notify", "ALERT_EMAIL_NOTIFY");

  /**
   * Computed once, after the 39 constructors have run. It holds 39 codes in declaration order.
   */
  public static final String[] dbNames = dbNames(ALL);

  private UserSettingEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  /**
   * Give this lookup the code "timezone" to get TIMEZONE_ENUM. Its text "TIMEZONE" belongs to
   * getEnumFromStrValue.
   */
  public static UserSettingEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /**
   * Valid numbers are 0 to 38, each equal to a constant's position in ALL. What comes back for any
   * other number depends on byNum.
   */
  public static UserSettingEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static UserSettingEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * Returns a new 39-element array on each call, copied from ALL in declaration order.
   */
  public static UserSettingEnum[] getEnums() {
    return ALL.toArray(new UserSettingEnum[0]);
  }

  /**
   * Hands out the public dbNames array itself, not a copy, so all callers share its slots.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  /**
   * Calls strValues with ALL on each call, rather than keeping a field as getDbNames does.
   */
  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
