package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.BooleanBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * A step in which the user answers yes or no into the boolean bean ("true" or "false"). The name
 * makes the step's doit value; the bean's type, else the name, labels it.
 */
public class SelectYesNo extends SelectBean {

  /**
   * The values are "true" then "false", in the same order as the yes and no labels in
   * renderSelect.
   */
  private static final String[] VALUES = {Boolean.TRUE.toString(), Boolean.FALSE.toString()};

  private final BooleanBean bean;
  private final String name;

  public SelectYesNo(AustinContext ctx, BooleanBean bean, String name) {
    super(ctx);
    this.bean = bean;
    this.name = name;
  }

  public String getSelectBeanString() {
    return toSelectBeanString(name);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(StringUtils.isEmpty(bean.getType()) ? name : bean.getType());
  }

  public boolean doSelect(HttpServletRequest request) {
    String value = request.getParameter(getParameterName());
    // Any other value, a missing one included, is refused without a message, and the bean keeps
    // its answer.
    if (!VALUES[0].equals(value) && !VALUES[1].equals(value)) {
      return false;
    }
    bean.setName(value);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(ctx.getMessage(bean.getBooleanName() ? ResourceList.GENERAL_INFO_YES : ResourceList.GENERAL_INFO_NO));
  }

  protected String renderSelect() {
    String[] labels = {ctx.getMessage(ResourceList.GENERAL_INFO_YES), ctx.getMessage(ResourceList.GENERAL_INFO_NO)};
    // String.valueOf of the boolean yields "true" or "false", which matches an entry of VALUES.
    return dropDown(VALUES, labels, String.valueOf(bean.getBooleanName()));
  }
}
