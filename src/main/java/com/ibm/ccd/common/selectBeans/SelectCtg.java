package com.ibm.ccd.common.selectBeans;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * The step in which the user chooses a catalog of the company (table tctg_ctg_catalog), when the
 * security object (an object action id, from SecurityContext.getSelectBeanSecurityObject) lets
 * the user reach catalogs.
 */
public class SelectCtg extends SelectBean {

  private final CatalogBean bean;
  private final Object securityObject;

  public SelectCtg(AustinContext ctx, CatalogBean bean, Object securityObject) {
    super(ctx);
    this.bean = bean;
    this.securityObject = securityObject;
  }

  public String getSelectBeanString() {
    return "sel_ctg";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_CATALOG_NAME);
  }

  /** The catalogs to choose from: id, name. */
  private String[][] catalogs() throws SQLException {
    if (securityObject instanceof Integer && !ctx.getSecurityContext().hasAccess((Integer) securityObject)) {
      return new String[0][];
    }
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select ctg_id, ctg_name from tctg_ctg_catalog where ctg_company_id = ? order by upper(ctg_name)",
        ctx.getCompanyId());
  }

  protected String renderSelect() {
    try {
      String[][] catalogs = catalogs();
      String[] values = new String[catalogs.length];
      String[] labels = new String[catalogs.length];
      for (int i = 0; i < catalogs.length; i++) {
        values[i] = catalogs[i][0];
        labels[i] = catalogs[i][1];
      }
      return dropDown(values, labels, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (SQLException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    String id = request.getParameter(getParameterName());
    try {
      for (String[] catalog : catalogs()) {
        if (catalog[0].equals(id)) {
          ICatalog chosen = ctx.getCatalogMgr().getCatalogById(Integer.parseInt(id));
          bean.setBean(chosen);
          return chosen != null;
        }
      }
    } catch (SQLException | AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
