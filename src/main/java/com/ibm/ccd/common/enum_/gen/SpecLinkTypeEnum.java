/*
 * Two link kinds, MASTER numbered 0 and SLAVE numbered 1, each using its name as both db code and
 * text. The constructor adds each to ALL, which the lookups search and from which getEnums builds
 * a new array on each call.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** How a primary spec links to the specs of other containers. */
public final class SpecLinkTypeEnum extends AustinEnum {

  private static final List<SpecLinkTypeEnum> ALL = new ArrayList<>();

  public static final SpecLinkTypeEnum MASTER_ENUM = new SpecLinkTypeEnum(0, "MASTER", "MASTER");
  public static final SpecLinkTypeEnum SLAVE_ENUM = new SpecLinkTypeEnum(1, "SLAVE", "SLAVE");

  /**
   * Holds MASTER then SLAVE. The constants above must stay before this line to be included.
   */
  public static final String[] dbNames = dbNames(ALL);

  private SpecLinkTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SpecLinkTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecLinkTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecLinkTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SpecLinkTypeEnum[] getEnums() {
    return ALL.toArray(new SpecLinkTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
