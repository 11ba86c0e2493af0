package com.ibm.ccd.scheduler.common;

import java.util.Date;

/** A schedule of a job that a scheduler runs now: its id, its job's id and when the run started. */
public class RunningInfo {

  private final int scheduleId;
  private final int jobId;
  private final Date started;

  public RunningInfo(int scheduleId, int jobId, Date started) {
    this.scheduleId = scheduleId;
    this.jobId = jobId;
    this.started = started;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public int getJobId() {
    return jobId;
  }

  public Date getStarted() {
    return started;
  }
}
