package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;

/** A step of any kind but a nested workflow. */
public class WorkflowStep extends AbstractStep {

  /**
   * The kind is passed in here, while NestedWorkflowStep always fixes its own kind to
   * NESTED_WORKFLOW_ENUM.
   */
  public WorkflowStep(AustinContext ctx, int id, String name, String desc, WorkflowStepTypeEnum type) {
    super(ctx, id, name, desc, type);
  }
}
