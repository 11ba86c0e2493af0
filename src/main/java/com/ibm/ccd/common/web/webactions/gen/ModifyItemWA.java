package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the item page on an item of a catalog, in a version, on a tab of its view. */
public class ModifyItemWA extends WebAction {

  public static final String ACTION_NAME = "modifyitem";
  /**
   * ModifyItemInDataEntryScreenWA uses the same DOIT. Here the target is the item page, not the
   * data entry screen.
   */
  public static final String DOIT = "modify_item";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_ITEM_ID = "item_id";
  public static final String PARAM_VERSION_ID = "version_id";
  public static final String PARAM_CTR_ID = "ctr_id";
  public static final String PARAM_ACTIVE_TAB = "active_tab";
  /**
   * These are the first five names of ModifyItemInDataEntryScreenWA, in the same order, without
   * selected_category. The form fields follow this array.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_ITEM_ID, PARAM_VERSION_ID, PARAM_CTR_ID, PARAM_ACTIVE_TAB };

  public ModifyItemWA(AustinContext ctx, int catalogId, int itemId, int versionId, int ctrId, int activeTab) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_ITEM_ID, itemId);
    setParam(PARAM_VERSION_ID, versionId);
    setParam(PARAM_CTR_ID, ctrId);
    setParam(PARAM_ACTIVE_TAB, activeTab);
  }

  /** The action as its target page receives it. */
  public ModifyItemWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    // Each getter falls back to -1, so -1 means "not given" and can't be a real id or tab.
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  public int getItemId() {
    return getIntParam(PARAM_ITEM_ID, -1);
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  public int getActiveTab() {
    return getIntParam(PARAM_ACTIVE_TAB, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    // This is the item page, unlike the data entry page the DataEntryScreen actions use.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The action's form alone, posting into a frame (null: the page's own). */
  public static String getForm(AustinContext ctx, BackLink backLink, String target) {
    return getForm(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink, target);
  }

  /** The action's script function alone. */
  public static String getJSAction() {
    // No context is needed, since only the action name and parameter names shape the function.
    return getJSAction(ACTION_NAME, PARAM_NAMES);
  }
}
