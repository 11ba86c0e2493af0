package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a collaboration area in its setup: col_area_id. */
public class EditColAreaWA extends WebAction {

  public static final String ACTION_NAME = "editcolarea";
  public static final String DOIT = "edit_col_area";
  /**
   * The key is "col_area_id" here, while EditColAreaItemsWA sends its area as "ca_id". Each target
   * page expects its own key.
   */
  private static final String[] PARAM_NAMES = { "col_area_id" };

  public EditColAreaWA(AustinContext ctx, int colAreaId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // This literal must equal the entry in PARAM_NAMES.
    setParam("col_area_id", colAreaId);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
