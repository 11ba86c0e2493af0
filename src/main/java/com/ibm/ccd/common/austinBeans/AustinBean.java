package com.ibm.ccd.common.austinBeans;

import java.io.Serializable;

/**
 * The base of the beans that the session keeps for the select beans (selectBeans): the name of
 * what was chosen and a type, which tells what the bean holds and is the label of its step
 * (one of AvailableBeanTypes). A bean of an object (a catalog, a spec ...) adds the object.
 */
public abstract class AustinBean implements Serializable {

  /**
   * Null until set. It is what the steps show as the choice.
   */
  private String name;
  /**
   * Null when the no-argument constructor is used.
   */
  private String type;

  protected AustinBean() {
  }

  protected AustinBean(String type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
