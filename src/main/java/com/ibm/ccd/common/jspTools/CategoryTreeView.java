package com.ibm.ccd.common.jspTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.common.CategorySelection;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * The drill-down view of a hierarchy: the script that builds its categories as CatNode objects of
 * the page (each made from its flattened attributes id, name, hasChildren, isLatest, isLocalized,
 * hasLocalizedName and dst_ids, and put under its parent with addChild), from the root, which is
 * the variable cnroot. The categories whose ids are in the list of opened ones show the ones under
 * them. The page draws cnroot (displayDrillDownNode of /js/tree.js).
 */
public final class CategoryTreeView {

  private CategoryTreeView() {
  }

  /** The script of the tree with the opened categories. */
  public static String displayDrillDown(AustinContext ctx, ICategoryTree tree, String[] openedIds) throws AustinException {
    return displayDrillDown(ctx, tree, openedIds, null, null);
  }

  /**
   * The script of the tree with the opened categories; each category also gets the attributes that
   * the map of extra attributes holds for its id (a list whose first value is the category's
   * destination ids in the other tree, as dst_ids).
   */
  public static String displayDrillDown(AustinContext ctx, ICategoryTree tree, String[] openedIds, HashMap extraAttributes,
      ICategoryTree otherTree) throws AustinException {
    Set<String> opened = new HashSet<>();
    if (openedIds != null) {
      opened.addAll(Arrays.asList(openedIds));
    }
    StringBuilder js = new StringBuilder();
    Category root = (Category) tree.getRootCategory();
    // The root is always written. Only the children of a category depend on whether its id is
    // among the opened ones.
    js.append("var cnroot = ").append(node(root, tree, extraAttributes)).append(";\n");
    addChildren(js, "cnroot", root, tree, opened, extraAttributes, new HashSet<Integer>());
    return js.toString();
  }

  private static void addChildren(StringBuilder js, String var, Category category, ICategoryTree tree, Set<String> opened,
      HashMap extraAttributes, Set<Integer> seen) throws AustinException {
    // A closed category adds nothing and is not marked as seen. An opened one met a second time is
    // not expanded again, so a loop in the hierarchy cannot recurse without end.
    if (!opened.contains(String.valueOf(category.getId())) || !seen.add(category.getId())) {
      return;
    }
    for (Category child : category.getChildren()) {
      // Each node's variable is named by its id, e.g. cn_42, so that the addChild call below can
      // refer to it.
      String childVar = "cn_" + child.getId();
      js.append("var ").append(childVar).append(" = ").append(node(child, tree, extraAttributes)).append(";\n");
      js.append(var).append(".addChild(").append(childVar).append(");\n");
      addChildren(js, childVar, child, tree, opened, extraAttributes, seen);
    }
  }

  private static String node(Category category, ICategoryTree tree, HashMap extraAttributes) throws AustinException {
    Attributes attributes = new Attributes();
    attributes.addToValues("id", category.getId());
    attributes.addToValues("name", StringUtils.escapeForHTML(category.getDisplayName()));
    attributes.addToValues("hasChildren", String.valueOf(!category.getChildren().isEmpty()));
    attributes.addToValues("isLatest", String.valueOf(tree.isLatest()));
    attributes.addToValues("isLocalized", "false");
    attributes.addToValues("hasLocalizedName", "true");
    // The map is keyed by the id as a String, not an Integer.
    Object extra = extraAttributes == null ? null : extraAttributes.get(String.valueOf(category.getId()));
    // Only the list's first value is used. An empty list, or a value of another type, adds no
    // dst_ids.
    if (extra instanceof List && !((List) extra).isEmpty()) {
      attributes.addToValues("dst_ids", String.valueOf(((List) extra).get(0)));
    }
    // The flattened attributes go inside a double-quoted script string, so they are escaped for
    // JavaScript.
    return "new CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) + "\")";
  }


  /**
   * The script of the tree of a selection's catalog: each category's node gets, from the map of
   * extra attributes (by category id), whether it is chosen as a whole and the ids of the items
   * chosen in it (a list: "true" or "", then the ids joined by '|'), and the number of the
   * selection's items in it (nbItems; with those of the categories under it when withSubcategories).
   * With allOpened every category shows the ones under it.
   */
  public static String displayDrillDown(AustinContext ctx, ISelection selection, ICategoryTree tree, String[] openedIds,
      int selectedCategoryId, boolean allOpened, HashMap extraAttributes, ICategoryTree otherTree,
      boolean withSubcategories) throws AustinException {
    Set<String> opened = new HashSet<>(Arrays.asList(openedIds == null ? new String[0] : openedIds));
    Map<Integer, List<String[]>> children = new HashMap<>();
    // One query loads the whole hierarchy of the tree, so expanding a category needs no further
    // query. Each row holds parent id, child id and name. Children come ordered by name, ignoring
    // case.
    for (String[] r : Rows.get(ctx, "select chi_parent_id, cat_id, cat_name from tctg_chi_category_hierarchy join"
        + " tctg_cat_category on cat_id = chi_child_id and cat_next_version_id = 999999999 where chi_category_tree_id = ?"
        + " and chi_next_version_id = 999999999 order by upper(cat_name)", tree.getId())) {
      // parseInt throws NumberFormatException on an id that is not a number.
      children.computeIfAbsent(Integer.parseInt(r[0]), k -> new ArrayList<>()).add(new String[] {r[1], r[2]});
    }
    IIdSource items = selection.getItemIdSource();
    ICategory root = tree.getRootCategory();
    StringBuilder js = new StringBuilder();
    // This node() returns whole statements (ending ";\n", then the nbItems line), so nothing is
    // appended after it.
    js.append("var cnroot = ").append(node(ctx, selection, tree, root.getId(), root.getPrimaryKey(), children, items,
        extraAttributes, withSubcategories, "cnroot"));
    addChildren(js, "cnroot", root.getId(), ctx, selection, tree, children, items, opened, allOpened, extraAttributes,
        withSubcategories, new HashSet<>());
    return js.toString();
  }

  private static void addChildren(StringBuilder js, String var, int categoryId, AustinContext ctx, ISelection selection,
      ICategoryTree tree, Map<Integer, List<String[]>> children, IIdSource items, Set<String> opened, boolean allOpened,
      HashMap extraAttributes, boolean withSubcategories, Set<Integer> seen) throws AustinException {
    // With allOpened every category is expanded. The seen set still stops a category from being
    // expanded twice.
    if ((!allOpened && !opened.contains(String.valueOf(categoryId))) || !seen.add(categoryId)) {
      return;
    }
    // A category without children has no entry in the map, so it gets an empty list.
    for (String[] child : children.getOrDefault(categoryId, new ArrayList<>())) {
      int childId = Integer.parseInt(child[0]);
      String childVar = "cn_" + childId;
      js.append("var ").append(childVar).append(" = ").append(node(ctx, selection, tree, childId, child[1], children,
          items, extraAttributes, withSubcategories, childVar));
      js.append(var).append(".addChild(").append(childVar).append(");\n");
      addChildren(js, childVar, childId, ctx, selection, tree, children, items, opened, allOpened, extraAttributes,
          withSubcategories, seen);
    }
  }

  private static String node(AustinContext ctx, ISelection selection, ICategoryTree tree, int categoryId, String name,
      Map<Integer, List<String[]>> children, IIdSource items, HashMap extraAttributes, boolean withSubcategories, String var)
      throws AustinException {
    Attributes attributes = new Attributes();
    attributes.addToValues("id", categoryId);
    attributes.addToValues("name", StringUtils.escapeForHTML(name));
    // hasChildren is true only when the category appears as a parent in the loaded hierarchy.
    attributes.addToValues("hasChildren", String.valueOf(children.containsKey(categoryId)));
    attributes.addToValues("isLatest", String.valueOf(selection.getCatalog().isLatest()));
    attributes.addToValues("isLocalized", "false");
    attributes.addToValues("hasLocalizedName", "true");
    // Nodes of a selection's tree always carry an empty dst_ids.
    attributes.addToValues("dst_ids", "");
    String chosen = "";
    String chosenItems = "";
    Object extra = extraAttributes == null ? null : extraAttributes.get(String.valueOf(categoryId));
    if (extra instanceof List) {
      List list = (List) extra;
      // The first value is the whole-category choice ("true" or ""). The second is the chosen item
      // ids. A missing value gives "".
      chosen = list.isEmpty() ? "" : String.valueOf(list.get(0));
      chosenItems = list.size() < 2 ? "" : String.valueOf(list.get(1));
    }
    // Every node counts with a set of its own, so a category reached twice under it is counted
    // once in that node's total.
    int count = count(ctx, selection, tree, categoryId, children, items, withSubcategories, new HashSet<>());
    return "new CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) + "\", \"" + StringUtils.escapeForJS(chosen)
        + "\", \"" + StringUtils.escapeForJS(chosenItems) + "\");\n" + var + ".nbItems = " + count + ";\n";
  }

  /** The number of the selection's items in a category (and in those under it when withSubcategories). */
  private static int count(AustinContext ctx, ISelection selection, ICategoryTree tree, int categoryId,
      Map<Integer, List<String[]>> children, IIdSource items, boolean withSubcategories, Set<Integer> seen)
      throws AustinException {
    // A category already counted in this total adds 0.
    if (!seen.add(categoryId)) {
      return 0;
    }
    int count = 0;
    // Counts the category's items that are also in the selection. Each category counted builds its
    // own CategorySelection.
    for (int itemId : new CategorySelection(ctx, selection.getCatalog(), tree.getId(), categoryId).getItemIdSource()
        .getIds()) {
      count += items.contains(itemId) ? 1 : 0;
    }
    if (withSubcategories) {
      for (String[] child : children.getOrDefault(categoryId, new ArrayList<>())) {
        count += count(ctx, selection, tree, Integer.parseInt(child[0]), children, items, true, seen);
      }
    }
    return count;
  }
}
