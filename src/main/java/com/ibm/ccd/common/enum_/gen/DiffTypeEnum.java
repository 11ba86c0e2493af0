package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Which items of a catalog an export of differences between two versions sends. */
public final class DiffTypeEnum extends AustinEnum {

  private static final List<DiffTypeEnum> ALL = new ArrayList<>();

  public static final DiffTypeEnum ALL_ENUM = new DiffTypeEnum(0, "ALL", "All");
  public static final DiffTypeEnum ADDED_ENUM = new DiffTypeEnum(1, "ADDED", "Added");
  public static final DiffTypeEnum MODIFIED_ENUM = new DiffTypeEnum(2, "MODIFIED", "Modified");
  public static final DiffTypeEnum DELETED_ENUM = new DiffTypeEnum(3, "DELETED", "Deleted");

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

  public static DiffTypeEnum[] getEnums() {
    return ALL.toArray(new DiffTypeEnum[0]);
  }
}
