/*
 * Workflow step kinds as AustinEnum constants numbered 0 to 7 in declaration order, each added to
 * ALL by its constructor. The getters search ALL through AustinEnum's byDb, byNum and byStr, and
 * getEnums copies it into a new array.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of workflow steps. A kind's name (str) is the id of its text in ResourceList; the four kinds of the steps that every workflow has (Workflow.getDefaultSteps) and the nested workflow are kept by the workflow itself. */
public final class WorkflowStepTypeEnum extends AustinEnum {

  /**
   * Declared ahead of the eight constants because each constructor appends to it while the class
   * initializes; declared after them, it would still be null.
   */
  private static final List<WorkflowStepTypeEnum> ALL = new ArrayList<>();

  public static final WorkflowStepTypeEnum GENERAL_ENUM = new WorkflowStepTypeEnum(0, "GENERAL", "WORKFLOW_STEP_TYPE_GENERAL");
  public static final WorkflowStepTypeEnum MODIFY_ENUM = new WorkflowStepTypeEnum(1, "MODIFY", "WORKFLOW_STEP_TYPE_MODIFY");
  public static final WorkflowStepTypeEnum APPROVAL_ENUM = new WorkflowStepTypeEnum(2, "APPROVAL", "WORKFLOW_STEP_TYPE_APPROVAL");
  public static final WorkflowStepTypeEnum INITIAL_ENUM = new WorkflowStepTypeEnum(3, "INITIAL", "WORKFLOW_STEP_TYPE_INITIAL");
  /**
   * Shares the db name SUCCESS with WorkflowStepExitValueEnum.SUCCESS_ENUM, but its number here is
   * 4, not 3; FAILURE likewise is 5 here and 4 there.
   */
  public static final WorkflowStepTypeEnum SUCCESS_ENUM = new WorkflowStepTypeEnum(4, "SUCCESS", "WORKFLOW_STEP_TYPE_SUCCESS");
  public static final WorkflowStepTypeEnum FAILURE_ENUM = new WorkflowStepTypeEnum(5, "FAILURE", "WORKFLOW_STEP_TYPE_FAILURE");
  public static final WorkflowStepTypeEnum FIXIT_ENUM = new WorkflowStepTypeEnum(6, "FIXIT", "WORKFLOW_STEP_TYPE_FIXIT");
  public static final WorkflowStepTypeEnum NESTED_WORKFLOW_ENUM = new WorkflowStepTypeEnum(7, "NESTED_WORKFLOW", "WORKFLOW_STEP_TYPE_NESTED_WORKFLOW");

  /**
   * Built once all eight constants are in ALL.
   */
  public static final String[] dbNames = dbNames(ALL);

  private WorkflowStepTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WorkflowStepTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static WorkflowStepTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static WorkflowStepTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * A fresh array on each call; changing it leaves ALL unchanged.
   */
  public static WorkflowStepTypeEnum[] getEnums() {
    return ALL.toArray(new WorkflowStepTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
