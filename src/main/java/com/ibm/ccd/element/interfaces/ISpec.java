package com.ibm.ccd.element.interfaces;

import java.util.HashMap;

/** A spec: the named tree of attributes (nodes) that the entries of a container have. */
public interface ISpec {

  int getId();

  String getName();

  /** Every node of the spec (INode) by its path, the root first, in the order of the tree. */
  HashMap getPathMap();

  /** The node at this path (spec name first), or null. */
  INode getINode(String path);

  /** The node of this id in the spec, or null. */
  INode getINode(int nodeId);

  /** The id of the node at this path, or -1. */
  int getNodeIdFromPath(String path);
}
