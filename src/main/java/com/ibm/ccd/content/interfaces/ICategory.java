package com.ibm.ccd.content.interfaces;

import java.util.List;

import com.ibm.ccd.common.error.AustinException;

/** A category of a hierarchy (for an organization tree, an organization). */
public interface ICategory {

  int getId();

  /** The category's primary key: its name. */
  String getPrimaryKey();

  // area G1
  /** The id of the category's hierarchy. */
  int getCategoryTreeId();

  /** The category's paths from the root of its hierarchy, names joined by the delimiter. */
  List getFullPaths(String delimiter, boolean withRoot) throws AustinException;

  /** The category's paths, sorted: display path and raw path as a String[2] each. */
  List getFullDisplayPathsAndRawPathsSorted(String displayDelimiter, String rawDelimiter, String rawDelimiter2)
      throws AustinException;

  // area G2
  /** The category's name. */
  String getName();

  /** The name that the screens show for the category. */
  String getPrettyName();
}
