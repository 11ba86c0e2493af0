package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_ver_version: the versions of the catalogs. */
public final class GenCtgVerVersionTable {

  static final String COLUMNS = "ver_id, ver_company_id, ver_object_id, ver_object_type, ver_name, ver_type, ver_date";

  private GenCtgVerVersionTable() {
  }

  static GenCtgVerVersion read(ResultSet rs) throws SQLException {
    return new GenCtgVerVersion(rs.getInt("ver_id"), rs.getInt("ver_company_id"), rs.getInt("ver_object_id"),
        rs.getString("ver_object_type"), rs.getString("ver_name"), rs.getString("ver_type"), GenDb.date(rs, "ver_date"));
  }

  /** The versions of an object of a type, the newest (the current one) first. */
  public static GenCtgVerVersion[] getByObject(AustinContext ctx, int companyId, int objectId, String objectType)
      throws SQLException {
    return GenDb.query(ctx, GenCtgVerVersion.class, GenCtgVerVersionTable::read, "select " + COLUMNS
        + " from tctg_ver_version where ver_company_id = ? and ver_object_id = ? and ver_object_type = ?"
        + " order by ver_id desc", companyId, objectId, objectType);
  }

  /** The version of this id, or null. */
  public static GenCtgVerVersion getById(AustinContext ctx, int id) throws SQLException {
    return GenDb.queryOne(ctx, GenCtgVerVersion.class, GenCtgVerVersionTable::read,
        "select " + COLUMNS + " from tctg_ver_version where ver_id = ?", id);
  }

  /** A new version id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    return GenDb.nextVal(ctx, "tctg_ver_version_seq");
  }

  public static int insertAll(AustinContext ctx, GenCtgVerVersion row) throws SQLException {
    return GenDb.update(ctx, "insert into tctg_ver_version (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?)", row.getId(),
        row.getCompanyId(), row.getObjectId(), row.getObjectType(), row.getName(), row.getType(),
        row.getDate() == null ? new Date() : row.getDate());
  }

  /** Sets the name, type and date of the version of row.getId(). */
  public static int update(AustinContext ctx, GenCtgVerVersion row) throws SQLException {
    return GenDb.update(ctx, "update tctg_ver_version set ver_name = ?, ver_type = ?, ver_date = ? where ver_id = ?",
        row.getName(), row.getType(), row.getDate(), row.getId());
  }

  /** Deletes the versions of an object. */
  public static int deleteByObject(AustinContext ctx, int companyId, int objectId, String objectType) throws SQLException {
    return GenDb.update(ctx, "delete from tctg_ver_version where ver_company_id = ? and ver_object_id = ?"
        + " and ver_object_type = ?", companyId, objectId, objectType);
  }
}
