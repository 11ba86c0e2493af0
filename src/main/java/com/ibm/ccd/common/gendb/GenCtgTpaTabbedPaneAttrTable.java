/*
 * Maps tctg_tpa_tabbed_pane_attr rows to and from GenCtgTpaTabbedPaneAttr through GenDb. read
 * turns the current result-set row into an object, getByTabId selects one tab's rows with the
 * company and tab ids bound as parameters, and insertAll writes all four fields.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_tpa_tabbed_pane_attr: the attribute groups of the tabs of views. */
public final class GenCtgTpaTabbedPaneAttrTable {

  /**
   * The select and the insert share this column list, and the insert's four placeholders follow
   * its order, so any change here must be matched in the bound values.
   */
  static final String COLUMNS = "tpa_company_id, tpa_tabbed_pane_id, tpa_attr_group_id, tpa_order";

  private GenCtgTpaTabbedPaneAttrTable() {
  }

  static GenCtgTpaTabbedPaneAttr read(ResultSet rs) throws SQLException {
    return new GenCtgTpaTabbedPaneAttr(rs.getInt("tpa_company_id"), rs.getInt("tpa_tabbed_pane_id"),
        rs.getInt("tpa_attr_group_id"), rs.getInt("tpa_order"));
  }

  /** The attribute groups of a tab, in their order. */
  public static GenCtgTpaTabbedPaneAttr[] getByTabId(AustinContext ctx, int companyId, int tabId) throws SQLException {
    return GenDb.query(ctx, GenCtgTpaTabbedPaneAttr.class, GenCtgTpaTabbedPaneAttrTable::read,
        "select " + COLUMNS + " from tctg_tpa_tabbed_pane_attr where tpa_company_id = ? and tpa_tabbed_pane_id = ?"
            + " order by tpa_order", companyId, tabId);
  }

  public static int insertAll(AustinContext ctx, GenCtgTpaTabbedPaneAttr attr) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_tpa_tabbed_pane_attr (" + COLUMNS + ") values (?, ?, ?, ?)",
        attr.getCompanyId(), attr.getTabId(), attr.getAttrGroupId(), attr.getAttrOrder());
  }
}
