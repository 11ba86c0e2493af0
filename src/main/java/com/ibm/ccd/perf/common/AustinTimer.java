package com.ibm.ccd.perf.common;

/** Measures the time from its creation (or start) to stop, in milliseconds. */
public class AustinTimer {

  private long start = System.currentTimeMillis();
  private long stop = -1;

  public void start() {
    start = System.currentTimeMillis();
    stop = -1;
  }

  public void stop() {
    stop = System.currentTimeMillis();
  }

  /** The milliseconds between start and stop, or until now while running. */
  public long getDiff() {
    // A negative stop means the timer is still running, so the difference keeps counting up to
    // now.
    return (stop < 0 ? System.currentTimeMillis() : stop) - start;
  }
}
