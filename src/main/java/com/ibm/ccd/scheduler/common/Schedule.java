package com.ibm.ccd.scheduler.common;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * When a job runs (tsch_sch_schedule): a schedule of a ScheduleTypeEnum type starts at its start
 * time and, when it repeats, runs again every number ("every") of its type's unit after it. It is
 * enabled (E) or disabled (D); its next run is when the scheduler runs it next (null: never again).
 * A run that the scheduler missed (the program was down) is not made up: a repeating schedule
 * goes on with its first run time after the run it makes.
 */
public class Schedule {

  /**
   * Stored in sch_enabled as a one-character string.
   */
  public static final char ENABLED = 'E';
  public static final char DISABLED = 'D';

  private static final String COLUMNS = "sch_id, sch_job_id, sch_company_id, sch_user_id, sch_type, sch_description,"
      + " sch_start_time, sch_every, sch_next_run, sch_enabled";

  private final AustinContext ctx;
  /**
   * -1 means not stored yet: insertToDb then inserts a new row instead of updating.
   */
  private int scheduleId = -1;
  private int jobId;
  /**
   * -1 means the job's company is not known; insertToDb looks it up from the job.
   */
  private int companyId = -1;
  private int userId;
  private String description;
  private ScheduleTypeEnum type;
  private Date startTime;
  /**
   * every is treated as at least 1 by nextRunAfter, whatever is stored.
   */
  private int every = 1;
  private Date nextRun;
  private char enabled = ENABLED;

  /** A schedule of the job of this id (-1 while the job is not stored yet), made by the session's user. */
  public Schedule(AustinContext ctx, int jobId, String description, ScheduleTypeEnum type) {
    this.ctx = ctx;
    this.jobId = jobId;
    this.description = description;
    this.type = type;
    // The session's user; read() overwrites this with the stored creator.
    this.userId = ctx.getSecurityContext().getUserId();
  }

  private static Schedule read(AustinContext ctx, ResultSet rs) throws SQLException {
    Schedule s = new Schedule(ctx, rs.getInt("sch_job_id"), rs.getString("sch_description"),
        ScheduleTypeEnum.getEnumFromDbName(rs.getString("sch_type")));
    s.scheduleId = rs.getInt("sch_id");
    s.companyId = rs.getInt("sch_company_id");
    s.userId = rs.getInt("sch_user_id");
    s.startTime = GenDb.date(rs, "sch_start_time");
    s.every = rs.getInt("sch_every");
    s.nextRun = GenDb.date(rs, "sch_next_run");
    // Only the first character counts; an empty value throws.
    s.enabled = rs.getString("sch_enabled").charAt(0);
    return s;
  }

  /** The schedule of this id; refused when there is none. */
  public static Schedule getById(AustinContext ctx, int scheduleId) throws AustinException {
    Schedule s = GenDb.austin(() -> GenDb.queryOne(ctx, Schedule.class, rs -> read(ctx, rs),
        "select " + COLUMNS + " from tsch_sch_schedule where sch_id = ?", scheduleId));
    if (s == null) {
      throw new AustinException("No schedule " + scheduleId);
    }
    return s;
  }

  /** The schedules of a job, by id. */
  static Schedule[] getByJobId(AustinContext ctx, int jobId) throws AustinException {
    return GenDb.austin(() -> GenDb.query(ctx, Schedule.class, rs -> read(ctx, rs),
        "select " + COLUMNS + " from tsch_sch_schedule where sch_job_id = ? order by sch_id", jobId));
  }

  /** Enables (E) or disables (D) the schedule of this id; enabled again, it is next due at its first run time from now. */
  public static void enableDisableSchedule(AustinContext ctx, int scheduleId, char enabled) throws AustinException {
    Schedule s = getById(ctx, scheduleId);
    s.enabled = enabled;
    // Disabling leaves the next run as it was. Enabling computes it from now, so runs missed while
    // disabled are not made up.
    if (ENABLED == enabled) {
      s.nextRun = s.firstRun(new Date());
    }
    s.update();
  }

  /** Takes the schedule away; the record of its runs stays. */
  public void delete() throws AustinException {
    GenDb.austin(() -> GenDb.update(ctx, "delete from tsch_sch_schedule where sch_id = ?", scheduleId));
  }

  /** Stores the schedule: a new one for its job, or the changes of a stored one. */
  public void insertToDb() throws AustinException {
    // Refused when the job has no row, before anything is written.
    if (companyId < 0) {
      Integer jobCompanyId = GenDb.austin(() -> GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1),
          "select job_company_id from tsch_job_job where job_id = ?", jobId));
      if (jobCompanyId == null) {
        throw new AustinException("No job " + jobId);
      }
      companyId = jobCompanyId;
    }
    insertToDb(jobId, companyId);
  }

  /** Stores the schedule for its job (new, or changed), due at its first run time from now. */
  void insertToDb(int jobId, int companyId) throws AustinException {
    this.jobId = jobId;
    this.companyId = companyId;
    // A disabled schedule keeps its stored next run.
    nextRun = ENABLED == enabled ? firstRun(new Date()) : nextRun;
    if (scheduleId >= 0) {
      update();
    } else {
      GenDb.austin(() -> {
        // The id comes from the sequence and is set on this object inside the same call that
        // inserts the row.
        scheduleId = GenDb.nextVal(ctx, "tsch_sch_schedule_seq");
        return GenDb.update(ctx, "insert into tsch_sch_schedule (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            scheduleId, jobId, companyId, userId, type.db, description, startTime, every, nextRun,
            String.valueOf(enabled));
      });
    }
    // Lets the scheduler see the new next run without waiting for its next pass.
    Scheduler.wakeUp();
  }

  private void update() throws AustinException {
    GenDb.austin(() -> GenDb.update(ctx, "update tsch_sch_schedule set sch_type = ?, sch_description = ?,"
        + " sch_start_time = ?, sch_every = ?, sch_next_run = ?, sch_enabled = ? where sch_id = ?", type.db, description,
        startTime, every, nextRun, String.valueOf(enabled), scheduleId));
  }

  /**
   * Claims the run due at the time read (next run): moves the next run past now, so that no other
   * scheduler runs it too. False when another one claimed it first.
   */
  boolean claim(Date now) throws SQLException {
    // The update matches only while the row still has the next run that was read and is enabled.
    // If another scheduler moved it, or the schedule was disabled, no row changes and the result
    // is false. This object's nextRun has moved either way.
    Date due = nextRun;
    // Null for a schedule that does not repeat, so it is not due again.
    nextRun = nextRunAfter(type, startTime, every, now);
    return GenDb.update(ctx, "update tsch_sch_schedule set sch_next_run = ? where sch_id = ? and sch_next_run = ?"
        + " and sch_enabled = ?", nextRun, scheduleId, due, String.valueOf(ENABLED)) == 1;
  }

  /** When the schedule runs first from this time on: at once, at its start time, or its first repeat from then. */
  Date firstRun(Date now) {
    if (ScheduleTypeEnum.IMMEDIATE_ENUM == type) {
      return now;
    }
    // A run-once schedule, or a start still ahead, is due at its start time even when that time
    // has passed. A null start gives null.
    if (startTime == null || !type.isRepeating() || !startTime.before(now)) {
      return startTime;
    }
    // One ms back, because nextRunAfter returns only times strictly after; a repeat that falls
    // exactly on now is then due now.
    return nextRunAfter(type, startTime, every, new Date(now.getTime() - 1));
  }

  /**
   * The rule of the repeats: the first time after the given one at which a schedule of the type,
   * starting at start and repeating every number of its unit, runs; null when it runs no more (a
   * schedule that runs once) or has no start.
   */
  public static Date nextRunAfter(ScheduleTypeEnum type, Date start, int every, Date after) {
    if (type == null || !type.isRepeating() || start == null) {
      return null;
    }
    // An every of 0 or below steps one unit at a time.
    int step = Math.max(1, every);
    long n = 0;
    // Months differ in length, so for them the loop counts from n = 0.
    if (type.field != Calendar.MONTH && after.after(start)) {
      // units of a fixed length: begin one step before the time after (a day may lack an hour)
      long unit = type.field == Calendar.MINUTE ? 60000L : type.field == Calendar.HOUR_OF_DAY ? 3600000L
          : type.field == Calendar.DAY_OF_MONTH ? 86400000L : 604800000L;
      // Example: hourly, every 3 (10,800,000 ms a step), after = start + 10 h. 10/3 = 3, minus 1
      // is 2, so the loop tries 6 h, then 9 h, and returns 12 h.
      n = Math.max(0, (after.getTime() - start.getTime()) / (unit * step) - 1);
    }
    while (true) {
      // counted from the start, so that a monthly run on the 31st comes back on the 31st
      Calendar at = Calendar.getInstance();
      at.setTime(start);
      at.add(type.field, (int) (n * step));
      // Strictly after: a repeat exactly at `after` is skipped.
      if (at.getTime().after(after)) {
        return at.getTime();
      }
      n++;
    }
  }

  /** What the schedule does, in words. */
  public String explainSchedule() {
    String start = startTime == null ? "?" : ctx.getDateContext().formatDateAsUserSpecified(startTime, true);
    if (ScheduleTypeEnum.IMMEDIATE_ENUM == type) {
      return "Runs once, as soon as the scheduler sees it";
    }
    if (ScheduleTypeEnum.ONCE_ENUM == type) {
      return "Runs once at " + start;
    }
    // Plural by adding "s" to the unit's name.
    return "Runs every " + (every == 1 ? type.unit : every + " " + type.unit + "s") + " from " + start;
  }

  /** The runs of the schedule that ended, the latest first; only the latest one when onlyLast. */
  public ScheduleStatus[] getStatus(boolean onlyLast) throws AustinException {
    ScheduleStatus[] runs = ScheduleStatus.getByScheduleId(ctx, scheduleId);
    // With onlyLast, keeps runs[0], the latest; an empty result stays empty.
    return onlyLast && runs.length > 1 ? new ScheduleStatus[] {runs[0]} : runs;
  }

  public int getScheduleId() {
    return scheduleId;
  }

  public int getJobId() {
    return jobId;
  }

  /** The user who made the schedule. */
  public int getUserId() {
    return userId;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ScheduleTypeEnum getSchTypeEnum() {
    return type;
  }

  public void setSchTypeEnum(ScheduleTypeEnum type) {
    this.type = type;
  }

  /** When the schedule runs first (none for one that runs at once). */
  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  /** Every how many units of its type a repeating schedule runs again. */
  public int getEvery() {
    return every;
  }

  public void setEvery(int every) {
    this.every = every;
  }

  /** E (enabled) or D (disabled). */
  public char getEnabled() {
    return enabled;
  }

  /** When the schedule is due next, or null when it runs no more. */
  public Date getNextRunningTime() {
    return nextRun;
  }
}
