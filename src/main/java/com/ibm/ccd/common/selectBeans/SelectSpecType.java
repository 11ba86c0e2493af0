/*
 * Lists every SpecTypeEnum by db name with its localized label, preselecting the bean's specType.
 * On submit, it maps the posted db name back to an enum: an unknown or missing value sets the
 * no-type message and returns false, and a known one stores its db name through setType. The
 * summary reads bean.specType the same way and shows nothing when it names no type.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a new spec. */
public class SelectSpecType extends SelectBean {

  private final SpecTypeBean bean;

  public SelectSpecType(AustinContext ctx, SpecTypeBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_spec_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_TYPE));
  }

  protected String renderSelect() {
    // The values and labels stay index-aligned in the order getEnums returns.
    SpecTypeEnum[] types = SpecTypeEnum.getEnums();
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    return dropDown(values, labels, bean.specType);
  }

  public boolean doSelect(HttpServletRequest request) {
    SpecTypeEnum type = SpecTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (type == null) {
      setErrorMessage(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_TYPE_SPECIFIED));
      return false;
    }
    // The enum's own db name is stored, not the raw parameter, so the bean holds only a known
    // type.
    bean.setType(type.db);
    return true;
  }

  public String getSelectedHtml() {
    SpecTypeEnum type = SpecTypeEnum.getEnumFromDbName(bean.specType);
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
