/*
 * Offers each value of CatalogCatalogExportTypeEnum in a drop down and keeps the posted choice in
 * the export type bean. renderSelect preselects the bean's current type by its db name. doSelect
 * looks the posted db name up and, if the lookup finds none, sets an error and returns false, so
 * SelectBeanManager keeps the sequence on this step. Once chosen, getSelectedHtml shows the type's
 * label for the context.
 */
package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogCatalogExportTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogCatalogExportTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/** The step in which the user chooses the kind of a catalog to catalog export (CatalogCatalogExportTypeEnum). */
public class SelectCatalogCatalogExportType extends SelectBean {

  private final CatalogCatalogExportTypeBean bean;
  private final String type;

  public SelectCatalogCatalogExportType(AustinContext ctx, CatalogCatalogExportTypeBean bean, String type) {
    super(ctx);
    this.bean = bean;
    this.type = type;
  }

  public String getSelectBeanString() {
    // Built from the type text, so "Export Type" gives sel_export_type; two steps made with the
    // same type share one doit value.
    return toSelectBeanString(type);
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(type);
  }

  protected String renderSelect() {
    CatalogCatalogExportTypeEnum[] all = CatalogCatalogExportTypeEnum.getEnums();
    String[] values = new String[all.length];
    String[] labels = new String[all.length];
    for (int i = 0; i < all.length; i++) {
      values[i] = all[i].db;
      labels[i] = all[i].toString(ctx);
    }
    // With no type chosen yet, nothing is preselected.
    return dropDown(values, labels, bean.getExportType() == null ? null : bean.getExportType().db);
  }

  public boolean doSelect(HttpServletRequest request) {
    CatalogCatalogExportTypeEnum chosen = CatalogCatalogExportTypeEnum.getEnumFromDbName(request.getParameter(getParameterName()));
    if (chosen == null) {
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.SYNDICATION_INFO_INVALID_TYPE)));
      return false;
    }
    // The bean is changed only when the lookup succeeds, so a refused post keeps the earlier
    // choice.
    bean.setExportType(chosen);
    return true;
  }

  public String getSelectedHtml() {
    return bean.getExportType() == null ? "" : StringUtils.escapeForHTML(bean.getExportType().toString(ctx));
  }
}
