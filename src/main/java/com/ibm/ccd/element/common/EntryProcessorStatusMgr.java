package com.ibm.ccd.element.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How far the entry processor runs that are going on in this program have come: the number of
 * the entry being processed and the number of entries, by run id. A run is known here only while
 * it goes on.
 */
public class EntryProcessorStatusMgr {

  /**
   * Static, so every instance shares the runs. The ConcurrentHashMap lets several runs report at
   * once.
   */
  private static final Map<Integer, int[]> RUNS = new ConcurrentHashMap<>();

  /** Records that a run is at an entry (from 1) of its entries. */
  public void setProgress(int runId, int currentEntry, int totalEntries) {
    // A new array per call, so a reader never pairs the current entry of one call with the total
    // of another.
    RUNS.put(runId, new int[] {currentEntry, totalEntries});
  }

  /** Forgets a run that ended. */
  public void remove(int runId) {
    RUNS.remove(runId);
  }

  public int getCurrentEntry(int runId) {
    int[] progress = RUNS.get(runId);
    return progress == null ? 0 : progress[0];
  }

  public int getTotalEntries(int runId) {
    int[] progress = RUNS.get(runId);
    return progress == null ? 0 : progress[1];
  }

  /** The share of the entries of a run processed, from 0 to 100. */
  public int getPercentage(int runId) {
    int total = getTotalEntries(runId);
    // Integer division rounds down: entry 3 of 8 gives 37. A run that is unknown or has no total
    // gives 0.
    return total == 0 ? 0 : getCurrentEntry(runId) * 100 / total;
  }
}
