/*
 * Defines the two recipient states, NEW (0) and DELETED (1), as fixed instances that add
 * themselves to ALL as they are built; the lookups scan ALL by number, db code or name and return
 * null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The states of an alert (actionable) kept for its recipient. */
public final class ActionableStatusEnum extends AustinEnum {

  /**
   * Must be declared before the constants, because each constructor adds to it and static fields
   * are set up in textual order.
   */
  private static final List<ActionableStatusEnum> ALL = new ArrayList<>();

  public static final ActionableStatusEnum NEW_ENUM = new ActionableStatusEnum(0, "new", "NEW");
  public static final ActionableStatusEnum DELETED_ENUM = new ActionableStatusEnum(1, "deleted", "DELETED");

  /**
   * Built after both constants exist, so it holds new then deleted.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ActionableStatusEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ActionableStatusEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ActionableStatusEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ActionableStatusEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ActionableStatusEnum[] getEnums() {
    return ALL.toArray(new ActionableStatusEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
