package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_sel_selection: the saved selections of catalogs, as far as the exports read them. */
public final class GenCtgSelSelectionTable {

  private GenCtgSelSelectionTable() {
  }

  static GenCtgSelSelection read(ResultSet rs) throws SQLException {
    return new GenCtgSelSelection(rs.getInt("sel_company_id"), rs.getInt("sel_catalog_id"),
        rs.getInt("sel_object_group_id"), rs.getString("sel_name"), rs.getInt("sel_id"), rs.getString("sel_type"),
        rs.getInt("sel_category_tree_id"), rs.getString("sel_rule") == null ? "N" : "Y", -1);
  }

  /** The selection of this id of a company, or null. */
  public static GenCtgSelSelection getById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgSelSelection.class, GenCtgSelSelectionTable::read,
        "select sel_company_id, sel_catalog_id, sel_object_group_id, sel_name, sel_id, sel_type, sel_category_tree_id, sel_rule"
            + " from tctg_sel_selection where sel_company_id = ? and sel_id = ?", companyId, id);
  }
}
