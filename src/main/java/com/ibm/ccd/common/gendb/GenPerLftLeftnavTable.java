package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.db.IResultSetHandler;

/** The table tper_lft_leftnav: the modules of the users' left panes. */
public final class GenPerLftLeftnavTable {

  /** The rows of a query on the table as GenPerLftLeftnav[]; a module without state has "". */
  private static final IResultSetHandler INSTANCE = rs -> {
    // Reads from the current position to the end, so the result set must not have been advanced
    // first.
    List<GenPerLftLeftnav> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(read(rs));
    }
    // A query with no rows gives an empty array, never null.
    return rows.toArray(new GenPerLftLeftnav[0]);
  };

  private GenPerLftLeftnavTable() {
  }

  static GenPerLftLeftnav read(ResultSet rs) throws SQLException {
    String state = rs.getString("lft_module_state");
    return new GenPerLftLeftnav(rs.getInt("lft_window_id"), rs.getInt("lft_company_id"), rs.getInt("lft_user_id"),
        rs.getString("lft_module_moniker"), rs.getString("lft_window_maximized"), rs.getInt("lft_window_prev"),
        rs.getInt("lft_window_next"), state == null ? "" : state);
  }

  /**
   * One stateless handler, shared by every caller.
   */
  public static IResultSetHandler inst() {
    return INSTANCE;
  }
}
