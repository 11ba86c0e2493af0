package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ICategoryTree;

/** The hierarchy (category tree) chosen in a step; the bean's name is the tree's name. */
public class CategoryTreeBean extends AustinBean {

  private ICategoryTree bean;

  public CategoryTreeBean() {
    super(com.ibm.ccd.common.locale.AvailableBeanTypes.TYPE_HIERARCHY);
  }

  public ICategoryTree getBean() {
    return bean;
  }

  public void setBean(ICategoryTree bean) {
    this.bean = bean;
    setName(bean == null ? null : bean.getName());
  }
}
