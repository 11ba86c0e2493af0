package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

/** A set of the items of a catalog. */
public interface ISelection {

  /** The id of a saved selection; -1 for one that is not kept. */
  int getId();

  /**
   * The name of a saved selection; IDynamicSelection.save refuses a name that another selection
   * already has.
   */
  String getName();

  /**
   * The catalog whose items the selection holds; getObjectGroupId falls back to its access control
   * group.
   */
  ICatalog getCatalog();

  /** The items of the selection; with their values read when fetchValues. */
  Object getItemSet(boolean fetchValues) throws AustinException;

  /** The access control group that guards the saved selection, or the catalog's. */
  int getObjectGroupId();

  /** The ids of the selection's items. */
  com.ibm.ccd.element.interfaces.IIdSource getItemIdSource() throws AustinException;

  /** Deletes the saved selection; with its items when deleteItems. */
  void delete(boolean deleteItems) throws AustinException;

  /** The kind of selection, a SelectionTypeEnum db name. */
  String getType();
}
