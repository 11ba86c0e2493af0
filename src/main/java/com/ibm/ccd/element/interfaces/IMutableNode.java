package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/** A node of a spec being edited: its attributes and its place among its siblings. */
public interface IMutableNode extends INode {

  /** Sets an attribute of the node (null removes it). */
  void setAttributeValue(String name, Object value);

  /**
   * Adds a value to an attribute: to the list of an enumeration (false when the value is not
   * valid for it, or is there already), or as the value of any other attribute.
   */
  boolean addToAttributeValues(String name, String value);

  /**
   * Moves the node one place toward the first sibling; moveDown moves it one place toward the
   * last.
   */
  void moveUp() throws AustinException;

  void moveDown() throws AustinException;

  /** Puts the node just before a sibling. */
  void moveBefore(INode sibling) throws AustinException;

  /** Puts the node just after a sibling. */
  void moveAfter(INode sibling) throws AustinException;

  /**
   * Sets the node's type; a spec keeps a node's type by its place (its root ROOTNODE, the others
   * TYPE), so only the type of its place is taken.
   */
  void setNodeType(com.ibm.ccd.common.enum_.gen.NodeTypeEnum type) throws AustinException;

  /** Puts the node at this place (from 0) among its siblings. */
  void setOrder(int order);
}
