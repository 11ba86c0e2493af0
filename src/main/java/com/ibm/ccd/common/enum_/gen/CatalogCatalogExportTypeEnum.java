/*
 * Holds one export kind, ITEM_ALL (0), registered in ALL; there is no lookup by name, only by db
 * code or number.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of catalog to catalog exports: all the items of the source. */
public final class CatalogCatalogExportTypeEnum extends AustinEnum {

  private static final List<CatalogCatalogExportTypeEnum> ALL = new ArrayList<>();

  /**
   * The name contains a space, so toString(ctx) looks up CATALOGCATALOGEXPORTTYPEENUM_ENUM_STR_ALL
   * ITEMS and otherwise shows All items.
   */
  public static final CatalogCatalogExportTypeEnum ITEM_ALL_ENUM = new CatalogCatalogExportTypeEnum(0, "ITEM_ALL", "All items");

  public static final String[] dbNames = dbNames(ALL);

  private CatalogCatalogExportTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CatalogCatalogExportTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CatalogCatalogExportTypeEnum getEnumFromIntValue(int num) {
    // Only 0 matches; any other number gives null.
    return byNum(ALL, num);
  }

  public static CatalogCatalogExportTypeEnum[] getEnums() {
    return ALL.toArray(new CatalogCatalogExportTypeEnum[0]);
  }
}
