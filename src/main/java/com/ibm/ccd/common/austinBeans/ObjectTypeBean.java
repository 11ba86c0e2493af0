package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenSecObtObjectType;

/**
 * The object type chosen in a step; the bean's name is the type's name. Before a choice it holds
 * an empty type (id 0).
 */
public class ObjectTypeBean extends AustinBean {

  /**
   * Starts as an empty type, not null, so getBean has a value before any choice; setBean(null)
   * still makes it null.
   */
  private GenSecObtObjectType bean = new GenSecObtObjectType();

  public ObjectTypeBean() {
    super("Object Type");
  }

  public GenSecObtObjectType getBean() {
    return bean;
  }

  public void setBean(GenSecObtObjectType bean) {
    this.bean = bean;
    setName(bean == null ? null : bean.getName());
  }
}
