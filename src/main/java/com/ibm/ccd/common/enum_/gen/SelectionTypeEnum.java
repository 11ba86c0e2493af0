/*
 * Names the four selection kinds as constants, each with a number, a db code and a text, and looks
 * them up by any of the three. Each constructor adds its instance to ALL, so ALL and every array
 * built from it follow declaration order, with the numbers 0 to 3 matching positions.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of selections of a catalog's items (the type that tctg_sel_selection keeps). */
public final class SelectionTypeEnum extends AustinEnum {

  /**
   * Must be declared before the constants, because static fields initialize in text order and a
   * null list here would make each constructor throw.
   */
  private static final List<SelectionTypeEnum> ALL = new ArrayList<>();

  public static final SelectionTypeEnum ENTIRECATALOG_ENUM = new SelectionTypeEnum(0, "entirecatalog", "ENTIRECATALOG");
  public static final SelectionTypeEnum STATICSELECTION_ENUM = new SelectionTypeEnum(1, "staticselection", "STATICSELECTION");
  public static final SelectionTypeEnum DYNAMICSELECTION_ENUM = new SelectionTypeEnum(2, "dynamicselection", "DYNAMICSELECTION");
  public static final SelectionTypeEnum VISIBLESELECTION_ENUM = new SelectionTypeEnum(3, "visibleselection", "VISIBLESELECTION");

  public static final String[] dbNames = dbNames(ALL);

  private SelectionTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SelectionTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SelectionTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SelectionTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SelectionTypeEnum[] getEnums() {
    return ALL.toArray(new SelectionTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
