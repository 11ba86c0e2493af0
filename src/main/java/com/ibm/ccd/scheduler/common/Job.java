package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A job for the scheduler: the work of a kind (ExecutableEnum) with its parameters, done as a user
 * of a company, when its schedules say, on any scheduler or only on the one named (run on
 * scheduler). A recurring job (R) may be given more schedules and run again. Kept in
 * tsch_job_job and tsch_jbp_job_param.
 */
public class Job {

  private final AustinContext ctx;
  /**
   * -1 until insertToDb stores the job.
   */
  private int jobId = -1;
  private final ExecutableEnum executable;
  private final String description;
  private final int userId;
  private final int companyId;
  private final char recurring;
  private String runOnSvc;
  private final List<Schedule> schedules = new ArrayList<>();
  private final Map<String, String> params = new LinkedHashMap<>();

  /** recurring is 'R' for a job that may run again on later schedules. */
  public Job(AustinContext ctx, ExecutableEnum executable, String description, int userId, int companyId,
      char recurring) {
    this.ctx = ctx;
    this.executable = executable;
    this.description = description;
    this.userId = userId;
    this.companyId = companyId;
    this.recurring = recurring;
  }

  /** The job of this id with its schedules; refused when there is none. */
  public static Job getById(AustinContext ctx, int jobId) throws AustinException {
    Job job = GenDb.austin(() -> GenDb.queryOne(ctx, Job.class, rs -> {
      // A null or empty job_recurring reads as 'N', not recurring.
      String recurring = rs.getString("job_recurring");
      Job j = new Job(ctx, ExecutableEnum.getEnumFromDbName(rs.getString("job_executable")),
          rs.getString("job_description"), rs.getInt("job_user_id"), rs.getInt("job_company_id"),
          recurring == null || recurring.length() == 0 ? 'N' : recurring.charAt(0));
      j.jobId = rs.getInt("job_id");
      j.runOnSvc = rs.getString("job_run_on_svc");
      return j;
    }, "select job_id, job_company_id, job_user_id, job_executable, job_description, job_recurring, job_run_on_svc"
        + " from tsch_job_job where job_id = ?", jobId));
    if (job == null) {
      throw new AustinException("No job " + jobId);
    }
    // Read only once the job's row is known to exist.
    for (Schedule schedule : Schedule.getByJobId(ctx, jobId)) {
      job.schedules.add(schedule);
    }
    return job;
  }

  /** The ids of the jobs of a company, or of one user of it (userId 0 or more), by id. */
  public static int[] getJobIds(AustinContext ctx, int companyId, int userId) throws AustinException {
    // userId is bound twice: a negative one matches every user of the company.
    Integer[] ids = GenDb.austin(() -> GenDb.query(ctx, Integer.class, rs -> rs.getInt(1),
        "select job_id from tsch_job_job where job_company_id = ? and (? < 0 or job_user_id = ?) order by job_id",
        companyId, userId, userId));
    int[] jobIds = new int[ids.length];
    for (int i = 0; i < ids.length; i++) {
      jobIds[i] = ids[i];
    }
    return jobIds;
  }

  /** Disables the enabled schedules of the job; the number disabled. */
  public static int stopAllSchedules(AustinContext ctx, int jobId) throws AustinException {
    // Only enabled schedules are changed, so the count is of those that were enabled.
    return GenDb.austin(() -> GenDb.update(ctx, "update tsch_sch_schedule set sch_enabled = ? where sch_job_id = ?"
        + " and sch_enabled = ?", String.valueOf(Schedule.DISABLED), jobId, String.valueOf(Schedule.ENABLED)));
  }

  public void addSchedule(Schedule schedule) {
    schedules.add(schedule);
  }

  public void addParam(String name, String value) {
    params.put(name, value);
  }

  public int getJobId() {
    return jobId;
  }

  public String getDescription() {
    return description;
  }

  /** The user as whom the job runs. */
  public int getUserId() {
    return userId;
  }

  public int getCompanyId() {
    return companyId;
  }

  /** 'R' for a job that may run again. */
  public char getRecurring() {
    return recurring;
  }

  public ExecutableEnum getExecutableEnum() {
    return executable;
  }

  /** The scheduler that alone may run the job, or null for any. */
  public String getRunOnSvc() {
    return runOnSvc;
  }

  /** Sets the scheduler that alone may run the job; null or an empty name for any. */
  public void setRunOnSvc(String runOnSvc) {
    // Trimmed, and blank becomes null: " svc1 " is kept as svc1, and " " means any scheduler.
    this.runOnSvc = runOnSvc == null || runOnSvc.trim().length() == 0 ? null : runOnSvc.trim();
  }

  public Schedule[] getSchedules() {
    return schedules.toArray(new Schedule[0]);
  }

  /**
   * Stores the job: a new one with its parameters, or the changes of a stored one (the scheduler
   * it runs on); then the schedules added to it that are not stored yet, and tells the scheduler.
   */
  public void insertToDb() throws AustinException {
    GenDb.austin(() -> {
      // Parameters are written only with a new job; ones added to a stored job are not stored.
      if (jobId < 0) {
        jobId = GenDb.nextVal(ctx, "tsch_job_job_seq");
        GenDb.update(ctx, "insert into tsch_job_job (job_id, job_company_id, job_user_id, job_executable,"
            + " job_description, job_recurring, job_run_on_svc) values (?, ?, ?, ?, ?, ?, ?)", jobId, companyId,
            userId, executable.db, description, String.valueOf(recurring), runOnSvc);
        for (Map.Entry<String, String> param : params.entrySet()) {
          GenDb.update(ctx, "insert into tsch_jbp_job_param (jbp_job_id, jbp_name, jbp_value) values (?, ?, ?)",
              jobId, param.getKey(), param.getValue());
        }
      } else {
        // Of a stored job, only the scheduler it runs on is updated.
        GenDb.update(ctx, "update tsch_job_job set job_run_on_svc = ? where job_id = ?", runOnSvc, jobId);
      }
      return null;
    });
    // After the job's row, so the schedules of a new job get its id; stored ones (id 0 or more)
    // are left as they are.
    for (Schedule schedule : schedules) {
      if (schedule.getScheduleId() < 0) {
        schedule.insertToDb(jobId, companyId);
      }
    }
  }

  /** Takes the job away with its parameters and schedules; the record of its runs stays. */
  public void delete() throws AustinException {
    GenDb.austin(() -> {
      // Run through GenDb.austin, as deleteById itself throws SQLException.
      deleteById(ctx, jobId);
      return null;
    });
  }

  /**
   * The times of the month (0-11) of the year at which the enabled schedules of the job run, a
   * line each: the day of the month, a tab, the time and the schedule's description (as HTML).
   */
  public String getScheduledActivityString(int month, int year) {
    Calendar first = Calendar.getInstance();
    // clear() zeroes the time, so first is midnight on the 1st in the default time zone; adding a
    // month to December gives January of the next year.
    first.clear();
    first.set(year, month, 1);
    Calendar next = (Calendar) first.clone();
    next.add(Calendar.MONTH, 1);
    StringBuilder lines = new StringBuilder();
    for (Schedule schedule : schedules) {
      if (Schedule.ENABLED != schedule.getEnabled() || schedule.getNextRunningTime() == null) {
        continue;
      }
      Date at = schedule.getNextRunningTime();
      // a schedule every minute runs a great many times a month: the first ones are enough
      for (int n = 0; at != null && at.before(next.getTime()) && n < 100; n++) {
        // Runs before the month are skipped yet count toward the 100, so a schedule whose next run
        // is long before the month may show none in it.
        if (!at.before(first.getTime())) {
          Calendar day = Calendar.getInstance();
          day.setTime(at);
          // The day is a plain number; only the time and the description are escaped.
          lines.append(day.get(Calendar.DAY_OF_MONTH)).append('\t')
              .append(StringUtils.escapeForHTML(ctx.getDateContext().formatDateAsUserSpecified(at, true) + " "
                  + StringUtils.checkString(schedule.getDescription()))).append('\n');
        }
        // An immediate schedule runs once, so its loop ends after the first time.
        at = ScheduleTypeEnum.IMMEDIATE_ENUM == schedule.getSchTypeEnum() ? null
            : Schedule.nextRunAfter(schedule.getSchTypeEnum(), schedule.getStartTime(), schedule.getEvery(), at);
      }
    }
    return lines.toString();
  }

  /** The job's parameters, by name, as stored. */
  static Map<String, String> getParams(AustinContext ctx, int jobId) throws SQLException {
    Map<String, String> params = new LinkedHashMap<>();
    // A repeated name keeps its last value.
    for (String[] param : GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select jbp_name, jbp_value from tsch_jbp_job_param where jbp_job_id = ?", jobId)) {
      params.put(param[0], param[1]);
    }
    return params;
  }

  // the job of a feed or an export taken away with it
  /** Deletes a stored job with its parameters and schedules. */
  public static void deleteById(AustinContext ctx, int jobId) throws SQLException {
    // Schedules and parameters, which refer to the job, are deleted before its row.
    GenDb.update(ctx, "delete from tsch_sch_schedule where sch_job_id = ?", jobId);
    GenDb.update(ctx, "delete from tsch_jbp_job_param where jbp_job_id = ?", jobId);
    GenDb.update(ctx, "delete from tsch_job_job where job_id = ?", jobId);
  }

  /** A job whose parameters are the first values of the attributes. */
  public Job(AustinContext ctx, ExecutableEnum executable, String description, int userId, int companyId,
      com.ibm.ccd.common.util.common.Attributes params, char recurring) {
    this(ctx, executable, description, userId, companyId, recurring);
    // Only the first value of each attribute is kept; attributes with no values are skipped.
    for (Map.Entry<String, java.util.ArrayList<String>> e : params.getAll().entrySet()) {
      if (!e.getValue().isEmpty()) {
        addParam(e.getKey(), e.getValue().get(0));
      }
    }
  }
}
