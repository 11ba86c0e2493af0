package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.selectBeans.BackLink;

/** Compares the progress of a run of a job that ended with the other runs of its schedule. */
public class SchRunProgressForScheduleHistoricalCompareWA extends SchRunProgressWA {

  /**
   * Same page, parameters and alt text as the current schedule comparison; only ACTION_NAME and
   * DOIT "schedule_historical" differ.
   */
  public static final String ACTION_NAME = "schrunprogressforschedulehistoricalcompare";
  public static final String DOIT = "schedule_historical";

  public SchRunProgressForScheduleHistoricalCompareWA(AustinContext ctx, int jobId, int scheduleId, int scheduleIndex) {
    super(ctx, ACTION_NAME, jobId, scheduleId, scheduleIndex, "Compare with the schedule's runs");
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, DOIT, backLink);
  }
}
