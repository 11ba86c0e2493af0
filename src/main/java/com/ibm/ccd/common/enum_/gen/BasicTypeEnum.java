package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The types of the attributes (nodes) of a spec. */
public final class BasicTypeEnum extends AustinEnum {

  private static final List<BasicTypeEnum> ALL = new ArrayList<>();

  public static final BasicTypeEnum STRING_ENUM = new BasicTypeEnum(0, "STRING", "STRING");
  public static final BasicTypeEnum NUMBER_ENUM = new BasicTypeEnum(1, "NUMBER", "NUMBER");
  public static final BasicTypeEnum INTEGER_ENUM = new BasicTypeEnum(2, "INTEGER", "INTEGER");
  public static final BasicTypeEnum DATE_ENUM = new BasicTypeEnum(3, "DATE", "DATE");
  public static final BasicTypeEnum FLAG_ENUM = new BasicTypeEnum(4, "FLAG", "FLAG");
  public static final BasicTypeEnum URL_ENUM = new BasicTypeEnum(5, "URL", "URL");
  public static final BasicTypeEnum LOOKUP_TABLE_ENUM = new BasicTypeEnum(6, "LOOKUP_TABLE", "LOOKUP_TABLE");
  public static final BasicTypeEnum STRING_ENUMERATION_ENUM = new BasicTypeEnum(7, "STRING_ENUMERATION", "STRING_ENUMERATION");
  public static final BasicTypeEnum NUMBER_ENUMERATION_ENUM = new BasicTypeEnum(8, "NUMBER_ENUMERATION", "NUMBER_ENUMERATION");
  public static final BasicTypeEnum RELATIONSHIP_ENUM = new BasicTypeEnum(9, "RELATIONSHIP", "RELATIONSHIP");
  public static final BasicTypeEnum PERIOD_ENUM = new BasicTypeEnum(10, "PERIOD", "PERIOD");
  public static final BasicTypeEnum GROUPING_ENUM = new BasicTypeEnum(11, "GROUPING", "GROUPING");

  public static final String[] dbNames = dbNames(ALL);

  private BasicTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static BasicTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static BasicTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static BasicTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static BasicTypeEnum[] getEnums() {
    return ALL.toArray(new BasicTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
