/*
 * Copies every row of a result set, each column read as a string, into one String[][] in the
 * result's order; a single shared instance serves all callers.
 */
package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Every row as strings in select-list order, as a String[][] (null for SQL null). */
public final class String2DProcessor implements IResultSetHandler {

  private static final String2DProcessor INSTANCE = new String2DProcessor();

  private String2DProcessor() {
  }

  public static String2DProcessor inst() {
    return INSTANCE;
  }

  public Object handle(ResultSet rs) throws SQLException {
    int columns = rs.getMetaData().getColumnCount();
    List<String[]> rows = new ArrayList<>();
    while (rs.next()) {
      String[] row = new String[columns];
      for (int i = 0; i < columns; i++) {
        // JDBC numbers columns from 1, so array index i reads column i + 1.
        row[i] = rs.getString(i + 1);
      }
      rows.add(row);
    }
    return rows.toArray(new String[0][]);
  }
}
