package com.ibm.ccd.content.interfaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.error.AustinException;

/** A category of a hierarchy (for an organization tree, an organization). */
public interface ICategory extends com.ibm.ccd.element.interfaces.IEntry {

  /**
   * The category screen compares this with the posted parent id and with each category it lists,
   * so a category is never offered, or moved, as its own parent.
   */
  int getId();

  /** The category's primary key: its name. */
  String getPrimaryKey();

  // categories of hierarchies
  String getName();

  /**
   * The category screen fills its name field from getName, and leaves the field empty for a clone.
   */
  void setName(String name);

  int getCategoryTreeId();

  /** Whether the category is not stored yet. */
  boolean isNewCategory();

  /** Reads the values that the category holds itself again, dropping those set and not stored. */
  void initInheritOveride() throws AustinException;

  /** Marks the category's name and attribute values to be stored with its tree. */
  void markForAttribUpdate();

  /** Marks the category's place in the tree (its parents) to be stored with its tree; true when it moved. */
  void markForPathUpdate(boolean moved);

  /** Makes the category a new copy of itself, under a new id, with the same parents and values. */
  void setIdForClone() throws AustinException;

  /** The ids (Integer) of the catalogs whose items in the category the spec of this id gives attributes to. */
  ArrayList getCtgIdsForItemSpecId(int specId) throws AustinException;

  /** Lets the spec of this id give attributes to the items in the category of the catalogs of these ids (Integer). */
  void addItemSpecById(int specId, ArrayList catalogIds) throws AustinException;

  /** Puts a category under this one. */
  void addChild(ICategory child) throws AustinException;

  /**
   * The paths down to the category, its display names joined by the delimiter, from the root of
   * its tree (the root's name first) when withRoot, else from below the root.
   */
  ArrayList getFullPaths(String delimiter, boolean withRoot) throws AustinException;

  /**
   * The paths of the category below the root, sorted: each a String[] of the path of display names
   * joined by the delimiter, and the path of primary keys joined by the raw delimiter.
   */
  List getFullDisplayPathsAndRawPathsSorted(String delimiter, String rawDelimiter, String rawDelimiter2)
      throws AustinException;

  /** The categories that the category is under, by their ids (Strings). */
  Map getParents() throws AustinException;

  /** The name that the screens show for the category. */
  String getPrettyName();
}
