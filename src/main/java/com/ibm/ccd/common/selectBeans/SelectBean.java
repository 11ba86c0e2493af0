package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinImage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The base of the select beans. A select bean is made on each request around its session bean;
 * it names its step (getSelectBeanString, getTitle), draws the controls of the choice
 * (renderSelect), reads the choice back into the session bean (doSelect) and shows it
 * (getSelectedHtml). The form, its hidden doit and sequence fields and its button are drawn here;
 * the choice is posted under getParameterName().
 */
public abstract class SelectBean implements ISelectBean {

  protected final AustinContext ctx;
  private AustinImage buttonText;
  private String errorMessage;

  protected SelectBean(AustinContext ctx) {
    this.ctx = ctx;
    this.buttonText = ctx.getImage(ResourceList.COMMON_IMAGE_SELECT_BUTTON);
  }

  /** The controls of the choice, inside the step's form. */
  protected abstract String renderSelect();

  /** The button that posts the step's form: an image or map whose text is the label. */
  public void setButtonText(AustinImage buttonText) {
    this.buttonText = buttonText;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  protected void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /** The name of the step's form in the page. */
  public String getFormName() {
    // Built from the doit value, which is unique within a manager, so several step forms can share
    // one page.
    return getSelectBeanString() + "_form";
  }

  /** The request parameter that holds the choice. */
  protected String getParameterName() {
    // The choice is posted under the same name as the doit value unless a subclass overrides this.
    return getSelectBeanString();
  }

  public String renderForm(String action, int sequence, boolean submitOnChange) {
    StringBuilder html = new StringBuilder(512);
    html.append("<form method='post' name='").append(getFormName()).append("' action='")
        .append(StringUtils.escapeForHTML(action)).append("' style='margin:0'")
        .append(submitOnChange ? " onchange='this.submit()'" : "").append(">");
    html.append("<input type=hidden name=doit value='").append(StringUtils.escapeForHTML(getSelectBeanString())).append("'>");
    // Written as given; the manager passes the sequence of the step after this one.
    html.append("<input type=hidden name=sequence value='").append(sequence).append("'>");
    html.append("<table border=0 cellspacing=0 cellpadding=2><tr><td>").append(renderSelect()).append("</td><td nowrap>")
        .append(UtilBean.getSubmitButton(ctx, buttonText, getFormName(), true)).append("</td></tr></table>");
    return html.append("</form>").toString();
  }

  /** A drop down of the choice parameter; labels are escaped here. */
  protected String dropDown(String[] values, String[] labels, String selected) {
    return UtilBean.dropDown(ctx, getParameterName(), values, labels, selected, "");
  }

  /** A text field of the choice parameter holding the value. */
  protected String textField(String value) {
    return "<input type=text name='" + getParameterName() + "' size=40 value='"
        + StringUtils.escapeForHTML(StringUtils.checkString(value)) + "'>";
  }

  /**
   * The text posted for the choice, trimmed; null when none was posted, or when it holds one of
   * the invalid characters (the error message then names them).
   */
  protected String readText(HttpServletRequest request, String invalidCharacters) {
    String value = request.getParameter(getParameterName());
    if (value == null) {
      return null;
    }
    value = value.trim();
    // A null or empty list checks nothing. The message lists all the invalid characters, not just
    // the one found, and the step stays open.
    for (int i = 0; invalidCharacters != null && i < invalidCharacters.length(); i++) {
      if (value.indexOf(invalidCharacters.charAt(i)) >= 0) {
        setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS)
            + ": " + invalidCharacters));
        return null;
      }
    }
    return value;
  }

  /** A text made into a doit value: "sel_" and its letters and digits, each other run as '_'. */
  protected static String toSelectBeanString(String text) {
    // Example: "Catalog Export!" gives "sel_catalog_export_". Texts differing only in case or
    // punctuation give the same value, so their steps clash in one manager.
    return "sel_" + StringUtils.checkString(text).toLowerCase().replaceAll("[^a-z0-9]+", "_");
  }
}
