package com.ibm.ccd.element.common;

/** The most recently used attribute groups, by id (setting attr_group_cache_size). */
public final class AttrGroupCache extends ObjectCache {

  /**
   * One shared instance, so removals in save and delete reach the copies that getById reads.
   */
  private static final AttrGroupCache INSTANCE = new AttrGroupCache();

  private AttrGroupCache() {
    super("attr_group_cache_size", 100);
  }

  public static AttrGroupCache getInstance() {
    return INSTANCE;
  }
}
