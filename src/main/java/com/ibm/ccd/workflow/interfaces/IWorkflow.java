package com.ibm.ccd.workflow.interfaces;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

/** A workflow, guarded by an access control group. */
public interface IWorkflow {

  /**
   * The workflow's name; WorkflowAction stores it only when no other workflow has it.
   */
  String getName();

  /**
   * Sets the access control group that guards the workflow.
   */
  void setObjectGroupId(int objectGroupId);

  /**
   * Stores the workflow. Afterwards isNewWfl is false and getId gives the stored id, so read
   * isNewWfl before calling this.
   */
  void toDB(int depth) throws Exception;

  // the workflow's definition and its steps
  /** The workflow's id; a new workflow has its id once it is first stored. */
  int getId();

  String getDesc();

  /** The kind of container whose entries go through the workflow, a ContainerTypeEnum db name. */
  String getContainerType();

  /**
   * The access control group whose Workflow__edit right WorkflowAction checks before it changes a
   * stored workflow.
   */
  int getObjectGroupId();

  /** Whether the workflow was never stored. */
  boolean isNewWfl();

  /** Whether the workflow was changed since it was read or last stored. */
  boolean doesWorkflowNeedToBeSaved();

  /** Whether collaboration areas use the workflow. */
  boolean hasCollaborationAreas() throws AustinException;

  /** Whether entries are in the steps of collaboration areas that use the workflow. */
  boolean hasCollaborationAreaEntries() throws AustinException;

  /** The steps by their names, in the order they were added; the workflow's own map. */
  Map getSteps();

  /** The step of this name, or null. */
  IWorkflowStep getStep(String name);

  /**
   * Adds a step. Null performers, exit values or attribute groups stand for none; with no exit
   * values the step has those of its kind (AbstractStep.getStepDefaultExitValues).
   */
  void addStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues,
      WorkflowDeadline deadline, ArrayList attrGroups, String scriptPath, String entryNotifications,
      String deadlineNotifications, boolean addEntries, boolean recategorize, boolean reserveEntries)
      throws AustinException;

  /** A step as addStep makes it, with the id of the step it is to replace, not added. */
  IWorkflowStep createStep(String name, String desc, WorkflowStepTypeEnum type, ArrayList performers, Set exitValues,
      WorkflowDeadline deadline, ArrayList attrGroups, String scriptPath, String entryNotifications,
      String deadlineNotifications, boolean addEntries, boolean recategorize, boolean reserveEntries, int id)
      throws AustinException;

  /** Puts the new step in the place of the old one; the steps that led to the old one lead to the new one. */
  void replaceStep(IWorkflowStep oldStep, IWorkflowStep newStep);

  /** The text a new step script starts with. */
  String getDefaultScriptForStep();

  /** The workflow's diagram as its editor drew it (an HTML table), or null. */
  String getGUIString();

  /**
   * Sets the editor's diagram; null stands for none.
   */
  void setGUIString(String gui);

  /** The nodes (INode) that the steps' attribute groups hold, each once. */
  ArrayList getUnionOfAllNodes() throws AustinException;
}
