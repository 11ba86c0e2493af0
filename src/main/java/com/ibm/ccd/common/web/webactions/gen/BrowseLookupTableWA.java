package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the rows of a lookup table. */
public class BrowseLookupTableWA extends WebAction {

  public static final String ACTION_NAME = "browselookuptable";
  /**
   * Null: the form carries no doit field.
   */
  public static final String DOIT = null;
  public static final String PARAM_LKP_TABLE_ID = "lkp_table_id";
  private static final String[] PARAM_NAMES = { PARAM_LKP_TABLE_ID };

  /**
   * The id goes into the script as quoted text.
   */
  public BrowseLookupTableWA(AustinContext ctx, int lkpTableId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_LKP_TABLE_ID, lkpTableId);
  }

  /** The action as its target page receives it. */
  public BrowseLookupTableWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getLkpTableId() {
    // -1 when missing or no number.
    return getIntParam(PARAM_LKP_TABLE_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
