package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** A spec of the session's company; one made by CatalogMgr.newSpec is new and empty. It is its own container. */
public class Spec implements IMutableSpec, IContainer, Serializable {

  private final int id;
  private final String name;
  private final LinkedHashMap<String, INode> nodes = new LinkedHashMap<>();

  public Spec(int id, String name) {
    this.id = id;
    this.name = name;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public HashMap getPathMap() {
    return new LinkedHashMap<>(nodes);
  }

  public INode getINode(String path) {
    return nodes.get(path);
  }

  public INode getINode(int nodeId) {
    for (Iterator<INode> it = nodes.values().iterator(); it.hasNext();) {
      INode node = it.next();
      if (node.getId() == nodeId) {
        return node;
      }
    }
    return null;
  }

  public int getNodeIdFromPath(String path) {
    INode node = nodes.get(path);
    return node == null ? -1 : node.getId();
  }

  public ISpec getSpec() {
    return this;
  }

  /** None: a spec holds no entries of its own. */
  public ContainerTypeEnum getContainerType() {
    return null;
  }
}
