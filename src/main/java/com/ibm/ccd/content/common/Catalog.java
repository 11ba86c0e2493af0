package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.List;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * A catalog as the table tctg_ctg_catalog keeps it: its name, its spec, its kind (ctg_type
 * CATALOG, or LOOKUP for a lookup table) and the access control group that guards it. One made
 * by CatalogMgr.newCatalog is not kept: its items only live in memory, e.g. to show and edit
 * values by the attributes of a spec (the input parameters of a script).
 */
public class Catalog implements ICatalog, Serializable {

  public static final String TYPE_CATALOG = "CATALOG";
  public static final String TYPE_LOOKUP = "LOOKUP";

  protected transient AustinContext ctx;
  protected int id;
  protected int companyId;
  protected String name;
  protected int specId;
  protected String type;
  protected int objectGroupId;
  protected int versionId;
  /** The spec set on the catalog (setSpec), read instead of the spec of specId. */
  protected ISpec spec;

  protected Catalog(AustinContext ctx, String[] row) {
    this.ctx = ctx;
    this.id = Integer.parseInt(row[0]);
    this.companyId = Integer.parseInt(row[1]);
    this.name = row[2];
    this.specId = Integer.parseInt(row[3]);
    this.type = row[4];
    this.objectGroupId = Integer.parseInt(row[6]);
    this.versionId = Integer.parseInt(row[7]);
  }

  /** A new catalog of the session's company, not kept, with a spec (or none yet). */
  Catalog(AustinContext ctx, ISpec spec) {
    this.ctx = ctx;
    this.id = -1;
    this.companyId = ctx.getCompanyId();
    this.name = "";
    this.type = TYPE_CATALOG;
    setSpec(spec);
  }

  static final String COLUMNS = "ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type, ctg_lkp_type,"
      + " ctg_object_group_id, ctg_version_id";

  /** The catalog (a LookupTable for a lookup table) of a row of COLUMNS. */
  static Catalog of(AustinContext ctx, String[] row) {
    return TYPE_LOOKUP.equals(row[4]) ? new LookupTable(ctx, row) : new Catalog(ctx, row);
  }

  /** The catalogs (and lookup tables) of the company that the condition (on COLUMNS) picks, by name. */
  static Catalog[] query(AustinContext ctx, String condition, Object... params) throws AustinException {
    String[][] rows = Rows.get(ctx, "select " + COLUMNS + " from tctg_ctg_catalog where " + condition
        + " order by upper(ctg_name)", params);
    Catalog[] catalogs = new Catalog[rows.length];
    for (int i = 0; i < rows.length; i++) {
      catalogs[i] = of(ctx, rows[i]);
    }
    return catalogs;
  }

  /** The catalog (or lookup table) of this id of the company, or null. */
  public static Catalog fromDB(AustinContext ctx, int catalogId) throws AustinException {
    Catalog[] catalogs = query(ctx, "ctg_id = ? and ctg_company_id = ?", catalogId, ctx.getCompanyId());
    return catalogs.length == 0 ? null : catalogs[0];
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ContainerTypeEnum getTypeEnum() {
    return ContainerTypeEnum.CATALOG_ENUM;
  }

  public int getCompanyId() {
    return companyId;
  }

  public int getSpecId() {
    return specId;
  }

  public ISpec getSpec() {
    if (spec != null) {
      return spec;
    }
    try {
      return SpecLoader.getInstance().getSpec(ctx, specId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public void setSpec(ISpec spec) {
    this.spec = spec;
    this.specId = spec == null ? -1 : spec.getId();
  }

  public ContainerTypeEnum getContainerType() {
    return getTypeEnum();
  }

  public IItem newItem() {
    return new Item(this);
  }

  public int getObjectGroupId() {
    return objectGroupId;
  }

  public void setObjectGroupId(int objectGroupId) {
    this.objectGroupId = objectGroupId;
  }

  public boolean isLkp() {
    return TYPE_LOOKUP.equals(type);
  }

  /** A catalog of the effective company may be changed; one shared from another company may not. */
  public boolean isModifiable() {
    return companyId == ctx.getCompanyId();
  }

  public int getVersionId() {
    return versionId;
  }

  /** Stores the catalog's name and access control group. */
  public void toDB(int depth) throws SQLException {
    GenDb.update(ctx, "update tctg_ctg_catalog set ctg_name = ?, ctg_object_group_id = ? where ctg_id = ?", name,
        objectGroupId, id);
    LookupTableCache.getInstance().remove(id);
  }

  /** The attribute and grouping nodes of the catalog's spec, in the order of its tree. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return orderedNodes(getSpec());
  }

  /** Secondary specs come with the catalogs' own area (G1): a catalog has none yet. */
  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  /** Every node of a spec but its root, in the order of its tree; none for no spec. */
  static ArrayList orderedNodes(ISpec spec) {
    return spec == null ? new ArrayList() : new ArrayList(((Spec) spec).getNodes());
  }

  public String toString() {
    return name;
  }

  // area J: the items that imports load, by their primary key
  /** Whether the catalog holds the entries of a collaboration area (area M). */
  public boolean isCollaborationArea() {
    return TYPE_COLLABORATION_AREA.equals(type);
  }

  /** The current item of this primary key, with its values, or null. */
  public Item getItemByPrimaryKey(String key) throws AustinException {
    int itemId = Rows.getInt(ctx, -1, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_primary_key = ?"
        + " and itm_next_version_id = 999999999", id, key);
    if (itemId == -1) {
      return null;
    }
    java.util.List<Item> items = Item.readAll(ctx, id, new com.ibm.ccd.element.common.ArrayIdSource(new int[] {itemId}));
    return items.isEmpty() ? null : items.get(0);
  }

  /**
   * Keeps an item of the catalog: its values worked out (value rules) and checked against the spec
   * (EntryRules); its key is the value of the spec's primary key node, which must be given and
   * unique in the catalog.
   */
  public void saveItem(Item item) throws AustinException {
    ISpec spec = getSpec();
    EntryRules.applyValueRules(ctx, spec, item.getValueMap());
    java.util.List<String> errors = EntryRules.check(ctx, spec, item.getValueMap());
    com.ibm.ccd.element.interfaces.INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    String key = pk == null ? null : item.getValue(pk.getId());
    if (key == null) {
      errors.add(0, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": "
          + (pk == null ? spec.getName() : pk.getPath()));
    } else {
      Item other = getItemByPrimaryKey(key);
      if (other != null && other.getId() != item.getId()) {
        errors.add(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_UNIQUE) + ": " + pk.getPath()
            + " = " + key);
      }
    }
    if (!errors.isEmpty()) {
      throw new AustinException(String.join("; ", errors));
    }
    item.setPrimaryKey(key);
    try {
      if (item.getId() < 0) {
        item.setId(GenDb.nextVal(ctx, "tctg_itm_item_seq"));
        GenDb.update(ctx, "insert into tctg_itm_item (itm_id, itm_company_id, itm_container_id, itm_primary_key,"
            + " itm_version_id) values (?, ?, ?, ?, ?)", item.getId(), ctx.getCompanyId(), id, key, versionId);
      } else {
        GenDb.update(ctx, "update tctg_itm_item set itm_primary_key = ? where itm_id = ? and itm_container_id = ?", key,
            item.getId(), id);
        GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_item_id = ?", item.getId());
      }
      for (java.util.Map.Entry<Integer, java.util.List<String>> e : item.getValueMap().entrySet()) {
        int occurrence = 0;
        for (String value : e.getValue()) {
          GenDb.update(ctx, "insert into tctg_ita_item_attributes (ita_item_id, ita_company_id, ita_catalog_id,"
              + " ita_node_id, ita_occurrence, ita_value, ita_version_id) values (?, ?, ?, ?, ?, ?, ?)", item.getId(),
              ctx.getCompanyId(), id, e.getKey(), occurrence++, value, versionId);
        }
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Deletes an item of the catalog with its values. */
  public void deleteItem(int itemId) throws AustinException {
    try {
      GenDb.update(ctx, "delete from tctg_ita_item_attributes where ita_item_id = ? and ita_catalog_id = ?", itemId, id);
      GenDb.update(ctx, "delete from tctg_itm_item where itm_id = ? and itm_container_id = ?", itemId, id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  // area M: the items, and the collaboration areas that check them out
  /** The kind (ctg_type) of the catalog that holds the copies of the items checked out into a collaboration area. */
  public static final String TYPE_COLLABORATION_AREA = "COLLAB_AREA";

  public IItem getItemById(int itemId) throws AustinException {
    List<Item> items = Item.readAll(ctx, id, new ArrayIdSource(new int[] { itemId }));
    if (items.isEmpty()) {
      return null;
    }
    items.get(0).setCatalog(this);
    return items.get(0);
  }

  /** The catalog's items, with their values, by primary key. */
  public List<Item> getItems() throws AustinException {
    List<Item> items = Item.readAll(ctx, id, null);
    for (Item item : items) {
      item.setCatalog(this);
    }
    return items;
  }

  /** Whether an item of the catalog other than the one of this id has this primary key. */
  public boolean hasOtherItemWithPrimaryKey(int itemId, String primaryKey) throws AustinException {
    Item other = getItemByPrimaryKey(primaryKey);
    return other != null && other.getId() != itemId;
  }

  public ICollaborationArea[] getCollaborationAreas() throws AustinException {
    try {
      GenWflCoaCollaborationArea[] rows = GenWflCoaCollaborationAreaTable.getBySrcContainer(ctx, companyId, id,
          ContainerTypeEnum.CATALOG_ENUM.db);
      ICollaborationArea[] areas = new ICollaborationArea[rows.length];
      for (int i = 0; i < rows.length; i++) {
        areas[i] = ctx.getWorkflowMgr().getCollaborationAreaById(rows[i].getId());
      }
      return areas;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * Stores the catalog of a new collaboration area on a catalog, of its name, with the source
   * catalog's spec; returns its id. Refused when a catalog or lookup table has the name.
   */
  public static int newCollaborationAreaCatalog(AustinContext ctx, String name, ICatalog source, int objectGroupId)
      throws AustinException {
    if (Rows.getInt(ctx, 0, "select count(*) from tctg_ctg_catalog where ctg_company_id = ? and ctg_name = ?",
        ctx.getCompanyId(), name) > 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE)
          + ": " + name);
    }
    try {
      int catalogId = GenDb.nextVal(ctx, "tctg_ctg_catalog_seq");
      GenDb.update(ctx, "insert into tctg_ctg_catalog (ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type,"
          + " ctg_object_group_id) values (?, ?, ?, ?, ?, ?)", catalogId, ctx.getCompanyId(), name, source.getSpec().getId(),
          TYPE_COLLABORATION_AREA, objectGroupId);
      return catalogId;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
