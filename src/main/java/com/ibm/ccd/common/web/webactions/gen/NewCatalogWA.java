package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the wizard that creates a catalog. */
public class NewCatalogWA extends WebAction {

  public static final String ACTION_NAME = "newcatalog";
  /**
   * DOIT is null, as in LookupTableNewWA, and is passed unchanged to getFormAndJS.
   */
  public static final String DOIT = null;
  /**
   * There are no parameters, so the request constructor has no parameters to read.
   */
  private static final String[] PARAM_NAMES = {  };

  public NewCatalogWA(AustinContext ctx) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
  }

  /** The action as its target page receives it. */
  public NewCatalogWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  protected AustinImage getDefaultImage() {
    // This is the long new button, unlike the short one NewCollaborationAreaWA uses.
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    // This is the catalog creation page.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_CREATE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
