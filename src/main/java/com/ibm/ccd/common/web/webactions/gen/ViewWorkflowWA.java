package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a workflow in the workflow setup to view it: wfl_id. */
public class ViewWorkflowWA extends WebAction {

  public static final String ACTION_NAME = "viewworkflow";
  public static final String DOIT = "view_wfl";
  /**
   * The single field is repeated as a plain string in the constructor.
   */
  private static final String[] PARAM_NAMES = { "wfl_id" };

  public ViewWorkflowWA(AustinContext ctx, int wflId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // No request constructor: the setup page reads wfl_id itself.
    setParam("wfl_id", wflId);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
