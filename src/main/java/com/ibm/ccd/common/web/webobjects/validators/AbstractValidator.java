package com.ibm.ccd.common.web.webobjects.validators;

import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/** What the validators share: the control they check, their message and how they write it. */
abstract class AbstractValidator implements IInputValidator {

  protected final InputCtrl ctrl;
  protected final String message;

  protected AbstractValidator(InputCtrl ctrl, String message) {
    this.ctrl = ctrl;
    // A null message becomes empty, so a failing check returns just the line break.
    this.message = message == null ? "" : message;
  }

  /** The script condition that is true when the value (in the variable v) is wrong. */
  protected abstract String getFailureCondition();

  public void render(StringBuffer js) {
    // A control missing from the page passes the check. v is always a string ('' for no value), as
    // every failure condition expects.
    js.append("function(){var c=").append(ctrl.getJSHandle()).append(";if(c==null)return '';")
        .append("var v=(c.value==null?'':String(c.value));if(").append(getFailureCondition())
        .append(")return ").append(literal(message + "\n")).append(";return '';}");
  }

  /**
   * The text as a script string literal that holds no double quote, backslash or line break, so
   * that it can stand inside a double-quoted string as well (as workflow_step_setup puts it).
   */
  static String literal(String text) {
    boolean plain = true;
    for (char c : text.toCharArray()) {
      // A quote, a backslash, a control character or an angle bracket sends the whole text through
      // character codes. render() always adds a line break, so its messages always take that form.
      // For example, "ab\n" gives String.fromCharCode(97,98,10).
      if (c == '\'' || c == '"' || c == '\\' || c < ' ' || c == '<' || c == '>') {
        plain = false;
        break;
      }
    }
    if (plain) {
      return "'" + text + "'";
    }
    StringBuilder s = new StringBuilder("String.fromCharCode(");
    for (int i = 0; i < text.length(); i++) {
      s.append(i == 0 ? "" : ",").append((int) text.charAt(i));
    }
    return s.append(")").toString();
  }
}
