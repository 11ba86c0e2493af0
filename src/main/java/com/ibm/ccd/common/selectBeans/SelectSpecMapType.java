/*
 * Renders the drop-down that SpecMapType builds for this step's parameter name. On submit, it maps
 * the posted db name back to a SpecMapType: an unknown or missing value returns false, and a known
 * one stores its db name in the bean. The summary turns the stored db name back into the type's
 * localized label, or shows nothing when it matches no type.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SpecMapTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a spec map. */
public class SelectSpecMapType extends SelectBean {

  private final SpecMapTypeBean bean;

  public SelectSpecMapType(AustinContext ctx, SpecMapTypeBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_spec_map_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SPEC_INFO_TYPE));
  }

  protected String renderSelect() {
    // The drop-down comes from SpecMapType rather than dropDown, and it is given no current value
    // from the bean.
    return SpecMapType.newDropDown(ctx, getParameterName()).toString();
  }

  public boolean doSelect(HttpServletRequest request) {
    SpecMapType type = SpecMapType.getEnumFromDbName(request.getParameter(getParameterName()));
    // A refused value sets no error message here.
    if (type == null) {
      return false;
    }
    bean.setName(ctx, type.db);
    return true;
  }

  public String getSelectedHtml() {
    SpecMapType type = SpecMapType.getEnumFromDbName(bean.getName());
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
