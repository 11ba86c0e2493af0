package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/**
 * The base of the actions that open the comparison of the progress of runs (of a job or of one of
 * its schedules): the page reads the action from doit, and the job, the schedule and the index
 * of the run to compare with (none for -1).
 */
abstract class SchRunProgressWA extends WebAction {

  public static final String PARAM_JOB_ID = "job_id";
  public static final String PARAM_SCHEDULE_ID = "schedule_id";
  public static final String PARAM_SCHEDULE_INDEX = "schedule_index";
  /**
   * Shared by every subclass, so all five actions post the same three fields and the compare page
   * reads them under one set of names.
   */
  static final String[] PARAM_NAMES = { PARAM_JOB_ID, PARAM_SCHEDULE_ID, PARAM_SCHEDULE_INDEX };

  SchRunProgressWA(AustinContext ctx, String actionName, int jobId, int scheduleId, int scheduleIndex, String alt) {
    super(ctx, actionName, PARAM_NAMES);
    setParam(PARAM_JOB_ID, jobId);
    setParam(PARAM_SCHEDULE_ID, scheduleId);
    // A scheduleIndex of -1 means no run to compare with.
    setParam(PARAM_SCHEDULE_INDEX, scheduleIndex);
    setAlt(alt);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES);
  }

  public static String getURL(AustinContext ctx) {
    // All five actions go to this one page; only doit tells them apart.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE);
  }

  static String getFormAndJS(AustinContext ctx, String actionName, String doit, BackLink backLink) {
    return getFormAndJS(ctx, actionName, getURL(ctx), doit, PARAM_NAMES, backLink);
  }
}
