package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the inheritance rules of a catalog: ctg_id. */
public class CatalogInheritanceRulesWA extends WebAction {

  public static final String ACTION_NAME = "cataloginheritancerules";
  public static final String DOIT = "view";
  private static final String[] PARAM_NAMES = { "ctg_id" };

  public CatalogInheritanceRulesWA(AustinContext ctx, int ctgId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam("ctg_id", ctgId);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
