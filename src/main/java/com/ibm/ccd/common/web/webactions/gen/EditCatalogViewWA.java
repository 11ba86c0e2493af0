/*
 * Builds the edit-catalog-view action in two ways: a listing page creates it from a catalog id and
 * a view id to render an edit button, and the catalog view page rebuilds it from the request to
 * read those ids back. getFormAndJS prints the shared form, which posts to that page and uses the
 * same PARAM_NAMES, so the field names in the form and in the request stay matched.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a view of a catalog to edit it. */
public class EditCatalogViewWA extends WebAction {

  public static final String ACTION_NAME = "editcatalogview";
  public static final String DOIT = "edit";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_VIEWID = "viewid";
  /**
   * Both constructors and getFormAndJS use this one array, so the names must match what the view
   * page reads.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATALOG_ID, PARAM_VIEWID };

  public EditCatalogViewWA(AustinContext ctx, int catalogId, int viewid) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_VIEWID, viewid);
  }

  /** The action as its target page receives it. */
  public EditCatalogViewWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCatalogId() {
    return getIntParam(PARAM_CATALOG_ID, -1);
  }

  /**
   * -1 is passed as the default, so a missing viewid reads as -1.
   */
  public int getViewid() {
    return getIntParam(PARAM_VIEWID, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_VIEW);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
