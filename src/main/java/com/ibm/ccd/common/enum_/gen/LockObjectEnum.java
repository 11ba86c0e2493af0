/*
 * Defines the three lockable object kinds as fixed instances, each added to ALL by its private
 * constructor; the static lookups by number, db name or name, and getEnums, all read that one
 * list.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of objects that a session may lock against changes by others (LockMgr). */
public final class LockObjectEnum extends AustinEnum {

  /**
   * Declared before the constants because static fields initialize top to bottom, and each
   * constructor adds to this list, so it must already exist.
   */
  private static final List<LockObjectEnum> ALL = new ArrayList<>();

  public static final LockObjectEnum CATALOG_ENUM = new LockObjectEnum(0, "CATALOG", "Catalog");
  public static final LockObjectEnum CATEGORY_TREE_ENUM = new LockObjectEnum(1, "CATEGORY_TREE", "Hierarchy");
  public static final LockObjectEnum ITEM_ENUM = new LockObjectEnum(2, "ITEM", "Item");

  /**
   * Built after the last constant, so it holds "CATALOG", "CATEGORY_TREE" and "ITEM" in that
   * order.
   */
  public static final String[] dbNames = dbNames(ALL);

  private LockObjectEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static LockObjectEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static LockObjectEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static LockObjectEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static LockObjectEnum[] getEnums() {
    return ALL.toArray(new LockObjectEnum[0]);
  }
}
