package com.ibm.ccd.common.austinBeans;

/** Any object that the session keeps for a page between requests (a chosen catalog, a list ...). */
public class ObjectBean extends AustinBean {

  private Object bean;

  public ObjectBean() {
  }

  /** The object kept, or null. */
  public Object getBean() {
    return bean;
  }

  public void setBean(Object bean) {
    this.bean = bean;
  }
}
