package com.ibm.ccd.common.austinBeans;

/** The version of an object chosen in a step: its number; the bean's name is the version's name. */
public class UniqueObjectVersionBean extends AustinBean {

  /**
   * The version's number, -1 until a version is chosen; the name is kept separately.
   */
  private int id = -1;

  public UniqueObjectVersionBean() {
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
