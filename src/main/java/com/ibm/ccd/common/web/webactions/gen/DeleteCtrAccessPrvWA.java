package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Deletes the access privileges of a role (roleid) on a hierarchy (category_tree_id), on the console of hierarchy access (ctr_access_console.jsp). */
public class DeleteCtrAccessPrvWA extends WebAction {

  public static final String NAME = "deletectraccessprv";

  /**
   * This DOIT is the same as DeleteCtgAccessPrvWA's. The two actions differ by NAME, parameters
   * and target page.
   */
  public static final String DOIT = "delete_access";

  /**
   * Keep these keys spelled as in setCategoryTreeId and setRoleId, which write by literal, not
   * through this array.
   */
  public static final String[] PARAM_NAMES = { "category_tree_id", "roleid" };

  public DeleteCtrAccessPrvWA(AustinContext ctx, int categoryTreeId, int roleId) {
    super(ctx, NAME, PARAM_NAMES);
    // The ids are boxed to Integer for the setters, which accept any Object.
    setCategoryTreeId(categoryTreeId);
    setRoleId(roleId);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON);
  }

  public void setCategoryTreeId(Object categoryTreeId) {
    setParam("category_tree_id", categoryTreeId);
  }

  public void setRoleId(Object roleId) {
    setParam("roleid", roleId);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
