/*
 * Lists eleven document attribute names as constants numbered 0 to 10, each using the same text
 * for db and str. The constructor appends every constant to ALL, and the lookups by db name or
 * number, getEnums and dbNames read that list; the class offers no lookup by display text.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The attributes of a document store document; db is the attribute's name. */
public final class DocAttrsEnum extends AustinEnum {

  /**
   * Has to come before the constants: Java runs static initializers from top to bottom, and a
   * constructor that adds to a list not yet assigned would throw.
   */
  private static final List<DocAttrsEnum> ALL = new ArrayList<>();

  public static final DocAttrsEnum ATTR_TYPE_ENUM = new DocAttrsEnum(0, "ATTR_TYPE", "ATTR_TYPE");
  public static final DocAttrsEnum LAST_MODIFIED_TIMESTAMP_ENUM = new DocAttrsEnum(1, "LAST_MODIFIED_TIMESTAMP", "LAST_MODIFIED_TIMESTAMP");
  public static final DocAttrsEnum CONTENT_TYPE_ENUM = new DocAttrsEnum(2, "CONTENT_TYPE", "CONTENT_TYPE");
  public static final DocAttrsEnum CHARSET_ENUM = new DocAttrsEnum(3, "CHARSET", "CHARSET");
  public static final DocAttrsEnum DOCUMENT_PERMISSION_ENUM = new DocAttrsEnum(4, "DOCUMENT_PERMISSION", "DOCUMENT_PERMISSION");
  public static final DocAttrsEnum GENERATED_ENUM = new DocAttrsEnum(5, "GENERATED", "GENERATED");
  public static final DocAttrsEnum ATTR_SPEC_ID_ENUM = new DocAttrsEnum(6, "ATTR_SPEC_ID", "ATTR_SPEC_ID");
  public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_ID_ENUM = new DocAttrsEnum(7, "ATTR_SCRIPT_INPUT_SPEC_ID", "ATTR_SCRIPT_INPUT_SPEC_ID");
  public static final DocAttrsEnum CATALOG_ID_ENUM = new DocAttrsEnum(8, "CATALOG_ID", "CATALOG_ID");
  public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM = new DocAttrsEnum(9, "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID", "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID");
  public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM = new DocAttrsEnum(10, "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID", "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID");

  /**
   * Filled from ALL after all eleven constants exist, so it has eleven entries, from ATTR_TYPE to
   * CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID.
   */
  public static final String[] dbNames = dbNames(ALL);

  private DocAttrsEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DocAttrsEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DocAttrsEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DocAttrsEnum[] getEnums() {
    return ALL.toArray(new DocAttrsEnum[0]);
  }
}
