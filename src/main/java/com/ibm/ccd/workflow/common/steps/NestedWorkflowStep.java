package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;

/**
 * A step that stands for another workflow, added by importing it into a workflow; it ends with
 * the other workflow's success or failure.
 */
public class NestedWorkflowStep extends AbstractStep {

  /**
   * Null until setNestedWorkflow is called; WorkflowAction.importWorkflow sets it right after it
   * adds the step.
   */
  private GenWflWfdWorkflowDef nestedWorkflow;

  public NestedWorkflowStep(AustinContext ctx, int id, String name, String desc) {
    super(ctx, id, name, desc, WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM);
  }

  /** The workflow that the step stands for, or null. */
  public GenWflWfdWorkflowDef getNestedWorkflowDb() {
    return nestedWorkflow;
  }

  public void setNestedWorkflow(GenWflWfdWorkflowDef nestedWorkflow) {
    this.nestedWorkflow = nestedWorkflow;
  }

  /** The id of the workflow that the step stands for, or -1. */
  public int getNestedWorkflowId() {
    // -1 stands for no workflow set, so callers need no null check.
    return nestedWorkflow == null ? -1 : nestedWorkflow.getId();
  }
}
