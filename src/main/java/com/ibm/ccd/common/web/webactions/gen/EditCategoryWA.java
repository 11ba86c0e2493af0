package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a category of a hierarchy at a version on its screen (category_attr.jsp), on a tab of it. */
public class EditCategoryWA extends WebAction {

  public static final String ACTION_NAME = "editcategory";
  public static final String DOIT = "modify_category";
  private static final String[] PARAM_NAMES = { "ctr_id", "category_id", "version_id", "active_tab" };

  private EditCategoryWA(AustinContext ctx) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_ATTR);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
