package com.ibm.ccd.content.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ibm.ccd.content.interfaces.ICategory;

/** The categories of a hierarchy. */
public class CategorySet {

  /**
   * Keeps the order of adding; CategoryTree.getCategorySet adds the categories in the order of
   * their ids.
   */
  private final List<ICategory> categories = new ArrayList<>();

  public void add(ICategory category) {
    categories.add(category);
  }

  /** The categories (ICategory), in the order of their ids. */
  public Iterator getIterator() {
    return categories.iterator();
  }

  public int size() {
    return categories.size();
  }
}
