/*
 * Shows a text field holding the spec type bean's current name and, on submit, reads it back
 * through readText with Spec.INVALID_NAME_CHARACTERS as the characters to refuse. A null from
 * readText returns false. An empty name sets the no-value message, and any other name is stored in
 * the bean.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Spec;

/** The step in which the user names a new spec; an empty name, or one holding '/', is refused. */
public class SelectSpecName extends SelectBean {

  private final SpecTypeBean bean;
  private final String type;

  public SelectSpecName(AustinContext ctx, SpecTypeBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_spec_name";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NAME));
  }

  protected String renderSelect() {
    return textField(bean.name);
  }

  public boolean doSelect(HttpServletRequest request) {
    String name = readText(request, Spec.INVALID_NAME_CHARACTERS);
    // Null means readText refused the input; this method sets no message of its own for that case.
    if (name == null) {
      return false;
    }
    if (name.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME)));
      return false;
    }
    bean.setName(name);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.name, ""));
  }
}
