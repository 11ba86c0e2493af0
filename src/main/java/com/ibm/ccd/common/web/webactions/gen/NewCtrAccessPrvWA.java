package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the steps of new access privileges of a role on a hierarchy (ctr_access_prv.jsp), the hierarchy (category_tree_id) chosen when it is valid. */
public class NewCtrAccessPrvWA extends WebAction {

  public static final String NAME = "newctraccessprv";

  public static final String DOIT = "new_access";

  /**
   * The name category_tree_id has to match the literal in setCategoryTreeId; change both together.
   */
  public static final String[] PARAM_NAMES = { "category_tree_id" };

  public NewCtrAccessPrvWA(AustinContext ctx, int categoryTreeId) {
    super(ctx, NAME, PARAM_NAMES);
    // The int is boxed to fit setCategoryTreeId(Object).
    setCategoryTreeId(categoryTreeId);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    // The URL is built with ctx.getPageURL, not Tools.getURL.
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTR_ACCESS_PRV);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON);
  }

  public void setCategoryTreeId(Object categoryTreeId) {
    // This accepts any Object, so it can overwrite the int set in the constructor with a value of
    // another type.
    setParam("category_tree_id", categoryTreeId);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
