/*
 * Lists six service kinds, ADMIN through APPSVR, numbered 0 to 5, as fixed instances that register
 * in ALL in declaration order; lookups by number, db code or name scan ALL and return null when
 * nothing matches.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of the program's services: the application server that serves the pages, the scheduler that runs the jobs, and the others of a full installation. */
public final class AdminSvcTypeEnum extends AustinEnum {

  private static final List<AdminSvcTypeEnum> ALL = new ArrayList<>();

  public static final AdminSvcTypeEnum ADMIN_ENUM = new AdminSvcTypeEnum(0, "admin", "ADMIN");
  public static final AdminSvcTypeEnum SCHEDULER_ENUM = new AdminSvcTypeEnum(1, "scheduler", "SCHEDULER");
  public static final AdminSvcTypeEnum EVENTPROCESSOR_ENUM = new AdminSvcTypeEnum(2, "eventprocessor", "EVENTPROCESSOR");
  public static final AdminSvcTypeEnum QUEUEMANAGER_ENUM = new AdminSvcTypeEnum(3, "queuemanager", "QUEUEMANAGER");
  public static final AdminSvcTypeEnum WORKFLOWENGINE_ENUM = new AdminSvcTypeEnum(4, "workflowengine", "WORKFLOWENGINE");
  public static final AdminSvcTypeEnum APPSVR_ENUM = new AdminSvcTypeEnum(5, "appsvr", "APPSVR");

  /**
   * Must stay below the constants, since ALL is empty until they are built.
   */
  public static final String[] dbNames = dbNames(ALL);

  private AdminSvcTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static AdminSvcTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  /**
   * Scans ALL rather than indexing it: getEnumFromIntValue(5) gives APPSVR_ENUM, while 6 or -1
   * give null.
   */
  public static AdminSvcTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static AdminSvcTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AdminSvcTypeEnum[] getEnums() {
    // Returns a new array on each call, in declaration order, so changing it leaves ALL as it was.
    return ALL.toArray(new AdminSvcTypeEnum[0]);
  }
}
