/*
 * Deadline kinds, DATE (0) and DURATION (1), as AustinEnum constants listed in ALL in declaration
 * order; the static getters look values up by db name, number or str through AustinEnum's helpers
 * over that list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** How a deadline of a step or a collaboration area is given: a date, or a duration from when an entry arrives. */
public final class WorkflowDeadlineTypeEnum extends AustinEnum {

  /**
   * Filled by the constructor, so it has to be declared before the constants.
   */
  private static final List<WorkflowDeadlineTypeEnum> ALL = new ArrayList<>();

  public static final WorkflowDeadlineTypeEnum DATE_ENUM = new WorkflowDeadlineTypeEnum(0, "DATE", "Date");
  public static final WorkflowDeadlineTypeEnum DURATION_ENUM = new WorkflowDeadlineTypeEnum(1, "DURATION", "Duration");

  public static final String[] dbNames = dbNames(ALL);

  private WorkflowDeadlineTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WorkflowDeadlineTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static WorkflowDeadlineTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static WorkflowDeadlineTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * Builds a new array on each call, in declaration order.
   */
  public static WorkflowDeadlineTypeEnum[] getEnums() {
    return ALL.toArray(new WorkflowDeadlineTypeEnum[0]);
  }

  /**
   * Gives the field itself, computed once at class load.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
