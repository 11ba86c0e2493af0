package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a spec in the spec editor to change it. */
public class EditSpecWA extends WebAction {

  public static final String ACTION_NAME = "editspec";
  public static final String DOIT = "edit";
  /**
   * The key is "specid" with no underscore, unlike "spec_type", and the target page reads these
   * literals.
   */
  public static final String PARAM_SPECID = "specid";
  public static final String PARAM_SPEC_TYPE = "spec_type";
  private static final String[] PARAM_NAMES = { PARAM_SPECID, PARAM_SPEC_TYPE };

  public EditSpecWA(AustinContext ctx, int specid, String specType) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SPECID, specid);
    setParam(PARAM_SPEC_TYPE, specType);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The action's form, with the back link. */
  public static String getForm(AustinContext ctx, BackLink backLink) {
    // Passing null as the target posts the form into the page's own frame, as with the getForm
    // overloads that take a target.
    return getForm(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink, null);
  }

  /** The action's script function. */
  public static String getJSAction() {
    // This needs no context because it depends only on the action name and parameter names.
    return getJSAction(ACTION_NAME, PARAM_NAMES);
  }
}
