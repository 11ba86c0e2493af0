package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Deletes a lookup table: posts its id to the lookup table console. */
public class LookupTableDeleteWA extends WebAction {

  public static final String ACTION_NAME = "lookuptabledelete";
  public static final String DOIT = "delete";
  public static final String PARAM_LKP_ID = "lkp_id";
  /**
   * lkp_id is the only field the form posts. getLkpId reads it back under the same constant.
   */
  private static final String[] PARAM_NAMES = { PARAM_LKP_ID };

  public LookupTableDeleteWA(AustinContext ctx, int lkpId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_LKP_ID, lkpId);
  }

  /** The action as its target page receives it. */
  public LookupTableDeleteWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getLkpId() {
    // This falls back to -1, so a caller must read -1 as "no lookup table" before deleting.
    return getIntParam(PARAM_LKP_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_MAIN);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
