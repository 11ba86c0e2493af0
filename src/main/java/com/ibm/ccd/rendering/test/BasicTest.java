/*
 * A widget that shows six attribute fields in one form and writes the whole form on each request.
 * When the form comes back with widget_doit set to save, it first fills every field from the post
 * and checks it, so the form comes back with the posted values and any errors. The form posts to
 * this widget's renderer URL, so the same widget object takes the next request, and the fields
 * keep their values between requests.
 */
package com.ibm.ccd.rendering.test;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.common.AbstractStandAloneWidget;
import com.ibm.ccd.rendering.common.AttributeWidget;

/**
 * The basic widgets on a test entry: one attribute of each kind (a required text, a whole number,
 * a number, a date, a flag and a choice) in a form that posts back to the widget, which checks the
 * values and shows what does not hold.
 */
public class BasicTest extends AbstractStandAloneWidget {

  /**
   * The order here is the order of the rows. Each field keeps its value and error between
   * requests.
   */
  private final AttributeWidget[] attributes = {
      new AttributeWidget("name", "Name", AttributeWidget.TEXT, true, null),
      new AttributeWidget("quantity", "Quantity", AttributeWidget.INTEGER, false, null),
      new AttributeWidget("price", "Price", AttributeWidget.NUMBER, false, null),
      new AttributeWidget("available_from", "Available from", AttributeWidget.DATE, false, null),
      new AttributeWidget("in_stock", "In stock", AttributeWidget.FLAG, false, null),
      new AttributeWidget("color", "Color", AttributeWidget.SELECTION, false, new String[] {"Red", "Green", "Blue"})};

  public BasicTest(AustinContext ctx, String type, String name, int subMenu) {
    super(ctx, type, name, subMenu);
  }

  public void plug(HttpServletRequest request, Writer out) throws Exception {
    // Every field is posted under the widget's name plus a slash, so a widget named /basic posts
    // its price as /basic/price, and two widgets on one page do not mix their fields.
    String prefix = getName() + "/";
    boolean checked = false;
    boolean valid = true;
    // The hidden widget_doit field marks a post of this form. A first request only renders the
    // fields as they stand, with no check.
    if ("save".equals(request.getParameter("widget_doit"))) {
      checked = true;
      for (AttributeWidget attribute : attributes) {
        attribute.populate(request, prefix);
        // This uses &= and not && so every field is still checked, and gets its own error, after
        // an earlier one fails.
        valid &= attribute.check(ctx);
      }
    }
    StringBuilder html = new StringBuilder();
    html.append("<form method=post name=\"widget_form\" action=\"").append(StringUtils.escapeForHTML(getRendererURL()))
        .append("\"><input type=hidden name=widget_doit value=save>");
    html.append("<table border=0 cellpadding=2>");
    for (AttributeWidget attribute : attributes) {
      html.append(attribute.render(ctx, prefix, getRenderer()));
    }
    html.append("</table>");
    // The message shows only for a checked post where all fields held. Nothing is stored here.
    if (checked && valid) {
      html.append("<p class=widgetResult>").append(ctx.getMessage(ResourceList.GENERAL_INFO_SAVED_SUCCESSFULLY))
          .append("</p>");
    }
    html.append("<input type=submit value=\"").append(StringUtils.escapeForHTML(ctx.getMessage(
        ResourceList.COMMON_IMAGE_COMMIT_BUTTON))).append("\"></form>");
    out.write(html.toString());
  }
}
