/*
 * Five file layouts, each using the same string as db code and text, and all three lookups resolve
 * against ALL. The constructor appends each instance, so ALL runs DELIMITED, FIXED_WIDTH, CSV,
 * XML, GENERATED_DURING_FEED with the numbers 0 to 4.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The layouts of the files that a file spec describes. */
public final class SpecFileTypeEnum extends AustinEnum {

  private static final List<SpecFileTypeEnum> ALL = new ArrayList<>();

  public static final SpecFileTypeEnum DELIMITED_ENUM = new SpecFileTypeEnum(0, "DELIMITED", "DELIMITED");
  public static final SpecFileTypeEnum FIXED_WIDTH_ENUM = new SpecFileTypeEnum(1, "FIXED_WIDTH", "FIXED_WIDTH");
  public static final SpecFileTypeEnum CSV_ENUM = new SpecFileTypeEnum(2, "CSV", "CSV");
  public static final SpecFileTypeEnum XML_ENUM = new SpecFileTypeEnum(3, "XML", "XML");
  /**
   * Being declared last, this constant has number 4 and takes the last slot of dbNames and of
   * getEnums.
   */
  public static final SpecFileTypeEnum GENERATED_DURING_FEED_ENUM = new SpecFileTypeEnum(4, "GENERATED_DURING_FEED", "GENERATED_DURING_FEED");

  public static final String[] dbNames = dbNames(ALL);

  private SpecFileTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SpecFileTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecFileTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecFileTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SpecFileTypeEnum[] getEnums() {
    return ALL.toArray(new SpecFileTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
