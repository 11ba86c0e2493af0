package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens an inheritance rule to change it. */
public class EditInheritanceRuleWA extends WebAction {

  public static final String ACTION_NAME = "editinheritancerule";
  public static final String DOIT = "edit";
  public static final String PARAM_RULE_ID = "rule_id";
  /**
   * The single key "rule_id" is shared by the request constructor and getFormAndJS through this
   * array.
   */
  private static final String[] PARAM_NAMES = { PARAM_RULE_ID };

  public EditInheritanceRuleWA(AustinContext ctx, int ruleId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_RULE_ID, ruleId);
  }

  /** The action as its target page receives it. */
  public EditInheritanceRuleWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getRuleId() {
    // Returns -1 when no rule_id is held, so check for it before looking up a rule.
    return getIntParam(PARAM_RULE_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
