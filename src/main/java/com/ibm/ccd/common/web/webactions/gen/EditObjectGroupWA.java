package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens an access control group (edit_access_control_group.jsp): obg_id. */
public class EditObjectGroupWA extends WebAction {

  public static final String NAME = "editobjectgroup";

  public static final String DOIT = "edit_obg";

  /**
   * "obg_id" is a literal here, in setObgId and in getObgId. Keep all three spellings equal.
   */
  public static final String[] PARAM_NAMES = { "obg_id" };

  public EditObjectGroupWA(AustinContext ctx, int obgId) {
    super(ctx, NAME, PARAM_NAMES);
    // The id is boxed to Integer for the Object setter.
    setObgId(obgId);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public void setObgId(Object obgId) {
    setParam("obg_id", obgId);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }

  /** The id of the access control group. */
  public int getObgId() {
    // -1 is the fallback when no obg_id is held.
    return getIntParam("obg_id", -1);
  }
}
