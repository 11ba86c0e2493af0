/*
 * Reads the distinct names of the company's saved search parameter sets from
 * tctg_ssp_search_parameter, in name order, and shows them in a drop-down headed by an empty
 * entry. On submit, the posted name (empty when absent) goes into the bean and the bean reloads
 * itself from the database. A failing load shows its message and returns false.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Rows;

/** The step in which the user may take saved search conditions (by their name) to start from. */
public class SelectSearchParameters extends SelectBean {

  private final SearchParametersBean bean;

  public SelectSearchParameters(AustinContext ctx, SearchParametersBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_search_parameters";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.LOOKUP_INFO_SEARCH_PARAMETER_SET_NAME));
  }

  protected String renderSelect() {
    try {
      String[][] names = Rows.get(ctx, "select distinct ssp_name from tctg_ssp_search_parameter where ssp_company_id = ?"
          + " order by ssp_name", ctx.getCompanyId());
      // One extra slot puts the empty entry first; e.g. two saved names give three values. The
      // values double as the labels.
      String[] values = new String[names.length + 1];
      values[0] = "";
      for (int i = 0; i < names.length; i++) {
        // Each row holds a single column, the name.
        values[i + 1] = names[i][0];
      }
      return dropDown(values, values, bean.getName());
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    // The name is set before fromDb because the load reads it from the bean.
    bean.setName(StringUtils.checkString(request.getParameter(getParameterName()), ""));
    try {
      bean.fromDb(ctx);
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
