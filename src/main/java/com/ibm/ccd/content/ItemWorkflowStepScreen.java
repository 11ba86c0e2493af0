package com.ibm.ccd.content;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The screen of the items at a step of a workflow (item_workflow_step.jsp): the items that the
 * page names (see ItemDataEntryScreen), edited one at a time. The collaboration areas whose steps
 * hold items come with the workflows' own area (M); their pages name the step's items so.
 */
public class ItemWorkflowStepScreen extends ItemDataEntryScreen {

  public ItemWorkflowStepScreen(AustinContext ctx, String type, String name, int subMenu) {
    super(ctx, type, name, subMenu);
  }
}
