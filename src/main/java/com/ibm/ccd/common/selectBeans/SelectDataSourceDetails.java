/*
 * Builds a small form whose fields depend on the source type held in the data source bean. The
 * posted values are written back into the bean under each field's db name. fields() chooses the
 * set: one document store path, or FTP host, user, password and path, or nothing. renderSelect,
 * doSelect and getSelectedHtml all call it, so the source type must be in the bean before this
 * step runs. Each input is named the step's parameter name, an underscore, then the field's db
 * name.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user gives the details of a data source's type: the path of a document of
 * the document store; the host, user, password and file path of an FTP server (read from the
 * folder that the setting ftp_root_dir names); nothing for a browser push.
 */
public class SelectDataSourceDetails extends SelectBean {

  private final DataSourceBean bean;

  public SelectDataSourceDetails(AustinContext ctx, DataSourceBean bean) {
    super(ctx);
    this.bean = bean;
  }

  public String getSelectBeanString() {
    return "sel_data_source_details";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.DATASOURCE_INFO_PROVIDE_THE_DETAILS));
  }

  private DataSourceEnum[] fields() {
    // The type comes from the bean's source-type entry. A value that matches no DataSourceTypeEnum
    // gives null and falls to the empty case.
    DataSourceTypeEnum type = DataSourceTypeEnum.getEnumFromDbName(bean.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
    if (type == DataSourceTypeEnum.DOC_STORE_ENUM) {
      return new DataSourceEnum[] {DataSourceEnum.DOC_STORE_PATH_ENUM};
    }
    if (type == DataSourceTypeEnum.PULL_FTP_ENUM) {
      return new DataSourceEnum[] {DataSourceEnum.FTP_HOST_ENUM, DataSourceEnum.FTP_USER_ENUM,
          DataSourceEnum.FTP_PASSWORD_ENUM, DataSourceEnum.FTP_PATH_ENUM};
    }
    // Any other type, or none, has no fields. doSelect then returns true without touching the
    // bean, and the summary is empty.
    return new DataSourceEnum[0];
  }

  protected String renderSelect() {
    StringBuilder html = new StringBuilder("<table border=0 cellspacing=0 cellpadding=2>");
    for (DataSourceEnum field : fields()) {
      // Only the FTP password uses a password input. Every input is prefilled with the bean's
      // escaped current value, and a missing value shows as "".
      html.append("<tr><td>").append(StringUtils.escapeForHTML(field.toString(ctx))).append("</td><td><input type=")
          .append(field == DataSourceEnum.FTP_PASSWORD_ENUM ? "password" : "text").append(" size=40 name='")
          .append(getParameterName()).append("_").append(field.db).append("' value='")
          .append(StringUtils.escapeForHTML(StringUtils.checkString(bean.get(field.db), ""))).append("'></td></tr>");
    }
    return html.append("</table>").toString();
  }

  public boolean doSelect(HttpServletRequest request) {
    for (DataSourceEnum field : fields()) {
      // A missing parameter reads as "", and surrounding spaces are trimmed before the check and
      // before storing.
      String value = StringUtils.checkString(request.getParameter(getParameterName() + "_" + field.db), "").trim();
      // Only the FTP user and password may be empty. The first empty required field stops the
      // loop, and fields before it have already been written into the bean.
      if (value.length() == 0 && field != DataSourceEnum.FTP_USER_ENUM && field != DataSourceEnum.FTP_PASSWORD_ENUM) {
        setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": "
            + field.toString(ctx)));
        return false;
      }
      bean.set(field.db, value);
    }
    return true;
  }

  public String getSelectedHtml() {
    StringBuilder html = new StringBuilder();
    for (DataSourceEnum field : fields()) {
      // The password is left out of the summary. Each other field appears as its label, a colon
      // and its value, joined by ", ".
      if (field != DataSourceEnum.FTP_PASSWORD_ENUM) {
        html.append(html.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(field.toString(ctx) + ": "
            + StringUtils.checkString(bean.get(field.db), "")));
      }
    }
    return html.toString();
  }
}
