/*
 * Holds one recipient kind, USER, as a fixed instance added to ALL by its constructor; each lookup
 * and array getter works over that one-entry list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Who an alert (actionable) is kept for. */
public final class RecipientTypeEnum extends AustinEnum {

  private static final List<RecipientTypeEnum> ALL = new ArrayList<>();

  /**
   * Its db form is "user" and its name is "USER", so getEnumFromDbName("user") and
   * getEnumFromStrValue("USER") both give this value.
   */
  public static final RecipientTypeEnum USER_ENUM = new RecipientTypeEnum(0, "user", "USER");

  public static final String[] dbNames = dbNames(ALL);

  private RecipientTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static RecipientTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static RecipientTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static RecipientTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static RecipientTypeEnum[] getEnums() {
    return ALL.toArray(new RecipientTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
