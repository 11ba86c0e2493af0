package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.selectBeans.BackLink;

/** Compares the progress of the run of a job going on now with its other runs. */
public class SchRunProgressForJobCurrentCompareWA extends SchRunProgressWA {

  public static final String ACTION_NAME = "schrunprogressforjobcurrentcompare";
  /**
   * DOIT job_current is what sets this comparison apart from the other SchRunProgressWA actions.
   */
  public static final String DOIT = "job_current";

  public SchRunProgressForJobCurrentCompareWA(AustinContext ctx, int jobId, int scheduleId, int scheduleIndex) {
    super(ctx, ACTION_NAME, jobId, scheduleId, scheduleIndex, "Compare with the job's runs");
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    // Unlike the other actions here, no URL or parameter names are passed; this overload takes
    // only the name, DOIT and back link.
    return getFormAndJS(ctx, ACTION_NAME, DOIT, backLink);
  }
}
