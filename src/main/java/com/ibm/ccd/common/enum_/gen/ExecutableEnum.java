package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of work that a job of the scheduler does; each names the class that does it (an
 * implementation of com.ibm.ccd.scheduler.common.Executable).
 */
public final class ExecutableEnum extends AustinEnum {

  private static final List<ExecutableEnum> ALL = new ArrayList<>();

  public static final ExecutableEnum IMPORTCOMPANYENV_ENUM = new ExecutableEnum(0, "importcompanyenv", "IMPORTCOMPANYENV",
      "com.ibm.ccd.envexpimp.common.EnvImport");
  // area G1
  public static final ExecutableEnum CATALOG_DELETE_ENUM = new ExecutableEnum(4, "catalogdelete", "CATALOG_DELETE",
      "com.ibm.ccd.content.common.CatalogDelete");

  // area G2
  public static final ExecutableEnum ROLLBACK_ENUM = new ExecutableEnum(5, "rollback", "ROLLBACK",
      "com.ibm.ccd.content.common.CatalogRollback");
  public static final ExecutableEnum AGGREGATEUPDATEITEMS_ENUM = new ExecutableEnum(6, "aggregateupdateitems",
      "AGGREGATEUPDATEITEMS", "com.ibm.ccd.content.common.AggregateUpdate");

  public static final String[] dbNames = dbNames(ALL);

  /** The class that does the work of this kind of job. */
  public final String executableClassName;

  private ExecutableEnum(int num, String db, String str, String executableClassName) {
    super(num, db, str);
    this.executableClassName = executableClassName;
    ALL.add(this);
  }

  public static ExecutableEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ExecutableEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ExecutableEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ExecutableEnum[] getEnums() {
    return ALL.toArray(new ExecutableEnum[0]);
  }
}
