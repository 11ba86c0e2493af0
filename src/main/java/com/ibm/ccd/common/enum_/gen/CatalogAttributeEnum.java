/*
 * Lists seven catalog attributes, numbered 0 to 6, as fixed instances that register in ALL in
 * declaration order, each with the same text as its db code and its name. The lookups by number,
 * code or name scan ALL and return null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes of a catalog; a lookup table keeps its kind as LOOKUP_TYPE, one of the LOOKUP_ values. */
public final class CatalogAttributeEnum extends AustinEnum {

  private static final List<CatalogAttributeEnum> ALL = new ArrayList<>();

  /**
   * Because the code and the name match, toString(ctx) looks up
   * CATALOGATTRIBUTEENUM_ENUM_STR_LOOKUP_TYPE and falls back to LOOKUP_TYPE.
   */
  public static final CatalogAttributeEnum LOOKUP_TYPE_ENUM = new CatalogAttributeEnum(0, "LOOKUP_TYPE", "LOOKUP_TYPE");
  public static final CatalogAttributeEnum LOOKUP_SINGLE_KEY_ENUM = new CatalogAttributeEnum(1, "LOOKUP_SINGLE_KEY", "LOOKUP_SINGLE_KEY");
  public static final CatalogAttributeEnum LOOKUP_STRING_RANGE_ENUM = new CatalogAttributeEnum(2, "LOOKUP_STRING_RANGE", "LOOKUP_STRING_RANGE");
  public static final CatalogAttributeEnum LOOKUP_NUMBER_RANGE_ENUM = new CatalogAttributeEnum(3, "LOOKUP_NUMBER_RANGE", "LOOKUP_NUMBER_RANGE");
  public static final CatalogAttributeEnum CHILD_CATALOG_IDS_ENUM = new CatalogAttributeEnum(4, "CHILD_CATALOG_IDS", "CHILD_CATALOG_IDS");
  public static final CatalogAttributeEnum MASTER_CATALOG_ID_ENUM = new CatalogAttributeEnum(5, "MASTER_CATALOG_ID", "MASTER_CATALOG_ID");
  public static final CatalogAttributeEnum ORDERED_ENUM = new CatalogAttributeEnum(6, "ORDERED", "ORDERED");

  /**
   * Holds the seven codes in declaration order, LOOKUP_TYPE first and ORDERED last, and is built
   * once after the constants.
   */
  public static final String[] dbNames = dbNames(ALL);

  private CatalogAttributeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CatalogAttributeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CatalogAttributeEnum getEnumFromIntValue(int num) {
    // Only 0 to 6 match; for example, 5 gives MASTER_CATALOG_ID_ENUM and 7 gives null.
    return byNum(ALL, num);
  }

  public static CatalogAttributeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CatalogAttributeEnum[] getEnums() {
    return ALL.toArray(new CatalogAttributeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
