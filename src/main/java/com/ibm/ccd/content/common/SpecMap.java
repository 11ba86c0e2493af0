package com.ibm.ccd.content.common;

import java.io.Serializable;

import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.interfaces.IContainer;

/** A spec map from a source (a spec or a catalog, as a container) to a destination; a new one is not kept yet. */
public class SpecMap implements ISpecMap, Serializable {

  private final SpecMapType type;
  private final IContainer source;
  private final IContainer destination;
  private final int versionId;

  SpecMap(SpecMapType type, IContainer source, IContainer destination, int versionId) {
    this.type = type;
    this.source = source;
    this.destination = destination;
    this.versionId = versionId;
  }

  public String getType() {
    return type.db;
  }

  public SpecMapType getMapType() {
    return type;
  }

  public IContainer getSrcObject() {
    return source;
  }

  public IContainer getDstObject() {
    return destination;
  }

  public int getVersionId() {
    return versionId;
  }
}
