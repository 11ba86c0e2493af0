package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of differences of an item between two versions of its catalog (which items a
 * differences page shows, or an export of differences sends); ALL stands for every kind. No db
 * name holds another, as the pages look for them in a joined list.
 */
public final class DiffTypeEnum extends AustinEnum {

  /**
   * This list is not ALL_ENUM; it must stay above the constants, since every constructor adds to
   * it.
   */
  private static final List<DiffTypeEnum> ALL = new ArrayList<>();

  public static final DiffTypeEnum ADDED_ENUM = new DiffTypeEnum(0, "ADDED", "Added");
  public static final DiffTypeEnum DELETED_ENUM = new DiffTypeEnum(1, "DELETED", "Deleted");
  public static final DiffTypeEnum MODIFIED_ENUM = new DiffTypeEnum(2, "MODIFIED", "Modified");
  public static final DiffTypeEnum UNCHANGED_ENUM = new DiffTypeEnum(3, "UNCHANGED", "Unchanged");
  /**
   * ALL_ENUM is a constant like the others, so getEnums() returns it along with the four single
   * kinds.
   */
  public static final DiffTypeEnum ALL_ENUM = new DiffTypeEnum(4, "ALL", "All");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private DiffTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DiffTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DiffTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DiffTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static DiffTypeEnum[] getEnums() {
    return ALL.toArray(new DiffTypeEnum[0]);
  }
}
