/*
 * Keeps a static selection of a catalog in memory and saves it. getById reads the selection row,
 * and fromRow rebuilds the bean with its catalog, hierarchy, access group and member ids. The add
 * and remove methods then change those ids in memory only, so edits are lost unless toDB runs,
 * which writes the row and rewrites every member row. getItemIdSource turns the members into item
 * ids: the chosen items still in the catalog, plus every item of each chosen category through
 * CategorySelection. getItemSet and delete(true) both work from that list.
 */
package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IStaticSelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * A static selection of a catalog's items (tctg_sel_selection of type staticselection): the items
 * chosen one by one and the categories of a hierarchy of the catalog whose items it holds
 * (tctg_sem_selection_member), guarded by an access control group.
 */
public class StaticSelectionBean implements IStaticSelection, Serializable {

  /** The kinds of members (sem_type). */
  static final String MEMBER_ITEM = "ITEM";
  static final String MEMBER_CATEGORY = "CATEGORY";

  /**
   * Transient, so it is not serialized, and a deserialized bean holds a null context.
   */
  private final transient AustinContext ctx;
  /**
   * It stays -1 until toDB first saves the selection and takes an id from the sequence; toDB
   * inserts while the id is negative and updates otherwise.
   */
  private int id = -1;
  private String name;
  private final ICatalog catalog;
  private ICategoryTree categoryTree;
  private int objectGroupId;
  /**
   * LinkedHashSet keeps insertion order and drops duplicates, so adding an id twice still gives
   * one member row.
   */
  private final Set<Integer> itemIds = new LinkedHashSet<>();
  private final Set<Integer> categoryIds = new LinkedHashSet<>();

  /** A new static selection of a catalog, not kept yet. */
  public StaticSelectionBean(AustinContext ctx, ICatalog catalog, String name) {
    this.ctx = ctx;
    this.catalog = catalog;
    this.name = name;
    // The bean starts from the catalog's access group and primary hierarchy; fromRow overwrites
    // both with the stored values.
    this.objectGroupId = catalog.getObjectGroupId();
    this.categoryTree = catalog.getPrimaryCategoryTree();
  }

  /** The static selection of this id of the company; refused when there is none. */
  public static StaticSelectionBean getById(AustinContext ctx, int id) throws AustinException {
    try {
      GenCtgSelSelection row = GenCtgSelSelectionTable.getById(ctx, ctx.getCompanyId(), id);
      // A row of another selection type under this id is refused in the same way as a missing row.
      if (row == null || !SelectionTypeEnum.STATICSELECTION_ENUM.db.equals(row.getType())) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_NO_MATCHING_SELECTION));
      }
      return fromRow(ctx, row);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  static StaticSelectionBean fromRow(AustinContext ctx, GenCtgSelSelection row) throws AustinException {
    ICatalog catalog = ctx.getCatalogMgr().getCatalogById(row.getCatalogId());
    if (catalog == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_NOT_FOUND));
    }
    StaticSelectionBean selection = new StaticSelectionBean(ctx, catalog, row.getSelectionName());
    selection.id = row.getSelectionId();
    selection.objectGroupId = row.getObjectGroupId();
    ICategoryTree tree = catalog.getCategoryTree(row.getCategoryTreeId());
    // When the catalog gives no tree for the stored hierarchy id, the primary hierarchy is used
    // instead.
    selection.categoryTree = tree == null ? catalog.getPrimaryCategoryTree() : tree;
    // Any sem_type other than ITEM goes to categoryIds. Rows come ordered by member id, so after a
    // load both sets are in ascending order.
    for (String[] r : Rows.get(ctx, "select sem_type, sem_member_id from tctg_sem_selection_member where sem_selection_id = ?"
        + " order by sem_member_id", selection.id)) {
      (MEMBER_ITEM.equals(r[0]) ? selection.itemIds : selection.categoryIds).add(Integer.parseInt(r[1]));
    }
    return selection;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ICatalog getCatalog() {
    return catalog;
  }

  public ICategoryTree getCategoryTree() {
    return categoryTree;
  }

  public void setCategoryTree(ICategoryTree tree) {
    this.categoryTree = tree;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public void addItemId(int itemId) {
    itemIds.add(itemId);
  }

  public void addItemIds(MultiTypeList ids) {
    for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
      itemIds.add(it.next());
    }
  }

  public void removeItemId(int itemId) {
    // The int is autoboxed, so this removes by value; removing an absent id does nothing.
    itemIds.remove(itemId);
  }

  public void addCategoryId(int categoryId) {
    categoryIds.add(categoryId);
  }

  public void addCategoryIds(MultiTypeList ids) {
    for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
      categoryIds.add(it.next());
    }
  }

  public void removeCategoryId(int categoryId) {
    categoryIds.remove(categoryId);
  }

  public void removeCategoryIds(MultiTypeList ids) {
    for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
      categoryIds.remove(it.next());
    }
  }

  public MultiTypeList getCategoryIds() {
    // Builds a new list in insertion order, so changing it leaves the selection as it is.
    MultiTypeList ids = new MultiTypeList(categoryIds.size());
    for (int categoryId : categoryIds) {
      ids.addInt(categoryId);
    }
    return ids;
  }

  /** The items chosen one by one, by the category of the selection's hierarchy they stand in (-3 for none). */
  public HashMap getManuallySelectedCategoryItemIdsForDisplay() throws AustinException {
    HashMap<String, String> byCategory = new HashMap<>();
    // With no hierarchy, -1 is matched against the tree id column.
    int treeId = categoryTree == null ? -1 : categoryTree.getId();
    for (int itemId : itemIds) {
      // Only current map rows count, that is, those whose next version id is 999999999.
      String[][] rows = Rows.get(ctx, "select icm_category_id from tctg_icm_item_category_map where icm_item_id = ?"
          + " and icm_category_tree_id = ? and icm_next_version_id = 999999999", itemId, treeId);
      List<String> categories = new ArrayList<>();
      for (String[] r : rows) {
        categories.add(r[0]);
      }
      if (categories.isEmpty()) {
        categories.add("-3");
      }
      for (String categoryId : categories) {
        String ids = byCategory.get(categoryId);
        // Ids under one category are joined by "|". Items 7 then 9, both in category 12, give "12"
        // -> "7|9". An item in two categories appears under both.
        byCategory.put(categoryId, ids == null ? String.valueOf(itemId) : ids + "|" + itemId);
      }
    }
    return byCategory;
  }

  public void unselectEntries() {
    itemIds.clear();
    categoryIds.clear();
  }

  /** The items chosen one by one and the items in the categories chosen, as the catalog's version sees them. */
  public IIdSource getItemIdSource() throws AustinException {
    Set<Integer> ids = new LinkedHashSet<>();
    // This cast needs the catalog to be a Catalog; any other ICatalog throws ClassCastException.
    Catalog c = (Catalog) catalog;
    ArrayIdSource inCatalog = new ArrayIdSource(c.getItemIds());
    for (int itemId : itemIds) {
      // A chosen item that is no longer among the catalog's item ids is left out here but kept in
      // itemIds.
      if (inCatalog.contains(itemId)) {
        ids.add(itemId);
      }
    }
    // Without a hierarchy, the chosen categories add no items.
    if (categoryTree != null) {
      for (int categoryId : categoryIds) {
        for (int itemId : new CategorySelection(ctx, catalog, categoryTree.getId(), categoryId).getItemIdSource().getIds()) {
          // The set drops an item that is both chosen directly and found through a category, or
          // found in several categories; its first place is kept.
          ids.add(itemId);
        }
      }
    }
    // Array order follows the set: the items chosen directly first, then the items of each
    // category in turn.
    int[] all = new int[ids.size()];
    int i = 0;
    for (int itemId : ids) {
      all[i++] = itemId;
    }
    return new ArrayIdSource(all);
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    return new ItemSet(((Catalog) catalog).getItems(getItemIdSource()));
  }

  /** Keeps the selection with its members; refused when its name is empty or another selection has it. */
  public void toDB() throws AustinException {
    if (name == null || name.trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_NO_SELECTION_NAME));
    }
    try {
      GenCtgSelSelection other = GenCtgSelSelectionTable.getByName(ctx, ctx.getCompanyId(), name);
      // A row with this name that is this selection's own is allowed, so saving again works. A new
      // bean has id -1, so any existing row with the name refuses it.
      if (other != null && other.getSelectionId() != id) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_SELECTION_ALREADY_EXISTS, new Object[] {name}));
      }
      GenCtgSelSelection row = new GenCtgSelSelection(ctx.getCompanyId(), catalog.getId(), objectGroupId, name, id,
          SelectionTypeEnum.STATICSELECTION_ENUM.db, categoryTree == null ? -1 : categoryTree.getId(), "N", -1);
      if (id < 0) {
        // The id is set before the insert so the member rows below can refer to it; the bean keeps
        // it, so the next toDB updates.
        id = GenCtgSelSelectionTable.getSequence(ctx);
        row.setSelectionId(id);
        GenCtgSelSelectionTable.insertAll(ctx, row);
      } else {
        GenCtgSelSelectionTable.update(ctx, row);
        // Members are replaced as a whole: the old rows are deleted, then every current id is
        // inserted again, so removals made in memory take effect.
        GenDb.update(ctx, "delete from tctg_sem_selection_member where sem_selection_id = ?", id);
      }
      for (int itemId : itemIds) {
        GenDb.update(ctx, "insert into tctg_sem_selection_member (sem_selection_id, sem_type, sem_member_id) values (?, ?, ?)",
            id, MEMBER_ITEM, itemId);
      }
      for (int categoryId : categoryIds) {
        GenDb.update(ctx, "insert into tctg_sem_selection_member (sem_selection_id, sem_type, sem_member_id) values (?, ?, ?)",
            id, MEMBER_CATEGORY, categoryId);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes the saved selection; with its items (from the catalog's current version) when deleteItems. */
  public void delete(boolean deleteItems) throws AustinException {
    if (deleteItems) {
      // Items are deleted before the selection row, found the same way as in getItemIdSource, so
      // the items reached through chosen categories go too.
      for (int itemId : getItemIdSource().getIds()) {
        ((Catalog) catalog).deleteItem(itemId);
      }
    }
    try {
      GenCtgSelSelectionTable.delete(ctx, ctx.getCompanyId(), id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public String getType() {
    return com.ibm.ccd.common.enum_.gen.SelectionTypeEnum.STATICSELECTION_ENUM.db;
  }
}
