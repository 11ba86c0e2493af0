package com.ibm.ccd.scheduler.common;

import java.util.Date;

/**
 * A run of a schedule that is going on now: its index (the run's record gets it when it ends),
 * its schedule and job as they were when it started, and where it runs: the scheduler service
 * (its short name) and the number of that scheduler's thread.
 */
public class RunningInfo {

  /**
   * The same index is the key in JobStatus and the index of the run's ScheduleStatus record once
   * it ends.
   */
  private final int index;
  private final int scheduleId;
  private final int jobId;
  private final int companyId;
  private final int userId;
  private final String jobDescription;
  private final String scheduleDescription;
  /**
   * The Date is kept as given and returned as the same object by getStartTime.
   */
  private final Date startTime;
  private final String svcShortName;
  private final int threadIndex;

  /**
   * Only this package makes these. Every field is final, so what a run says of itself stays as it
   * was when it started.
   */
  RunningInfo(int index, int scheduleId, int jobId, int companyId, int userId, String jobDescription,
      String scheduleDescription, Date startTime, String svcShortName, int threadIndex) {
    this.index = index;
    this.scheduleId = scheduleId;
    this.jobId = jobId;
    this.companyId = companyId;
    this.userId = userId;
    this.jobDescription = jobDescription;
    this.scheduleDescription = scheduleDescription;
    this.startTime = startTime;
    this.svcShortName = svcShortName;
    this.threadIndex = threadIndex;
  }

  public int getIndex() {
    return index;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public int getJobId() {
    return jobId;
  }

  public int getCompanyId() {
    return companyId;
  }

  /** The user of the job. */
  public int getUserId() {
    return userId;
  }

  public String getJobDescription() {
    return jobDescription;
  }

  public String getScheduleDescription() {
    return scheduleDescription;
  }

  public Date getStartTime() {
    return startTime;
  }

  /** The name of the scheduler service that runs it. */
  public String getSvcShortName() {
    return svcShortName;
  }

  /** The scheduler's thread that runs it. */
  public int getThreadIndex() {
    return threadIndex;
  }
}
