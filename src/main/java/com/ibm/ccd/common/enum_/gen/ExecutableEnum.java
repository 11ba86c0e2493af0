package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of work that a job of the scheduler does; each names the class that does it (an
 * implementation of com.ibm.ccd.scheduler.common.Executable).
 */
public final class ExecutableEnum extends AustinEnum {

  /**
   * This list must stay above the constants, since every constructor adds to it while the class
   * starts.
   */
  private static final List<ExecutableEnum> ALL = new ArrayList<>();

  /**
   * The class names are plain strings, so the compiler does not check them. Renaming or moving one
   * of those classes needs its string changed here too.
   */
  public static final ExecutableEnum IMPORTCOMPANYENV_ENUM = new ExecutableEnum(0, "importcompanyenv", "IMPORTCOMPANYENV",
      "com.ibm.ccd.envexpimp.common.EnvImport");
  // a feed fetched and loaded, a syndication and a catalog to catalog export run
  public static final ExecutableEnum AGGREGATION_ENUM = new ExecutableEnum(1, "aggregation", "AGGREGATION",
      "com.ibm.ccd.connectivity.common.Aggregation");
  public static final ExecutableEnum SYNDICATION_ENUM = new ExecutableEnum(2, "syndication", "SYNDICATION",
      "com.ibm.ccd.connectivity.common.DbToMkt");
  public static final ExecutableEnum CATALOG_TO_CATALOG_EXPORT_ENUM = new ExecutableEnum(3, "catalog_to_catalog_export",
      "CATALOG_TO_CATALOG_EXPORT", "com.ibm.ccd.content.common.CatalogToCatalogExport");
  // a report runs its script; its job's parameter report_id names the report
  public static final ExecutableEnum REPORT_ENUM = new ExecutableEnum(4, "report", "REPORT",
      "com.ibm.ccd.report.common.ReportExecutable");
  // the jobs of the hierarchies
  public static final ExecutableEnum CTR_DELETE_ENUM = new ExecutableEnum(5, "ctr_delete", "CTR_DELETE",
      "com.ibm.ccd.content.common.CategoryTreeDelete");
  public static final ExecutableEnum CTR_ROLLBACK_ENUM = new ExecutableEnum(6, "ctr_rollback", "CTR_ROLLBACK",
      "com.ibm.ccd.content.common.CategoryTreeRollback");
  public static final ExecutableEnum CCMUPDATEITEMS_ENUM = new ExecutableEnum(7, "ccmupdateitems", "CCMUPDATEITEMS",
      "com.ibm.ccd.content.common.CategoryTreeMapItemsUpdate");
  // a catalog deleted in the background
  public static final ExecutableEnum CATALOG_DELETE_ENUM = new ExecutableEnum(8, "catalogdelete", "CATALOG_DELETE",
      "com.ibm.ccd.content.common.CatalogDelete");
  // a catalog rolled back to a version, an aggregation script run on a selection's items
  public static final ExecutableEnum ROLLBACK_ENUM = new ExecutableEnum(9, "rollback", "ROLLBACK",
      "com.ibm.ccd.content.common.CatalogRollback");
  public static final ExecutableEnum AGGREGATEUPDATEITEMS_ENUM = new ExecutableEnum(10, "aggregateupdateitems",
      "AGGREGATEUPDATEITEMS", "com.ibm.ccd.content.common.AggregateUpdate");

  /**
   * Holds only the constants declared above it.
   */
  public static final String[] dbNames = dbNames(ALL);

  /** The class that does the work of this kind of job. */
  public final String executableClassName;

  private ExecutableEnum(int num, String db, String str, String executableClassName) {
    super(num, db, str);
    // The class name is set before the constant joins ALL, so no constant in the list lacks it.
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
