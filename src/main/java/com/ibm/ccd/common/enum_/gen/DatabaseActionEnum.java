/*
 * Defines insert, delete and update as constants numbered 0 to 2, each using the same word as its
 * db name and its display text. The constructor registers each in ALL, and every lookup and name
 * array is read from that list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** What saving an object does to its rows. */
public final class DatabaseActionEnum extends AustinEnum {

  private static final List<DatabaseActionEnum> ALL = new ArrayList<>();

  public static final DatabaseActionEnum INSERT_ENUM = new DatabaseActionEnum(0, "INSERT", "INSERT");
  public static final DatabaseActionEnum DELETE_ENUM = new DatabaseActionEnum(1, "DELETE", "DELETE");
  public static final DatabaseActionEnum UPDATE_ENUM = new DatabaseActionEnum(2, "UPDATE", "UPDATE");

  public static final String[] dbNames = dbNames(ALL);

  private DatabaseActionEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DatabaseActionEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DatabaseActionEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DatabaseActionEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * Calling toArray with a zero-length array gives a fresh array on each call, so a caller may
   * change it without touching ALL.
   */
  public static DatabaseActionEnum[] getEnums() {
    return ALL.toArray(new DatabaseActionEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
