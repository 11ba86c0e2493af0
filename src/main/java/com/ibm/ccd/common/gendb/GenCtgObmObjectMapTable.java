package com.ibm.ccd.common.gendb;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The spec maps (tctg_smp_spec_map) read as object maps: which objects a map maps between. */
public final class GenCtgObmObjectMapTable {

  private GenCtgObmObjectMapTable() {
  }

  /** The map of this id of a company seen at a version (its rows between the two version ids), or null. */
  public static GenCtgObmObjectMap getByIdVersion(AustinContext ctx, int companyId, int id, int versionId,
      int nextVersionId) throws SQLException {
    // Columns are read by position, so the lambda's indexes 1 to 5 must follow the select list's
    // order. A row matches when smp_version_id <= versionId and smp_next_version_id >=
    // nextVersionId.
    return GenDb.queryOne(ctx, GenCtgObmObjectMap.class, rs -> new GenCtgObmObjectMap(rs.getInt(1), rs.getInt(2),
        rs.getString(3), rs.getInt(4), rs.getInt(5)), "select smp_id, smp_company_id, smp_type, smp_src_spec_id,"
        + " smp_dst_spec_id from tctg_smp_spec_map where smp_company_id = ? and smp_id = ? and smp_version_id <= ?"
        + " and smp_next_version_id >= ?", companyId, id, versionId, nextVersionId);
  }
}
