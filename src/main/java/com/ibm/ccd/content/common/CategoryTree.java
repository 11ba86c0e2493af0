package com.ibm.ccd.content.common;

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
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/**
 * A hierarchy (category tree, a row of tctg_ctr_category_tree): its categories
 * (tctg_cat_category) hang under each other (tctg_chi_category_hierarchy) from the root category,
 * which bears the tree's name. An organization tree holds the organizations of the users.
 */
public class CategoryTree implements ICategoryTree {

  private final transient AustinContext ctx;
  private final int id;
  private String name;
  private int objectGroupId;

  CategoryTree(AustinContext ctx, ResultSet rs) throws SQLException {
    this.ctx = ctx;
    this.id = rs.getInt("ctr_id");
    this.name = rs.getString("ctr_name");
    this.objectGroupId = rs.getInt("ctr_object_group_id");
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

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  /** Stores the tree's name and access control group. */
  public void toDB(int depth, ArrayList changes, SaveEventTypeEnum reason) throws SQLException {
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
          set.add(new Category(rs.getInt(1), rs.getString(2)));
        }
      }
    }
    return set;
  }

  /** The nodes of the tree's specs come with the spec model; access control knows none. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  /**
   * The display paths of categories, at a version: for each category id (a String) that exists
   * then, the names from the root of its tree down to it, joined by the delimiter; the categories
   * that do not exist are left out. The raw path delimiters name how paths of primary keys are
   * joined, which are the names here as well.
   */
  public static List getDisplayPathsForCategories(AustinContext ctx, List categoryIds, int versionId,
      String delimiter, String rawDelimiter, String rawDelimiter2) throws SQLException {
    List<String> paths = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement category = c.prepareStatement("select cat_name, cat_category_tree_id from tctg_cat_category"
        + " where cat_id = ? and cat_version_id <= ? and cat_next_version_id >= ?");
        PreparedStatement parent = c.prepareStatement("select chi_parent_id from tctg_chi_category_hierarchy"
            + " where chi_child_id = ? and chi_version_id <= ? and chi_next_version_id >= ?")) {
      for (Object categoryId : categoryIds) {
        String path = null;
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
          parent.setInt(1, id);
          parent.setInt(2, versionId);
          parent.setInt(3, versionId);
          try (ResultSet rs = parent.executeQuery()) {
            id = rs.next() ? rs.getInt(1) : -1;
          }
        }
        if (path != null) {
          paths.add(path);
        }
      }
    }
    return paths;
  }
}
