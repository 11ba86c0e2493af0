package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.LockObjectEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.UsageReportDataTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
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

  /**
   * The indices follow COLUMNS; ctg_lkp_type (row[5]) is not read here. Attributes, hierarchies
   * and links stay null, to be read on first use.
   */
  protected Catalog(AustinContext ctx, String[] row) {
    this.ctx = ctx;
    this.id = Integer.parseInt(row[0]);
    this.companyId = Integer.parseInt(row[1]);
    this.name = row[2];
    this.specId = Integer.parseInt(row[3]);
    this.type = row[4];
    this.objectGroupId = Integer.parseInt(row[6]);
    this.versionId = Integer.parseInt(row[7]);
    this.viewVersionId = CURRENT;
  }

  /**
   * A new catalog of the session's company, with a spec (or none yet), guarded by the company's
   * default access control group: kept by toDB, or only in memory until then.
   */
  Catalog(AustinContext ctx, ISpec spec) {
    // The id stays -1 until toDB inserts the catalog.
    this.ctx = ctx;
    this.id = -1;
    this.companyId = ctx.getCompanyId();
    this.name = "";
    this.type = TYPE_CATALOG;
    setSpec(spec);
    this.objectGroupId = ctx.getSecurityContext().getDefaultObjectGroupId();
    // Empty collections instead of null keep the lazy readers from querying for id -1, and make
    // toDB write them.
    this.attributes = new LinkedHashMap<>();
    this.categoryTreeIds = new ArrayList<>();
    this.links = new LinkedHashMap<>();
  }

  /**
   * The order of these columns is the order of the indices read by the row constructor and by of.
   */
  static final String COLUMNS = "ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type, ctg_lkp_type,"
      + " ctg_object_group_id, ctg_version_id";

  /** The catalog (a LookupTable for a lookup table) of a row of COLUMNS. */
  static Catalog of(AustinContext ctx, String[] row) {
    return TYPE_LOOKUP.equals(row[4]) ? new LookupTable(ctx, row) : new Catalog(ctx, row);
  }

  /** The catalogs (and lookup tables) of the company that the condition (on COLUMNS) picks, by name. */
  static Catalog[] query(AustinContext ctx, String condition, Object... params) throws AustinException {
    // The condition is put into the SQL as it is and must itself pick the company; its values go
    // as parameters. Names are ordered without regard to case.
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
    // The id is unique, so the first row, if any, is the catalog.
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
      // A spec that was not set is loaded again on each call; a failure to load it becomes an
      // unchecked exception.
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

  /** The version that the catalog is seen at: its current contents (999999999), or a tagged version. */
  public int getVersionId() {
    return viewVersionId;
  }

  /**
   * Stores the catalog: a new one (with its first version), or the name and access control group
   * of a stored one; then its attributes, its hierarchies and its link attributes.
   */
  public void toDB(int depth) throws SQLException, AustinException {
    // A new catalog gets its id here. A stored one only has its name and access control group
    // updated; its spec and type stay.
    if (id < 0) {
      insert();
    } else {
      GenDb.update(ctx, "update tctg_ctg_catalog set ctg_name = ?, ctg_object_group_id = ? where ctg_id = ?", name,
          objectGroupId, id);
    }
    // Insertion comes first because these rows need the id. Each part is only written when it was
    // read or set, since null means untouched.
    writeAttributes();
    writeCategoryTrees();
    writeLinks();
    // The cached lookup table of this id is dropped, so the next use reads it again.
    LookupTableCache.getInstance().remove(id);
  }

  /** The attribute and grouping nodes of the catalog's spec, in the order of its tree. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    return orderedNodes(getSpec());
  }

  /** A catalog has one spec, its primary spec: no secondary ones. */
  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  /** Every node of a spec but its root, in the order of its tree; none for no spec. */
  static ArrayList orderedNodes(ISpec spec) {
    // Only the Spec implementation is taken; another ISpec fails the cast.
    return spec == null ? new ArrayList() : new ArrayList(((Spec) spec).getNodes());
  }

  public String toString() {
    return name;
  }

  // the items that imports load, by their primary key
  /** Whether the catalog holds the entries of a collaboration area. */
  public boolean isCollaborationArea() {
    return TYPE_COLLABORATION_AREA.equals(type);
  }

  // new catalogs, versions, attributes, hierarchies, link attributes and items

  /** The version of the current contents: the rows that no version replaced. */
  static final int CURRENT = Versions.CURRENT;

  /** The tagged version that the catalog is seen at; CURRENT for its current contents. */
  protected int viewVersionId = CURRENT;
  /** The values of the catalog's attributes by name, read when first asked for. */
  private LinkedHashMap<String, ArrayList<String>> attributes;
  /** The ids of the catalog's hierarchies, the primary one first, read when first asked for. */
  private ArrayList<Integer> categoryTreeIds;
  /** The link attributes: destination catalog id and node id by source node id, read when first asked for. */
  private LinkedHashMap<Integer, int[]> links;


  /** The catalog seen at a tagged version, as it was then (it cannot be changed so), or at its current contents. */
  Catalog atVersion(int version) {
    // A number of 0 or below, or CURRENT, leaves the version seen as it was; this does not reset a
    // tagged view to the current one. The catalog itself is changed and returned.
    if (version > 0 && version != CURRENT) {
      viewVersionId = version;
    }
    return this;
  }

  AustinContext getContext() {
    return ctx;
  }

  public void setName(String name) {
    // A null name becomes empty, which insert refuses.
    this.name = name == null ? "" : name.trim();
  }

  public String getType() {
    return type;
  }

  public boolean isLatest() {
    return viewVersionId == CURRENT;
  }

  /** Locked while another page changes the catalog (its master lock). */
  public boolean isLocked() {
    // A catalog not yet stored is never locked.
    return id >= 0 && ctx.getLockMgr().isMasterLocked(LockObjectEnum.CATALOG_ENUM, id);
  }

  private Map<String, ArrayList<String>> attributes() throws AustinException {
    if (attributes == null) {
      LinkedHashMap<String, ArrayList<String>> read = new LinkedHashMap<>();
      // Ordered by name and then cga_order, so each name's values keep their stored order; a null
      // value is read as "".
      for (String[] r : Rows.get(ctx, "select cga_name, cga_value from tctg_cga_catalog_attributes where cga_catalog_id = ?"
          + " order by cga_name, cga_order", id)) {
        read.computeIfAbsent(r[0], k -> new ArrayList<>()).add(r[1] == null ? "" : r[1]);
      }
      attributes = read;
    }
    return attributes;
  }

  private Map<String, ArrayList<String>> attributesOrFail() {
    try {
      return attributes();
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public HashMap getAttributes() {
    // A new map, but it holds the same value lists as the catalog.
    return new HashMap<>(attributesOrFail());
  }

  public String getAttributeValue(String attributeName) {
    ArrayList<String> values = attributesOrFail().get(attributeName);
    return values == null || values.isEmpty() ? null : values.get(0);
  }

  public ArrayList getAttributeValues(String attributeName) {
    ArrayList<String> values = attributesOrFail().get(attributeName);
    return values == null ? new ArrayList() : new ArrayList<>(values);
  }

  public void setAttributeValue(String attributeName, String value) {
    // A null or empty value removes the attribute, so no row is stored for it; setOrdered(false)
    // relies on this.
    if (value == null || value.length() == 0) {
      attributesOrFail().remove(attributeName);
    } else {
      ArrayList<String> values = new ArrayList<>();
      values.add(value);
      attributesOrFail().put(attributeName, values);
    }
  }

  public void addToAttributeValues(String attributeName, String value) {
    attributesOrFail().computeIfAbsent(attributeName, k -> new ArrayList<>()).add(value);
  }

  public void deleteAttribute(String attributeName) {
    attributesOrFail().remove(attributeName);
  }

  /** The attributes that the program keeps: those of CatalogAttributeEnum and ContainerAttributeEnum, and the display attribute and inheritance key. */
  public boolean isSystemAttribute(String attributeName) {
    return CatalogAttributeEnum.getEnumFromDbName(attributeName) != null
        || ContainerAttributeEnum.getEnumFromDbName(attributeName) != null || DISPLAY_ATTRIBUTE.equals(attributeName)
        || INHERITANCE_KEY.equals(attributeName);
  }

  /** The attribute that names the node that names the items on the screens. */
  static final String DISPLAY_ATTRIBUTE = "DISPLAY_ATTRIBUTE";
  /** The attribute that names the node whose value keys the items that inherit. */
  static final String INHERITANCE_KEY = "INHERITANCE_KEY";

  public boolean getOrdered() {
    // Only the exact value "true" counts; a missing attribute means not ordered.
    return "true".equals(getAttributeValue(CatalogAttributeEnum.ORDERED_ENUM.db));
  }

  public void setOrdered(boolean ordered) {
    setAttributeValue(CatalogAttributeEnum.ORDERED_ENUM.db, ordered ? "true" : null);
  }

  public INode getDisplayAttribute() {
    // A missing or non-numeric value gives no node.
    int nodeId = StringUtils.checkInt(getAttributeValue(DISPLAY_ATTRIBUTE), -1);
    ISpec spec = getSpec();
    return nodeId == -1 || spec == null ? null : spec.getINode(nodeId);
  }

  public void setDisplayAttribute(INode node) {
    setAttributeValue(DISPLAY_ATTRIBUTE, node == null ? null : String.valueOf(node.getId()));
  }

  public void setDisplayAttributeId(String nodeId) {
    // A value that is not a number removes the attribute; a number is kept trimmed.
    setAttributeValue(DISPLAY_ATTRIBUTE, StringUtils.checkInt(nodeId, -1) == -1 ? null : nodeId.trim());
  }

  public int getInheritanceKeyNodeId() {
    return StringUtils.checkInt(getAttributeValue(INHERITANCE_KEY), -1);
  }

  public void setInheritanceKeyNodeId(int nodeId) {
    // A negative id removes the attribute, so getInheritanceKeyNodeId gives -1 again.
    setAttributeValue(INHERITANCE_KEY, nodeId < 0 ? null : String.valueOf(nodeId));
  }

  public boolean hasInheritanceDefined() {
    return getInheritanceKeyNodeId() != -1;
  }

  /** The trigger scripts of the company's document store. */
  public String[] getScriptNames() throws AustinException {
    return Utils.getScriptsForContainerAndScriptType(ctx, ContainerTypeEnum.CATALOG_ENUM, id,
        DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM, true);
  }

  private List<Integer> categoryTreeIds() throws AustinException {
    if (categoryTreeIds == null) {
      ArrayList<Integer> read = new ArrayList<>();
      for (String[] r : Rows.get(ctx, "select cch_category_tree_id from tctg_cch_catalog_category_tree"
          + " where cch_catalog_id = ? order by cch_order", id)) {
        read.add(Integer.parseInt(r[0]));
      }
      categoryTreeIds = read;
    }
    return categoryTreeIds;
  }

  private List<Integer> categoryTreeIdsOrFail() {
    try {
      return categoryTreeIds();
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public ICategoryTree getPrimaryCategoryTree() {
    List<Integer> ids = categoryTreeIdsOrFail();
    return ids.isEmpty() ? null : getCategoryTree(ids.get(0));
  }

  public void setPrimaryCategoryTree(ICategoryTree tree) {
    List<Integer> ids = categoryTreeIdsOrFail();
    if (tree != null) {
      // Removing it first moves a tree already in the list to the front without a duplicate.
      ids.remove(Integer.valueOf(tree.getId()));
      ids.add(0, tree.getId());
    }
  }

  public ArrayList getCategoryTreeList() {
    ArrayList<ICategoryTree> trees = new ArrayList<>();
    for (int treeId : categoryTreeIdsOrFail()) {
      // A hierarchy that cannot be read is left out of the list.
      ICategoryTree tree = getCategoryTree(treeId);
      if (tree != null) {
        trees.add(tree);
      }
    }
    return trees;
  }

  public ICategoryTree getCategoryTree(int categoryTreeId) {
    // Only hierarchies of the catalog's list are read; any other id gives null without a query.
    if (!categoryTreeIdsOrFail().contains(categoryTreeId)) {
      return null;
    }
    try {
      return CategoryTree.fromDB(ctx, categoryTreeId);
    } catch (AustinException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  public void addToCategoryTreeList(ICategoryTree tree) {
    // A hierarchy already in the list is not added twice.
    if (tree != null && !categoryTreeIdsOrFail().contains(tree.getId())) {
      categoryTreeIdsOrFail().add(tree.getId());
    }
  }

  public void removeFromCategoryTreeList(ICategoryTree tree) {
    if (tree != null) {
      categoryTreeIdsOrFail().remove(Integer.valueOf(tree.getId()));
    }
  }

  private Map<Integer, int[]> links() {
    if (links == null) {
      LinkedHashMap<Integer, int[]> read = new LinkedHashMap<>();
      try {
        for (String[] r : Rows.get(ctx, "select cgm_src_node_id, cgm_dst_catalog_id, cgm_dst_node_id from"
            + " tctg_cgm_catalog_catalog_map where cgm_src_catalog_id = ? and cgm_next_version_id = 999999999", id)) {
          read.put(Integer.parseInt(r[0]), new int[] {Integer.parseInt(r[1]), Integer.parseInt(r[2])});
        }
      } catch (AustinException e) {
        throw new IllegalStateException(e.getMessage(), e);
      }
      links = read;
    }
    return links;
  }

  public void addLinkedCatalog(int catalogId, int srcNodeId, int dstNodeId) {
    // One link per source node: a second one replaces the first.
    links().put(srcNodeId, new int[] {catalogId, dstNodeId});
  }

  public void deleteLinkedCatalog(int srcNodeId) {
    links().remove(srcNodeId);
  }

  private void insert() throws SQLException, AustinException {
    ISpec spec = getSpec();
    // A new catalog needs a spec with a primary key node and a name; the sequence is only drawn
    // once both are there.
    if (spec == null || spec.getINode(spec.getPrimaryKeyAttribute()) == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY));
    }
    if (name.length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME));
    }
    id = GenDb.nextVal(ctx, "tctg_ctg_catalog_seq");
    GenDb.update(ctx, "insert into tctg_ctg_catalog (ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type,"
        + " ctg_object_group_id) values (?, ?, ?, ?, ?, ?)", id, companyId, name, specId, type, objectGroupId);
  }

  private void writeAttributes() throws SQLException, AustinException {
    if (attributes == null) {
      return;
    }
    // Every row of the catalog is deleted and rewritten; cga_order restarts at 0 for each name.
    GenDb.update(ctx, "delete from tctg_cga_catalog_attributes where cga_catalog_id = ?", id);
    for (Map.Entry<String, ArrayList<String>> e : attributes.entrySet()) {
      int order = 0;
      for (String value : e.getValue()) {
        GenDb.update(ctx, "insert into tctg_cga_catalog_attributes (cga_company_id, cga_catalog_id, cga_name, cga_value,"
            + " cga_order) values (?, ?, ?, ?, ?)", companyId, id, e.getKey(), value, order++);
      }
    }
  }

  private void writeCategoryTrees() throws SQLException {
    if (categoryTreeIds == null) {
      return;
    }
    // The whole list is rewritten; its position gives cch_order, so the first tree stays primary.
    GenDb.update(ctx, "delete from tctg_cch_catalog_category_tree where cch_catalog_id = ?", id);
    int order = 0;
    for (int treeId : categoryTreeIds) {
      GenDb.update(ctx, "insert into tctg_cch_catalog_category_tree (cch_company_id, cch_catalog_id, cch_category_tree_id,"
          + " cch_order) values (?, ?, ?, ?)", companyId, id, treeId, order++);
    }
  }

  /** The link attributes: a changed or removed one ends at the last tagged version, a new one starts at the current one. */
  private void writeLinks() throws SQLException, AustinException {
    if (links == null) {
      return;
    }
    // Only differences are written. For example, stored {5: [7, 9]} and links {5: [7, 10], 6: [8,
    // 2]} end the row of node 5 and insert rows for 5 and 6; an unchanged link keeps its row.
    Map<Integer, int[]> stored = new HashMap<>();
    for (String[] r : Rows.get(ctx, "select cgm_src_node_id, cgm_dst_catalog_id, cgm_dst_node_id from"
        + " tctg_cgm_catalog_catalog_map where cgm_src_catalog_id = ? and cgm_next_version_id = 999999999", id)) {
      stored.put(Integer.parseInt(r[0]), new int[] {Integer.parseInt(r[1]), Integer.parseInt(r[2])});
    }
    // Ending comes before inserting because the condition picks every current row of the source
    // node and would also end the new one.
    for (Map.Entry<Integer, int[]> e : stored.entrySet()) {
      int[] now = links.get(e.getKey());
      if (now == null || now[0] != e.getValue()[0] || now[1] != e.getValue()[1]) {
        endRows("tctg_cgm_catalog_catalog_map", "cgm", "cgm_src_catalog_id = ? and cgm_src_node_id = ?", id, e.getKey());
      }
    }
    for (Map.Entry<Integer, int[]> e : links.entrySet()) {
      int[] was = stored.get(e.getKey());
      if (was == null || was[0] != e.getValue()[0] || was[1] != e.getValue()[1]) {
        GenDb.update(ctx, "insert into tctg_cgm_catalog_catalog_map (cgm_company_id, cgm_src_catalog_id, cgm_src_node_id,"
            + " cgm_dst_catalog_id, cgm_dst_node_id, cgm_version_id) values (?, ?, ?, ?, ?, ?)", companyId, id, e.getKey(),
            e.getValue()[0], e.getValue()[1], getCurrentVersionId());
      }
    }
  }

  /** The number that rows written now get: the one that the next tagged version will get (Versions.current). */
  int getCurrentVersionId() throws AustinException {
    try {
      return Versions.current(ctx);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /**
   * Ends the current rows of a versioned table (prefix_version_id, prefix_next_version_id) that the
   * condition picks, as Versions.end does: those written since the last tagged version go, the
   * older ones hold up to it.
   */
  void endRows(String table, String prefix, String condition, Object... params) throws SQLException {
    Versions.end(ctx, table, prefix, condition, params);
  }

  /** The ids of the items that the catalog's version sees, by primary key. */
  public int[] getItemIds() throws AustinException {
    // An item is seen when its rows' version range holds the version viewed; ties of primary key
    // are ordered by id.
    String[][] rows = Rows.get(ctx, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_company_id = ?"
        + " and itm_version_id <= ? and itm_next_version_id >= ? order by itm_primary_key, itm_id", id, companyId,
        viewVersionId, viewVersionId);
    int[] ids = new int[rows.length];
    for (int i = 0; i < rows.length; i++) {
      ids[i] = Integer.parseInt(rows[i][0]);
    }
    return ids;
  }

  /** The items of the ids (all when null) as the catalog's version sees them, with their values, by primary key. */
  public List<Item> getItems(IIdSource ids) throws AustinException {
    Map<Integer, Item> items = new LinkedHashMap<>();
    // Every item of the version is read and then kept or dropped by the ids; values are only read
    // when some item is kept.
    for (String[] r : Rows.get(ctx, "select itm_id, itm_primary_key from tctg_itm_item where itm_container_id = ?"
        + " and itm_company_id = ? and itm_version_id <= ? and itm_next_version_id >= ? order by itm_primary_key, itm_id",
        id, companyId, viewVersionId, viewVersionId)) {
      int itemId = Integer.parseInt(r[0]);
      if (ids == null || ids.contains(itemId)) {
        Item item = new Item(this);
        item.setId(itemId);
        item.setPrimaryKey(r[1]);
        items.put(itemId, item);
      }
    }
    if (!items.isEmpty()) {
      for (String[] r : Rows.get(ctx, "select ita_item_id, ita_node_id, ita_value from tctg_ita_item_attributes"
          + " where ita_catalog_id = ? and ita_version_id <= ? and ita_next_version_id >= ?"
          + " order by ita_item_id, ita_node_id, ita_occurrence", id, viewVersionId, viewVersionId)) {
        Item item = items.get(Integer.parseInt(r[0]));
        if (item != null) {
          item.getValueMap().computeIfAbsent(Integer.parseInt(r[1]), k -> new ArrayList<>()).add(r[2]);
        }
      }
    }
    return new ArrayList<>(items.values());
  }

  public IItem getItemById(int itemId) throws AustinException {
    List<Item> items = getItems(new ArrayIdSource(new int[] {itemId}));
    return items.isEmpty() ? null : items.get(0);
  }

  /** The item whose primary key has this value, as the catalog's version sees it, or null. */
  public Item getItemByPrimaryKey(String key) throws AustinException {
    // -1 means no item has the key in this version.
    int itemId = Rows.getInt(ctx, -1, "select itm_id from tctg_itm_item where itm_container_id = ? and itm_primary_key = ?"
        + " and itm_version_id <= ? and itm_next_version_id >= ?", id, key, viewVersionId, viewVersionId);
    return itemId == -1 ? null : (Item) getItemById(itemId);
  }


  /**
   * Keeps an item in the current version: its values inherited (inheritance rules) and worked out
   * (value rules), then checked against the spec (EntryRules); its key is the value of the primary
   * key node, which must be given and unique among the catalog's items, as must the values of the
   * nodes marked UNIQUE. Refused, with the reasons, at an older version or when the rules fail.
   */
  public void saveItem(Item item) throws AustinException {
    // Only the current contents can be changed; a tagged version is refused.
    if (!isLatest()) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_LOCK_CAT_MAYBE_LOCKED));
    }
    ISpec spec = getSpec();
    // Inheritance runs first so that the value rules see inherited values, and the check sees the
    // worked-out ones.
    ctx.getInheritanceRulesMgr().inherit(this, item);
    EntryRules.applyValueRules(ctx, spec, item.getValueMap());
    List<String> errors = EntryRules.check(ctx, spec, item.getValueMap());
    INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
    String key = pk == null ? null : item.getValue(pk.getId());
    if (pk == null) {
      errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY));
    } else if (key == null) {
      // The missing key is only reported, first, when nothing else failed.
      if (errors.isEmpty()) {
        errors.add(0, ctx.getMessage(ResourceList.CATEGORY_INFO_FIELD_MUST_HAVE_VALUE) + ": " + pk.getPath());
      }
    } else {
      Item other = getItemByPrimaryKey(key);
      // A new item has an id below 0, so any item with the key is a clash; a stored item may keep
      // its own key.
      if (other != null && other.getId() != item.getId()) {
        errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_UNIQUE) + ": " + pk.getPath() + " = " + key);
      }
    }
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      String value = item.getValue(node.getId());
      if (node != pk && value != null && "true".equals(node.getAttributeValue(SchemaFacetEnum.UNIQUE_ENUM.db))) {
        // Only the current rows of other items count.
        int others = Rows.getInt(ctx, 0, "select count(*) from tctg_ita_item_attributes where ita_catalog_id = ?"
            + " and ita_node_id = ? and ita_value = ? and ita_item_id <> ? and ita_next_version_id = 999999999",
            id, node.getId(), value, item.getId());
        if (others > 0) {
          errors.add(ctx.getMessage(ResourceList.CATEGORY_INFO_UNIQUE) + ": " + node.getPath() + " = " + value);
        }
      }
    }
    if (!errors.isEmpty()) {
      // The reasons are joined by <br>, each escaped, since the message is shown as HTML.
      StringBuilder message = new StringBuilder();
      for (String e : errors) {
        message.append(message.length() == 0 ? "" : "<br>").append(StringUtils.escapeForHTML(e));
      }
      throw new AustinException(message.toString());
    }
    // The key is only set on the item once every check has passed.
    item.setPrimaryKey(key);
    try {
      // One version number is taken for all the rows of this save.
      int version = getCurrentVersionId();
      boolean added = item.getId() < 0;
      if (added) {
        item.setId(GenDb.nextVal(ctx, "tctg_itm_item_seq"));
      } else {
        // The item's current rows are ended before the new ones are inserted, because the same
        // conditions would otherwise end the new rows too.
        endRows("tctg_itm_item", "itm", "itm_id = ? and itm_container_id = ?", item.getId(), id);
        endRows("tctg_ita_item_attributes", "ita", "ita_item_id = ? and ita_catalog_id = ?", item.getId(), id);
      }
      GenDb.update(ctx, "insert into tctg_itm_item (itm_id, itm_company_id, itm_container_id, itm_primary_key,"
          + " itm_version_id) values (?, ?, ?, ?, ?)", item.getId(), companyId, id, key, version);
      for (Map.Entry<Integer, List<String>> e : item.getValueMap().entrySet()) {
        int occurrence = 0;
        for (String value : e.getValue()) {
          GenDb.update(ctx, "insert into tctg_ita_item_attributes (ita_item_id, ita_company_id, ita_catalog_id, ita_node_id,"
              + " ita_occurrence, ita_value, ita_version_id) values (?, ?, ?, ?, ?, ?, ?)", item.getId(), companyId, id,
              e.getKey(), occurrence++, value, version);
        }
      }
      // Categories are written after the values, in the same version.
      item.writeCategories();
      countUsage(added ? UsageReportDataTypeEnum.ITEM_ADDED_ENUM : UsageReportDataTypeEnum.ITEM_MODIFIED_ENUM);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Counts a change of an item of a catalog (not of a collaboration area's catalog) for the usage report. */
  private void countUsage(UsageReportDataTypeEnum type) throws SQLException {
    // Only items of plain catalogs count; those of lookup tables and collaboration areas do not.
    if (TYPE_CATALOG.equals(this.type)) {
      new CountUsage(ctx).count(type, 1);
    }
  }

  /** Deletes an item from the current version (older versions keep it); false when there is none of this id. */
  public boolean deleteItem(int itemId) throws AustinException {
    if (!isLatest()) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_LOCK_CAT_MAYBE_LOCKED));
    }
    try {
      // Whether the item was there is read before its rows are ended; the rows are ended either
      // way, and only a found item is counted.
      boolean found = Rows.getInt(ctx, 0, "select count(*) from tctg_itm_item where itm_id = ? and itm_container_id = ?"
          + " and itm_next_version_id = 999999999", itemId, id) > 0;
      endRows("tctg_icm_item_category_map", "icm", "icm_item_id = ? and icm_catalog_id = ?", itemId, id);
      endRows("tctg_ita_item_attributes", "ita", "ita_item_id = ? and ita_catalog_id = ?", itemId, id);
      endRows("tctg_itm_item", "itm", "itm_id = ? and itm_container_id = ?", itemId, id);
      if (found) {
        countUsage(UsageReportDataTypeEnum.ITEM_DELETED_ENUM);
      }
      return found;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Keeps the categories of a stored item in the current version (its values stay). */
  public void saveItemCategories(Item item) throws AustinException {
    if (!isLatest()) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_LOCK_CAT_MAYBE_LOCKED));
    }
    try {
      item.writeCategories();
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  // the items, and the collaboration areas that check them out
  /** The kind (ctg_type) of the catalog that holds the copies of the items checked out into a collaboration area. */
  public static final String TYPE_COLLABORATION_AREA = "COLLAB_AREA";

  /** The catalog's items as its version sees them, with their values, by primary key. */
  public List<Item> getItems() throws AustinException {
    return getItems(null);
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
        // Each area is read again through the workflow manager by the id of its row.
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
    // The name may not be used by any catalog or lookup table of the company.
    if (Rows.getInt(ctx, 0, "select count(*) from tctg_ctg_catalog where ctg_company_id = ? and ctg_name = ?",
        ctx.getCompanyId(), name) > 0) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE)
          + ": " + name);
    }
    try {
      int catalogId = GenDb.nextVal(ctx, "tctg_ctg_catalog_seq");
      // The new catalog takes the source catalog's spec and no attributes, hierarchies or links.
      GenDb.update(ctx, "insert into tctg_ctg_catalog (ctg_id, ctg_company_id, ctg_name, ctg_spec_id, ctg_type,"
          + " ctg_object_group_id) values (?, ?, ?, ?, ?, ?)", catalogId, ctx.getCompanyId(), name, source.getSpec().getId(),
          TYPE_COLLABORATION_AREA, objectGroupId);
      return catalogId;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public ArrayList getCategoryTreeListIds() {
    ArrayList<String> ids = new ArrayList<>();
    for (int treeId : categoryTreeIdsOrFail()) {
      // The ids as strings, primary hierarchy first.
      ids.add(String.valueOf(treeId));
    }
    return ids;
  }
}
