package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICatalog;

/** The items of a selection of a catalog, with their values. */
public class ItemSet implements Serializable, com.ibm.ccd.content.interfaces.IItemSet {

  private final List<Item> items;

  public ItemSet(List<Item> items) {
    // The caller's list is copied, so changing it later leaves the set alone. getItems hands out
    // this copy itself, so changes made through it do reach the set.
    this.items = new ArrayList<>(items);
    // A set made from a bare list has no catalog and is never read only.
    this.catalog = null;
    this.readOnly = false;
  }

  public List<Item> getItems() {
    return items;
  }

  public int size() {
    return items.size();
  }

  /** The items' ids. */
  public int[] getIds() {
    // Ids are in list order, so an empty set gives an empty array.
    int[] ids = new int[items.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = items.get(i).getId();
    }
    return ids;
  }

  // items handed to a script together, e.g. the one item that a preview shows
  private final ICatalog catalog;
  private final boolean readOnly;

  /** The items of the catalog; read only, the script is not to change them. */
  public ItemSet(AustinContext ctx, ICatalog catalog, Item[] items, boolean readOnly) {
    // The array is copied into an ArrayList, so the set neither shares the caller's array nor has
    // a fixed size.
    this.items = new ArrayList<>(Arrays.asList(items));
    this.catalog = catalog;
    // The flag is only reported by isReadOnly; nothing in this class refuses changes.
    this.readOnly = readOnly;
  }

  /** The catalog of the items, or null when the set was made without it. */
  public ICatalog getCatalog() {
    return catalog;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public com.ibm.ccd.element.interfaces.IIdSource getIdSource() {
    return new com.ibm.ccd.element.common.ArrayIdSource(getIds());
  }

  /** The items of the catalog, as a list. */
  public ItemSet(AustinContext ctx, ICatalog catalog, java.util.ArrayList items, boolean readOnly) {
    // Every element must be an Item; toArray throws ArrayStoreException on any other element.
    this(ctx, catalog, (Item[]) items.toArray(new Item[0]), readOnly);
  }
}
