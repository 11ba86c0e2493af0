package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

/**
 * Sets (or, with no name, unsets) a script of the hierarchy of the detail page: the script's
 * name and the kind of script (a ContainerAttributeEnum db).
 */
public class SetCategoryTreeScriptWA extends WebAction {

  public static final String ACTION_NAME = "setcategorytreescript";
  public static final String DOIT = "set_category_tree_script";
  public static final String PARAM_SCRIPT_NAME = "script_name";
  public static final String PARAM_TYPE = "type";
  /**
   * The type field is named "type", unlike the "script_type" of SetCatalogScriptWA.
   */
  private static final String[] PARAM_NAMES = { PARAM_SCRIPT_NAME, PARAM_TYPE };

  public SetCategoryTreeScriptWA(AustinContext ctx, String scriptName, String type) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SCRIPT_NAME, scriptName);
    setParam(PARAM_TYPE, type);
  }

  /** The action as its target page receives it. */
  public SetCategoryTreeScriptWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  /** The name of the script, as a script of the page works it out. */
  public void setScriptName(Exp scriptName) {
    // Overrides the name given to the constructor with a value computed in the page.
    setParam(PARAM_SCRIPT_NAME, scriptName);
  }

  public String getScriptName() {
    // A missing name becomes "", the value that unsets the script.
    return StringUtils.checkString((String) getParam(PARAM_SCRIPT_NAME), "");
  }

  public String getType() {
    // Unlike getScriptName, no fallback: a missing type comes back as whatever getParam gives.
    return (String) getParam(PARAM_TYPE);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
