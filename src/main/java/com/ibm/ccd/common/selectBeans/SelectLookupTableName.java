/*
 * Collects the name of a new lookup table in a text field prefilled from the bean, and stores it
 * once it is non-empty; the title is the type string passed in, escaped.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user names a new lookup table; an empty name is refused. */
public class SelectLookupTableName extends SelectBean {

  private final LookupTableBean bean;
  private final String type;

  public SelectLookupTableName(AustinContext ctx, LookupTableBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_lookup_table_name";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    return textField(bean.getName());
  }

  public boolean doSelect(HttpServletRequest request) {
    String name = readText(request, null);
    // readText is given null as its default, and both a null and an empty result are refused with
    // the "no value for name" message, so the bean never takes an empty name from here.
    if (name == null || name.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME)));
      return false;
    }
    bean.setName(name);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
