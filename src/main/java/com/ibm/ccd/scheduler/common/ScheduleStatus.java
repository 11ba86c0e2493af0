package com.ibm.ccd.scheduler.common;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * A run of a schedule that ended (tsch_scc_schedule_completion), under its index: what its job
 * and schedule were called, its state, when it started and ended, what the job gave back, the
 * scheduler that ran it and its performance profile.
 */
public class ScheduleStatus {

  /**
   * One shared empty array; callers must not write into it.
   */
  public static final ScheduleStatus[] EMPTY_ARRAY = new ScheduleStatus[0];

  private static final String COLUMNS = "scc_index, scc_sch_id, scc_job_id, scc_company_id, scc_user_id,"
      + " scc_job_description, scc_sch_description, scc_status, scc_start_time, scc_end_time, scc_return_value,"
      + " scc_svc_name, scc_profile_id";
  private static final String SELECT = "select " + COLUMNS + " from tsch_scc_schedule_completion";

  private final int index;
  private final int scheduleId;
  private final int jobId;
  private final int companyId;
  private final int userId;
  private final String jobDescription;
  private final String scheduleDescription;
  private final ScheduleStatusEnum status;
  private final Date startTime;
  private final Date completionTime;
  private final String returnValue;
  private final String svcName;
  private final int profileId;

  /**
   * Only this package makes these; a run is recorded once, when it ends.
   */
  ScheduleStatus(int index, int scheduleId, int jobId, int companyId, int userId, String jobDescription,
      String scheduleDescription, ScheduleStatusEnum status, Date startTime, Date completionTime, String returnValue,
      String svcName, int profileId) {
    this.index = index;
    this.scheduleId = scheduleId;
    this.jobId = jobId;
    this.companyId = companyId;
    this.userId = userId;
    this.jobDescription = jobDescription;
    this.scheduleDescription = scheduleDescription;
    this.status = status;
    this.startTime = startTime;
    this.completionTime = completionTime;
    this.returnValue = returnValue;
    this.svcName = svcName;
    this.profileId = profileId;
  }

  private static ScheduleStatus read(ResultSet rs) throws SQLException {
    return new ScheduleStatus(rs.getInt("scc_index"), rs.getInt("scc_sch_id"), rs.getInt("scc_job_id"),
        rs.getInt("scc_company_id"), rs.getInt("scc_user_id"), rs.getString("scc_job_description"),
        rs.getString("scc_sch_description"), ScheduleStatusEnum.getEnumFromDbName(rs.getString("scc_status")),
        GenDb.date(rs, "scc_start_time"), GenDb.date(rs, "scc_end_time"), rs.getString("scc_return_value"),
        rs.getString("scc_svc_name"), rs.getInt("scc_profile_id"));
  }

  /**
   * `where` is pasted into the SQL as given; only params are bound. Latest start comes first, and
   * ties are broken by the higher index.
   */
  private static ScheduleStatus[] query(AustinContext ctx, String where, Object... params) throws AustinException {
    return GenDb.austin(() -> GenDb.query(ctx, ScheduleStatus.class, ScheduleStatus::read,
        SELECT + " where " + where + " order by scc_start_time desc, scc_index desc", params));
  }

  /** The run of this index, or null. */
  public static ScheduleStatus getByIndex(AustinContext ctx, int index) throws AustinException {
    // Null when there is no row. When several rows share the index, the latest one is returned.
    ScheduleStatus[] runs = query(ctx, "scc_index = ?", index);
    return runs.length == 0 ? null : runs[0];
  }

  /** The run of this index of the schedule, or null. */
  public static ScheduleStatus getByIdIndex(AustinContext ctx, int scheduleId, int index) throws AustinException {
    // Also null when the index is a run of another schedule.
    ScheduleStatus[] runs = query(ctx, "scc_sch_id = ? and scc_index = ?", scheduleId, index);
    return runs.length == 0 ? null : runs[0];
  }

  /** The runs of a schedule, the latest first. */
  public static ScheduleStatus[] getByScheduleId(AustinContext ctx, int scheduleId) throws AustinException {
    return query(ctx, "scc_sch_id = ?", scheduleId);
  }

  /** The runs of a job, the latest first. */
  public static ScheduleStatus[] getByJobId(AustinContext ctx, int jobId) throws AustinException {
    return query(ctx, "scc_job_id = ?", jobId);
  }

  /** The latest run of the schedule, or null. */
  public static ScheduleStatus getLastRunByScheduleId(AustinContext ctx, int scheduleId) throws AustinException {
    ScheduleStatus[] runs = getByScheduleId(ctx, scheduleId);
    return runs.length == 0 ? null : runs[0];
  }

  /** The latest run of the job, or null. */
  public static ScheduleStatus getLastRunByJobId(AustinContext ctx, int jobId) throws AustinException {
    ScheduleStatus[] runs = getByJobId(ctx, jobId);
    return runs.length == 0 ? null : runs[0];
  }

  /**
   * The runs of a company's jobs that started between the two times, the latest first: of the jobs
   * of one user unless the user id is below 0, in one state unless the state is null.
   */
  public static ScheduleStatus[] getScheduleStatus(AustinContext ctx, int userId, int companyId,
      ScheduleStatusEnum status, Date from, Date to) throws AustinException {
    // Both times are inclusive.
    StringBuilder where = new StringBuilder("scc_company_id = ? and scc_start_time >= ? and scc_start_time <= ?");
    List<Object> params = new ArrayList<>();
    params.add(companyId);
    params.add(from);
    params.add(to);
    // A user id below 0 gives the runs of every user of the company.
    if (userId >= 0) {
      where.append(" and scc_user_id = ?");
      params.add(userId);
    }
    if (status != null) {
      where.append(" and scc_status = ?");
      // Compared with the state's stored name.
      params.add(status.db);
    }
    return query(ctx, where.toString(), params.toArray());
  }

  /** Records a run that ended, with the progress and debug log of its detail. */
  static void insert(AustinContext ctx, ScheduleStatus run, ScheduleDetail detail) throws SQLException {
    // Fourteen placeholders: the thirteen COLUMNS plus the debug log, which is null when there is
    // no detail.
    GenDb.update(ctx, "insert into tsch_scc_schedule_completion (" + COLUMNS + ", scc_debug_log)"
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", run.index, run.scheduleId, run.jobId, run.companyId,
        run.userId, run.jobDescription, run.scheduleDescription, run.status.db, run.startTime, run.completionTime,
        run.returnValue, run.svcName, run.profileId, detail == null ? null : detail.getDebugLog());
    // The progress rows are written after the completion row, under the same index.
    if (detail != null) {
      detail.insert(ctx, run.index);
    }
  }

  /** The index of the run. */
  public int getIndex() {
    return index;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public int getJobId() {
    return jobId;
  }

  public String getJobDescription() {
    return jobDescription;
  }

  public String getScheduleDescription() {
    return scheduleDescription;
  }

  public ScheduleStatusEnum getStatus() {
    return status;
  }

  public Date getStartTime() {
    return startTime;
  }

  public Date getCompletionTime() {
    return completionTime;
  }

  /** What the job gave back, or why it failed. */
  public String getReturnValue() {
    return returnValue;
  }

  /** The run's performance profile, or -1 (0) when none was kept. */
  public int getProfileId() {
    return profileId;
  }
}
