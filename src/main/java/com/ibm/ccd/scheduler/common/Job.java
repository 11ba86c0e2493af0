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
    jobId = GenDb.nextVal(ctx, "tsch_job_job_seq");
    GenDb.update(ctx, "insert into tsch_job_job (job_id, job_company_id, job_user_id, job_executable,"
        + " job_description, job_recurring) values (?, ?, ?, ?, ?, ?)", jobId, companyId, userId, executable.db,
        description, String.valueOf(recurring));
    for (Map.Entry<String, String> param : params.entrySet()) {
      GenDb.update(ctx, "insert into tsch_jbp_job_param (jbp_job_id, jbp_name, jbp_value) values (?, ?, ?)", jobId,
          param.getKey(), param.getValue());
    }
    for (Schedule schedule : schedules) {
      schedule.insertToDb(jobId, companyId);
    }
    Scheduler.wakeUp();
  }

  // area G1
  /** A job whose parameters are the first values of the attributes. */
  public Job(AustinContext ctx, ExecutableEnum executable, String description, int userId, int companyId,
      com.ibm.ccd.common.util.common.Attributes params, char recurring) {
    this(ctx, executable, description, userId, companyId, recurring);
    for (Map.Entry<String, java.util.ArrayList<String>> e : params.getAll().entrySet()) {
      if (!e.getValue().isEmpty()) {
        addParam(e.getKey(), e.getValue().get(0));
      }
    }
  }
}
