/*
 * Reads the specs of one company from spc through GenDb, turning each row into a
 * GenCtgSpcSpecification by column name; there is no insert, update or delete here.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table spc: the specs of the companies. */
public final class GenCtgSpcSpecificationTable {

  /**
   * Used only by the select below; read looks columns up by name, so their order here does not
   * matter.
   */
  static final String COLUMNS = "spc_id, spc_company_id, spc_name, spc_version_id";

  private GenCtgSpcSpecificationTable() {
  }

  static GenCtgSpcSpecification read(ResultSet rs) throws SQLException {
    return new GenCtgSpcSpecification(rs.getInt("spc_id"), rs.getInt("spc_company_id"), rs.getString("spc_name"),
        rs.getInt("spc_version_id"));
  }

  /** The specs of a company, by name. */
  public static GenCtgSpcSpecification[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    // Sorting on upper(spc_name) puts 'alpha' before 'Beta' whatever the case; names that are
    // equal once upper-cased have no set order between them.
    return GenDb.query(ctx, GenCtgSpcSpecification.class, GenCtgSpcSpecificationTable::read,
        "select " + COLUMNS + " from spc where spc_company_id = ? order by upper(spc_name)", companyId);
  }
}
