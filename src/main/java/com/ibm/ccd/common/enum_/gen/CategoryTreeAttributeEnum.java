/*
 * Lists four hierarchy attributes, numbered 0 to 3, as instances that register in ALL. Each has an
 * upper-case db code and a readable name, and the lookups by number, code or name scan ALL and
 * return null on a miss.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes that the program keeps for a hierarchy (tctg_cta_categ_tree_attribute); users do not set them as attributes of their own. */
public final class CategoryTreeAttributeEnum extends AustinEnum {

  private static final List<CategoryTreeAttributeEnum> ALL = new ArrayList<>();

  public static final CategoryTreeAttributeEnum INHERITANCE_ON_ENUM = new CategoryTreeAttributeEnum(0, "INHERITANCE_ON", "Inheritance");
  /**
   * The names contain spaces, which toUpperCase keeps, so this value's message key is
   * CATEGORYTREEATTRIBUTEENUM_ENUM_STR_DISPLAY ATTRIBUTE.
   */
  public static final CategoryTreeAttributeEnum DISPLAY_ATTRIBUTE_ENUM = new CategoryTreeAttributeEnum(1, "DISPLAY_ATTRIBUTE", "Display attribute");
  public static final CategoryTreeAttributeEnum PATH_ATTRIBUTE_ENUM = new CategoryTreeAttributeEnum(2, "PATH_ATTRIBUTE", "Path attribute");
  public static final CategoryTreeAttributeEnum ITEMS_ONLY_ON_LEAVES_ENUM = new CategoryTreeAttributeEnum(3, "ITEMS_ONLY_ON_LEAVES", "Items only on leaves");

  public static final String[] dbNames = dbNames(ALL);

  private CategoryTreeAttributeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static CategoryTreeAttributeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static CategoryTreeAttributeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static CategoryTreeAttributeEnum getEnumFromStrValue(String str) {
    // Name matching is exact, so only "Inheritance" finds INHERITANCE_ON_ENUM; the code
    // "INHERITANCE_ON" must go through getEnumFromDbName.
    return byStr(ALL, str);
  }

  public static CategoryTreeAttributeEnum[] getEnums() {
    return ALL.toArray(new CategoryTreeAttributeEnum[0]);
  }
}
