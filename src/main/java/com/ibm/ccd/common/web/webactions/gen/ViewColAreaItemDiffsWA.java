package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Shows how an entry of a collaboration area differs from the item it was checked out from, and its history: src_catalog_id, col_area_id, src_item_id, col_area_item_id, step_path (empty). */
public class ViewColAreaItemDiffsWA extends WebAction {

  public static final String ACTION_NAME = "viewcolareaitemdiffs";
  public static final String DOIT = "view_diffs";
  /**
   * The names are plain strings repeated in the constructor and getters; a rename must change
   * every copy.
   */
  private static final String[] PARAM_NAMES = { "src_catalog_id", "col_area_id", "src_item_id", "col_area_item_id", "step_path" };

  public ViewColAreaItemDiffsWA(AustinContext ctx, int srcCatalogId, int colAreaId, int srcItemId, int colAreaItemId, String stepPath) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("src_catalog_id", srcCatalogId);
    setParam("col_area_id", colAreaId);
    setParam("src_item_id", srcItemId);
    setParam("col_area_item_id", colAreaItemId);
    // The step path may be empty.
    setParam("step_path", stepPath);
  }

  /** The action as its target page receives it. */
  public ViewColAreaItemDiffsWA(AustinContext ctx, ServletRequest request) {
    // Reads all five fields back from the posted request.
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getSrcCatalogId() {
    // The four id getters all fall back to -1.
    return getIntParam("src_catalog_id", -1);
  }

  public int getColAreaId() {
    return getIntParam("col_area_id", -1);
  }

  public int getSrcItemId() {
    return getIntParam("src_item_id", -1);
  }

  public int getColAreaItemId() {
    return getIntParam("col_area_item_id", -1);
  }

  public String getStepPath() {
    Object value = getParam("step_path");
    // Null when missing, unlike the "" of the script actions.
    return value == null ? null : value.toString();
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The same, posting into a window of this name (the page is a popup: its button closes it). */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink, String target) {
    // Builds the form and the script separately so the form can post into the named window.
    return getForm(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink, target) + getJSAction(ACTION_NAME, PARAM_NAMES);
  }
}
