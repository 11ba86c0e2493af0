package com.ibm.ccd.element.interfaces;

/** A cache of the program's objects, with its figures, as the cache page shows it. */
public interface ICache {

  /**
   * Empties the cache, so the next reads go to the source again.
   */
  void flushCache();

  /** The most objects that the cache holds. */
  int getCacheSize();

  int getCachedObjectCount();

  /**
   * Hits divided by requests give the hit rate: 150 of 200 requests is 75%.
   */
  long getCacheHits();

  long getCacheRequests();

  /** The cached objects, the most recently used last. */
  ICacheable[] getCachedObjects();
}
