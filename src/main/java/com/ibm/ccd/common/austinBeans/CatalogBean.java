package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/** The catalog (or lookup table) chosen in a step; its name is the catalog's name. */
public class CatalogBean extends AustinBean {

  private ICatalog catalog;

  public CatalogBean() {
  }

  public CatalogBean(AustinContext ctx, ICatalog catalog) {
    setBean(catalog);
  }

  public ICatalog getBean() {
    return catalog;
  }

  public void setBean(ICatalog catalog) {
    this.catalog = catalog;
    setName(catalog == null ? null : catalog.getName());
  }
}
