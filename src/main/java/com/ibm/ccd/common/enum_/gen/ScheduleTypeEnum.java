package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** When a schedule runs its job: IMMEDIATE runs it once, as soon as the scheduler sees it. */
public final class ScheduleTypeEnum extends AustinEnum {

  private static final List<ScheduleTypeEnum> ALL = new ArrayList<>();

  public static final ScheduleTypeEnum IMMEDIATE_ENUM = new ScheduleTypeEnum(0, "immediate", "IMMEDIATE");

  public static final String[] dbNames = dbNames(ALL);

  private ScheduleTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ScheduleTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ScheduleTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ScheduleTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ScheduleTypeEnum[] getEnums() {
    return ALL.toArray(new ScheduleTypeEnum[0]);
  }
}
