/*
 * Mutable holder for one tab of a container view: tab and company ids, the view and sub view it
 * belongs to, the container it shows, its label and its position. The class holds plain state with
 * a full constructor and a getter and setter per field. It does no validation and keeps no
 * ordering logic.
 */
package com.ibm.ccd.common.gendb;

/** A row of tctg_etp_entry_tabbed_pane: a tab of a view of a catalog or hierarchy, for one of its screens (sub view). */
public class GenCtgEtpEntryTabbedPane {

  private int tabId;
  private int companyId;
  /**
   * The view the tab belongs to; subViewId picks the screen within it, so the pair places the tab.
   */
  private int ctgViewId;
  private int subViewId;
  /**
   * A string kind that, together with containerId, names the catalog or hierarchy.
   */
  private String containerType;
  private int containerId;
  private String tabName;
  /**
   * Position among sibling tabs; this class neither sorts nor renumbers tabs.
   */
  private int tabOrder;

  public GenCtgEtpEntryTabbedPane() {
  }

  public GenCtgEtpEntryTabbedPane(int tabId, int companyId, int ctgViewId, int subViewId, String containerType, int containerId, String tabName, int tabOrder) {
    this.tabId = tabId;
    this.companyId = companyId;
    this.ctgViewId = ctgViewId;
    this.subViewId = subViewId;
    this.containerType = containerType;
    this.containerId = containerId;
    this.tabName = tabName;
    this.tabOrder = tabOrder;
  }

  public int getTabId() {
    return tabId;
  }

  public void setTabId(int tabId) {
    this.tabId = tabId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public int getCtgViewId() {
    return ctgViewId;
  }

  public void setCtgViewId(int ctgViewId) {
    this.ctgViewId = ctgViewId;
  }

  public int getSubViewId() {
    return subViewId;
  }

  public void setSubViewId(int subViewId) {
    this.subViewId = subViewId;
  }

  public String getContainerType() {
    return containerType;
  }

  public void setContainerType(String containerType) {
    this.containerType = containerType;
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int containerId) {
    this.containerId = containerId;
  }

  public String getTabName() {
    return tabName;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  public int getTabOrder() {
    return tabOrder;
  }

  public void setTabOrder(int tabOrder) {
    this.tabOrder = tabOrder;
  }
}
