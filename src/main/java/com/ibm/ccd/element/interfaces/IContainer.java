package com.ibm.ccd.element.interfaces;

import java.util.ArrayList;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;

/**
 * A container of entries whose attributes a spec gives: a catalog (of items), a hierarchy (a
 * category tree, of categories), or a spec itself.
 */
public interface IContainer {

  int getId();

  String getName();

  /** The kind of container; null for a spec, which is neither a catalog nor a hierarchy. */
  ContainerTypeEnum getTypeEnum();

  /** The kind of container, as getTypeEnum gives it. */
  ContainerTypeEnum getContainerType();

  /**
   * The spec that gives the attributes of the container's entries.
   */
  ISpec getSpec();

  int getVersionId();

  /** The attribute and grouping nodes (INode) of the container's primary spec, in their order. */
  ArrayList getOrderedPrimaryAttributeAndGroupingNodes() throws Exception;

  /** The attribute and grouping nodes (INode) of the container's secondary specs, in their order. */
  ArrayList getOrderedSecondaryAttributeAndGroupingNodes() throws Exception;
}
