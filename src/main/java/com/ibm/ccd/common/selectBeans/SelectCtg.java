package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * A step that chooses a catalog of the effective company into the catalog bean; the security
 * object (SecurityContext.getSelectBeanSecurityObject: the groups in which the user holds an
 * action) keeps to the catalogs of those access control groups.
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
    return ctx.getMessage(ResourceList.SELECTBEANS_INFO_CATALOG_NAME);
  }

  private List<ICatalog> getCatalogs() throws Exception {
    List<ICatalog> catalogs = new ArrayList<>();
    for (ICatalog catalog : ctx.getCatalogMgr().getCatalogs()) {
      if (!(securityObject instanceof Collection) || ((Collection) securityObject).contains(catalog.getObjectGroupId())) {
        catalogs.add(catalog);
      }
    }
    return catalogs;
  }

  protected String renderSelect() {
    try {
      List<ICatalog> catalogs = getCatalogs();
      String[] ids = new String[catalogs.size()];
      String[] names = new String[catalogs.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = String.valueOf(catalogs.get(i).getId());
        names[i] = catalogs.get(i).getName();
      }
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      for (ICatalog catalog : getCatalogs()) {
        if (catalog.getId() == id) {
          bean.setBean(catalog);
          return true;
        }
      }
      return false;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName()));
  }
}
