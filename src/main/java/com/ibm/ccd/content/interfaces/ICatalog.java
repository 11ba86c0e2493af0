package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A catalog: a container of items whose attributes its spec gives, guarded by an access control
 * group. A lookup table is a catalog too.
 */
public interface ICatalog extends IContainer {

  /** The access control group that guards the catalog. */
  int getObjectGroupId();

  void setObjectGroupId(int objectGroupId);

  /** Whether the catalog is a lookup table. */
  boolean isLkp();

  /** Whether the catalog's definition and entries may be changed. */
  boolean isModifiable();

  /** Stores the catalog; the argument is the depth of what is stored with it. */
  void toDB(int depth) throws Exception;

  void setSpec(ISpec spec);

  /** A new item of the catalog, not kept yet. */
  IItem newItem();

  // area J
  /** Whether the catalog is a collaboration area (area M). */
  boolean isCollaborationArea();

  // area M: the items, and the collaboration areas that check them out
  /** The item of this id, with its values, or null. */
  IItem getItemById(int itemId) throws com.ibm.ccd.common.error.AustinException;

  /** The collaboration areas whose items are checked out of this catalog. */
  com.ibm.ccd.workflow.interfaces.ICollaborationArea[] getCollaborationAreas()
      throws com.ibm.ccd.common.error.AustinException;
}
