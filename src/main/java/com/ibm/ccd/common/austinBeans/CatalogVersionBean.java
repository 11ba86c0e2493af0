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

  // area G2
  public CatalogVersionBean() {
  }

  /** The version of this id, in the bean of this kind (AvailableBeanTypes.WHICHBEAN_ONE, WHICHBEAN_TWO ...). */
  public CatalogVersionBean(int id, String which) {
    super(which);
    this.id = id;
  }
}
