package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

/**
 * Sets a script of the catalog on the catalog detail page: the script of a kind (a
 * ContainerAttributeEnum db name) gets the name chosen (none: unset).
 */
public class SetCatalogScriptWA extends WebAction {

  public static final String ACTION_NAME = "setcatalogscript";
  public static final String DOIT = "set_catalog_script";
  public static final String PARAM_SCRIPT_NAME = "script_name";
  public static final String PARAM_SCRIPT_TYPE = "script_type";
  /**
   * The type parameter is "script_type" here but "type" in SetCategoryTreeScriptWA.
   */
  private static final String[] PARAM_NAMES = { PARAM_SCRIPT_NAME, PARAM_SCRIPT_TYPE };

  public SetCatalogScriptWA(AustinContext ctx, String scriptName, String scriptType) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SCRIPT_NAME, scriptName);
    setParam(PARAM_SCRIPT_TYPE, scriptType);
  }

  /** The action as its target page receives it. */
  public SetCatalogScriptWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  /** The script's name, as the browser works it out when the button is pressed. */
  public void setScriptName(Exp scriptName) {
    // Replaces the fixed name with an expression the browser evaluates when the button is pressed.
    setParam(PARAM_SCRIPT_NAME, scriptName);
  }

  public String getScriptName() {
    Object value = getParam(PARAM_SCRIPT_NAME);
    // A missing value reads as "", which means the script is unset.
    return value == null ? "" : value.toString();
  }

  public String getScriptType() {
    Object value = getParam(PARAM_SCRIPT_TYPE);
    // Also "" when missing, never null.
    return value == null ? "" : value.toString();
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
