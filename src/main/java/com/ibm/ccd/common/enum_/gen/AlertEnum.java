/*
 * Defines the two subscription states, ENABLED (0) and DISABLE (1), as instances that register in
 * ALL; each lookup scans ALL and returns null on a miss.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Whether an alert subscription is in force. */
public final class AlertEnum extends AustinEnum {

  private static final List<AlertEnum> ALL = new ArrayList<>();

  public static final AlertEnum ENABLED_ENUM = new AlertEnum(0, "enabled", "ENABLED");
  /**
   * The name is DISABLE but the db code is disabled: getEnumFromStrValue("DISABLED") returns null,
   * and toString(ctx) looks up the key ALERTENUM_ENUM_STR_DISABLE.
   */
  public static final AlertEnum DISABLE_ENUM = new AlertEnum(1, "disabled", "DISABLE");

  public static final String[] dbNames = dbNames(ALL);

  private AlertEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static AlertEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AlertEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AlertEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AlertEnum[] getEnums() {
    return ALL.toArray(new AlertEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
