/*
 * Twelve request codes of the spec explorer server page, each with a lowercase db code and an
 * uppercase text. A request string becomes a constant through getEnumFromDbName, and the other
 * lookups work by number or by text. ALL holds the constants in declaration order, numbered 0 to
 * 11.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The requests of the spec explorer server page (doit). */
public final class SpecExplorerServerEnum extends AustinEnum {

  private static final List<SpecExplorerServerEnum> ALL = new ArrayList<>();

  /**
   * The numbers follow declaration position: SEARCH is 0 and INSERT_BEFORE, the twelfth, is 11. A
   * request added at the end would take 12.
   */
  public static final SpecExplorerServerEnum SEARCH_ENUM = new SpecExplorerServerEnum(0, "search", "SEARCH");
  public static final SpecExplorerServerEnum CHILD_NODES_ENUM = new SpecExplorerServerEnum(1, "child_nodes", "CHILD_NODES");
  public static final SpecExplorerServerEnum BROWSE_NODE_ENUM = new SpecExplorerServerEnum(2, "browse_node", "BROWSE_NODE");
  public static final SpecExplorerServerEnum GROUP_SPECS_ENUM = new SpecExplorerServerEnum(3, "group_specs", "GROUP_SPECS");
  public static final SpecExplorerServerEnum GROUP_NODES_ENUM = new SpecExplorerServerEnum(4, "group_nodes", "GROUP_NODES");
  public static final SpecExplorerServerEnum LOCALES_ENUM = new SpecExplorerServerEnum(5, "locales", "LOCALES");
  public static final SpecExplorerServerEnum COMMIT_ENUM = new SpecExplorerServerEnum(6, "commit", "COMMIT");
  public static final SpecExplorerServerEnum ROLLBACK_ENUM = new SpecExplorerServerEnum(7, "rollback", "ROLLBACK");
  public static final SpecExplorerServerEnum DELETE_NODE_ENUM = new SpecExplorerServerEnum(8, "delete_node", "DELETE_NODE");
  public static final SpecExplorerServerEnum MOVE_UP_ENUM = new SpecExplorerServerEnum(9, "move_up", "MOVE_UP");
  public static final SpecExplorerServerEnum MOVE_DOWN_ENUM = new SpecExplorerServerEnum(10, "move_down", "MOVE_DOWN");
  public static final SpecExplorerServerEnum INSERT_BEFORE_ENUM = new SpecExplorerServerEnum(11, "insert_before", "INSERT_BEFORE");

  public static final String[] dbNames = dbNames(ALL);

  private SpecExplorerServerEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  /**
   * Takes the lowercase codes such as "move_up", not the uppercase texts, which
   * getEnumFromStrValue reads.
   */
  public static SpecExplorerServerEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static SpecExplorerServerEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static SpecExplorerServerEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  /**
   * Builds a new array from ALL on every call, so a caller may reorder or overwrite it without
   * touching the list.
   */
  public static SpecExplorerServerEnum[] getEnums() {
    return ALL.toArray(new SpecExplorerServerEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
