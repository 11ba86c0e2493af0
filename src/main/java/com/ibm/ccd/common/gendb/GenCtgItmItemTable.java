package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_itm_item: the items of the catalogs, one row per span of versions. */
public final class GenCtgItmItemTable {

  static final String COLUMNS = "itm_id, itm_company_id, itm_container_id, itm_primary_key, itm_version_id,"
      + " itm_next_version_id";

  private GenCtgItmItemTable() {
  }

  static GenCtgItmItem read(ResultSet rs) throws SQLException {
    return new GenCtgItmItem(rs.getInt("itm_id"), rs.getInt("itm_company_id"), rs.getInt("itm_container_id"),
        rs.getString("itm_primary_key"), rs.getInt("itm_version_id"), rs.getInt("itm_next_version_id"));
  }

  /**
   * A row of the item of a catalog whose span of versions reaches from at most versionId to at
   * least nextVersionId (999999999, -1: any row the item ever had), the latest first; or null.
   */
  public static GenCtgItmItem getByIdCtgVersion(AustinContext ctx, int companyId, int catalogId, int itemId,
      int versionId, int nextVersionId) throws SQLException {
    // Example: a row spanning versions 5 to 12 matches versionId 8 with nextVersionId 8 (5 <= 8
    // and 12 >= 8), but not versionId 4. Sorting by itm_next_version_id descending puts the row
    // that ends latest first.
    return GenDb.queryOne(ctx, GenCtgItmItem.class, GenCtgItmItemTable::read, "select " + COLUMNS
        + " from tctg_itm_item where itm_company_id = ? and itm_container_id = ? and itm_id = ? and itm_version_id <= ?"
        + " and itm_next_version_id >= ? order by itm_next_version_id desc", companyId, catalogId, itemId, versionId,
        nextVersionId);
  }
}
