package com.ibm.ccd.common.gendb;

/** A row of tsec_oac_object_action: an object action, named as its object type, two underscores and the action. */
public class GenSecOacObjectAction {

  private int id;
  /**
   * The name is kept whole; nothing here splits it into object type and action at the double
   * underscore.
   */
  private String name;

  public GenSecOacObjectAction() {
  }

  public GenSecOacObjectAction(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
