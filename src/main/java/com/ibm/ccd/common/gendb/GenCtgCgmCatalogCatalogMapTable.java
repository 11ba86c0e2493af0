package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_cgm_catalog_catalog_map: the link attributes of the catalogs, by version. */
public final class GenCtgCgmCatalogCatalogMapTable {

  /**
   * The version columns are left out, as the row object does not hold them.
   */
  static final String COLUMNS = "cgm_company_id, cgm_src_catalog_id, cgm_src_node_id, cgm_dst_catalog_id, cgm_dst_node_id";

  private GenCtgCgmCatalogCatalogMapTable() {
  }

  static GenCtgCgmCatalogCatalogMap read(ResultSet rs) throws SQLException {
    return new GenCtgCgmCatalogCatalogMap(rs.getInt("cgm_company_id"), rs.getInt("cgm_src_catalog_id"),
        rs.getInt("cgm_src_node_id"), rs.getInt("cgm_dst_catalog_id"), rs.getInt("cgm_dst_node_id"));
  }

  /** The link attributes of a catalog that its version sees (from at most versionId to at least nextVersionId). */
  public static GenCtgCgmCatalogCatalogMap[] getBySrcCtgId(AustinContext ctx, int companyId, int catalogId,
      int versionId, int nextVersionId) throws SQLException {
    // A row is seen when its version is at most versionId and its next version at least
    // nextVersionId; for example, a row spanning 3 to 7 is seen for 5 and 6. Rows of one source
    // node come together.
    return GenDb.query(ctx, GenCtgCgmCatalogCatalogMap.class, GenCtgCgmCatalogCatalogMapTable::read, "select " + COLUMNS
        + " from tctg_cgm_catalog_catalog_map where cgm_company_id = ? and cgm_src_catalog_id = ? and cgm_version_id <= ?"
        + " and cgm_next_version_id >= ? order by cgm_src_node_id", companyId, catalogId, versionId, nextVersionId);
  }
}
