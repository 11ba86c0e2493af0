/*
 * Holds one spec in memory: its name, company, version, spec attributes and a tree of Node objects
 * under root. fromDB rebuilds the tree from the current nod, noa and noh rows, including nodes
 * that other specs made. newNode, renameNode, removeNode, addSubNode and addSubSpec change the
 * tree in memory only. toDB validates the spec, then write rewrites the spc and spa rows, the nod
 * and noa rows of the spec's own nodes and the noh rows of its tree, and deletes stored nodes that
 * the tree no longer holds. storedNodeIds and storedName remember what was last read or written,
 * so write can find removed nodes and validate rechecks name uniqueness only after a rename.
 */
package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.NodeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.ICacheable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

/**
 * A spec (see ISpec) with its tree of nodes, read from and written to the spec tables (spc, spa,
 * nod, noh, noa). A spec may hold nodes that another spec made (sub specs, spec associations):
 * it keeps their place in its tree, and only the spec that made a node writes the node itself.
 */
public class Spec implements IMutableSpec, ICacheable, IContainer, Serializable {

  /** The version id of the current rows. */
  public static final int CURRENT = 999999999;

  /** The characters that a spec's or a node's name may not hold. */
  public static final String INVALID_NAME_CHARACTERS = "/";

  /**
   * validateNode requires each of these facets, when set, to be a whole number of at least 0.
   */
  private static final String[] NUMBER_FACETS = {SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db,
      SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, SchemaFacetEnum.MAX_LENGTH_ENUM.db, SchemaFacetEnum.MIN_LENGTH_ENUM.db,
      SchemaFacetEnum.PRECISION_ENUM.db};

  /**
   * Transient, so it is null after deserialization until setContext gives one.
   */
  private transient AustinContext ctx;
  /**
   * -1 while the spec is unsaved; write replaces it with a value from spc_seq.
   */
  private int id = -1;
  private int companyId;
  private String name = "";
  /**
   * Set to 1 on insert and raised by 1 on each later write; nod, noa, spa and noh rows carry it.
   */
  private int versionId;
  /**
   * Values are texts; setAttributeValue drops null and empty values rather than storing them.
   */
  private final Map<String, String> attributes = new LinkedHashMap<>();
  private Node root;
  /** The ids of the nodes that the spec held when read, to find the ones taken out. */
  private final Set<Integer> storedNodeIds = new HashSet<>();
  /** The name the spec had when read, "" for a new spec. */
  private String storedName = "";

  /** A new spec of the company, with its root node. */
  public Spec(AustinContext ctx, int companyId) throws AustinException {
    this.ctx = ctx;
    this.companyId = companyId;
    // The root gets a fresh id from nod_seq and spec id -1, so it counts as this spec's own node;
    // its name comes from the spec.
    this.root = new Node(this, nextNodeId(ctx), -1, "");
  }

  /**
   * Leaves root null; fromDB and copy set it.
   */
  private Spec(AustinContext ctx) {
    this.ctx = ctx;
  }

  static int nextNodeId(AustinContext ctx) throws AustinException {
    try {
      return GenDb.nextVal(ctx, "nod_seq");
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  public void setContext(AustinContext ctx) {
    this.ctx = ctx;
  }

  AustinContext getContext() {
    return ctx;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    // Trimmed, with null becoming "", so validate's empty-name check also catches blank names.
    this.name = name == null ? "" : name.trim();
  }

  public int getCompanyId() {
    return companyId;
  }

  public void setCompanyId(int companyId) {
    this.companyId = companyId;
  }

  public String getType() {
    return attributes.get(SpecAttributeEnum.TYPE_ENUM.db);
  }

  public void setType(String type) {
    setAttributeValue(SpecAttributeEnum.TYPE_ENUM.db, type);
  }

  public int getVersionId() {
    return versionId;
  }

  /** The spec itself, as the container of its own nodes. */
  public Spec getSpec() {
    return this;
  }

  /** A spec is neither a catalog nor a hierarchy: it has no container type. */
  public com.ibm.ccd.common.enum_.gen.ContainerTypeEnum getTypeEnum() {
    return null;
  }

  public com.ibm.ccd.common.enum_.gen.ContainerTypeEnum getContainerType() {
    return getTypeEnum();
  }

  /** The spec's nodes but its root, in the order of the tree. */
  public ArrayList getOrderedPrimaryAttributeAndGroupingNodes() {
    // A new list on each call, in the preorder of getPathMap.
    return new ArrayList<>(getNodes());
  }

  /** A spec has no secondary specs. */
  public ArrayList getOrderedSecondaryAttributeAndGroupingNodes() {
    return new ArrayList();
  }

  public boolean isNew() {
    return id < 0;
  }

  public Object getAttributeValue(String name) {
    return attributes.get(name);
  }

  public void setAttributeValue(String name, Object value) {
    // Values are stored as texts, so Integer 12 becomes "12"; null or "" removes the attribute.
    if (value == null || value.toString().length() == 0) {
      attributes.remove(name);
    } else {
      attributes.put(name, value.toString());
    }
  }

  public INode getRootNode() {
    return root;
  }

  public INode getINode(int nodeId) {
    return find(root, nodeId);
  }

  /**
   * Depth-first in tree order, returning the first node with the id.
   */
  private static Node find(Node node, int nodeId) {
    if (node.getId() == nodeId) {
      return node;
    }
    for (Node child : node.getChildList()) {
      Node found = find(child, nodeId);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The node at the path; a path ending with '/' names the node before it (the spec's name and '/' its root). */
  public INode getINode(String path) {
    // One trailing slash is dropped, so "Item/" names the root of a spec called "Item".
    if (path != null && path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return (INode) getPathMap().get(path);
  }

  public HashMap getPathMap() {
    // Rebuilt by walking the whole tree on every call. The preorder puts each node before its
    // children and keeps sibling order.
    LinkedHashMap<String, Node> map = new LinkedHashMap<>();
    collect(root, map);
    return map;
  }

  private static void collect(Node node, Map<String, Node> map) {
    map.put(node.getPath(), node);
    for (Node child : node.getChildList()) {
      collect(child, map);
    }
  }

  public int getNodeIdFromPath(String path) {
    INode node = getINode(path);
    return node == null ? -1 : node.getId();
  }

  /** Every node of the spec but the root, in the order of the tree. */
  public List<Node> getNodes() {
    List<Node> nodes = new ArrayList<>();
    for (Object n : getPathMap().values()) {
      if (n != root) {
        nodes.add((Node) n);
      }
    }
    return nodes;
  }

  public int getPrimaryKeyAttribute() {
    // The value is a node id; -1 when the attribute is unset.
    return StringUtils.checkInt(attributes.get(SpecAttributeEnum.PRIMARY_KEY_ENUM.db), -1);
  }

  /** The spec's primary key node, or null. */
  public INode getPrimaryKeyNode() {
    int pk = getPrimaryKeyAttribute();
    return pk == -1 ? null : getINode(pk);
  }

  /** Whether a node was made by another spec (so this spec only holds its place). */
  public boolean isForeign(INode node) {
    // A node is foreign when it is not the root and its spec id is set and differs from this
    // spec's id. Nodes made while the spec was unsaved carry -1 and count as its own.
    return node != root && node.getSpecId() != -1 && node.getSpecId() != id;
  }

  /** Whether a node is not in the database yet. */
  public boolean isNewNode(INode node) {
    // True for nodes added since the last read or write, because write resets the stored ids.
    return !storedNodeIds.contains(node.getId());
  }

  public IMutableNode newNode(String parentPath, String nodeName, String type) throws AustinException {
    Node parent = (Node) getINode(parentPath);
    if (parent == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC, new Object[] {parentPath}));
    }
    // Only the root or a grouping node may hold children.
    if (parent != root && parent.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
      throw new AustinException("Only a grouping attribute holds other attributes: " + parent.getPath());
    }
    checkNodeName(parent, nodeName, null);
    // The node takes this spec's id as its spec id, which is -1 on an unsaved spec.
    Node node = new Node(this, nextNodeId(ctx), id, nodeName.trim());
    // A null type gives a STRING node.
    node.setAttributeValue(SchemaFacetEnum.TYPE_ENUM.db, type == null ? BasicTypeEnum.STRING_ENUM.db : type);
    node.setParent(parent);
    parent.getChildList().add(node);
    return node;
  }

  private void checkNodeName(Node parent, String nodeName, Node self) throws AustinException {
    // Refuses blank names, names with '/', and names that a sibling other than self already uses.
    // Names are trimmed and compared case-sensitively, so "Name" and "name" may both exist.
    if (nodeName == null || nodeName.trim().length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME));
    }
    if (nodeName.indexOf('/') >= 0) {
      throw new AustinException(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS) + ": /");
    }
    for (Node sibling : parent.getChildList()) {
      if (sibling != self && sibling.getName().equals(nodeName.trim())) {
        throw new AustinException("Duplicate attribute: " + parent.getPath() + "/" + nodeName.trim());
      }
    }
  }

  /** Renames a node; refused as newNode refuses a name. */
  public void renameNode(IMutableNode node, String nodeName) throws AustinException {
    Node n = (Node) node;
    // The root's name comes from the spec, so it is not renamed here; the same name is a no-op.
    if (n == root || n.getName().equals(nodeName)) {
      return;
    }
    checkNodeName((Node) n.getParent(), nodeName, n);
    n.setName(nodeName.trim());
  }

  public void removeNode(String path) {
    Node node = (Node) getINode(path);
    // An unknown path or the root path is ignored.
    if (node == null || node == root) {
      return;
    }
    ((Node) node.getParent()).getChildList().remove(node);
    // The primary key is dropped when the removed node was the key, or when the key node is no
    // longer in the tree. For example, removing a group that holds the key takes the key out with
    // it.
    if (node.getId() == getPrimaryKeyAttribute() || getINode(getPrimaryKeyAttribute()) == null) {
      attributes.remove(SpecAttributeEnum.PRIMARY_KEY_ENUM.db);
    }
  }

  public INode addSubNode(INode node) throws AustinException {
    // Returns null for a null node, a root, or a node whose id is already in this tree.
    if (node == null || node.getParent() == null || getINode(node.getId()) != null) {
      return null;
    }
    // The parent is found by the same relative path under this spec. A node at "Other/G/X" goes
    // under "ThisSpec/G", and the call returns null when no such node exists.
    String parentRelative = node.getParent().getRelativePath();
    Node parent = (Node) (parentRelative.length() == 0 ? root : getINode(name + "/" + parentRelative));
    if (parent == null) {
      return null;
    }
    checkNodeName(parent, node.getName(), null);
    // Only this node is copied, keeping its id and spec id, so a node another spec made is foreign
    // here.
    Node copy = ((Node) node).copyFor(this);
    copy.setParent(parent);
    parent.getChildList().add(copy);
    return copy;
  }

  /**
   * Puts the nodes of a sub spec (its nodes, not copies: they stay the sub spec's) under the node
   * at the path, with the nodes below them.
   */
  public void addSubSpec(String parentPath, Spec subSpec) throws AustinException {
    Node parent = (Node) getINode(parentPath);
    if (parent == null || subSpec == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC, new Object[] {parentPath}));
    }
    if (subSpec.getId() == id) {
      throw new AustinException("A spec cannot hold itself: " + name);
    }
    // Every top node is checked before any is attached, so a refusal leaves this tree unchanged.
    for (Node child : subSpec.root.getChildList()) {
      if (getINode(child.getId()) != null) {
        throw new AustinException("The spec holds this sub spec attribute already: " + child.getPath());
      }
      checkNodeName(parent, child.getName(), null);
    }
    for (Node child : subSpec.root.getChildList()) {
      attach(parent, child);
    }
  }

  /**
   * attach copies each node, with its id and spec id, and recurses so the subtree keeps its shape.
   * The copies therefore read as foreign here when the sub spec made them.
   */
  private void attach(Node parent, Node node) {
    Node copy = node.copyFor(this);
    copy.setParent(parent);
    parent.getChildList().add(copy);
    for (Node child : node.getChildList()) {
      attach(copy, child);
    }
  }

  /**
   * Checks run in order and the first failure throws: the name, then the type, then uniqueness,
   * then each node, then the primary key.
   */
  public void validate() throws AustinException {
    if (name.length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME));
    }
    if (name.indexOf('/') >= 0) {
      throw new AustinException(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS) + ": /");
    }
    if (SpecTypeEnum.getEnumFromDbName(getType()) == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_TYPE_SPECIFIED));
    }
    // The database is queried for a clash only for a new spec or after a rename; a name used by
    // another spec of this company or of company -2 is refused.
    if (isNew() || !name.equals(storedName)) {
      int other = idByName(ctx, name, companyId);
      if (other != -1 && other != id) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_SPEC_WITH_NAME_EXISTS_TRY_ANOTHER_ONE));
      }
    }
    boolean hasLeaf = false;
    for (Node node : getNodes()) {
      validateNode(node);
      // Records whether any node holds a value rather than other nodes.
      hasLeaf |= node.getAttrType() != BasicTypeEnum.GROUPING_ENUM;
    }
    String type = getType();
    // Primary and lookup specs with at least one value node need a primary key.
    if (hasLeaf && (SpecTypeEnum.PRIMARY_SPEC_ENUM.db.equals(type) || SpecTypeEnum.LKP_SPEC_ENUM.db.equals(type))) {
      Node pk = (Node) getPrimaryKeyNode();
      if (pk == null) {
        throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_FOR_PRIMARY_KEY_SPEC_SPECIFY_PATH_OF_PRIMARY_KEY));
      }
      // The key must be a value node that allows exactly one value; an unset MAX_OCCURRENCE counts
      // as 1.
      if (pk.getAttrType() == BasicTypeEnum.GROUPING_ENUM || pk.getMaxOccurrence() != 1) {
        throw new AustinException(ctx.getMessage(ResourceList.LOOKUP_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE) + ": "
            + pk.getPath());
      }
    }
  }

  private void validateNode(Node node) throws AustinException {
    Node parent = (Node) node.getParent();
    // Rechecks the name against the current siblings, excluding the node itself.
    checkNodeName(parent, node.getName(), node);
    if (parent != root && parent.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
      throw new AustinException("Only a grouping attribute holds other attributes: " + parent.getPath());
    }
    String type = (String) node.getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
    // TYPE must name a known type; here an unset TYPE is refused, even though getAttrType would
    // read it as STRING.
    if (BasicTypeEnum.getEnumFromDbName(type) == null) {
      throw new AustinException(ctx.getMessage(ResourceList.RENDER_INFO_INVALID_WIDGET_TYPE) + ": " + node.getPath()
          + " (" + type + ")");
    }
    for (String facet : NUMBER_FACETS) {
      String value = (String) node.getAttributeValue(facet);
      // Values such as "-3" or "x" are refused.
      if (value != null && StringUtils.checkInt(value.trim(), -1) < 0) {
        throw new AustinException(ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT,
            new Object[] {node.getPath() + " " + facet + " = " + value}));
      }
    }
    // MAX_OCCURRENCE must be at least 1 and MIN no greater: MIN 2 with MAX 1 is refused.
    if (node.getMaxOccurrence() < 1 || node.getMinOccurrence() > node.getMaxOccurrence()) {
      throw new AustinException(ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT, new Object[] {node.getPath()
          + " " + SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db + " / " + SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db}));
    }
    // MIN_VALUE and MAX_VALUE, when set, must parse as numbers.
    for (String facet : new String[] {SchemaFacetEnum.MIN_VALUE_ENUM.db, SchemaFacetEnum.MAX_VALUE_ENUM.db}) {
      String value = (String) node.getAttributeValue(facet);
      if (value != null) {
        try {
          Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
          throw new AustinException(ctx.getMessage(ResourceList.ITEM_INFO_ERROR_NUMERIC_FORMAT,
              new Object[] {node.getPath() + " " + facet + " = " + value}));
        }
      }
    }
    // A lookup table node must name its table.
    if (node.getAttrType() == BasicTypeEnum.LOOKUP_TABLE_ENUM
        && StringUtils.checkString((String) node.getAttributeValue(SchemaFacetEnum.LOOKUP_TABLE_ENUM.db), "").length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_LOOKUP_TABLE) + ": " + node.getPath());
    }
  }

  /**
   * Delete returns 1 or 0. An insert on a stored spec returns 0 without writing. Anything else
   * validates, writes and returns 1.
   */
  public int toDB(int action) throws AustinException {
    try {
      if (action == ACTION_DELETE) {
        return delete();
      }
      if (action == ACTION_INSERT && !isNew()) {
        return 0;
      }
      validate();
      write();
      return 1;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    } finally {
      // In every case, including refusals and exceptions, the spec's id is removed from the
      // SpecLoader cache.
      SpecLoader.getInstance().remove(id);
    }
  }

  private void write() throws SQLException, AustinException {
    boolean insert = isNew();
    if (insert) {
      // A new spec gets its id and version 1 before any child rows, which all carry that id.
      id = GenDb.nextVal(ctx, "spc_seq");
      versionId = 1;
      GenDb.update(ctx, "insert into spc (spc_id, spc_company_id, spc_name, spc_version_id, spc_modified)"
          + " values (?, ?, ?, ?, ?)", id, companyId, name, versionId, new Date());
    } else {
      // A stored spec moves to the next version. Its spa and noh rows are deleted and rewritten
      // from memory.
      versionId++;
      GenDb.update(ctx, "update spc set spc_name = ?, spc_version_id = ?, spc_modified = ? where spc_id = ?", name,
          versionId, new Date(), id);
      GenDb.update(ctx, "delete from spa where spa_spec_id = ?", id);
      GenDb.update(ctx, "delete from noh where noh_spec_id = ?", id);
    }
    for (Map.Entry<String, String> a : attributes.entrySet()) {
      GenDb.update(ctx, "insert into spa (spa_spec_id, spa_name, spa_value, spa_version_id) values (?, ?, ?, ?)", id,
          a.getKey(), a.getValue(), versionId);
    }
    Set<Integer> ids = new HashSet<>();
    // The root is written with the ROOTNODE type and the other nodes with TYPE. ids collects every
    // node id, foreign ones included.
    writeNode(root, NodeTypeEnum.ROOTNODE_ENUM.db, ids);
    for (Node node : getNodes()) {
      writeNode(node, NodeTypeEnum.TYPE_ENUM.db, ids);
    }
    writeHierarchy(root);
    // Any node that was stored but is not written now loses its agn rows for this spec, and is
    // deleted when no spec holds it.
    for (Integer old : storedNodeIds) {
      if (!ids.contains(old)) {
        GenDb.update(ctx, "delete from agn where agn_spec_id = ? and agn_node_id = ?", id, old);
        deleteNodeIfUnused(old);
      }
    }
    // The written ids become the stored set, so the next write compares against this tree.
    storedNodeIds.clear();
    storedNodeIds.addAll(ids);
    storedName = name;
  }

  private void writeNode(Node node, String nodType, Set<Integer> ids) throws SQLException {
    // The id is recorded before the foreign check, so a foreign node still held is not deleted.
    // Only the spec that made a node writes its rows.
    ids.add(node.getId());
    if (isForeign(node)) {
      return;
    }
    // nod_name holds the full path. The node row is updated, and inserted when no row exists yet.
    int updated = GenDb.update(ctx, "update nod set nod_name = ?, nod_version_id = ? where nod_id = ?", node.getPath(),
        versionId, node.getId());
    if (updated == 0) {
      GenDb.update(ctx, "insert into nod (nod_id, nod_spec_id, nod_name, nod_type, nod_version_id) values (?, ?, ?, ?, ?)",
          node.getId(), id, node.getPath(), nodType, versionId);
    }
    // The node's noa rows are replaced. An enumeration gives one row per value, ordered from 0;
    // any other attribute gives one row with order 0.
    GenDb.update(ctx, "delete from noa where noa_node_id = ?", node.getId());
    for (Iterator it = node.getAttributes().entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      List<?> values = e.getValue() instanceof List ? (List<?>) e.getValue() : java.util.Collections.singletonList(e.getValue());
      int order = 0;
      for (Object v : values) {
        GenDb.update(ctx, "insert into noa (noa_node_id, noa_name, noa_value, noa_order, noa_version_id) values (?, ?, ?, ?, ?)",
            node.getId(), e.getKey(), v == null ? null : v.toString(), order++, versionId);
      }
    }
  }

  private void writeHierarchy(Node parent) throws SQLException {
    // Each parent numbers its children from 0, and the recursion writes the tree in preorder.
    int order = 0;
    for (Node child : parent.getChildList()) {
      GenDb.update(ctx, "insert into noh (noh_spec_id, noh_parent_node_id, noh_child_node_id, noh_order, noh_version_id)"
          + " values (?, ?, ?, ?, ?)", id, parent.getId(), child.getId(), order++, versionId);
      writeHierarchy(child);
    }
  }

  /** Deletes a node that this spec made when no spec holds it any more. */
  private void deleteNodeIfUnused(int nodeId) throws SQLException, AustinException {
    // This runs after writeHierarchy, so the count includes this spec's new rows. The nod delete
    // also requires this spec's id, so nodes that another spec made are never deleted here.
    String[][] used = Rows.get(ctx, "select count(*) from noh where noh_child_node_id = ?", nodeId);
    if (used.length > 0 && "0".equals(used[0][0])) {
      GenDb.update(ctx, "delete from noa where noa_node_id = ?", nodeId);
      GenDb.update(ctx, "delete from nod where nod_id = ? and nod_spec_id = ?", nodeId, id);
    }
  }

  /**
   * Deletes the spec; refused (0) while a catalog or lookup table uses it or another spec holds
   * one of its nodes.
   */
  private int delete() throws SQLException, AustinException {
    if (isNew()) {
      return 0;
    }
    // Adds the catalogs that use this spec to the hierarchy rows of other specs that hold its
    // nodes; any total but "0" refuses the delete.
    String[][] users = Rows.get(ctx, "select (select count(*) from tctg_ctg_catalog where ctg_spec_id = ?)"
        + " + (select count(*) from noh join nod on nod_id = noh_child_node_id where nod_spec_id = ? and noh_spec_id <> ?)"
        + " from dual", id, id, id);
    if (!"0".equals(users[0][0])) {
      return 0;
    }
    // Rows go in order: hierarchy, node attributes, nodes, spec attributes, agn, and finally the
    // spec row.
    GenDb.update(ctx, "delete from noh where noh_spec_id = ?", id);
    GenDb.update(ctx, "delete from noa where noa_node_id in (select nod_id from nod where nod_spec_id = ?)", id);
    GenDb.update(ctx, "delete from nod where nod_spec_id = ?", id);
    GenDb.update(ctx, "delete from spa where spa_spec_id = ?", id);
    GenDb.update(ctx, "delete from agn where agn_spec_id = ?", id);
    GenDb.update(ctx, "delete from spc where spc_id = ?", id);
    return 1;
  }

  /** The id of the spec of this name of the company or of the shared company (-2), or -1. */
  public static int idByName(AustinContext ctx, String name, int companyId) throws AustinException {
    // getInt reads the first row, which may belong to company -2.
    return Rows.getInt(ctx, -1, "select spc_id from spc where spc_name = ? and spc_company_id in (?, -2)", name, companyId);
  }

  /** Reads a spec from the database, or null when there is none of this id. */
  public static Spec fromDB(AustinContext ctx, int specId) throws AustinException {
    {
      String[][] spc = Rows.get(ctx, "select spc_company_id, spc_name, spc_version_id from spc where spc_id = ?", specId);
      if (spc.length == 0) {
        return null;
      }
      Spec spec = new Spec(ctx);
      spec.id = specId;
      spec.companyId = Integer.parseInt(spc[0][0]);
      spec.name = spc[0][1];
      spec.storedName = spec.name;
      spec.versionId = Integer.parseInt(spc[0][2]);
      for (String[] a : Rows.get(ctx, "select spa_name, spa_value from spa where spa_spec_id = ?"
          + " and spa_next_version_id = " + CURRENT, specId)) {
        spec.attributes.put(a[0], a[1]);
      }
      Map<Integer, Node> nodes = new LinkedHashMap<>();
      // Loads the spec's root and every node that its current hierarchy names as a child,
      // including nodes that other specs made.
      for (String[] n : Rows.get(ctx, "select nod_id, nod_spec_id, nod_name from nod where nod_next_version_id = "
          + CURRENT + " and ((nod_spec_id = ? and nod_type = ?) or nod_id in (select noh_child_node_id from noh"
          + " where noh_spec_id = ? and noh_next_version_id = " + CURRENT + "))", specId, NodeTypeEnum.ROOTNODE_ENUM.db, specId)) {
        int nodeId = Integer.parseInt(n[0]);
        String path = n[2];
        // The name is the last path segment: "Item/G/X" gives "X".
        Node node = new Node(spec, nodeId, Integer.parseInt(n[1]), path.substring(path.lastIndexOf('/') + 1));
        nodes.put(nodeId, node);
      }
      String[][] root = Rows.get(ctx, "select nod_id from nod where nod_spec_id = ? and nod_type = ?"
          + " and nod_next_version_id = " + CURRENT, specId, NodeTypeEnum.ROOTNODE_ENUM.db);
      // When no root row exists, a new root is made with a fresh id.
      spec.root = root.length == 0 ? new Node(spec, nextNodeId(ctx), specId, "") : nodes.get(Integer.parseInt(root[0][0]));
      if (!nodes.isEmpty()) {
        // Attributes arrive in noa_order, so lists keep their saved order. Enumeration values pass
        // through addToAttributeValues, which trims them and drops blanks and duplicates.
        for (String[] a : Rows.get(ctx, "select noa_node_id, noa_name, noa_value from noa where noa_node_id in"
            + " (select nod_id from nod where (nod_spec_id = ? and nod_type = ?) or nod_id in (select noh_child_node_id"
            + " from noh where noh_spec_id = ?)) and noa_next_version_id = " + CURRENT + " order by noa_node_id, noa_order", specId, NodeTypeEnum.ROOTNODE_ENUM.db, specId)) {
          Node node = nodes.get(Integer.parseInt(a[0]));
          if (node != null) {
            if (Node.isListAttribute(a[1])) {
              node.addToAttributeValues(a[1], a[2]);
            } else {
              node.setAttributeValue(a[1], a[2]);
            }
          }
        }
      }
      // Children are appended in noh_order, giving the saved sibling order. Rows whose parent or
      // child was not loaded are skipped.
      for (String[] h : Rows.get(ctx, "select noh_parent_node_id, noh_child_node_id from noh where noh_spec_id = ?"
          + " and noh_next_version_id = " + CURRENT + " order by noh_order", specId)) {
        Node parent = nodes.get(Integer.parseInt(h[0]));
        Node child = nodes.get(Integer.parseInt(h[1]));
        if (parent != null && child != null) {
          child.setParent(parent);
          parent.getChildList().add(child);
        }
      }
      // Every loaded id, the root's included, counts as stored, so write can find nodes that were
      // taken out.
      spec.storedNodeIds.addAll(nodes.keySet());
      return spec;
    }
  }

  /** A copy of the spec to change, working with the context given. */
  public Spec copy(AustinContext context) {
    // The copy gets its own tree of copied nodes with the same ids. It keeps the stored state, so
    // writing the copy updates the same rows.
    Spec copy = new Spec(context);
    copy.id = id;
    copy.companyId = companyId;
    copy.name = name;
    copy.storedName = storedName;
    copy.versionId = versionId;
    copy.attributes.putAll(attributes);
    copy.root = root.copyFor(copy);
    copyChildren(root, copy.root, copy);
    copy.storedNodeIds.addAll(storedNodeIds);
    return copy;
  }

  private static void copyChildren(Node from, Node to, Spec spec) {
    for (Node child : from.getChildList()) {
      Node c = child.copyFor(spec);
      c.setParent(to);
      to.getChildList().add(c);
      copyChildren(child, c, spec);
    }
  }

  public String toString() {
    return name;
  }

  public ArrayList getOrderedAttributeList() {
    // The ids of the value nodes, as texts, in tree order.
    ArrayList<String> ids = new ArrayList<>();
    for (Object o : getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
        ids.add(String.valueOf(node.getId()));
      }
    }
    return ids;
  }

  public ArrayList getNodesWithAttributeValue(SchemaFacetEnum facet, String value) {
    ArrayList<INode> nodes = new ArrayList<>();
    for (Node node : getNodes()) {
      Object v = node.getAttributeValue(facet.db);
      // Values are compared through toString, so an enumeration's list matches only its list text.
      if (v != null && v.toString().equals(value)) {
        nodes.add(node);
      }
    }
    return nodes;
  }

  public boolean isLocalized() {
    for (Node node : getNodes()) {
      // Only the exact text "true" counts here, unlike Node.isLocalized.
      if ("true".equals(node.getAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db))) {
        return true;
      }
    }
    return false;
  }

  public java.util.Locale getDefaultLocale() {
    java.util.ArrayList<com.ibm.ccd.common.locale.AustinLocale> locales = ctx.getLocaleContext().getLocales();
    // The context's first locale, or the context locale when the list is empty.
    return locales.isEmpty() ? ctx.getLocaleContext().getLocale() : locales.get(0).getLocale();
  }

  public IMutableNode newNode(String path) throws AustinException {
    // The spec's own name returns the root, and an existing path returns its node. Otherwise the
    // last segment is made under the rest: "Item/G/X" makes X under "Item/G", and a path without
    // '/' makes a node under the root. A missing parent is not created; newNode throws instead.
    String p = path == null ? "" : path.trim();
    if (p.equals(name)) {
      return root;
    }
    INode there = getINode(p);
    if (there != null) {
      return (IMutableNode) there;
    }
    int slash = p.lastIndexOf('/');
    return newNode(slash < 0 ? name : p.substring(0, slash), slash < 0 ? p : p.substring(slash + 1), null);
  }
}
