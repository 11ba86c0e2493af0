/*
 * Holds one container kind, CATALOG (0), registered in ALL; lookups by number, db code or name
 * return it only for 0 or the exact text CATALOG, and null otherwise.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of containers of items; a CATALOG holds the items that a company sells. */
public final class CatalogTypeEnum extends AustinEnum {

  private static final List<CatalogTypeEnum> ALL = new ArrayList<>();

  public static final CatalogTypeEnum CATALOG_ENUM = new CatalogTypeEnum(0, "CATALOG", "CATALOG");

  public static final String[] dbNames = dbNames(ALL);

  private CatalogTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CatalogTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CatalogTypeEnum getEnumFromIntValue(int num) {
    // Only 0 matches; any other number gives null.
    return byNum(ALL, num);
  }

  public static CatalogTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CatalogTypeEnum[] getEnums() {
    return ALL.toArray(new CatalogTypeEnum[0]);
  }
}
