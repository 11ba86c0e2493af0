package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A category of a hierarchy (a row of tctg_cat_category): its name (its primary key), the
 * categories it is under (tctg_chi_category_hierarchy) and the values of the attributes of its
 * tree's spec (tctg_caa_category_attributes). Changes wait for the tree's toDB.
 */
public class Category implements ICategory, Serializable {

  /**
   * The tree owns the category; parentIds and childIds are read and changed by the tree and other
   * categories of this package.
   */
  private final CategoryTree tree;
  private int id;
  private String name;
  final List<Integer> parentIds = new ArrayList<>();
  final List<Integer> childIds = new ArrayList<>();
  /** The values by node id, read when first asked for. */
  private Map<Integer, List<String>> values;
  private boolean isNew;
  /**
   * These flags tell the tree's toDB what to write. stored() clears the first two; deleted stays
   * as set.
   */
  boolean attribUpdate;
  boolean pathUpdate;
  boolean deleted;

  Category(CategoryTree tree, int id, String name) {
    this.tree = tree;
    this.id = id;
    this.name = name;
  }

  /** A new category of the tree, not stored yet. */
  static Category newCategory(CategoryTree tree, String name) {
    // The id stays -1 until the tree stores the category; readValues reads nothing while the id is
    // below 0.
    Category category = new Category(tree, -1, name);
    category.isNew = true;
    category.values = new LinkedHashMap<>();
    return category;
  }

  public int getId() {
    return id;
  }

  void setId(int id) {
    this.id = id;
  }

  public String getPrimaryKey() {
    return name;
  }

  // categories of hierarchies
  public String getName() {
    return name;
  }

  public void setName(String name) {
    // Null becomes "" and the name is trimmed: " Fruit " becomes "Fruit".
    this.name = name == null ? "" : name.trim();
  }

  public int getCategoryTreeId() {
    return tree.getId();
  }

  /** The tree of the category. */
  public CategoryTree getTree() {
    return tree;
  }

  public boolean isNewCategory() {
    return isNew;
  }

  void stored() {
    isNew = false;
    attribUpdate = false;
    pathUpdate = false;
  }

  /** The values of the category's attributes by node id, as stored or as set since. */
  public Map<Integer, List<String>> getValues() throws AustinException {
    // The values are read once. Later calls return the same map, so setValues edits it in place
    // until toDB or initInheritOveride.
    if (values == null) {
      values = readValues();
    }
    return values;
  }

  private Map<Integer, List<String>> readValues() throws AustinException {
    Map<Integer, List<String>> read = new LinkedHashMap<>();
    // Reads at the tree's version, only node ids from 0 up. The rows come in occurrence order
    // within each node, and that order is the order of each list.
    if (id >= 0) {
      for (String[] r : Rows.get(tree.getContext(), "select caa_node_id, caa_value from tctg_caa_category_attributes"
          + " where caa_category_id = ? and caa_category_tree_id = ? and caa_node_id >= 0 and " + Versions.at("caa")
          + " order by caa_node_id, caa_occurrence", id, tree.getId(), tree.getVersionId(), tree.getVersionId())) {
        read.computeIfAbsent(Integer.parseInt(r[0]), k -> new ArrayList<>()).add(r[1]);
      }
    }
    return read;
  }

  /** The values of a node, in order; none when it has none. */
  public List<String> getValues(int nodeId) throws AustinException {
    List<String> v = getValues().get(nodeId);
    // This is the category's own list, not a copy. The empty list for a node with no values cannot
    // be changed.
    return v == null ? Collections.<String>emptyList() : v;
  }

  /** Sets the values of a node; the empty ones are left out. */
  public void setValues(int nodeId, List<String> newValues) throws AustinException {
    // Null and "" values are dropped: ["a", "", null, "b"] becomes ["a", "b"]. If none are left,
    // the node is removed. This alone does not mark the category for update.
    List<String> v = new ArrayList<>();
    for (String s : newValues) {
      if (s != null && s.length() > 0) {
        v.add(s);
      }
    }
    if (v.isEmpty()) {
      getValues().remove(nodeId);
    } else {
      getValues().put(nodeId, v);
    }
  }

  /** The category's name as its tree shows it: the value of the tree's display attribute, else its name. */
  public String getDisplayName() throws AustinException {
    return valueOf(tree.getDisplayAttribute());
  }

  /** The value of the node, or the name when the category has none. */
  String valueOf(INode node) throws AustinException {
    // A null node, or one with no parent, gives the name. Otherwise the node's first value is
    // used, and the name only when the node has no value.
    if (node != null && node.getParent() != null) {
      List<String> v = getValues(node.getId());
      if (!v.isEmpty()) {
        return v.get(0);
      }
    }
    return name;
  }

  public void initInheritOveride() throws AustinException {
    // Rereads the stored values, dropping any set since the last store.
    values = readValues();
  }

  public void markForAttribUpdate() {
    attribUpdate = true;
    tree.changed(this);
  }

  public void markForPathUpdate(boolean moved) {
    pathUpdate = true;
    tree.changed(this);
  }

  /** Puts the category under another one in place of the ones it is under (a move). */
  public void moveTo(ICategory parent) throws AustinException {
    // Takes the category out of every old parent's children; addChild then records the new parent
    // and tells the tree.
    for (Integer p : parentIds) {
      tree.getCategory(p).childIds.remove(Integer.valueOf(id));
    }
    parentIds.clear();
    ((Category) parent).addChild(this);
    markForPathUpdate(true);
  }

  /** Marks the category to be deleted with its tree's toDB, or not. */
  public void setDeleted(boolean delete) {
    // Only marking for deletion tells the tree; unmarking just clears the flag.
    deleted = delete;
    if (delete) {
      tree.changed(this);
    }
  }

  public void setIdForClone() throws AustinException {
    // The values are read under the old id before it becomes -1, since a category with id -1 reads
    // nothing. The clone then keeps them as its own.
    getValues();
    id = -1;
    isNew = true;
  }

  public ArrayList getCtgIdsForItemSpecId(int specId) throws AustinException {
    ArrayList<Integer> ids = new ArrayList<>();
    for (String[] r : Rows.get(tree.getContext(), "select cis_catalog_id from tctg_cis_category_item_spec"
        + " where cis_category_id = ? and cis_spec_id = ? order by cis_catalog_id", id, specId)) {
      ids.add(Integer.valueOf(r[0]));
    }
    return ids;
  }

  public void addItemSpecById(int specId, ArrayList catalogIds) throws AustinException {
    try {
      for (Object catalogId : catalogIds) {
        // Each id may be an Integer or a numeric String; anything else throws
        // NumberFormatException.
        int ctgId = Integer.parseInt(String.valueOf(catalogId));
        // A category, spec and catalog triple that is already stored is skipped, so repeated ids
        // add one row.
        if (Rows.getInt(tree.getContext(), 0, "select count(*) from tctg_cis_category_item_spec where cis_category_id = ?"
            + " and cis_spec_id = ? and cis_catalog_id = ?", id, specId, ctgId) == 0) {
          GenDb.update(tree.getContext(), "insert into tctg_cis_category_item_spec (cis_company_id, cis_category_tree_id,"
              + " cis_category_id, cis_spec_id, cis_catalog_id) values (?, ?, ?, ?, ?)", tree.getContext().getCompanyId(),
              tree.getId(), id, specId, ctgId);
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public void addChild(ICategory child) throws AustinException {
    Category c = (Category) child;
    // The category must be the same tree object, not just a tree with the same id.
    if (c.getTree() != tree) {
      throw new AustinException("The category " + c.getName() + " is not of the tree " + tree.getName());
    }
    if (!c.parentIds.contains(id)) {
      c.parentIds.add(id);
    }
    // A child with no id yet is not listed here; getChildren finds it through the tree's added
    // categories.
    if (c.id >= 0 && !childIds.contains(c.id)) {
      childIds.add(c.id);
    }
    tree.added(c);
  }

  /** The categories under this one. */
  public List<Category> getChildren() throws AustinException {
    List<Category> children = new ArrayList<>();
    for (Integer c : childIds) {
      children.add(tree.getCategory(c));
    }
    // Adds the new categories put under this one, without listing one twice.
    for (Category added : tree.getAdded()) {
      if (added.parentIds.contains(id) && !children.contains(added)) {
        children.add(added);
      }
    }
    return children;
  }

  /** The paths of names (or display names) from below the root down to the category. */
  private List<List<Category>> paths() throws AustinException {
    List<List<Category>> paths = new ArrayList<>();
    // A category with no parents gives one empty path and is not in it itself. A category under
    // two parents gives two paths, each ending with this category.
    if (parentIds.isEmpty()) {
      paths.add(new ArrayList<Category>());
      return paths;
    }
    for (Integer p : parentIds) {
      Category parent = tree.getCategory(p);
      for (List<Category> path : parent.paths()) {
        path.add(this);
        paths.add(path);
      }
    }
    return paths;
  }

  private static String join(List<Category> path, String delimiter, INode node) throws AustinException {
    StringBuilder s = new StringBuilder();
    for (Category c : path) {
      if (s.length() > 0) {
        s.append(delimiter);
      }
      s.append(c.valueOf(node));
    }
    return s.toString();
  }

  /** The paths of display names down to the category, from the root of the tree (its name first) when withRoot. */
  public ArrayList getFullPaths(String delimiter, boolean withRoot) throws AustinException {
    ArrayList<String> list = new ArrayList<>();
    INode display = tree.getDisplayAttribute();
    String root = ((Category) tree.getRootCategory()).valueOf(display);
    for (List<Category> path : paths()) {
      String below = join(path, delimiter, display);
      // With withRoot, the root's display value goes in front: "Shop" and "Food/Fruit" give
      // "Shop/Food/Fruit". An empty path gives the root alone.
      list.add(!withRoot ? below : below.length() == 0 ? root : root + delimiter + below);
    }
    return list;
  }

  public List getFullDisplayPathsAndRawPathsSorted(String delimiter, String rawDelimiter, String rawDelimiter2)
      throws AustinException {
    List<String[]> list = new ArrayList<>();
    for (List<Category> path : paths()) {
      // Each pair holds the display path, then the path built from the tree's path attribute.
      list.add(new String[] {join(path, delimiter, tree.getDisplayAttribute()),
          join(path, rawDelimiter, tree.getPathAttribute())});
    }
    // Sorted by display path, ignoring case.
    list.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
    return list;
  }

  public Map getParents() throws AustinException {
    Map<String, ICategory> parents = new LinkedHashMap<>();
    for (Integer p : parentIds) {
      // The keys are the parent ids as strings, in the order of parentIds.
      parents.put(String.valueOf(p), tree.getCategory(p));
    }
    return parents;
  }

  /** The ids of the categories that the category is under. */
  public List<Integer> getParentIds() {
    // This is the live list, so changing it changes the category's parents.
    return parentIds;
  }

  // the paths of categories from the root of their tree
  /** The paths of the categories of the ids, at a version, names joined by the delimiter (the root left out unless withRoot). */
  public static List getFullPaths(AustinContext ctx, int versionId, MultiTypeList categoryIds, String delimiter,
      boolean withRoot) throws AustinException {
    List<String> ids = new ArrayList<>();
    for (MultiTypeList.IteratorInt it = categoryIds.iteratorInt(); it.hasNext();) {
      ids.add(String.valueOf(it.next()));
    }
    List<String> paths = new ArrayList<>();
    try {
      // The same delimiter joins both the display and the raw paths; only the display path is
      // used.
      for (Object o : CategoryTree.getDisplayPathsForCategories(ctx, ids, versionId, delimiter, delimiter, delimiter)) {
        String path = ((String[]) o)[0];
        int cut = path.indexOf(delimiter);
        // Unless withRoot, everything up to and including the first delimiter goes:
        // "Shop>Food>Fruit" with ">" gives "Food>Fruit". A path with no delimiter is kept whole.
        paths.add(withRoot || cut < 0 ? path : path.substring(cut + delimiter.length()));
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    return paths;
  }

  // a category as an entry of its tree (for collaboration areas on hierarchies)
  public IContainer getContainer() {
    return tree;
  }

  public ScriptContextEnum getScriptContextType() {
    return ScriptContextEnum.CURRENT_ENTRY_ENUM;
  }

  /** The first value of the attribute at this path (spec name first) of the tree's spec, or null. */
  public Object getAttributeValueUsingPath(String path) {
    ISpec spec = tree.getSpec();
    // A tree with no spec, or a path no node has, gives null.
    INode node = spec == null ? null : spec.getINode(path);
    try {
      List<String> v = node == null ? Collections.<String>emptyList() : getValues(node.getId());
      return v.isEmpty() ? null : v.get(0);
    } catch (AustinException e) {
      // The method declares no checked exception, so a read failure comes out unchecked.
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public ArraySet getUnionOfAttributes(IEntry other) {
    return EntryNode.union(this, other);
  }

  public String toString() {
    return name;
  }

  /** The category's name, for HTML. */
  public String getPrettyName() {
    return com.ibm.ccd.common.util.StringUtils.escapeForHTML(name);
  }
}
