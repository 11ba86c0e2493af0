package com.ibm.ccd.scheduler.view;

import java.util.Date;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;
import com.ibm.ccd.scheduler.common.ScheduleDetail;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * The rows of the runs of jobs in a status table of five columns: the job, the schedule, the
 * running time, the state and what the job gave back, with the links to the job's pages and to
 * the run's progress, performance and debug log. The page prints JobStatus.getJobForm, whose
 * script functions the links call.
 */
public class ViewStatus {

  private final AustinContext ctx;

  public ViewStatus(AustinContext ctx) {
    this.ctx = ctx;
  }

  /** A row for each run going on now, with a link that stops it and the progress it reported last. */
  public void showRunningStatus(TableBean table, RunningInfo[] runs) {
    for (RunningInfo run : runs) {
      // These are whole seconds, cut down: 90.9 s shows as 90.
      long seconds = (System.currentTimeMillis() - run.getStartTime().getTime()) / 1000;
      // The stop link passes the schedule id, not the run's index.
      String status = ScheduleStatusEnum.RUNNING_ENUM.toString(ctx) + "<br>"
          + link("submit_schedule_stop(\"" + run.getScheduleId() + "\")", ctx.getMessage(ResourceList.COMMON_MAP_STOP));
      // The last column shows the newest reported step before the run's links. runLinks gets an
      // empty index here.
      table.addRow(new String[] {job(run.getJobId(), run.getJobDescription()),
          StringUtils.checkString(run.getScheduleDescription()),
          ctx.getDateContext().formatDateAsUserSpecified(run.getStartTime(), true) + " - (" + seconds + " s)",
          status, lastProgress(run) + runLinks(run.getJobId(), run.getScheduleId(), "")});
    }
  }

  /**
   * A row for each run that ended, its links to its run's pages; the runs that the system recorded
   * (ScheduleStatusEnum.SYSTEM_ENUM) only with showSystemRuns.
   */
  public void showCompletedStatus(TableBean table, ScheduleStatus[] runs, boolean showSystemRuns) {
    for (ScheduleStatus run : runs) {
      // Null rows are skipped.
      if (run == null || (!showSystemRuns && ScheduleStatusEnum.SYSTEM_ENUM == run.getStatus())) {
        continue;
      }
      Date end = run.getCompletionTime();
      // Without an end time the column shows the start and " - " only. 10:00:00 to 10:02:05 shows
      // (125 s).
      String time = ctx.getDateContext().formatDateAsUserSpecified(run.getStartTime(), true) + " - "
          + (end == null ? "" : ctx.getDateContext().formatDateAsUserSpecified(end, true) + " ("
              + (end.getTime() - run.getStartTime().getTime()) / 1000 + " s)");
      // The return value is escaped for HTML. The description goes through job as given.
      table.addRow(new String[] {job(run.getJobId(), run.getJobDescription()),
          StringUtils.checkString(run.getScheduleDescription()), time,
          run.getStatus() == null ? "" : run.getStatus().toString(ctx),
          StringUtils.escapeForHTML(StringUtils.checkString(run.getReturnValue())) + "<br>"
              + runLinks(run.getJobId(), run.getScheduleId(), String.valueOf(run.getIndex()))});
    }
  }

  private static String lastProgress(RunningInfo run) {
    // Only a RunningInfoPlus carries its ScheduleDetail. Other runs show no progress.
    ScheduleDetail.Step[] steps = run instanceof RunningInfoPlus ? ((RunningInfoPlus) run).getSchDetail().getSteps()
        : new ScheduleDetail.Step[0];
    return steps.length == 0 ? "" : steps[steps.length - 1].done + ": "
        + StringUtils.escapeForHTML(StringUtils.checkString(steps[steps.length - 1].message)) + "<br>";
  }

  /** What the job is called (as given, it may hold markup), with its links to its details and runs. */
  private String job(int jobId, String description) {
    return StringUtils.checkString(description) + "<br>"
        + link("submit_job_detail_form(\"" + jobId + "\")", ctx.getMessage(ResourceList.SCHEDULER_MAP_JOBDETAILS))
        + " | " + link("submit_job_run_form(\"" + jobId + "\")", ctx.getMessage(ResourceList.SCHEDULER_MAP_JOBRUNS));
  }

  /** The links to a run's pages; index empty for the run going on now. */
  private String runLinks(int jobId, int scheduleId, String index) {
    // The arguments are JavaScript strings in double quotes; jobId and scheduleId are ints.
    String args = "(\"" + jobId + "\", \"" + scheduleId + "\", \"" + index + "\")";
    return link("submit_schedule_run_info" + args, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART))
        + " | " + link("submit_schedule_run_progress_info" + args,
            ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE))
        + " | " + link("submit_schedule_run_perf_info" + args,
            ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE))
        + " | " + link("submit_schedule_run_debug_info" + args,
            ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT));
  }

  private static String link(String script, String text) {
    // The script sits in a single-quoted attribute and is not escaped; the link text is. return
    // false keeps the empty href from loading the page.
    return "<a href='' onClick='" + script + "; return false'>" + StringUtils.escapeForHTML(text) + "</a>";
  }
}
