package com.ibm.ccd.workflow.interfaces;

import java.util.ArrayList;
import java.util.Set;

import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

/**
 * A step of a workflow: its kind, who performs it, the attribute groups that its performers edit,
 * its exit values and for each exit value the steps that the entries go on to.
 */
public interface IWorkflowStep {

  /**
   * The step's id; the workflow setup page names steps by getName instead.
   */
  int getId();

  /**
   * The step's name, which is unique within its workflow: the workflow keys its steps by it, and
   * next steps refer to steps by it.
   */
  String getName();

  /** The step's name as users read it: the text of its kind for the steps every workflow has. */
  String getDisplayName();

  String getDesc();

  /**
   * The step's kind; NESTED_WORKFLOW_ENUM steps are NestedWorkflowStep objects.
   */
  WorkflowStepTypeEnum getStepType();

  /** The step's exit values (Strings), in order. */
  Set getExitValues();

  /** Adds an exit value, without next steps yet. */
  void addExitValue(String exitValue);

  /** The names of the steps that the entries leaving with the exit value go to (Strings); empty when none. */
  Set getNextStepsForExitValue(String exitValue);

  /** Sets (replace) or adds to the next steps of an exit value, which the step gets if it had not. */
  void setNextStepsForExitValue(String exitValue, Set nextSteps, boolean replace);

  /** The performers (WorkflowPerformer). */
  ArrayList getPerformers();

  /** The attribute groups (AttrGroup) whose attributes the performers edit. */
  ArrayList getAttributeGroups();

  /**
   * The step's deadline, or null.
   */
  WorkflowDeadline getDeadline();

  void setDeadline(WorkflowDeadline deadline);

  /** The e-mail addresses told when entries arrive, comma separated. */
  String getEntryNotifications();

  /** The e-mail addresses told when entries stay past the deadline, comma separated. */
  String getDeadlineNotifications();

  /** Whether entries may be added (imported) into the step directly. */
  boolean getAddEntriesFlag();

  /** Whether the performers may change the categories of the entries. */
  boolean getRecategorizeFlag();

  /** Whether a performer reserves an entry before editing it or moving it on. */
  boolean getReserveEntriesFlag();

  /** The document store path of the step's script, or null. */
  String getScriptPath();

  /** Moves the step's script to a new path. */
  void renameScript(String newPath) throws Exception;
}
