package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of scripts; each kind keeps its scripts in its own document store folder. */
public final class ScriptTypeEnum extends AustinEnum {

  private static final List<ScriptTypeEnum> ALL = new ArrayList<>();

  public static final ScriptTypeEnum TRIGO_APP_ENUM = new ScriptTypeEnum(0, "trigo_app", "TRIGO_APP");
  public static final ScriptTypeEnum LOGIN_ENUM = new ScriptTypeEnum(1, "login", "LOGIN");
  public static final ScriptTypeEnum LOGOUT_ENUM = new ScriptTypeEnum(2, "logout", "LOGOUT");
  public static final ScriptTypeEnum TRIGGER_ENUM = new ScriptTypeEnum(3, "trigger", "TRIGGER");

  public static final String[] dbNames = dbNames(ALL);

  private ScriptTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ScriptTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ScriptTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ScriptTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ScriptTypeEnum[] getEnums() {
    return ALL.toArray(new ScriptTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
