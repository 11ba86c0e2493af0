package com.ibm.ccd.common.austinBeans;

/** An object (a catalog, a hierarchy ...) that a page works on, of whatever kind. */
public class UniqueBean extends AustinBean {

  private Object bean;

  public UniqueBean(Object bean) {
    // Held as a plain Object, with no check of its type.
    this.bean = bean;
  }

  public Object getBean() {
    return bean;
  }

  public void setBean(Object bean) {
    this.bean = bean;
  }
}
