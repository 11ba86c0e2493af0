/*
 * Keeps a fixed list of int ids, cloned on construction and on each getIds call so callers never
 * share the array; a null array becomes empty.
 */
package com.ibm.ccd.element.common;

import java.io.Serializable;

import com.ibm.ccd.element.interfaces.IIdSource;

/** The ids of an array. */
public class ArrayIdSource implements IIdSource, Serializable {

  private final int[] ids;

  public ArrayIdSource(int[] ids) {
    this.ids = ids == null ? new int[0] : ids.clone();
  }

  /**
   * A linear scan, so each lookup costs time in proportion to the number of ids.
   */
  public boolean contains(int id) {
    for (int i : ids) {
      if (i == id) {
        return true;
      }
    }
    return false;
  }

  public int[] getIds() {
    return ids.clone();
  }

  public int size() {
    return ids.length;
  }
}
