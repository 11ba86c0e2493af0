/*
 * Defines the four audit actions as constants numbered 0 to 3, each with a one-letter db code and
 * a word as its display text, for example "W" and "WRITE". The constructor registers each in ALL,
 * which the lookups by code or number and getEnums read.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** What a document store audit entry records being done to a document. */
public final class DocAuditTypeEnum extends AustinEnum {

  private static final List<DocAuditTypeEnum> ALL = new ArrayList<>();

  public static final DocAuditTypeEnum CREATE_ENUM = new DocAuditTypeEnum(0, "C", "CREATE");
  public static final DocAuditTypeEnum READ_ENUM = new DocAuditTypeEnum(1, "R", "READ");
  public static final DocAuditTypeEnum WRITE_ENUM = new DocAuditTypeEnum(2, "W", "WRITE");
  public static final DocAuditTypeEnum DELETE_ENUM = new DocAuditTypeEnum(3, "D", "DELETE");

  public static final String[] dbNames = dbNames(ALL);

  private DocAuditTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DocAuditTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /**
   * Each number matches its constant's position in ALL, so 0 belongs to CREATE_ENUM and 3 to
   * DELETE_ENUM.
   */
  public static DocAuditTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DocAuditTypeEnum[] getEnums() {
    return ALL.toArray(new DocAuditTypeEnum[0]);
  }
}
