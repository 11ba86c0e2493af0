package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ICategoryTree;

/** The hierarchy (category tree) chosen in a step; the bean's name is the tree's name. */
public class CategoryTreeBean extends AustinBean {

  private ICategoryTree bean;

  public CategoryTreeBean() {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_HIERARCHY);
  }

  public ICategoryTree getBean() {
    // Falls back only for a bean made with a context. Since the context is transient, a
    // deserialized bean returns the field alone.
    if (bean == null && ctx != null) {
      return requestOrCatalogTree();
    }
    return bean;
  }

  public void setBean(ICategoryTree bean) {
    this.bean = bean;
    setName(bean == null ? null : bean.getName());
  }

  // the hierarchy that a page of a catalog's items works on, until one is chosen
  private transient com.ibm.ccd.common.context.AustinContext ctx;

  public CategoryTreeBean(com.ibm.ccd.common.context.AustinContext ctx) {
    this();
    this.ctx = ctx;
  }

  /**
   * The hierarchy that the request names (ctr_id), which becomes the chosen one (a page that works
   * on its categories keeps them across requests), else the primary hierarchy of the session's
   * catalog, or null.
   */
  private ICategoryTree requestOrCatalogTree() {
    javax.servlet.http.HttpServletRequest request =
        com.ibm.ccd.common.appsvr.current.context.FuzaoRequest.getCurrentRequest();
    // With no current request, or a missing or non-numeric ctr_id, the value is -1 and the
    // catalog's tree is used.
    int treeId = request == null ? -1
        : com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("ctr_id"), -1);
    try {
      if (treeId >= 0) {
        // The request's tree becomes the chosen one, so later calls return it without reading the
        // request. A null result clears it, and the next call looks again.
        setBean(ctx.getCatalogMgr().getCategoryTreeById(treeId));
        return bean;
      }
    } catch (com.ibm.ccd.common.error.AustinException e) {
      // A failed lookup gives null without trying the catalog.
      return null;
    }
    com.ibm.ccd.content.interfaces.ICatalog catalog =
        com.ibm.ccd.common.util.SessionBeanBasket.getCtg(ctx).getBean();
    // The primary tree is not stored, so each call looks it up again.
    return catalog == null ? null : catalog.getPrimaryCategoryTree();
  }
}
