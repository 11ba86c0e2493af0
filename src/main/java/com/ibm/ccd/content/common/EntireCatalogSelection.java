package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;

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

  public Object getItemSet(boolean fetchValues) throws AustinException {
    return new ItemSet(Item.readAll(ctx, catalog.getId(), null));
  }

  // area J
  public String getType() {
    return com.ibm.ccd.common.enum_.gen.SelectionTypeEnum.ENTIRECATALOG_ENUM.db;
  }
}
