package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The scheduler service: a thread of the program that runs the jobs whose schedules are due, one
 * at a time, each as the user who scheduled it. It looks for due schedules every
 * scheduler_poll_seconds, and at once when a job is stored.
 */
public class Scheduler implements Runnable {

  private static final Object WAKE = new Object();
  private static final Logger LOGGER = Logger.getLogger("scheduler");

  private final String name;
  private volatile boolean running;
  private Thread thread;
  private Date started;
  private int jobsRun;
  private volatile String currentJob;

  public Scheduler(String name) {
    this.name = name;
  }

  /** Tells the running schedulers to look for due schedules now. */
  public static void wakeUp() {
    RootAdmin.startServices();
    synchronized (WAKE) {
      WAKE.notifyAll();
    }
  }

  public synchronized void start() {
    if (running) {
      return;
    }
    running = true;
    started = new Date();
    thread = new Thread(this, "scheduler " + name);
    thread.setDaemon(true);
    thread.start();
  }

  /** Stops the scheduler after the job it runs; abort interrupts that job. */
  public synchronized void stop(boolean abort) {
    running = false;
    synchronized (WAKE) {
      WAKE.notifyAll();
    }
    if (abort && thread != null) {
      thread.interrupt();
    }
  }

  public boolean isRunning() {
    return running;
  }

  public Date getStarted() {
    return started;
  }

  public int getJobsRun() {
    return jobsRun;
  }

  /** The description of the job that runs now, or null. */
  public String getCurrentJob() {
    return currentJob;
  }

  public void run() {
    long pollMillis = 1000L * StringUtils.checkInt(Configuration.getValue("scheduler_poll_seconds"), 5);
    while (running) {
      try {
        while (running && runNextDueSchedule()) {
          jobsRun++;
        }
      } catch (Throwable t) {
        LOGGER.error("The scheduler " + name + " cannot read the schedules", t);
      }
      synchronized (WAKE) {
        try {
          if (running) {
            WAKE.wait(pollMillis);
          }
        } catch (InterruptedException e) {
          // stopped, or woken to look again
        }
      }
    }
  }

  /** Claims the first due schedule and runs its job; false when none is due. */
  private boolean runNextDueSchedule() throws SQLException {
    AustinContext ctx = new AustinContext();
    try {
      String[][] due = ctx.getDBContext().executeQuery("select sch_id from tsch_sch_schedule where sch_status = '"
          + Schedule.STATUS_SCHEDULED + "' and sch_next_run <= localtimestamp order by sch_next_run, sch_id");
      for (String[] row : due) {
        int scheduleId = Integer.parseInt(row[0]);
        if (GenDb.update(ctx, "update tsch_sch_schedule set sch_status = ?,"
            + " sch_start_time = ? where sch_id = ? and sch_status = ?", Schedule.STATUS_RUNNING, new Date(),
            scheduleId, Schedule.STATUS_SCHEDULED) == 1) {
          runSchedule(ctx, scheduleId);
          return true;
        }
      }
      return false;
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  private void runSchedule(AustinContext ctx, int scheduleId) throws SQLException {
    String status = Schedule.STATUS_FAILED;
    String message;
    try {
      String[][] job = query(ctx, "select job_id, job_company_id, job_user_id, job_executable, job_description"
          + " from tsch_job_job join tsch_sch_schedule on sch_job_id = job_id where sch_id = ?", scheduleId);
      currentJob = job[0][4];
      Map<String, String> params = new LinkedHashMap<>();
      for (String[] param : query(ctx, "select jbp_name, jbp_value from tsch_jbp_job_param where jbp_job_id = ?",
          Integer.parseInt(job[0][0]))) {
        params.put(param[0], param[1]);
      }
      if (!ctx.getSecurityContext().validateUser(Integer.parseInt(job[0][2]))) {
        throw new IllegalStateException("The user who scheduled the job is gone");
      }
      String[][] company = query(ctx, "select cmp_code from tsec_cmp_company where cmp_company_id = ?",
          Integer.parseInt(job[0][1]));
      if (company.length > 0) {
        ctx.getSecurityContext().setEffCmpUsingCode(company[0][0]);
      }
      ExecutableEnum kind = ExecutableEnum.getEnumFromDbName(job[0][3]);
      if (kind == null) {
        throw new IllegalStateException("No executable " + job[0][3]);
      }
      Executable executable = (Executable) Class.forName(kind.executableClassName).getConstructor().newInstance();
      String section = "Executable::" + kind.getNonLocalizedString();
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin(section);
      try {
        message = executable.execute(ctx, params);
      } finally {
        ctx.getPerfLog().end(section);
      }
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
      status = Schedule.STATUS_COMPLETED;
    } catch (Throwable t) {
      LOGGER.error("The job of schedule " + scheduleId + " failed", t);
      ctx.getDBContext().rollback();
      message = String.valueOf(t.getMessage());
    } finally {
      currentJob = null;
    }
    ctx.getDBContext().cleanUp();
    GenDb.update(ctx, "update tsch_sch_schedule set sch_status = ?, sch_end_time = ?,"
        + " sch_message = ? where sch_id = ?", status, new Date(), message, scheduleId);
  }

  private static String[][] query(AustinContext ctx, String sql, Object... params) throws AustinException {
    return (String[][]) new Query(ctx, sql, params).execute();
  }
}
