package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Why a version of a catalog was made (tctg_ver_version.ver_type): the catalog's creation, the current version that changes go into, or a tag that a user or an import put on its contents. */
public final class CtgVersionEnum extends AustinEnum {

  private static final List<CtgVersionEnum> ALL = new ArrayList<>();

  public static final CtgVersionEnum CATALOG_CREATION_ENUM = new CtgVersionEnum(0, "CATALOG_CREATION", "Catalog creation");
  public static final CtgVersionEnum CURRENT_ENUM = new CtgVersionEnum(1, "CURRENT", "Current");
  public static final CtgVersionEnum MANUAL_MODIFICATIONS_ENUM = new CtgVersionEnum(2, "MANUAL_MODIFICATIONS", "Manual modifications");
  public static final CtgVersionEnum IMPORT_ENUM = new CtgVersionEnum(3, "IMPORT", "Import");
  public static final CtgVersionEnum ROLLBACK_ENUM = new CtgVersionEnum(4, "ROLLBACK", "Rollback");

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
