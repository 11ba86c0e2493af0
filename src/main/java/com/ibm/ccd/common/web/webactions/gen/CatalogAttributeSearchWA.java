/*
 * Builds the button that opens the search of a catalog's items by attribute values, posting the
 * catalog id and version id, and reads both back on the target page. The button shows the search
 * image unless setImage or setAlt replace it.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the search of a catalog's items by the values of their attributes. */
public class CatalogAttributeSearchWA extends WebAction {

  public static final String ACTION_NAME = "catalogattributesearch";
  /**
   * Null leaves the doit hidden field out of the form, so the target page receives only ctg_id,
   * version_id and the back link.
   */
  public static final String DOIT = null;
  public static final String PARAM_CTG_ID = "ctg_id";
  public static final String PARAM_VERSION_ID = "version_id";
  private static final String[] PARAM_NAMES = { PARAM_CTG_ID, PARAM_VERSION_ID };

  public CatalogAttributeSearchWA(AustinContext ctx, int ctgId, int versionId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CTG_ID, ctgId);
    setParam(PARAM_VERSION_ID, versionId);
  }

  /** The action as its target page receives it. */
  public CatalogAttributeSearchWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCtgId() {
    // Gives -1 when ctg_id was not posted or is no number.
    return getIntParam(PARAM_CTG_ID, -1);
  }

  public int getVersionId() {
    return getIntParam(PARAM_VERSION_ID, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
