package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ICatalog;

/** The catalog chosen in a step or worked on; its name is the catalog's name. */
public class CatalogBean extends AustinBean {

  private ICatalog catalog;

  public CatalogBean() {
  }

  public ICatalog getBean() {
    return catalog;
  }

  public void setBean(ICatalog catalog) {
    this.catalog = catalog;
    setName(catalog == null ? null : catalog.getName());
  }
}
