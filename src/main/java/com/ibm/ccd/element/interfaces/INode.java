package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;

/**
 * A node of a spec: its root, or one of its attributes, with a name, its path in the spec (the
 * spec's name, then the names of the nodes down to it, joined by '/') and a type.
 */
public interface INode {

  int getId();

  /** The node's own name, the last part of its path. */
  String getName();

  String getPath();

  /** The node's type; GROUPING for the root and the groups of attributes. */
  BasicTypeEnum getAttrType();

  /** The value that a new entry gets for the attribute, or null. */
  String getDefaultValue();

  /** Whether a date attribute holds the day only, without the time. */
  boolean isDateOnly();
}
