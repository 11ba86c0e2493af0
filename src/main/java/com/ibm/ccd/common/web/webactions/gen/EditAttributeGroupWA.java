package com.ibm.ccd.common.web.webactions.gen;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens an attribute group (attribute collection) to change it. */
public class EditAttributeGroupWA extends WebAction {

  public static final String ACTION_NAME = "editattributegroup";
  public static final String DOIT = "edit";
  public static final String PARAM_ATTR_GROUP_ID = "attr_group_id";
  /**
   * The array is private, so code outside cannot change the parameter set shared by the request
   * constructor and getFormAndJS.
   */
  private static final String[] PARAM_NAMES = { PARAM_ATTR_GROUP_ID };

  public EditAttributeGroupWA(AustinContext ctx, int attrGroupId) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_ATTR_GROUP_ID, attrGroupId);
  }

  /** The action as its target page receives it. */
  public EditAttributeGroupWA(AustinContext ctx, ServletRequest request) {
    // This passes the same PARAM_NAMES as getFormAndJS, so the names printed into the form are the
    // ones given here.
    super(ctx, ACTION_NAME, PARAM_NAMES, request);
  }

  public int getAttrGroupId() {
    // -1 is the fallback handed to getIntParam, so a page must read -1 as no attribute group
    // given.
    return getIntParam(PARAM_ATTR_GROUP_ID, -1);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
