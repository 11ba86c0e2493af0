/*
 * Defines three run states as constants numbered 0 to 2, each with a one-letter db code and a
 * readable name: C for Completed, R for Running and E for Error. The constructor adds each to ALL,
 * which backs the lookups and getEnums.
 */
package com.ibm.ccd.common.enum_.gen;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.enum_.AustinEnum;

/** The states of a run of an entry processor (tctg_epr_entry_processor_run). */
public final class EntryProcessorStatusEnum extends AustinEnum {

  private static final List<EntryProcessorStatusEnum> ALL = new ArrayList<>();

  public static final EntryProcessorStatusEnum COMPLETED_ENUM = new EntryProcessorStatusEnum(0, "C", "Completed");
  public static final EntryProcessorStatusEnum RUNNING_ENUM = new EntryProcessorStatusEnum(1, "R", "Running");
  public static final EntryProcessorStatusEnum ERROR_ENUM = new EntryProcessorStatusEnum(2, "E", "Error");

  public static final String[] dbNames = dbNames(ALL);

  /**
   * Private, so these three are the only instances; each is appended to ALL in declaration order,
   * which gives them positions 0, 1 and 2 to match their numbers.
   */
  private EntryProcessorStatusEnum(int num, String db, String str) {
    super(num, db, str);
    ALL.add(this);
  }

  public static EntryProcessorStatusEnum getEnumFromDbName(String db) {
    return byDb(ALL, db);
  }

  public static EntryProcessorStatusEnum getEnumFromIntValue(int num) {
    return byNum(ALL, num);
  }

  public static EntryProcessorStatusEnum getEnumFromStrValue(String str) {
    return byStr(ALL, str);
  }

  public static EntryProcessorStatusEnum[] getEnums() {
    return ALL.toArray(new EntryProcessorStatusEnum[0]);
  }
}
