package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The state of a run of a schedule: COMPLETED (its job ended well), RUNNING, ERROR (its job
 * failed or was stopped) and SYSTEM: a run that the scheduler itself recorded instead of running
 * the job, because the job was still running when its schedule came due again.
 */
public final class ScheduleStatusEnum extends AustinEnum {

  private static final List<ScheduleStatusEnum> ALL = new ArrayList<>();

  /**
   * db is one letter (C, R, S, E) and str is the full word. For example, getEnumFromDbName("E")
   * gives ERROR_ENUM.
   */
  public static final ScheduleStatusEnum COMPLETED_ENUM = new ScheduleStatusEnum(0, "C", "COMPLETED");
  public static final ScheduleStatusEnum RUNNING_ENUM = new ScheduleStatusEnum(1, "R", "RUNNING");
  public static final ScheduleStatusEnum SYSTEM_ENUM = new ScheduleStatusEnum(2, "S", "SYSTEM");
  public static final ScheduleStatusEnum ERROR_ENUM = new ScheduleStatusEnum(3, "E", "ERROR");

  /**
   * The letters in declaration order: C, R, S, E, the same as num order 0 to 3.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ScheduleStatusEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ScheduleStatusEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ScheduleStatusEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ScheduleStatusEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ScheduleStatusEnum[] getEnums() {
    return ALL.toArray(new ScheduleStatusEnum[0]);
  }
}
