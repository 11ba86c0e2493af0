package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the item page on a new item of a catalog (a row of a lookup table), in a category of one of its hierarchies. */
public class AddItemWA extends WebAction {

  public static final String ACTION_NAME = "additem";
  public static final String DOIT = "add_item";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_CTR_ID = "ctr_id";
  public static final String PARAM_SELECTED_CATEGORY = "selected_category";
  /**
   * The same fields as AddItemInDataEntryScreenWA without items_to_add, but posted to another page
   * with another doit.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_CTR_ID, PARAM_SELECTED_CATEGORY };

  public AddItemWA(AustinContext ctx, int catalogId, int ctrId, int selectedCategory) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_CTR_ID, ctrId);
    setParam(PARAM_SELECTED_CATEGORY, selectedCategory);
  }

  /** The action as its target page receives it. */
  public AddItemWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    // -1 when missing or no number, as for the other getters.
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  public int getSelectedCategory() {
    return getIntParam(PARAM_SELECTED_CATEGORY, -1);
  }

  protected AustinImage getDefaultImage() {
    // Shares the long add button with AddItemInDataEntryScreenWA.
    return ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
