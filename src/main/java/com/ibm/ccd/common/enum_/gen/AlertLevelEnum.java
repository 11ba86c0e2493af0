/*
 * Lists five alert levels, numbered 0 to 4, as fixed instances that register in ALL; each keeps a
 * three-letter db code beside a full name, and the lookups scan ALL by number, code or name,
 * returning null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The levels of alerts; the database keeps the three-letter code. */
public final class AlertLevelEnum extends AustinEnum {

  private static final List<AlertLevelEnum> ALL = new ArrayList<>();

  public static final AlertLevelEnum ERROR_ENUM = new AlertLevelEnum(0, "ERR", "ERROR");
  public static final AlertLevelEnum INFORMATION_ENUM = new AlertLevelEnum(1, "INF", "INFORMATION");
  public static final AlertLevelEnum SYSTEM_ENUM = new AlertLevelEnum(2, "SYS", "SYSTEM");
  public static final AlertLevelEnum WARNING_ENUM = new AlertLevelEnum(3, "WAR", "WARNING");
  public static final AlertLevelEnum ACTIONABLE_ENUM = new AlertLevelEnum(4, "ACT", "ACTIONABLE");

  public static final String[] dbNames = dbNames(ALL);

  private AlertLevelEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  /**
   * Compares db codes exactly, case included: "ERR" gives ERROR_ENUM, while "err" or null gives
   * null.
   */
  public static AlertLevelEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AlertLevelEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AlertLevelEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AlertLevelEnum[] getEnums() {
    return ALL.toArray(new AlertLevelEnum[0]);
  }

  public static String[] getDbNames() {
    // Returns the one array built when the class loads, the same object on every call, whereas
    // getStrValues builds a new array each time.
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
