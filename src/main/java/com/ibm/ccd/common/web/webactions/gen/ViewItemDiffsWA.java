/*
 * Builds the action that sends an item id and two version ids to the catalog item differences page
 * with doit view_item_diffs; the receiving page rebuilds it from the request and reads the three
 * ids through the getters.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the differences of an item of the session's catalog between two versions of the catalog. */
public class ViewItemDiffsWA extends WebAction {

  public static final String ACTION_NAME = "viewitemdiffs";
  public static final String DOIT = "view_item_diffs";
  public static final String PARAM_ITEM_ID = "item_id";
  public static final String PARAM_VERSION_ID_1 = "version_id1";
  public static final String PARAM_VERSION_ID_2 = "version_id2";
  /**
   * This order is the order of the form's fields in getFormAndJS, while the constructor and the
   * getters look params up by name.
   */
  private static final String[] PARAM_NAMES = { PARAM_ITEM_ID, PARAM_VERSION_ID_1, PARAM_VERSION_ID_2 };

  public ViewItemDiffsWA(AustinContext ctx, int itemId, int versionId1, int versionId2) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_ITEM_ID, itemId);
    setParam(PARAM_VERSION_ID_1, versionId1);
    setParam(PARAM_VERSION_ID_2, versionId2);
  }

  /** The action as its target page receives it. */
  public ViewItemDiffsWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getItemId() {
    // getIntParam is given -1 as the default for the item id.
    return getIntParam(PARAM_ITEM_ID, -1);
  }

  public int getVersionId1() {
    // The version ids default to 999999999 instead of -1, so a request lacking version_id1 or
    // version_id2 yields that number here.
    return getIntParam(PARAM_VERSION_ID_1, 999999999);
  }

  public int getVersionId2() {
    return getIntParam(PARAM_VERSION_ID_2, 999999999);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_DIFFERENCE_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    // The same page is the target of getFormAndJS and the page that receives this action.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_DIFFERENCES);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
