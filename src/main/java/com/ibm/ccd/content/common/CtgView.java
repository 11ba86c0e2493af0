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
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * A view of a catalog or hierarchy (tctg_ctv_ctg_view) for one of its screens: the attribute groups
 * of that screen (tctg_cva_ctg_view_attr_group) and its tabs (tctg_etp_entry_tabbed_pane,
 * tctg_tpa_tabbed_pane_attr).
 */
public class CtgView implements ICtgView {

  private final transient AustinContext ctx;
  private int viewId;
  private final String name;
  private final IContainer container;
  private final CatalogViewEnum subView;
  private final HashMap attrGroupHolder;
  private ArrayList<CtgTab> tabs;

  /**
   * A view of a container's screen: its id (-1 for a new view), name, attribute groups (group id to
   * V or E) and tabs (CtgTab; null when they are not read, which leaves the stored ones). The map of
   * nodes is made from the groups when it is asked for; the flag tells a view read from the cache,
   * which there is none of.
   */
  public CtgView(AustinContext ctx, int viewId, String name, IContainer container, CatalogViewEnum subView,
      HashMap holderToValue, HashMap attrGroupHolder, ArrayList tabs, boolean cached) {
    this.ctx = ctx;
    this.viewId = viewId;
    this.name = name;
    this.container = container;
    this.subView = subView;
    this.attrGroupHolder = attrGroupHolder == null ? new HashMap() : attrGroupHolder;
    // Null tabs are read from the database on first use by tabs(). holderToValue and cached are
    // not kept.
    this.tabs = tabs;
  }

  public CtgView(AustinContext ctx, String name, IContainer container, CatalogViewEnum subView, HashMap holderToValue,
      HashMap attrGroupHolder, ArrayList tabs, boolean cached) {
    // With the default id, the view counts as new, and toDB inserts it.
    this(ctx, Checks.CTG_VIEW_ID_DEFAULT_VALUE, name, container, subView, holderToValue, attrGroupHolder, tabs, cached);
  }

  public CtgView(AustinContext ctx, String name, IContainer container, CatalogViewEnum subView, HashMap holderToValue,
      HashMap attrGroupHolder) {
    this(ctx, name, container, subView, holderToValue, attrGroupHolder, null, false);
  }

  /** The views keep no cache of the access control groups of selections; there is nothing to clear. */
  public static void clearSelectionACGCache() {
  }

  public int getViewId() {
    return viewId;
  }

  public String getName() {
    return name;
  }

  public HashMap getHmAttrGroupHolder() {
    return attrGroupHolder;
  }

  public List getListofAttrGroupIds() {
    return new ArrayList(attrGroupHolder.keySet());
  }

  /** The current nodes of the view's attribute groups (in the spec model, table agn), each with its group's V or E. */
  public HashMap getHmHolderToValue() throws SQLException {
    // A node in several groups ends up with the value of whichever group the HashMap yields last.
    // The literal 999999999 selects the current rows.
    HashMap<ViewNodeHolder, Object> nodes = new HashMap<>();
    Connection c = ctx.getDBContext().getConnection();
    // One statement serves every group and is closed after the loop.
    try (PreparedStatement ps = c.prepareStatement("select distinct agn_node_id from agn where agn_attr_group_id = ?"
        + " and agn_next_version_id = 999999999")) {
      for (Object o : attrGroupHolder.entrySet()) {
        Map.Entry e = (Map.Entry) o;
        ps.setInt(1, Integer.parseInt(String.valueOf(e.getKey())));
        try (ResultSet rs = ps.executeQuery()) {
          while (rs.next()) {
            nodes.put(new ViewNodeHolder(rs.getInt(1)), e.getValue());
          }
        }
      }
    }
    return nodes;
  }

  private ArrayList<CtgTab> tabs() throws SQLException {
    // Tabs are read only once, and only for a stored view id; a new view starts with none.
    if (tabs == null) {
      tabs = new ArrayList<>();
      if (Checks.isCtgViewIdValid(viewId)) {
        for (GenCtgEtpEntryTabbedPane tab : GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId(ctx,
            ctx.getCompanyId(), viewId, subView.num, container.getTypeEnum().db, container.getId())) {
          ArrayList<String> groups = new ArrayList<>();
          for (GenCtgTpaTabbedPaneAttr attr : GenCtgTpaTabbedPaneAttrTable.getByTabId(ctx, ctx.getCompanyId(),
              tab.getTabId())) {
            groups.add(String.valueOf(attr.getAttrGroupId()));
          }
          tabs.add(new CtgTab(ctx, tab.getTabId(), tab.getTabName(), this, groups));
        }
      }
    }
    return tabs;
  }

  public CtgTab getTabById(int tabId) {
    try {
      // The SQLException is wrapped unchecked because this method declares no checked exception.
      for (CtgTab tab : tabs()) {
        if (tab.getTabId() == tabId) {
          return tab;
        }
      }
      return null;
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  public void addCtgTab(CtgTab tab) {
    try {
      tabs().add(tab);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Moves a tab one place up (-1) or down (1) among the tabs. */
  void moveTab(CtgTab tab, int by) {
    try {
      ArrayList<CtgTab> list = tabs();
      int from = list.indexOf(tab);
      int to = from + by;
      // A tab not in the list (index -1), or a move past either end, changes nothing. Otherwise
      // the tab swaps with its neighbour: for [A, B, C], moving C up (-1) gives [A, C, B].
      if (from >= 0 && to >= 0 && to < list.size()) {
        list.set(from, list.get(to));
        list.set(to, tab);
      }
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Stores the view (made when new) and its attribute groups for its screen; with depth 2 its tabs when they were read. */
  public void toDB(int depth) throws SQLException, AustinException {
    if (!Checks.isCtgViewIdValid(viewId)) {
      // The id is taken before the insert so that the attribute group and tab rows below refer to
      // it.
      viewId = GenDb.nextVal(ctx, "tctg_ctv_ctg_view_seq");
      GenDb.update(ctx, "insert into tctg_ctv_ctg_view (ctv_id, ctv_company_id, ctv_name, ctv_container_type,"
          + " ctv_container_id) values (?, ?, ?, ?, ?)", viewId, ctx.getCompanyId(), name, container.getTypeEnum().db,
          container.getId());
    } else {
      // Only the name is updated; the container stays as first stored.
      GenDb.update(ctx, "update tctg_ctv_ctg_view set ctv_name = ? where ctv_id = ?", name, viewId);
    }
    // Only this screen's groups are replaced; the other screens of the view keep theirs.
    GenDb.update(ctx, "delete from tctg_cva_ctg_view_attr_group where cva_ctg_view_id = ? and cva_sub_view_id = ?",
        viewId, subView.num);
    for (Object o : attrGroupHolder.entrySet()) {
      Map.Entry e = (Map.Entry) o;
      GenDb.update(ctx, "insert into tctg_cva_ctg_view_attr_group (cva_company_id, cva_ctg_view_id, cva_sub_view_id,"
          + " cva_attr_group_id, cva_permission) values (?, ?, ?, ?, ?)", ctx.getCompanyId(), viewId, subView.num,
          Integer.parseInt(String.valueOf(e.getKey())), String.valueOf(e.getValue()));
    }
    // Unread tabs (null) leave the stored tabs untouched.
    if (depth >= 2 && tabs != null) {
      tabsToDB();
    }
  }

  /** Stores the tabs of the view's screen in their order, without those deleted. */
  public void tabsToDB() throws AustinException {
    try {
      // All tabs of this screen are deleted and inserted again, so the stored order is the list's
      // order.
      GenCtgEtpEntryTabbedPaneTable.deleteBySubView(ctx, viewId, subView.num);
      int order = 0;
      // The loop runs over a copy because deleted tabs are removed from the list during it.
      for (CtgTab tab : new ArrayList<>(tabs())) {
        if (tab.isDeleted()) {
          tabs.remove(tab);
          continue;
        }
        if (!Checks.isTabViewIdValid(tab.getTabId())) {
          // A new tab gets its id before its row and its group rows are written with it.
          tab.setTabId(GenCtgEtpEntryTabbedPaneTable.getSequence(ctx));
        }
        // The order counts only kept tabs: [A, deleted B, C] stores A as 0 and C as 1.
        GenCtgEtpEntryTabbedPaneTable.insertAll(ctx, new GenCtgEtpEntryTabbedPane(tab.getTabId(), ctx.getCompanyId(),
            viewId, subView.num, container.getTypeEnum().db, container.getId(), tab.getTabName(), order++));
        int attrOrder = 0;
        for (String group : tab.getOrderedAttrGroupList()) {
          // A group id that is not a number throws NumberFormatException, which this catch does
          // not wrap.
          GenCtgTpaTabbedPaneAttrTable.insertAll(ctx, new GenCtgTpaTabbedPaneAttr(ctx.getCompanyId(), tab.getTabId(),
              Integer.parseInt(group), attrOrder++));
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
