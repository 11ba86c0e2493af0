package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the details of a job of the scheduler. */
public class ViewJobInforationWA extends WebAction {

  public static final String ACTION_NAME = "viewjobinformation";
  public static final String DOIT = "view_job";
  public static final String PARAM_JOB_ID = "job_id";
  /**
   * The same "job_id" name as the run-progress actions.
   */
  private static final String[] PARAM_NAMES = { PARAM_JOB_ID };

  public ViewJobInforationWA(AustinContext ctx, int jobId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // The job id is the only field posted.
    setParam(PARAM_JOB_ID, jobId);
  }

  /** The action as its target page receives it. */
  public ViewJobInforationWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getJobId() {
    // Falls back to -1 when job_id is missing.
    return getIntParam(PARAM_JOB_ID, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    // Opens the job details page with DOIT "view_job".
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_JOB_DETAILS);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
