/*
 * Maps tdoc_sta_staging_area rows to GenDocStaStagingArea through GenDb. insert stores whatever id
 * the object holds, so a caller gets one from getSequence, sets it, and then inserts. Both getters
 * limit every lookup to one company.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tdoc_sta_staging_area: the staging areas of the companies. */
public final class GenDocStaStagingAreaTable {

  static final String COLUMNS = "sta_id, sta_company_id, sta_name";

  private GenDocStaStagingAreaTable() {
  }

  static GenDocStaStagingArea read(ResultSet rs) throws SQLException {
    return new GenDocStaStagingArea(rs.getInt("sta_id"), rs.getInt("sta_company_id"), rs.getString("sta_name"));
  }

  /** The staging areas of a company, by name. */
  public static GenDocStaStagingArea[] getByCmpId(AustinContext ctx, int companyId) throws SQLException {
    // Sorting by upper(sta_name) orders the names without regard to case.
    return GenDb.query(ctx, GenDocStaStagingArea.class, GenDocStaStagingAreaTable::read,
        "select " + COLUMNS + " from tdoc_sta_staging_area where sta_company_id = ? order by upper(sta_name)", companyId);
  }

  /** The staging area of a company of this name, or null. */
  public static GenDocStaStagingArea getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    // The name must match exactly, case included; if several rows match, queryOne returns the
    // first.
    return GenDb.queryOne(ctx, GenDocStaStagingArea.class, GenDocStaStagingAreaTable::read,
        "select " + COLUMNS + " from tdoc_sta_staging_area where sta_company_id = ? and sta_name = ?", companyId, name);
  }

  public static int insert(AustinContext ctx, GenDocStaStagingArea s) throws SQLException {
    return GenDb.update(ctx, "insert into tdoc_sta_staging_area (" + COLUMNS + ") values (?, ?, ?)", s.getId(),
        s.getCompanyId(), s.getName());
  }

  /**
   * Each call draws a new value from tdoc_sta_staging_area_seq through GenDb.nextVal.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tdoc_sta_staging_area_seq");
  }
}
