package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the system-wide access of the roles (edit_system_wide_access.jsp). */
public class EditSystemWideAccessWA extends WebAction {

  public static final String NAME = "editsystemwideaccess";

  public static final String DOIT = "edit";

  /**
   * The array is empty because the page covers all roles. The button needs only NAME and DOIT.
   */
  public static final String[] PARAM_NAMES = {  };

  public EditSystemWideAccessWA(AustinContext ctx) {
    // There is nothing to set, and the empty body matches the empty PARAM_NAMES.
    super(ctx, NAME, PARAM_NAMES);

  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
