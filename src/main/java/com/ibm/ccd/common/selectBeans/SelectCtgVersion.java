package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * The step that chooses a version of the catalog in the catalog bean: the catalog bean gets the
 * catalog seen at that version, the session's catalog version bean the version. Made with false,
 * only the tagged versions are offered, not the current one.
 */
public class SelectCtgVersion extends SelectBean {

  private final CatalogBean bean;
  private final boolean currentOffered;

  public SelectCtgVersion(AustinContext ctx, CatalogBean bean) {
    this(ctx, bean, true);
  }

  public SelectCtgVersion(AustinContext ctx, CatalogBean bean, boolean currentOffered) {
    super(ctx);
    this.bean = bean;
    this.currentOffered = currentOffered;
  }

  public String getSelectBeanString() {
    return firstVersionBean == null ? "sel_ctg_version" : "sel_ctg_version2";
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.GENERAL_INFO_VERSION);
  }

  /** The versions to choose from: id and the name each shows, the newest first. */
  private List<String[]> versions() throws Exception {
    List<String[]> versions = new ArrayList<>();
    ICatalog catalog = bean.getBean();
    if (catalog == null) {
      return versions;
    }
    List all = ctx.getCatalogMgr().getVersionSummaryForObject(catalog);
    for (int i = currentOffered ? 0 : 1; i < all.size(); i++) {
      int id = ((GenCtgVerVersion) all.get(i)).getId();
      versions.add(new String[] {String.valueOf(id), ctx.getCatalogMgr().getVersionDisplayName(catalog, id)});
    }
    return versions;
  }

  protected String renderSelect() {
    try {
      List<String[]> versions = versions();
      String[] ids = new String[versions.size()];
      String[] names = new String[versions.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = versions.get(i)[0];
        names[i] = versions.get(i)[1];
      }
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getVersionId()));
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      String id = StringUtils.checkString(request.getParameter(getParameterName()), "");
      for (String[] version : versions()) {
        if (version[0].equals(id)) {
          bean.setBean(ctx.getCatalogMgr().getCatalogByIdVersion(bean.getBean().getId(), Integer.parseInt(id)));
          CatalogVersionBean versionBean = versionBean();
          versionBean.setId(Integer.parseInt(id));
          versionBean.setName(version[1]);
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.HIERARCHY_ERROR_SELECT_VERSION_TO_RENAME)));
    } catch (Exception e) {
      setErrorMessage(StringUtils.escapeForHTML(String.valueOf(e.getMessage())));
    }
    return false;
  }

  public String getSelectedHtml() {
    CatalogVersionBean versionBean = versionBean();
    return StringUtils.escapeForHTML(StringUtils.checkString(versionBean.getName(), ""));
  }

  // area G2: a step that fills a version bean of the page's own (two versions to compare)
  /** The version bean that the step fills; the session's own when none was given. */
  private CatalogVersionBean versionBean;
  /** The version chosen in an earlier step, when this step chooses the second of two. */
  private CatalogVersionBean firstVersionBean;

  public SelectCtgVersion(AustinContext ctx, CatalogBean bean, CatalogVersionBean versionBean) {
    this(ctx, bean, true);
    this.versionBean = versionBean;
  }

  /** The step of a second version, after the step that chose the first. */
  public SelectCtgVersion(AustinContext ctx, CatalogBean bean, CatalogVersionBean versionBean,
      CatalogVersionBean firstVersionBean) {
    this(ctx, bean, versionBean);
    this.firstVersionBean = firstVersionBean;
  }

  private CatalogVersionBean versionBean() {
    return versionBean != null ? versionBean : (CatalogVersionBean) SessionBeanBasket.getCtgVer(ctx);
  }
}
