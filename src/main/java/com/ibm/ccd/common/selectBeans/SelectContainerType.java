/*
 * Offers every ContainerTypeEnum in a drop-down and stores the chosen one in the
 * ContainerTypeBean. Each option posts the type's db name and shows its localized label.
 * renderSelect preselects the type the bean already holds. doSelect turns the posted db name back
 * into an enum and writes both the enum and its label into the bean, and getSelectedHtml shows
 * that label.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.ContainerTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses a kind of container: catalog or category tree. */
public class SelectContainerType extends SelectBean {

  private final ContainerTypeBean bean;
  /**
   * Only a caption: getTitle shows it escaped, and it has no part in the choices.
   */
  private final String type;

  public SelectContainerType(AustinContext ctx, ContainerTypeBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_container_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    ContainerTypeEnum[] types = ContainerTypeEnum.getEnums();
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    return dropDown(values, labels, bean.getBean() == null ? null : bean.getBean().db);
  }

  public boolean doSelect(HttpServletRequest request) {
    // This local type hides the caption field. An unknown or missing parameter gives null, so the
    // step fails without an error message and the bean keeps its earlier type.
    ContainerTypeEnum type = ContainerTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (type == null) {
      return false;
    }
    bean.setBean(type);
    bean.setName(type.toString(ctx));
    return true;
  }

  public String getSelectedHtml() {
    return bean.getBean() == null ? "" : StringUtils.escapeForHTML(bean.getBean().toString(ctx));
  }
}
