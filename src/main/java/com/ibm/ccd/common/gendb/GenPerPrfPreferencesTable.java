package com.ibm.ccd.common.gendb;

/** The table tper_prf_preferences: the modules placed on users' home pages. */
public final class GenPerPrfPreferencesTable {

  public static final int INSTANCE_ID_DEFAULT_VALUE = -1;

  /**
   * Holds only constants; never made.
   */
  private GenPerPrfPreferencesTable() {
  }
}
