package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.element.interfaces.IIdSource;

/** Items of a catalog handled together. */
public interface IItemSet {

  /** The ids of the items. */
  IIdSource getIdSource();
}
