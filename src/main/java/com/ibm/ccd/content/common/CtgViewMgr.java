package com.ibm.ccd.content.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;

/** The views of the catalogs and hierarchies, and the access privileges of the roles on them. */
public class CtgViewMgr {

  private final transient AustinContext ctx;

  public CtgViewMgr(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * A view of a container, for one of its screens, or null when the container has no view of
   * this id. The flag asks for a view from the cache, which there is none of.
   */
  public ICtgView getById(IContainer container, int viewId, CatalogViewEnum subView, boolean cached) throws SQLException {
    String name = null;
    HashMap<String, String> groups = new HashMap<>();
    Connection c = ctx.getDBContext().getConnection();
    // The view must belong to the given container, or null is returned.
    try (PreparedStatement ps = c.prepareStatement("select ctv_name from tctg_ctv_ctg_view where ctv_id = ?"
        + " and ctv_container_type = ? and ctv_container_id = ?")) {
      ps.setInt(1, viewId);
      ps.setString(2, container.getTypeEnum().db);
      ps.setInt(3, container.getId());
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return null;
        }
        name = rs.getString(1);
      }
    }
    // Only the groups of the asked screen are read, and a screen with none gives an empty map.
    try (PreparedStatement ps = c.prepareStatement("select cva_attr_group_id, cva_permission from"
        + " tctg_cva_ctg_view_attr_group where cva_ctg_view_id = ? and cva_sub_view_id = ?")) {
      ps.setInt(1, viewId);
      ps.setInt(2, subView.num);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          // Group ids are kept as Strings, the form CtgView parses when it stores them.
          groups.put(rs.getString(1), rs.getString(2));
        }
      }
    }
    // The tabs are left null, so they are read when first used.
    return new CtgView(ctx, viewId, name, container, subView, null, groups, null, false);
  }

  /** The views of a container: their ids and names, by name. */
  public String[][] getViews(IContainer container) throws SQLException {
    // Sorting on upper(ctv_name) makes the names sort regardless of case.
    return GenDb.query(ctx, String[].class, rs -> new String[] { rs.getString(1), rs.getString(2) },
        "select ctv_id, ctv_name from tctg_ctv_ctg_view where ctv_container_type = ? and ctv_container_id = ?"
            + " order by upper(ctv_name)", container.getTypeEnum().db, container.getId());
  }

  /** Deletes a view with its attribute groups and tabs. */
  public void delById(int viewId) throws SQLException {
    // The tab attributes go first because the subquery finds them through the tab rows deleted
    // next.
    GenDb.update(ctx, "delete from tctg_tpa_tabbed_pane_attr where tpa_tabbed_pane_id in"
        + " (select etp_id from tctg_etp_entry_tabbed_pane where etp_ctg_view_id = ?)", viewId);
    GenDb.update(ctx, "delete from tctg_etp_entry_tabbed_pane where etp_ctg_view_id = ?", viewId);
    GenDb.update(ctx, "delete from tctg_cva_ctg_view_attr_group where cva_ctg_view_id = ?", viewId);
    GenDb.update(ctx, "delete from tctg_ctv_ctg_view where ctv_id = ? and ctv_company_id = ?", viewId, ctx.getCompanyId());
  }

  /** The views are read from the database each time; no cache holds a screen of a view. */
  public void cleanCacheForSubView(ContainerTypeEnum containerType, int containerId, int viewId, int subViewId) {
  }

  /** The access privileges of a role on a container (none stored: no attribute group). */
  public ICtgAccessPrv getCAPByCtgRole(IContainer container, int roleId) throws SQLException {
    HashMap<String, String> groups = new HashMap<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select cap_attr_group_id, cap_permission from"
        + " tsec_cap_container_access_prv where cap_container_type = ? and cap_container_id = ? and cap_role_id = ?")) {
      ps.setString(1, container.getTypeEnum().db);
      ps.setInt(2, container.getId());
      ps.setInt(3, roleId);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          groups.put(rs.getString(1), rs.getString(2));
        }
      }
    }
    // A role with no stored rows gets privileges with no attribute group.
    return new CtgAccessPrv(ctx, container, roleId, groups, false);
  }

  // the default views of the users
  /** Makes a view the user's default for a catalog or hierarchy; -1 goes back to the system default. */
  public void setDefault(com.ibm.ccd.common.enum_.gen.SessionBeanEnum type, int containerId, int viewId)
      throws SQLException {
    int userId = ctx.getSecurityContext().getUserId();
    // Deleting first leaves a user at most one default per container, and -1 only deletes.
    com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable.delete(ctx, userId, type.db, containerId);
    if (viewId != -1) {
      com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable.insertAll(ctx, new com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser(
          ctx.getCompanyId(), userId, type.db, containerId, viewId));
    }
  }

  /**
   * The view of a container's screen that the user sees: the user's default view, else the system
   * default, which names no attribute collection and so shows every attribute.
   */
  public ICtgView getDefault(IContainer container, CatalogViewEnum subView) throws SQLException {
    // Hierarchies and catalogs keep their user defaults under different types.
    String type = container.getTypeEnum() == ContainerTypeEnum.CATEGORY_TREE_ENUM
        ? com.ibm.ccd.common.enum_.gen.SessionBeanEnum.CATTREE_ENUM.db : com.ibm.ccd.common.enum_.gen.SessionBeanEnum.CTG_ENUM.db;
    com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser chosen = com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable
        .getByUserObject(ctx, ctx.getSecurityContext().getUserId(), type, container.getId());
    // A stored default that is gone or belongs to another container reads as null and falls back
    // to the system default.
    ICtgView view = chosen == null ? null : getById(container, chosen.getViewId(), subView, false);
    // The system default has an empty name, no groups and the default id, so storing it would
    // insert a new view.
    return view != null ? view : new CtgView(ctx, "", container, subView, null, new HashMap());
  }

  /** The views are read from the database each time; no cache holds those of a catalog or hierarchy. */
  public void cleanCacheForCtg(com.ibm.ccd.common.enum_.gen.SessionBeanEnum type, int containerId) {
  }
}
