/*
 * Offers five fixed character set names and keeps the posted one in a name value bean, as both its
 * name and its value.
 */
package com.ibm.ccd.common.selectBeans;

import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the character set of a file; the bean keeps its name as name and value. */
public class SelectCharset extends SelectBean {

  private static final String[] CHARSETS = {"UTF-8", "ISO-8859-1", "windows-1252", "UTF-16", "US-ASCII"};

  private final NameValuePairBean bean;

  public SelectCharset(AustinContext ctx, NameValuePairBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_charset";
  }

  public String getTitle() {
    return "Charset";
  }

  protected String renderSelect() {
    // The list shows UTF-8 preselected until the bean holds a value.
    return dropDown(CHARSETS, CHARSETS, StringUtils.checkString(bean.getValue(), "UTF-8"));
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    // A posted name outside the list is still accepted if the running JVM supports it. A refusal
    // sets no error message, so the step is simply asked again.
    if (value == null || !Charset.isSupported(value)) {
      return false;
    }
    bean.setName(value);
    bean.setValue(value);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getValue(), ""));
  }
}
