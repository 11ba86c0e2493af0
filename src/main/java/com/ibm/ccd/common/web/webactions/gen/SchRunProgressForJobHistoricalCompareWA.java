package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.selectBeans.BackLink;

/** Compares the progress of a run of a job that ended with its other runs. */
public class SchRunProgressForJobHistoricalCompareWA extends SchRunProgressWA {

  /**
   * Unique among the run-progress actions; DOIT is what tells the shared compare page to compare
   * against the job's runs.
   */
  public static final String ACTION_NAME = "schrunprogressforjobhistoricalcompare";
  public static final String DOIT = "job_historical";

  public SchRunProgressForJobHistoricalCompareWA(AustinContext ctx, int jobId, int scheduleId, int scheduleIndex) {
    // Fixed alt text, not a localized ResourceList message.
    super(ctx, ACTION_NAME, jobId, scheduleId, scheduleIndex, "Compare with the job's runs");
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, DOIT, backLink);
  }
}
