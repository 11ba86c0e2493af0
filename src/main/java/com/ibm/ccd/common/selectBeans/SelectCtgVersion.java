package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * The step that chooses a version of the catalog in the catalog bean, its current contents first,
 * then its tagged versions, the newest first. Made with the catalog bean alone, the catalog bean
 * gets the catalog seen at the version chosen and the session's catalog version bean the version;
 * made with false, only the tagged versions are offered. Made with a version bean, that bean gets
 * the version (Checks.VERSION_ID_DEFAULT_VALUE for the current one) and the catalog bean stays (with a second version bean: a version to compare with the
 * one chosen there, older than it).
 */
public class SelectCtgVersion extends SelectBean {

  private final CatalogBean catalogBean;
  private final CatalogVersionBean bean;
  private final CatalogVersionBean other;
  private final boolean currentOffered;
  private final boolean catalogFollows;

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean) {
    this(ctx, catalogBean, true);
  }

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, boolean currentOffered) {
    // The session's catalog version bean gets the version, and the catalog follows it.
    this(ctx, catalogBean, SessionBeanBasket.getCtgVer(ctx), null, currentOffered, true);
  }

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, CatalogVersionBean bean) {
    this(ctx, catalogBean, bean, null);
  }

  public SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, CatalogVersionBean bean,
      CatalogVersionBean other) {
    this(ctx, catalogBean, bean, other, true, false);
  }

  private SelectCtgVersion(AustinContext ctx, CatalogBean catalogBean, CatalogVersionBean bean,
      CatalogVersionBean other, boolean currentOffered, boolean catalogFollows) {
    super(ctx);
    this.catalogBean = catalogBean;
    this.bean = bean;
    this.other = other;
    this.currentOffered = currentOffered;
    this.catalogFollows = catalogFollows;
  }

  public String getSelectBeanString() {
    // The second version step posts under its own name, so both steps can share a page.
    return other == null ? "sel_ctg_version" : "sel_ctg_version_2";
  }

  public String getTitle() {
    return StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_VERSION));
  }

  /**
   * The versions to choose from: id and the name each shows; the current one is -1 for a version
   * bean. With a second version bean, only those after (older than) the version chosen there.
   */
  private List<String[]> versions() throws Exception {
    List<String[]> versions = new ArrayList<>();
    ICatalog catalog = catalogBean.getBean();
    if (catalog == null) {
      return versions;
    }
    List all = ctx.getCatalogMgr().getVersionSummaryForObject(catalog);
    boolean older = other == null;
    // Index 0 is the current contents; starting at 1 leaves it out.
    for (int i = currentOffered ? 0 : 1; i < all.size(); i++) {
      // For a version bean, the current contents get Checks.VERSION_ID_DEFAULT_VALUE in place of
      // the summary's id. When the catalog follows, the summary's own id is kept.
      int id = i == 0 && !catalogFollows ? Checks.VERSION_ID_DEFAULT_VALUE : ((GenCtgVerVersion) all.get(i)).getId();
      if (older) {
        versions.add(new String[] {String.valueOf(id), ctx.getCatalogMgr().getVersionDisplayName(catalog, id)});
      }
      // The short circuit keeps other from being read while it is null. With a second version
      // bean, a version is added only once the one it holds was passed, so that one is left out
      // and only older ones follow. With ids current, 12, 9, 5 and other at 9, only 5 is offered.
      older = older || id == other.getId();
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
      // With the catalog following, the catalog's own version id is preselected; otherwise the
      // version bean's id is.
      String selected = catalogFollows ? (catalogBean.getBean() == null ? null
          : String.valueOf(catalogBean.getBean().getVersionId())) : String.valueOf(bean.getId());
      return dropDown(ids, names, selected);
    } catch (Exception e) {
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // A missing parameter becomes "", which matches no version.
      String id = StringUtils.checkString(request.getParameter(getParameterName()), "");
      for (String[] version : versions()) {
        if (version[0].equals(id)) {
          if (catalogFollows) {
            // The catalog bean is reloaded at the chosen version before the version bean changes,
            // so a failure here leaves both as they were.
            catalogBean.setBean(ctx.getCatalogMgr().getCatalogByIdVersion(catalogBean.getBean().getId(),
                Integer.parseInt(id)));
          }
          bean.setId(Integer.parseInt(id));
          bean.setName(version[1]);
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.HIERARCHY_ERROR_SELECT_VERSION_TO_RENAME)));
    } catch (Exception e) {
      // String.valueOf turns a missing message into "null".
      setErrorMessage(StringUtils.escapeForHTML(String.valueOf(e.getMessage())));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }
}
