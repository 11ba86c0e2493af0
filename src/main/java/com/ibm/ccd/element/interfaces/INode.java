package com.ibm.ccd.element.interfaces;

/** A node of a spec: an attribute, or a grouping of attributes. */
public interface INode {

  int getId();

  String getName();

  /** The node's path in its spec: its spec name, then the names down to it, '/' between. */
  String getPath();

  /** Whether the node groups other nodes rather than holding a value. */
  boolean isGrouping();

  /** The node's path as the users of a container read it. */
  String getFullLocalizedPath(IContainer container, com.ibm.ccd.common.context.AustinContext ctx)
      throws com.ibm.ccd.common.error.AustinException;
}
