package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a step of the session's workflow in the step setup to view it: wfl_id, wfl_name, wfl_step_id, wfl_step_name. */
public class ViewWorkflowStepWA extends WebAction {

  public static final String ACTION_NAME = "viewworkflowstep";
  public static final String DOIT = "view_wfl_step";
  /**
   * Plain strings, repeated in the constructor; renaming one means renaming both.
   */
  private static final String[] PARAM_NAMES = { "wfl_id", "wfl_name", "wfl_step_id", "wfl_step_name" };

  /**
   * The workflow id is an int but the step id a string.
   */
  public ViewWorkflowStepWA(AustinContext ctx, int wflId, String wflName, String stepId, String stepName) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("wfl_id", wflId);
    setParam("wfl_name", wflName);
    setParam("wfl_step_id", stepId);
    setParam("wfl_step_name", stepName);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
