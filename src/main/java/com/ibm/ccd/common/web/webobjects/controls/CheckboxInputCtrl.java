package com.ibm.ccd.common.web.webobjects.controls;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;

/**
 * A check box posting its value while checked. A posted form without it (see Form.getHidden)
 * unchecks it; a request that holds nothing of the form leaves it as it is.
 */
public class CheckboxInputCtrl extends InputCtrl {

  protected final String checkedValue;
  protected boolean checked;

  public CheckboxInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
    super(ctx, name, null);
    // A null value becomes "", so contains() and the tag never meet null.
    this.checkedValue = value == null ? "" : value;
    this.checked = checked;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  /** The value it posts when checked, "" when not. */
  public String getValue() {
    return checked ? checkedValue : "";
  }

  public void init(String[] values) {
    checked = contains(values);
  }

  public void populate(ServletRequest request) {
    String[] posted = request.getParameterValues(name);
    // Browsers post nothing for an unchecked box. Absence unchecks it only when the form says it
    // was posted, so a request from elsewhere leaves the state alone.
    if (posted != null) {
      checked = contains(posted);
    } else if (getForm() != null && getForm().isPosted(request)) {
      checked = false;
    }
  }

  protected boolean contains(String[] posted) {
    if (posted != null) {
      for (String p : posted) {
        // Comparing from checkedValue lets the posted array hold nulls.
        if (checkedValue.equals(p)) {
          return true;
        }
      }
    }
    return false;
  }

  protected String getType() {
    return "checkbox";
  }

  public String toString() {
    return "<input type=" + getType() + " name='" + attr(name) + "' value='" + attr(checkedValue) + "'"
        + (checked ? " checked" : "") + getCommonAttributes() + ">";
  }
}
