/*
 * Names the four figures of a profile as fixed instances numbered 0 to 3, each appended to ALL by
 * its constructor, so the static lookups and getEnums see them in that order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The figures of the performance profiles that PerfLogAnalyzer gives, by their keys (db). */
public final class PerfLogEnum extends AustinEnum {

  private static final List<PerfLogEnum> ALL = new ArrayList<>();

  /**
   * The db and str values differ only in case: "count" reaches COUNT_ENUM through
   * getEnumFromDbName, and "COUNT" reaches it through getEnumFromStrValue.
   */
  public static final PerfLogEnum COUNT_ENUM = new PerfLogEnum(0, "count", "COUNT");
  public static final PerfLogEnum MIN_ELAPSED_TIME_ENUM = new PerfLogEnum(1, "min_elapsed_time", "MIN_ELAPSED_TIME");
  public static final PerfLogEnum MAX_ELAPSED_TIME_ENUM = new PerfLogEnum(2, "max_elapsed_time", "MAX_ELAPSED_TIME");
  public static final PerfLogEnum AVG_ELAPSED_TIME_ENUM = new PerfLogEnum(3, "avg_elapsed_time", "AVG_ELAPSED_TIME");

  /**
   * Holds the four lowercase keys; it is built after the last constant so that none is missed.
   */
  public static final String[] dbNames = dbNames(ALL);

  private PerfLogEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static PerfLogEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static PerfLogEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static PerfLogEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static PerfLogEnum[] getEnums() {
    return ALL.toArray(new PerfLogEnum[0]);
  }
}
