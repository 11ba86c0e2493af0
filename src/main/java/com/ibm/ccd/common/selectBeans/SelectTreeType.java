/*
 * Lets the user pick a CategoryTreeTypeEnum from a drop-down and keeps the choice as that enum's
 * db name in the string bean's name. getSelectedHtml maps the stored db name back to an enum to
 * show its localized text.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a hierarchy (CategoryTreeTypeEnum db) into the string bean. */
public class SelectTreeType extends SelectBean {

  private final StringBean bean;

  public SelectTreeType(AustinContext ctx, StringBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_tree_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_HIERARCHY_TYPE);
  }

  protected String renderSelect() {
    CategoryTreeTypeEnum[] types = CategoryTreeTypeEnum.getEnums();
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    // While the bean holds no name, the category tree kind is preselected as the default.
    return dropDown(values, labels, StringUtils.checkString(bean.getName(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db));
  }

  public boolean doSelect(HttpServletRequest request) {
    CategoryTreeTypeEnum type = CategoryTreeTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (type == null) {
      // Returns false without setting an error message, leaving the bean's name unchanged.
      return false;
    }
    bean.setName(type.db);
    return true;
  }

  public String getSelectedHtml() {
    // A stored name that maps to no enum shows as an empty text.
    CategoryTreeTypeEnum type = CategoryTreeTypeEnum.getEnumFromDbName(bean.getName());
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
