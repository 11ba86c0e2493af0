package com.ibm.ccd.content.common;

import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Executable;

/**
 * The job that rolls a catalog (parameter catalog_id) back to one of its tagged versions
 * (version_id): the rows of its items, their values, their categories and its link attributes
 * written after that version go, those that held at it become current again, and its tagged
 * versions after it go, as the item rollback page does for one item.
 */
public class CatalogRollback implements Executable {

  private static final String[][] TABLES = {{"tctg_ita_item_attributes", "ita", "ita_catalog_id"},
      {"tctg_icm_item_category_map", "icm", "icm_catalog_id"}, {"tctg_itm_item", "itm", "itm_container_id"},
      {"tctg_cgm_catalog_catalog_map", "cgm", "cgm_src_catalog_id"}};

  public String execute(AustinContext ctx, Map<String, String> params) throws Exception {
    int catalogId = StringUtils.checkInt(params.get("catalog_id"), -1);
    int versionId = StringUtils.checkInt(params.get("version_id"), -1);
    Catalog catalog = Catalog.fromDB(ctx, catalogId);
    if (catalog == null) {
      throw new IllegalArgumentException("No catalog " + catalogId);
    }
    if (versionId <= 0 || versionId == Catalog.CURRENT) {
      throw new IllegalArgumentException("No tagged version " + versionId + " of the catalog " + catalog.getName());
    }
    ctx.getDBContext().useTransaction();
    try {
      int rows = 0;
      for (String[] t : TABLES) {
        rows += GenDb.update(ctx, "delete from " + t[0] + " where " + t[2] + " = ? and " + t[1] + "_version_id > ?",
            catalogId, versionId);
        rows += GenDb.update(ctx, "update " + t[0] + " set " + t[1] + "_next_version_id = " + Catalog.CURRENT + " where "
            + t[2] + " = ? and " + t[1] + "_next_version_id >= ?", catalogId, versionId);
      }
      GenDb.update(ctx, "delete from tctg_ver_version where ver_object_type = ? and ver_object_id = ? and ver_id > ?",
          ContainerTypeEnum.CATALOG_ENUM.db, catalogId, versionId);
      ctx.getDBContext().commit();
      return "Rolled the catalog " + catalog.getName() + " back to its version " + versionId + " (" + rows + " rows)";
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      throw e;
    }
  }
}
