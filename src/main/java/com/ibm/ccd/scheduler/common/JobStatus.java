package com.ibm.ccd.scheduler.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;

/** What the consoles of feeds and exports show of the jobs that run them. */
public final class JobStatus {

  private JobStatus() {
  }

  /**
   * The form and script that open a job's details: submit_job_detail_form(job_id) posts the job's
   * id to the job details page, coming back by the back link.
   */
  public static String getJobForm(AustinContext ctx, BackLink backLink) {
    return "<form method=post name=job_detail_form action='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_JOB_DETAILS)
        + "'>\n<input type=hidden name=job_id>\n" + backLink.getIntoForm() + "\n</form>\n"
        + "<script language='JavaScript'>\nfunction submit_job_detail_form(job_id)\n{\n"
        + "    document.job_detail_form.job_id.value = job_id;\n    document.job_detail_form.submit();\n}\n</script>\n";
  }

  /** The schedules of a job that run now. */
  public static RunningInfo[] getRunningByJobId(int jobId) {
    AustinContext ctx = new AustinContext();
    try {
      return GenDb.query(ctx, RunningInfo.class, rs -> new RunningInfo(rs.getInt(1), rs.getInt(2),
          GenDb.date(rs, "sch_start_time")), "select sch_id, sch_job_id, sch_start_time from tsch_sch_schedule"
          + " where sch_job_id = ? and sch_status = ?", jobId, Schedule.STATUS_RUNNING);
    } catch (SQLException e) {
      return new RunningInfo[0];
    } finally {
      ctx.getDBContext().cleanUp();
    }
  }

  /**
   * A button that opens the job's details, titled, with the state of its last run (running when
   * it runs now) and what that run reported.
   */
  public static String getHTMLforJob(AustinContext ctx, int jobId, String title, RunningInfo[] running)
      throws SQLException {
    String[] last = GenDb.queryOne(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select sch_status, sch_message from tsch_sch_schedule where sch_job_id = ? order by sch_id desc", jobId);
    String state = running != null && running.length > 0 ? ctx.getMessage(ResourceList.SCHEDULER_INFO_COMPLETED_AND_RUNNING)
        : last == null ? ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING)
        : Schedule.STATUS_COMPLETED.equals(last[0]) ? "Completed: " + StringUtils.checkString(last[1], "")
        : Schedule.STATUS_FAILED.equals(last[0]) ? "Failed: " + StringUtils.checkString(last[1], "")
        : Schedule.STATUS_RUNNING.equals(last[0]) ? "Running" : "Scheduled";
    return UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SCHEDULE_VIEW),
        "onClick='submit_job_detail_form(\"" + jobId + "\"); return false'", true, title)
        + " <span class=job_state>" + StringUtils.escapeForHTML(state) + "</span>";
  }
}
