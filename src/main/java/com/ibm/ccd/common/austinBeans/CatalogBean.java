package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ICatalog;

/** The catalog chosen in a step; the bean's name is the catalog's name. */
public class CatalogBean extends AustinBean {

  private ICatalog bean;

  public CatalogBean() {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_CATALOG_NAME);
  }

  public ICatalog getBean() {
    return bean;
  }

  public void setBean(ICatalog bean) {
    this.bean = bean;
    setName(bean == null ? null : bean.getName());
  }
}
