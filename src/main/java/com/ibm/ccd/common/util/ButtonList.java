package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.selectBeans.BackLink;

/** A row of buttons, each given as its HTML, shown in a page's button bar. */
public class ButtonList {

  /** Stands in the list for a gap between buttons. */
  private static final String SPACE = "&nbsp;&nbsp;&nbsp;";
  /** Stands in the list for the start of a new row of buttons. */
  private static final String NEW_LINE = "\n";

  private final List<String> buttons = new ArrayList<>();
  private final StringBuilder afterButtons = new StringBuilder();

  public void addButton(String buttonHtml) {
    buttons.add(buttonHtml);
  }

  /** The button back to the last page of the back link, if it has one. */
  public void addButton(AustinContext ctx, BackLink backLink) {
    // A null or empty back link adds no button.
    if (backLink != null && !backLink.isEmpty()) {
      buttons.add(backLink.displayBackButton(ctx));
    }
  }

  /** A button put before all the others. */
  public void addFirstButton(String buttonHtml) {
    // Each call puts its button at index 0, so a later first button goes before an earlier one.
    buttons.add(0, buttonHtml);
  }

  /** A gap after the buttons so far. */
  public void addSpace() {
    // The gap takes a cell of its own, like a button.
    buttons.add(SPACE);
  }

  /** The following buttons go into a new row. */
  public void newLine() {
    buttons.add(NEW_LINE);
  }

  /** HTML (the forms and scripts that the buttons use) put after the buttons. */
  public void addFormOrJsAfterButtons(String html) {
    afterButtons.append(html);
  }

  /** The buttons side by side, in a table row. */
  public String toString() {
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=2><tr>");
    for (String b : buttons) {
      // NEW_LINE is compared by reference, so only the constant added by newLine() starts a new
      // row; an equal text built at run time is put in a cell.
      if (b == NEW_LINE) {
        html.append("</tr></table><table border=0 cellspacing=0 cellpadding=2><tr>");
      } else {
        html.append("<td nowrap>").append(b).append("</td>");
      }
    }
    // The extra HTML goes after the closing table, outside every row.
    return html.append("</tr></table>").append(afterButtons).toString();
  }

  /** The same as toString(). */
  public String display() {
    return toString();
  }
}
