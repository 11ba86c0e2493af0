package com.ibm.ccd.scheduler.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The runs going on now in the program's schedulers, and the links of the pages to the state of
 * the jobs: the schedulers record each run here while it goes on.
 */
public final class JobStatus {

  /**
   * Keyed by run index; a LinkedHashMap keeps runs in the order they started, so every filtered
   * list below comes out in that order. Only the synchronized static methods touch it, all under
   * the class lock.
   */
  private static final Map<Integer, RunningInfoPlus> RUNNING = new LinkedHashMap<>();

  private JobStatus() {
  }

  /**
   * A run whose index is already here replaces the earlier entry and keeps its place in the order.
   */
  static synchronized void started(RunningInfoPlus run) {
    RUNNING.put(run.getIndex(), run);
  }

  /**
   * Removing an index that is not here does nothing.
   */
  static synchronized void ended(RunningInfoPlus run) {
    RUNNING.remove(run.getIndex());
  }

  private interface Filter {
    boolean accepts(RunningInfoPlus run);
  }

  /**
   * Copies the matches while holding the lock, so callers read the array without it. When nothing
   * matches, the result is an empty array, never null.
   */
  private static synchronized RunningInfoPlus[] running(Filter filter) {
    List<RunningInfoPlus> runs = new ArrayList<>();
    for (RunningInfoPlus run : RUNNING.values()) {
      if (filter.accepts(run)) {
        runs.add(run);
      }
    }
    return runs.toArray(new RunningInfoPlus[0]);
  }

  /** The runs of the job going on now (none: an empty array). */
  public static RunningInfo[] getRunningByJobId(int jobId) {
    return running(run -> run.getJobId() == jobId);
  }

  /** The runs of the schedule going on now. */
  public static RunningInfo[] getRunningBySchId(int scheduleId) {
    return running(run -> run.getScheduleId() == scheduleId);
  }

  /** The runs of a company's jobs going on now: of the jobs of one user unless the user id is below 0. */
  public static RunningInfo[] getRunningByUserCmpId(int userId, int companyId) {
    return running(run -> run.getCompanyId() == companyId && (userId < 0 || run.getUserId() == userId));
  }

  /** The run of the job going on now with what it tells of itself, or null when it does not run. */
  public static RunningInfoPlus getRunningInfoPlusByJobId(int jobId) {
    // When the job has several runs going on, the one that started first is returned.
    RunningInfoPlus[] runs = running(run -> run.getJobId() == jobId);
    return runs.length == 0 ? null : runs[0];
  }

  /**
   * The form and the script functions with which a page's links open the pages of a job's state,
   * back to the page by the back link: submit_job_detail_form(job), submit_job_run_form(job) (its
   * runs), submit_job_status_form(job) (its state now), submit_schedule_run_info,
   * submit_schedule_run_perf_info, submit_schedule_run_debug_info and
   * submit_schedule_run_progress_info(job, schedule, run index; the run going on now when the
   * index is empty), and submit_schedule_stop(schedule).
   */
  public static String getJobForm(AustinContext ctx, BackLink backLink) {
    // The hidden fields are filled in by jobstatus_submit. sch_id and schedule_id both get the
    // schedule id, so a page may read either name.
    StringBuilder html = new StringBuilder("\n<form method=post name=jobstatus_form action='' style='margin:0'>\n")
        .append("<input type=hidden name=job_id value=''>\n<input type=hidden name=sch_id value=''>\n")
        .append("<input type=hidden name=sch_index value=''>\n<input type=hidden name=schedule_id value=''>\n")
        .append(backLink == null ? "" : backLink.getIntoForm())
        .append("\n</form>\n<script language=\"JavaScript\">\n")
        .append("function jobstatus_submit(url, jobId, schId, schIndex)\n{\n")
        .append("    var f = document.jobstatus_form;\n    f.action = url;\n    f.job_id.value = jobId;\n")
        .append("    f.sch_id.value = schId;\n    f.schedule_id.value = schId;\n    f.sch_index.value = schIndex;\n")
        .append("    f.submit();\n    return false;\n}\n");
    function(html, ctx, "submit_job_detail_form(jobId)", ResourceList.PAGE_OBJ_JOB_DETAILS, "jobId, '', ''");
    function(html, ctx, "submit_job_run_form(jobId)", ResourceList.PAGE_OBJ_COMPLETE_STATUS, "jobId, '', ''");
    function(html, ctx, "submit_job_status_form(jobId)", ResourceList.PAGE_OBJ_SCHEDULE_POPUP, "jobId, '', ''");
    String run = "jobId, schId, schIndex";
    function(html, ctx, "submit_schedule_run_info(" + run + ")", ResourceList.PAGE_OBJ_SCHEDULE_RUN_INFO, run);
    function(html, ctx, "submit_schedule_run_perf_info(" + run + ")", ResourceList.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO, run);
    function(html, ctx, "submit_schedule_run_debug_info(" + run + ")", ResourceList.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO,
        run);
    function(html, ctx, "submit_schedule_run_progress_info(" + run + ")",
        ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO, run);
    // The job and run index are sent empty; only the schedule id is filled in.
    function(html, ctx, "submit_schedule_stop(schId)", ResourceList.PAGE_OBJ_SCHEDULE_STOP, "'', schId, ''");
    return html.append("</script>\n").toString();
  }

  /**
   * The URL is escaped for a single-quoted script string. The args are pasted in as script
   * expressions, exactly as given.
   */
  private static void function(StringBuilder html, AustinContext ctx, String signature, int pageId, String args) {
    html.append("function ").append(signature).append("\n{\n    return jobstatus_submit('")
        .append(StringUtils.escapeForJS(Tools.getURL(ctx, pageId))).append("', ").append(args).append(");\n}\n");
  }

  /**
   * A job's link (the text) to the state of its runs, and whether it runs now (running: its runs
   * going on). The page prints getJobForm too.
   */
  public static String getHTMLforJob(AustinContext ctx, int jobId, String text, RunningInfo[] running) {
    // jobId is an int, so putting it in quotes inside the handler needs no escaping, while the
    // text is escaped for HTML. A null or empty running array shows no running label.
    return "<a href='' onClick='submit_job_status_form(\"" + jobId + "\"); return false'>"
        + StringUtils.escapeForHTML(text) + "</a>"
        + (running != null && running.length > 0 ? " (" + StringUtils.escapeForHTML(ScheduleStatusEnum.RUNNING_ENUM
            .toString(ctx)) + ")" : "");
  }
}
