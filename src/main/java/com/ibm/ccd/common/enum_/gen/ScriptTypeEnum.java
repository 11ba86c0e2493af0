/*
 * Defines 18 script kinds as fixed instances, each appended to ALL by its constructor in
 * declaration order. Their numbers are neither contiguous nor in that order, so after the first
 * ten a kind's position in ALL, getEnums(), getDbNames() and both getStrValues differs from its
 * number. The lookups search ALL by number, db name or name, and getStrValues(ctx) builds display
 * texts in the same order.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The kinds of scripts; each kind keeps its scripts in its own document store folder,
 * /scripts/&lt;db&gt;/ (ScriptManager). The numbers are those that the pages pass for a kind
 * (e.g. 0 for the import scripts of a feed, 22 for the scripts of a workflow step).
 */
public final class ScriptTypeEnum extends AustinEnum {

  private static final List<ScriptTypeEnum> ALL = new ArrayList<>();

  public static final ScriptTypeEnum IMPORT_ENUM = new ScriptTypeEnum(0, "import", "IMPORT");
  public static final ScriptTypeEnum LOGIN_ENUM = new ScriptTypeEnum(1, "login", "LOGIN");
  public static final ScriptTypeEnum LOGOUT_ENUM = new ScriptTypeEnum(2, "logout", "LOGOUT");
  public static final ScriptTypeEnum TRIGGER_ENUM = new ScriptTypeEnum(3, "trigger", "TRIGGER");
  public static final ScriptTypeEnum SECURE_TRIGGER_ENUM = new ScriptTypeEnum(4, "secure_trigger", "SECURE_TRIGGER");
  public static final ScriptTypeEnum TRIGO_APP_ENUM = new ScriptTypeEnum(5, "trigo_app", "TRIGO_APP");
  public static final ScriptTypeEnum CATALOG_PREVIEW_ENUM = new ScriptTypeEnum(6, "catalog_preview", "CATALOG_PREVIEW");
  public static final ScriptTypeEnum ENTRY_BUILD_ENUM = new ScriptTypeEnum(7, "entry_build", "ENTRY_BUILD");
  public static final ScriptTypeEnum ENTRY_PREVIEW_ENUM = new ScriptTypeEnum(8, "entry_preview", "ENTRY_PREVIEW");
  public static final ScriptTypeEnum QMSG_PROCESSOR_ENUM = new ScriptTypeEnum(9, "qmsg_processor", "QMSG_PROCESSOR");
  /**
   * From here on, index and number part ways: CATEGORY_TREE_IMPORT_ENUM is number 14 but sits at
   * index 10 of getDbNames().
   */
  public static final ScriptTypeEnum CATEGORY_TREE_IMPORT_ENUM = new ScriptTypeEnum(14, "category_tree_import", "CATEGORY_TREE_IMPORT");
  public static final ScriptTypeEnum LOOKUP_TABLE_IMPORT_ENUM = new ScriptTypeEnum(15, "lookup_table_import", "LOOKUP_TABLE_IMPORT");
  public static final ScriptTypeEnum AGGREGATION_ENUM = new ScriptTypeEnum(16, "aggregation", "AGGREGATION");
  public static final ScriptTypeEnum DISTRIBUTION_ENUM = new ScriptTypeEnum(17, "distribution", "DISTRIBUTION");
  public static final ScriptTypeEnum REPORT_ENUM = new ScriptTypeEnum(18, "report", "REPORT");
  // the scripts of exports
  public static final ScriptTypeEnum CATALOG_EXPORT_ENUM = new ScriptTypeEnum(10, "catalog_export", "CATALOG_EXPORT");
  /**
   * Declared after REPORT_ENUM, like CATALOG_EXPORT_ENUM above it, so number 10 sits at index 15
   * and number 11 at index 16.
   */
  public static final ScriptTypeEnum CATALOG_TO_CATALOG_EXPORT_ENUM = new ScriptTypeEnum(11, "catalog_to_catalog_export", "CATALOG_TO_CATALOG_EXPORT");
  /**
   * WORKFLOW_ENUM, number 22, is the last of the 18 entries, at index 17.
   */
  public static final ScriptTypeEnum WORKFLOW_ENUM = new ScriptTypeEnum(22, "workflow", "WORKFLOW");

  /**
   * Built once all 18 constants exist; its order is declaration order, so for example dbNames[15]
   * is "catalog_export".
   */
  public static final String[] dbNames = dbNames(ALL);

  private ScriptTypeEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static ScriptTypeEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static ScriptTypeEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static ScriptTypeEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static ScriptTypeEnum[] getEnums() {
    return ALL.toArray(new ScriptTypeEnum[0]);
  }

  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }

  /** The kinds' texts for users, in the order of getDbNames. */
  public static String[] getStrValues(AustinContext ctx) {
    // Sized and filled from ALL, so texts[15] is the text of CATALOG_EXPORT_ENUM and matches
    // getDbNames()[15]; each call makes a new array.
    String[] texts = new String[ALL.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = ALL.get(i).toString(ctx);
    }
    return texts;
  }
}
