package com.ibm.ccd.common.selectBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The step in which the user chooses a version of the catalog that the catalog bean holds (with a
 * second version bean: a version to compare with the one chosen there). Versions of catalogs come
 * with the catalogs' own area (G1): until then a catalog has its current version only.
 */
public class SelectCtgVersion extends SelectBean {

  private final CatalogBean catalogBean;
  private final CatalogVersionBean bean;
  private final CatalogVersionBean other;

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, CatalogVersionBean bean) {
    this(ctx, catalogBean, bean, null);
  }

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, CatalogVersionBean bean,
      CatalogVersionBean other) {
    super(ctx);
    this.catalogBean = catalogBean;
    this.bean = bean;
    this.other = other;
  }

  public String getSelectBeanString() {
    return other == null ? "sel_ctg_version" : "sel_ctg_version_2";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOGEXPORT_LEXICON_VERSION));
  }

  private String currentName() {
    return catalogBean.getBean() == null ? "" : ctx.getCatalogMgr().getVersionDisplayName(catalogBean.getBean(),
        Checks.VERSION_ID_DEFAULT_VALUE);
  }

  protected String renderSelect() {
    return dropDown(new String[] {String.valueOf(Checks.VERSION_ID_DEFAULT_VALUE)}, new String[] {currentName()},
        String.valueOf(bean.getId()));
  }

  public boolean doSelect(HttpServletRequest request) {
    bean.setId(Checks.VERSION_ID_DEFAULT_VALUE);
    bean.setName(currentName());
    return true;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
