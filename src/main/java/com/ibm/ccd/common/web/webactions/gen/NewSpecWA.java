package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the spec editor on a new spec of a type. */
public class NewSpecWA extends WebAction {

  public static final String ACTION_NAME = "newspec";
  public static final String DOIT = "new_with_type";
  public static final String PARAM_SPECID = "specid";
  /**
   * spec_type goes with DOIT new_with_type, so the editor receives the type of the spec to create.
   */
  public static final String PARAM_SPEC_TYPE = "spec_type";
  private static final String[] PARAM_NAMES = { PARAM_SPECID, PARAM_SPEC_TYPE };

  /**
   * specType is stored as given, with no check for null.
   */
  public NewSpecWA(AustinContext ctx, int specId, String specType) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SPECID, specId);
    setParam(PARAM_SPEC_TYPE, specType);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The action's form and script, once per page; withBackLink puts the back link in the form. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink, boolean withBackLink) {
    // When withBackLink is false, null goes in as the back link. When it is true, this is the same
    // as the two-argument overload.
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, withBackLink ? backLink : null);
  }
}
