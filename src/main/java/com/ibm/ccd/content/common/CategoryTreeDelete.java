/*
 * Deletes the tree's rows in one pass and commits them at the end, once the tree is found, its
 * master lock is held and no live items or users are in it. Dependent rows go first and the tree's
 * own row goes last. Each table is cleared by its tree id or by a join back to the tree, not by
 * loading its categories. The returned message reuses the name read before the rows were deleted.
 */
package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that deletes a hierarchy (parameter ctr_id): its categories at every version, their
 * values and items' links, the maps from and to it, its categorization maps, versions, views and
 * access privileges, and the tree itself.
 */
public class CategoryTreeDelete implements Executable {

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int id = Integer.parseInt(params.get("ctr_id"));
    CategoryTree tree = CategoryTree.fromDB(ctx, id);
    if (tree == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_NO_LONGER_EXISTS));
    }
    // Uses a transaction, so the deletes below are committed together by the commit at the end.
    ctx.getDBContext().useTransaction();
    // If another holder has the master lock on this tree, the job stops here before anything is
    // deleted.
    if (!ctx.getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, id)) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_TREE_ALREADY_IN_USE));
    }
    // Depth 1 makes checkIfCanDelete count the current item links and organization users, because
    // depth 0 returns null without looking.
    String problem = tree.checkIfCanDelete(1);
    if (problem != null) {
      throw new AustinException(problem);
    }
    String type = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
    // The category rows and details are reached through tctg_ctm_categorization_map, so they must
    // go before the maps they hang from, or they could no longer be found by tree id.
    GenDb.update(ctx, "delete from tctg_cmc_categmap_categories where cmc_detail_id in (select cmd_detail_id from"
        + " tctg_cmd_categmap_detail join tctg_ctm_categorization_map on ctm_categmap_id = cmd_categmap_id"
        + " where ctm_cattree_id = ?)", id);
    GenDb.update(ctx, "delete from tctg_cmd_categmap_detail where cmd_categmap_id in (select ctm_categmap_id from"
        + " tctg_ctm_categorization_map where ctm_cattree_id = ?)", id);
    GenDb.update(ctx, "delete from tctg_ctm_categorization_map where ctm_cattree_id = ?", id);
    // Removes every version of the maps in which the tree is the source or the destination, unlike
    // CategoryTreeMap.delete, which only ends the current rows.
    GenDb.update(ctx, "delete from tctg_ccm_category_category_map where ccm_src_category_tree_id = ?"
        + " or ccm_dst_category_tree_id = ?", id, id);
    GenDb.update(ctx, "delete from tctg_icm_item_category_map where icm_category_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_cis_category_item_spec where cis_category_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_caa_category_attributes where caa_category_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_chi_category_hierarchy where chi_category_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_cat_category where cat_category_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_cta_categ_tree_attribute where cta_cat_tree_id = ?", id);
    GenDb.update(ctx, "delete from tctg_ver_version where ver_object_type = ? and ver_object_id = ?", type, id);
    GenDb.update(ctx, "delete from tsec_cdu_default_view_user where cdu_object_type = ? and cdu_object_id = ?",
        com.ibm.ccd.common.enum_.gen.SessionBeanEnum.CATTREE_ENUM.db, id);
    for (String[] view : Rows.get(ctx, "select ctv_id from tctg_ctv_ctg_view where ctv_container_type = ?"
        + " and ctv_container_id = ?", type, id)) {
      // Each view is removed through the view manager by its id, not by a plain delete on the
      // table.
      ctx.getCtgViewMgr().delById(Integer.parseInt(view[0]));
    }
    GenDb.update(ctx, "delete from tsec_cap_container_access_prv where cap_container_type = ? and cap_container_id = ?",
        type, id);
    GenDb.update(ctx, "delete from tctg_ctr_category_tree where ctr_id = ?", id);
    ctx.getDBContext().commit();
    return ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_DELETE) + ": " + tree.getName();
  }
}
