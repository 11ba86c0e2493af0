/*
 * Reads, inserts and deletes rows of tctg_etp_entry_tabbed_pane through GenDb, turning each row
 * into a GenCtgEtpEntryTabbedPane with read. COLUMNS holds the column list that both the select
 * and the insert use, and insertAll binds its eight values in that same order, so a new column
 * must be added in all three places. A new tab needs its id set before insertAll, which writes
 * etp_id from the tab itself. deleteBySubView clears the attribute rows of the tabs before the tab
 * rows.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_etp_entry_tabbed_pane: the tabs of the views of catalogs and hierarchies. */
public final class GenCtgEtpEntryTabbedPaneTable {

  /**
   * The order matters only to insertAll, whose eight placeholders take their values by position in
   * this sequence; read looks columns up by name.
   */
  static final String COLUMNS = "etp_id, etp_company_id, etp_ctg_view_id, etp_sub_view_id, etp_container_type,"
      + " etp_container_id, etp_name, etp_order";

  private GenCtgEtpEntryTabbedPaneTable() {
  }

  /**
   * Looks up each column by name, and getInt gives 0 for a SQL null, so a missing id or order
   * comes back as 0.
   */
  static GenCtgEtpEntryTabbedPane read(ResultSet rs) throws SQLException {
    return new GenCtgEtpEntryTabbedPane(rs.getInt("etp_id"), rs.getInt("etp_company_id"), rs.getInt("etp_ctg_view_id"),
        rs.getInt("etp_sub_view_id"), rs.getString("etp_container_type"), rs.getInt("etp_container_id"),
        rs.getString("etp_name"), rs.getInt("etp_order"));
  }

  /** The tabs of a screen of a view of a container, in their order. */
  public static GenCtgEtpEntryTabbedPane[] getByViewIdContainerTypeId(AustinContext ctx, int companyId, int ctgViewId,
      int subViewId, String containerType, int containerId) throws SQLException {
    // Sorting by etp_id after etp_order keeps ties stable: orders 1, 1, 2 with ids 7, 5, 3 come
    // back as ids 5, 7, 3.
    return GenDb.query(ctx, GenCtgEtpEntryTabbedPane.class, GenCtgEtpEntryTabbedPaneTable::read,
        "select " + COLUMNS + " from tctg_etp_entry_tabbed_pane where etp_company_id = ? and etp_ctg_view_id = ?"
            + " and etp_sub_view_id = ? and etp_container_type = ? and etp_container_id = ? order by etp_order, etp_id",
        companyId, ctgViewId, subViewId, containerType, containerId);
  }

  public static int getSequence(AustinContext ctx) throws SQLException {
    // Gives the next value of tctg_etp_entry_tabbed_pane_seq; insertAll does not make an id
    // itself, so the tab's id must be set before the insert.
    return GenDb.nextVal(ctx, "tctg_etp_entry_tabbed_pane_seq");
  }

  public static int insertAll(AustinContext ctx, GenCtgEtpEntryTabbedPane tab) throws SQLException {
    // Writes every column, including etp_id from tab.getTabId(), so that id must already be set.
    return GenDb.update(ctx, "insert into tctg_etp_entry_tabbed_pane (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?)",
        tab.getTabId(), tab.getCompanyId(), tab.getCtgViewId(), tab.getSubViewId(), tab.getContainerType(),
        tab.getContainerId(), tab.getTabName(), tab.getTabOrder());
  }

  /** Deletes the tabs of a screen of a view, and their attribute groups. */
  public static int deleteBySubView(AustinContext ctx, int ctgViewId, int subViewId) throws SQLException {
    // Runs first because its subquery finds the tab ids through the tab rows; if the tabs were
    // deleted first, their attribute rows would no longer match.
    GenDb.update(ctx, "delete from tctg_tpa_tabbed_pane_attr where tpa_tabbed_pane_id in (select etp_id from"
        + " tctg_etp_entry_tabbed_pane where etp_ctg_view_id = ? and etp_sub_view_id = ?)", ctgViewId, subViewId);
    // The value returned comes from this tab delete alone; the attribute delete above is not
    // counted in.
    return GenDb.update(ctx, "delete from tctg_etp_entry_tabbed_pane where etp_ctg_view_id = ? and etp_sub_view_id = ?",
        ctgViewId, subViewId);
  }
}
