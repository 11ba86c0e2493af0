package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;

/** The access control group chosen in a step; the bean's name is the group's name. */
public class ObjectGroupBean extends AustinBean {

  private GenSecObgObjectGroup bean;

  public ObjectGroupBean() {
    super("Access Control Group");
  }

  public GenSecObgObjectGroup getBean() {
    return bean;
  }

  public void setBean(GenSecObgObjectGroup bean) {
    this.bean = bean;
    // The bean's name follows the group, so clearing the group clears the name.
    setName(bean == null ? null : bean.getName());
  }
}
