/*
 * Lists eight collaboration-entry events, CHECKOUT through DROP, numbered 0 to 7, as fixed
 * instances that register in ALL. Each has an upper-case db code and a past-tense label as its
 * name, and the lookups by number, code or label scan ALL and return null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** What happened to an entry of a collaboration area, as its history (twfl_ceh_coll_entry_history) records it. */
public final class ColAreaEventTypeEnum extends AustinEnum {

  private static final List<ColAreaEventTypeEnum> ALL = new ArrayList<>();

  /**
   * The label keeps its space when it is upper-cased, so this value's message key is
   * COLAREAEVENTTYPEENUM_ENUM_STR_CHECKED OUT.
   */
  public static final ColAreaEventTypeEnum CHECKOUT_ENUM = new ColAreaEventTypeEnum(0, "CHECKOUT", "Checked out");
  public static final ColAreaEventTypeEnum ADD_ENUM = new ColAreaEventTypeEnum(1, "ADD", "Added");
  public static final ColAreaEventTypeEnum SAVE_ENUM = new ColAreaEventTypeEnum(2, "SAVE", "Saved");
  public static final ColAreaEventTypeEnum RESERVE_ENUM = new ColAreaEventTypeEnum(3, "RESERVE", "Reserved");
  public static final ColAreaEventTypeEnum RELEASE_ENUM = new ColAreaEventTypeEnum(4, "RELEASE", "Released");
  public static final ColAreaEventTypeEnum MOVE_ENUM = new ColAreaEventTypeEnum(5, "MOVE", "Moved");
  public static final ColAreaEventTypeEnum CHECKIN_ENUM = new ColAreaEventTypeEnum(6, "CHECKIN", "Checked in");
  public static final ColAreaEventTypeEnum DROP_ENUM = new ColAreaEventTypeEnum(7, "DROP", "Dropped");

  public static final String[] dbNames = dbNames(ALL);

  private ColAreaEventTypeEnum(int num, String db, String str) {
    super(num, db, str);
    // Adding in the constructor puts the values in ALL in declaration order, CHECKOUT first and
    // DROP last, and getEnums and both name arrays keep that order.
    ALL.add(this);
  }

  public static ColAreaEventTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ColAreaEventTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ColAreaEventTypeEnum getEnumFromStrValue(String str) {
    // Takes the label, not the code: "Checked in" gives CHECKIN_ENUM, while "CHECKIN" gives null.
    return byStr(ALL, str);
  }

  public static ColAreaEventTypeEnum[] getEnums() {
    return ALL.toArray(new ColAreaEventTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
