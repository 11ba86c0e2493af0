package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Deletes the access privileges of a role (roleid) on a catalog (catalogid), on the console of catalog access (ctg_access_console.jsp). */
public class DeleteCtgAccessPrvWA extends WebAction {

  /**
   * The instance and the form printed by getFormAndJS both use this action name, so they must
   * agree for a button to reach its form.
   */
  public static final String NAME = "deletectgaccessprv";

  public static final String DOIT = "delete_access";

  /**
   * Order and spelling must match the keys the setters write, "catalogid" and "roleid", because
   * the form is built from this array.
   */
  public static final String[] PARAM_NAMES = { "catalogid", "roleid" };

  public DeleteCtgAccessPrvWA(AustinContext ctx, int catalogId, int roleId) {
    super(ctx, NAME, PARAM_NAMES);
    // The int ids are boxed to Integer to fit the Object setters.
    setCatalogId(catalogId);
    setRoleId(roleId);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON);
  }

  public void setCatalogId(Object catalogId) {
    setParam("catalogid", catalogId);
  }

  public void setRoleId(Object roleId) {
    setParam("roleid", roleId);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
