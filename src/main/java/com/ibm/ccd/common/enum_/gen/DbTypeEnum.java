package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** How the values of attributes are kept and compared in the database: as text, as a whole number, as a number or as a date. */
public final class DbTypeEnum extends AustinEnum {

  /**
   * This list must stay above the constants, since every constructor adds to it while the class
   * starts.
   */
  private static final List<DbTypeEnum> ALL = new ArrayList<>();

  /**
   * Nums 0 to 3 follow declaration order, so ALL.get(n) is the constant with num n.
   */
  public static final DbTypeEnum STRING_ENUM = new DbTypeEnum(0, "STRING", "String");
  public static final DbTypeEnum INTEGER_ENUM = new DbTypeEnum(1, "INTEGER", "Integer");
  public static final DbTypeEnum NUMBER_ENUM = new DbTypeEnum(2, "NUMBER", "Number");
  public static final DbTypeEnum DATE_ENUM = new DbTypeEnum(3, "DATE", "Date");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private DbTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DbTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DbTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DbTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static DbTypeEnum[] getEnums() {
    return ALL.toArray(new DbTypeEnum[0]);
  }
}
