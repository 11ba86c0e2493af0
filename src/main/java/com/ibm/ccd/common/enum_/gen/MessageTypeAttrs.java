/*
 * Holds one fixed value, MESSAGE_ACTIONS, added to ALL by the constructor; each lookup and array
 * getter works over that one-entry list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes that a queue keeps for each of its message types. */
public final class MessageTypeAttrs extends AustinEnum {

  private static final List<MessageTypeAttrs> ALL = new ArrayList<>();

  public static final MessageTypeAttrs MESSAGE_ACTIONS_ENUM = new MessageTypeAttrs(0, "MESSAGE_ACTIONS", "MESSAGE_ACTIONS");

  /**
   * Computed once, after the constant exists, so it has exactly one entry, and getDbNames hands
   * out this same array.
   */
  public static final String[] dbNames = dbNames(ALL);

  private MessageTypeAttrs(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static MessageTypeAttrs getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static MessageTypeAttrs getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static MessageTypeAttrs getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static MessageTypeAttrs[] getEnums() {
    return ALL.toArray(new MessageTypeAttrs[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  /**
   * Builds a new array from ALL on every call, unlike getDbNames, which returns the array made at
   * class load.
   */
  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
