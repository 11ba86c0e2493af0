/*
 * Defines five fixed constants, one for a container's core attribute collection and four for its
 * script names, each with a number, a db name and a display text. Each constructor appends to ALL,
 * so the list holds the constants in the order of their numbers, 0 to 4, and every static lookup
 * and array reads from it.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes of catalogs and hierarchies that name their scripts and their core attribute collection. */
public final class ContainerAttributeEnum extends AustinEnum {

  /**
   * Declared before the constants so that the list already exists when their constructors add to
   * it.
   */
  private static final List<ContainerAttributeEnum> ALL = new ArrayList<>();

  public static final ContainerAttributeEnum USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM = new ContainerAttributeEnum(0, "USER_DEFINED_CORE_ATTRIBUTE_GROUP", "Core attribute collection");
  public static final ContainerAttributeEnum ENTRY_BUILD_SCRIPT_ENUM = new ContainerAttributeEnum(1, "ENTRY_BUILD_SCRIPT", "Entry build script");
  public static final ContainerAttributeEnum PRE_SCRIPT_NAME_ENUM = new ContainerAttributeEnum(2, "PRE_SCRIPT_NAME", "Pre-processing script");
  public static final ContainerAttributeEnum SCRIPT_NAME_ENUM = new ContainerAttributeEnum(3, "SCRIPT_NAME", "Post-processing script");
  public static final ContainerAttributeEnum POST_SAVE_SCRIPT_NAME_ENUM = new ContainerAttributeEnum(4, "POST_SAVE_SCRIPT_NAME", "Post-save script");

  /**
   * Built when this line runs, from the constants declared above it; a constant added below this
   * line would be left out.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ContainerAttributeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ContainerAttributeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ContainerAttributeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ContainerAttributeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ContainerAttributeEnum[] getEnums() {
    return ALL.toArray(new ContainerAttributeEnum[0]);
  }
}
