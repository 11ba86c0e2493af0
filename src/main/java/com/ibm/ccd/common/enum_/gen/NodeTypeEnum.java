/*
 * Gives the two node row kinds as fixed instances, each added to ALL by its constructor; lookups
 * by number, db or name search that list, and the array getters return its contents in declaration
 * order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of rows of the node table (nod_type): the root of a spec, or an attribute. */
public final class NodeTypeEnum extends AustinEnum {

  private static final List<NodeTypeEnum> ALL = new ArrayList<>();

  public static final NodeTypeEnum ROOTNODE_ENUM = new NodeTypeEnum(0, "ROOTNODE", "ROOTNODE");
  public static final NodeTypeEnum TYPE_ENUM = new NodeTypeEnum(1, "TYPE", "TYPE");

  /**
   * Must follow both constants: by this point ALL holds ROOTNODE and TYPE, so this is {"ROOTNODE",
   * "TYPE"}.
   */
  public static final String[] dbNames = dbNames(ALL);

  private NodeTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static NodeTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static NodeTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static NodeTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static NodeTypeEnum[] getEnums() {
    return ALL.toArray(new NodeTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
