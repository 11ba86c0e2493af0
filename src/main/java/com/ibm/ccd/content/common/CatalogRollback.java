package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that rolls a catalog (parameter catalog_id) back to one of its tagged versions
 * (version_id): its items, their values, their categories and its link attributes become again
 * what they were at that version. As a hierarchy's rollback (CategoryTreeRollback), the current
 * rows end and copies of the version's rows become the current ones, so that the versions in
 * between stay readable and the numbering of versions (Versions) is kept.
 */
public class CatalogRollback implements Executable {

  /** For each versioned table: its name, the prefix of its columns, the column of the catalog, the columns copied. */
  private static final String[][] TABLES = {
      {"tctg_ita_item_attributes", "ita", "ita_catalog_id",
          "ita_item_id, ita_company_id, ita_catalog_id, ita_node_id, ita_occurrence, ita_value"},
      {"tctg_icm_item_category_map", "icm", "icm_catalog_id",
          "icm_company_id, icm_catalog_id, icm_item_id, icm_category_tree_id, icm_category_id"},
      {"tctg_itm_item", "itm", "itm_container_id", "itm_id, itm_company_id, itm_container_id, itm_primary_key"},
      {"tctg_cgm_catalog_catalog_map", "cgm", "cgm_src_catalog_id",
          "cgm_company_id, cgm_src_catalog_id, cgm_src_node_id, cgm_dst_catalog_id, cgm_dst_node_id"}};

  /**
   * Reads catalog_id and version_id, each -1 when missing or not a number, and rejects an unknown
   * catalog before anything is written.
   */
  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int catalogId = StringUtils.checkInt(params.get("catalog_id"), -1);
    int versionId = StringUtils.checkInt(params.get("version_id"), -1);
    Catalog catalog = Catalog.fromDB(ctx, catalogId);
    if (catalog == null) {
      throw new IllegalArgumentException("No catalog " + catalogId);
    }
    // Only a tagged version can be the target: a version number above 0 that is not the catalog's
    // current one.
    if (versionId <= 0 || versionId == Catalog.CURRENT) {
      throw new IllegalArgumentException("No tagged version " + versionId + " of the catalog " + catalog.getName());
    }
    // All four tables change in one transaction, so a failure in any table rolls back the ends and
    // copies already made in the others.
    ctx.getDBContext().useTransaction();
    try {
      int current = Versions.current(ctx);
      int rows = 0;
      for (String[] t : TABLES) {
        // The current rows are ended before the copies go in, so that this end does not also reach
        // the new copies, which are current rows of the same catalog.
        Versions.end(ctx, t[0], t[1], t[2] + " = ?", catalogId);
        // Copies the rows valid at versionId, stamped with the current version and left open; the
        // parameters are current, catalogId, then versionId twice for Versions.at.
        rows += GenDb.update(ctx, "insert into " + t[0] + " (" + t[3] + ", " + t[1] + "_version_id, " + t[1]
            + "_next_version_id) select " + t[3] + ", ?, " + Versions.CURRENT + " from " + t[0] + " where " + t[2]
            + " = ? and " + Versions.at(t[1]), current, catalogId, versionId, versionId);
      }
      ctx.getDBContext().commit();
      return "Rolled the catalog " + catalog.getName() + " back to its version " + versionId + " (" + rows + " rows)";
    } catch (Exception e) {
      // Undoes every table's change, then rethrows so the job fails with the cause.
      ctx.getDBContext().rollback();
      throw e;
    }
  }
}
