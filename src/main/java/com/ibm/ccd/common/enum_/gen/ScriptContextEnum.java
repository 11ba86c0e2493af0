/*
 * Lists the 17 script variables as fixed instances numbered 0 to 16 in declaration order, each
 * appended to ALL by its constructor. getEnumFromDbName maps a variable name to its value,
 * getEnumFromStrValue maps the upper-case name, and getDbNames gives every variable name at once,
 * in number order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The variables that the program hands to a script; db is the variable's name in the script. */
public final class ScriptContextEnum extends AustinEnum {

  private static final List<ScriptContextEnum> ALL = new ArrayList<>();

  public static final ScriptContextEnum CTX_ENUM = new ScriptContextEnum(0, "ctx", "CTX");
  public static final ScriptContextEnum ERR_ENUM = new ScriptContextEnum(1, "err", "ERR");
  public static final ScriptContextEnum WRN_ENUM = new ScriptContextEnum(2, "wrn", "WRN");
  public static final ScriptContextEnum OUT_ENUM = new ScriptContextEnum(3, "out", "OUT");
  public static final ScriptContextEnum IN_ENUM = new ScriptContextEnum(4, "in", "IN");
  public static final ScriptContextEnum CTG_ENUM = new ScriptContextEnum(5, "ctg", "CTG");
  public static final ScriptContextEnum ITEMS_ENUM = new ScriptContextEnum(6, "items", "ITEMS");
  /**
   * Here db and str part ways: CURRENT_ENTRY's variable is "entry" and CURRENT_MESSAGE's is
   * "currentMessage", so getEnumFromDbName needs "entry" while getEnumFromStrValue needs
   * "CURRENT_ENTRY".
   */
  public static final ScriptContextEnum CURRENT_ENTRY_ENUM = new ScriptContextEnum(7, "entry", "CURRENT_ENTRY");
  public static final ScriptContextEnum CURRENT_MESSAGE_ENUM = new ScriptContextEnum(8, "currentMessage", "CURRENT_MESSAGE");
  /**
   * HTTP_REQUEST ("request") and REQUEST ("req") are separate variables, as are ITEMS ("items")
   * and ITEM ("item"); their names differ by only a few letters.
   */
  public static final ScriptContextEnum HTTP_REQUEST_ENUM = new ScriptContextEnum(9, "request", "HTTP_REQUEST");
  public static final ScriptContextEnum HTTP_RESPONSE_ENUM = new ScriptContextEnum(10, "response", "HTTP_RESPONSE");
  public static final ScriptContextEnum REQUEST_ENUM = new ScriptContextEnum(11, "req", "REQUEST");
  public static final ScriptContextEnum MULTI_REQUEST_ENUM = new ScriptContextEnum(12, "multi_request", "MULTI_REQUEST");
  /**
   * In scripts, RULE_RESULT is "res" and XML_ROOT is "doc".
   */
  public static final ScriptContextEnum RULE_RESULT_ENUM = new ScriptContextEnum(13, "res", "RULE_RESULT");
  public static final ScriptContextEnum SPECMAP_SCRIPT_DEST_ATTRIB_ENUM = new ScriptContextEnum(14, "dest_attrib", "SPECMAP_SCRIPT_DEST_ATTRIB");
  public static final ScriptContextEnum XML_ROOT_ENUM = new ScriptContextEnum(15, "doc", "XML_ROOT");
  public static final ScriptContextEnum ITEM_ENUM = new ScriptContextEnum(16, "item", "ITEM");

  /**
   * Built after ITEM_ENUM, so it holds all 17 variable names, "ctx" first and "item" last.
   */
  public static final String[] dbNames = dbNames(ALL);

  private ScriptContextEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ScriptContextEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ScriptContextEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ScriptContextEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ScriptContextEnum[] getEnums() {
    return ALL.toArray(new ScriptContextEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
