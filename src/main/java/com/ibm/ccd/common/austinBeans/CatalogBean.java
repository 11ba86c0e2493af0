package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/** The catalog (or lookup table) chosen in a step; the bean's name is the catalog's name. */
public class CatalogBean extends AustinBean {

  private ICatalog bean;

  public CatalogBean() {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_CATALOG_NAME);
  }

  public CatalogBean(AustinContext ctx, ICatalog catalog) {
    this();
    setBean(catalog);
  }

  public ICatalog getBean() {
    return bean;
  }

  public void setBean(ICatalog bean) {
    this.bean = bean;
    setName(bean == null ? null : bean.getName());
  }
}
