package com.ibm.ccd.element.interfaces;

import java.util.Map;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;

/**
 * A node of a spec: its root, or one of its attributes. A node has a name, a place in the tree of
 * the spec (its path, spec name first) and its own attributes (SchemaFacetEnum: TYPE and the
 * facets that restrict its values). The same node (same id) may stand in several specs, at the
 * same path below each spec's root.
 */
public interface INode {

  /**
   * Not unique to one spec: a shared node has the same id in every spec that holds it. Pair it
   * with a spec id (SpecNodeId) to name one place. getSpecId gives the spec that made the node,
   * which need not be the one holding it.
   */
  int getId();

  /** The node's own name, the last part of its path. */
  String getName();

  /** The path of the node in its spec: the spec's name, then the names of the nodes down to it, joined by '/'. */
  String getPath();

  /** The path below the spec's root: the path without the spec's name ("" for the root). */
  String getRelativePath();

  /** The id of the spec that made the node. */
  int getSpecId();

  /**
   * The node whose path is this node's path without its last part.
   */
  INode getParent();

  /** The child nodes, in order. */
  INode[] getChildren();

  /** The node's type (its attribute TYPE); GROUPING for the root. */
  BasicTypeEnum getAttrType();

  /** The value of an attribute of the node: a String, or a List of Strings for the enumerations; null when unset. */
  Object getAttributeValue(String name);

  /** The attributes of the node by name, as getAttributeValue gives them; changes to the map change the node. */
  Map getAttributes();

  /** Whether the node groups other nodes rather than holding a value (its type is GROUPING). */
  boolean isGrouping();

  /** The node's path as the users of a container read it. */
  String getFullLocalizedPath(IContainer container, com.ibm.ccd.common.context.AustinContext ctx)
      throws com.ibm.ccd.common.error.AustinException;

  /** The value that a new entry gets for the attribute, or null. */
  String getDefaultValue();

  /** Whether a date attribute holds the day only, without the time. */
  boolean isDateOnly();

  /** The node's name as the screens of entries show it: its path below the spec's root. */
  String getEntryNodeDisplayName(com.ibm.ccd.common.context.AustinContext ctx);

  /** Whether the node stands in more than one spec (a spec holds another spec's node). */
  boolean isSharedNode() throws com.ibm.ccd.common.error.AustinException;

  // the differences of the entries of collaboration areas
  /** The number of decimals of a number attribute (its PRECISION), or -1. */
  int getPrecision();

  /** Whether the attribute holds a value for each locale (LOCALIZED). */
  boolean isLocalized();

  /** Whether an entry screen filtered to these locales shows the node. */
  boolean bDisplayNodeForLocale(com.ibm.ccd.common.context.AustinContext ctx, java.util.Set locales);
}
