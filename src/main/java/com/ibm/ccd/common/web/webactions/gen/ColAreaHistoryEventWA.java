package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Shows an event of the history of an entry of a collaboration area (col_area_item_differences.jsp): the parameters of ViewColAreaItemDiffsWA, with the event's step (step_path) and id (ceh_id). */
public class ColAreaHistoryEventWA extends WebAction {

  public static final String ACTION_NAME = "colareahistoryevent";
  public static final String DOIT = "view_event";
  /**
   * Literal names; each setParam string must match one exactly, or it throws
   * IllegalArgumentException.
   */
  private static final String[] PARAM_NAMES = { "src_catalog_id", "col_area_id", "src_item_id", "col_area_item_id", "step_path", "ceh_id" };

  public ColAreaHistoryEventWA(AustinContext ctx, int srcCatalogId, int colAreaId, int srcItemId, int colAreaItemId, String stepPath, int cehId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("src_catalog_id", srcCatalogId);
    setParam("col_area_id", colAreaId);
    setParam("src_item_id", srcItemId);
    setParam("col_area_item_id", colAreaItemId);
    // The step path goes in as escaped, quoted text; a null one stops the action.
    setParam("step_path", stepPath);
    setParam("ceh_id", cehId);
  }

  /** The action as its target page receives it. */
  public ColAreaHistoryEventWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  /**
   * Only ceh_id is read back here; -1 when missing or no number.
   */
  public int getCehId() {
    return getIntParam("ceh_id", -1);
  }

  protected AustinImage getDefaultImage() {
    // A view button instead of the go button.
    return ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
