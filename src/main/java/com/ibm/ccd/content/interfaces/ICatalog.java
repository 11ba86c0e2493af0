package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;
import java.util.HashMap;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * A catalog: a container of items whose attributes its spec gives, guarded by an access control
 * group. A lookup table is a catalog too.
 */
public interface ICatalog extends IContainer {

  /** The access control group that guards the catalog. */
  int getObjectGroupId();

  void setObjectGroupId(int objectGroupId);

  /** Whether the catalog is a lookup table. */
  boolean isLkp();

  /** Whether the catalog's definition and entries may be changed. */
  boolean isModifiable();

  /** Stores the catalog; the argument is the depth of what is stored with it. */
  void toDB(int depth) throws Exception;

  // the catalog's name, spec, kind, version, attributes, hierarchies and items
  void setName(String name);

  void setSpec(ISpec spec);

  /** The catalog's kind (CATALOG, or LOOKUP for a lookup table). */
  String getType();

  /** Whether the catalog is seen at its current version, which its changes go into. */
  boolean isLatest();

  /** Whether the catalog is locked against changes. */
  boolean isLocked();

  /** The values of the catalog's attributes by name (ArrayList of Strings each). */
  HashMap getAttributes();

  /** The first value of an attribute, or null. */
  String getAttributeValue(String name);

  /** The values of an attribute, empty when it has none. */
  ArrayList getAttributeValues(String name);

  /** Sets the one value of an attribute ("" or null removes it). */
  void setAttributeValue(String name, String value);

  /** Adds a value to an attribute. */
  void addToAttributeValues(String name, String value);

  void deleteAttribute(String name);

  /** Whether an attribute is one that the program keeps for itself (CatalogAttributeEnum, ContainerAttributeEnum). */
  boolean isSystemAttribute(String name);

  /** Whether the catalog's items are kept in an order. */
  boolean getOrdered();

  void setOrdered(boolean ordered);

  /** The node whose value names an item on the screens, or null. */
  INode getDisplayAttribute();

  /**
   * The node that names an item on the screens. setDisplayAttributeId sets the same thing by node
   * id.
   */
  void setDisplayAttribute(INode node);

  /** Sets the display attribute by its node id (empty: none). */
  void setDisplayAttributeId(String nodeId);

  /** The node whose value keys the items that inherit from each other, or -1. */
  int getInheritanceKeyNodeId();

  /**
   * -1, as getInheritanceKeyNodeId gives it, means there is no key node.
   */
  void setInheritanceKeyNodeId(int nodeId);

  boolean hasInheritanceDefined();

  /** The names of the trigger scripts that the catalog may run. */
  String[] getScriptNames() throws com.ibm.ccd.common.error.AustinException;

  /**
   * The hierarchy that getCategoryTreeList gives first.
   */
  ICategoryTree getPrimaryCategoryTree();

  /**
   * Sets the hierarchy that getCategoryTreeList and getCategoryTreeListIds give first.
   */
  void setPrimaryCategoryTree(ICategoryTree tree);

  /** The catalog's hierarchies, the primary one first. */
  ArrayList getCategoryTreeList();

  /** The hierarchy of this id among the catalog's, or null. */
  ICategoryTree getCategoryTree(int categoryTreeId);

  void addToCategoryTreeList(ICategoryTree tree);

  void removeFromCategoryTreeList(ICategoryTree tree);

  /** Links the values of a node of the spec to the items of another catalog (by its node). */
  void addLinkedCatalog(int catalogId, int srcNodeId, int dstNodeId);

  /** Removes the link of a node of the spec. */
  void deleteLinkedCatalog(int srcNodeId);

  /** The collaboration areas whose items are checked out of this catalog. */
  ICollaborationArea[] getCollaborationAreas() throws com.ibm.ccd.common.error.AustinException;

  /** The item of this id as the catalog's version sees it, with its values, or null. */
  IItem getItemById(int itemId) throws com.ibm.ccd.common.error.AustinException;

  /** A new item of the catalog, not kept yet. */
  IItem newItem();

  /** Whether the catalog is a collaboration area. */
  boolean isCollaborationArea();

  /** The ids (as text) of the catalog's hierarchies, the primary one first. */
  ArrayList getCategoryTreeListIds();
}
