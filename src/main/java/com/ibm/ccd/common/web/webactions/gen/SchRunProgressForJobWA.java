package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.selectBeans.BackLink;

/** Compares the progress of the runs of a job. */
public class SchRunProgressForJobWA extends SchRunProgressWA {

  /**
   * DOIT "job" selects the job-wide comparison on the shared compare page; ACTION_NAME keeps this
   * form apart.
   */
  public static final String ACTION_NAME = "schrunprogressforjob";
  public static final String DOIT = "job";

  public SchRunProgressForJobWA(AustinContext ctx, int jobId, int scheduleId, int scheduleIndex) {
    // Shares its alt message with SchRunProgressForScheduleWA.
    super(ctx, ACTION_NAME, jobId, scheduleId, scheduleIndex, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS));
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, DOIT, backLink);
  }
}
