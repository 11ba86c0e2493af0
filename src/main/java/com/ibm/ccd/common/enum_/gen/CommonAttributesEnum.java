/*
 * Holds the single shared attribute PRIMARY_KEY as a fixed set of AustinEnum constants, each of
 * which registers itself in ALL as it is built; the static lookups and the name arrays all read
 * that one list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Attributes that specs and containers share under the same name. */
public final class CommonAttributesEnum extends AustinEnum {

  /**
   * Must stay above the constants, because each constructor adds to this list, and a list not yet
   * assigned would make class initialization fail.
   */
  private static final List<CommonAttributesEnum> ALL = new ArrayList<>();

  public static final CommonAttributesEnum PRIMARY_KEY_ENUM = new CommonAttributesEnum(0, "PRIMARY_KEY", "PRIMARY_KEY");

  public static final String[] dbNames = dbNames(ALL);

  private CommonAttributesEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CommonAttributesEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CommonAttributesEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static CommonAttributesEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CommonAttributesEnum[] getEnums() {
    return ALL.toArray(new CommonAttributesEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
