package com.ibm.ccd.soap.common;

import com.ibm.ccd.element.common.ObjectCache;

/** The most recently used WSDL documents of the web services, by URL (setting wsdl_cache_size). */
public final class WSDLCache extends ObjectCache {

  private static final WSDLCache INSTANCE = new WSDLCache();

  private WSDLCache() {
    // The size comes from the setting wsdl_cache_size; 50 is passed as its fallback.
    super("wsdl_cache_size", 50);
  }

  public static WSDLCache getInstance() {
    return INSTANCE;
  }
}
