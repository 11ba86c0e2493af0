package com.ibm.ccd.element.common;

/** A catalog or hierarchy as a row of its table gives it: its id and name. */
public interface DbContainer {

  /**
   * Catalogs and hierarchies can be listed alike through this id and getName.
   */
  int getId();

  String getName();
}
