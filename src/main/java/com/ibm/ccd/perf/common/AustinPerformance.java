package com.ibm.ccd.perf.common;

import java.util.Map;
import java.util.TreeMap;

/** How long the pages took to serve: per page id, the count, the total and the longest time. */
public final class AustinPerformance {

  /** Per page id: count, total milliseconds, longest milliseconds. */
  public static final Map<Integer, long[]> urlPerf = new TreeMap<>();

  private AustinPerformance() {
  }

  public static void update(int pageId, long millis) {
    synchronized (urlPerf) {
      long[] p = urlPerf.computeIfAbsent(pageId, k -> new long[3]);
      p[0]++;
      p[1] += millis;
      p[2] = Math.max(p[2], millis);
    }
  }
}
