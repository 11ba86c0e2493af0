package com.ibm.ccd.element.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;

/**
 * A cache of the most recently used objects by key, up to the size that a setting names, with
 * its hits and requests counted.
 */
public class ObjectCache implements ICache {

  private final int size;
  private final LinkedHashMap<Object, ICacheable> objects;
  private long hits;
  private long requests;

  /** A cache whose size is the setting of this name (or the default). */
  protected ObjectCache(String sizeSetting, int defaultSize) {
    int configured;
    try {
      // The setting is trimmed; a value that does not parse falls back to the default.
      configured = Integer.parseInt(Configuration.getValue(sizeSetting, String.valueOf(defaultSize)).trim());
    } catch (NumberFormatException e) {
      configured = defaultSize;
    }
    // At least 1, so a setting of 0 or less still caches one object.
    this.size = Math.max(1, configured);
    // Access order: get moves an entry to the newest place, so removeEldestEntry drops the least
    // recently used.
    this.objects = new LinkedHashMap<Object, ICacheable>(16, 0.75f, true) {
      protected boolean removeEldestEntry(Map.Entry<Object, ICacheable> eldest) {
        // Evicts one entry once a put takes the map past the size.
        return size() > ObjectCache.this.size;
      }
    };
  }

  /** The object of the key, or null (a miss). */
  public synchronized ICacheable get(Object key) {
    // Every call counts as a request; only a non-null result counts as a hit.
    requests++;
    ICacheable object = objects.get(key);
    if (object != null) {
      hits++;
    }
    return object;
  }

  public synchronized void put(Object key, ICacheable object) {
    objects.put(key, object);
  }

  public synchronized void remove(Object key) {
    objects.remove(key);
  }

  public synchronized void flushCache() {
    objects.clear();
  }

  /**
   * Not synchronized, as the size is final.
   */
  public int getCacheSize() {
    return size;
  }

  public synchronized int getCachedObjectCount() {
    return objects.size();
  }

  public synchronized long getCacheHits() {
    return hits;
  }

  public synchronized long getCacheRequests() {
    return requests;
  }

  public synchronized ICacheable[] getCachedObjects() {
    List<ICacheable> list = new ArrayList<>(objects.values());
    return list.toArray(new ICacheable[0]);
  }
}
