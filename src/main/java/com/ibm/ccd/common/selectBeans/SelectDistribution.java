/*
 * Lists the company's distributions in a drop-down headed by a none entry of value -1, and records
 * the chosen id and name in the distribution bean. If a lookup fails while rendering, the
 * exception text is shown instead of the list. If one fails while selecting, its text becomes the
 * error message.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

/**
 * The step in which the user chooses one of the company's distributions into the bean, or none
 * (-1): what is made is then only kept in the document store.
 */
public class SelectDistribution extends SelectBean {

  private final Distribution bean;

  public SelectDistribution(AustinContext ctx, Distribution bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_distribution";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.REPORT_INFO_DELIVERY_LOCATION));
  }

  protected String renderSelect() {
    try {
      Distribution[] dists = Distribution.getByCompany(ctx, ctx.getCompanyId());
      String[] values = new String[dists.length + 1];
      String[] labels = new String[values.length];
      // The none entry comes first, and it is also what a bean holding id -1 preselects.
      values[0] = "-1";
      labels[0] = ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED);
      for (int i = 0; i < dists.length; i++) {
        values[i + 1] = String.valueOf(dists[i].getDistributionId());
        labels[i + 1] = dists[i].getDistributionName();
      }
      return dropDown(values, labels, String.valueOf(bean.getDistributionId()));
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    // A missing or non-numeric value becomes -2, which the check below refuses; -1 stays the none
    // choice.
    int id = StringUtils.checkInt(request.getParameter(getParameterName()), -2);
    try {
      Distribution chosen = id < 0 ? null : Distribution.getById(ctx, id);
      // Refused cases are any id below -1, and an id of 0 or more for which the lookup finds no
      // distribution.
      if (id < -1 || (id >= 0 && chosen == null)) {
        setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
        return false;
      }
      // For none, the id is stored as -1 and the name is cleared to null; otherwise the found
      // distribution's name is copied.
      bean.setDistributionId(id < 0 ? -1 : id);
      bean.setName(chosen == null ? null : chosen.getDistributionName());
      return true;
    } catch (Exception e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(bean.getDistributionId() < 0 ? ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)
        : StringUtils.checkString(bean.getDistributionName()));
  }
}
