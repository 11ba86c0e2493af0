package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

/**
 * Opens a script of a kind (a ScriptTypeEnum number) in the script editor, at a step of its
 * wizard, with the spec of its input parameters and the catalog it works on; the script's name
 * is the one chosen on the page (sel_script_name).
 */
public class EditScriptWA extends WebAction {

  public static final String ACTION_NAME = "editscript";
  public static final String DOIT = "edit";
  public static final String PARAM_SCRIPT_TYPE = "script_type";
  public static final String PARAM_SCRIPT_PATH = "script_path";
  public static final String PARAM_SEQUENCE = "sequence";
  public static final String PARAM_INPUT_SPEC_ID = "input_spec_id";
  public static final String PARAM_CATALOG_ID = "catalog_id";
  public static final String PARAM_SEL_SCRIPT_NAME = "sel_script_name";
  private static final String[] PARAM_NAMES = { PARAM_SCRIPT_TYPE, PARAM_SCRIPT_PATH, PARAM_SEQUENCE,
      PARAM_INPUT_SPEC_ID, PARAM_CATALOG_ID, PARAM_SEL_SCRIPT_NAME };

  public EditScriptWA(AustinContext ctx, int scriptType, String scriptPath, int sequence, int inputSpecId,
      int catalogId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SCRIPT_TYPE, scriptType);
    setParam(PARAM_SCRIPT_PATH, scriptPath);
    setParam(PARAM_SEQUENCE, sequence);
    setParam(PARAM_INPUT_SPEC_ID, inputSpecId);
    setParam(PARAM_CATALOG_ID, catalogId);
    setParam(PARAM_SEL_SCRIPT_NAME, "");
  }

  /** The script's name, as the browser works it out when the button is pressed. */
  public void setSelScriptName(Exp scriptName) {
    setParam(PARAM_SEL_SCRIPT_NAME, scriptName);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
