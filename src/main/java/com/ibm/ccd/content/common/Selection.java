package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * A selection of a catalog's items by its id: the saved selection of this id (static or dynamic),
 * or every item of the catalog (seen at the catalog's version) for -1.
 */
public class Selection implements ISelection {

  private final ISelection selection;

  public Selection(AustinContext ctx, ICatalog catalog, int selectionId) throws AustinException {
    // A negative id is never looked up. An unknown id, or a saved selection of another catalog,
    // falls back to the whole catalog instead of failing.
    ISelection saved = selectionId < 0 ? null : ctx.getCatalogMgr().getSelection(ctx, selectionId);
    if (saved == null || saved.getCatalog().getId() != catalog.getId()) {
      this.selection = new EntireCatalogSelection(ctx, catalog);
    } else {
      this.selection = saved;
    }
  }

  /**
   * Every method passes straight to the selection chosen in the constructor.
   */
  public String getName() {
    return selection.getName();
  }

  public ICatalog getCatalog() {
    return selection.getCatalog();
  }

  public Object getItemSet(boolean fetchValues) throws AustinException {
    return selection.getItemSet(fetchValues);
  }

  public int getId() {
    return selection.getId();
  }

  public int getObjectGroupId() {
    return selection.getObjectGroupId();
  }

  public IIdSource getItemIdSource() throws AustinException {
    return selection.getItemIdSource();
  }

  public void delete(boolean deleteItems) throws AustinException {
    selection.delete(deleteItems);
  }

  public String getType() {
    return selection.getType();
  }
}
