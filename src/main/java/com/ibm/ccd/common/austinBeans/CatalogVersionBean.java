package com.ibm.ccd.common.austinBeans;

/** The version of a catalog chosen in a step; the bean's name is the name the version shows. */
public class CatalogVersionBean extends AustinBean {

  private int id = -1;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
