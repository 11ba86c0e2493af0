package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;

/** A category of a hierarchy (a row of tctg_cat_category); its name is its primary key. */
public class Category implements ICategory {

  private final int id;
  private final String name;

  public Category(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getPrimaryKey() {
    return name;
  }
}
