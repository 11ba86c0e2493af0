/*
 * Lists the jobs the user may see with their schedules, next and last run, state and actions. When
 * the page posts doit=run_now, display first schedules a recurring job to run at once. runNow
 * refuses jobs that are not recurring, jobs the user may not view, and jobs whose enabled
 * immediate schedule still waits. Otherwise it adds an immediate schedule and stores the job.
 * buildTable shows every company job or only the user's own, depending on the view_company_jobs
 * right. getJS supplies the functions that the row links and buttons call, each filling job_id in
 * its target form.
 */
package com.ibm.ccd.console.job;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.scheduler.common.ExecutableCache;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * The job console: the jobs of the company (of the user alone without the right to see the
 * company's jobs), each with what it does, its user, its schedules (the page's form
 * view_schedules_form), when it runs next, its last run (the job's runs) and its actions: run a
 * recurring job now (doit run_now, posted by the table form with the job's id), give it a
 * schedule (update_schedule_form) and compare its runs. The button opens the schedule status
 * (search_stat_form).
 */
public class JobConsole extends Console {

  public JobConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.SCHEDULER_INFO_JOBS_SCHEDULE);
  }

  protected String getFormName() {
    return "jobs_table_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /** Runs the job posted now (doit run_now), then writes the table. */
  public void display() throws Exception {
    if ("run_now".equals(getDoit())) {
      // The posted id goes through checkJobId before runNow, whose returned HTML becomes the page
      // message.
      setMessage(runNow(Checks.checkJobId(request.getParameter("job_id"))));
    }
    super.display();
  }

  /** Gives a recurring job a schedule that runs it at once, unless one waits to run already. */
  private String runNow(int jobId) {
    try {
      Job job = Job.getById(ctx, jobId);
      // 'R' marks a recurring job, the same test that decides whether a row shows the run and add
      // buttons. mayView repeats the list's visibility rule, so a posted id of another company's
      // or another user's job is refused.
      if (job.getRecurring() != 'R' || !mayView(job)) {
        return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN));
      }
      // An immediate, enabled schedule that still has a next running time has not run yet, so
      // adding a second one is refused.
      for (Schedule schedule : job.getSchedules()) {
        if (ScheduleTypeEnum.IMMEDIATE_ENUM == schedule.getSchTypeEnum() && Schedule.ENABLED == schedule.getEnabled()
            && schedule.getNextRunningTime() != null) {
          return UtilBean.showError(ctx,
              ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN_AS_THEY_ARE_CURRENTLY_PENDING));
        }
      }
      job.addSchedule(new Schedule(ctx, jobId, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY),
          ScheduleTypeEnum.IMMEDIATE_ENUM));
      // insertToDb stores the job together with the schedule just added. Without it the new
      // schedule would live only in memory.
      job.insertToDb();
      return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_SCHEDULED_TO_RUN_IMMEDIATELY));
    } catch (AustinException e) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_COULD_NOT_BE_RUN), e);
    }
  }

  private boolean viewsCompanyJobs() {
    return ctx.getSecurityContext().hasAccess(ObjectActionInfo.Scheduler__view_company_jobs);
  }

  private boolean mayView(Job job) {
    // The company must always match. Then either the company-wide right or owning the job is
    // enough.
    return job.getCompanyId() == ctx.getCompanyId()
        && (viewsCompanyJobs() || job.getUserId() == ctx.getSecurityContext().getUserId());
  }

  protected TableBean buildTable() throws Exception {
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), 7, new String[] {
        ctx.getMessage(ResourceList.SCHEDULER_INFO_DESCRIPTION), ctx.getMessage(ResourceList.SCHEDULER_INFO_TYPE),
        ctx.getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY), ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION),
        ctx.getMessage(ResourceList.SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME), ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS),
        ctx.getMessage(ResourceList.CATALOG_INFO_ACTION)}, null, "");
    // Only the first three columns (description, type and creator) can be sorted.
    table.setSortColumns(new boolean[] {true, true, true, false, false, false, false});
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_JOBS_WERE_FOUND));
    // Holders of the right pass -1 and others pass their own user id, the two cases of the class
    // comment.
    int userId = viewsCompanyJobs() ? -1 : ctx.getSecurityContext().getUserId();
    for (int jobId : Job.getJobIds(ctx, ctx.getCompanyId(), userId)) {
      Job job = Job.getById(ctx, jobId);
      Schedule[] schedules = job.getSchedules();
      Date next = null;
      // next is the earliest next running time among enabled schedules. Example: enabled schedules
      // at 10:00 and 09:00 and a disabled one at 08:00 give 09:00. None gives "-".
      for (Schedule schedule : schedules) {
        Date at = schedule.getNextRunningTime();
        if (Schedule.ENABLED == schedule.getEnabled() && at != null && (next == null || at.before(next))) {
          next = at;
        }
      }
      ScheduleStatus last = ScheduleStatus.getLastRunByJobId(ctx, jobId);
      // Any running status for the job counts as running.
      boolean running = JobStatus.getRunningByJobId(jobId).length > 0;
      String times = ctx.getMessage(ResourceList.SCHEDULER_INFO_NEXT_COLON)
          + (next == null ? "-" : ctx.getDateContext().formatDateAsUserSpecified(next, true));
      if (last != null) {
        times += "<br>" + ctx.getMessage(ResourceList.SCHEDULER_INFO_LAST_START)
            + ctx.getDateContext().formatDateAsUserSpecified(last.getStartTime(), true);
      }
      // A running job shows Running whatever its last status. Without a last run or a last status
      // the cell shows "-".
      String state = running ? ScheduleStatusEnum.RUNNING_ENUM.toString(ctx)
          : last == null || last.getStatus() == null ? "-" : last.getStatus().toString(ctx);
      ButtonList actions = new ButtonList();
      if (job.getRecurring() == 'R') {
        actions.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),
            "Run now", "onClick='run_job_now(\"" + jobId + "\"); return false'", true, null));
        actions.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
            "onClick='add_job_schedule(\"" + jobId + "\"); return false'", true, null));
      }
      // Every job gets the run progress button, recurring or not. The schedule id and index come
      // from the checks given null.
      actions.addButton(new SchRunProgressForJobWA(ctx, jobId, Checks.checkScheduleId(null),
          Checks.checkScheduleIndex(null)).getSubmit(true));
      table.addRow(new String[] {
          "<a href='' onClick='submit_job_detail_form(\"" + jobId + "\"); return false'>"
              + StringUtils.checkString(job.getDescription()) + "</a>",
          StringUtils.escapeForHTML(ExecutableCache.getDescription(job.getExecutableEnum(), ctx)),
          UtilBean.displayUser(ctx, job.getUserId()),
          "<a href='' onClick='view_job_schedules(\"" + jobId + "\"); return false'>"
              + StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SCHEDULER_INFO_ASSOCIATED_SCHEDULES,
                  new Object[] {String.valueOf(schedules.length)})) + "</a>",
          times,
          "<a href='' onClick='submit_job_run_form(\"" + jobId + "\"); return false'>"
              + StringUtils.escapeForHTML(state) + "</a>",
          actions.toString()});
    }
    return table;
  }

  public ButtonList getButtons() {
    ButtonList buttons = new ButtonList();
    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULER_STATUS),
        "onClick='document.search_stat_form.submit(); return false'", true));
    return buttons;
  }

  /**
   * run_job_now fills job_id and doit in the table form named by getFormName, which is what
   * display reads as run_now. The other two functions submit the separate schedule forms with only
   * job_id set.
   */
  public String getJS() {
    return "<script language=\"JavaScript\">\n"
        + "function run_job_now(id)\n{\n"
        + "    var f = document." + getFormName() + ";\n"
        + "    f.job_id.value = id;\n    f.doit.value = 'run_now';\n    f.submit();\n    return false;\n}\n"
        + "function view_job_schedules(id)\n{\n"
        + "    var f = document.view_schedules_form;\n    f.job_id.value = id;\n    f.submit();\n    return false;\n}\n"
        + "function add_job_schedule(id)\n{\n"
        + "    var f = document.update_schedule_form;\n    f.job_id.value = id;\n    f.submit();\n    return false;\n}\n"
        + "</script>\n";
  }
}
