package com.ibm.ccd.content.common;

import com.ibm.ccd.element.common.ObjectCache;

/** The most recently used lookup tables, by id (setting lookup_table_cache_size). */
public final class LookupTableCache extends ObjectCache {

  private static final LookupTableCache INSTANCE = new LookupTableCache();

  private LookupTableCache() {
    // One instance serves the whole JVM, for every company; LookupTableMgr.getById checks the
    // company of what it finds here.
    super("lookup_table_cache_size", 100);
  }

  public static LookupTableCache getInstance() {
    return INSTANCE;
  }
}
