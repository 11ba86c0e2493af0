package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the script editor on a new script of a kind (a ScriptTypeEnum number), at a step of the editor (sequence). */
public class NewScriptWA extends WebAction {

  public static final String ACTION_NAME = "newscript";
  public static final String DOIT = "new";
  public static final String PARAM_SCRIPT_TYPE = "script_type";
  public static final String PARAM_SEQUENCE = "sequence";
  private static final String[] PARAM_NAMES = { PARAM_SCRIPT_TYPE, PARAM_SEQUENCE };

  /**
   * scriptType is posted as given, and nothing here checks it against ScriptTypeEnum.
   */
  public NewScriptWA(AustinContext ctx, int scriptType) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_SCRIPT_TYPE, scriptType);
    // Every new script starts at step 1 unless setSequence changes it.
    setParam(PARAM_SEQUENCE, 1);
  }

  /**
   * This overwrites the 1 set in the constructor. It has to be called before the action is drawn,
   * or the editor opens at step 1.
   */
  public void setSequence(int sequence) {
    setParam(PARAM_SEQUENCE, sequence);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT);
  }

  /** The action's form and script, once per page. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
