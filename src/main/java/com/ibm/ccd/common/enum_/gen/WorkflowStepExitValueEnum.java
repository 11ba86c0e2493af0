/*
 * Step exit values as AustinEnum constants, numbered 0 to 4 in declaration order and registered in
 * ALL by the constructor. Lookups by db name, number or str go through AustinEnum's helpers over
 * ALL, and getStrValues(ctx) gives the users' texts in the same order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;

/** The exit values that the kinds of steps have from the start (AbstractStep.getStepDefaultExitValues); a step may have exit values of its own too. */
public final class WorkflowStepExitValueEnum extends AustinEnum {

  /**
   * Must come before the five constants, whose constructors append to it during static
   * initialization.
   */
  private static final List<WorkflowStepExitValueEnum> ALL = new ArrayList<>();

  public static final WorkflowStepExitValueEnum DONE_ENUM = new WorkflowStepExitValueEnum(0, "DONE", "Done");
  public static final WorkflowStepExitValueEnum APPROVED_ENUM = new WorkflowStepExitValueEnum(1, "APPROVED", "Approved");
  public static final WorkflowStepExitValueEnum REJECTED_ENUM = new WorkflowStepExitValueEnum(2, "REJECTED", "Rejected");
  /**
   * Not the same object as WorkflowStepTypeEnum.SUCCESS_ENUM: both have db name SUCCESS, but this
   * one is number 3 and that one is 4.
   */
  public static final WorkflowStepExitValueEnum SUCCESS_ENUM = new WorkflowStepExitValueEnum(3, "SUCCESS", "Success");
  public static final WorkflowStepExitValueEnum FAILURE_ENUM = new WorkflowStepExitValueEnum(4, "FAILURE", "Failure");

  /**
   * Built after all five constants exist.
   */
  public static final String[] dbNames = dbNames(ALL);

  private WorkflowStepExitValueEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WorkflowStepExitValueEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static WorkflowStepExitValueEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static WorkflowStepExitValueEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static WorkflowStepExitValueEnum[] getEnums() {
    return ALL.toArray(new WorkflowStepExitValueEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** The values' texts for users, in the order of getDbNames. */
  public static String[] getStrValues(AustinContext ctx) {
    // Sized from ALL, so there is one text per value; text 2 is REJECTED's, since ALL keeps
    // declaration order.
    String[] texts = new String[ALL.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = ALL.get(i).toString(ctx);
    }
    return texts;
  }
}
