package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;

/** The catalog (or lookup table) chosen in a step; the bean's name is the catalog's name. */
public class CatalogBean extends AustinBean {

  private ICatalog bean;
  /** What a source or destination step's bean holds until a catalog is chosen: a new catalog, id -1. */
  private ICatalog unchosen;

  public CatalogBean() {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_CATALOG_NAME);
  }

  public CatalogBean(AustinContext ctx, ICatalog catalog) {
    this();
    setBean(catalog);
  }

  /**
   * The source or destination bean of a page (SessionBeanBasket.getCtg(ctx, which)): the catalog
   * to catalog export page reads the id of both before they are chosen.
   */
  public CatalogBean(AustinContext ctx, String which) throws AustinException {
    // Until setBean is called, getBean returns this new catalog, so its id (-1) can be read.
    this();
    unchosen = ctx.getCatalogMgr().newCatalog();
  }

  public ICatalog getBean() {
    // The chosen catalog wins; otherwise the placeholder, which is null for the other
    // constructors.
    return bean == null ? unchosen : bean;
  }

  public void setBean(ICatalog bean) {
    this.bean = bean;
    // setBean(null) falls back to the placeholder and clears the name.
    setName(bean == null ? null : bean.getName());
  }
}
