/*
 * Reads and writes tctg_ver_version through GenDb, and read maps each row. Version numbers come
 * from getNextId rather than from a sequence, so a caller takes the next number, sets it as the
 * id, and then calls insertAll. getByObject lists an object's versions highest number first, and
 * getById finds one by number.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_ver_version: the tagged versions of the catalogs and hierarchies. */
public final class GenCtgVerVersionTable {

  static final String COLUMNS = "ver_id, ver_company_id, ver_object_type, ver_object_id, ver_type, ver_name, ver_date";

  private GenCtgVerVersionTable() {
  }

  static GenCtgVerVersion read(ResultSet rs) throws SQLException {
    return new GenCtgVerVersion(rs.getInt("ver_id"), rs.getInt("ver_company_id"), rs.getString("ver_object_type"),
        rs.getInt("ver_object_id"), rs.getString("ver_type"), rs.getString("ver_name"), GenDb.date(rs, "ver_date"));
  }

  /** The versions of a catalog or hierarchy, the latest first. */
  public static GenCtgVerVersion[] getByObject(AustinContext ctx, String objectType, int objectId) throws SQLException {
    return GenDb.query(ctx, GenCtgVerVersion.class, GenCtgVerVersionTable::read,
        "select " + COLUMNS + " from tctg_ver_version where ver_object_type = ? and ver_object_id = ? order by ver_id desc",
        objectType, objectId);
  }

  /** The version of this number, or null. */
  public static GenCtgVerVersion getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgVerVersion.class, GenCtgVerVersionTable::read,
        "select " + COLUMNS + " from tctg_ver_version where ver_id = ?", id);
  }

  /** The number that the next version gets: the versions' highest number, plus one. */
  public static int getNextId(AustinContext ctx) throws SQLException {
    // coalesce turns the max of an empty table into 0, so the first version is 1; with versions 3
    // and 7 stored, the result is 8. The aggregate always returns one row, so queryOne yields a
    // value here rather than null.
    return GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select coalesce(max(ver_id), 0) + 1 from tctg_ver_version");
  }

  public static int insertAll(AustinContext ctx, GenCtgVerVersion v) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_ver_version (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?)", v.getId(),
        v.getCompanyId(), v.getObjectType(), v.getObjectId(), v.getType(), v.getName(), v.getDate());
  }

  /**
   * Only the name changes; the result is the number of rows updated, 0 if no version has this id.
   */
  public static int updateName(AustinContext ctx, int id, String name) throws SQLException {
    return GenDb.update(ctx, "update tctg_ver_version set ver_name = ? where ver_id = ?", name, id);
  }
}
