/*
 * Reads and writes twfl_ceh_coll_entry_history through GenDb. read builds a
 * GenWflCehCollEntryHistory from one result row by column name and is passed to both lookups.
 * insertAll writes a row whose id the caller has already taken from getSequence.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table twfl_ceh_coll_entry_history: the history of the entries of the collaboration areas. */
public final class GenWflCehCollEntryHistoryTable {

  /**
   * Ten columns, in the order of the constructor and of the ten placeholders in insertAll.
   */
  static final String COLUMNS = "ceh_id, ceh_company_id, ceh_coa_name, ceh_wfd_name, ceh_entry_key, ceh_step_path,"
      + " ceh_user_name, ceh_event, ceh_date, ceh_data";

  private GenWflCehCollEntryHistoryTable() {
  }

  static GenWflCehCollEntryHistory read(ResultSet rs) throws SQLException {
    return new GenWflCehCollEntryHistory(rs.getInt("ceh_id"), rs.getInt("ceh_company_id"),
        rs.getString("ceh_coa_name"), rs.getString("ceh_wfd_name"), rs.getString("ceh_entry_key"),
        rs.getString("ceh_step_path"), rs.getString("ceh_user_name"), rs.getString("ceh_event"),
        GenDb.date(rs, "ceh_date"), rs.getString("ceh_data"));
  }

  /** The event of this id of the company, or null. */
  public static GenWflCehCollEntryHistory getById(AustinContext ctx, int id, int companyId) throws SQLException {
    // The id comes before the company here, both in the arguments and in the where clause, which
    // is the reverse of the web service table's methods.
    return GenDb.queryOne(ctx, GenWflCehCollEntryHistory.class, GenWflCehCollEntryHistoryTable::read,
        "select " + COLUMNS + " from twfl_ceh_coll_entry_history where ceh_id = ? and ceh_company_id = ?", id,
        companyId);
  }

  /** The events of an entry (by its primary key) of a collaboration area of a workflow, oldest first. */
  public static GenWflCehCollEntryHistory[] getByEntry(AustinContext ctx, int companyId, String colAreaName,
      String wflName, String entryKey) throws SQLException {
    // ceh_id breaks ties between events with the same date, so such events come back in the same
    // order on every call.
    return GenDb.query(ctx, GenWflCehCollEntryHistory.class, GenWflCehCollEntryHistoryTable::read,
        "select " + COLUMNS + " from twfl_ceh_coll_entry_history where ceh_company_id = ? and ceh_coa_name = ?"
            + " and ceh_wfd_name = ? and ceh_entry_key = ? order by ceh_date, ceh_id", companyId, colAreaName, wflName,
        entryKey);
  }

  /** A new event id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    // Set the result as the row's id before calling insertAll, which writes ceh.getId() unchanged.
    return GenDb.nextVal(ctx, "twfl_ceh_coll_entry_history_seq");
  }

  public static int insertAll(AustinContext ctx, GenWflCehCollEntryHistory ceh) throws SQLException {
    return GenDb.update(ctx, "insert into twfl_ceh_coll_entry_history (" + COLUMNS + ")"
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", ceh.getId(), ceh.getCompanyId(), ceh.getColAreaName(),
        ceh.getWflName(), ceh.getEntryKey(), ceh.getStepPath(), ceh.getUserName(), ceh.getEvent(), ceh.getDate(),
        ceh.getData());
  }
}
