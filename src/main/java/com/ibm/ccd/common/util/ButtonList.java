package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

/** A row of buttons, each given as its HTML, shown in a page's button bar. */
public class ButtonList {

  private final List<String> buttons = new ArrayList<>();

  public void addButton(String buttonHtml) {
    buttons.add(buttonHtml);
  }

  /** The buttons side by side, in a table row. */
  public String toString() {
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=2><tr>");
    for (String b : buttons) {
      html.append("<td nowrap>").append(b).append("</td>");
    }
    return html.append("</tr></table>").toString();
  }
}
