/*
 * Shows a text field holding the distribution's current name and stores the submitted name on the
 * distribution, refusing an empty one. The title is the type string given by the caller, escaped.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

/** The step in which the user names the distribution being set up; an empty name is refused. */
public class SelectDistributionName extends SelectBean {

  private final Distribution distribution;
  private final String type;

  public SelectDistributionName(AustinContext ctx, Distribution distribution, String type) {
    super(ctx);
    this.distribution = distribution;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_distribution_name";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    return textField(distribution.getName());
  }

  public boolean doSelect(HttpServletRequest request) {
    // readText is given "|" as its characters for this field. A null result fails the step without
    // a message being set here.
    String name = readText(request, "|");
    if (name == null) {
      return false;
    }
    // An empty name sets the no-value-for-name error and leaves the distribution unchanged.
    if (name.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME)));
      return false;
    }
    distribution.setName(name);
    return true;
  }

  public String getSelectedHtml() {
    // A distribution without a name shows an empty string.
    return StringUtils.escapeForHTML(StringUtils.checkString(distribution.getName(), ""));
  }
}
