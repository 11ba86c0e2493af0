/*
 * Holds one row of tctg_tpa_tabbed_pane_attr as four int fields. GenCtgTpaTabbedPaneAttrTable
 * fills them from a result set and reads them back, in the same order, when it inserts the row.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_tpa_tabbed_pane_attr: an attribute group of a tab. */
public class GenCtgTpaTabbedPaneAttr {

  private int companyId;
  private int tabId;
  private int attrGroupId;
  /**
   * Sort key within a tab: getByTabId returns a tab's groups in ascending order of this value.
   */
  private int attrOrder;

  public GenCtgTpaTabbedPaneAttr() {
  }

  public GenCtgTpaTabbedPaneAttr(int companyId, int tabId, int attrGroupId, int attrOrder) {
    this.companyId = companyId;
    this.tabId = tabId;
    this.attrGroupId = attrGroupId;
    this.attrOrder = attrOrder;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getTabId() {
    return tabId;
  }

  public void setTabId(int tabId) {
    this.tabId = tabId;
  }

  public int getAttrGroupId() {
    return attrGroupId;
  }

  public void setAttrGroupId(int attrGroupId) {
    this.attrGroupId = attrGroupId;
  }

  public int getAttrOrder() {
    return attrOrder;
  }

  public void setAttrOrder(int attrOrder) {
    this.attrOrder = attrOrder;
  }
}
