/*
 * Offers a two-entry drop-down whose values "0" and "1" stand for the search bean's plain and
 * aggregate types, and on submit sets the bean to the posted type. The label shown for the current
 * choice is picked by comparing the bean's type with SearchBean.SEARCH.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of search: by attribute values, or aggregate. */
public class SelectSearch extends SelectBean {

  private final SearchBean bean;

  public SelectSearch(AustinContext ctx, SearchBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_search";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH));
  }

  private String[] labels() {
    return new String[] {ctx.getMessage(ResourceList.GENERAL_INFO_SEARCH),
        ctx.getMessage(ResourceList.CATALOG_INFO_AGGREGATE_SEARCH_CRITERIA)};
  }

  protected String renderSelect() {
    // The current type, as a string, preselects its entry. doSelect accepts only a posted number
    // equal to SEARCH or AGGREGATE_SEARCH.
    return dropDown(new String[] {"0", "1"}, labels(), String.valueOf(bean.getSearchType()));
  }

  public boolean doSelect(HttpServletRequest request) {
    // A missing or non-numeric value becomes -1, which matches neither type, so the step returns
    // false without setting an error message.
    int type = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
    if (type != SearchBean.SEARCH && type != SearchBean.AGGREGATE_SEARCH) {
      return false;
    }
    bean.setBean(type);
    return true;
  }

  public String getSelectedHtml() {
    // Any type other than SEARCH shows the aggregate label.
    return StringUtils.escapeForHTML(labels()[bean.getSearchType() == SearchBean.SEARCH ? 0 : 1]);
  }
}
