package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** The first column of each row, as a String[] (null for SQL null). */
public final class String1DProcessor implements IResultSetHandler {

  /**
   * One shared instance. It keeps no state, so concurrent calls do not affect each other.
   */
  private static final String1DProcessor INSTANCE = new String1DProcessor();

  private String1DProcessor() {
  }

  public static String1DProcessor inst() {
    return INSTANCE;
  }

  public Object handle(ResultSet rs) throws SQLException {
    List<String> values = new ArrayList<>();
    while (rs.next()) {
      values.add(rs.getString(1));
    }
    // An empty result gives an empty array, not null.
    return values.toArray(new String[0]);
  }
}
