package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.db.DBPool;

/**
 * The session's access to the database. Each request thread has its own connection, taken on
 * first use and given back by cleanUp at the end of the page; it commits each statement, but those
 * from useTransaction on wait for commit or rollback (which end the transaction: the pages write
 * their events after the commit).
 */
public class DBContext implements Serializable {

  /**
   * The connection is kept per thread and per context, so two request threads sharing this session
   * never share a connection.
   */
  private final transient ThreadLocal<Connection> connection = new ThreadLocal<>();

  /** The contexts that hold a connection on this thread. */
  private static final ThreadLocal<List<DBContext>> HOLDERS = ThreadLocal.withInitial(ArrayList::new);

  /** The current thread's connection. */
  public Connection getConnection() throws SQLException {
    Connection c = connection.get();
    if (c == null) {
      c = DBPool.getConnection();
      // Every connection starts by committing each statement, whatever state the pool hands it in;
      // only useTransaction turns that off.
      c.setAutoCommit(true);
      connection.set(c);
      // Registered here so cleanUpThread can find and give back every context's connection on this
      // thread.
      HOLDERS.get().add(this);
    }
    return c;
  }

  /** The pages give back the connection they took; it stays the thread's until cleanUp. */
  public void releaseConnection(Connection c) {
  }

  /** The statements from now on wait for commit or rollback. */
  public void useTransaction() {
    try {
      getConnection().setAutoCommit(false);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public void commit() {
    Connection c = connection.get();
    try {
      // When no connection was taken yet, or no transaction is open, there is nothing to commit
      // and this does nothing.
      if (c != null && !c.getAutoCommit()) {
        c.commit();
        // Turning auto-commit back on ends the transaction, so later statements commit one by one
        // again.
        c.setAutoCommit(true);
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public void rollback() {
    Connection c = connection.get();
    try {
      // Like commit, this does nothing when there is no connection or no open transaction.
      if (c != null && !c.getAutoCommit()) {
        c.rollback();
        c.setAutoCommit(true);
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Rolls back what was not committed and gives the thread's connection back. */
  public void cleanUp() {
    Connection c = connection.get();
    if (c == null) {
      return;
    }
    // The thread lets go of the connection before the rollback and close, so it is unregistered
    // even if they throw. The next getConnection then takes a fresh connection.
    connection.remove();
    HOLDERS.get().remove(this);
    try {
      if (!c.getAutoCommit()) {
        c.rollback();
        c.setAutoCommit(true);
      }
      c.close();
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** At the end of a request: what its pages left open is rolled back and each connection given back. */
  public static void cleanUpThread() {
    // Iterates over a copy, because each cleanUp removes its context from this list.
    for (DBContext holder : new ArrayList<>(HOLDERS.get())) {
      holder.cleanUp();
    }
  }

  /** Runs a query; each row comes as strings in select-list order, null for SQL null. */
  public String[][] executeQuery(String sql) throws SQLException {
    try (Statement st = getConnection().createStatement(); ResultSet rs = st.executeQuery(sql)) {
      ResultSetMetaData md = rs.getMetaData();
      List<String[]> rows = new ArrayList<>();
      while (rs.next()) {
        String[] row = new String[md.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
          // JDBC numbers columns from 1.
          row[i] = rs.getString(i + 1);
        }
        rows.add(row);
      }
      // A query without rows gives an array of length 0, not null.
      return rows.toArray(new String[0][]);
    }
  }

  public int executeUpdate(String sql) throws SQLException {
    try (Statement st = getConnection().createStatement()) {
      return st.executeUpdate(sql);
    }
  }

  // queries the pages build
  /** A query of this SQL, without bound values, on this session's connection. */
  public com.ibm.ccd.common.db.IQuery newQuery(String sql) {
    return new com.ibm.ccd.common.db.Query(this, sql, null);
  }

  /** With true, the statements from now on wait for commit or rollback; with false, each commits. */
  public void useTransaction(boolean transaction) throws SQLException {
    // By JDBC, switching auto-commit back on while a transaction is open commits what is pending.
    getConnection().setAutoCommit(!transaction);
  }

  /** The statements from now on are written together, at the commit (they wait for it). */
  public void useBatch() {
    // A batch here is a transaction: nothing is written before the commit.
    useTransaction();
  }
}
