package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of objects that the session keeps for the pages (the current catalog, category tree,
 * entry ...); the db value is the key under which the session keeps the object, and the kind of
 * container that a view belongs to.
 */
public final class SessionBeanEnum extends AustinEnum {

  private static final List<SessionBeanEnum> ALL = new ArrayList<>();

  /**
   * The db codes are the keys under which the session keeps these objects, so two values must
   * never share one.
   */
  public static final SessionBeanEnum CTG_ENUM = new SessionBeanEnum(0, "ctg", "CTG");
  public static final SessionBeanEnum CATTREE_ENUM = new SessionBeanEnum(1, "cattree", "CATTREE");
  public static final SessionBeanEnum CAT_ENUM = new SessionBeanEnum(2, "cat", "CAT");
  public static final SessionBeanEnum ENTRY_ENUM = new SessionBeanEnum(3, "entry", "ENTRY");
  public static final SessionBeanEnum SELECTION_ENUM = new SessionBeanEnum(4, "selection", "SELECTION");
  public static final SessionBeanEnum SCRIPT_ENUM = new SessionBeanEnum(5, "script", "SCRIPT");
  public static final SessionBeanEnum SCHEDULE_ENUM = new SessionBeanEnum(6, "schedule", "SCHEDULE");

  /**
   * Follows the constants so that all seven db codes are in it.
   */
  public static final String[] dbNames = dbNames(ALL);

  private SessionBeanEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static SessionBeanEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SessionBeanEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SessionBeanEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static SessionBeanEnum[] getEnums() {
    return ALL.toArray(new SessionBeanEnum[0]);
  }

  public static String[] getDbNames() {
    // Returns the shared array itself; writing into it changes what every caller sees.
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
