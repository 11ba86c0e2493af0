/*
 * Defines the 25 node attributes as fixed instances numbered 0 to 24 in declaration order, so each
 * one's number equals its index in ALL, in getEnums() and in getDbNames(). The private constructor
 * appends each instance to ALL as the static fields initialize from top to bottom; dbNames is
 * built from the full list afterwards, and the static lookups search the same list by number, db
 * name or name.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes of a node of a spec (table noa): its type and the facets that restrict its values. */
public final class SchemaFacetEnum extends AustinEnum {

  /**
   * Must come before the first constant; if it were declared below them, the constructors would
   * run while it was still null.
   */
  private static final List<SchemaFacetEnum> ALL = new ArrayList<>();

  /**
   * The db and str values are the same for every value, so getEnumFromDbName("PATTERN") and
   * getEnumFromStrValue("PATTERN") both return PATTERN_ENUM, which is entry 6 of every array.
   */
  public static final SchemaFacetEnum TYPE_ENUM = new SchemaFacetEnum(0, "TYPE", "TYPE");
  public static final SchemaFacetEnum MIN_OCCURRENCE_ENUM = new SchemaFacetEnum(1, "MIN_OCCURRENCE", "MIN_OCCURRENCE");
  public static final SchemaFacetEnum MAX_OCCURRENCE_ENUM = new SchemaFacetEnum(2, "MAX_OCCURRENCE", "MAX_OCCURRENCE");
  public static final SchemaFacetEnum MAX_LENGTH_ENUM = new SchemaFacetEnum(3, "MAX_LENGTH", "MAX_LENGTH");
  public static final SchemaFacetEnum MIN_LENGTH_ENUM = new SchemaFacetEnum(4, "MIN_LENGTH", "MIN_LENGTH");
  public static final SchemaFacetEnum DEFAULT_VALUE_ENUM = new SchemaFacetEnum(5, "DEFAULT_VALUE", "DEFAULT_VALUE");
  public static final SchemaFacetEnum PATTERN_ENUM = new SchemaFacetEnum(6, "PATTERN", "PATTERN");
  public static final SchemaFacetEnum PRECISION_ENUM = new SchemaFacetEnum(7, "PRECISION", "PRECISION");
  public static final SchemaFacetEnum INDEXED_ENUM = new SchemaFacetEnum(8, "INDEXED", "INDEXED");
  public static final SchemaFacetEnum EDITABLE_ENUM = new SchemaFacetEnum(9, "EDITABLE", "EDITABLE");
  public static final SchemaFacetEnum NON_PERSISTED_ENUM = new SchemaFacetEnum(10, "NON_PERSISTED", "NON_PERSISTED");
  public static final SchemaFacetEnum UNIQUE_ENUM = new SchemaFacetEnum(11, "UNIQUE", "UNIQUE");
  public static final SchemaFacetEnum LOCALIZED_ENUM = new SchemaFacetEnum(12, "LOCALIZED", "LOCALIZED");
  public static final SchemaFacetEnum DESCRIPTION_ENUM = new SchemaFacetEnum(13, "DESCRIPTION", "DESCRIPTION");
  public static final SchemaFacetEnum NUMBER_ENUMERATION_ENUM = new SchemaFacetEnum(14, "NUMBER_ENUMERATION", "NUMBER_ENUMERATION");
  public static final SchemaFacetEnum LOOKUP_TABLE_ENUM = new SchemaFacetEnum(15, "LOOKUP_TABLE", "LOOKUP_TABLE");
  public static final SchemaFacetEnum LINK_TO_CATALOG_ENUM = new SchemaFacetEnum(16, "LINK_TO_CATALOG", "LINK_TO_CATALOG");
  public static final SchemaFacetEnum MIN_VALUE_ENUM = new SchemaFacetEnum(17, "MIN_VALUE", "MIN_VALUE");
  public static final SchemaFacetEnum MAX_VALUE_ENUM = new SchemaFacetEnum(18, "MAX_VALUE", "MAX_VALUE");
  public static final SchemaFacetEnum STRING_ENUMERATION_ENUM = new SchemaFacetEnum(19, "STRING_ENUMERATION", "STRING_ENUMERATION");
  public static final SchemaFacetEnum VALIDATION_RULE_ENUM = new SchemaFacetEnum(20, "VALIDATION_RULE", "VALIDATION_RULE");
  public static final SchemaFacetEnum VALUE_RULE_ENUM = new SchemaFacetEnum(21, "VALUE_RULE", "VALUE_RULE");
  public static final SchemaFacetEnum STRING_ENUMERATION_RULE_ENUM = new SchemaFacetEnum(22, "STRING_ENUMERATION_RULE", "STRING_ENUMERATION_RULE");
  public static final SchemaFacetEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = new SchemaFacetEnum(23, "NON_PERSISTED_ATTRIBUTE_RULE", "NON_PERSISTED_ATTRIBUTE_RULE");
  /**
   * A new value goes at the end with the next number, 25, to keep number and index equal; the
   * values before it keep their numbers.
   */
  public static final SchemaFacetEnum SUBSPEC_ENUM = new SchemaFacetEnum(24, "SUBSPEC", "SUBSPEC");

  /**
   * Reads ALL only after SUBSPEC_ENUM is built, so it has 25 entries, from "TYPE" to "SUBSPEC".
   */
  public static final String[] dbNames = dbNames(ALL);

  private SchemaFacetEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SchemaFacetEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SchemaFacetEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SchemaFacetEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SchemaFacetEnum[] getEnums() {
    return ALL.toArray(new SchemaFacetEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  /**
   * Returns a new array from ALL on each call, whereas getDbNames returns the one array made at
   * class load.
   */
  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
