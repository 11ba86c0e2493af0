package com.ibm.ccd.common.util;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A set kept in an array: each value once, in the order it was first added. */
public class ArraySet extends AbstractSet<Object> {

  private final List<Object> values = new ArrayList<>();

  public boolean add(Object value) {
    // Duplicates are found with equals by a linear search, so each add costs time in proportion to
    // the size of the set.
    if (values.contains(value)) {
      return false;
    }
    return values.add(value);
  }

  public Iterator<Object> iterator() {
    return values.iterator();
  }

  public int size() {
    return values.size();
  }
}
