package com.ibm.ccd.common.jspTools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.content.interfaces.ICategoryTree;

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
    js.append("var cnroot = ").append(node(root, tree, extraAttributes)).append(";\n");
    addChildren(js, "cnroot", root, tree, opened, extraAttributes, new HashSet<Integer>());
    return js.toString();
  }

  private static void addChildren(StringBuilder js, String var, Category category, ICategoryTree tree, Set<String> opened,
      HashMap extraAttributes, Set<Integer> seen) throws AustinException {
    if (!opened.contains(String.valueOf(category.getId())) || !seen.add(category.getId())) {
      return;
    }
    for (Category child : category.getChildren()) {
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
    Object extra = extraAttributes == null ? null : extraAttributes.get(String.valueOf(category.getId()));
    if (extra instanceof List && !((List) extra).isEmpty()) {
      attributes.addToValues("dst_ids", String.valueOf(((List) extra).get(0)));
    }
    return "new CatNode(\"" + StringUtils.escapeForJS(attributes.flatten()) + "\")";
  }
}
