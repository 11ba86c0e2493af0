package com.ibm.ccd.common.gendb;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;

/** The database access that the generated table classes share: parameters always bound. */
public final class GenDb {

  /** Reads one row of a result into its row object. */
  public interface RowReader<T> {
    T read(ResultSet rs) throws SQLException;
  }

  private GenDb() {
  }

  /** The rows that a query selects, as an array of the row class. */
  @SuppressWarnings("unchecked")
  public static <T> T[] query(AustinContext ctx, Class<T> rowClass, RowReader<T> reader, String sql,
      Object... params) throws SQLException {
    // The connection belongs to the context and is not closed here; only the statement and the
    // result are.
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      bind(ps, params);
      List<T> rows = new ArrayList<>();
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          rows.add(reader.read(rs));
        }
      }
      // Array.newInstance builds an array of the real row class, so callers can hold it as that
      // class's array. No rows give a zero-length array, never null.
      return rows.toArray((T[]) Array.newInstance(rowClass, rows.size()));
    }
  }

  /** The first row that a query selects, or null. */
  public static <T> T queryOne(AustinContext ctx, Class<T> rowClass, RowReader<T> reader, String sql,
      Object... params) throws SQLException {
    T[] rows = query(ctx, rowClass, reader, sql, params);
    // Every selected row is read. Which one is first follows the query's order by, if it has one.
    return rows.length == 0 ? null : rows[0];
  }

  public static int update(AustinContext ctx, String sql, Object... params) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      bind(ps, params);
      return ps.executeUpdate();
    }
  }

  /** The next value of the named sequence. */
  public static int nextVal(AustinContext ctx, String sequence) throws SQLException {
    // The sequence name goes into the SQL text, since a placeholder can bind only a value, not a
    // name.
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select " + sequence + ".nextval from dual");
        ResultSet rs = ps.executeQuery()) {
      rs.next();
      return rs.getInt(1);
    }
  }

  private static void bind(PreparedStatement ps, Object[] params) throws SQLException {
    // JDBC parameter positions count from 1.
    for (int i = 0; i < params.length; i++) {
      Object p = params[i];
      // A plain java.util.Date becomes a Timestamp so that setObject gets a type JDBC maps and the
      // time of day is kept. java.sql.Date and Timestamp pass through as they are, and null passes
      // through as null.
      if (p instanceof Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp)) {
        p = new Timestamp(((Date) p).getTime());
      }
      ps.setObject(i + 1, p);
    }
  }

  /** A timestamp column as a java.util.Date, or null. */
  public static Date date(ResultSet rs, String column) throws SQLException {
    Timestamp t = rs.getTimestamp(column);
    // Copied into a plain Date, so callers never hold a Timestamp, whose equals does not match
    // Date's.
    return t == null ? null : new Date(t.getTime());
  }

  // the tables whose callers catch AustinException
  /** A call of the database. */
  public interface Call<T> {
    T call() throws SQLException;
  }

  /** Runs the call; its SQLException comes back as an AustinException with the same message. */
  public static <T> T austin(Call<T> call) throws com.ibm.ccd.common.error.AustinException {
    try {
      // Only SQLException is converted; any other exception passes through unchanged.
      return call.call();
    } catch (SQLException e) {
      throw new com.ibm.ccd.common.error.AustinException(e.getMessage(), e);
    }
  }
}
