package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens a view of a hierarchy (by the hierarchy's name and the view's name and id) to change it, at a step of the page. */
public class EditCategoryTreeViewWA extends WebAction {

  public static final String ACTION_NAME = "editcategorytreeview";
  public static final String DOIT = "edit_view";
  public static final String PARAM_CATEGORY_TREE_NAME = "category_tree_name";
  public static final String PARAM_VIEWNAME = "viewname";
  public static final String PARAM_VIEWID = "viewid";
  public static final String PARAM_SEQUENCE = "sequence";
  /**
   * The view is sent both by name and by id.
   */
  private static final String[] PARAM_NAMES = { PARAM_CATEGORY_TREE_NAME, PARAM_VIEWNAME, PARAM_VIEWID, PARAM_SEQUENCE };

  /**
   * No constructor here takes a request, so the class offers no getters for the target page.
   */
  public EditCategoryTreeViewWA(AustinContext ctx, String categoryTreeName, String viewname, int viewid, int sequence) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    setParam(PARAM_CATEGORY_TREE_NAME, categoryTreeName);
    setParam(PARAM_VIEWNAME, viewname);
    setParam(PARAM_VIEWID, viewid);
    setParam(PARAM_SEQUENCE, sequence);
  }

  /**
   * This uses the same key the constructor set from a String, so call it after construction to
   * supply an Exp in its place.
   */
  public void setViewname(Exp viewname) {
    setParam(PARAM_VIEWNAME, viewname);
  }

  /**
   * This also writes a key the constructor set, here replacing an int with an Exp.
   */
  public void setViewid(Exp viewid) {
    setParam(PARAM_VIEWID, viewid);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTR_VIEW);
  }

  /** The action's form and script, once per page, with the back link. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
