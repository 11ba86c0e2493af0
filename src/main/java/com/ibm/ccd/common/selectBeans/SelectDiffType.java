/*
 * Renders a checkbox for each difference type, leaving out the all type unless allOffered is set,
 * and writes the checked db values into the bean as one string. That string also becomes the
 * bean's name. It is what getSelectedHtml shows, escaped but not translated.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DiffTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user checks which differences (DiffTypeEnum) an export sends; with all, all do. */
public class SelectDiffType extends SelectBean {

  private final DiffTypeBean bean;
  private final boolean allOffered;

  public SelectDiffType(AustinContext ctx, DiffTypeBean bean, boolean allOffered) {
    super(ctx);
    this.bean = bean;
    this.allOffered = allOffered;
  }

  public String getSelectBeanString() {
    return "sel_diff_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_TYPE));
  }

  protected String renderSelect() {
    StringBuilder html = new StringBuilder();
    for (DiffTypeEnum type : DiffTypeEnum.getEnums()) {
      // With allOffered false the all type is not rendered, but doSelect still honours it if it is
      // posted.
      if (type != DiffTypeEnum.ALL_ENUM || allOffered) {
        html.append("<label><input type=checkbox name='").append(getParameterName()).append("' value='").append(type.db)
            .append("'> ").append(StringUtils.escapeForHTML(type.toString(ctx))).append("</label> ");
      }
    }
    return html.toString();
  }

  public boolean doSelect(HttpServletRequest request) {
    String[] checked = request.getParameterValues(getParameterName());
    // When no checkbox is checked, the browser posts no value, so both null and an empty array are
    // refused.
    if (checked == null || checked.length == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    // Checked values are kept in the order posted and joined by "|"; for example, values a and b
    // give "a|b".
    bean.diff_type_ids = String.join("|", checked);
    for (String c : checked) {
      // If the all type is among the checked values, it replaces the whole list, so a and all
      // together store just the all value.
      if (DiffTypeEnum.ALL_ENUM.db.equals(c)) {
        bean.diff_type_ids = DiffTypeEnum.ALL_ENUM.db;
      }
    }
    bean.setName(bean.diff_type_ids);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.diff_type_ids);
  }
}
