/*
 * Six spec attributes, each using the same string as db code and text, so a lookup by either
 * string finds the same constant. Constructors append to ALL in declaration order, which fixes the
 * numbers 0 to 5 and the order of dbNames and getEnums.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes of a spec as a whole (table spa): its kind, its primary key node and its file layout. */
public final class SpecAttributeEnum extends AustinEnum {

  private static final List<SpecAttributeEnum> ALL = new ArrayList<>();

  public static final SpecAttributeEnum TYPE_ENUM = new SpecAttributeEnum(0, "TYPE", "TYPE");
  public static final SpecAttributeEnum PRIMARY_KEY_ENUM = new SpecAttributeEnum(1, "PRIMARY_KEY", "PRIMARY_KEY");
  public static final SpecAttributeEnum LINK_TYPE_ENUM = new SpecAttributeEnum(2, "LINK_TYPE", "LINK_TYPE");
  public static final SpecAttributeEnum FILE_TYPE_ENUM = new SpecAttributeEnum(3, "FILE_TYPE", "FILE_TYPE");
  public static final SpecAttributeEnum DELIMITER_ENUM = new SpecAttributeEnum(4, "DELIMITER", "DELIMITER");
  public static final SpecAttributeEnum IGNORE_HEADER_ENUM = new SpecAttributeEnum(5, "IGNORE_HEADER", "IGNORE_HEADER");

  /**
   * Computed after all six constants exist. A constant declared below this line would still be
   * found by the lookups, which read ALL, but it would be left out of dbNames.
   */
  public static final String[] dbNames = dbNames(ALL);

  private SpecAttributeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SpecAttributeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecAttributeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecAttributeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SpecAttributeEnum[] getEnums() {
    return ALL.toArray(new SpecAttributeEnum[0]);
  }

  /**
   * Returns the public dbNames array itself, not a copy, so a change to one of its slots is seen
   * by every caller.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
