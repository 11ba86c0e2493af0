package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;

/**
 * A line in which the user writes an expression, with a button that hands it on: the handlers
 * of event 2 (EVENT_BLUR) run when the button is pressed, and getValueExp() is the expression.
 */
public class ExpressionBuilderCtrl extends InputCtrl {

  public ExpressionBuilderCtrl(AustinContext ctx, String name, String value) {
    super(ctx, name, value == null ? null : new String[] { value });
  }

  /** The script expression of what the user wrote. */
  public Exp getValueExp() {
    return new Exp(getJSHandle() + ".value");
  }

  public String toString() {
    // The blur handlers run on the button's click, not on blur; no other event or property of this
    // control is written, as getCommonAttributes() is not used.
    String script = getEventScript(EVENT_BLUR);
    StringBuilder html = new StringBuilder("<input type=text name='").append(attr(name)).append("' value='")
        .append(attr(getValue())).append("' size=80 id='").append(getElementId()).append("'")
        .append(isDisabled() ? " disabled" : "").append(">&nbsp;");
    html.append(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.COMMON_MAP_ADD),
        "onclick=\"" + StringUtils.escapeForHTML(script == null ? "" : script) + "; return false\"", !isDisabled()));
    return html.toString();
  }
}
