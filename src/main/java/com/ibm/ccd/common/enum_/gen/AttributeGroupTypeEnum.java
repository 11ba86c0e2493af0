package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of attribute groups. */
public final class AttributeGroupTypeEnum extends AustinEnum {

  private static final List<AttributeGroupTypeEnum> ALL = new ArrayList<>();

  public static final AttributeGroupTypeEnum GENERAL_ENUM = new AttributeGroupTypeEnum(0, "GENERAL", "GENERAL");
  public static final AttributeGroupTypeEnum INHERITANCE_ENUM = new AttributeGroupTypeEnum(1, "INHERITANCE", "INHERITANCE");

  public static final String[] dbNames = dbNames(ALL);

  private AttributeGroupTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static AttributeGroupTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AttributeGroupTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AttributeGroupTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AttributeGroupTypeEnum[] getEnums() {
    return ALL.toArray(new AttributeGroupTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
