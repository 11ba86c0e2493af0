package com.ibm.ccd.common.fastcollections;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of int keys to objects, in the order the keys were first put; FastIntObjectIterator walks it. */
public class FastIntObjectHashMap implements Serializable {

  /**
   * Package-visible so FastIntObjectIterator can walk it. LinkedHashMap keeps first-put order, and
   * putting a key again keeps its place.
   */
  final Map<Integer, Object> map = new LinkedHashMap<>();

  /**
   * Returns the value the key held before, or null.
   */
  public Object put(int key, Object value) {
    return map.put(key, value);
  }

  public Object get(int key) {
    return map.get(key);
  }

  public int size() {
    return map.size();
  }
}
