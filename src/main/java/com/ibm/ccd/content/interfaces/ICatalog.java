package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;

/** A catalog: a container of items whose attributes its spec gives. A lookup table is a catalog too. */
public interface ICatalog extends IContainer {

  /** The access control group that guards the catalog. */
  int getObjectGroupId();

  /** Whether the catalog is a lookup table. */
  boolean isLkp();

  /** Whether its entries may be changed. */
  boolean isModifiable();

  int getVersionId();
}
