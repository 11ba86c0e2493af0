/*
 * Looks up companies by code and lists them all, turning each row into a company object through
 * read and the GenDb helpers.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_cmp_company: the companies. */
public final class GenSecCmpCompanyTable {

  /**
   * A public company id of -1 offered to callers; none of the queries here use it.
   */
  public static final int COMPANY_ID_DEFAULT_VALUE = -1;

  static final String COLUMNS = "cmp_company_id, cmp_code, cmp_name, cmp_type";

  private GenSecCmpCompanyTable() {
  }

  static GenSecCmpCompany read(ResultSet rs) throws SQLException {
    return new GenSecCmpCompany(rs.getInt("cmp_company_id"), rs.getString("cmp_code"), rs.getString("cmp_name"),
        rs.getString("cmp_type"));
  }

  /** The company of this code, or null. */
  public static GenSecCmpCompany getByCode(AustinContext ctx, String code) throws SQLException {
    // The code must match the stored cmp_code exactly.
    return GenDb.queryOne(ctx, GenSecCmpCompany.class, GenSecCmpCompanyTable::read,
        "select " + COLUMNS + " from tsec_cmp_company where cmp_code = ?", code);
  }

  /** Every company, by type and then by name. */
  public static GenSecCmpCompany[] getAllOrderByTypeName(AustinContext ctx) throws SQLException {
    // Sorted by type first, so companies of one type come together, each group then sorted by
    // name.
    return GenDb.query(ctx, GenSecCmpCompany.class, GenSecCmpCompanyTable::read,
        "select " + COLUMNS + " from tsec_cmp_company order by cmp_type, cmp_name");
  }
}
