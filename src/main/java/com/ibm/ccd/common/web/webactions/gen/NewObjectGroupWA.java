package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the form of a new access control group (edit_access_control_group.jsp). */
public class NewObjectGroupWA extends WebAction {

  public static final String NAME = "newobjectgroup";

  public static final String DOIT = "new_obg";

  /**
   * This is empty, so the form posts no fields; unlike most here, it is public.
   */
  public static final String[] PARAM_NAMES = {  };

  public NewObjectGroupWA(AustinContext ctx) {
    super(ctx, NAME, PARAM_NAMES);

  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    // The URL comes from ctx.getPageURL, not Tools.getURL.
    return ctx.getPageURL(ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP);
  }

  protected AustinImage getDefaultImage() {
    // This is the short new button.
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
