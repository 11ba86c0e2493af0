package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that rolls a hierarchy back to a tagged version (parameters ctr_id, version_id): its
 * categories, their place in the tree, their values, the items in them and its maps to other
 * trees become again what they were at that version. The current rows end and copies of the
 * version's rows become the current ones, so that the versions in between stay readable.
 */
public class CategoryTreeRollback implements Executable {

  /** For each versioned table: its name, the prefix of its columns, the column of the tree, the columns copied. */
  private static final String[][] TABLES = {
      {"tctg_cat_category", "cat", "cat_category_tree_id", "cat_id, cat_company_id, cat_category_tree_id, cat_name"},
      {"tctg_chi_category_hierarchy", "chi", "chi_category_tree_id",
          "chi_company_id, chi_category_tree_id, chi_parent_id, chi_child_id"},
      {"tctg_caa_category_attributes", "caa", "caa_category_tree_id", "caa_company_id, caa_category_tree_id,"
          + " caa_category_id, caa_node_id, caa_name, caa_occurrence, caa_value"},
      {"tctg_icm_item_category_map", "icm", "icm_category_tree_id",
          "icm_company_id, icm_catalog_id, icm_item_id, icm_category_tree_id, icm_category_id"},
      {"tctg_ccm_category_category_map", "ccm", "ccm_src_category_tree_id", "ccm_company_id, ccm_src_category_tree_id,"
          + " ccm_src_category_id, ccm_dst_category_tree_id, ccm_dst_category_id"}};

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int id = Integer.parseInt(params.get("ctr_id"));
    int versionId = Integer.parseInt(params.get("version_id"));
    CategoryTree tree = CategoryTree.fromDB(ctx, id);
    if (tree == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_NO_LONGER_EXISTS));
    }
    ctx.getDBContext().useTransaction();
    // The rollback is refused while the tree's master lock cannot be had.
    if (!ctx.getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, id)) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_TREE_ALREADY_IN_USE));
    }
    int current = Versions.current(ctx);
    // When the tagged version is the current one or later, there is nothing to bring back, and the
    // message names no version.
    if (versionId >= current) {
      return ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ROLLBACK) + ": " + tree.getName();
    }
    for (String[] t : TABLES) {
      // The current rows are ended before the copies go in, because the copies are themselves
      // current and would otherwise be ended too.
      Versions.end(ctx, t[0], t[1], t[2] + " = ?", id);
      // The copies keep every listed column, ids included, and start at the current version. They
      // are bound as the current version, the tree id, and then the tagged version twice for the
      // two placeholders of Versions.at. The maps table is matched on its source tree, so only
      // maps from this tree are rolled back.
      GenDb.update(ctx, "insert into " + t[0] + " (" + t[3] + ", " + t[1] + "_version_id, " + t[1] + "_next_version_id)"
          + " select " + t[3] + ", ?, " + Versions.CURRENT + " from " + t[0] + " where " + t[2] + " = ? and "
          + Versions.at(t[1]), current, id, versionId, versionId);
    }
    ctx.getDBContext().commit();
    return ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ROLLBACK) + ": " + tree.getName() + " ("
        + ctx.getCatalogMgr().getVersionDisplayName(tree, versionId) + ")";
  }
}
