package com.ibm.ccd.element.common;

import java.io.Serializable;

/** A container (a catalog or a hierarchy) as a row of its table names it: its id and its name. */
public class DbContainer implements Serializable {

  private final int id;
  private final String name;

  public DbContainer(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
