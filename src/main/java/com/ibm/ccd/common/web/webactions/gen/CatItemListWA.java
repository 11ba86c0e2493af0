package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Lists the items of a catalog that stand in a category of a hierarchy (-3: in none), or of a saved selection. */
public class CatItemListWA extends WebAction {

  public static final String ACTION_NAME = "catitemlist";
  public static final String DOIT = "get_items";
  public static final String PARAM_SELECTED_CATEGORY = "selected_category";
  public static final String PARAM_CTG_ID = "ctg_id";
  public static final String PARAM_SELECTION_ID = "selection_id";
  public static final String PARAM_CTR_ID = "ctr_id";
  public static final String PARAM_VERSION_ID = "version_id";
  /**
   * Order here is the order of the script call's arguments.
   */
  private static final String[] PARAM_NAMES = { PARAM_SELECTED_CATEGORY, PARAM_CTG_ID, PARAM_SELECTION_ID, PARAM_CTR_ID, PARAM_VERSION_ID };

  public CatItemListWA(AustinContext ctx, int selectedCategory, int ctgId, int selectionId, int ctrId, int versionId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // -3 as the category lists the items that stand in no category.
    setParam(PARAM_SELECTED_CATEGORY, selectedCategory);
    setParam(PARAM_CTG_ID, ctgId);
    setParam(PARAM_SELECTION_ID, selectionId);
    setParam(PARAM_CTR_ID, ctrId);
    setParam(PARAM_VERSION_ID, versionId);
  }

  /** The action as its target page receives it. */
  public CatItemListWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getSelectedCategory() {
    return getIntParam(PARAM_SELECTED_CATEGORY, -1);
  }

  public int getCtgId() {
    return getIntParam(PARAM_CTG_ID, -1);
  }

  /**
   * All getters give -1 when the field is missing or no number.
   */
  public int getSelectionId() {
    return getIntParam(PARAM_SELECTION_ID, -1);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The action's form alone, posting into a frame (null: the page's own). */
  public static String getForm(AustinContext ctx, BackLink backLink, String target) {
    // Print with getJSAction when the form needs a target frame.
    return getForm(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink, target);
  }

  /** The action's script function alone. */
  public static String getJSAction() {
    // The function is called with document.catitemlist_webaction_form, so that form must be in the
    // same document as the button.
    return getJSAction(ACTION_NAME, PARAM_NAMES);
  }
}
