package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The key to the icons of a page: each icon beside its text, so many to a row. toString() is its
 * HTML.
 */
public class Legend {

  private final String[] texts;
  private final Object[] images;
  private final int columns;

  /**
   * @param texts what each icon stands for
   * @param images the icons (images of the context; each is drawn by its toString())
   * @param columns how many icons go into a row
   * @param pageId the page that shows the legend
   */
  public Legend(AustinContext ctx, String[] texts, Object[] images, int columns, int pageId) {
    this.texts = texts == null ? new String[0] : texts;
    this.images = images == null ? new Object[0] : images;
    // A column count of 0 or less is taken as 1, which also keeps i % columns from dividing by
    // zero.
    this.columns = Math.max(1, columns);
  }

  public String toString() {
    StringBuilder html = new StringBuilder("<table class='legend' border=0 cellspacing=0 cellpadding=3><tr>");
    // The longer array sets the count; a missing icon or text leaves its cell empty.
    int n = Math.max(texts.length, images.length);
    for (int i = 0; i < n; i++) {
      if (i > 0 && i % columns == 0) {
        html.append("</tr><tr>");
      }
      // Texts are escaped, but each icon is written as the HTML its toString gives.
      html.append("<td nowrap>").append(i < images.length && images[i] != null ? images[i].toString() : "")
          .append("</td><td nowrap>").append(i < texts.length && texts[i] != null ? StringUtils.escapeForHTML(texts[i]) : "")
          .append("&nbsp;&nbsp;</td>");
    }
    return html.append("</tr></table>").toString();
  }
}
