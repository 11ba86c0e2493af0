/*
 * Holds one save reason, OTHER, as a fixed instance added to ALL by its constructor, so each
 * lookup and array getter sees just that value.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Why an object is saved, for the events that saving it sends. */
public final class SaveEventTypeEnum extends AustinEnum {

  /**
   * Declared ahead of the constant because static initialization runs top to bottom and the
   * constructor adds to this list.
   */
  private static final List<SaveEventTypeEnum> ALL = new ArrayList<>();

  /**
   * Number 0, with db name and name both "OTHER".
   */
  public static final SaveEventTypeEnum OTHER_ENUM = new SaveEventTypeEnum(0, "OTHER", "OTHER");

  public static final String[] dbNames = dbNames(ALL);

  private SaveEventTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SaveEventTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SaveEventTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SaveEventTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SaveEventTypeEnum[] getEnums() {
    return ALL.toArray(new SaveEventTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
