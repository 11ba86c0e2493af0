package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webactions.Exp;

/** A text pane for a script or other text of several lines, with an optional title above it. */
public class EditorPaneCtrl extends InputCtrl {

  private int rows = 10;
  private int cols = 80;
  private String title;

  public EditorPaneCtrl(AustinContext ctx, String name, String value) {
    super(ctx, name, value == null ? null : new String[] { value });
  }

  public void setRows(int rows) {
    this.rows = rows;
  }

  public void setCols(int cols) {
    this.cols = cols;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /** The script that puts the value of the expression into the pane. */
  public String setValueExp(Exp value) {
    // The expression is put in as it is, not quoted, so it must already be valid script.
    return getJSHandle() + ".value = " + value + ";";
  }

  public String toString() {
    StringBuilder html = new StringBuilder();
    if (title != null) {
      html.append("<b>").append(attr(title)).append("</b><br>");
    }
    html.append("<textarea name='").append(attr(name)).append("' rows=").append(rows).append(" cols=").append(cols)
        .append(" wrap=off style='font-family:monospace'").append(getCommonAttributes()).append(">")
        .append(attr(getValue())).append("</textarea>");
    return html.toString();
  }
}
