package com.ibm.ccd.content.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * The versions of the rows of hierarchies. A row holds from its version_id to its next_version_id;
 * the current rows have next_version_id CURRENT. Rows are written at the current version number,
 * the one that the next tagged version will get (GenCtgVerVersionTable.getNextId): a tagged
 * version V sees the rows with version_id <= V <= next_version_id.
 */
final class Versions {

  static final int CURRENT = 999999999;

  private Versions() {
  }

  /** The number that rows written now get. */
  static int current(AustinContext ctx) throws SQLException {
    return GenCtgVerVersionTable.getNextId(ctx);
  }

  /** The condition on a table's version columns (prefix_version_id ...) that picks the rows of a version: two values follow. */
  static String at(String prefix) {
    // Both placeholders take the same version V: rows with version_id <= V <= next_version_id.
    return prefix + "_version_id <= ? and " + prefix + "_next_version_id >= ?";
  }

  /**
   * Ends the current rows of a table (its columns start with the prefix) that the condition picks:
   * those written at the current version go, the others hold up to the version before it.
   */
  static void end(AustinContext ctx, String table, String prefix, String condition, Object... params)
      throws SQLException {
    // For example, with current 8: current rows written at 8 are deleted, since no tagged version
    // holds them, and the other current rows end at 7.
    int current = current(ctx);
    Object[] withVersion = new Object[params.length + 1];
    withVersion[0] = current;
    System.arraycopy(params, 0, withVersion, 1, params.length);
    // The delete must run first. Otherwise the update would end the rows written at the current
    // version at current-1, below their own version_id, and the delete would no longer find them.
    GenDb.update(ctx, "delete from " + table + " where " + prefix + "_next_version_id = " + CURRENT + " and " + prefix
        + "_version_id >= ? and " + condition, withVersion);
    // The version value comes first, and the condition's values follow it.
    withVersion[0] = current - 1;
    GenDb.update(ctx, "update " + table + " set " + prefix + "_next_version_id = ? where " + prefix
        + "_next_version_id = " + CURRENT + " and " + condition, withVersion);
  }
}
