package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * What raised an alert (actionable): an event of the program that a subscription asked for, or a
 * queue message that waits for one of its type's actions.
 */
public final class ActionableTypeEnum extends AustinEnum {

  /**
   * This list must be declared above the values, because each constructor adds itself here.
   * Declared below them, it would still be null at that point.
   */
  private static final List<ActionableTypeEnum> ALL = new ArrayList<>();

  public static final ActionableTypeEnum TRIGO_EVENT_ALERT_ENUM = new ActionableTypeEnum(0, "trigo_event_alert", "TRIGO_EVENT_ALERT");
  public static final ActionableTypeEnum QUEUE_MESSAGE_ENUM = new ActionableTypeEnum(1, "queue_message", "QUEUE_MESSAGE");

  /**
   * Built once, after the values, so it holds "trigo_event_alert" then "queue_message". getDbNames
   * hands out this same array.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ActionableTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ActionableTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ActionableTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ActionableTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ActionableTypeEnum[] getEnums() {
    return ALL.toArray(new ActionableTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
