/*
 * Builds the edit-hierarchy action from a hierarchy id to render an edit button, and rebuilds it
 * from the request on the hierarchy detail page so that getCtrId can read the id back;
 * getFormAndJS prints the shared form and script that post to that page.
 */
package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a hierarchy to edit it. */
public class EditCategoryTreeWA extends WebAction {

  public static final String ACTION_NAME = "editcategorytree";
  public static final String DOIT = "edit";
  public static final String PARAM_CTR_ID = "ctr_id";
  /**
   * The constructors, getCtrId and the generated form all share this single ctr_id name, so
   * renaming it here changes all of them together.
   */
  private static final String[] PARAM_NAMES = { PARAM_CTR_ID };

  public EditCategoryTreeWA(AustinContext ctx, int ctrId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CTR_ID, ctrId);
  }

  /** The action as its target page receives it. */
  public EditCategoryTreeWA(AustinContext ctx, ServletRequest request) {
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getCtrId() {
    return getIntParam(PARAM_CTR_ID, -1);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
