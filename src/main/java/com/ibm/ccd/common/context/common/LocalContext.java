package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.util.HashMap;

/** Values the pages of one session keep between requests, and the page last shown. */
public class LocalContext extends HashMap<Object, Object> implements Serializable {

  /**
   * The page is a field, not a map entry, so clear() and the map's contents leave it alone.
   */
  private int page;

  public void setPage(int page) {
    this.page = page;
  }

  public int getPage() {
    return page;
  }
}
