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
    return StringUtils.escapeForHTML(ctx.getPageTitle(pageId));
  }
}
