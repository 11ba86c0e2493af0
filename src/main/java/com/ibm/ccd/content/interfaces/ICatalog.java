package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;

/** A catalog of items, guarded by an access control group. */
public interface ICatalog extends IContainer {

  int getObjectGroupId();

  void setObjectGroupId(int objectGroupId);

  /** Whether the catalog's definition may be changed. */
  boolean isModifiable();

  /** Whether the catalog is a lookup table. */
  boolean isLkp();

  /** Stores the catalog; the argument is the depth of what is stored with it. */
  void toDB(int depth) throws Exception;
}
