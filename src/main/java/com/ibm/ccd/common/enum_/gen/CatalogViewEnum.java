/*
 * Lists six screens, numbered 0 to 5, as fixed instances that register in ALL in declaration
 * order: three item screens first, then three category screens. The lookups by number, db code or
 * name scan ALL and return null when nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The screens that a view of a catalog (ITEM_, BULK_) or of a hierarchy (CATEGORY_) sets the attribute groups of. */
public final class CatalogViewEnum extends AustinEnum {

  private static final List<CatalogViewEnum> ALL = new ArrayList<>();

  /**
   * The code and the name are the same text, so this value's message key is
   * CATALOGVIEWENUM_ENUM_STR_ITEM_EDIT.
   */
  public static final CatalogViewEnum ITEM_EDIT_ENUM = new CatalogViewEnum(0, "ITEM_EDIT", "ITEM_EDIT");
  public static final CatalogViewEnum ITEM_RICH_SEARCH_ENUM = new CatalogViewEnum(1, "ITEM_RICH_SEARCH", "ITEM_RICH_SEARCH");
  public static final CatalogViewEnum BULK_EDIT_ENUM = new CatalogViewEnum(2, "BULK_EDIT", "BULK_EDIT");
  public static final CatalogViewEnum CATEGORY_EDIT_ENUM = new CatalogViewEnum(3, "CATEGORY_EDIT", "CATEGORY_EDIT");
  public static final CatalogViewEnum CATEGORY_RICH_SEARCH_ENUM = new CatalogViewEnum(4, "CATEGORY_RICH_SEARCH", "CATEGORY_RICH_SEARCH");
  public static final CatalogViewEnum CATEGORY_BULK_EDIT_ENUM = new CatalogViewEnum(5, "CATEGORY_BULK_EDIT", "CATEGORY_BULK_EDIT");

  /**
   * Holds the six codes in declaration order, ITEM_EDIT first and CATEGORY_BULK_EDIT last; because
   * it is built after the constants, it is never empty.
   */
  public static final String[] dbNames = dbNames(ALL);

  private CatalogViewEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CatalogViewEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CatalogViewEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static CatalogViewEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static CatalogViewEnum[] getEnums() {
    return ALL.toArray(new CatalogViewEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
