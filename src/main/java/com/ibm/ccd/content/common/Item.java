package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.MapTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AttrValue;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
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
 * several for a node that occurs more than once.
 */
public class Item implements IItem, Serializable {

  /**
   * -1 until the item is stored. Category reads and selection checks treat a negative id as an
   * item never kept.
   */
  private int id = -1;
  private final int catalogId;
  private String primaryKey;
  /**
   * Ordered by insertion; readAll adds the values in node and occurrence order.
   */
  private final Map<Integer, List<String>> values = new LinkedHashMap<>();

  public Item(int catalogId) {
    this.catalogId = catalogId;
    // With no catalog, everything that needs the spec, the context or categories throws
    // NullPointerException.
    this.catalog = null;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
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
    // The stored list itself, not a copy, so changes to it change the item. A node without values
    // gets an immutable empty list.
    return v == null ? Collections.<String>emptyList() : v;
  }

  /** Sets the one value of a node (null or "" clears it). */
  public void setValue(int nodeId, String value) {
    // Null and "" are never stored; the node is removed, so getValues gives an empty list.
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
    // newValues must not be null. If every value is empty, the node is removed rather than left
    // with an empty list.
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
    // The live map: changes to it change the item.
    return values;
  }

  /** The items of a catalog (only those of the ids when given), by primary key, with their values. */
  public static List<Item> readAll(AustinContext ctx, int catalogId, IIdSource ids) throws AustinException {
    Map<Integer, Item> items = new LinkedHashMap<>();
    // All of the catalog's items are read, and ids filters them here. The LinkedHashMap keeps the
    // primary key order.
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
    // With no items left, the attribute query is not run.
    if (!items.isEmpty()) {
      for (String[] r : Rows.get(ctx, "select ita_item_id, ita_node_id, ita_value from tctg_ita_item_attributes"
          + " where ita_catalog_id = ? and ita_next_version_id = 999999999 order by ita_item_id, ita_node_id, ita_occurrence",
          catalogId)) {
        // The attribute query reads the whole catalog; rows of items that ids left out are dropped
        // here.
        Item item = items.get(Integer.parseInt(r[0]));
        if (item != null) {
          item.values.computeIfAbsent(Integer.parseInt(r[1]), k -> new ArrayList<>()).add(r[2]);
        }
      }
    }
    return new ArrayList<>(items.values());
  }

  // the item of its catalog, its attributes as scripts and screens set them, its categories

  /** The catalog the item belongs to, seen at the version the item was read at. */
  private final Catalog catalog;
  /** The categories the item is in (ICM links), read when first asked for. */
  private ArrayList<DbEntryToEntryMap> categoryMaps;

  /** A new item of a catalog, not kept yet. */
  public Item(ICatalog catalog) {
    // Works only for a Catalog; any other ICatalog fails this cast.
    this.catalog = (Catalog) catalog;
    this.catalogId = catalog.getId();
  }

  public ICatalog getCatalog() {
    return catalog;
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

  /**
   * The ids (as text) of the attributes of the catalog's spec, in its order; groups left out. A
   * catalog without a spec (the values of a script that has no input spec) has none.
   */
  public ArrayList getOrderedAttributeList() {
    ArrayList ids = new ArrayList();
    // With no spec, the list is empty.
    for (Object o : spec() == null ? Collections.emptySet() : spec().getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() != null && !node.isGrouping()) {
        ids.add(String.valueOf(node.getId()));
      }
    }
    return ids;
  }

  public INode getNode(int nodeId) {
    return spec().getINode(nodeId);
  }

  public void setAttributeValue(int nodeId, AttrValue value) {
    // Only the text of the AttrValue is kept. A null or empty one clears the node.
    setValue(nodeId, value == null ? null : value.getValue());
  }

  public void setAttributeValueUsingPath(String path, String value) {
    INode node = spec().getINode(path);
    if (node != null) {
      setValue(node.getId(), value);
    }
  }

  /** The value of the attribute of this node id, or null. */
  public AttrValue getAttributeValue(int nodeId) {
    String value = getValue(nodeId);
    INode node = getNode(nodeId);
    return value == null ? null : new AttrValue(value, node == null ? null : node.getAttrType());
  }

  /** The value of the attribute at this path (spec name first) as text, or null; scripts read items so. */
  public String getCtgItemAttrib(String path) {
    INode node = spec().getINode(path);
    return node == null ? null : getValue(node.getId());
  }

  public Object cloneEntry(boolean withCategories) {
    // The clone gets only the values: its id stays -1 and its primary key null.
    Item clone = new Item(catalog);
    for (Map.Entry<Integer, List<String>> e : values.entrySet()) {
      clone.values.put(e.getKey(), new ArrayList<>(e.getValue()));
    }
    // An empty list, not null, so the clone never reads categories from the tables; it starts with
    // none unless withCategories copies them.
    clone.categoryMaps = new ArrayList<>();
    if (withCategories) {
      for (DbEntryToEntryMap map : __getEEMs()) {
        // The copied maps keep only the destination and version fields; the source fields are -1
        // until the clone is stored.
        clone.categoryMaps.add(new DbEntryToEntryMap(-1, -1, -1, map.getDstContainerId(), map.getDstEntryId(),
            map.getDstVersionId(), map.getVersionId(), map.getMapType()));
      }
    }
    return clone;
  }

  /** Fills the values the item lacks from the items it inherits from (the inheritance rules of its catalog). */
  public void initInheritOveride() throws AustinException {
    catalog.getContext().getInheritanceRulesMgr().inherit(catalog, this);
  }

  /** Whether a saved selection that holds the item lets the user see its items (SelectionMembers view_items). */
  public boolean isAccessibleAfterFilteredWithSelectionACGs() throws AustinException {
    // An item never stored is in no selection.
    if (id < 0) {
      return false;
    }
    AustinContext ctx = catalog.getContext();
    for (String[] r : Rows.get(ctx, "select sel_object_group_id from tctg_sel_selection join tctg_sem_selection_member"
        + " on sem_selection_id = sel_id where sel_catalog_id = ? and sem_type = ? and sem_member_id = ?", catalogId,
        StaticSelectionBean.MEMBER_ITEM, id)) {
      // Selections without an object group are skipped; access through any one selection is
      // enough.
      if (r[0] != null && ctx.getSecurityContext().hasAccess(ObjectActionInfo.SelectionMembers__view_items,
          Integer.parseInt(r[0]))) {
        return true;
      }
    }
    return false;
  }

  /** Puts the item in the category, and in the categories of other hierarchies that the category maps to. */
  public void addToCategoryMapAndCCMCategories(ICategory category) throws AustinException {
    // The category itself comes first. The associated ones go through addCategory too, so
    // duplicates are skipped.
    addCategory(category.getCategoryTreeId(), category.getId());
    MultiTypeList ids = new MultiTypeList(1);
    ids.addInt(category.getId());
    try {
      for (String[] r : catalog.getContext().getDBContext().executeQuery(
          SQLConstJava.ccmGetAssociatedCategoriesFromQuery(catalog.getContext().getCompanyId(), 999999999, ids))) {
        addCategory(Integer.parseInt(r[0]), Integer.parseInt(r[1]));
      }
    } catch (SQLException e) {
      // SQLException is wrapped so that callers see only AustinException.
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Puts the item in a category of a hierarchy, unless it is there. */
  public void addCategory(int categoryTreeId, int categoryId) throws AustinException {
    // Reading the maps here also makes sure categoryMaps is not null before the add.
    for (DbEntryToEntryMap map : __getEEMs()) {
      if (map.getDstContainerId() == categoryTreeId && map.getDstEntryId() == categoryId) {
        return;
      }
    }
    categoryMaps.add(new DbEntryToEntryMap(catalogId, id, catalog.getVersionId(), categoryTreeId, categoryId,
        999999999, 999999999, MapTypeEnum.ICM_ENUM.db));
  }

  /** Takes the item out of a category. */
  public void removeCategory(int categoryTreeId, int categoryId) throws AustinException {
    __getEEMs().removeIf(map -> map.getDstContainerId() == categoryTreeId && map.getDstEntryId() == categoryId);
  }

  /** Puts the item in the categories (ids joined by '|') of a hierarchy instead of the ones of it that it is in. */
  public void setCategories(int categoryTreeId, String categoryIds) throws AustinException {
    // Only this hierarchy's maps are replaced; negative ids are skipped.
    __getEEMs().removeIf(map -> map.getDstContainerId() == categoryTreeId);
    MultiTypeList ids = DelimitedStringTools.delimStringToIntArrayList(categoryIds, "|");
    for (MultiTypeList.IteratorInt it = ids.iteratorInt(); it.hasNext();) {
      int categoryId = it.next();
      if (categoryId >= 0) {
        addCategory(categoryTreeId, categoryId);
      }
    }
  }

  /** The categories the item is in, as its catalog's version sees them. */
  public ArrayList<DbEntryToEntryMap> __getEEMs() {
    // Read once and then kept, so later changes to the tables are not seen. An item never stored
    // starts with no categories.
    if (categoryMaps == null) {
      ArrayList<DbEntryToEntryMap> read = new ArrayList<>();
      if (id >= 0) {
        try {
          int version = catalog.getVersionId();
          for (String[] r : Rows.get(catalog.getContext(), "select icm_category_tree_id, icm_category_id from"
              + " tctg_icm_item_category_map where icm_item_id = ? and icm_catalog_id = ? and icm_version_id <= ?"
              + " and icm_next_version_id >= ? order by icm_category_tree_id, icm_category_id", id, catalogId, version,
              version)) {
            read.add(new DbEntryToEntryMap(catalogId, id, version, Integer.parseInt(r[0]), Integer.parseInt(r[1]),
                999999999, 999999999, MapTypeEnum.ICM_ENUM.db));
          }
        } catch (AustinException e) {
          // Rethrown unchecked, because this method declares no checked exceptions.
          throw new IllegalStateException(e.getMessage(), e);
        }
      }
      categoryMaps = read;
    }
    return categoryMaps;
  }

  /** Keeps the item's categories in the current version of its catalog (when they were read or changed). */
  void writeCategories() throws SQLException, AustinException {
    // Categories never read or changed are not written, so the stored rows stay as they are.
    if (categoryMaps == null) {
      return;
    }
    AustinContext ctx = catalog.getContext();
    // The item's rows are ended first, then every kept map is inserted again at the catalog's
    // current version, so removed categories drop out.
    catalog.endRows("tctg_icm_item_category_map", "icm", "icm_item_id = ? and icm_catalog_id = ?", id, catalogId);
    for (DbEntryToEntryMap map : categoryMaps) {
      GenDb.update(ctx, "insert into tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id,"
          + " icm_category_tree_id, icm_category_id, icm_version_id) values (?, ?, ?, ?, ?, ?)", ctx.getCompanyId(),
          catalogId, id, map.getDstContainerId(), map.getDstEntryId(), catalog.getCurrentVersionId());
    }
  }

  // the categories of an item
  /** The ids (Strings) of the categories of a hierarchy that the item is in, as its catalog's version sees them. */
  public ArrayList getCategoryIdsForCategoryTreeId(int categoryTreeId) throws AustinException {
    ArrayList<String> ids = new ArrayList<>();
    for (DbEntryToEntryMap map : __getEEMs()) {
      if (map.getDstContainerId() == categoryTreeId) {
        ids.add(String.valueOf(map.getDstEntryId()));
      }
    }
    return ids;
  }

  // the copies of items that collaboration areas check out, and their return
  /** The categories (ICategory) that the item is in, as its catalog's version sees them. */
  public ArrayList getCategories() {
    ArrayList<ICategory> categories = new ArrayList<>();
    for (DbEntryToEntryMap map : __getEEMs()) {
      try {
        ICategoryTree tree = catalog.getContext().getCatalogMgr().getCategoryTreeById(map.getDstContainerId());
        if (tree != null) {
          categories.add(tree.getCategory(map.getDstEntryId()));
        }
      } catch (AustinException e) {
        // a category deleted since the version the item was read at is left out
      }
    }
    return categories;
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
    // The copy has the primary key and values, but no id and no categories; as it is not stored,
    // it reads none.
    copy.setValuesFrom(this);
    return copy;
  }

  /** Takes the primary key and the values of another item. */
  public void setValuesFrom(Item other) {
    primaryKey = other.primaryKey;
    // Each list is copied, so the two items never share a value list.
    values.clear();
    for (Map.Entry<Integer, List<String>> e : other.values.entrySet()) {
      values.put(e.getKey(), new ArrayList<>(e.getValue()));
    }
  }
}
