package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * When a job runs. A schedule is kept in tsch_sch_schedule with its state: S (scheduled), R
 * (running), C (completed) or F (failed), the times of its run and what the run reported.
 */
public class Schedule {

  public static final String STATUS_SCHEDULED = "S";
  public static final String STATUS_RUNNING = "R";
  public static final String STATUS_COMPLETED = "C";
  public static final String STATUS_FAILED = "F";

  private final AustinContext ctx;
  private int scheduleId = -1;
  private int jobId;
  private final String description;
  private final ScheduleTypeEnum type;

  /** A schedule of the job of this id (-1 while the job is not stored yet). */
  public Schedule(AustinContext ctx, int jobId, String description, ScheduleTypeEnum type) {
    this.ctx = ctx;
    this.jobId = jobId;
    this.description = description;
    this.type = type;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public int getJobId() {
    return jobId;
  }

  /** Stores the schedule for its job, due now when it is immediate. */
  void insertToDb(int jobId, int companyId) throws SQLException {
    this.jobId = jobId;
    scheduleId = GenDb.nextVal(ctx, "tsch_sch_schedule_seq");
    GenDb.update(ctx, "insert into tsch_sch_schedule (sch_id, sch_job_id, sch_company_id, sch_type, sch_description,"
        + " sch_next_run, sch_status) values (?, ?, ?, ?, ?, ?, ?)", scheduleId, jobId, companyId, type.db,
        description, ScheduleTypeEnum.IMMEDIATE_ENUM == type ? new Date() : null, STATUS_SCHEDULED);
  }
}
