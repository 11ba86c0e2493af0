/*
 * Builds a web action with no parameters that leads to the lookup table add page. Its URL comes
 * from Tools.getURL, and each instance shows the long new-button image. The static getFormAndJS
 * hands the action name, that URL, a null DOIT and the empty list to the inherited helper, which
 * writes the page's form and script.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the page that makes a lookup table. */
public class LookupTableNewWA extends WebAction {

  public static final String ACTION_NAME = "lookuptablenew";
  /**
   * Left null and passed unchanged to the inherited getFormAndJS.
   */
  public static final String DOIT = null;
  private static final String[] PARAM_NAMES = {  };

  public LookupTableNewWA(AustinContext ctx) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_ADD);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
