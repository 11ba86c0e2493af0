package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.content.interfaces.ICategory;

/**
 * A hierarchy (category tree, a row of tctg_ctr_category_tree): its name, its spec and the access
 * control group that guards it; its categories (tctg_cat_category) hang under each other
 * (tctg_chi_category_hierarchy) from the root category, which bears the tree's name. An
 * organization tree holds the organizations of the users.
 *
 * A tree is read at a version (the current one, 999999999, or a tagged one); only the current one
 * changes. Its categories are read when first asked for; the categories changed, added or deleted
 * are stored by toDB, and rollback forgets what was not stored.
 */
public class CategoryTree implements ICategoryTree, Serializable {

  private transient AustinContext ctx;
  private int id;
  private String name;
  private int objectGroupId;
  private int specId;
  private int companyId;
  /**
   * The database value of the tree type; a row read from the table replaces it with ctr_type.
   */
  private String type = CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db;
  private int versionId = Versions.CURRENT;
  /** The tree's attributes (tctg_cta_categ_tree_attribute), read when first asked for. */
  private LinkedHashMap<String, ArrayList<String>> attributes;
  private boolean attributesChanged;
  /** The categories by id at the tree's version, read when first asked for. */
  private LinkedHashMap<Integer, Category> categories;
  /** The categories to store: changed, new or deleted. */
  private final LinkedHashSet<Category> changed = new LinkedHashSet<>();
  /** The root of a new tree. */
  private Category newRoot;

  /**
   * The constructor from a row reads the cells in this order, so a change here must move the
   * indexes there.
   */
  static final String COLUMNS = "ctr_id, ctr_name, ctr_object_group_id, ctr_spec_id, ctr_company_id, ctr_type";

  /** The tree of a row of COLUMNS. */
  CategoryTree(AustinContext ctx, String[] row) {
    // If a cell of the access control group, spec or company does not parse, it falls back to 0,
    // -1 and -1; the id and the name are taken as they stand.
    this.ctx = ctx;
    this.id = Integer.parseInt(row[0]);
    this.name = row[1];
    this.objectGroupId = StringUtils.checkInt(row[2], 0);
    this.specId = StringUtils.checkInt(row[3], -1);
    this.companyId = StringUtils.checkInt(row[4], -1);
    this.type = row[5];
  }

  /** A new tree of the session's company, not stored yet. */
  CategoryTree(AustinContext ctx) {
    // An id of -1 makes toDB insert the tree. The empty attribute and category maps stand for
    // "already read", so nothing is read from the database for a tree that is not stored.
    this.ctx = ctx;
    this.id = -1;
    this.name = "";
    this.specId = -1;
    this.companyId = ctx.getCompanyId();
    this.attributes = new LinkedHashMap<>();
    this.categories = new LinkedHashMap<>();
  }

  /** The trees of the company that the condition (on COLUMNS) picks, by name. */
  static CategoryTree[] query(AustinContext ctx, String condition, Object... params) throws AustinException {
    // The condition is pasted into the SQL and its values are bound, so it must use ? for every
    // value. Names sort without regard to case.
    String[][] rows = Rows.get(ctx, "select " + COLUMNS + " from tctg_ctr_category_tree where " + condition
        + " order by upper(ctr_name)", params);
    CategoryTree[] trees = new CategoryTree[rows.length];
    for (int i = 0; i < rows.length; i++) {
      trees[i] = new CategoryTree(ctx, rows[i]);
    }
    return trees;
  }

  /** The category tree of this id of the company, or null. */
  public static CategoryTree fromDB(AustinContext ctx, int id) throws AustinException {
    // The company condition makes a tree of another company come back as null, like a missing id.
    CategoryTree[] trees = query(ctx, "ctr_id = ? and ctr_company_id = ?", id, ctx.getCompanyId());
    return trees.length == 0 ? null : trees[0];
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ContainerTypeEnum getTypeEnum() {
    return ContainerTypeEnum.CATEGORY_TREE_ENUM;
  }

  public ContainerTypeEnum getContainerType() {
    return getTypeEnum();
  }

  public ISpec getSpec() {
    // getSpec declares no checked exception, so a failure to load the spec comes back unchecked.
    try {
      return SpecLoader.getInstance().getSpec(ctx, specId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** The version the tree is read at: a tagged version's number, or 999999999 for the current one. */
  public int getVersionId() {
    return versionId;
  }

  /** Reads the tree at a tagged version (999999999: the current one). */
  void setVersionId(int versionId) {
    // Forgets the categories so that the next read gets them at the new version.
    this.versionId = versionId;
    this.categories = null;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  /**
   * Stores the tree: a new one with its root category and attributes; else its name, access
   * control group and spec, its changed attributes, and its categories that were changed, added,
   * moved or deleted. The problems found (values that break the rules of the spec) are added to
   * the list and refuse the save with an AustinException.
   */
  public void toDB(int depth, ArrayList changes, SaveEventTypeEnum reason) throws AustinException {
    // The depth and reason are not used here. An SQLException anywhere comes back as an
    // AustinException.
    try {
      if (id < 0) {
        insert();
      } else {
        GenDb.update(ctx, "update tctg_ctr_category_tree set ctr_name = ?, ctr_object_group_id = ?, ctr_spec_id = ?"
            + " where ctr_id = ?", name, objectGroupId, specId, id);
      }
      if (attributesChanged) {
        attributesToDB();
      }
      // Every changed category is checked and stored before the refusal, so the list gathers the
      // problems of all of them at once.
      List<String> problems = new ArrayList<>();
      // Iterates a copy of changed. On a refused save, changed stays filled so that rollback can
      // forget it.
      for (Category category : new ArrayList<>(changed)) {
        categoryToDB(category, problems);
      }
      if (!problems.isEmpty()) {
        changes.addAll(problems);
        throw new AustinException(StringUtils.formatErrors(problems));
      }
      for (Category category : changed) {
        category.stored();
      }
      changed.clear();
      // The categories are read again after a save, so the ids and versions just stored show.
      categories = null;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private void insert() throws SQLException, AustinException {
    // A name must not be empty or blank, and it must be unique within the company. Both checks run
    // before the sequence is used.
    if (name == null || name.trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_HIERARCHY_NAME_IS_EMPTY));
    }
    if (Rows.getInt(ctx, 0, "select count(*) from tctg_ctr_category_tree where ctr_company_id = ? and ctr_name = ?",
        companyId, name) > 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_DUPLICATE_CATEGORY_TREE_NAME, null));
    }
    id = GenDb.nextVal(ctx, "tctg_ctr_category_tree_seq");
    GenDb.update(ctx, "insert into tctg_ctr_category_tree (ctr_id, ctr_company_id, ctr_name, ctr_type,"
        + " ctr_object_group_id, ctr_spec_id) values (?, ?, ?, ?, ?, ?)", id, companyId, name, type, objectGroupId,
        specId);
    // The root is named at store time, so a rename of the tree before the first save reaches its
    // root. attributesChanged makes attributesToDB run even when there are no attributes.
    if (newRoot == null) {
      setNewRootCategory();
    }
    newRoot.setName(name);
    changed.add(newRoot);
    attributesChanged = true;
  }

  private void attributesToDB() throws SQLException {
    // The attributes are rewritten as a whole: all rows of the tree are deleted, then each name
    // gets one row per value, ordered from 0. For example {"a": ["x", "y"]} gives the rows (a, x,
    // 0) and (a, y, 1).
    GenCtgCtaCategTreeAttributeTable.deleteByCatTreeId(ctx, id);
    for (Map.Entry<String, ArrayList<String>> e : attributes.entrySet()) {
      int order = 0;
      for (String value : e.getValue()) {
        GenCtgCtaCategTreeAttributeTable.insertAll(ctx, new GenCtgCtaCategTreeAttribute(companyId, id, e.getKey(), value,
            order++, 0, Versions.CURRENT));
      }
    }
    attributesChanged = false;
  }

  /** Stores what changed of a category. */
  private void categoryToDB(Category category, List<String> problems) throws SQLException, AustinException {
    // One version number serves every row that this category writes.
    int version = Versions.current(ctx);
    // A deleted category that was never stored (id < 0) has nothing to write and is just dropped.
    if (category.deleted) {
      if (category.getId() >= 0) {
        delete(category, problems);
      }
      return;
    }
    if (category.attribUpdate || category.isNewCategory()) {
      // problems also holds those of earlier categories. After the first problem, each later new
      // or edited category is only checked and is not written.
      problems.addAll(check(category));
      if (!problems.isEmpty()) {
        return;
      }
    }
    if (category.isNewCategory()) {
      category.setId(GenDb.nextVal(ctx, "tctg_cat_category_seq"));
      GenDb.update(ctx, "insert into tctg_cat_category (cat_id, cat_company_id, cat_category_tree_id, cat_name,"
          + " cat_version_id) values (?, ?, ?, ?, ?)", category.getId(), companyId, id, category.getName(), version);
      hierarchyToDB(category, version);
      valuesToDB(category, version);
      return;
    }
    if (category.attribUpdate) {
      // A new category row is written only when the name differs from the current row, or when
      // there is no current row.
      String[][] stored = Rows.get(ctx, "select cat_name from tctg_cat_category where cat_id = ? and cat_next_version_id = "
          + Versions.CURRENT, category.getId());
      if (stored.length == 0 || !category.getName().equals(stored[0][0])) {
        Versions.end(ctx, "tctg_cat_category", "cat", "cat_id = ?", category.getId());
        GenDb.update(ctx, "insert into tctg_cat_category (cat_id, cat_company_id, cat_category_tree_id, cat_name,"
            + " cat_version_id) values (?, ?, ?, ?, ?)", category.getId(), companyId, id, category.getName(), version);
      }
      // The values are always replaced in full. Rows with a negative node id stay current.
      Versions.end(ctx, "tctg_caa_category_attributes", "caa", "caa_category_id = ? and caa_node_id >= 0",
          category.getId());
      valuesToDB(category, version);
    }
    if (category.pathUpdate) {
      // The current parent links of the category in this tree are ended, then written again from
      // parentIds.
      Versions.end(ctx, "tctg_chi_category_hierarchy", "chi", "chi_child_id = ? and chi_category_tree_id = ?",
          category.getId(), id);
      hierarchyToDB(category, version);
    }
  }

  /**
   * Why the values and name of a category break the rules of the tree's spec; the root of a new
   * tree, made with the tree and named after it, has no values yet.
   */
  private List<String> check(Category category) throws AustinException {
    List<String> problems = new ArrayList<>();
    // The root of a new tree is exempt from both checks, since it is named after the tree and has
    // no values.
    if (category != newRoot && category.getName().length() == 0) {
      problems.add(ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": "
          + ctx.getMessage(ResourceList.CATEGORY_INFO_NAME));
    }
    ISpec spec = getSpec();
    if (spec != null && category != newRoot) {
      Map<Integer, List<String>> values = category.getValues();
      // The value rules are applied to the category's values before those values are checked.
      EntryRules.applyValueRules(ctx, spec, values);
      problems.addAll(EntryRules.check(ctx, spec, values));
    }
    return problems;
  }

  private void hierarchyToDB(Category category, int version) throws SQLException {
    for (Integer parent : category.parentIds) {
      GenDb.update(ctx, "insert into tctg_chi_category_hierarchy (chi_company_id, chi_category_tree_id, chi_parent_id,"
          + " chi_child_id, chi_version_id) values (?, ?, ?, ?, ?)", companyId, id, parent, category.getId(), version);
    }
  }

  private void valuesToDB(Category category, int version) throws SQLException, AustinException {
    ISpec spec = getSpec();
    for (Map.Entry<Integer, List<String>> e : category.getValues().entrySet()) {
      // caa_name is the node's path. Without a spec, or for an id the spec does not know, it is
      // the node id as text.
      INode node = spec == null ? null : spec.getINode(e.getKey());
      // Occurrences count from 0 for each node. For example, node 12 with ["a", "b"] gives rows
      // with occurrences 0 and 1.
      int occurrence = 0;
      for (String value : e.getValue()) {
        GenDb.update(ctx, "insert into tctg_caa_category_attributes (caa_company_id, caa_category_tree_id,"
            + " caa_category_id, caa_node_id, caa_name, caa_occurrence, caa_value, caa_version_id)"
            + " values (?, ?, ?, ?, ?, ?, ?, ?)", companyId, id, category.getId(), e.getKey(),
            node == null ? String.valueOf(e.getKey()) : node.getPath(), occurrence++, value, version);
      }
    }
  }

  /** Deletes a category that has none under it, with its values, its items' links and its maps. */
  private void delete(Category category, List<String> problems) throws SQLException, AustinException {
    // A category with no parent is the root and is refused. So is one with current children in
    // this tree. A refused category adds a problem and writes nothing.
    if (category.parentIds.isEmpty()) {
      problems.add(ctx.getMessage(ResourceList.CATEGORY_ERROR_DELETE_CATEGORY_FAIL) + ": " + category.getName());
      return;
    }
    if (Rows.getInt(ctx, 0, "select count(*) from tctg_chi_category_hierarchy where chi_parent_id = ?"
        + " and chi_category_tree_id = ? and chi_next_version_id = " + Versions.CURRENT, category.getId(), id) > 0) {
      problems.add(ctx.getMessage(ResourceList.CATEGORY_ERROR_DELETE_CATEGORY_FAIL) + ": " + category.getName());
      return;
    }
    int catId = category.getId();
    // Every row is ended with Versions.end, not deleted, so the category can still be read at
    // earlier versions. Maps where it is source or target both end.
    Versions.end(ctx, "tctg_cat_category", "cat", "cat_id = ?", catId);
    Versions.end(ctx, "tctg_chi_category_hierarchy", "chi", "chi_child_id = ? and chi_category_tree_id = ?", catId, id);
    Versions.end(ctx, "tctg_caa_category_attributes", "caa", "caa_category_id = ?", catId);
    Versions.end(ctx, "tctg_icm_item_category_map", "icm", "icm_category_id = ? and icm_category_tree_id = ?", catId, id);
    Versions.end(ctx, "tctg_ccm_category_category_map", "ccm", "(ccm_src_category_id = ? or ccm_dst_category_id = ?)",
        catId, catId);
  }

  /** Forgets the changes not stored and the categories read, to read them again. */
  public void rollback() {
    changed.clear();
    categories = null;
    // A new tree keeps its attributes, since there is nothing stored to read them from again.
    if (id >= 0) {
      attributes = null;
      attributesChanged = false;
    }
  }

  void changed(Category category) {
    changed.add(category);
  }

  void added(Category category) {
    changed.add(category);
    // Marks its parent links to be written when the tree is stored.
    category.pathUpdate = true;
  }

  /** The new categories not stored yet. */
  List<Category> getAdded() {
    List<Category> added = new ArrayList<>();
    for (Category c : changed) {
      // The root of a new tree is made with the tree and is not counted as added.
      if (c.isNewCategory() && c != newRoot) {
        added.add(c);
      }
    }
    return added;
  }

  private LinkedHashMap<Integer, Category> categories() throws AustinException {
    if (categories == null) {
      LinkedHashMap<Integer, Category> read = new LinkedHashMap<>();
      // Versions.at binds the version twice. Reading by cat_id makes the map, and so CategorySet,
      // ordered by id.
      for (String[] r : Rows.get(ctx, "select cat_id, cat_name from tctg_cat_category where cat_category_tree_id = ? and "
          + Versions.at("cat") + " order by cat_id", id, versionId, versionId)) {
        int catId = Integer.parseInt(r[0]);
        read.put(catId, new Category(this, catId, r[1]));
      }
      for (String[] r : Rows.get(ctx, "select chi_parent_id, chi_child_id from tctg_chi_category_hierarchy"
          + " where chi_category_tree_id = ? and " + Versions.at("chi") + " order by chi_child_id", id, versionId,
          versionId)) {
        Category parent = read.get(Integer.valueOf(r[0]));
        Category child = read.get(Integer.valueOf(r[1]));
        // A link whose parent or child does not exist at this version is skipped.
        if (parent != null && child != null) {
          child.parentIds.add(parent.getId());
          parent.childIds.add(child.getId());
        }
      }
      categories = read;
    }
    return categories;
  }

  /** The tree's categories, by id. */
  public CategorySet getCategorySet() throws AustinException {
    CategorySet set = new CategorySet();
    for (Category category : categories().values()) {
      set.add(category);
    }
    return set;
  }

  /** The attribute and grouping nodes of the tree's spec, in the order of its tree. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return Catalog.orderedNodes(getSpec());
  }

  /** The nodes of the secondary specs: a hierarchy has none. */
  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  /**
   * The display paths of categories, at a version: for each category id (a String) that exists
   * then, its display path (the names from the root of its tree down to it, joined by the
   * delimiter) and its raw path (the same names joined by the raw delimiter), as a String[2]; the
   * categories that do not exist are left out. The names are the categories' primary keys.
   */
  public static List getDisplayPathsForCategories(AustinContext ctx, List categoryIds, int versionId,
      String delimiter, String rawDelimiter, String rawDelimiter2) throws SQLException {
    List<String[]> paths = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement category = c.prepareStatement("select cat_name, cat_category_tree_id from tctg_cat_category"
        + " where cat_id = ? and cat_version_id <= ? and cat_next_version_id >= ?");
        PreparedStatement parent = c.prepareStatement("select chi_parent_id from tctg_chi_category_hierarchy"
            + " where chi_child_id = ? and chi_version_id <= ? and chi_next_version_id >= ?")) {
      // Each id walks up through one parent per level until a category has no parent or does not
      // exist at the version. The names are prepended, so for Food under All with "/", Food gives
      // "All/Food". Ids are given as anything whose text is a number; other text throws
      // NumberFormatException.
      for (Object categoryId : categoryIds) {
        String path = null;
        String rawPath = null;
        int id = Integer.parseInt(String.valueOf(categoryId).trim());
        Map<Integer, Boolean> seen = new HashMap<>();
        // seen stops the walk when an id comes back, so a cycle in the links cannot loop forever.
        while (id >= 0 && seen.put(id, true) == null) {
          String name = null;
          category.setInt(1, id);
          category.setInt(2, versionId);
          category.setInt(3, versionId);
          try (ResultSet rs = category.executeQuery()) {
            if (rs.next()) {
              name = rs.getString(1);
            }
          }
          // A missing first category leaves path null and drops it. A missing ancestor ends the
          // path where it stands.
          if (name == null) {
            break;
          }
          path = path == null ? name : name + delimiter + path;
          rawPath = rawPath == null ? name : name + rawDelimiter + rawPath;
          parent.setInt(1, id);
          parent.setInt(2, versionId);
          parent.setInt(3, versionId);
          try (ResultSet rs = parent.executeQuery()) {
            id = rs.next() ? rs.getInt(1) : -1;
          }
        }
        if (path != null) {
          paths.add(new String[] {path, rawPath});
        }
      }
    }
    return paths;
  }

  // the categories, attributes, versions and maps of a hierarchy
  public AustinContext getContext() {
    return ctx;
  }

  public void setName(String name) {
    // A null name becomes "", and any other name is trimmed.
    this.name = name == null ? "" : name.trim();
  }

  public CategoryTreeTypeEnum getCategoryTreeTypeEnum() {
    return CategoryTreeTypeEnum.getEnumFromDbName(type);
  }

  public void setCategoryTreeTypeEnum(CategoryTreeTypeEnum type) {
    // A null type falls back to a category tree.
    this.type = (type == null ? CategoryTreeTypeEnum.CATEGORY_TREE_ENUM : type).db;
  }

  public void setSpec(ISpec spec) {
    this.specId = spec == null ? -1 : spec.getId();
  }

  public ICategory getRootCategory() throws AustinException {
    if (newRoot != null) {
      return newRoot;
    }
    // The first category without a parent, in order of ids. A tree with none throws.
    for (Category category : categories().values()) {
      if (category.parentIds.isEmpty()) {
        return category;
      }
    }
    throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_ERROR_CATEGORY_TREE_NOT_AVAILABLE,
        new Object[] {String.valueOf(id)}));
  }

  public Category getCategory(int categoryId) throws AustinException {
    Category category = categories().get(categoryId);
    if (category == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_NOT_FOUND, new Object[] {String.valueOf(categoryId)}));
    }
    return category;
  }

  public ICategory newCategory(String name, String primaryKey) throws AustinException {
    return Category.newCategory(this, name);
  }

  public void setNewRootCategory() {
    newRoot = Category.newCategory(this, name);
  }

  public boolean isLatest() {
    return versionId == Versions.CURRENT;
  }

  public boolean isModifiable() {
    return isLatest() && !isLocked();
  }

  public boolean isLocked() {
    // A tree that is not stored is never locked.
    return id >= 0 && ctx.getLockMgr().isMasterLocked(LockObjectEnum.CATEGORY_TREE_ENUM, id);
  }

  public boolean itemsOnlyOnLeaves() {
    return "true".equals(getAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db));
  }

  public void itemsOnlyOnLeaves(boolean onLeavesOnly) {
    setAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db, String.valueOf(onLeavesOnly));
  }

  public void setInheritanceOption(boolean inheritance) {
    setAttributeValue(CategoryTreeAttributeEnum.INHERITANCE_ON_ENUM.db, inheritance ? "Y" : "N");
  }

  /** The node of the spec that an attribute of the tree names, else the spec's primary key, else its first attribute. */
  private INode node(String attribute) {
    // Tries the node id stored in the attribute, then the spec's primary key, then the first node
    // of the path map that has a parent and is not a grouping. Without such a node it uses the
    // spec root. Without a spec it returns null.
    ISpec spec = getSpec();
    if (spec == null) {
      return null;
    }
    INode node = spec.getINode(StringUtils.checkInt(getAttributeValue(attribute), -1));
    if (node == null) {
      node = spec.getINode(spec.getPrimaryKeyAttribute());
    }
    if (node == null) {
      for (Object o : spec.getPathMap().values()) {
        INode n = (INode) o;
        if (n.getParent() != null && n.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
          return n;
        }
      }
      node = spec.getRootNode();
    }
    return node;
  }

  public INode getDisplayAttribute() {
    return node(CategoryTreeAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db);
  }

  public void setDisplayAttribute(INode node) {
    setAttributeValue(CategoryTreeAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, node == null ? null : String.valueOf(node.getId()));
  }

  public void setDisplayAttributeId(String nodeId) {
    setAttributeValue(CategoryTreeAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db, nodeId);
  }

  public INode getPathAttribute() {
    return node(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db);
  }

  public void setPathAttribute(INode node) {
    setAttributeValue(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db, node == null ? null : String.valueOf(node.getId()));
  }

  private LinkedHashMap<String, ArrayList<String>> attributes() {
    if (attributes == null) {
      LinkedHashMap<String, ArrayList<String>> read = new LinkedHashMap<>();
      try {
        for (GenCtgCtaCategTreeAttribute a : GenCtgCtaCategTreeAttributeTable.getByCatTreeId(ctx, id)) {
          read.computeIfAbsent(a.getName(), k -> new ArrayList<>()).add(a.getValue());
        }
      } catch (SQLException e) {
        throw new IllegalStateException(e.getMessage(), e);
      }
      attributes = read;
    }
    return attributes;
  }

  public HashMap getAttributes() {
    // A new outer map; the value lists are still the tree's own, so changing them changes the tree
    // without setting attributesChanged.
    return new LinkedHashMap<>(attributes());
  }

  public String getAttributeValue(String name) {
    ArrayList<String> values = attributes().get(name);
    // Only the first value counts. A missing name or an empty list gives null.
    return values == null || values.isEmpty() ? null : values.get(0);
  }

  public void setAttributeValue(String name, String value) {
    // A null or empty value removes the attribute instead of storing an empty one.
    if (value == null || value.length() == 0) {
      attributes().remove(name);
    } else {
      ArrayList<String> values = new ArrayList<>();
      values.add(value);
      attributes().put(name, values);
    }
    attributesChanged = true;
  }

  public void addToAttributeValues(String name, String value) {
    attributes().computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    attributesChanged = true;
  }

  public void deleteAttribute(String name) {
    attributes().remove(name);
    attributesChanged = true;
  }

  public boolean isSystemAttribute(String name) {
    return CategoryTreeAttributeEnum.getEnumFromDbName(name) != null || ContainerAttributeEnum.getEnumFromDbName(name) != null;
  }

  public String[] getScriptNames() throws AustinException {
    return Utils.getScriptsForContainerAndScriptType(ctx, ContainerTypeEnum.CATEGORY_TREE_ENUM, id,
        DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM, true);
  }

  /**
   * A tree cannot be deleted while items of catalogs are in its categories, or (an organization
   * tree) users are in its organizations; depth 0 looks at nothing.
   */
  public String checkIfCanDelete(int depth) throws AustinException {
    if (depth < 1) {
      return null;
    }
    // Only current item links count. The user count looks at every row of the organization map.
    int items = Rows.getInt(ctx, 0, "select count(*) from tctg_icm_item_category_map where icm_category_tree_id = ?"
        + " and icm_next_version_id = " + Versions.CURRENT, id);
    if (items > 0) {
      return ctx.getMessage(ResourceList.ITEM_INFO_ITEMS_IN_HIERARCHY, new Object[] {String.valueOf(items), StringUtils.escapeForHTML(name)});
    }
    int users = Rows.getInt(ctx, 0, "select count(*) from tsec_uom_user_organization_map where uom_category_tree_id = ?", id);
    if (users > 0) {
      return ctx.getMessage(ResourceList.GENERAL_INFO_REMOVE_USER_FROM_ORGANIZATION) + ": " + StringUtils.escapeForHTML(name) + " (" + users + ")";
    }
    return null;
  }

  public ICategoryTreeMap getCategoryTreeMap(ICategoryTree destination) throws AustinException {
    return new CategoryTreeMap(ctx, this, destination);
  }

  /** The categories of the tree at its version, by id. */
  public Map<Integer, Category> getCategories() throws AustinException {
    return categories();
  }

  /** A hierarchy is never a collaboration area's own container of entries: areas keep items (CollaborationArea.checkOut). */
  public boolean isCollaborationArea() {
    return false;
  }
}
