package com.ibm.ccd.common.web.webobjects;

/**
 * An event handler that writes its own attribute text into the control's tag: getJS() returns
 * the whole attribute, e.g. onclick="setup_display_choice()". The control puts it in as it is.
 */
public class JSUserEventAdapter implements I_WebFunction {

  /** The attribute text to put into the control's tag; none by default. */
  public String getJS() {
    return "";
  }

  public String toJS() {
    // InputCtrl never runs this as event script; it writes getJS() into the tag as raw attribute
    // text.
    return getJS();
  }
}
