/*
 * Defines a web action with no parameters that posts DOIT new to the create-inheritance-rule page,
 * drawn with the long new-button image. The constructor and the static getFormAndJS share one name
 * and one empty parameter list, so the buttons and the once-per-page form agree.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the page of a new inheritance rule. */
public class NewInheritanceRuleWA extends WebAction {

  public static final String ACTION_NAME = "newinheritancerule";
  /**
   * NewAttributeGroupWA also posts new; only the URL from getURL sets the two apart.
   */
  public static final String DOIT = "new";
  private static final String[] PARAM_NAMES = {  };

  public NewInheritanceRuleWA(AustinContext ctx) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
