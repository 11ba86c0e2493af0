package com.ibm.ccd.common.security.gui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICategoryTree;

/**
 * The organizations of the users: the categories of the company's organization trees, and the
 * map of users to them (tsec_uom_user_organization_map).
 */
public final class Organizations {

  private Organizations() {
  }

  /** The organization of a new user when none is named: the first below the root of the first organization tree; -1 when there is none. */
  public static int[] getDefaultOrganization(AustinContext ctx) throws SQLException {
    ICategoryTree[] trees;
    try {
      // AustinException is rethrown as SQLException, keeping message and cause, so callers deal
      // with one exception type.
      trees = ctx.getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
    } catch (com.ibm.ccd.common.error.AustinException e) {
      throw new SQLException(e.getMessage(), e);
    }
    // Trees are tried in the order returned. The first one with any matching row gives the result,
    // and empty trees are passed over.
    for (ICategoryTree tree : trees) {
      // The connection belongs to the context's DB context and is left open; only the statement
      // and result set are closed here.
      Connection c = ctx.getDBContext().getConnection();
      try (PreparedStatement ps = c.prepareStatement("select min(chi_child_id) from tctg_chi_category_hierarchy"
          + " where chi_category_tree_id = ? and chi_next_version_id = 999999999")) {
        ps.setInt(1, tree.getId());
        try (ResultSet rs = ps.executeQuery()) {
          // min over no rows still returns one row holding NULL, so the null check is what skips
          // an empty tree; getInt alone would give 0.
          if (rs.next() && rs.getObject(1) != null) {
            return new int[] { rs.getInt(1), tree.getId() };
          }
        }
      }
    }
    // The result is {organizationId, treeId}, and {-1, -1} when no tree has an organization.
    return new int[] { -1, -1 };
  }

  /** The organizations of a user: their ids and the ids of their trees. */
  public static List<int[]> getOrganizationsOfUser(AustinContext ctx, int userId) throws SQLException {
    List<int[]> organizations = new ArrayList<>();
    Connection c = ctx.getDBContext().getConnection();
    // Each element is {organizationId, treeId}, ordered by organization id. A user without
    // organizations gives an empty list.
    try (PreparedStatement ps = c.prepareStatement("select uom_organization_id, uom_category_tree_id"
        + " from tsec_uom_user_organization_map where uom_user_id = ? order by uom_organization_id")) {
      ps.setInt(1, userId);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          organizations.add(new int[] { rs.getInt(1), rs.getInt(2) });
        }
      }
    }
    return organizations;
  }

  public static void addUserToOrganization(AustinContext ctx, int userId, int organizationId, int treeId) throws SQLException {
    // The merge is keyed on user and organization, so adding the same pair again leaves one row.
    GenDb.update(ctx, "merge into tsec_uom_user_organization_map (uom_company_id, uom_user_id, uom_organization_id,"
        + " uom_category_tree_id) key (uom_user_id, uom_organization_id) values (?, ?, ?, ?)", ctx.getCompanyId(),
        userId, organizationId, treeId);
  }

  /** The tree of an organization, or -1. */
  public static int getTreeOfOrganization(AustinContext ctx, int organizationId) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select cat_category_tree_id from tctg_cat_category where cat_id = ?")) {
      ps.setInt(1, organizationId);
      try (ResultSet rs = ps.executeQuery()) {
        // -1 when no category has this id; addUser reads that as the organization being gone.
        return rs.next() ? rs.getInt(1) : -1;
      }
    }
  }
}
