package com.ibm.ccd.content.interfaces;

import java.util.HashMap;
import java.util.List;

import com.ibm.ccd.content.common.CtgTab;

/**
 * A view of a catalog or hierarchy for one of its screens (CatalogViewEnum): the attribute groups
 * it shows, each V (view only) or E (edit), and its tabs.
 */
public interface ICtgView {

  int getViewId();

  /** The map of attribute group id (a String) to V or E. */
  HashMap getHmAttrGroupHolder();

  /** The ids of the view's attribute groups (Strings). */
  List getListofAttrGroupIds();

  /** The map of the nodes (ViewNodeHolder) of the view's attribute groups to V or E. */
  HashMap getHmHolderToValue() throws Exception;

  CtgTab getTabById(int tabId);

  /**
   * A tab added here is stored only by tabsToDB, or by toDB from depth 2.
   */
  void addCtgTab(CtgTab tab);

  /** Stores the view, its attribute groups for its screen and, from depth 2, its tabs. */
  void toDB(int depth) throws Exception;

  /** Stores the view's tabs for its screen. */
  void tabsToDB() throws com.ibm.ccd.common.error.AustinException;
}
