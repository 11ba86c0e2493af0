package com.ibm.ccd.element.interfaces;

/** A set of ids (of items, of nodes ...) to narrow a list to. */
public interface IIdSource {

  boolean contains(int id);

  /**
   * Holds the same ids that contains tests; size() gives how many there are.
   */
  int[] getIds();

  /** The number of ids. */
  int size();
}
