/*
 * Performer kinds, USER (0) and ROLE (1), as AustinEnum constants; each registers itself in ALL,
 * and the getters search that list through AustinEnum's byDb, byNum and byStr.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** Who performs a workflow step or administers a collaboration area: a user, or the users of a role. */
public final class WorkflowPerformerTypeEnum extends AustinEnum {

  /**
   * Declared before USER_ENUM and ROLE_ENUM, because their constructors append to it while the
   * class initializes.
   */
  private static final List<WorkflowPerformerTypeEnum> ALL = new ArrayList<>();

  public static final WorkflowPerformerTypeEnum USER_ENUM = new WorkflowPerformerTypeEnum(0, "USER", "User");
  public static final WorkflowPerformerTypeEnum ROLE_ENUM = new WorkflowPerformerTypeEnum(1, "ROLE", "Role");

  /**
   * Taken after both constants are registered, so it covers USER and ROLE.
   */
  public static final String[] dbNames = dbNames(ALL);

  private WorkflowPerformerTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static WorkflowPerformerTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static WorkflowPerformerTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static WorkflowPerformerTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static WorkflowPerformerTypeEnum[] getEnums() {
    return ALL.toArray(new WorkflowPerformerTypeEnum[0]);
  }

  /**
   * Returns the array built once at class load, not a new one.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
