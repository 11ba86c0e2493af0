package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens an item of a catalog at a version on its screen to change it, with a hierarchy, on a tab of it. */
public class ModifyItemWA extends WebAction {

  public static final String ACTION_NAME = "modifyitem";
  public static final String DOIT = "modify_item";
  private static final String[] PARAM_NAMES = { "catalog_id", "item_id", "version_id", "ctr_id", "active_tab" };

  private ModifyItemWA(AustinContext ctx) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
