/*
 * Static data access for object groups: each method builds one SQL string with placeholders and
 * hands it with its values to GenDb, and read turns each result row into a GenSecObgObjectGroup.
 * COLUMNS fixes the column order that the selects and insertAll share. A new row needs its id from
 * getSequence first, because insertAll writes whatever id the group already holds.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_obg_object_group: the access control groups of the companies. */
public final class GenSecObgObjectGroupTable {

  /**
   * Its order must match the four placeholders and arguments of insertAll, so adding a column
   * means changing both.
   */
  static final String COLUMNS = "obg_id, obg_company_id, obg_name, obg_description";

  private GenSecObgObjectGroupTable() {
  }

  static GenSecObgObjectGroup read(ResultSet rs) throws SQLException {
    return new GenSecObgObjectGroup(rs.getInt("obg_id"), rs.getInt("obg_company_id"), rs.getString("obg_name"),
        rs.getString("obg_description"));
  }

  /** The groups of a company, by name. */
  public static GenSecObgObjectGroup[] getAll(AustinContext ctx, int companyId) throws SQLException {
    // Sorts on upper(obg_name), so names that differ only in letter case sort together, e.g.
    // alpha, Beta, gamma.
    return GenDb.query(ctx, GenSecObgObjectGroup.class, GenSecObgObjectGroupTable::read,
        "select " + COLUMNS + " from tsec_obg_object_group where obg_company_id = ? order by upper(obg_name)", companyId);
  }

  /** The group of this id, or null. */
  public static GenSecObgObjectGroup getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenSecObgObjectGroup.class, GenSecObgObjectGroupTable::read,
        "select " + COLUMNS + " from tsec_obg_object_group where obg_id = ?", id);
  }

  /** The group of a company of this name, or null. */
  public static GenSecObgObjectGroup getByName(AustinContext ctx, String name, int companyId) throws SQLException {
    // Compares obg_name exactly, unlike getAll's case-free sort, so Sales and sales count as
    // different names here.
    return GenDb.queryOne(ctx, GenSecObgObjectGroup.class, GenSecObgObjectGroupTable::read,
        "select " + COLUMNS + " from tsec_obg_object_group where obg_name = ? and obg_company_id = ?", name, companyId);
  }

  /** A new group id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tsec_obg_object_group_seq");
  }

  public static int insertAll(AustinContext ctx, GenSecObgObjectGroup group) throws SQLException {
    return GenDb.update(ctx, "insert into tsec_obg_object_group (" + COLUMNS + ") values (?, ?, ?, ?)", group.getId(),
        group.getCompanyId(), group.getName(), group.getDescription());
  }

  /** Sets the name and description of the group of group.getId(). */
  public static int update(AustinContext ctx, GenSecObgObjectGroup group) throws SQLException {
    // Only name and description change; obg_company_id stays as it is, and the row is found by
    // obg_id alone.
    return GenDb.update(ctx, "update tsec_obg_object_group set obg_name = ?, obg_description = ? where obg_id = ?",
        group.getName(), group.getDescription(), group.getId());
  }

  public static int delete(AustinContext ctx, int id) throws SQLException {
    return GenDb.update(ctx, "delete from tsec_obg_object_group where obg_id = ?", id);
  }
}
