package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.ISpec;

/** A catalog: a container of items whose attributes its spec gives. */
public interface ICatalog extends IContainer {

  void setSpec(ISpec spec);

  /** A new item of the catalog, not kept yet. */
  IItem newItem();
}
