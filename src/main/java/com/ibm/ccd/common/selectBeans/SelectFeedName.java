/*
 * Shows a text field holding the feed's current name and stores the submitted name on the data
 * feed bean. The summary shows the stored feed name, escaped.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user names a new feed; an empty name or one holding "/" or "|" is refused. */
public class SelectFeedName extends SelectBean {

  private final DataFeedBean bean;

  public SelectFeedName(AustinContext ctx, DataFeedBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_feed_name";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_NAME));
  }

  protected String renderSelect() {
    return textField(bean.getFeedName());
  }

  public boolean doSelect(HttpServletRequest request) {
    // readText is given "/|" as its characters for this field. A null result fails the step
    // without a message being set here.
    String name = readText(request, "/|");
    if (name == null) {
      return false;
    }
    // An empty name sets the no-value-for-name error and keeps the old feed name.
    if (name.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME)));
      return false;
    }
    bean.setFeedName(name);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.getFeedName());
  }
}
