package com.ibm.ccd.element.common;

import java.io.Serializable;

/** A node of a spec, by the ids of both. */
public class SpecNodeId implements Serializable {

  /**
   * Both ids are set once, in the constructor.
   */
  private final int specId;
  private final int nodeId;

  public SpecNodeId(int specId, int nodeId) {
    this.specId = specId;
    this.nodeId = nodeId;
  }

  public int getSpecId() {
    return specId;
  }

  public int getNodeId() {
    return nodeId;
  }
}
