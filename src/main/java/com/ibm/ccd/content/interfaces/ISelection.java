package com.ibm.ccd.content.interfaces;

/** A selection of the items of a catalog. */
public interface ISelection {

  int getId();

  String getName();
}
