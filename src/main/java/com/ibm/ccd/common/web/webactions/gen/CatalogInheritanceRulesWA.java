package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the inheritance rules whose source is a catalog. */
public class CatalogInheritanceRulesWA extends WebAction {

  public static final String ACTION_NAME = "cataloginheritancerules";
  /**
   * Same page and doit as CategoryTreeInheritanceRulesWA; only the field, ctg_id here, tells them
   * apart.
   */
  public static final String DOIT = "view";
  public static final String PARAM_CTG_ID = "ctg_id";
  private static final String[] PARAM_NAMES = { PARAM_CTG_ID };

  public CatalogInheritanceRulesWA(AustinContext ctx, int ctgId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CTG_ID, ctgId);
  }

  /** The action as its target page receives it. */
  public CatalogInheritanceRulesWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCtgId() {
    // -1 when missing or no number.
    return getIntParam(PARAM_CTG_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    // Shared with CategoryTreeInheritanceRulesWA.
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
