package com.ibm.ccd.common.gendb;

/** A row of tpfm_pfi_perf_index: one flush of the page times to the database, and when it was. */
public class GenPfmPfiPerfIndex {

  /**
   * The flush number. The tpfm_pfm_performance rows of that flush carry the same index.
   */
  private int index;
  private String info;

  public GenPfmPfiPerfIndex() {
  }

  public GenPfmPfiPerfIndex(int index, String info) {
    this.index = index;
    this.info = info;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }
}
