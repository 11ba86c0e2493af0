package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.content.interfaces.ISpecMap;

/**
 * The spec map chosen in a step; the bean's name is the map's name. The session keeps one for
 * every page, which hands its source and destination beans to the step (SelectSpecMap) itself.
 */
public class MapBean extends AustinBean {

  /**
   * Null until a map is chosen.
   */
  private ISpecMap bean;

  /** Made by SessionBeanBasket.getSpecMap with the first page's source and destination beans. */
  public MapBean(Object source, Object destination) {
  }

  public ISpecMap getBean() {
    return bean;
  }

  public void setBean(ISpecMap bean) {
    this.bean = bean;
    // The bean's name follows the map, so clearing the map clears the name.
    setName(bean == null ? null : bean.getName());
  }
}
