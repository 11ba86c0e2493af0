/*
 * Twenty-seven whole-hour GMT offsets from GMT-12:00 to GMT+14:00, each with the offset text as db
 * code and an uppercase name as text, plus a drop down for choosing one. Constructors fill ALL in
 * declaration order. The lookups and the drop down both read from ALL, so this order is also the
 * order in which labels and codes are passed to the drop down.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The time zones that a user may choose, as offsets from GMT. */
public final class TimezoneEnum extends AustinEnum {

  private static final List<TimezoneEnum> ALL = new ArrayList<>();

  /**
   * The numbers run 0 to 26 as offset plus 12: GMT-12:00 is 0, GMT+00:00 is 12, and GMT+05:00 is 5
   * + 12 = 17.
   */
  public static final TimezoneEnum GMT_MINUS_12_00_ENUM = new TimezoneEnum(0, "GMT-12:00", "GMT_MINUS_12_00");
  public static final TimezoneEnum GMT_MINUS_11_00_ENUM = new TimezoneEnum(1, "GMT-11:00", "GMT_MINUS_11_00");
  public static final TimezoneEnum GMT_MINUS_10_00_ENUM = new TimezoneEnum(2, "GMT-10:00", "GMT_MINUS_10_00");
  public static final TimezoneEnum GMT_MINUS_09_00_ENUM = new TimezoneEnum(3, "GMT-09:00", "GMT_MINUS_09_00");
  public static final TimezoneEnum GMT_MINUS_08_00_ENUM = new TimezoneEnum(4, "GMT-08:00", "GMT_MINUS_08_00");
  public static final TimezoneEnum GMT_MINUS_07_00_ENUM = new TimezoneEnum(5, "GMT-07:00", "GMT_MINUS_07_00");
  public static final TimezoneEnum GMT_MINUS_06_00_ENUM = new TimezoneEnum(6, "GMT-06:00", "GMT_MINUS_06_00");
  public static final TimezoneEnum GMT_MINUS_05_00_ENUM = new TimezoneEnum(7, "GMT-05:00", "GMT_MINUS_05_00");
  public static final TimezoneEnum GMT_MINUS_04_00_ENUM = new TimezoneEnum(8, "GMT-04:00", "GMT_MINUS_04_00");
  public static final TimezoneEnum GMT_MINUS_03_00_ENUM = new TimezoneEnum(9, "GMT-03:00", "GMT_MINUS_03_00");
  public static final TimezoneEnum GMT_MINUS_02_00_ENUM = new TimezoneEnum(10, "GMT-02:00", "GMT_MINUS_02_00");
  public static final TimezoneEnum GMT_MINUS_01_00_ENUM = new TimezoneEnum(11, "GMT-01:00", "GMT_MINUS_01_00");
  public static final TimezoneEnum GMT_PLUS_00_00_ENUM = new TimezoneEnum(12, "GMT+00:00", "GMT_PLUS_00_00");
  public static final TimezoneEnum GMT_PLUS_01_00_ENUM = new TimezoneEnum(13, "GMT+01:00", "GMT_PLUS_01_00");
  public static final TimezoneEnum GMT_PLUS_02_00_ENUM = new TimezoneEnum(14, "GMT+02:00", "GMT_PLUS_02_00");
  public static final TimezoneEnum GMT_PLUS_03_00_ENUM = new TimezoneEnum(15, "GMT+03:00", "GMT_PLUS_03_00");
  public static final TimezoneEnum GMT_PLUS_04_00_ENUM = new TimezoneEnum(16, "GMT+04:00", "GMT_PLUS_04_00");
  public static final TimezoneEnum GMT_PLUS_05_00_ENUM = new TimezoneEnum(17, "GMT+05:00", "GMT_PLUS_05_00");
  public static final TimezoneEnum GMT_PLUS_06_00_ENUM = new TimezoneEnum(18, "GMT+06:00", "GMT_PLUS_06_00");
  public static final TimezoneEnum GMT_PLUS_07_00_ENUM = new TimezoneEnum(19, "GMT+07:00", "GMT_PLUS_07_00");
  public static final TimezoneEnum GMT_PLUS_08_00_ENUM = new TimezoneEnum(20, "GMT+08:00", "GMT_PLUS_08_00");
  public static final TimezoneEnum GMT_PLUS_09_00_ENUM = new TimezoneEnum(21, "GMT+09:00", "GMT_PLUS_09_00");
  public static final TimezoneEnum GMT_PLUS_10_00_ENUM = new TimezoneEnum(22, "GMT+10:00", "GMT_PLUS_10_00");
  public static final TimezoneEnum GMT_PLUS_11_00_ENUM = new TimezoneEnum(23, "GMT+11:00", "GMT_PLUS_11_00");
  public static final TimezoneEnum GMT_PLUS_12_00_ENUM = new TimezoneEnum(24, "GMT+12:00", "GMT_PLUS_12_00");
  public static final TimezoneEnum GMT_PLUS_13_00_ENUM = new TimezoneEnum(25, "GMT+13:00", "GMT_PLUS_13_00");
  public static final TimezoneEnum GMT_PLUS_14_00_ENUM = new TimezoneEnum(26, "GMT+14:00", "GMT_PLUS_14_00");

  /**
   * Filled after all 27 constants. The drop down passes this same array as its option values.
   */
  public static final String[] dbNames = dbNames(ALL);

  private TimezoneEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static TimezoneEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static TimezoneEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static TimezoneEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static TimezoneEnum[] getEnums() {
    return ALL.toArray(new TimezoneEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** A drop down of the values, by their text; the value of this db code is selected. */
  public static SelectInputCtrl newDropDown(AustinContext ctx, String name, String selectedDb) {
    // One label per constant, sized from ALL so that labels[i] and dbNames[i] describe the same
    // time zone.
    String[] labels = new String[ALL.size()];
    for (int i = 0; i < labels.length; i++) {
      // Each label comes from the constant's context-dependent text. The loop keeps ALL's order,
      // so each label lines up with dbNames by index.
      labels[i] = ALL.get(i).toString(ctx);
    }
    // Labels and db codes go in as parallel arrays of equal length, both in ALL order. The shared
    // dbNames array itself is passed, not a copy.
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, labels, dbNames);
    // Takes a db code such as "GMT-05:00", the same form as the option values passed above, not a
    // text such as GMT_MINUS_05_00.
    ctrl.setValue(selectedDb);
    return ctrl;
  }

}
