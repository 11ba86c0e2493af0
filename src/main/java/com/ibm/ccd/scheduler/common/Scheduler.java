package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.util.Date;
import java.util.Map;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The scheduler service: a thread of the program (its thread 0) that runs the jobs whose
 * schedules are due, one at a time, each as the user who scheduled it, leaving the jobs that must
 * run on another scheduler. It looks for due schedules every scheduler_poll_seconds, and more
 * often for a few seconds after a schedule is stored. Each run is recorded (ScheduleStatus) when
 * it ends, with its progress, debug log and performance profile; while it goes on, JobStatus
 * knows it. A due schedule whose job still runs is recorded as a run of the system instead.
 */
public class Scheduler implements Runnable {

  /**
   * WAKE is both the lock and the monitor for waiting and waking. wokenUntil is written under it
   * and read under it in run, and it is shared by every scheduler in the program.
   */
  private static final Object WAKE = new Object();
  private static final Logger LOGGER = Logger.getLogger("scheduler");
  /** How long after a schedule is stored the schedulers look for due schedules often (ms). */
  private static final long WOKEN_MILLIS = 3000;
  /**
   * While woken, a scheduler waits at most 200 ms between looks, so a 3000 ms window gives about
   * 15 looks instead of one per poll.
   */
  private static final long WOKEN_POLL_MILLIS = 200;
  private static volatile long wokenUntil;

  private final String name;
  private volatile boolean running;
  private Thread thread;
  private Date started;
  private int jobsRun;
  private volatile String currentJob;
  private volatile RunningInfoPlus currentRun;

  public Scheduler(String name) {
    this.name = name;
  }

  /** Tells the running schedulers to look for due schedules now, and often for a while. */
  public static void wakeUp() {
    RootAdmin.startServices();
    synchronized (WAKE) {
      // Each call moves the end of the window to 3 s after now. Calls close together do not add
      // up.
      wokenUntil = System.currentTimeMillis() + WOKEN_MILLIS;
      WAKE.notifyAll();
    }
  }

  public synchronized void start() {
    // A second start while running does nothing, so there is never more than one thread per
    // scheduler.
    if (running) {
      return;
    }
    running = true;
    started = new Date();
    thread = new Thread(this, "scheduler " + name);
    // As a daemon thread it does not keep the JVM alive.
    thread.setDaemon(true);
    thread.start();
  }

  /** Stops the scheduler after the job it runs; abort interrupts that job. */
  public synchronized void stop(boolean abort) {
    running = false;
    // The notify makes a waiting thread see running == false at once instead of after its poll
    // time.
    synchronized (WAKE) {
      WAKE.notifyAll();
    }
    // Without abort, the job that runs now goes on to its end, and the loop ends when it next
    // checks running.
    if (abort && thread != null) {
      thread.interrupt();
    }
  }

  /**
   * Asks the job that the scheduler's thread of this number runs to stop: the thread is
   * interrupted, and the run ends as failed when the job gives up. False when it runs none.
   */
  public synchronized boolean stopJob(int threadIndex) {
    // currentRun is read once, so the check and the stop refer to the same run even if it ends
    // meanwhile.
    RunningInfoPlus run = currentRun;
    if (threadIndex != 0 || run == null || thread == null) {
      return false;
    }
    // The stop request is marked before the interrupt, so a job that fails on the interrupt is
    // recorded as stopped on request.
    run.requestStop();
    thread.interrupt();
    return true;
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
    // The setting is in seconds: 5, the fallback given to checkInt, gives 5000 ms.
    long pollMillis = 1000L * StringUtils.checkInt(Configuration.getValue("scheduler_poll_seconds"), 5);
    while (running) {
      try {
        // Due schedules are run back to back without waiting. jobsRun also counts the runs
        // recorded as system runs because their job still ran.
        while (running && runNextDueSchedule()) {
          jobsRun++;
        }
      } catch (Throwable t) {
        LOGGER.error("The scheduler " + name + " cannot read the schedules", t);
      }
      synchronized (WAKE) {
        try {
          if (running) {
            // The wait time is chosen anew on every pass, so a wakeUp during a wait shortens the
            // next waits too.
            WAKE.wait(System.currentTimeMillis() < wokenUntil ? WOKEN_POLL_MILLIS : pollMillis);
          }
        } catch (InterruptedException e) {
          // stopped, or woken to look again
        }
      }
    }
  }

  /** Claims the first due schedule that this scheduler may run and runs its job; false when none is due. */
  private boolean runNextDueSchedule() throws SQLException {
    AustinContext ctx = new AustinContext();
    try {
      Date now = new Date();
      // Only enabled, due schedules whose job is bound to no scheduler or to this one's name. The
      // oldest next run comes first, and ties go by id.
      Integer[] due = GenDb.query(ctx, Integer.class, rs -> rs.getInt(1), "select sch_id from tsch_sch_schedule"
          + " join tsch_job_job on job_id = sch_job_id where sch_enabled = ? and sch_next_run <= ?"
          + " and (job_run_on_svc is null or job_run_on_svc = ?) order by sch_next_run, sch_id",
          String.valueOf(Schedule.ENABLED), now, name);
      for (Integer scheduleId : due) {
        Schedule schedule;
        try {
          schedule = Schedule.getById(ctx, scheduleId);
        } catch (com.ibm.ccd.common.error.AustinException e) {
          continue; // taken away meanwhile
        }
        // The schedule is checked again as loaded, since it may have been run or moved meanwhile.
        // It runs only when claim accepts it; otherwise the next one is tried.
        if (schedule.getNextRunningTime() != null && !schedule.getNextRunningTime().after(now) && schedule.claim(now)) {
          runSchedule(ctx, schedule);
          // After one run the caller queries again, with a fresh time.
          return true;
        }
      }
      return false;
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  private void runSchedule(AustinContext ctx, Schedule schedule) throws SQLException {
    // The index is taken before the still-running check, so the system run recorded there has one
    // too.
    int index = GenDb.nextVal(ctx, "tsch_scc_schedule_completion_seq");
    String[] job = GenDb.queryOne(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2),
        rs.getString(3), rs.getString(4)}, "select job_company_id, job_user_id, job_executable, job_description"
            + " from tsch_job_job where job_id = ?", schedule.getJobId());
    int companyId = Integer.parseInt(job[0]);
    int userId = Integer.parseInt(job[1]);
    Date start = new Date();
    ScheduleDetail detail = new ScheduleDetail(start.getTime());
    // JobStatus knows the runs of every scheduler, so a job never runs twice at once. The claimed
    // schedule is recorded as a system run with start = end and no profile (-1).
    if (JobStatus.getRunningByJobId(schedule.getJobId()).length > 0) {
      detail.debug("The job still runs: this run is left out");
      ScheduleStatus.insert(ctx, new ScheduleStatus(index, schedule.getScheduleId(), schedule.getJobId(), companyId,
          userId, job[3], schedule.getDescription(), ScheduleStatusEnum.SYSTEM_ENUM, start, start,
          "The job was still running", name, -1), detail);
      return;
    }
    RunningInfoPlus run = new RunningInfoPlus(index, schedule.getScheduleId(), schedule.getJobId(), companyId, userId,
        job[3], schedule.getDescription(), start, name, 0, detail, ctx.getPerfLog());
    // The status stays ERROR unless execute returns.
    ScheduleStatusEnum status = ScheduleStatusEnum.ERROR_ENUM;
    String message;
    // These are set before the try so the finally always clears them and ends the run in
    // JobStatus.
    currentJob = job[3];
    currentRun = run;
    JobStatus.started(run);
    ScheduleDetail.setCurrent(detail);
    try {
      detail.debug("Scheduler " + name + " starts the job " + schedule.getJobId() + " (" + job[2] + ") of schedule "
          + schedule.getScheduleId());
      Map<String, String> params = Job.getParams(ctx, schedule.getJobId());
      detail.debug("Parameters: " + params);
      if (!ctx.getSecurityContext().validateUser(userId)) {
        throw new IllegalStateException("The user who scheduled the job is gone");
      }
      String[] company = GenDb.queryOne(ctx, String[].class, rs -> new String[] {rs.getString(1)},
          "select cmp_code from tsec_cmp_company where cmp_company_id = ?", companyId);
      if (company != null) {
        ctx.getSecurityContext().setEffCmpUsingCode(company[0]);
      }
      ExecutableEnum kind = ExecutableEnum.getEnumFromDbName(job[2]);
      if (kind == null) {
        throw new IllegalStateException("No executable " + job[2]);
      }
      Executable executable = ExecutableCache.get(kind);
      String section = "Executable::" + kind.getNonLocalizedString();
      // The profile is reset so it covers this executable only.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin(section);
      try {
        message = executable.execute(ctx, params);
      } finally {
        ctx.getPerfLog().end(section);
      }
      status = ScheduleStatusEnum.COMPLETED_ENUM;
      detail.debug("The job ended: " + message);
    } catch (Throwable t) {
      LOGGER.error("The job of schedule " + schedule.getScheduleId() + " failed", t);
      // The job's unfinished writes are undone before the run is recorded.
      ctx.getDBContext().rollback();
      message = run.isStopRequested() ? "Stopped on request: " + t : String.valueOf(t.getMessage());
      detail.debug("The job failed: " + t);
    } finally {
      ScheduleDetail.setCurrent(null);
      JobStatus.ended(run);
      currentRun = null;
      currentJob = null;
      Thread.interrupted(); // a stop asked for this job only
    }
    // The record is written in a transaction of its own, after the job's work was committed or
    // rolled back.
    ctx.getDBContext().cleanUp();
    try {
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      // The message is cut to its first 4000 characters; null stays null.
      ScheduleStatus.insert(ctx, new ScheduleStatus(index, schedule.getScheduleId(), schedule.getJobId(), companyId,
          userId, job[3], schedule.getDescription(), status, start, new Date(),
          message == null || message.length() <= 4000 ? message : message.substring(0, 4000), name,
          ctx.getPerfLog().getLastProfileId()), detail);
      ctx.getDBContext().commit();
    } catch (SQLException e) {
      // On failure the record is undone and the error goes up to run, which logs it.
      ctx.getDBContext().rollback();
      throw e;
    }
  }
}
