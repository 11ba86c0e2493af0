package com.ibm.ccd.common.web.webobjects.controls;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;

/** One radio button of a group (the buttons that share a name); checked when its value is posted. */
public class RadioInputCtrl extends CheckboxInputCtrl {

  public RadioInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
    super(ctx, name, value, checked);
  }

  public void populate(ServletRequest request) {
    // A group posts a single value. When no button is chosen nothing is posted, and the button
    // keeps its state.
    String posted = request.getParameter(name);
    if (posted != null) {
      checked = checkedValue.equals(posted);
    }
  }

  protected String getType() {
    return "radio";
  }
}
