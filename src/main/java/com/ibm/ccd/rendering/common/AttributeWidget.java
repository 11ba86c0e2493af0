package com.ibm.ccd.rendering.common;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * One attribute of an entry shown as a form field: a text, a whole number, a number, a date, a
 * flag or a choice among values. It takes its value from a posted form and checks it against its
 * type and whether a value is required.
 */
public class AttributeWidget {

  /**
   * The kinds of field: the kind picks the control that render writes and the check applied.
   */
  public static final int TEXT = 0;
  public static final int INTEGER = 1;
  public static final int NUMBER = 2;
  public static final int DATE = 3;
  public static final int FLAG = 4;
  public static final int SELECTION = 5;

  private final String name;
  private final String label;
  private final int kind;
  private final boolean required;
  private final String[] choices;
  /**
   * Never null: populate and setValue turn a missing value into an empty string.
   */
  private String value = "";
  private String error;

  public AttributeWidget(String name, String label, int kind, boolean required, String[] choices) {
    this.name = name;
    this.label = label;
    this.kind = kind;
    this.required = required;
    this.choices = choices;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  /** The message of the last check that failed, or null. */
  public String getError() {
    return error;
  }

  /** Takes the field's value from the posted form; the field is posted under prefix + name. */
  public void populate(HttpServletRequest request, String prefix) {
    String posted = request.getParameter(prefix + name);
    // A checkbox posts only when ticked, so a flag is "true" or "false" and never empty; other
    // kinds take the trimmed text, empty when not posted.
    value = kind == FLAG ? String.valueOf(posted != null) : StringUtils.checkString(posted, "").trim();
  }

  /** Checks the value; true when it holds, else the error message is kept. */
  public boolean check(AustinContext ctx) {
    // Cleared first so that an error from an earlier check does not outlive a value that now
    // holds.
    error = null;
    // An empty value passes unless required; a flag is never empty, so being required never fails
    // it.
    if (value.length() == 0) {
      if (required) {
        error = ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED);
      }
      return error == null;
    }
    switch (kind) {
      case INTEGER:
        try {
          // Whole numbers within the range of a long; larger ones fail as invalid.
          Long.parseLong(value);
        } catch (NumberFormatException e) {
          error = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_NUMBER);
        }
        break;
      case NUMBER:
        try {
          Double.parseDouble(value);
        } catch (NumberFormatException e) {
          error = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_NUMBER);
        }
        break;
      case DATE:
        if (ctx.getDateContext().parseDate(value) == null) {
          error = ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_DATE_FORMAT);
        }
        break;
      default:
        break;
    }
    return error == null;
  }

  /** The field's row: its label (starred when required), its control and its error, if any. */
  public String render(AustinContext ctx, String prefix, Renderer renderer) {
    String field = StringUtils.escapeForHTML(prefix + name);
    String shown = StringUtils.escapeForHTML(value);
    StringBuilder html = new StringBuilder("<tr><td>").append(StringUtils.escapeForHTML(label));
    if (required) {
      html.append(" *");
    }
    html.append("</td><td>");
    if (kind == FLAG) {
      html.append("<input type=checkbox name=\"").append(field).append('"')
          .append("true".equals(value) ? " checked" : "").append('>');
    } else if (kind == SELECTION) {
      // The empty first option lets the form post no choice.
      html.append("<select name=\"").append(field).append("\"><option value=\"\"></option>");
      for (String choice : choices) {
        String c = StringUtils.escapeForHTML(choice);
        // Compared before escaping, as value holds the posted, unescaped text.
        html.append("<option value=\"").append(c).append('"').append(choice.equals(value) ? " selected" : "")
            .append('>').append(c).append("</option>");
      }
      html.append("</select>");
    } else {
      html.append("<input type=text name=\"").append(field).append("\" value=\"").append(shown).append("\">");
    }
    if (renderer.isDebug()) {
      html.append(" <code>").append(field).append("</code>");
    }
    html.append("</td><td>");
    if (error != null) {
      html.append("<font color=red class=widgetError>").append(StringUtils.escapeForHTML(error)).append("</font>");
    }
    return html.append("</td></tr>").toString();
  }

  // fields that show a stored value
  /** Sets the field's value, as a stored entry holds it (null for none). */
  public void setValue(String value) {
    this.value = value == null ? "" : value;
  }
}
