package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

/** Every item of a catalog. */
public class EntireCatalogSelection implements ISelection {

  protected final AustinContext ctx;
  protected final ICatalog catalog;

  public EntireCatalogSelection(AustinContext ctx, ICatalog catalog) {
    this.ctx = ctx;
    this.catalog = catalog;
  }

  /** Not a saved selection. */
  public int getId() {
    return -1;
  }

  public String getName() {
    return catalog.getName();
  }

  public ICatalog getCatalog() {
    return catalog;
  }

  /** The items as the catalog's version sees them. */
  public Object getItemSet(boolean fetchValues) throws AustinException {
    // Works only for a Catalog; any other ICatalog fails this cast with a ClassCastException.
    return new ItemSet(((Catalog) catalog).getItems(null));
  }

  /** The catalog's access control group. */
  public int getObjectGroupId() {
    return catalog.getObjectGroupId();
  }

  public IIdSource getItemIdSource() throws AustinException {
    // Same cast as getItemSet; the item ids are taken once, when the source is made, so items
    // added later are not in it.
    return new ArrayIdSource(((Catalog) catalog).getItemIds());
  }

  /** Every item of a catalog is not kept as a selection: there is nothing to delete. */
  public void delete(boolean deleteItems) throws AustinException {
  }

  public String getType() {
    return com.ibm.ccd.common.enum_.gen.SelectionTypeEnum.ENTIRECATALOG_ENUM.db;
  }
}
