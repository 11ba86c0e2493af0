package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the access privileges of a role (roleid, rolename) on a catalog (catalogid) (ctg_access_prv.jsp). */
public class EditCtgAccessPrvWA extends WebAction {

  public static final String NAME = "editctgaccessprv";

  /**
   * This DOIT is shared with EditCtrAccessPrvWA. The two differ by NAME, the catalog key and the
   * page.
   */
  public static final String DOIT = "edit_access";

  /**
   * Each of the three keys is written by its own setter with the same literal, so a rename has to
   * touch both places.
   */
  public static final String[] PARAM_NAMES = { "catalogid", "roleid", "rolename" };

  public EditCtgAccessPrvWA(AustinContext ctx, int catalogId, int roleId, String roleName) {
    super(ctx, NAME, PARAM_NAMES);
    setCatalogId(catalogId);
    setRoleId(roleId);
    // roleName is a String while the ids are boxed ints. All three setters accept any Object.
    setRoleName(roleName);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTG_ACCESS_PRV);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public void setCatalogId(Object catalogId) {
    setParam("catalogid", catalogId);
  }

  public void setRoleId(Object roleId) {
    setParam("roleid", roleId);
  }

  public void setRoleName(Object roleName) {
    setParam("rolename", roleName);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
