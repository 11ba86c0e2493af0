package com.ibm.ccd.common.util;

/** An object's id and its name. */
public class IdName {

  /**
   * Both fields are set once in the constructor and never change; the name may be null.
   */
  private final int id;
  private final String name;

  public IdName(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
