package com.ibm.ccd.common.web.webobjects;

/**
 * An event handler given as its JavaScript statements, e.g. "set_core_attr_group()". A subclass
 * made with no statements writes its own in render().
 */
public class JSEventHandler implements I_WebFunction {

  /**
   * Null only for subclasses, which then must override render(); otherwise nothing is written.
   */
  private final String js;

  protected JSEventHandler() {
    this(null);
  }

  public JSEventHandler(String js) {
    this.js = js;
  }

  /** Writes the handler's statements. */
  public void render(StringBuffer out) {
    if (js != null) {
      out.append(js);
    }
  }

  public String toJS() {
    StringBuffer out = new StringBuffer();
    // toJS() goes through render(), so a subclass's overriding render() is also what toJS() and
    // toString() return.
    render(out);
    return out.toString();
  }

  public String toString() {
    return toJS();
  }
}
