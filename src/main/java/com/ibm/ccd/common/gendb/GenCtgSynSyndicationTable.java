package com.ibm.ccd.common.gendb;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_syn_syndication: the exports (syndications) of the companies, as far as the catalogs need them. */
public final class GenCtgSynSyndicationTable {

  private GenCtgSynSyndicationTable() {
  }

  /** Deletes the syndications of a catalog that go by a hierarchy of it. */
  public static int delByCtgIdCatTreeId(AustinContext ctx, int companyId, int catalogId, int categoryTreeId)
      throws SQLException {
    return GenDb.update(ctx, "delete from tctg_syn_syndication where syn_company_id = ? and syn_catalog_id = ?"
        + " and syn_category_tree_id = ?", companyId, catalogId, categoryTreeId);
  }
}
