/*
 * Runs every query and change of tctg_ule_user_log_entry through GenDb with bound parameters, and
 * read turns each selected row into a GenCtgUleUserLogEntry. Every getter is limited to one log id
 * and sorts latest first, and ule_id desc breaks ties between entries with the same date. The
 * deletes remove one entry, every entry about one item or category, or the whole log.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_ule_user_log_entry: the entries of the user-defined logs. */
public final class GenCtgUleUserLogEntryTable {

  /**
   * read's selects and insertAll's eight placeholders both follow this column order, so the two
   * must stay in step.
   */
  static final String COLUMNS = "ule_id, ule_udl_id, ule_date, ule_container_type, ule_container_id, ule_entry_type,"
      + " ule_entry_id, ule_log";

  private GenCtgUleUserLogEntryTable() {
  }

  static GenCtgUleUserLogEntry read(ResultSet rs) throws SQLException {
    GenCtgUleUserLogEntry e = new GenCtgUleUserLogEntry(rs.getInt("ule_id"), GenDb.date(rs, "ule_date"),
        rs.getString("ule_container_type"), rs.getInt("ule_container_id"), rs.getString("ule_entry_type"),
        rs.getInt("ule_entry_id"), rs.getString("ule_log"));
    // The constructor takes no log id, so it is set here from ule_udl_id after the object is
    // built.
    e.setUdlId(rs.getInt("ule_udl_id"));
    return e;
  }

  /** The entries of a log, the latest first. */
  public static GenCtgUleUserLogEntry[] getByUdlId(AustinContext ctx, int udlId) throws SQLException {
    return GenDb.query(ctx, GenCtgUleUserLogEntry.class, GenCtgUleUserLogEntryTable::read,
        "select " + COLUMNS + " from tctg_ule_user_log_entry where ule_udl_id = ? order by ule_date desc, ule_id desc", udlId);
  }

  /** The entries of a log about an entry (of a type, EntryTypeEnum db), the latest first. */
  public static GenCtgUleUserLogEntry[] getByEntry(AustinContext ctx, int udlId, String entryType, int entryId)
      throws SQLException {
    return GenDb.query(ctx, GenCtgUleUserLogEntry.class, GenCtgUleUserLogEntryTable::read,
        "select " + COLUMNS + " from tctg_ule_user_log_entry where ule_udl_id = ? and ule_entry_type = ? and ule_entry_id = ?"
            + " order by ule_date desc, ule_id desc", udlId, entryType, entryId);
  }

  /** The entries of a log made in a period (either end may be null: open), the latest first. */
  public static GenCtgUleUserLogEntry[] getByPeriod(AustinContext ctx, int udlId, java.util.Date from, java.util.Date to)
      throws SQLException {
    // Parameters are added in the order their placeholders appear in the SQL built below: log id,
    // then from, then to, each bound only when that end is given.
    java.util.List<Object> params = new java.util.ArrayList<>();
    params.add(udlId);
    if (from != null) {
      params.add(from);
    }
    if (to != null) {
      params.add(to);
    }
    // Example: with from set and to null, the filter is ule_udl_id = ? and ule_date >= ? with two
    // parameters. With both null, only the log filter remains and the whole log is returned.
    return GenDb.query(ctx, GenCtgUleUserLogEntry.class, GenCtgUleUserLogEntryTable::read,
        "select " + COLUMNS + " from tctg_ule_user_log_entry where ule_udl_id = ?" + (from == null ? "" : " and ule_date >= ?")
            + (to == null ? "" : " and ule_date <= ?") + " order by ule_date desc, ule_id desc", params.toArray());
  }

  public static int insertAll(AustinContext ctx, GenCtgUleUserLogEntry e) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_ule_user_log_entry (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)",
        e.getId(), e.getUdlId(), e.getDate(), e.getContainerType(), e.getContainerId(), e.getEntryType(), e.getEntryId(),
        e.getLog());
  }

  /**
   * The log id is also required, so an entry id from another log deletes nothing; the result is
   * the number of rows removed.
   */
  public static int deleteById(AustinContext ctx, int udlId, int id) throws SQLException {
    return GenDb.update(ctx, "delete from tctg_ule_user_log_entry where ule_udl_id = ? and ule_id = ?", udlId, id);
  }

  public static int deleteByEntry(AustinContext ctx, int udlId, String entryType, int entryId) throws SQLException {
    return GenDb.update(ctx, "delete from tctg_ule_user_log_entry where ule_udl_id = ? and ule_entry_type = ?"
        + " and ule_entry_id = ?", udlId, entryType, entryId);
  }

  public static int deleteByUdlId(AustinContext ctx, int udlId) throws SQLException {
    return GenDb.update(ctx, "delete from tctg_ule_user_log_entry where ule_udl_id = ?", udlId);
  }
}
