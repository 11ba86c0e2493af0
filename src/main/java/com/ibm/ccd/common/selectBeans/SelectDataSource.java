/*
 * Lists the company's data sources by id and name and loads the chosen one into the data source
 * bean. renderSelect preselects the bean's sourceId. doSelect first initialises the bean for the
 * current company and then loads it by the posted id. getSelectedHtml shows the name the bean
 * holds after that load.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses one of the company's data sources into the bean. */
public class SelectDataSource extends SelectBean {

  private final DataSourceBean bean;

  public SelectDataSource(AustinContext ctx, DataSourceBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_data_source";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_DATA_SOURCE);
  }

  protected String renderSelect() {
    try {
      GenCtgDsoDataSource[] sources = GenCtgDsoDataSourceTable.getDataSourcesList(ctx, ctx.getCompanyId());
      String[] values = new String[sources.length];
      String[] labels = new String[sources.length];
      for (int i = 0; i < sources.length; i++) {
        values[i] = String.valueOf(sources[i].getId());
        labels[i] = sources[i].getName();
      }
      // The bean's sourceId is turned into a string so it can match the id strings of the options.
      return dropDown(values, labels, String.valueOf(bean.sourceId));
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // init must run before getById, so the bean is tied to this company before the lookup.
      bean.init(ctx, ctx.getCompanyId());
      // A missing or non-numeric parameter becomes -1, and that is passed to getById. The step
      // returns true unless init or getById throws an AustinException.
      bean.getById(StringUtils.checkInt(request.getParameter(getParameterName()), -1));
      return true;
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
