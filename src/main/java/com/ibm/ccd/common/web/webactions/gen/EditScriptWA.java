package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.Exp;

/**
 * Opens the script editor on a script of a kind (a ScriptTypeEnum number) by its name, at a step
 * of the editor (sequence), for the spec and the container it belongs with.
 */
public class EditScriptWA extends WebAction {

  public static final String ACTION_NAME = "editscript";
  public static final String DOIT = "edit";
  public static final String PARAM_SCRIPT_TYPE = "script_type";
  public static final String PARAM_SEL_SCRIPT_NAME = "sel_script_name";
  public static final String PARAM_SEQUENCE = "sequence";
  public static final String PARAM_SPEC_ID = "spec_id";
  public static final String PARAM_CONTAINER_ID = "container_id";
  /**
   * The constructor sets all five keys, and specId and containerId are ints, so they cannot be
   * left out.
   */
  private static final String[] PARAM_NAMES = { PARAM_SCRIPT_TYPE, PARAM_SEL_SCRIPT_NAME, PARAM_SEQUENCE, PARAM_SPEC_ID,
      PARAM_CONTAINER_ID };

  /**
   * scriptName goes out under "sel_script_name", the same key setSelScriptName writes.
   */
  public EditScriptWA(AustinContext ctx, int scriptType, String scriptName, int sequence, int specId, int containerId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // The script kind is sent as a number, not as a name.
    setParam(PARAM_SCRIPT_TYPE, scriptType);
    setParam(PARAM_SEL_SCRIPT_NAME, scriptName);
    setParam(PARAM_SEQUENCE, sequence);
    setParam(PARAM_SPEC_ID, specId);
    setParam(PARAM_CONTAINER_ID, containerId);
  }

  /** The name of the script, as a script of the page works it out. */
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
