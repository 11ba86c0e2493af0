/*
 * Selects the ids of a catalog's items that lie in one category of a hierarchy, or in none of its
 * categories for UNASSIGNED, as they stand at the catalog's version. getItemSet loads those ids as
 * the catalog's items, and each call runs the query again.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * The items of a catalog that stand in a category of a hierarchy; for the category -3, the items
 * that stand in no category of the hierarchy. Both as the catalog's version sees them.
 */
public class CategorySelection extends EntireCatalogSelection {

  /** The category that stands for no category of the hierarchy. */
  public static final int UNASSIGNED = -3;

  private final int categoryTreeId;
  private final int categoryId;

  public CategorySelection(AustinContext ctx, ICatalog catalog, ICategory category) {
    this(ctx, catalog, category.getCategoryTreeId(), category.getId());
  }

  public CategorySelection(AustinContext ctx, ICatalog catalog, int categoryTreeId, int categoryId) {
    super(ctx, catalog);
    this.categoryTreeId = categoryTreeId;
    this.categoryId = categoryId;
  }

  /**
   * Both queries keep item and category-map rows whose range covers the catalog's version
   * (version_id <= v <= next_version_id), ordered by primary key. For example, at version 5 an
   * item row of 3..7 counts, while a map row from 6 on does not, so an item mapped only from 6
   * counts as unassigned at 5.
   */
  public IIdSource getItemIdSource() throws AustinException {
    int version = catalog.getVersionId();
    // For UNASSIGNED, the not exists clause spans every category of the tree, so an item mapped to
    // any one of them is left out.
    String[][] rows = categoryId == UNASSIGNED
        ? Rows.get(ctx, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_version_id <= ?"
            + " and itm_next_version_id >= ? and not exists (select 1 from tctg_icm_item_category_map where icm_item_id = itm_id"
            + " and icm_catalog_id = itm_container_id and icm_category_tree_id = ? and icm_version_id <= ?"
            + " and icm_next_version_id >= ?) order by itm_primary_key", catalog.getId(), version, version, categoryTreeId,
            version, version)
        : Rows.get(ctx, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_version_id <= ?"
            + " and itm_next_version_id >= ? and exists (select 1 from tctg_icm_item_category_map where icm_item_id = itm_id"
            + " and icm_catalog_id = itm_container_id and icm_category_tree_id = ? and icm_category_id = ?"
            + " and icm_version_id <= ? and icm_next_version_id >= ?) order by itm_primary_key", catalog.getId(), version,
            version, categoryTreeId, categoryId, version, version);
    // The ids keep the query's order by primary key.
    int[] ids = new int[rows.length];
    for (int i = 0; i < rows.length; i++) {
      ids[i] = Integer.parseInt(rows[i][0]);
    }
    return new ArrayIdSource(ids);
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    return new ItemSet(((Catalog) catalog).getItems(getItemIdSource()));
  }
}
