package com.ibm.ccd.common.gendb;

/** The table tpfm_ppr_profile: the saved performance profiles (PerfLog.dump writes them). */
public final class GenPfmPprProfileTable {

  /** The id of no profile. */
  public static final int PROFILE_ID_DEFAULT_VALUE = -1;

  /**
   * Holds only a constant; never made.
   */
  private GenPfmPprProfileTable() {
  }
}
