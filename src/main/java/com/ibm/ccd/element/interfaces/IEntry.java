package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;

/** An entry of a container: an item of a catalog or a category of a hierarchy. */
public interface IEntry {

  /**
   * The container whose spec gives the entry's attributes: a catalog for an item, a hierarchy for
   * a category.
   */
  IContainer getContainer();

  /** The name under which scripts find the entry (e.g. "item"). */
  ScriptContextEnum getScriptContextType();

  // the differences of the entries of collaboration areas
  /** The entry's primary key. */
  String getPrimaryKey();

  /** The value of the attribute at this path (spec name first), or null. */
  Object getAttributeValueUsingPath(String path);

  /** The attributes (EntryNode) of this entry's spec and the other entry's, each path once. */
  com.ibm.ccd.common.util.ArraySet getUnionOfAttributes(IEntry other);
}
