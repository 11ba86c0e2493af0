/*
 * Lists eight folders as constants numbered 0 to 7, each with a lowercase db key and its path as
 * str. The constructor appends each to ALL, so ALL, getEnums, getDbNames and getStrValues keep
 * that order, from tmp_dir to qmsg_processor_scripts_dir. Lookups go by key, by number or by path.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/**
 * The program's folders; str is the folder's path. The script folders are document store folders
 * (/scripts/&lt;script type&gt;/, as ScriptManager keeps them); the others are folders of a
 * company's files on disk, under FileUtils.getDirOffSupplierBase.
 */
public final class DirectoriesEnum extends AustinEnum {

  private static final List<DirectoriesEnum> ALL = new ArrayList<>();

  /**
   * Every path begins and ends with "/", so a file name can follow it directly; for example,
   * "/tmp/" followed by "a.csv" gives "/tmp/a.csv".
   */
  public static final DirectoriesEnum TMP_DIR_ENUM = new DirectoriesEnum(0, "tmp_dir", "/tmp/");
  public static final DirectoriesEnum CATALOG_DIR_ENUM = new DirectoriesEnum(1, "catalog_dir", "/catalog/");
  public static final DirectoriesEnum TRIGGER_SCRIPTS_DIR_ENUM = new DirectoriesEnum(2, "trigger_scripts_dir", "/scripts/trigger/");
  public static final DirectoriesEnum SECURE_TRIGGER_SCRIPTS_DIR_ENUM = new DirectoriesEnum(3, "secure_trigger_scripts_dir", "/scripts/secure_trigger/");
  public static final DirectoriesEnum CATALOG_PREVIEW_SCRIPTS_DIR_ENUM = new DirectoriesEnum(4, "catalog_preview_scripts_dir", "/scripts/catalog_preview/");
  public static final DirectoriesEnum ENTRY_PREVIEW_SCRIPTS_DIR_ENUM = new DirectoriesEnum(5, "entry_preview_scripts_dir", "/scripts/entry_preview/");
  public static final DirectoriesEnum ENTRY_BUILD_SCRIPTS_DIR_ENUM = new DirectoriesEnum(6, "entry_build_scripts_dir", "/scripts/entry_build/");
  public static final DirectoriesEnum QMSG_PROCESSOR_SCRIPTS_DIR_ENUM = new DirectoriesEnum(7, "qmsg_processor_scripts_dir", "/scripts/qmsg_processor/");

  /**
   * Built once from the eight constants above it, in their order.
   */
  public static final String[] dbNames = dbNames(ALL);

  private DirectoriesEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static DirectoriesEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static DirectoriesEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static DirectoriesEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static DirectoriesEnum[] getEnums() {
    return ALL.toArray(new DirectoriesEnum[0]);
  }

  /**
   * Returns the shared dbNames array itself, while getStrValues builds its array through strValues
   * on each call.
   */
  public static String[] getDbNames() {
    return dbNames;
  }

  public static String[] getStrValues() {
    return strValues(ALL);
  }
}
