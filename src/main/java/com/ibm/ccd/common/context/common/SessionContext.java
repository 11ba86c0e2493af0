package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Objects that the pages of one session keep between requests, by key. An object cached for a
 * type of bean is kept under the type's name, or under the name followed by '_' and more.
 */
public class SessionContext implements Serializable {

  /**
   * Never holds a null value; saveIntoSession removes the key instead of storing null.
   */
  private final Map<String, Object> values = new HashMap<>();

  /** Keeps the object under the key; null forgets the key. */
  public synchronized void saveIntoSession(String key, Object value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, value);
    }
  }

  /** The object kept under the key, or null. */
  public synchronized Object getFromSession(String key) {
    return values.get(key);
  }

  /** Forgets the objects kept for a type of bean. */
  public synchronized void flushSessionCacheByType(String type) {
    // Removing through the iterator is what allows deleting entries during the loop; removing from
    // the map directly would make the next call to next() fail.
    for (Iterator<String> keys = values.keySet().iterator(); keys.hasNext();) {
      String key = keys.next();
      // Type "Bean" removes "Bean" and "Bean_3" but keeps "BeanList", which lacks the '_'.
      if (key.equals(type) || key.startsWith(type + "_")) {
        keys.remove();
      }
    }
  }

  // a new effective company starts without the objects of the one before
  /** Forgets every object. */
  public synchronized void clear() {
    values.clear();
  }
}
