package com.ibm.ccd.perf.view;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.HTMLBarChart;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;
import com.ibm.ccd.scheduler.common.ScheduleDetail;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * Shows what the runs of the scheduler's jobs told of themselves: the progress of a run as a
 * chart and as a table, its debug log, and the progress of the runs of a job or a schedule side
 * by side. A run going on now is shown from its detail; a run that ended, by its index.
 */
public final class ScheduleDetailViewer {

  private ScheduleDetailViewer() {
  }

  private static String noProgress(AustinContext ctx) {
    return "<p>" + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND)) + "</p>";
  }

  /** The units of work done by the run, as bars in the order it reported them. */
  public static String getRunProgressInfoChart(AustinContext ctx, HttpServletRequest request, int pageId,
      ScheduleDetail detail) {
    // A missing detail counts as a run with no steps.
    ScheduleDetail.Step[] steps = detail == null ? new ScheduleDetail.Step[0] : detail.getSteps();
    if (steps.length == 0) {
      return noProgress(ctx);
    }
    int[] done = new int[steps.length];
    String[] texts = new String[steps.length];
    for (int i = 0; i < steps.length; i++) {
      done[i] = steps[i].done;
      texts[i] = steps[i].elapsed + " ms: " + steps[i].done + " " + StringUtils.checkString(steps[i].message);
    }
    ScheduleDetail.Step last = steps[steps.length - 1];
    return ctx.getGUIContext().getLook().displayParagraph(pageId,
        ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART),
        HTMLBarChart.drawVerticalBars(done, Math.max(2, Math.min(20, 600 / steps.length)), 150, texts)
            + "<p>" + last.done + " (" + last.elapsed + " ms): " + StringUtils.escapeForHTML(
                StringUtils.checkString(last.message)) + "</p>");
  }

  /** The progress chart of the run of this index that ended. */
  public static String getRunProgressInfoChart(AustinContext ctx, HttpServletRequest request, int pageId,
      int scheduleIndex) throws AustinException {
    return getRunProgressInfoChart(ctx, request, pageId, ScheduleDetail.getByIndex(ctx, scheduleIndex));
  }

  /** The progress that the run of the job's schedule reported, a row each, with the rate of each step. */
  public static String getRunProgressInfo(AustinContext ctx, HttpServletRequest request, int pageId, int jobId,
      int scheduleId, ScheduleDetail detail) {
    ScheduleDetail.Step[] steps = detail == null ? new ScheduleDetail.Step[0] : detail.getSteps();
    TableBean table = new TableBean(request, ctx, pageId, ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE),
        4, new String[] {"ms", ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS), "/ s",
            ctx.getMessage(ResourceList.REPORT_INFO_MESSAGE)}, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND));
    for (int i = 0; i < steps.length; i++) {
      // The first step is measured from 0 done at 0 ms.
      int previousDone = i == 0 ? 0 : steps[i - 1].done;
      int previousTime = i == 0 ? 0 : steps[i - 1].elapsed;
      // Units per second since the previous report, e.g. 500 more over 250 ms gives 2000; equal
      // times give 0 rather than a division by zero; 1000L keeps the product in long.
      long rate = steps[i].elapsed == previousTime ? 0 : (steps[i].done - previousDone) * 1000L
          / (steps[i].elapsed - previousTime);
      table.addRow(new String[] {String.valueOf(steps[i].elapsed), String.valueOf(steps[i].done), String.valueOf(rate),
          StringUtils.escapeForHTML(StringUtils.checkString(steps[i].message))});
    }
    return table.displayTable();
  }

  /** The progress table of the run of this index that ended. */
  public static String getRunProgressInfo(AustinContext ctx, HttpServletRequest request, int pageId, int jobId,
      int scheduleId, int scheduleIndex) throws AustinException {
    return getRunProgressInfo(ctx, request, pageId, jobId, scheduleId, ScheduleDetail.getByIndex(ctx, scheduleIndex));
  }

  /** The debug log of the run of this index that ended, as preformatted text. */
  public static String getDebugLog(AustinContext ctx, int scheduleIndex) throws AustinException {
    ScheduleDetail detail = ScheduleDetail.getByIndex(ctx, scheduleIndex);
    return detail == null ? noProgress(ctx) : "<pre>" + StringUtils.escapeForHTML(detail.getDebugLog()) + "</pre>";
  }

  /**
   * The runs of a job (doit job...) or of its schedule (doit schedule...) side by side: when each
   * started, how long it took, its state and the units it did, its duration as a bar. The run to
   * compare with is marked: the one going on now (doit ..._current) or the one given
   * (schedule_index); a run chosen (submitDetailForm) shows its progress below.
   */
  public static String getRunProgressComparision(AustinContext ctx, HttpServletRequest request, int pageId)
      throws AustinException {
    String doit = StringUtils.checkString(request.getParameter("doit"), "job");
    int jobId = Checks.checkJobId(request.getParameter("job_id"));
    int scheduleId = Checks.checkScheduleId(request.getParameter("schedule_id"));
    int scheduleIndex = Checks.checkScheduleIndex(request.getParameter("schedule_index"));
    // Runs are shown by schedule only when doit asks for it and the schedule id is valid;
    // otherwise they are shown by job.
    boolean ofSchedule = doit.startsWith("schedule") && Checks.isScheduleIdValid(scheduleId);
    List<String[]> rows = new ArrayList<>();
    List<Long> durations = new ArrayList<>();
    // -2 means "mark the first running run", and the loop replaces it with that run's index; it
    // stays -2 when nothing is running.
    int marked = doit.endsWith("_current") ? -2 : scheduleIndex;
    RunningInfo[] running = ofSchedule ? JobStatus.getRunningBySchId(scheduleId) : JobStatus.getRunningByJobId(jobId);
    for (RunningInfo run : running) {
      ScheduleDetail.Step[] steps = run instanceof RunningInfoPlus ? ((RunningInfoPlus) run).getSchDetail().getSteps()
          : new ScheduleDetail.Step[0];
      // A running run's duration counts up to now.
      long duration = System.currentTimeMillis() - run.getStartTime().getTime();
      if (marked == -2) {
        marked = run.getIndex();
      }
      rows.add(new String[] {String.valueOf(run.getIndex()), String.valueOf(run.getScheduleId()),
          ctx.getDateContext().formatDateAsUserSpecified(run.getStartTime(), true),
          StringUtils.checkString(run.getScheduleDescription()), String.valueOf(duration),
          com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum.RUNNING_ENUM.toString(ctx),
          steps.length == 0 ? "" : String.valueOf(steps[steps.length - 1].done)});
      durations.add(duration);
    }
    ScheduleStatus[] ended = ofSchedule ? ScheduleStatus.getByScheduleId(ctx, scheduleId)
        : ScheduleStatus.getByJobId(ctx, jobId);
    for (ScheduleStatus run : ended) {
      ScheduleDetail detail = ScheduleDetail.getByIndex(ctx, run.getIndex());
      ScheduleDetail.Step[] steps = detail == null ? new ScheduleDetail.Step[0] : detail.getSteps();
      // An ended run with no completion time shows 0 ms.
      long duration = run.getCompletionTime() == null ? 0
          : run.getCompletionTime().getTime() - run.getStartTime().getTime();
      rows.add(new String[] {String.valueOf(run.getIndex()), String.valueOf(run.getScheduleId()),
          ctx.getDateContext().formatDateAsUserSpecified(run.getStartTime(), true),
          StringUtils.checkString(run.getScheduleDescription()), String.valueOf(duration),
          run.getStatus() == null ? "" : run.getStatus().toString(ctx),
          steps.length == 0 ? "" : String.valueOf(steps[steps.length - 1].done)});
      durations.add(duration);
    }
    // Starts at 1, so the bar widths below never divide by zero.
    long longest = 1;
    for (long d : durations) {
      longest = Math.max(longest, d);
    }
    TableBean table = new TableBean(request, ctx, pageId, ctx.getMessage(ResourceList.SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS),
        6, new String[] {ctx.getMessage(ResourceList.ITEM_INFO_START_TIME),
            ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION), "ms",
            ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS), ctx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE),
            ""}, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_RESULTS_FOUND));
    for (int i = 0; i < rows.size(); i++) {
      String[] r = rows.get(i);
      // The mark is compared as text against the index column.
      boolean mark = String.valueOf(marked).equals(r[0]);
      // The index and schedule id columns are not shown themselves; they feed this link and the
      // mark.
      String start = "<a href='' onClick='submitDetailForm(\"" + r[1] + "\", \"" + r[0] + "\"); return false'>"
          + r[2] + "</a>";
      table.addRow(new String[] {mark ? "<b>" + start + "</b>" : start, r[3], r[4], r[5], r[6],
          "<div style='background-color:" + (mark ? "#3333cc" : "#cc3333") + "; height:8px; width:"
              + Math.max(1, durations.get(i) * 300 / longest) + "px'></div>"});
    }
    StringBuilder html = new StringBuilder(table.displayTable());
    // Progress is shown below only for a valid index; a running run's live detail is preferred
    // over the detail saved by index.
    if (Checks.isScheduleIndexValid(scheduleIndex)) {
      RunningInfoPlus now = null;
      for (RunningInfo run : running) {
        // If several running runs match, the last one wins.
        if (run.getIndex() == scheduleIndex && run instanceof RunningInfoPlus) {
          now = (RunningInfoPlus) run;
        }
      }
      html.append("<p>").append(now != null
          ? getRunProgressInfo(ctx, request, pageId, jobId, scheduleId, now.getSchDetail())
          : getRunProgressInfo(ctx, request, pageId, jobId, scheduleId, scheduleIndex));
    }
    return html.toString();
  }
}
