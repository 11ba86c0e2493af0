package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * What a run of a job tells of itself: its progress (the units of work done at a time after its
 * start, with a message) and its debug log. A job's work finds the detail of the run it does with
 * getCurrent() (null when it is not run by a scheduler); the run's record keeps both
 * (tsch_scp_schedule_progress and the run's debug log).
 */
public class ScheduleDetail {

  /** A report of progress: ms after the start of the run, units done, what the job said. */
  public static final class Step {
    public final int elapsed;
    public final int done;
    public final String message;

    Step(int elapsed, int done, String message) {
      this.elapsed = elapsed;
      this.done = done;
      this.message = message;
    }
  }

  /**
   * One per thread. setCurrent(null) removes it, so a thread used again does not see the detail of
   * a run it did before.
   */
  private static final ThreadLocal<ScheduleDetail> CURRENT = new ThreadLocal<>();

  private final long start;
  private final List<Step> steps = new ArrayList<>();
  private final StringBuilder debugLog = new StringBuilder();

  ScheduleDetail(long start) {
    this.start = start;
  }

  /** The detail of the run that this thread does for a scheduler, or null. */
  public static ScheduleDetail getCurrent() {
    return CURRENT.get();
  }

  static void setCurrent(ScheduleDetail detail) {
    if (detail == null) {
      CURRENT.remove();
    } else {
      CURRENT.set(detail);
    }
  }

  /** Reports the units of work done so far. */
  public synchronized void progress(int done, String message) {
    // Elapsed time is counted from the start given when the detail was made.
    steps.add(new Step((int) (System.currentTimeMillis() - start), done, message));
  }

  /** Adds a line to the debug log, after the time. */
  public synchronized void debug(String line) {
    // A new formatter on each call; it prints only the time of day, in the default time zone.
    debugLog.append(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date())).append(' ').append(line).append('\n');
  }

  public synchronized String getDebugLog() {
    return debugLog.toString();
  }

  public synchronized Step[] getSteps() {
    return steps.toArray(new Step[0]);
  }

  /** The detail of the run of this index that ended, or null when there is no such run. */
  public static ScheduleDetail getByIndex(AustinContext ctx, int index) throws AustinException {
    String[] log = GenDb.austin(() -> GenDb.queryOne(ctx, String[].class, rs -> new String[] {rs.getString(1)},
        "select scc_debug_log from tsch_scc_schedule_completion where scc_index = ?", index));
    // Null when the completion table has no row of this index. A row with a null log gives an
    // empty log.
    if (log == null) {
      return null;
    }
    // A detail read back has start 0; its steps come from the table with their elapsed times.
    ScheduleDetail detail = new ScheduleDetail(0);
    detail.debugLog.append(log[0] == null ? "" : log[0]);
    Step[] steps = GenDb.austin(() -> GenDb.query(ctx, Step.class,
        rs -> new Step(rs.getInt(1), rs.getInt(2), rs.getString(3)),
        "select scp_elapsed, scp_done, scp_message from tsch_scp_schedule_progress where scp_index = ? order by scp_seq",
        index));
    detail.steps.addAll(List.of(steps));
    return detail;
  }

  /** Keeps the progress of the run of this index. */
  synchronized void insert(AustinContext ctx, int index) throws SQLException {
    for (int i = 0; i < steps.size(); i++) {
      Step step = steps.get(i);
      // scp_seq is the list position, so reading back by scp_seq gives the order of the reports.
      // Messages longer than 1024 characters are cut to 1024.
      GenDb.update(ctx, "insert into tsch_scp_schedule_progress (scp_index, scp_seq, scp_elapsed, scp_done, scp_message)"
          + " values (?, ?, ?, ?, ?)", index, i, step.elapsed, step.done,
          step.message == null || step.message.length() <= 1024 ? step.message : step.message.substring(0, 1024));
    }
  }
}
