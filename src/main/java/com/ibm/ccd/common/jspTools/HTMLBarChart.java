package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

/** Bar charts drawn with HTML tables. */
public final class HTMLBarChart {

  private HTMLBarChart() {
  }

  /**
   * Vertical bars side by side, one a value, each barWidth pixels wide; the highest value is
   * height pixels high. Each bar's text shows when the pointer rests on it.
   */
  public static String drawVerticalBars(int[] values, int barWidth, int height, String[] texts) {
    // Starting at 0, all-zero or empty values leave max at 0, and the check below then gives every
    // bar height 0 instead of dividing by zero.
    int max = 0;
    for (int value : values) {
      max = Math.max(max, value);
    }
    StringBuilder html = new StringBuilder("<table cellspacing=0 cellpadding=0 border=0 style='border-bottom:1px solid #343434'><tr valign=bottom>");
    for (int i = 0; i < values.length; i++) {
      // Integer division rounds down: a value of 3 with max 7 and height 100 gives 42 px.
      int barHeight = max == 0 ? 0 : values[i] * height / max;
      String text = texts != null && i < texts.length && texts[i] != null ? StringUtils.escapeForHTML(texts[i]) : "";
      html.append("<td height=").append(height).append(" title='").append(text).append("'>")
          .append("<div style='width:").append(Math.max(1, barWidth)).append("px; height:").append(barHeight)
          .append("px; background-color:#cc3333; overflow:hidden' title='").append(text).append("'></div></td>");
    }
    return html.append("</tr></table>").toString();
  }
}
