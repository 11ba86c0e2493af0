package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a hierarchy: ctr_id. */
public class EditCategoryTreeWA extends WebAction {

  public static final String ACTION_NAME = "editcategorytree";
  public static final String DOIT = "edit";
  private static final String[] PARAM_NAMES = { "ctr_id" };

  public EditCategoryTreeWA(AustinContext ctx, int ctrId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("ctr_id", ctrId);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
