package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;

/** A container of entries whose attributes a spec gives: a catalog, a category tree, or a spec itself. */
public interface IContainer {

  int getId();

  String getName();

  ISpec getSpec();

  ContainerTypeEnum getContainerType();
}
