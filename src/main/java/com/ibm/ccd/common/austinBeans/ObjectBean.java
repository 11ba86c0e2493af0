package com.ibm.ccd.common.austinBeans;

/** The object chosen in a step: a catalog, a hierarchy ... of the object type chosen before it. */
public class ObjectBean extends AustinBean {

  /**
   * Its class follows the object type chosen before; null until chosen.
   */
  private Object bean;

  public ObjectBean() {
    super("Object");
  }

  public Object getBean() {
    return bean;
  }

  public void setBean(Object bean) {
    this.bean = bean;
  }
}
