package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the data entry screen of a category of a hierarchy, in a version, on a tab of its view. */
public class EditCategoryInDataEntryScreenWA extends WebAction {

  public static final String ACTION_NAME = "editcategoryindataentryscreen";
  /**
   * The parameters are the same as EditCategoryWA's, but the DOIT and target page differ. If a
   * parameter is added to one, add it to the other.
   */
  public static final String DOIT = "edit_category";
  public static final String PARAM_CTR_ID = "ctr_id";
  public static final String PARAM_CATEGORY_ID = "category_id";
  public static final String PARAM_VERSION_ID = "version_id";
  public static final String PARAM_ACTIVE_TAB = "active_tab";
  /**
   * getFormAndJS, getForm and getJSAction all pass this one array, so their parameter order always
   * matches.
   */
  private static final String[] PARAM_NAMES = { PARAM_CTR_ID, PARAM_CATEGORY_ID, PARAM_VERSION_ID, PARAM_ACTIVE_TAB };

  public EditCategoryInDataEntryScreenWA(AustinContext ctx, int ctrId, int categoryId, int versionId, int activeTab) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CTR_ID, ctrId);
    setParam(PARAM_CATEGORY_ID, categoryId);
    setParam(PARAM_VERSION_ID, versionId);
    setParam(PARAM_ACTIVE_TAB, activeTab);
  }

  /** The action as its target page receives it. */
  public EditCategoryInDataEntryScreenWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  public int getCategoryId() {
    return getIntParam(PARAM_CATEGORY_ID, -1);
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  public int getActiveTab() {
    // The tab is an int like the ids, so a missing tab reads back as -1, not as the first tab.
    return getIntParam(PARAM_ACTIVE_TAB, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY);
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
    // No context is needed because the script function depends only on the action name and
    // parameter names, not on the page URL.
    return getJSAction(ACTION_NAME, PARAM_NAMES);
  }
}
