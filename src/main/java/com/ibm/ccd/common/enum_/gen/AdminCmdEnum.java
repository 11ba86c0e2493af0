/*
 * Lists six commands, START through STOP_THREAD, numbered 0 to 5, as fixed instances that add
 * themselves to ALL in declaration order; lookups by number, db code or name scan ALL and return
 * null on a miss.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The commands that the system status page sends to the program's services. */
public final class AdminCmdEnum extends AustinEnum {

  private static final List<AdminCmdEnum> ALL = new ArrayList<>();

  public static final AdminCmdEnum START_ENUM = new AdminCmdEnum(0, "start", "START");
  public static final AdminCmdEnum STOP_ENUM = new AdminCmdEnum(1, "stop", "STOP");
  public static final AdminCmdEnum ABORT_ENUM = new AdminCmdEnum(2, "abort", "ABORT");
  public static final AdminCmdEnum STATUS_ENUM = new AdminCmdEnum(3, "status", "STATUS");
  public static final AdminCmdEnum CHECK_ENUM = new AdminCmdEnum(4, "check", "CHECK");
  // stops the job that a thread of a scheduler runs
  public static final AdminCmdEnum STOP_THREAD_ENUM = new AdminCmdEnum(5, "stop_thread", "STOP_THREAD");

  /**
   * Built after all six constants exist, so it holds the six db codes in order with start first;
   * if it were declared above them it would be empty.
   */
  public static final String[] dbNames = dbNames(ALL);

  private AdminCmdEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static AdminCmdEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static AdminCmdEnum getEnumFromIntValue(int num) {
    // Scans by number, so 0 to 5 each find one command and 6 gives null.
    return byNum(ALL, num);
  }

  public static AdminCmdEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static AdminCmdEnum[] getEnums() {
    return ALL.toArray(new AdminCmdEnum[0]);
  }
}
