package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;

/** The kind of container (catalog or category tree) chosen in a step. */
public class ContainerTypeBean extends AustinBean {

  /**
   * Null until chosen. Neither the name nor the type is set by this bean.
   */
  private ContainerTypeEnum containerType;

  public ContainerTypeBean() {
  }

  public ContainerTypeEnum getBean() {
    return containerType;
  }

  public void setBean(ContainerTypeEnum containerType) {
    this.containerType = containerType;
  }
}
