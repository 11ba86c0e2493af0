package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroup;

/** A tab of a view's screen: its name and its attribute groups, in order; the view stores it (tabsToDB). */
public class CtgTab {

  private final transient AustinContext ctx;
  private final ICtgView view;
  /**
   * The default id marks a tab that has not been stored yet, and tabsToDB gives it an id from the
   * sequence.
   */
  private int tabId = Checks.TAB_VIEW_ID_DEFAULT_VALUE;
  private String tabName;
  private ArrayList<String> attrGroupIds = new ArrayList<>();
  private boolean deleted;

  public CtgTab(AustinContext ctx, String tabName, ICtgView view) {
    this.ctx = ctx;
    this.tabName = tabName;
    this.view = view;
  }

  CtgTab(AustinContext ctx, int tabId, String tabName, ICtgView view, ArrayList<String> attrGroupIds) {
    this(ctx, tabName, view);
    this.tabId = tabId;
    // The given list is kept as it is, so later changes to it change the tab.
    this.attrGroupIds = attrGroupIds;
  }

  public int getTabId() {
    return tabId;
  }

  void setTabId(int tabId) {
    this.tabId = tabId;
  }

  public String getTabName() {
    return tabName;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  /** Sets the tab's attribute groups: their ids (Strings), in order. */
  public void setOrderedAttrGroupList(ArrayList attrGroupIds) {
    // The ids are trimmed so that tabsToDB can parse them; " 12" is stored as 12.
    this.attrGroupIds = new ArrayList<>();
    for (Object id : attrGroupIds) {
      this.attrGroupIds.add(String.valueOf(id).trim());
    }
  }

  /**
   * This is the tab's own list, not a copy.
   */
  ArrayList<String> getOrderedAttrGroupList() {
    return attrGroupIds;
  }

  /** The tab's attribute groups, each a String[] of its id and name, in order. */
  public List getSelectedAttrGroupsSet() throws SQLException {
    return AttrGroup.getNamesByIds(ctx, attrGroupIds);
  }

  /** Takes the tab out of its view when the view's tabs are stored next. */
  public void deleteTab() {
    // The tab stays in the view's list until tabsToDB drops it.
    deleted = true;
  }

  boolean isDeleted() {
    return deleted;
  }

  /**
   * The view must be a CtgView. At the first or last place, the move does nothing.
   */
  public void moveTabUp() {
    ((CtgView) view).moveTab(this, -1);
  }

  public void moveTabDown() {
    ((CtgView) view).moveTab(this, 1);
  }
}
