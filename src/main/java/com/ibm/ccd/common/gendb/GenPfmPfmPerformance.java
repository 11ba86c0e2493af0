/*
 * Holds one page's timing figures for one flush as a plain mutable bean.
 * GenPfmPfmPerformanceTable.read fills it, and getById returns one per page of a flush, sorted by
 * nref.
 */
package com.ibm.ccd.common.gendb;

/** A row of tpfm_pfm_performance: the times of a page (nref, its page id) in one flush (index). */
public class GenPfmPfmPerformance {

  /**
   * Matches pfi_index of a flush; -1 (GenPfmPfmPerformanceTable.INDEX_DEFAULT_VALUE) stands for
   * the times counted since the last flush, so getById(ctx, -1) returns those.
   */
  private int index;
  private int nref;
  /**
   * All four figures are ints read with getInt; nothing here checks that min is at most max or
   * that total fits the count.
   */
  private int count;
  private int total;
  private int max;
  private int min;

  public GenPfmPfmPerformance() {
  }

  public GenPfmPfmPerformance(int index, int nref, int count, int total, int max, int min) {
    this.index = index;
    this.nref = nref;
    this.count = count;
    this.total = total;
    this.max = max;
    this.min = min;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getNref() {
    return nref;
  }

  public void setNref(int nref) {
    this.nref = nref;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public int getMax() {
    return max;
  }

  public void setMax(int max) {
    this.max = max;
  }

  public int getMin() {
    return min;
  }

  public void setMin(int min) {
    this.min = min;
  }
}
