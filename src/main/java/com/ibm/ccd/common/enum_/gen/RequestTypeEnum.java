/*
 * Defines the two request kinds as fixed instances, each appended to ALL by its constructor; the
 * lookups and array getters all read that list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** What an approval request asks to let go on. */
public final class RequestTypeEnum extends AustinEnum {

  private static final List<RequestTypeEnum> ALL = new ArrayList<>();

  /**
   * Numbered 0 and 1 in declaration order, so getDbNames() is {"syndication", "aggregation"} and
   * each kind's index equals its number.
   */
  public static final RequestTypeEnum SYNDICATION_ENUM = new RequestTypeEnum(0, "syndication", "SYNDICATION");
  public static final RequestTypeEnum AGGREGATION_ENUM = new RequestTypeEnum(1, "aggregation", "AGGREGATION");

  public static final String[] dbNames = dbNames(ALL);

  private RequestTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static RequestTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static RequestTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static RequestTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static RequestTypeEnum[] getEnums() {
    return ALL.toArray(new RequestTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  /**
   * Makes a new array from ALL on each call, holding "SYNDICATION" and "AGGREGATION".
   */
  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
