package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.Iterator;

/** A list of values of any type, with helpers for a list of ints. */
public class MultiTypeList extends ArrayList<Object> {

  /** Walks the values of the list as ints. */
  public interface IteratorInt {
    boolean hasNext();

    int next();
  }

  public MultiTypeList() {
  }

  public MultiTypeList(int initialCapacity) {
    super(initialCapacity);
  }

  public void addInt(int value) {
    add(Integer.valueOf(value));
  }

  public int getInt(int index) {
    // Any Number is cut to an int by intValue; a value of another type throws ClassCastException,
    // and a null one NullPointerException.
    return ((Number) get(index)).intValue();
  }

  public int[] toArrayInt() {
    // The array holds the values as they are at the call.
    int[] values = new int[size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = getInt(i);
    }
    return values;
  }

  public IteratorInt iteratorInt() {
    final Iterator<Object> it = iterator();
    return new IteratorInt() {
      public boolean hasNext() {
        return it.hasNext();
      }

      public int next() {
        return ((Number) it.next()).intValue();
      }
    };
  }
}
