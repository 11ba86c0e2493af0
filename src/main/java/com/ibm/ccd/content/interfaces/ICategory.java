package com.ibm.ccd.content.interfaces;

/** A category of a hierarchy (for an organization tree, an organization). */
public interface ICategory {

  int getId();

  /** The category's primary key: its name. */
  String getPrimaryKey();
}
