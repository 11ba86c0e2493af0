/*
 * Keeps the SQL, its parameters, and an optional sort and row range. getSQL wraps the base SQL
 * with the sort and range only when they are set, and prepare binds the parameters before each
 * run. The derived-query methods build new objects that share the context, parameters and error
 * message, and leave this one unchanged.
 */
package com.ibm.ccd.common.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.error.AustinException;

/**
 * A statement and the values bound to its '?' marks, run on the session's connection. The
 * derived queries wrap it: "select count(*) from (...)", "select * from (...) order by ...",
 * "... offset n rows fetch next m rows only".
 */
public class Query implements IQuery {

  private final AustinContext ctx;
  private final DBContext dbContext;
  private final String sql;
  private final Object[] params;
  private String orderBy;
  /**
   * A start below 0 means no range; end matters only when start is set.
   */
  private int start = -1;
  private int end = -1;
  private String errMsg;

  public Query(AustinContext ctx, String sql, Object[] params) {
    this(ctx, ctx.getDBContext(), sql, params);
  }

  /** A query that hands no session to the record processors. */
  public Query(DBContext dbContext, String sql, Object[] params) {
    this(null, dbContext, sql, params);
  }

  private Query(AustinContext ctx, DBContext dbContext, String sql, Object[] params) {
    this.ctx = ctx;
    this.dbContext = dbContext;
    this.sql = sql;
    this.params = params == null ? new Object[0] : params;
  }

  /**
   * Copies neither sort nor range, so each derived query chooses what to carry. As a result,
   * getOrderByQuery replaces an earlier sort and drops any range.
   */
  private Query derive(String derivedSql) {
    Query q = new Query(ctx, dbContext, derivedSql, params);
    q.errMsg = errMsg;
    return q;
  }

  /** The statement as it runs, with its sorting and range. */
  private String getSQL() {
    if (orderBy == null && start < 0) {
      return sql;
    }
    StringBuilder s = new StringBuilder("select * from (").append(sql).append(") q_");
    if (orderBy != null) {
      s.append(" order by ").append(orderBy);
    }
    if (start >= 0) {
      // With sql 'select a, b from t', orderBy '2 desc', start 10 and end 30, the result is
      // 'select * from (select a, b from t) q_ order by 2 desc offset 10 rows fetch next 20 rows
      // only'. An end below start fetches 0 rows.
      s.append(" offset ").append(start).append(" rows fetch next ").append(Math.max(0, end - start))
          .append(" rows only");
    }
    return s.toString();
  }

  public void setErrMsg(String errMsg) {
    this.errMsg = errMsg;
  }

  public Object execute() throws AustinException {
    try (PreparedStatement ps = prepare()) {
      // True means the statement produced a result set, whose rows String2DProcessor turns into
      // the result; otherwise the boxed update count is returned.
      if (ps.execute()) {
        try (ResultSet rs = ps.getResultSet()) {
          return String2DProcessor.inst().handle(rs);
        }
      }
      return ps.getUpdateCount();
    } catch (SQLException e) {
      throw failure(e);
    }
  }

  public Object execute(IResultSetHandler handler) throws AustinException {
    try (PreparedStatement ps = prepare(); ResultSet rs = ps.executeQuery()) {
      return handler.handle(rs);
    } catch (SQLException e) {
      // An AustinException raised by an RsProcessor arrives wrapped in an SQLException, because a
      // handler may throw only SQLException. It is unwrapped so that the caller sees the original.
      if (e.getCause() instanceof AustinException) {
        throw (AustinException) e.getCause();
      }
      throw failure(e);
    }
  }

  public Object execute(final RsProcessor processor) throws AustinException {
    return execute(rs -> {
      try {
        return processor.process(ctx, rs);
      } catch (AustinException e) {
        throw new SQLException(e.getMessage(), e);
      }
    });
  }

  private PreparedStatement prepare() throws SQLException {
    // The statement is closed by the callers' try blocks; the connection is not closed here.
    PreparedStatement ps = dbContext.getConnection().prepareStatement(getSQL());
    for (int i = 0; i < params.length; i++) {
      Object p = params[i];
      // A plain java.util.Date is bound as a Timestamp with the same milliseconds, so its time of
      // day is kept.
      if (p instanceof Date && !(p instanceof java.sql.Date) && !(p instanceof Timestamp)) {
        p = new Timestamp(((Date) p).getTime());
      }
      ps.setObject(i + 1, p);
    }
    return ps;
  }

  private AustinException failure(SQLException e) {
    return new AustinException(errMsg != null ? errMsg : e.getMessage(), e);
  }

  public IQuery getCountQuery() {
    // Counts through getSQL, so a set range is included: a range of 10 to 30 over 25 rows counts
    // 15.
    return derive("select count(*) from (" + getSQL() + ") q_");
  }

  public IQuery getOrderByQuery(int column, boolean ascending) {
    return getOrderByQuery(new int[] {column}, ascending);
  }

  public IQuery getOrderByQuery(int[] columns, boolean ascending) {
    StringBuilder expression = new StringBuilder();
    for (int i = 0; i < columns.length; i++) {
      if (i > 0) {
        expression.append(ascending ? ", " : " desc, ");
      }
      // Indexes from 0 become SQL positions from 1. When descending, every column gets ' desc':
      // columns {0, 2} give '1 desc, 3' here and '1 desc, 3 desc' once the last one is added.
      expression.append(columns[i] + 1);
    }
    return getOrderByQuery(expression.toString(), ascending);
  }

  public IQuery getOrderByQuery(String expression, boolean ascending) {
    Query q = derive(sql);
    q.orderBy = expression + (ascending ? "" : " desc");
    return q;
  }

  public IQuery getRowNumberQuery(String[] columns, String condition) {
    StringBuilder s = new StringBuilder("select rn_ from (select ");
    for (String column : columns) {
      s.append("q_.").append(column).append(", ");
    }
    // Numbers the base rows from 0 in the current sort and ignores any range. It keeps the named
    // columns for the condition to test, and returns the numbers of the matching rows in ascending
    // order.
    s.append("row_number() over (").append(orderBy == null ? "" : "order by " + orderBy)
        .append(") - 1 rn_ from (").append(sql).append(") q_) r_ where ").append(condition).append(" order by rn_");
    return derive(s.toString());
  }

  public IQuery getRangeQuery(int start, int end) {
    Query q = derive(sql);
    q.orderBy = orderBy;
    // A negative start becomes 0, which also marks the range as set.
    q.start = Math.max(0, start);
    q.end = end;
    return q;
  }
}
