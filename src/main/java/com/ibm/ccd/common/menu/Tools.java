package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/** The pages' links and titles. */
public final class Tools {

  private Tools() {
  }

  /** The URL of a page. */
  public static String getURL(AustinContext ctx, int pageId) {
    return ctx.getPageURL(pageId);
  }

  /** A page's title, as its window title shows it. */
  public static String displayTitle(AustinContext ctx, int pageId) {
    // The title is escaped for HTML.
    return StringUtils.escapeForHTML(ctx.getPageTitle(pageId));
  }

  /** The URL that serves the content of a document store document. */
  public static String getDocURL(AustinContext ctx, String path) {
    // The path is URL-encoded as UTF-8, so "a b/c" becomes "a+b%2Fc".
    return getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT)
        + "?docstore_selected_path=" + java.net.URLEncoder.encode(path, java.nio.charset.StandardCharsets.UTF_8);
  }
}
