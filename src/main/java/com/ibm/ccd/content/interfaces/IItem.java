package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

/** An item of a catalog: a value for each attribute of the catalog's spec. */
public interface IItem extends IEntry {

  /** The ids (as text) of the item's attributes, in the order of the spec; groups left out. */
  ArrayList getOrderedAttributeList();

  /**
   * Node ids are ints here, while getOrderedAttributeList gives them as text; parse them before
   * calling.
   */
  INode getNode(int nodeId);

  /**
   * Sets the value by node id, as getAttributeValue reads it; setAttributeValueUsingPath takes a
   * path and text instead.
   */
  void setAttributeValue(int nodeId, AttrValue value);

  /** Sets the value of the attribute at this path, taken as text of the attribute's type. */
  void setAttributeValueUsingPath(String path, String value);

  /** The item's id, -1 for an item not kept yet. */
  int getId();

  int getCatalogId();

  /**
   * The catalog of getCatalogId, whose spec gives the item its attributes.
   */
  ICatalog getCatalog();

  /** The value of the spec's primary key that names the item. */
  String getPrimaryKey();

  /** A new item with the same values (and, with categories, the same categories), not kept yet. */
  Object cloneEntry(boolean withCategories);

  /** Starts the item's values over from those it inherits, before they are shown for editing. */
  void initInheritOveride() throws Exception;

  /** Whether a saved selection that the user may see holds the item. */
  boolean isAccessibleAfterFilteredWithSelectionACGs() throws Exception;

  /** Puts the item in a category (as well as in the ones it is in). */
  void addToCategoryMapAndCCMCategories(ICategory category) throws Exception;

  /** The ids (Strings) of the categories of a hierarchy that the item is in. */
  ArrayList getCategoryIdsForCategoryTreeId(int categoryTreeId) throws com.ibm.ccd.common.error.AustinException;

  // the items that collaboration areas check out
  /** The categories (ICategory) that the item is in. */
  ArrayList getCategories();

  // comparing an item with itself at another version, bulk edits
  /** The value of the attribute of this node id, or null. */
  AttrValue getAttributeValue(int nodeId);

  /** Gives the item another id; -1 makes it a new item when it is saved (a clone). */
  void setId(int id);
}
