/*
 * Loads the current rows of one pair of trees into an in-memory map when it is built, and later
 * reads come only from that map. setMappings replaces the rows of one source category: it ends the
 * current ones, then inserts new ones at the current version and updates the map. delete ends
 * every row of the pair and empties the map. Rows written elsewhere after construction are not
 * seen.
 */
package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.Rows;

/**
 * The map of the categories of a source tree onto those of a destination tree, as the rows of
 * tctg_ccm_category_category_map keep it: a row for each source category and destination category.
 * Each change is stored at once.
 */
public class CategoryTreeMap implements ICategoryTreeMap, Serializable {

  private final transient AustinContext ctx;
  private final int srcId;
  private final int dstId;
  /** The destination category ids of each mapped source category. */
  private final Map<Integer, MultiTypeList> mappings = new LinkedHashMap<>();

  CategoryTreeMap(AustinContext ctx, ICategoryTree source, ICategoryTree destination) throws AustinException {
    this.ctx = ctx;
    this.srcId = source.getId();
    this.dstId = destination.getId();
    // Only rows whose next version is CURRENT are read, so ended mappings are left out, and the
    // ordering keeps each list of destination ids ascending.
    for (String[] r : Rows.get(ctx, "select ccm_src_category_id, ccm_dst_category_id from tctg_ccm_category_category_map"
        + " where ccm_src_category_tree_id = ? and ccm_dst_category_tree_id = ? and ccm_next_version_id = "
        + Versions.CURRENT + " order by ccm_src_category_id, ccm_dst_category_id", srcId, dstId)) {
      mappings.computeIfAbsent(Integer.valueOf(r[0]), k -> new MultiTypeList()).addInt(Integer.parseInt(r[1]));
    }
  }

  public int getSrcId() {
    return srcId;
  }

  public int getDstId() {
    return dstId;
  }

  /**
   * This is the key set of the live map, so later calls to setMappings or delete show through it.
   */
  public Set getSrcCategoryIdSet() {
    return mappings.keySet();
  }

  /**
   * Returns null for a source category that has no mappings.
   */
  public MultiTypeList getDstCategoryIdList(int srcCategoryId) {
    return mappings.get(srcCategoryId);
  }

  public void setMappings(ICategory srcCategory, ArrayList dstCategories) throws AustinException {
    try {
      // The current rows of this source category are ended first, so the call replaces its
      // mappings instead of adding to them.
      Versions.end(ctx, "tctg_ccm_category_category_map", "ccm", "ccm_src_category_tree_id = ? and ccm_src_category_id = ?"
          + " and ccm_dst_category_tree_id = ?", srcId, srcCategory.getId(), dstId);
      int version = Versions.current(ctx);
      MultiTypeList ids = new MultiTypeList();
      for (Object o : dstCategories) {
        int dstCategoryId = ((ICategory) o).getId();
        // A destination that repeats is inserted only once: for the ids 5, 7, 5, two rows are
        // written.
        if (ids.contains(dstCategoryId)) {
          continue;
        }
        ids.addInt(dstCategoryId);
        GenDb.update(ctx, "insert into tctg_ccm_category_category_map (ccm_company_id, ccm_src_category_tree_id,"
            + " ccm_src_category_id, ccm_dst_category_tree_id, ccm_dst_category_id, ccm_version_id)"
            + " values (?, ?, ?, ?, ?, ?)", ctx.getCompanyId(), srcId, srcCategory.getId(), dstId, dstCategoryId, version);
      }
      // An empty list of destinations unmaps the source category, so it leaves the key set.
      if (ids.isEmpty()) {
        mappings.remove(srcCategory.getId());
      } else {
        mappings.put(srcCategory.getId(), ids);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public void delete() throws AustinException {
    try {
      // The rows are ended at the current version, not removed, so earlier versions keep them.
      Versions.end(ctx, "tctg_ccm_category_category_map", "ccm", "ccm_src_category_tree_id = ?"
          + " and ccm_dst_category_tree_id = ?", srcId, dstId);
      mappings.clear();
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
