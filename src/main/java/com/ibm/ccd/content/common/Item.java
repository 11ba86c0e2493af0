package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.element.common.EntryNode;
import com.ibm.ccd.element.interfaces.IEntry;

/**
 * An entry of a catalog (an item, or a row of a lookup table) as the tables tctg_itm_item and
 * tctg_ita_item_attributes keep it: its primary key and the values of the nodes of its spec,
 * several for a node that occurs more than once. An item made by its catalog (newItem) knows the
 * catalog, and with it the spec that names its attributes.
 */
public class Item implements IItem, Serializable {

  private int id = -1;
  private final int catalogId;
  /** The catalog, when the item was made by it; null for one read by the catalog's id. */
  private ICatalog catalog;
  private String primaryKey;
  private final Map<Integer, List<String>> values = new LinkedHashMap<>();

  public Item(int catalogId) {
    this.catalogId = catalogId;
  }

  Item(ICatalog catalog) {
    this(catalog.getId());
    this.catalog = catalog;
  }

  public int getId() {
    return id;
  }

  void setId(int id) {
    this.id = id;
  }

  public int getCatalogId() {
    return catalogId;
  }

  public String getPrimaryKey() {
    return primaryKey;
  }

  public void setPrimaryKey(String primaryKey) {
    this.primaryKey = primaryKey;
  }

  /** The first value of a node, or null. */
  public String getValue(int nodeId) {
    List<String> v = values.get(nodeId);
    return v == null || v.isEmpty() ? null : v.get(0);
  }

  /** The values of a node, in order. */
  public List<String> getValues(int nodeId) {
    List<String> v = values.get(nodeId);
    return v == null ? Collections.<String>emptyList() : v;
  }

  /** Sets the one value of a node (null or "" clears it). */
  public void setValue(int nodeId, String value) {
    if (value == null || value.length() == 0) {
      values.remove(nodeId);
    } else {
      List<String> v = new ArrayList<>();
      v.add(value);
      values.put(nodeId, v);
    }
  }

  /** Sets the values of a node; the empty ones are left out. */
  public void setValues(int nodeId, List<String> newValues) {
    List<String> v = new ArrayList<>();
    for (String s : newValues) {
      if (s != null && s.length() > 0) {
        v.add(s);
      }
    }
    if (v.isEmpty()) {
      values.remove(nodeId);
    } else {
      values.put(nodeId, v);
    }
  }

  /** The values by node id. */
  public Map<Integer, List<String>> getValueMap() {
    return values;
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

  /** The ids (as text) of the attributes of the catalog's spec, in its order; groups left out. */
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
    setValue(nodeId, value == null ? null : value.getValue());
  }

  /** Sets the value of the attribute at this path (spec name first); nothing when the spec has no such node. */
  public void setAttributeValueUsingPath(String path, String value) {
    INode node = spec().getINode(path);
    if (node != null) {
      setValue(node.getId(), value);
    }
  }

  /** The value of the attribute of this node id, with the attribute's type, or null. */
  public AttrValue getAttributeValue(int nodeId) {
    String value = getValue(nodeId);
    if (value == null) {
      return null;
    }
    INode node = catalog == null ? null : getNode(nodeId);
    return new AttrValue(value, node == null ? null : node.getAttrType());
  }

  /** The value of the attribute at this path (spec name first) as text, or null; scripts read items so. */
  public String getCtgItemAttrib(String path) {
    INode node = spec().getINode(path);
    return node == null ? null : getValue(node.getId());
  }

  /** The items of a catalog (only those of the ids when given), by primary key, with their values. */
  public static List<Item> readAll(AustinContext ctx, int catalogId, IIdSource ids) throws AustinException {
    Map<Integer, Item> items = new LinkedHashMap<>();
    for (String[] r : Rows.get(ctx, "select itm_id, itm_primary_key from tctg_itm_item where itm_container_id = ?"
        + " and itm_company_id = ? and itm_next_version_id = 999999999 order by itm_primary_key", catalogId,
        ctx.getCompanyId())) {
      int itemId = Integer.parseInt(r[0]);
      if (ids == null || ids.contains(itemId)) {
        Item item = new Item(catalogId);
        item.id = itemId;
        item.primaryKey = r[1];
        items.put(itemId, item);
      }
    }
    if (!items.isEmpty()) {
      for (String[] r : Rows.get(ctx, "select ita_item_id, ita_node_id, ita_value from tctg_ita_item_attributes"
          + " where ita_catalog_id = ? and ita_next_version_id = 999999999 order by ita_item_id, ita_node_id, ita_occurrence",
          catalogId)) {
        Item item = items.get(Integer.parseInt(r[0]));
        if (item != null) {
          item.values.computeIfAbsent(Integer.parseInt(r[1]), k -> new ArrayList<>()).add(r[2]);
        }
      }
    }
    return new ArrayList<>(items.values());
  }

  // area M: the copies of items that collaboration areas check out, and their return
  public ICatalog getCatalog() {
    return catalog;
  }

  void setCatalog(ICatalog catalog) {
    this.catalog = catalog;
  }

  /** The maps of items to categories come with the category trees' area (H): an item is in none yet. */
  public ArrayList getCategories() {
    return new ArrayList();
  }

  public Object getAttributeValueUsingPath(String path) {
    INode node = spec().getINode(path);
    return node == null ? null : getAttributeValue(node.getId());
  }

  public ArraySet getUnionOfAttributes(IEntry other) {
    return EntryNode.union(this, other);
  }

  /** A copy of the item (its primary key and values) in another catalog, not stored yet. */
  public Item copyTo(ICatalog target) {
    Item copy = new Item(target);
    copy.setValuesFrom(this);
    return copy;
  }

  /** Takes the primary key and the values of another item. */
  public void setValuesFrom(Item other) {
    primaryKey = other.primaryKey;
    values.clear();
    for (Map.Entry<Integer, List<String>> e : other.values.entrySet()) {
      values.put(e.getKey(), new ArrayList<>(e.getValue()));
    }
  }
}
