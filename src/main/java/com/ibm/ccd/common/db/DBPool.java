/*
 * Hands out connections from a single H2 pool built on first use from the db_* settings. Before
 * the pool is kept, one of its connections checks for the program's tables. If they are absent, it
 * runs schema.sql, then seeds the object actions and the administrator role's grants and commits
 * the seed rows together.
 */
package com.ibm.ccd.common.db;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.h2.jdbcx.JdbcConnectionPool;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;

/**
 * The program's database: H2 at the URL that the setting db_url names. On the first connection
 * to a database without the program's tables, it creates them from schema.sql, with the seed
 * data.
 */
public final class DBPool {

  private static JdbcConnectionPool pool;

  private DBPool() {
  }

  public static Connection getConnection() throws SQLException {
    return pool().getConnection();
  }

  /**
   * Synchronized so that concurrent first calls build only one pool. The pool is kept only after
   * createSchema returns, so a failure leaves it null and the next call tries again.
   */
  private static synchronized JdbcConnectionPool pool() throws SQLException {
    if (pool == null) {
      JdbcConnectionPool p = JdbcConnectionPool.create(
          Configuration.getValue("db_url", "jdbc:h2:./data/db/ccd;MODE=Oracle"),
          Configuration.getValue("db_user", "sa"), Configuration.getValue("db_password", ""));
      p.setMaxConnections(Integer.parseInt(Configuration.getValue("db_max_connections", "50")));
      try (Connection c = p.getConnection()) {
        createSchema(c);
      }
      pool = p;
    }
    return pool;
  }

  private static void createSchema(Connection c) throws SQLException {
    // The presence of this one table is taken to mean that the whole schema and its seed data
    // exist.
    try (ResultSet rs = c.getMetaData().getTables(null, null, "TSEC_CMP_COMPANY", null)) {
      if (rs.next()) {
        return;
      }
    }
    Logger.getLogger("db").info("Creating the program's tables");
    String sql;
    try (InputStream in = DBPool.class.getResourceAsStream("/schema.sql")) {
      sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new SQLException("schema.sql cannot be read", e);
    }
    c.setAutoCommit(false);
    try (Statement st = c.createStatement()) {
      // A statement ends at a ';' followed by optional blanks and a line break, so a ';' in the
      // middle of a line does not split.
      for (String statement : sql.split(";\\s*\\n")) {
        // Removes lines that start with '--' (multiline mode), so pieces holding only comments
        // become empty and are skipped.
        String body = statement.replaceAll("(?m)^\\s*--.*$", "").trim();
        if (body.length() > 0) {
          st.execute(body);
        }
      }
    }
    try (PreparedStatement ps = c.prepareStatement(
        "insert into tsec_oac_object_action (oac_id, oac_name) values (?, ?)")) {
      // Each entry's value is the id and its key is the name.
      for (Map.Entry<String, Integer> e : ObjectActionInfo.getAll().entrySet()) {
        ps.setInt(1, e.getValue());
        ps.setString(2, e.getKey());
        ps.addBatch();
      }
      ps.executeBatch();
    }
    try (Statement st = c.createStatement()) {
      // the seeded administrator role holds every object action
      st.execute("insert into tsec_cma_cap_role_object_map (cma_role_id, cma_object_action_id) "
          + "select 1, oac_id from tsec_oac_object_action");
    }
    c.commit();
    // Restored before the connection is closed back into the pool.
    c.setAutoCommit(true);
  }
}
