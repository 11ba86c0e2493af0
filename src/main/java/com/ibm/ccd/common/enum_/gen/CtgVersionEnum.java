/*
 * Defines a single version kind, MANUAL_MODIFICATIONS with number 0, which its constructor
 * registers in ALL so the lookups and dbNames can find it.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of versions of catalogs and hierarchies (tctg_ver_version). */
public final class CtgVersionEnum extends AustinEnum {

  private static final List<CtgVersionEnum> ALL = new ArrayList<>();

  public static final CtgVersionEnum MANUAL_MODIFICATIONS_ENUM = new CtgVersionEnum(0, "MANUAL_MODIFICATIONS", "Manual modifications");

  /**
   * Comes after the constant so that the array holds its db name; placed above it, the array would
   * be built from an empty list.
   */
  public static final String[] dbNames = dbNames(ALL);

  private CtgVersionEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CtgVersionEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CtgVersionEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static CtgVersionEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CtgVersionEnum[] getEnums() {
    return ALL.toArray(new CtgVersionEnum[0]);
  }
}
