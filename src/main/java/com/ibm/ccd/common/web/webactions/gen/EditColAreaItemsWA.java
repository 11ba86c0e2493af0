package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the entries of a step of a collaboration area (item_workflow_step.jsp): ca_id, wfl_step_id and edit_option, which of them (VIEW_ALL_RECORDS_IN_STEP, VIEW_ALL_MY_RECORDS ...). */
public class EditColAreaItemsWA extends WebAction {

  public static final String ACTION_NAME = "editcolareaitems";
  public static final String DOIT = "edit_col_area_items";
  /**
   * The keys are literals repeated in the constructor, so change both places together.
   */
  private static final String[] PARAM_NAMES = { "ca_id", "wfl_step_id", "edit_option" };

  public EditColAreaItemsWA(AustinContext ctx, int caId, int stepId, String editOption) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("ca_id", caId);
    // stepId goes out as "wfl_step_id".
    setParam("wfl_step_id", stepId);
    // editOption is sent as the String given, with no check against the known options.
    setParam("edit_option", editOption);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
