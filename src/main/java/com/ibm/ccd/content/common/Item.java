package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** An item of a catalog: a value for each attribute of the catalog's spec, by the attribute's node id. */
public class Item implements IItem, Serializable {

  private final ICatalog catalog;
  private final Map<Integer, AttrValue> values = new HashMap<>();

  Item(ICatalog catalog) {
    this.catalog = catalog;
  }

  public IContainer getContainer() {
    return catalog;
  }

  public ScriptContextEnum getScriptContextType() {
    return ScriptContextEnum.ITEM_ENUM;
  }

  private ISpec spec() {
    return catalog.getSpec();
  }

  public ArrayList getOrderedAttributeList() {
    ArrayList ids = new ArrayList();
    for (Iterator it = spec().getPathMap().values().iterator(); it.hasNext();) {
      INode node = (INode) it.next();
      if (node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        ids.add(String.valueOf(node.getId()));
      }
    }
    return ids;
  }

  public INode getNode(int nodeId) {
    return spec().getINode(nodeId);
  }

  public void setAttributeValue(int nodeId, AttrValue value) {
    values.put(nodeId, value);
  }

  public void setAttributeValueUsingPath(String path, String value) {
    INode node = spec().getINode(path);
    if (node != null) {
      values.put(node.getId(), new AttrValue(value, node.getAttrType()));
    }
  }

  /** The value of the attribute of this node id, or null. */
  public AttrValue getAttributeValue(int nodeId) {
    return values.get(nodeId);
  }

  /** The value of the attribute at this path (spec name first) as text, or null; scripts read items so. */
  public String getCtgItemAttrib(String path) {
    INode node = spec().getINode(path);
    AttrValue value = node == null ? null : values.get(node.getId());
    return value == null ? null : value.getValue();
  }
}
