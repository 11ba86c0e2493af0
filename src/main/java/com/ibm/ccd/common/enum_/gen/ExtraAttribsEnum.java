/*
 * Defines four feed attribute names, three for zip handling and one for a workflow step path, as
 * constants numbered 0 to 3, each using the same text as its db name and its display text. The
 * constructor appends each to ALL, which the lookups by db name or number and getEnums read.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The named values that a feed keeps besides its columns (tctg_fea_feed_attributes). */
public final class ExtraAttribsEnum extends AustinEnum {

  private static final List<ExtraAttribsEnum> ALL = new ArrayList<>();

  public static final ExtraAttribsEnum ZIP_KEEP_PATH_ENUM = new ExtraAttribsEnum(0, "ZIP_KEEP_PATH", "ZIP_KEEP_PATH");
  public static final ExtraAttribsEnum ZIP_DOCSTORE_PATH_ENUM = new ExtraAttribsEnum(1, "ZIP_DOCSTORE_PATH", "ZIP_DOCSTORE_PATH");
  public static final ExtraAttribsEnum ZIP_FILE_ACTION_ENUM = new ExtraAttribsEnum(2, "ZIP_FILE_ACTION", "ZIP_FILE_ACTION");
  public static final ExtraAttribsEnum WORKFLOW_STEP_PATH_ENUM = new ExtraAttribsEnum(3, "WORKFLOW_STEP_PATH", "WORKFLOW_STEP_PATH");

  /**
   * Placed after the constants, so it holds all four names in their order.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ExtraAttribsEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ExtraAttribsEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ExtraAttribsEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ExtraAttribsEnum[] getEnums() {
    return ALL.toArray(new ExtraAttribsEnum[0]);
  }
}
