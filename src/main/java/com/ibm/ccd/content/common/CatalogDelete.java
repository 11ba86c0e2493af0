/*
 * Deletes one catalog and the rows stored under it inside one database transaction, with rows that
 * are found through a parent row deleted before that parent, and reports the catalog's name with
 * the count of item rows removed. A missing catalog fails before the transaction opens. Any
 * failure during the deletes rolls the whole batch back and rethrows.
 */
package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that deletes a catalog (parameter catalog_id) of the company of the user who scheduled
 * it: its items with their values and categories at every version, its saved selections, its
 * attributes, hierarchies, link attributes and versions, its user-defined logs and entry processor
 * runs, then the catalog.
 */
public class CatalogDelete implements Executable {

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int catalogId = StringUtils.checkInt(params.get("catalog_id"), -1);
    // Loaded first to prove the catalog exists and to keep its name, because its row is gone by
    // the time the result is built.
    Catalog catalog = Catalog.fromDB(ctx, catalogId);
    if (catalog == null) {
      throw new IllegalArgumentException("No catalog " + catalogId);
    }
    ctx.getDBContext().useTransaction();
    try {
      GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_catalog_id = ?", catalogId);
      GenDb.update(ctx, "delete from tctg_icm_item_category_map where icm_catalog_id = ?", catalogId);
      // This row count is the one reported in the result.
      int items = GenDb.update(ctx, "delete from tctg_itm_item where itm_container_id = ?", catalogId);
      // Members are reached through the catalog's selections, so they must go while those
      // selection rows still exist; once the selections are deleted, this subquery would match
      // nothing.
      GenDb.update(ctx, "delete from tctg_sem_selection_member where sem_selection_id in (select sel_id from"
          + " tctg_sel_selection where sel_catalog_id = ?)", catalogId);
      GenDb.update(ctx, "delete from tctg_sel_selection where sel_catalog_id = ?", catalogId);
      GenDb.update(ctx, "delete from tctg_cga_catalog_attributes where cga_catalog_id = ?", catalogId);
      GenDb.update(ctx, "delete from tctg_cch_catalog_category_tree where cch_catalog_id = ?", catalogId);
      GenDb.update(ctx, "delete from tctg_cgm_catalog_catalog_map where cgm_src_catalog_id = ? or cgm_dst_catalog_id = ?",
          catalogId, catalogId);
      // These tables hold rows of several container types, so the type filter spares another kind
      // of container that shares this id.
      GenDb.update(ctx, "delete from tctg_ver_version where ver_object_type = ? and ver_object_id = ?",
          ContainerTypeEnum.CATALOG_ENUM.db, catalogId);
      // Log entries are likewise reached through their logs, so they are deleted before the logs.
      GenDb.update(ctx, "delete from tctg_ule_user_log_entry where ule_udl_id in (select udl_id from"
          + " tctg_udl_user_defined_log where udl_container_type = ? and udl_container_id = ?)",
          ContainerTypeEnum.CATALOG_ENUM.db, catalogId);
      GenDb.update(ctx, "delete from tctg_udl_user_defined_log where udl_container_type = ? and udl_container_id = ?",
          ContainerTypeEnum.CATALOG_ENUM.db, catalogId);
      GenDb.update(ctx, "delete from tctg_epr_entry_processor_run where epr_container_type = ? and epr_container_id = ?",
          ContainerTypeEnum.CATALOG_ENUM.db, catalogId);
      GenDb.update(ctx, "delete from tctg_ctg_catalog where ctg_id = ?", catalogId);
      ctx.getDBContext().commit();
      return "Deleted the catalog " + catalog.getName() + " with its " + items + " item rows";
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      throw e;
    }
  }
}
