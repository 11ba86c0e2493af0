package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the item page on an item of a catalog to view it, in a version, on a tab of its view. */
public class ViewItemWA extends WebAction {

  public static final String ACTION_NAME = "viewitem";
  public static final String DOIT = "view_item";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_ITEM_ID = "item_id";
  public static final String PARAM_VERSION_ID = "version_id";
  public static final String PARAM_ACTIVE_TAB = "active_tab";
  /**
   * The tab is an int index, sent with the item, catalog and version.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_ITEM_ID, PARAM_VERSION_ID, PARAM_ACTIVE_TAB };

  public ViewItemWA(AustinContext ctx, int catalogId, int itemId, int versionId, int activeTab) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_ITEM_ID, itemId);
    setParam(PARAM_VERSION_ID, versionId);
    // The view opens on this tab of the item page.
    setParam(PARAM_ACTIVE_TAB, activeTab);
  }

  /** The action as its target page receives it. */
  public ViewItemWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    // Every getter falls back to -1 when its field is missing.
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  public int getItemId() {
    return getIntParam(PARAM_ITEM_ID, -1);
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  public int getActiveTab() {
    return getIntParam(PARAM_ACTIVE_TAB, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    // Viewing uses the add/modify item page.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
