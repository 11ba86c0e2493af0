package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/** Items of a catalog handed to a script together, e.g. the one item that a preview shows. */
public class ItemSet implements Serializable {

  private final ICatalog catalog;
  private final Item[] items;
  private final boolean readOnly;

  /** The items of the catalog; read only, the script is not to change them. */
  public ItemSet(AustinContext ctx, ICatalog catalog, Item[] items, boolean readOnly) {
    this.catalog = catalog;
    this.items = items;
    this.readOnly = readOnly;
  }

  public ICatalog getCatalog() {
    return catalog;
  }

  public Item[] getItems() {
    return items;
  }

  public int size() {
    return items.length;
  }

  public boolean isReadOnly() {
    return readOnly;
  }
}
