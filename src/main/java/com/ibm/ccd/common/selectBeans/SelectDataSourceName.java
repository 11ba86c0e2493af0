/*
 * Takes a data source name from a text field, prefilled with the bean's current name, and stores
 * it in the bean once it passes the checks. doSelect reads the text through readText with "|" as
 * its second argument. It then refuses an empty name. Finally it looks the name up among the
 * company's data sources and refuses it when it belongs to a source other than the bean's
 * sourceId.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user names a data source; an empty name, one holding "|" or one that
 * another data source of the company has is refused.
 */
public class SelectDataSourceName extends SelectBean {

  private final DataSourceBean bean;
  private final String type;

  public SelectDataSourceName(AustinContext ctx, DataSourceBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    return "sel_data_source_name";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    return textField(bean.get(DataSourceEnum.SOURCE_NAME_ENUM.db));
  }

  public boolean doSelect(HttpServletRequest request) {
    String name = readText(request, "|");
    // A null from readText ends the step at once, and no message is set here.
    if (name == null) {
      return false;
    }
    if (name.length() == 0) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME)));
      return false;
    }
    try {
      GenCtgDsoDataSource other = GenCtgDsoDataSourceTable.getByName(ctx, ctx.getCompanyId(), name);
      // A match on the bean's own sourceId is allowed, so saving a source again under its current
      // name passes.
      if (other != null && other.getId() != bean.sourceId) {
        setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DATASOURCE_ERROR_ERROR_ADDING_DATA_SOURCE)
            + ": " + name));
        return false;
      }
    } catch (java.sql.SQLException e) {
      // A failing lookup shows the database message, and the name is not stored.
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
      return false;
    }
    // This is reached only after every check passes, so a refused name never replaces the bean's
    // name.
    bean.set(DataSourceEnum.SOURCE_NAME_ENUM.db, name);
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.get(DataSourceEnum.SOURCE_NAME_ENUM.db), ""));
  }
}
