package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ICategoryTree;

/** The category tree chosen in a step; its name is the tree's name. */
public class CategoryTreeBean extends AustinBean {

  private ICategoryTree categoryTree;

  public CategoryTreeBean() {
  }

  public ICategoryTree getBean() {
    return categoryTree;
  }

  public void setBean(ICategoryTree categoryTree) {
    this.categoryTree = categoryTree;
    setName(categoryTree == null ? null : categoryTree.getName());
  }
}
