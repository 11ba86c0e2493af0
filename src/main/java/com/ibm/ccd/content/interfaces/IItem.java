package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

/**
 * An item of a catalog: a value for each attribute of the catalog's spec.
 * Placeholder (area F) that area G1 (catalogs and items) replaces.
 */
public interface IItem extends IEntry {

  /** The ids (as text) of the item's attributes, in the order of the spec; groups left out. */
  ArrayList getOrderedAttributeList();

  INode getNode(int nodeId);

  void setAttributeValue(int nodeId, AttrValue value);

  /** Sets the value of the attribute at this path, taken as text of the attribute's type. */
  void setAttributeValueUsingPath(String path, String value);

  // area M: the items that collaboration areas check out
  /** The catalog of the item. */
  ICatalog getCatalog();

  /** The categories (ICategory) that the item is in. */
  ArrayList getCategories();
}
