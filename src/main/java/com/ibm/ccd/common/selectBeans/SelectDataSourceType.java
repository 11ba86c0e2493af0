/*
 * Offers three data-source kinds in a drop-down, stores the chosen kind's db value in the data
 * source bean under the source-type key, and shows that kind's localized text once chosen.
 * renderSelect preselects whatever kind the bean already holds, and doSelect checks the posted
 * value before anything is stored.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses where a data source's file comes from (a staging area makes its own). */
public class SelectDataSourceType extends SelectBean {

  private final DataSourceBean bean;

  public SelectDataSourceType(AustinContext ctx, DataSourceBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_data_source_type";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_TYPE));
  }

  protected String renderSelect() {
    // The array order is the drop-down order. doSelect accepts any kind the enum knows except a
    // staging area, so it does not need this array.
    DataSourceTypeEnum[] types = {DataSourceTypeEnum.DOC_STORE_ENUM, DataSourceTypeEnum.PULL_FTP_ENUM,
        DataSourceTypeEnum.PUSH_WWW_ENUM};
    String[] values = new String[types.length];
    String[] labels = new String[types.length];
    for (int i = 0; i < types.length; i++) {
      values[i] = types[i].db;
      labels[i] = types[i].toString(ctx);
    }
    return dropDown(values, labels, bean.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
  }

  public boolean doSelect(HttpServletRequest request) {
    DataSourceTypeEnum type = DataSourceTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    // A missing or unknown value gives null from the lookup. A staging area is refused too,
    // because a posted value could name it even though it is not listed. Both cases set the
    // none-selected error and leave the bean as it was.
    if (type == null || type == DataSourceTypeEnum.STAGING_AREA_ENUM) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED)));
      return false;
    }
    bean.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, type.db);
    return true;
  }

  public String getSelectedHtml() {
    DataSourceTypeEnum type = DataSourceTypeEnum.getEnumFromDbName(bean.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
    // A bean with no kind, or a value the enum does not know, shows nothing.
    return type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx));
  }
}
