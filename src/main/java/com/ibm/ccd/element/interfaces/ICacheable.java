package com.ibm.ccd.element.interfaces;

/** An object that a cache (ICache) holds. */
public interface ICacheable {

  String getName();

  /**
   * SpecLoader compares this to the spec table's version and drops the cached spec when they
   * differ.
   */
  int getVersionId();
}
