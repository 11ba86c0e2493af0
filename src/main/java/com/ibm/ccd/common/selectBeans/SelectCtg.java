package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.workflow.common.CollaborationArea;

/**
 * A step that chooses a catalog of the effective company into the catalog bean, among those that
 * the security object lets the user reach: the ids of the access control groups in which the user
 * holds an action (SecurityContext.getSelectBeanSecurityObject), or an object action id that the
 * user must hold on the catalog's group. Lookup tables only when included.
 */
public class SelectCtg extends SelectBean {

  protected final CatalogBean bean;
  private final Object securityObject;
  private boolean lkpIncluded;
  /**
   * -1 hides nothing.
   */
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

  /**
   * sel_ctg for the session's catalog bean (the catalog menus post it); a page with more catalog
   * steps (a source and a destination) tells the others apart by their bean, which the session keeps.
   */
  public String getSelectBeanString() {
    // Identity, not equality, picks the name. Only the session's own bean posts sel_ctg. Any other
    // bean posts its identity hash in hex (say sel_ctg_1b6d3586), which holds only while that same
    // bean object is kept.
    return bean == SessionBeanBasket.getFromSession(ctx, "CTG") ? "sel_ctg"
        : "sel_ctg_" + Integer.toHexString(System.identityHashCode(bean));
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.SELECTBEANS_INFO_CATALOG_NAME);
  }

  /** The catalogs to choose from, by name; then, when included, the catalogs of the collaboration areas. */
  protected List<ICatalog> getCatalogs(boolean collaborationAreaIncluded) throws Exception {
    List<ICatalog> catalogs = new ArrayList<>();
    for (ICatalog catalog : ctx.getCatalogMgr().getCatalogs()) {
      // Lookup tables stay out unless included, and the hidden catalog is skipped before the
      // security check runs.
      if ((lkpIncluded || !catalog.isLkp()) && catalog.getId() != hiddenCatalogId && isReachable(catalog)) {
        catalogs.add(catalog);
      }
    }
    // With the flag off, the empty array makes no pass. Catalogs of collaboration areas skip the
    // lookup and hidden-catalog tests and are added after the others.
    for (CollaborationArea area : collaborationAreaIncluded ? ctx.getWorkflowMgr().getCollaborationAreas()
        : new CollaborationArea[0]) {
      if (area.getContainer() instanceof ICatalog && isReachable((ICatalog) area.getContainer())) {
        catalogs.add((ICatalog) area.getContainer());
      }
    }
    return catalogs;
  }

  /**
   * An Integer is an action id the user must hold on the catalog's group, and a Collection must
   * contain the group id. Anything else, null included, lets every catalog through.
   */
  private boolean isReachable(ICatalog catalog) throws Exception {
    if (securityObject instanceof Integer) {
      return ctx.getSecurityContext().hasAccess((Integer) securityObject, catalog.getObjectGroupId());
    }
    return !(securityObject instanceof Collection) || ((Collection) securityObject).contains(catalog.getObjectGroupId());
  }

  protected String renderSelect() {
    try {
      List<ICatalog> catalogs = getCatalogs(collaborationAreaIncluded);
      String[] ids = new String[catalogs.size()];
      String[] names = new String[catalogs.size()];
      for (int i = 0; i < ids.length; i++) {
        ids[i] = String.valueOf(catalogs.get(i).getId());
        names[i] = catalogs.get(i).getName();
      }
      return dropDown(ids, names, bean.getBean() == null ? null : String.valueOf(bean.getBean().getId()));
    } catch (Exception e) {
      // The error text is shown in place of the drop-down.
      return StringUtils.escapeForHTML(e.getMessage());
    }
  }

  public boolean doSelect(HttpServletRequest request) {
    try {
      // A missing or non-numeric parameter becomes -1 and then falls to the error message.
      int id = StringUtils.checkInt(request.getParameter(getParameterName()), -1);
      // a page includes the collaboration areas only once the beans took the request: a posted one is taken
      for (ICatalog catalog : getCatalogs(true)) {
        if (catalog.getId() == id) {
          bean.setBean(catalog);
          return true;
        }
      }
      setErrorMessage(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_CATALOG)));
    } catch (Exception e) {
      setErrorMessage(StringUtils.escapeForHTML(e.getMessage()));
    }
    return false;
  }

  public String getSelectedHtml() {
    return StringUtils.escapeForHTML(StringUtils.checkString(bean.getName(), ""));
  }

  private boolean collaborationAreaIncluded;
  private boolean showNew = true;

  /** Offers the catalogs of the collaboration areas too. */
  public void setCollaborationAreaIncluded(boolean collaborationAreaIncluded) {
    this.collaborationAreaIncluded = collaborationAreaIncluded;
  }

  /** Whether the step offers to make a new catalog. */
  public void setShowNew(boolean showNew) {
    this.showNew = showNew;
  }
}
