package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A category tree (hierarchy): a container of categories whose attributes its spec gives, guarded
 * by an access control group.
 */
public interface ICategoryTree extends IContainer {

  /**
   * The category screen checks this group for the move and delete privileges before it offers
   * either control, so changing it changes who may move or delete categories.
   */
  int getObjectGroupId();

  void setObjectGroupId(int objectGroupId);

  /** The tree's categories. */
  CategorySet getCategorySet() throws Exception;

  /** Stores the tree; the depth of what is stored with it, the changes and why it is saved. */
  void toDB(int depth, ArrayList changes, SaveEventTypeEnum reason) throws AustinException;

  // the categories, attributes, versions and maps of a hierarchy
  AustinContext getContext();

  void setName(String name);

  CategoryTreeTypeEnum getCategoryTreeTypeEnum();

  void setCategoryTreeTypeEnum(CategoryTreeTypeEnum type);

  /**
   * The category screen builds one field per attribute of this spec and posts each under its node
   * id.
   */
  void setSpec(ISpec spec);

  /** The category at the root of the tree, which bears the tree's name. */
  ICategory getRootCategory() throws AustinException;

  /** The category of this id in the tree; an AustinException when the tree has none. */
  ICategory getCategory(int categoryId) throws AustinException;

  /** A new category of the tree, not stored and under no category yet. */
  ICategory newCategory(String name, String primaryKey) throws AustinException;

  /** Gives a new tree its root category. */
  void setNewRootCategory();

  /** Whether the tree is at its current version, which alone may change. */
  boolean isLatest();

  /** Whether the tree and its categories may be changed: it is at its current version and not locked. */
  boolean isModifiable();

  /** Whether another session or a job holds the tree's lock. */
  boolean isLocked();

  /** Whether items may be put only in the categories that have none under them. */
  boolean itemsOnlyOnLeaves();

  /**
   * Sets what itemsOnlyOnLeaves() returns; it is an overload of the query, not a second query.
   */
  void itemsOnlyOnLeaves(boolean onLeavesOnly);

  /** Whether the items of the categories inherit the categories' values. */
  void setInheritanceOption(boolean inheritance);

  /** The attribute of the spec whose value the categories show; the spec's primary key when none was chosen. */
  INode getDisplayAttribute();

  void setDisplayAttribute(INode node);

  /**
   * Chooses the same display attribute by its node id, given as text rather than as an INode.
   */
  void setDisplayAttributeId(String nodeId);

  /** The attribute of the spec whose values make up the paths of the categories; the primary key when none was chosen. */
  INode getPathAttribute();

  void setPathAttribute(INode node);

  /** The attributes of the tree: name to the list (ArrayList) of its values, those of the program too. */
  HashMap getAttributes();

  /** The first value of an attribute of the tree, or null. */
  String getAttributeValue(String name);

  /** Sets the one value of an attribute ("" or null takes it away). */
  void setAttributeValue(String name, String value);

  /**
   * Adds a value to the attribute's list in getAttributes and keeps those already there, whereas
   * setAttributeValue leaves only one value.
   */
  void addToAttributeValues(String name, String value);

  /**
   * Takes away the name together with all of its values.
   */
  void deleteAttribute(String name);

  /** Whether an attribute is one that the program keeps rather than one that a user added. */
  boolean isSystemAttribute(String name);

  /** The names of the trigger scripts that the tree may run. */
  String[] getScriptNames() throws AustinException;

  /** Why the tree cannot be deleted (the depth is how far to look), or null when it can. */
  String checkIfCanDelete(int depth) throws AustinException;

  /** The map of the tree's categories onto the categories of another tree. */
  ICategoryTreeMap getCategoryTreeMap(ICategoryTree destination) throws AustinException;

  /** Whether the hierarchy is a collaboration area. */
  boolean isCollaborationArea();
}
