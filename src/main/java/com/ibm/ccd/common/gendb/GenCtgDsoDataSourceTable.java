package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The table tctg_dso_data_source: the data sources of the companies; the details of each are
 * named values in tctg_dsa_data_source_attr.
 */
public final class GenCtgDsoDataSourceTable {

  static final String COLUMNS = "dso_id, dso_company_id, dso_name, dso_protocol_id";

  private GenCtgDsoDataSourceTable() {
  }

  static GenCtgDsoDataSource read(ResultSet rs) throws SQLException {
    return new GenCtgDsoDataSource(rs.getInt("dso_id"), rs.getInt("dso_company_id"), rs.getString("dso_name"),
        rs.getString("dso_protocol_id"));
  }

  /**
   * The new id must be set on the object before insert, because insert writes d.getId() as given.
   */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tctg_dso_data_source_seq");
  }

  /** The data sources of a company, by name. */
  public static GenCtgDsoDataSource[] getDataSourcesList(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenCtgDsoDataSource.class, GenCtgDsoDataSourceTable::read,
        "select " + COLUMNS + " from tctg_dso_data_source where dso_company_id = ? order by upper(dso_name)", companyId);
  }

  /** The data source of this id of a company, or null. */
  public static GenCtgDsoDataSource getById(AustinContext ctx, int companyId, int id) throws SQLException {
    // The company is matched too, so an id of another company gives null.
    return GenDb.queryOne(ctx, GenCtgDsoDataSource.class, GenCtgDsoDataSourceTable::read,
        "select " + COLUMNS + " from tctg_dso_data_source where dso_id = ? and dso_company_id = ?", id, companyId);
  }

  /** The data source of a company of this name, or null. */
  public static GenCtgDsoDataSource getByName(AustinContext ctx, int companyId, String name) throws SQLException {
    // Compares the name exactly as the database does; no upper() is applied here, unlike the order
    // of the list.
    return GenDb.queryOne(ctx, GenCtgDsoDataSource.class, GenCtgDsoDataSourceTable::read,
        "select " + COLUMNS + " from tctg_dso_data_source where dso_name = ? and dso_company_id = ?", name, companyId);
  }

  public static int insert(AustinContext ctx, GenCtgDsoDataSource d) throws SQLException {
    // The order of the values must follow COLUMNS.
    return GenDb.update(ctx, "insert into tctg_dso_data_source (" + COLUMNS + ") values (?, ?, ?, ?)", d.getId(),
        d.getCompanyId(), d.getName(), d.getProtocolId());
  }

  public static int update(AustinContext ctx, GenCtgDsoDataSource d) throws SQLException {
    // Only the name and the protocol change; the company in the where clause keeps the update
    // within the company's own row.
    return GenDb.update(ctx, "update tctg_dso_data_source set dso_name = ?, dso_protocol_id = ? where dso_id = ?"
        + " and dso_company_id = ?", d.getName(), d.getProtocolId(), d.getId(), d.getCompanyId());
  }

  /** Deletes the data source of this id of the effective company, with its details. */
  public static int delById(AustinContext ctx, int id) throws SQLException {
    // The details go first, so that none are left pointing at the deleted data source.
    GenDb.update(ctx, "delete from tctg_dsa_data_source_attr where dsa_data_source_id = ?", id);
    return GenDb.update(ctx, "delete from tctg_dso_data_source where dso_id = ? and dso_company_id = ?", id,
        ctx.getCompanyId());
  }

  /** The details of a data source: name and value. */
  public static String[][] getAttributes(AustinContext ctx, int id) throws SQLException {
    // Columns are read by position: 1 is dsa_name and 2 is dsa_value.
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select dsa_name, dsa_value from tctg_dsa_data_source_attr where dsa_data_source_id = ?", id);
  }

  /** Replaces the details of a data source. */
  public static void setAttributes(AustinContext ctx, int id, java.util.Map<String, String> values) throws SQLException {
    // Clearing first drops any name that is missing from values; an empty map leaves the data
    // source with no details.
    GenDb.update(ctx, "delete from tctg_dsa_data_source_attr where dsa_data_source_id = ?", id);
    // One insert per map entry, each keyed by id.
    for (java.util.Map.Entry<String, String> e : values.entrySet()) {
      GenDb.update(ctx, "insert into tctg_dsa_data_source_attr (dsa_data_source_id, dsa_name, dsa_value) values (?, ?, ?)",
          id, e.getKey(), e.getValue());
    }
  }
}
