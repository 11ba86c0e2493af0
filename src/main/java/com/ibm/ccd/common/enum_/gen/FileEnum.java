/*
 * Mixes one generated file type, GENERATED_CATALOG, with four attribute names of a generated file,
 * in a single set of constants numbered 0 to 4. The TYPE_ and ATTR_ prefixes appear only in the
 * Java names; the db names and texts leave them out. Each constructor appends to ALL, which backs
 * the lookups and getEnums.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of files that the program generates, and the named values of a generated file (FileEntry). */
public final class FileEnum extends AustinEnum {

  private static final List<FileEnum> ALL = new ArrayList<>();

  public static final FileEnum TYPE_GENERATED_CATALOG_ENUM = new FileEnum(0, "GENERATED_CATALOG", "GENERATED_CATALOG");
  public static final FileEnum ATTR_MKTPLACE_SPEC_NAME_ENUM = new FileEnum(1, "MKTPLACE_SPEC_NAME", "MKTPLACE_SPEC_NAME");
  public static final FileEnum ATTR_DATE_CREATED_ENUM = new FileEnum(2, "DATE_CREATED", "DATE_CREATED");
  public static final FileEnum ATTR_SUMMARY_ENUM = new FileEnum(3, "SUMMARY", "SUMMARY");
  public static final FileEnum ATTR_DOC_PATH_ENUM = new FileEnum(4, "DOC_PATH", "DOC_PATH");

  /**
   * Holds five names, with GENERATED_CATALOG first, because all the constants exist by the time it
   * is built.
   */
  public static final String[] dbNames = dbNames(ALL);

  private FileEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static FileEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static FileEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static FileEnum[] getEnums() {
    return ALL.toArray(new FileEnum[0]);
  }
}
