package com.ibm.ccd.content.common;

import com.ibm.ccd.content.interfaces.ICategory;
import java.sql.SQLException;
import com.ibm.ccd.common.error.AustinException;
import java.util.ArrayList;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.common.context.AustinContext;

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

  // area M: a category as an entry of its tree (for collaboration areas on hierarchies)
  private transient AustinContext ctx;
  private ICategoryTree tree;

  Category(AustinContext ctx, int id, String name, ICategoryTree tree) {
    this(id, name);
    this.ctx = ctx;
    this.tree = tree;
  }

  /** The category's tree, when it was read by it. */
  public IContainer getContainer() {
    return tree;
  }

  public ScriptContextEnum getScriptContextType() {
    return ScriptContextEnum.CURRENT_ENTRY_ENUM;
  }

  /** The values of the attributes of categories come with the category trees' area (H): a category has none yet. */
  public Object getAttributeValueUsingPath(String path) {
    return null;
  }

  public ArraySet getUnionOfAttributes(IEntry other) {
    return EntryNode.union(this, other);
  }

  public ArrayList getFullPaths(String separator, boolean withTreeName) throws AustinException {
    ArrayList paths;
    try {
      paths = new ArrayList(CategoryTree.getDisplayPathsForCategories(ctx, java.util.Collections.singletonList(
          String.valueOf(id)), 999999999, separator, separator, separator));
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
    if (withTreeName && tree != null) {
      for (int i = 0; i < paths.size(); i++) {
        paths.set(i, tree.getName() + separator + paths.get(i));
      }
    }
    return paths;
  }
}
