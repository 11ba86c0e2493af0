package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Where a feed's file comes from: a document of the document store, a folder that stands for an FTP server, a file that a user uploads with a browser, or a staging area. */
public final class DataSourceTypeEnum extends AustinEnum {

  /**
   * This list must stay above the constants, since every constructor adds to it while the class
   * starts.
   */
  private static final List<DataSourceTypeEnum> ALL = new ArrayList<>();

  /**
   * Each str is the db name in title case with spaces: "PULL_FTP" gives "Pull Ftp".
   */
  public static final DataSourceTypeEnum DOC_STORE_ENUM = new DataSourceTypeEnum(0, "DOC_STORE", "Document Store");
  public static final DataSourceTypeEnum PULL_FTP_ENUM = new DataSourceTypeEnum(1, "PULL_FTP", "Pull Ftp");
  public static final DataSourceTypeEnum PUSH_WWW_ENUM = new DataSourceTypeEnum(2, "PUSH_WWW", "Push Www");
  public static final DataSourceTypeEnum STAGING_AREA_ENUM = new DataSourceTypeEnum(3, "STAGING_AREA", "Staging Area");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private DataSourceTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DataSourceTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DataSourceTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DataSourceTypeEnum[] getEnums() {
    return ALL.toArray(new DataSourceTypeEnum[0]);
  }
}
