/*
 * Eight kinds of usage count, each with a lowercase db code and an uppercase text, looked up by
 * code, number or text against ALL. There is no getDbNames or getStrValues method, so the public
 * dbNames field is the only ready list of codes, in declaration order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The kinds of daily usage counts (tusg_usg_usage) that the usage report adds up. */
public final class UsageReportDataTypeEnum extends AustinEnum {

  private static final List<UsageReportDataTypeEnum> ALL = new ArrayList<>();

  /**
   * The numbers follow declaration order, from DB_TO_MKT at 0 to CATALOG_ITEMS at 7. A caller that
   * keeps these numbers would see their meaning change if the constants were reordered.
   */
  public static final UsageReportDataTypeEnum DB_TO_MKT_ENUM = new UsageReportDataTypeEnum(0, "db_to_mkt", "DB_TO_MKT");
  public static final UsageReportDataTypeEnum CTG_FILE_TO_DB_UPLOADED_ENUM = new UsageReportDataTypeEnum(1, "ctg_file_to_db_uploaded", "CTG_FILE_TO_DB_UPLOADED");
  public static final UsageReportDataTypeEnum PO_STATUS_NEW_ENUM = new UsageReportDataTypeEnum(2, "po_status_new", "PO_STATUS_NEW");
  public static final UsageReportDataTypeEnum PO_STATUS_CLOSED_ENUM = new UsageReportDataTypeEnum(3, "po_status_closed", "PO_STATUS_CLOSED");
  public static final UsageReportDataTypeEnum ITEM_ADDED_ENUM = new UsageReportDataTypeEnum(4, "item_added", "ITEM_ADDED");
  public static final UsageReportDataTypeEnum ITEM_DELETED_ENUM = new UsageReportDataTypeEnum(5, "item_deleted", "ITEM_DELETED");
  public static final UsageReportDataTypeEnum ITEM_MODIFIED_ENUM = new UsageReportDataTypeEnum(6, "item_modified", "ITEM_MODIFIED");
  public static final UsageReportDataTypeEnum CATALOG_ITEMS_ENUM = new UsageReportDataTypeEnum(7, "catalog_items", "CATALOG_ITEMS");

  /**
   * Built once, after all eight constants are in ALL. A constant added below this line would be
   * found by the lookups but would be absent here.
   */
  public static final String[] dbNames = dbNames(ALL);

  private UsageReportDataTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static UsageReportDataTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static UsageReportDataTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static UsageReportDataTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static UsageReportDataTypeEnum[] getEnums() {
    return ALL.toArray(new UsageReportDataTypeEnum[0]);
  }
}
