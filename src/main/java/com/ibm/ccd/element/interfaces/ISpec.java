package com.ibm.ccd.element.interfaces;

import java.util.HashMap;

/**
 * A spec: the named tree of attributes (nodes) that the entries of a catalog, a lookup table or a
 * file have, with attributes of its own (SpecAttributeEnum: its kind, its primary key ...).
 */
public interface ISpec {

  /**
   * The spec's own id; SpecView uses it to reopen the spec and to open the association pages of
   * its nodes.
   */
  int getId();

  String getName();

  /**
   * The company whose catalogs and lookup tables the spec belongs with.
   */
  int getCompanyId();

  /** The spec's kind, a SpecTypeEnum db name. */
  String getType();

  /**
   * The version of the spec kept with it.
   */
  int getVersionId();

  /** The value of an attribute of the spec, or null. */
  Object getAttributeValue(String name);

  /**
   * The top of the spec's tree; the paths of all the other nodes start from it, and SpecView draws
   * the tree from it at depth 0.
   */
  INode getRootNode();

  /** The node of this id in the spec, or null. */
  INode getINode(int nodeId);

  /** The node at this path (spec name first), or null. */
  INode getINode(String path);

  /** Every node of the spec by its path, the root first, in the order of the tree. */
  HashMap getPathMap();

  /** The id of the spec's primary key node, or -1. */
  int getPrimaryKeyAttribute();

  /** The id of the node at this path, or -1. */
  int getNodeIdFromPath(String path);

  /** The ids (as text) of the spec's attributes, in the order of its tree; grouping nodes left out. */
  java.util.ArrayList getOrderedAttributeList();

  /** The spec's primary key node, or null. */
  INode getPrimaryKeyNode();

  /** The nodes whose attribute (a facet) has this value, in the order of the tree. */
  java.util.ArrayList getNodesWithAttributeValue(com.ibm.ccd.common.enum_.gen.SchemaFacetEnum facet, String value);

  /** Whether a node of the spec holds values per locale (its LOCALIZED facet is true). */
  boolean isLocalized();

  /** The locale that the spec's values are kept in when no other is asked for: the company's first one. */
  java.util.Locale getDefaultLocale();
}
