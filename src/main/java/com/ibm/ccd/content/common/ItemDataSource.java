package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

/** The items of a selection, read once: their number and their ids. */
public class ItemDataSource {

  private final ItemSet items;

  public ItemDataSource(AustinContext ctx, ISelection selection) throws AustinException {
    // The selection's item set is fetched with values and must be an ItemSet; any other class
    // fails here with a ClassCastException.
    this.items = (ItemSet) selection.getItemSet(true);
  }

  public int size() {
    return items.size();
  }

  public IIdSource getItemIdSource() {
    // Each call builds a new id source from a fresh array of the ids, in the set's order.
    return new ArrayIdSource(items.getIds());
  }

  /** The items of a set worked out already (an aggregate search). */
  public ItemDataSource(ItemSet items) {
    this.items = items;
  }

  /** The items of these ids that the catalog's version sees. */
  public ItemDataSource(AustinContext ctx, com.ibm.ccd.content.interfaces.ICatalog catalog, int[] itemIds)
      throws AustinException {
    // ItemSet copies the list the catalog returns, so this source does not see later changes to
    // that list.
    this.items = new ItemSet(((Catalog) catalog).getItems(new ArrayIdSource(itemIds)));
  }

  /** The items, with their values. */
  public java.util.List<Item> getItems() {
    return items.getItems();
  }
}
