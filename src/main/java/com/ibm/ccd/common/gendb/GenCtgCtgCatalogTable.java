package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The table tctg_ctg_catalog: the catalogs and lookup tables of the companies. Its getters hand
 * a row back as an object of this class (the pages hold it as one).
 */
public final class GenCtgCtgCatalogTable extends GenCtgCtgCatalog {

  static final String COLUMNS = "ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type";

  /**
   * The constructor is private, so only read creates instances, one per row.
   */
  private GenCtgCtgCatalogTable(int id, int companyId, String name, int specId, String type) {
    super(id, companyId, name, specId, type);
  }

  /**
   * Returns the subclass so that getById can hand back a GenCtgCtgCatalogTable.
   */
  static GenCtgCtgCatalogTable read(ResultSet rs) throws SQLException {
    return new GenCtgCtgCatalogTable(rs.getInt("ctg_id"), rs.getInt("ctg_company_id"), rs.getString("ctg_name"),
        rs.getInt("ctg_spec_id"), rs.getString("ctg_type"));
  }

  /** The catalog of this id of a company, or null. */
  public static GenCtgCtgCatalogTable getById(AustinContext ctx, int companyId, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgCtgCatalogTable.class, GenCtgCtgCatalogTable::read,
        "select " + COLUMNS + " from tctg_ctg_catalog where ctg_company_id = ? and ctg_id = ?", companyId, id);
  }

  /** The catalogs and lookup tables of a company, by name. */
  public static GenCtgCtgCatalog[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // The array is typed GenCtgCtgCatalog, though each element is a GenCtgCtgCatalogTable; upper()
    // makes the name order ignore case.
    return GenDb.query(ctx, GenCtgCtgCatalog.class, GenCtgCtgCatalogTable::read,
        "select " + COLUMNS + " from tctg_ctg_catalog where ctg_company_id = ? order by upper(ctg_name)", companyId);
  }
}
