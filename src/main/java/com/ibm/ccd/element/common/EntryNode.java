package com.ibm.ccd.element.common;

import java.io.Serializable;

import com.ibm.ccd.element.interfaces.INode;

/** A node of the spec of an entry, as an attribute of the entry; two are equal when they stand for the same node. */
public class EntryNode implements Serializable {

  private final INode node;

  public EntryNode(INode node) {
    this.node = node;
  }

  public INode getNode() {
    return node;
  }

  public int getId() {
    return node.getId();
  }

  public boolean equals(Object other) {
    return other instanceof EntryNode && ((EntryNode) other).getId() == getId();
  }

  public int hashCode() {
    return getId();
  }
}
