package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * A job for the scheduler: the work of a kind (ExecutableEnum) with its parameters, done as a user
 * of a company, when its schedules say. Kept in tsch_job_job and tsch_jbp_job_param.
 */
public class Job {

  private final AustinContext ctx;
  private int jobId = -1;
  private final ExecutableEnum executable;
  private final String description;
  private final int userId;
  private final int companyId;
  private final char recurring;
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

  public void addSchedule(Schedule schedule) {
    schedules.add(schedule);
  }

  public void addParam(String name, String value) {
    params.put(name, value);
  }

  public int getJobId() {
    return jobId;
  }

  /** Stores the job with its parameters and schedules, and tells the scheduler. */
  public void insertToDb() throws SQLException {
    if (jobId == -1) { // a job read by getById is stored already: only its new schedules are
    jobId = GenDb.nextVal(ctx, "tsch_job_job_seq");
    GenDb.update(ctx, "insert into tsch_job_job (job_id, job_company_id, job_user_id, job_executable,"
        + " job_description, job_recurring) values (?, ?, ?, ?, ?, ?)", jobId, companyId, userId, executable.db,
        description, String.valueOf(recurring));
    for (Map.Entry<String, String> param : params.entrySet()) {
      GenDb.update(ctx, "insert into tsch_jbp_job_param (jbp_job_id, jbp_name, jbp_value) values (?, ?, ?)", jobId,
          param.getKey(), param.getValue());
    }
    }
    for (Schedule schedule : schedules) {
      schedule.insertToDb(jobId, companyId);
    }
    Scheduler.wakeUp();
  }

  // area H: jobs with their parameters as named values
  /**
   * A job whose parameters are the first value of each of the attributes. Its callers schedule it
   * in a try that refuses the scheduling on an AustinException, which the signature keeps.
   */
  public Job(AustinContext ctx, ExecutableEnum executable, String description, int userId, int companyId,
      com.ibm.ccd.common.util.common.Attributes attributes, char recurring)
      throws com.ibm.ccd.common.error.AustinException {
    this(ctx, executable, description, userId, companyId, recurring);
    for (Object name : attributes.getAll().keySet()) {
      addParam((String) name, attributes.getValue((String) name));
    }
  }

  // area J: the stored job of a feed or an export, to which a run is added
  /** The stored job of this id, with its parameters (its schedules are not read), or null. */
  public static Job getById(AustinContext ctx, int jobId) throws SQLException {
    Job job = GenDb.queryOne(ctx, Job.class, rs -> new Job(ctx, ExecutableEnum.getEnumFromDbName(rs.getString(1)),
        rs.getString(2), rs.getInt(3), rs.getInt(4), rs.getString(5) == null ? ' ' : rs.getString(5).charAt(0)),
        "select job_executable, job_description, job_user_id, job_company_id, job_recurring from tsch_job_job"
            + " where job_id = ?", jobId);
    if (job != null) {
      job.jobId = jobId;
      for (String[] p : GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
          "select jbp_name, jbp_value from tsch_jbp_job_param where jbp_job_id = ?", jobId)) {
        job.params.put(p[0], p[1]);
      }
    }
    return job;
  }

  /** Deletes a stored job with its parameters and schedules. */
  public static void deleteById(AustinContext ctx, int jobId) throws SQLException {
    GenDb.update(ctx, "delete from tsch_sch_schedule where sch_job_id = ?", jobId);
    GenDb.update(ctx, "delete from tsch_jbp_job_param where jbp_job_id = ?", jobId);
    GenDb.update(ctx, "delete from tsch_job_job where job_id = ?", jobId);
  }
}
