/*
 * Gives the five states as fixed instances, added to ALL in declaration order, which is not number
 * order; the lookups by number, db or name search that list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The states of an approval request: new and pending ones wait for the approver. */
public final class RequestStatusEnum extends AustinEnum {

  private static final List<RequestStatusEnum> ALL = new ArrayList<>();

  /**
   * Numbers here do not follow position: dbNames and getEnums start with NEW (number 5), while
   * getEnumFromIntValue(0) gives PENDING, the last one declared. Store and compare the number, not
   * an array index.
   */
  public static final RequestStatusEnum NEW_ENUM = new RequestStatusEnum(5, "new", "NEW");
  public static final RequestStatusEnum REJECTED_ENUM = new RequestStatusEnum(1, "rejected", "REJECTED");
  public static final RequestStatusEnum APPROVED_ENUM = new RequestStatusEnum(2, "approved", "APPROVED");
  public static final RequestStatusEnum CANCELED_ENUM = new RequestStatusEnum(3, "canceled", "CANCELED");
  public static final RequestStatusEnum PENDING_ENUM = new RequestStatusEnum(0, "pending", "PENDING");

  /**
   * Its entries, in order, are "new", "rejected", "approved", "canceled" and "pending".
   */
  public static final String[] dbNames = dbNames(ALL);

  private RequestStatusEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static RequestStatusEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static RequestStatusEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static RequestStatusEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static RequestStatusEnum[] getEnums() {
    return ALL.toArray(new RequestStatusEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
