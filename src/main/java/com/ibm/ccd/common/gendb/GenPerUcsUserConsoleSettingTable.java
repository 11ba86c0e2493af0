package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

import com.ibm.ccd.common.context.AustinContext;

/** The table tper_ucs_user_console_setting: how each user has each table shown. */
public final class GenPerUcsUserConsoleSettingTable {

  /**
   * The order here is the order of the six ? of the merge.
   */
  static final String COLUMNS = "ucs_company_id, ucs_user_id, ucs_console, ucs_page_size, ucs_sort_data, ucs_hide_columns";

  /**
   * Rows per page of a user who has saved no setting.
   */
  public static final int PAGE_SIZE_DEFAULT_VALUE = 20;

  private GenPerUcsUserConsoleSettingTable() {
  }

  /** A row; an empty sort or list of hidden columns (stored as null, Oracle's empty string) reads as "". */
  static GenPerUcsUserConsoleSetting read(ResultSet rs) throws SQLException {
    return new GenPerUcsUserConsoleSetting(rs.getInt("ucs_company_id"), rs.getInt("ucs_user_id"),
        rs.getString("ucs_console"), rs.getInt("ucs_page_size"), Objects.toString(rs.getString("ucs_sort_data"), ""),
        Objects.toString(rs.getString("ucs_hide_columns"), ""));
  }

  /** The user's setting of a table; until the user saves one, the defaults (nothing hidden or sorted). */
  public static GenPerUcsUserConsoleSetting getUserConsoleSetting(AustinContext ctx, int companyId, int userId,
      String console) throws SQLException {
    // SQLException reaches the caller directly here, because the call is not wrapped in
    // GenDb.austin.
    GenPerUcsUserConsoleSetting setting = GenDb.queryOne(ctx, GenPerUcsUserConsoleSetting.class,
        GenPerUcsUserConsoleSettingTable::read, "select " + COLUMNS + " from tper_ucs_user_console_setting"
            + " where ucs_company_id = ? and ucs_user_id = ? and ucs_console = ?", companyId, userId, console);
    // The default is only built here and never stored. It becomes a row once it is passed to
    // updateUserConsoleSetting.
    return setting != null ? setting
        : new GenPerUcsUserConsoleSetting(companyId, userId, console, PAGE_SIZE_DEFAULT_VALUE, "", "");
  }

  /** Stores the user's setting of the table, replacing the one before. */
  public static void updateUserConsoleSetting(AustinContext ctx, GenPerUcsUserConsoleSetting setting)
      throws SQLException {
    // Merges on the key, so a setting is saved whether or not a row exists yet; a "" list is
    // stored as null.
    GenDb.update(ctx, "merge into tper_ucs_user_console_setting (" + COLUMNS + ") key (ucs_company_id, ucs_user_id,"
        + " ucs_console) values (?, ?, ?, ?, ?, ?)", setting.getCompanyId(), setting.getUserId(), setting.getConsole(),
        setting.getPageSize(), setting.getSortData(), setting.getHideColumns());
  }
}
