package com.ibm.ccd.scheduler.common;

import java.util.Date;

import com.ibm.ccd.perf.common.PerfLog;

/**
 * A run going on now with what it tells of itself so far: its progress and debug log (its
 * schedule detail) and its performance log. A request to stop it is kept here for the run.
 */
public class RunningInfoPlus extends RunningInfo {

  private final ScheduleDetail detail;
  private final PerfLog perfLog;
  /**
   * Volatile because requestStop is called from another thread than the one doing the run, and
   * neither takes a lock.
   */
  private volatile boolean stopRequested;

  RunningInfoPlus(int index, int scheduleId, int jobId, int companyId, int userId, String jobDescription,
      String scheduleDescription, Date startTime, String svcShortName, int threadIndex, ScheduleDetail detail,
      PerfLog perfLog) {
    super(index, scheduleId, jobId, companyId, userId, jobDescription, scheduleDescription, startTime, svcShortName,
        threadIndex);
    this.detail = detail;
    this.perfLog = perfLog;
  }

  public ScheduleDetail getSchDetail() {
    return detail;
  }

  /** The performance log of the run, its sections so far. */
  public PerfLog getPerfInfo() {
    return perfLog;
  }

  /**
   * Needs a detail; a run made with a null detail throws NullPointerException here.
   */
  public String getDebugLog() {
    return detail.getDebugLog();
  }

  /**
   * Only raises the flag; the run stops only where its own code checks isStopRequested.
   */
  void requestStop() {
    stopRequested = true;
  }

  boolean isStopRequested() {
    return stopRequested;
  }
}
