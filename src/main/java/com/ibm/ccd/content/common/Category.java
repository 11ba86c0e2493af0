package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;

/** A category of a hierarchy (a row of tctg_cat_category); its name is its primary key. */
public class Category implements ICategory, Serializable {

  private final int id;
  private final String name;

  public Category(int id, String name) {
    this.id = id;
    this.name = name;
    this.ctx = null;
    this.categoryTreeId = -1;
  }

  public int getId() {
    return id;
  }

  public String getPrimaryKey() {
    return name;
  }

  // area G1: the category in its tree, and its paths from the tree's root
  private final transient AustinContext ctx;
  private final int categoryTreeId;

  public Category(AustinContext ctx, int categoryTreeId, int id, String name) {
    this.ctx = ctx;
    this.categoryTreeId = categoryTreeId;
    this.id = id;
    this.name = name;
  }

  public int getCategoryTreeId() {
    return categoryTreeId;
  }

  /** The category's paths from the root of its tree (the root left out unless withRoot), names joined by the delimiter. */
  public List getFullPaths(String delimiter, boolean withRoot) throws AustinException {
    MultiTypeList ids = new MultiTypeList(1);
    ids.addInt(id);
    return getFullPaths(ctx, 999999999, ids, delimiter, withRoot);
  }

  /**
   * The category's paths, sorted: for each, its display path (names joined by the display
   * delimiter) and its raw path (joined by the raw delimiter), as a String[2].
   */
  public List getFullDisplayPathsAndRawPathsSorted(String displayDelimiter, String rawDelimiter, String rawDelimiter2)
      throws AustinException {
    List<String> ids = new ArrayList<>();
    ids.add(String.valueOf(id));
    try {
      List paths = CategoryTree.getDisplayPathsForCategories(ctx, ids, 999999999, displayDelimiter, rawDelimiter,
          rawDelimiter2);
      Collections.sort(paths, (a, b) -> ((String[]) a)[1].compareTo(((String[]) b)[1]));
      return paths;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The paths of the categories of the ids, at a version, names joined by the delimiter (the root left out unless withRoot). */
  public static List getFullPaths(AustinContext ctx, int versionId, MultiTypeList categoryIds, String delimiter,
      boolean withRoot) throws AustinException {
    List<String> ids = new ArrayList<>();
    for (MultiTypeList.IteratorInt it = categoryIds.iteratorInt(); it.hasNext();) {
      ids.add(String.valueOf(it.next()));
    }
    List<String> paths = new ArrayList<>();
    try {
      for (Object o : CategoryTree.getDisplayPathsForCategories(ctx, ids, versionId, delimiter, delimiter, delimiter)) {
        String path = ((String[]) o)[0];
        int cut = path.indexOf(delimiter);
        paths.add(withRoot || cut < 0 ? path : path.substring(cut + delimiter.length()));
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    return paths;
  }

  public String toString() {
    return name;
  }

  // area G2
  public String getName() {
    return name;
  }

  /** The category's name, for HTML. */
  public String getPrettyName() {
    return com.ibm.ccd.common.util.StringUtils.escapeForHTML(name);
  }
}
