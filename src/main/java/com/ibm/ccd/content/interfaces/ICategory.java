package com.ibm.ccd.content.interfaces;

/** A category of a hierarchy (for an organization tree, an organization). */
public interface ICategory extends com.ibm.ccd.element.interfaces.IEntry {

  int getId();

  /** The category's primary key: its name. */
  String getPrimaryKey();

  // area M: the categories of items and of collaboration areas on hierarchies
  /** The paths of the category from the root of its tree (names joined by the separator). */
  java.util.ArrayList getFullPaths(String separator, boolean withTreeName) throws com.ibm.ccd.common.error.AustinException;
}
