package com.ibm.ccd.element.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;

/** A container of entries: a catalog (of items) or a hierarchy (of categories). */
public interface IContainer {

  int getId();

  String getName();

  ContainerTypeEnum getTypeEnum();

  /** The attribute and grouping nodes (INode) of the container's primary spec, in their order. */
  ArrayList getOrderedPrimaryAttributeAndGroupingNodes() throws Exception;

  /** The attribute and grouping nodes (INode) of the container's secondary specs, in their order. */
  ArrayList getOrderedSecondaryAttributeAndGroupingNodes() throws Exception;
}
