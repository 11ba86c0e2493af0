package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.Rows;

/**
 * The step in which the user chooses a catalog of the company, among those the security object
 * (an object action id, from SecurityContext.getSelectBeanSecurityObject) lets the user reach;
 * lookup tables only when included.
 */
public class SelectCtg extends SelectBean {

  protected final CatalogBean bean;
  private final Object securityObject;
  private boolean lkpIncluded;
  private int hiddenCatalogId = -1;

  public SelectCtg(AustinContext ctx, CatalogBean bean, Object securityObject) {
    super(ctx);
    this.bean = bean;
    this.securityObject = securityObject;
  }

  public void setLkpIncluded(boolean lkpIncluded) {
    this.lkpIncluded = lkpIncluded;
  }

  /** Leaves a catalog out of the choices (the source of a catalog to catalog map). */
  public void hideCatalog(int catalogId) {
    hiddenCatalogId = catalogId;
  }

  public String getSelectBeanString() {
    // the session keeps the bean, so its identity tells apart the catalog steps of one page
    return "sel_ctg_" + Integer.toHexString(System.identityHashCode(bean));
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(AvailableBeanTypes.TYPE_CATALOG_NAME);
  }

  /** The catalogs to choose from: id, name. */
  protected String[][] catalogs() throws AustinException {
    if (securityObject instanceof Integer && !ctx.getSecurityContext().hasAccess((Integer) securityObject)) {
      return new String[0][];
    }
    List<String[]> list = new ArrayList<>();
    for (String[] r : Rows.get(ctx, "select ctg_id, ctg_name, ctg_type from tctg_ctg_catalog where ctg_company_id = ?"
        + " order by upper(ctg_name)", ctx.getCompanyId())) {
      if ((lkpIncluded || !"LOOKUP".equals(r[2])) && !r[0].equals(String.valueOf(hiddenCatalogId))) {
        list.add(r);
      }
    }
    return list.toArray(new String[0][]);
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
    } catch (AustinException e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      String id = request.getParameter(getParameterName());
      for (String[] c : catalogs()) {
        if (c[0].equals(id)) {
          ICatalog catalog = ctx.getCatalogMgr().getCatalogById(Integer.parseInt(id));
          bean.setBean(catalog);
          return catalog != null;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATALOG)));
    } catch (AustinException e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
