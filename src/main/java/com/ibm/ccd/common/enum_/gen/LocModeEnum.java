package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of distributions: where a generated file is sent. A remote peer cannot be reached from here: FTP and HTTP transfers go to the folder that the setting distribution_dir names, mail to the mail stand-in. */
public final class LocModeEnum extends AustinEnum {

  /**
   * Must stay above the constants: static fields initialize in text order, and each constructor
   * adds itself here.
   */
  private static final List<LocModeEnum> ALL = new ArrayList<>();

  public static final LocModeEnum FTP_ENUM = new LocModeEnum(0, "FTP", "Ftp");
  public static final LocModeEnum EMAIL_ENUM = new LocModeEnum(1, "EMAIL", "Email");
  public static final LocModeEnum HTTP_POST_ENUM = new LocModeEnum(2, "HTTP_POST", "Http Post");
  public static final LocModeEnum CATALOG_UPLOAD_ENUM = new LocModeEnum(3, "CATALOG_UPLOAD", "Catalog Upload");
  public static final LocModeEnum INCOMING_FTP_ENUM = new LocModeEnum(4, "INCOMING_FTP", "Incoming Ftp");
  public static final LocModeEnum SCRIPT_ENUM = new LocModeEnum(5, "SCRIPT", "Script");
  public static final LocModeEnum STAGING_AREA_ENUM = new LocModeEnum(6, "STAGING_AREA", "Staging Area");

  /**
   * Built only after all seven constants are in ALL. Declaration order here equals num order, 0 to
   * 6.
   */
  public static final String[] dbNames = dbNames(ALL);

  private LocModeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static LocModeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static LocModeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  /**
   * A new array on each call, in declaration order.
   */
  public static LocModeEnum[] getEnums() {
    return ALL.toArray(new LocModeEnum[0]);
  }
}
