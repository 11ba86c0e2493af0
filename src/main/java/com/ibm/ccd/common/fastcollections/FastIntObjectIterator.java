package com.ibm.ccd.common.fastcollections;

import java.util.Iterator;
import java.util.Map;

/** Walks a FastIntObjectHashMap: each advance moves to the next key and its value. */
public class FastIntObjectIterator {

  private final Iterator<Map.Entry<Integer, Object>> entries;
  private Map.Entry<Integer, Object> current;

  public FastIntObjectIterator(FastIntObjectHashMap map) {
    this.entries = map.map.entrySet().iterator();
  }

  /**
   * Call before the first key() or value(). There is no hasNext, so bound the walk by size(); past
   * the last entry this throws NoSuchElementException.
   */
  public void advance() {
    current = entries.next();
  }

  public int key() {
    return current.getKey();
  }

  public Object value() {
    return current.getValue();
  }
}
