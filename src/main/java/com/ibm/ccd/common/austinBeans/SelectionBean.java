package com.ibm.ccd.common.austinBeans;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.content.common.EntireCatalogSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;

/**
 * The selection (of a catalog's items) chosen in a step or worked on; its name is the
 * selection's name. Until one is chosen, it is every item of the catalog that the page works on:
 * the one that the request names (ctg_id or catalog_id), else the session's catalog (none yet:
 * a selection of no catalog, of its type).
 */
public class SelectionBean extends AustinBean {

  /**
   * Being transient, it is null in a bean read back from a serialized session, and then getBean
   * returns only the held selection.
   */
  private final transient AustinContext ctx;
  private ISelection selection;

  public SelectionBean() {
    this(null);
  }

  public SelectionBean(AustinContext ctx) {
    this.ctx = ctx;
  }

  public ISelection getBean() {
    // Without a chosen selection, a new whole-catalog selection is built on every call and is
    // never kept.
    if (selection == null && ctx != null) {
      ICatalog catalog = requestCatalog();
      if (catalog == null) {
        catalog = SessionBeanBasket.getCtg(ctx).getBean();
      } else if (SessionBeanBasket.getCtg(ctx).getBean() == null) {
        // the session's catalog, which the pages that follow (the item page) start from
        SessionBeanBasket.getCtg(ctx).setBean(catalog);
      }
      return new EntireCatalogSelection(ctx, catalog);
    }
    return selection;
  }

  private ICatalog requestCatalog() {
    HttpServletRequest request = FuzaoRequest.getCurrentRequest();
    // No current request means no catalog from the request.
    if (request == null) {
      return null;
    }
    // ctg_id wins; catalog_id is read only when ctg_id gives no valid id.
    int catalogId = Checks.checkCatalogId(request.getParameter("ctg_id"));
    if (!Checks.isCatalogIdValid(catalogId)) {
      catalogId = Checks.checkCatalogId(request.getParameter("catalog_id"));
    }
    try {
      return Checks.isCatalogIdValid(catalogId) ? ctx.getCatalogMgr().getCatalogById(catalogId) : null;
    } catch (AustinException e) {
      // A catalog that cannot be loaded counts as none named in the request.
      return null;
    }
  }

  public void setBean(ISelection selection) {
    this.selection = selection;
    setName(selection == null ? null : selection.getName());
  }
}
