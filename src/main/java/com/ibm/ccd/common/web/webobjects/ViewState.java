package com.ibm.ccd.common.web.webobjects;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;

/**
 * The values that some controls had when the page was drawn, kept in hidden fields, so that the
 * page that receives the post can tell which of them the user changed.
 */
public class ViewState {

  /** Each kept control posts a hidden field of this prefix and its name, holding its first value. */
  static final String PREFIX = "view_state_";

  private final List<InputCtrl> ctrls = new ArrayList<>();

  public void add(InputCtrl ctrl) {
    ctrls.add(ctrl);
  }

  /** The hidden fields with the values the controls have now. */
  public String getHiddenInput() {
    StringBuilder html = new StringBuilder();
    for (InputCtrl c : ctrls) {
      // Only the first value is kept; an unchecked box keeps "". Name and value are escaped for
      // the single-quoted attributes.
      html.append("<input type=hidden name='").append(StringUtils.escapeForHTML(PREFIX + c.getName()))
          .append("' value='").append(StringUtils.escapeForHTML(c.getValue())).append("'>\n");
    }
    return html.toString();
  }

  /**
   * The controls whose posted value differs from the value kept for them, each as
   * {name, posted value}; a control that posted nothing (an unchecked box) has the value "".
   */
  public static List getChangedAttributes(ServletRequest request) {
    List<String[]> changed = new ArrayList<>();
    for (Enumeration<?> e = request.getParameterNames(); e.hasMoreElements();) {
      String param = (String) e.nextElement();
      // Parameters of the form's own controls are passed over; only the hidden copies lead to a
      // control.
      if (!param.startsWith(PREFIX)) {
        continue;
      }
      String ctrlName = param.substring(PREFIX.length());
      String before = StringUtils.checkString(request.getParameter(param), "");
      // A control that posted nothing reads as "". So a box kept checked and posted unchecked
      // shows as changed to "", and one kept and posted empty does not.
      String now = StringUtils.checkString(request.getParameter(ctrlName), "");
      if (!before.equals(now)) {
        changed.add(new String[] { ctrlName, now });
      }
    }
    return changed;
  }
}
