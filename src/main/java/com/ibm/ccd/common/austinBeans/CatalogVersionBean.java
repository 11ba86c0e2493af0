package com.ibm.ccd.common.austinBeans;

/** A version of a catalog chosen in a step; its id, and its name as the bean's name. */
public class CatalogVersionBean extends AustinBean {

  /**
   * Stays -1, the current version, until an id is set.
   */
  private int id = -1;

  public CatalogVersionBean() {
  }

  /** The chosen version's id; -1 (Checks.VERSION_ID_DEFAULT_VALUE) for the current version. */
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /** The version of this id, in the bean of this kind (AvailableBeanTypes.WHICHBEAN_ONE, WHICHBEAN_TWO ...). */
  public CatalogVersionBean(int id, String which) {
    // The type is which, and it tells two version beans of a page apart.
    super(which);
    this.id = id;
  }
}
