package com.ibm.ccd.common.gendb;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tctg_fee_feed: the imports (feeds) of the companies, as far as the catalogs need them. */
public final class GenCtgFeeFeedTable {

  private GenCtgFeeFeedTable() {
  }

  /** Deletes the feeds into a catalog that go by a hierarchy of it. */
  public static int delByCtgIdCatTreeId(AustinContext ctx, int companyId, int catalogId, int categoryTreeId)
      throws SQLException {
    return GenDb.update(ctx, "delete from tctg_fee_feed where fee_company_id = ? and fee_catalog_id = ?"
        + " and fee_category_tree_id = ?", companyId, catalogId, categoryTreeId);
  }
}
