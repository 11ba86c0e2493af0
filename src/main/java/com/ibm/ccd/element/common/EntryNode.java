package com.ibm.ccd.element.common;

import java.io.Serializable;

import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** An attribute of an entry: the node of the entry's spec, at its path (spec name first); equal by path. */
public class EntryNode implements Serializable {

  private final INode node;

  public EntryNode(INode node) {
    this.node = node;
  }

  public INode getNode() {
    return node;
  }

  public String getPath() {
    return node.getPath();
  }

  public int getId() {
    return node.getId();
  }

  /** The attributes (EntryNode) of the specs of two entries' containers, each path once; roots left out. */
  public static ArraySet union(IEntry entry, IEntry other) {
    ArraySet union = new ArraySet();
    for (IEntry e : new IEntry[] { entry, other }) {
      ISpec spec = e == null || e.getContainer() == null ? null : e.getContainer().getSpec();
      if (spec != null) {
        for (Object node : spec.getPathMap().values()) {
          // Roots are left out. Equality by path makes a path that both specs hold count once in
          // the set.
          if (((INode) node).getParent() != null) {
            union.add(new EntryNode((INode) node));
          }
        }
      }
    }
    return union;
  }

  public boolean equals(Object other) {
    // Equal by path alone, so two nodes with different ids at the same path are equal. hashCode
    // uses the path too, so the two agree.
    return other instanceof EntryNode && ((EntryNode) other).getPath().equals(getPath());
  }

  public int hashCode() {
    return getPath().hashCode();
  }
}
