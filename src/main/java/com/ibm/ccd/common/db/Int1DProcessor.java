/*
 * A stateless handler shared through inst(). It reads column 1 of every remaining row with getInt,
 * so SQL NULL becomes 0, and copies the values into an int[]. A result with no rows gives an empty
 * array.
 */
package com.ibm.ccd.common.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** The first column of each row, as an int[]. */
public final class Int1DProcessor implements IResultSetHandler {

  private static final Int1DProcessor INSTANCE = new Int1DProcessor();

  private Int1DProcessor() {
  }

  public static Int1DProcessor inst() {
    return INSTANCE;
  }

  public Object handle(ResultSet rs) throws SQLException {
    List<Integer> values = new ArrayList<>();
    while (rs.next()) {
      values.add(rs.getInt(1));
    }
    int[] result = new int[values.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = values.get(i);
    }
    return result;
  }
}
