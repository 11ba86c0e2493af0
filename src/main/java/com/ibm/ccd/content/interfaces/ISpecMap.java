package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.element.interfaces.IContainer;

/** A spec map: which attributes of a source (a spec or a catalog) feed which attributes of a destination. */
public interface ISpecMap {

  /** The map's kind, a SpecMapType db name. */
  String getType();

  SpecMapType getMapType();

  /** The source: the source spec (as its own container) or catalog. */
  IContainer getSrcObject();

  /** The destination: the destination spec (as its own container) or catalog. */
  IContainer getDstObject();

  int getVersionId();
}
