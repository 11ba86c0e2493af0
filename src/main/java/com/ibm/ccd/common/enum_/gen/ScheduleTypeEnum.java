package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * When a schedule runs its job: IMMEDIATE runs it once, as soon as the scheduler sees it; ONCE
 * runs it once at its start time; the others run it at its start time and again after every
 * number of their unit of time (field: the Calendar field of the unit; unit: its name).
 */
public final class ScheduleTypeEnum extends AustinEnum {

  private static final List<ScheduleTypeEnum> ALL = new ArrayList<>();

  /**
   * IMMEDIATE and ONCE pass field -1 and unit null, so isRepeating is false for exactly these two.
   */
  public static final ScheduleTypeEnum IMMEDIATE_ENUM = new ScheduleTypeEnum(0, "I", "IMMEDIATE", -1, null);
  public static final ScheduleTypeEnum ONCE_ENUM = new ScheduleTypeEnum(1, "O", "ONCE", -1, null);
  public static final ScheduleTypeEnum MINUTES_ENUM = new ScheduleTypeEnum(2, "N", "MINUTES", Calendar.MINUTE, "minute");
  public static final ScheduleTypeEnum HOURLY_ENUM = new ScheduleTypeEnum(3, "H", "HOURLY", Calendar.HOUR_OF_DAY, "hour");
  public static final ScheduleTypeEnum DAILY_ENUM = new ScheduleTypeEnum(4, "D", "DAILY", Calendar.DAY_OF_MONTH, "day");
  public static final ScheduleTypeEnum WEEKLY_ENUM = new ScheduleTypeEnum(5, "W", "WEEKLY", Calendar.WEEK_OF_YEAR, "week");
  public static final ScheduleTypeEnum MONTHLY_ENUM = new ScheduleTypeEnum(6, "M", "MONTHLY", Calendar.MONTH, "month");

  public static final String[] dbNames = dbNames(ALL);

  /** The Calendar field of the unit that a repeating schedule counts in; -1 for one that runs once. */
  public final int field;

  /** The name of that unit ("day"), or null. */
  public final String unit;

  /**
   * field and unit are set before ALL.add, so every value in ALL already has them.
   */
  private ScheduleTypeEnum(int num, String db, String str, int field, String unit) {
    super(num, db, str);
    this.field = field;
    this.unit = unit;
    ALL.add(this);
  }

  /** Whether a schedule of this type runs its job again and again. */
  public boolean isRepeating() {
    // Calendar field constants are never negative, so only the -1 of the one-time types fails this
    // test.
    return field >= 0;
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
