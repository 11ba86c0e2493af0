package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A hierarchy (category tree, a row of tctg_ctr_category_tree): its name, its spec and the access
 * control group that guards it; its categories (tctg_cat_category) hang under each other
 * (tctg_chi_category_hierarchy) from the root category, which bears the tree's name. An
 * organization tree holds the organizations of the users.
 */
public class CategoryTree implements ICategoryTree, Serializable {

  private transient AustinContext ctx;
  private int id;
  private String name;
  private int objectGroupId;
  private final int specId;

  static final String COLUMNS = "ctr_id, ctr_name, ctr_object_group_id, ctr_spec_id";

  /** The tree of a row of COLUMNS. */
  CategoryTree(AustinContext ctx, String[] row) {
    this.ctx = ctx;
    this.id = Integer.parseInt(row[0]);
    this.name = row[1];
    this.objectGroupId = StringUtils.checkInt(row[2], 0);
    this.specId = StringUtils.checkInt(row[3], -1);
  }

  /** The trees of the company that the condition (on COLUMNS) picks, by name. */
  static CategoryTree[] query(AustinContext ctx, String condition, Object... params) throws AustinException {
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
    try {
      return SpecLoader.getInstance().getSpec(ctx, specId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** Versions of hierarchies come with their own area (H): a tree is always at its current version. */
  public int getVersionId() {
    return 999999999;
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  /** Stores the tree's name and access control group; a new tree is added with its root category. */
  public void toDB(int depth, ArrayList changes, SaveEventTypeEnum reason) throws SQLException {
    if (id < 0) {
      insert();
      return;
    }
    GenDb.update(ctx, "update tctg_ctr_category_tree set ctr_name = ?, ctr_object_group_id = ? where ctr_id = ?", name,
        objectGroupId, id);
  }

  /** The tree's current categories, by id. */
  public CategorySet getCategorySet() throws SQLException {
    CategorySet set = new CategorySet();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select cat_id, cat_name from tctg_cat_category"
        + " where cat_category_tree_id = ? and cat_next_version_id = 999999999 order by cat_id")) {
      ps.setInt(1, id);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          set.add(new Category(ctx, id, rs.getInt(1), rs.getString(2)));
        }
      }
    }
    return set;
  }

  /** The attribute and grouping nodes of the tree's spec, in the order of its tree. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return Catalog.orderedNodes(getSpec());
  }

  /** Secondary specs come with the hierarchies' own area (H): a tree has none yet. */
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
      for (Object categoryId : categoryIds) {
        String path = null;
        String rawPath = null;
        int id = Integer.parseInt(String.valueOf(categoryId).trim());
        Map<Integer, Boolean> seen = new HashMap<>();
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

  // area G1: a new hierarchy for a new catalog, the categories of a tree
  private boolean inheritanceOption;

  /** A new hierarchy (CATEGORY_TREE) of the company of the context, not stored yet. */
  CategoryTree(AustinContext ctx) {
    this.ctx = ctx;
    this.id = -1;
    this.name = "";
    this.objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();
    this.specId = -1;
  }

  private void insert() throws SQLException {
    id = GenDb.nextVal(ctx, "tctg_ctr_category_tree_seq");
    GenDb.update(ctx, "insert into tctg_ctr_category_tree (ctr_id, ctr_company_id, ctr_name, ctr_type, ctr_object_group_id,"
        + " ctr_spec_id) values (?, ?, ?, ?, ?, ?)", id, ctx.getCompanyId(), name,
        com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db, objectGroupId, specId);
    GenDb.update(ctx, "insert into tctg_cat_category (cat_id, cat_company_id, cat_category_tree_id, cat_name) values"
        + " (?, ?, ?, ?)", GenDb.nextVal(ctx, "tctg_cat_category_seq"), ctx.getCompanyId(), id, name);
  }

  public void setName(String name) {
    this.name = name == null ? "" : name.trim();
  }

  /** Whether the tree's categories pass on their values to the categories below them. */
  public void setInheritanceOption(boolean inheritanceOption) {
    this.inheritanceOption = inheritanceOption;
  }

  public AustinContext getContext() {
    return ctx;
  }

  /** The current category of this id of the tree; refused when the tree has none. */
  public com.ibm.ccd.content.interfaces.ICategory getCategory(int categoryId) throws AustinException {
    String[][] rows = Rows.get(ctx, "select cat_name from tctg_cat_category where cat_id = ? and cat_category_tree_id = ?"
        + " and cat_next_version_id = 999999999", categoryId, id);
    if (rows.length == 0) {
      throw new AustinException(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_CHOOSE_CATEGORY));
    }
    return new Category(ctx, id, categoryId, rows[0][0]);
  }

  /** The category at the root of the tree: the one below no other. */
  public com.ibm.ccd.content.interfaces.ICategory getRootCategory() throws AustinException {
    String[][] rows = Rows.get(ctx, "select cat_id, cat_name from tctg_cat_category where cat_category_tree_id = ?"
        + " and cat_next_version_id = 999999999 and not exists (select 1 from tctg_chi_category_hierarchy"
        + " where chi_child_id = cat_id and chi_next_version_id = 999999999) order by cat_id", id);
    if (rows.length == 0) {
      throw new AustinException(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_CHOOSE_CATEGORY));
    }
    return new Category(ctx, id, Integer.parseInt(rows[0][0]), rows[0][1]);
  }

  // area J
  /** Collaboration areas come with area M: a hierarchy is none. */
  public boolean isCollaborationArea() {
    return false;
  }
}
