package com.ibm.ccd.content.view;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.Rows;

/**
 * The browsing of a hierarchy: the categories under a category, a page at a time, and the items
 * of a catalog (or of all catalogs) in a category, as the hierarchy browser hands them out.
 */
public final class TrigoTreeView {

  private TrigoTreeView() {
  }

  /** The ids of the items of the selection, or null for all. */
  private static Set<Integer> selected(ISelection selection) throws AustinException {
    if (selection == null) {
      return null;
    }
    Set<Integer> ids = new HashSet<>();
    for (int id : ((ItemSet) selection.getItemSet(false)).getIds()) {
      ids.add(id);
    }
    return ids;
  }

  /** The number of items (of the catalog, of the selection) in each category of the tree at the version. */
  private static Map<Integer, Integer> itemCounts(AustinContext ctx, ICategoryTree tree, ICatalog catalog, int versionId,
      Set<Integer> selected) throws AustinException {
    Map<Integer, Integer> counts = new HashMap<>();
    // Passing -1 twice makes "? = -1" true, so with no catalog every catalog counts; a mapping
    // counts when versionId lies between its version and next version, both included.
    for (String[] r : Rows.get(ctx, "select icm_category_id, icm_item_id from tctg_icm_item_category_map"
        + " where icm_category_tree_id = ? and (icm_catalog_id = ? or ? = -1) and icm_version_id <= ?"
        + " and icm_next_version_id >= ?", tree.getId(), catalog == null ? -1 : catalog.getId(),
        catalog == null ? -1 : catalog.getId(), versionId, versionId)) {
      // r[0] is the category id and r[1] the item id; each mapping row adds one to its category.
      if (selected == null || selected.contains(Integer.valueOf(r[1]))) {
        counts.merge(Integer.valueOf(r[0]), 1, Integer::sum);
      }
    }
    return counts;
  }

  private static int subtreeCount(Category category, Map<Integer, Integer> counts, Set<Integer> seen)
      throws AustinException {
    // A category met a second time in the same walk adds nothing, so a category reached twice is
    // not counted twice and the walk ends.
    if (!seen.add(category.getId())) {
      return 0;
    }
    int total = counts.getOrDefault(category.getId(), 0);
    for (Category child : category.getChildren()) {
      total += subtreeCount(child, counts, seen);
    }
    return total;
  }

  /**
   * The categories under a category, from the start index, at most count of them (all when count
   * is not positive), by display name: each row holds the id, the parent's id, the display name,
   * the name, the id of a first child (null for a leaf) and the number of items in it. The
   * fruitful ones alone are the ones with items in them or under them. The total is the number of
   * categories that qualify.
   */
  public static EntryDataGatherer.OutputData browseCategory(AustinContext ctx, Writer out, ICategoryTree tree,
      int categoryId, ICatalog catalog, int versionId, boolean fruitfulOnly, ISelection selection,
      boolean withItemCounts, int startIndex, int count, boolean sorted) throws AustinException {
    CategoryTree categoryTree = (CategoryTree) tree;
    Category parent = categoryTree.getCategory(categoryId);
    Map<Integer, Integer> counts = itemCounts(ctx, tree, catalog, versionId, selected(selection));
    List<String[]> rows = new ArrayList<>();
    for (Category child : parent.getChildren()) {
      // Each child gets a fresh seen set, so its subtree is walked on its own.
      if (fruitfulOnly && subtreeCount(child, counts, new HashSet<Integer>()) == 0) {
        continue;
      }
      List<Category> grandChildren = child.getChildren();
      rows.add(new String[] {String.valueOf(child.getId()), String.valueOf(categoryId), child.getDisplayName(),
          child.getName(), grandChildren.isEmpty() ? null : String.valueOf(grandChildren.get(0).getId()),
          String.valueOf(withItemCounts ? counts.getOrDefault(child.getId(), 0) : 0)});
    }
    if (sorted) {
      rows.sort((a, b) -> a[2].compareToIgnoreCase(b[2]));
    }
    // The start is held within the rows: with 10 rows, start 12 gives an empty page and a negative
    // start gives 0; start 4 with count 3 gives rows 4 to 6.
    int from = Math.max(0, Math.min(startIndex, rows.size()));
    int to = count > 0 ? Math.min(rows.size(), from + count) : rows.size();
    // The total is every qualifying category, not the size of the page.
    return new EntryDataGatherer.OutputData(rows.subList(from, to).toArray(new String[0][]), rows.size());
  }

  /**
   * Hands the items of a catalog (all catalogs when null; of the selection alone when one is
   * given) in a category to the processor, by primary key: their total first (when asked for,
   * else -1), then those from the start index, at most count of them, then the end.
   */
  public static void queryAndProcessItemData(AustinContext ctx, ICatalog catalog, ISelection selection, int treeId,
      int categoryId, int versionId, IItemProcessor processor, int startIndex, int count, boolean withCount)
      throws AustinException, IOException {
    Set<Integer> selected = selected(selection);
    List<String[]> items = new ArrayList<>();
    for (String[] r : Rows.get(ctx, "select distinct itm_id, itm_primary_key, itm_container_id from tctg_itm_item"
        + " join tctg_icm_item_category_map on icm_item_id = itm_id and icm_catalog_id = itm_container_id"
        + " where icm_category_tree_id = ? and icm_category_id = ? and (icm_catalog_id = ? or ? = -1)"
        + " and icm_version_id <= ? and icm_next_version_id >= ? and itm_next_version_id = 999999999"
        + " order by itm_primary_key", treeId, categoryId, catalog == null ? -1 : catalog.getId(),
        catalog == null ? -1 : catalog.getId(), versionId, versionId)) {
      if (selected == null || selected.contains(Integer.valueOf(r[0]))) {
        items.add(r);
      }
    }
    // The processor gets the total before any item, or -1 when it was not asked for.
    processor.preProcess(withCount ? items.size() : -1);
    int from = Math.max(0, Math.min(startIndex, items.size()));
    int to = count > 0 ? Math.min(items.size(), from + count) : items.size();
    // The modify right is checked once for all items: against the catalog's object group, or in
    // general when no catalog is given.
    boolean modifiable = catalog == null ? ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items)
        : ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, catalog.getObjectGroupId());
    for (String[] item : items.subList(from, to)) {
      processor.processItem(Integer.parseInt(item[0]), item[1], item[1], new ItemSecurity(modifiable));
    }
    processor.postProcess();
  }
}
