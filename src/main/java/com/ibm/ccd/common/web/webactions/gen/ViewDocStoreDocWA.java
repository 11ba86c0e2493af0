/*
 * Builds the action that sends one document-store path to the document content page with doit
 * browse; it has no request constructor or getter, so it only builds the action.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.web.webactions.WebAction;

/** Shows the content of a document of the document store. */
public class ViewDocStoreDocWA extends WebAction {

  public static final String ACTION_NAME = "viewdocstoredoc";
  public static final String DOIT = "browse";
  public static final String PARAM_DOCSTORE_SELECTED_PATH = "docstore_selected_path";
  private static final String[] PARAM_NAMES = { PARAM_DOCSTORE_SELECTED_PATH };

  public ViewDocStoreDocWA(AustinContext ctx, String docPath) {
    super(ctx, ACTION_NAME, PARAM_NAMES);
    // Goes through the setter, so a later call to setDocstoreSelectedPath replaces the path given
    // here under the same param name.
    setDocstoreSelectedPath(docPath);
  }

  public void setDocstoreSelectedPath(String docPath) {
    setParam(PARAM_DOCSTORE_SELECTED_PATH, docPath);
  }

  protected AustinImage getDefaultImage() {
    return ctx.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON);
  }

  public static String getURL(AustinContext ctx) {
    return Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT);
  }

  /** The action's form and script, once per page. */
  public static String getFormAndJS(AustinContext ctx, BackLink backLink) {
    // Passes the same PARAM_NAMES as the constructor, so the form carries the
    // docstore_selected_path field.
    return getFormAndJS(ctx, ACTION_NAME, getURL(ctx), DOIT, PARAM_NAMES, backLink);
  }
}
