package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The items of a selection of a catalog, with their values. */
public class ItemSet implements Serializable {

  private final List<Item> items;

  public ItemSet(List<Item> items) {
    this.items = new ArrayList<>(items);
  }

  public List<Item> getItems() {
    return items;
  }

  public int size() {
    return items.size();
  }

  /** The items' ids. */
  public int[] getIds() {
    int[] ids = new int[items.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = items.get(i).getId();
    }
    return ids;
  }
}
