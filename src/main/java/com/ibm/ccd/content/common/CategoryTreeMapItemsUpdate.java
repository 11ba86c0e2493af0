package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that applies the map of a source hierarchy onto a destination hierarchy to the items
 * (parameters src_cat_tree_id, dst_cat_tree_id): each item in a mapped source category is put in
 * the destination categories of its map, in the same catalog, unless it is there already.
 */
public class CategoryTreeMapItemsUpdate implements Executable {

  /**
   * Missing or non-numeric parameters throw NumberFormatException here, before any transaction is
   * opened.
   */
  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int srcId = Integer.parseInt(params.get("src_cat_tree_id"));
    int dstId = Integer.parseInt(params.get("dst_cat_tree_id"));
    ctx.getDBContext().useTransaction();
    // Only current map rows and current item rows are used, and the new rows are stamped with the
    // current version. The distinct stops two source categories that map to the same destination
    // from adding an item twice. The not exists check skips an item already in that destination
    // category of the same catalog.
    int added = GenDb.update(ctx, "insert into tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id,"
        + " icm_category_tree_id, icm_category_id, icm_version_id)"
        + " select distinct icm_company_id, icm_catalog_id, icm_item_id, ccm_dst_category_tree_id, ccm_dst_category_id, ?"
        + " from tctg_icm_item_category_map join tctg_ccm_category_category_map on ccm_src_category_id = icm_category_id"
        + " and ccm_src_category_tree_id = icm_category_tree_id and ccm_next_version_id = " + Versions.CURRENT
        + " where icm_category_tree_id = ? and ccm_dst_category_tree_id = ? and icm_next_version_id = " + Versions.CURRENT
        + " and not exists (select 1 from tctg_icm_item_category_map d where d.icm_item_id = tctg_icm_item_category_map.icm_item_id"
        + " and d.icm_catalog_id = tctg_icm_item_category_map.icm_catalog_id and d.icm_category_id = ccm_dst_category_id"
        + " and d.icm_category_tree_id = ccm_dst_category_tree_id and d.icm_next_version_id = " + Versions.CURRENT + ")",
        Versions.current(ctx), srcId, dstId);
    ctx.getDBContext().commit();
    // The count is the number of rows inserted, so items already in place are not counted.
    return ctx.getMessage(ResourceList.HIERARCHY_INFO_HIERARCHY_MAP_ITEM_UPDATE) + ": " + added;
  }
}
