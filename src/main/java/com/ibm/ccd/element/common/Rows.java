package com.ibm.ccd.element.common;

import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;

/** The rows of a query with bound values, as texts: the element model's reads. */
public final class Rows {

  private Rows() {
  }

  public static String[][] get(AustinContext ctx, String sql, Object... params) throws AustinException {
    return (String[][]) new Query(ctx, sql, params).execute();
  }

  /** The first column of the first row as a number, or the default when there is no row. */
  public static int getInt(AustinContext ctx, int defaultValue, String sql, Object... params) throws AustinException {
    String[][] rows = get(ctx, sql, params);
    // A null first column also gives the default. Text that is not a number throws
    // NumberFormatException.
    return rows.length == 0 || rows[0][0] == null ? defaultValue : Integer.parseInt(rows[0][0]);
  }

  /** The first column of the first row (a binary column such as a document's content) as UTF-8 text, or null. */
  public static String getText(AustinContext ctx, String sql, Object... params) throws AustinException {
    // Only the first row is read.
    return (String) new Query(ctx, sql, params).execute((ResultSet rs) -> {
      if (!rs.next()) {
        return null;
      }
      byte[] bytes = rs.getBytes(1);
      // A null column stays null; other bytes are decoded as UTF-8.
      return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    });
  }
}
