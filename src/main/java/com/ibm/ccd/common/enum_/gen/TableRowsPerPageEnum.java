package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The lists and text areas whose size each user sets (the instances of the user setting
 * TABLE_ROWS_PER_PAGE); the db value names the instance, the request parameter of the user
 * settings page and the setting that gives its default.
 */
public final class TableRowsPerPageEnum extends AustinEnum {

  private static final List<TableRowsPerPageEnum> ALL = new ArrayList<>();

  /**
   * Each db code names the instance, the request parameter of the user settings page and the
   * setting for its default, so one code cannot change on its own.
   */
  public static final TableRowsPerPageEnum SPECS_CONSOLE_ENUM = new TableRowsPerPageEnum(0, "specs_console", "SPECS_CONSOLE");
  public static final TableRowsPerPageEnum SCRIPTS_CONSOLE_ENUM = new TableRowsPerPageEnum(1, "scripts_console", "SCRIPTS_CONSOLE");
  public static final TableRowsPerPageEnum ALERTS_DISPLAY_ENUM = new TableRowsPerPageEnum(2, "alerts_display", "ALERTS_DISPLAY");
  public static final TableRowsPerPageEnum MULTI_EDIT_ENUM = new TableRowsPerPageEnum(3, "multi_edit", "MULTI_EDIT");
  /**
   * The last two size text areas, one in rows and one in columns, not lists.
   */
  public static final TableRowsPerPageEnum TEXTAREA_ROWS_ENUM = new TableRowsPerPageEnum(4, "textarea_rows", "TEXTAREA_ROWS");
  public static final TableRowsPerPageEnum TEXTAREA_COLS_ENUM = new TableRowsPerPageEnum(5, "textarea_cols", "TEXTAREA_COLS");

  /**
   * Built after the six constants so that all their codes are in it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private TableRowsPerPageEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static TableRowsPerPageEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static TableRowsPerPageEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static TableRowsPerPageEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static TableRowsPerPageEnum[] getEnums() {
    return ALL.toArray(new TableRowsPerPageEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
