package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the access privileges of a role (roleid, rolename) on a hierarchy (category_tree_id) (ctr_access_prv.jsp). */
public class EditCtrAccessPrvWA extends WebAction {

  public static final String NAME = "editctraccessprv";

  public static final String DOIT = "edit_access";

  /**
   * The key "category_tree_id" matches DeleteCtrAccessPrvWA, so both actions take the hierarchy id
   * under one key.
   */
  public static final String[] PARAM_NAMES = { "category_tree_id", "roleid", "rolename" };

  public EditCtrAccessPrvWA(AustinContext ctx, int categoryTreeId, int roleId, String roleName) {
    super(ctx, NAME, PARAM_NAMES);
    setCategoryTreeId(categoryTreeId);
    setRoleId(roleId);
    setRoleName(roleName);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTR_ACCESS_PRV);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON);
  }

  public void setCategoryTreeId(Object categoryTreeId) {
    setParam("category_tree_id", categoryTreeId);
  }

  public void setRoleId(Object roleId) {
    setParam("roleid", roleId);
  }

  /**
   * This accepts any Object, so a role name set after construction need not be a String.
   */
  public void setRoleName(Object roleName) {
    setParam("rolename", roleName);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
