package com.ibm.ccd.content.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

/** The items that two selections of a catalog both hold, in the order of the first. */
public class CompositeSelection implements ISelection {

  private final AustinContext ctx;
  private final ISelection first;
  private final ISelection second;

  public CompositeSelection(AustinContext ctx, ISelection first, ISelection second) {
    this.ctx = ctx;
    this.first = first;
    this.second = second;
  }

  /**
   * The name and object group come from the second selection, and the catalog from the first.
   */
  public String getName() {
    return second.getName();
  }

  public ICatalog getCatalog() {
    return first.getCatalog();
  }

  /**
   * A composition is not stored, so it has no id.
   */
  public int getId() {
    return -1;
  }

  public int getObjectGroupId() {
    return second.getObjectGroupId();
  }

  public IIdSource getItemIdSource() throws AustinException {
    // The second selection's ids are fetched once and tested per id. The order of the first is
    // kept, and an id repeated in the first stays repeated.
    IIdSource others = second.getItemIdSource();
    List<Integer> both = new ArrayList<>();
    for (int id : first.getItemIdSource().getIds()) {
      if (others.contains(id)) {
        both.add(id);
      }
    }
    int[] ids = new int[both.size()];
    for (int i = 0; i < ids.length; i++) {
      ids[i] = both.get(i);
    }
    return new ArrayIdSource(ids);
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    // The first selection's catalog must be a Catalog, or the cast fails.
    return new ItemSet(((Catalog) getCatalog()).getItems(getItemIdSource()));
  }

  /** A composition is kept as no selection: there is nothing to delete. */
  public void delete(boolean deleteItems) throws AustinException {
  }

  /** The kind of the second selection, which the first narrows. */
  public String getType() {
    return second.getType();
  }
}
