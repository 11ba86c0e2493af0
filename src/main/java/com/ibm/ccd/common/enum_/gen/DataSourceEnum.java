/*
 * Names the seven values of a data source as constants numbered 0 to 6: the name and type first,
 * then the document store path and the four FTP details. Each constructor appends to ALL, and the
 * lookups by db name or number and getEnums all read that list; the class offers no lookup by
 * display text.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The named values of a data source (DataSourceBean): its name and type, then the details of its type. */
public final class DataSourceEnum extends AustinEnum {

  private static final List<DataSourceEnum> ALL = new ArrayList<>();

  public static final DataSourceEnum SOURCE_NAME_ENUM = new DataSourceEnum(0, "SOURCE_NAME", "Name");
  public static final DataSourceEnum SOURCE_TYPE_ENUM = new DataSourceEnum(1, "SOURCE_TYPE", "Type");
  public static final DataSourceEnum DOC_STORE_PATH_ENUM = new DataSourceEnum(2, "DOC_STORE_PATH", "Document store path");
  public static final DataSourceEnum FTP_HOST_ENUM = new DataSourceEnum(3, "FTP_HOST", "Host");
  public static final DataSourceEnum FTP_USER_ENUM = new DataSourceEnum(4, "FTP_USER", "User");
  public static final DataSourceEnum FTP_PASSWORD_ENUM = new DataSourceEnum(5, "FTP_PASSWORD", "Password");
  public static final DataSourceEnum FTP_PATH_ENUM = new DataSourceEnum(6, "FTP_PATH", "Path");

  public static final String[] dbNames = dbNames(ALL);

  /**
   * Private, so the seven constants above are the only instances; each adds itself to ALL as it is
   * built.
   */
  private DataSourceEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DataSourceEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DataSourceEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DataSourceEnum[] getEnums() {
    return ALL.toArray(new DataSourceEnum[0]);
  }
}
