package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Opens the steps of new access privileges of a role on a catalog (ctg_access_prv.jsp), the catalog (catalogid) chosen when it is valid. */
public class NewCtgAccessPrvWA extends WebAction {

  public static final String NAME = "newctgaccessprv";

  public static final String DOIT = "new_access";

  /**
   * The name is catalogid, with no underscore. setCatalogId uses the same literal, so change both
   * together.
   */
  public static final String[] PARAM_NAMES = { "catalogid" };

  public NewCtgAccessPrvWA(AustinContext ctx, int catalogId) {
    super(ctx, NAME, PARAM_NAMES);
    // The int is boxed to fit setCatalogId(Object).
    setCatalogId(catalogId);
  }

  /** The page that the action posts to. */
  public static String getURL(AustinContext ctx) {
    // The URL comes from ctx.getPageURL, not Tools.getURL as in most actions here.
    return ctx.getPageURL(ResourceList.PAGE_OBJ_CTG_ACCESS_PRV);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON);
  }

  /**
   * This takes any Object, so a caller can replace the id set in the constructor with a value of
   * another type.
   */
  public void setCatalogId(Object catalogId) {
    setParam("catalogid", catalogId);
  }

  /** The action's form and script function, printed once on a page that shows its buttons. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    return getFormAndJS(ctx, NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
