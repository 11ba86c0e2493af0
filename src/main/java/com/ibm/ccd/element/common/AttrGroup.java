package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.NodeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;

/**
 * An attribute group (see IAttrGroup), kept in the tables agr (the group) and agn (its nodes,
 * agn_included telling how: L a node added by itself, R a node of a spec added as a whole, its
 * root included, N a node of such a spec taken out again).
 */
public class AttrGroup implements IAttrGroup, Serializable {

  /**
   * set only ever writes these three values; holds counts L and R as held and N as not held.
   */
  public static final String INCLUDED_NODE = "L";
  public static final String INCLUDED_SPEC = "R";
  public static final String EXCLUDED = "N";

  /**
   * Rows of agn and noh are read and updated only where their next version id equals this value.
   */
  private static final int CURRENT = Spec.CURRENT;

  private final int companyId;
  private int id;
  private String name;
  private final AttributeGroupTypeEnum type;
  private String description;
  private Set<Locale> locales;

  public AttrGroup(int companyId, int id, String name, AttributeGroupTypeEnum type, String description) {
    this.companyId = companyId;
    this.id = id;
    // Names are kept trimmed and never null.
    this.name = name == null ? "" : name.trim();
    // A null type becomes GENERAL_ENUM, so type.db in save always has a value.
    this.type = type == null ? AttributeGroupTypeEnum.GENERAL_ENUM : type;
    this.description = description;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getVersionId() {
    return CURRENT;
  }

  public String getDescription() {
    return description;
  }

  public AttributeGroupTypeEnum getType() {
    return type;
  }

  @SuppressWarnings("unchecked")
  public void setLocales(Set locales) {
    this.locales = locales;
  }

  public Set getLocales(AustinContext ctx) throws AustinException {
    // Locales are read once and kept; later calls return the same set without going back to the
    // table.
    if (locales == null) {
      locales = csvToLocales(getLocalesFromDb(ctx, id, CURRENT));
    }
    return locales;
  }

  private static Set<Locale> csvToLocales(String csv) {
    Set<Locale> set = new HashSet<>();
    // Each entry splits on "_": "de_DE_x" gives Locale("de", "DE", "x") and "fr" gives
    // Locale("fr"). An entry with an empty language part, such as "_US", is dropped.
    for (String s : StringUtils.getSetForCSVString(csv)) {
      String[] parts = s.trim().split("_");
      if (parts[0].length() > 0) {
        set.add(new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
      }
    }
    return set;
  }

  private String localesCsv() {
    StringBuilder csv = new StringBuilder();
    if (locales != null) {
      for (Iterator<Locale> it = locales.iterator(); it.hasNext();) {
        // Locale.toString writes the same "de_DE" form that csvToLocales reads back. Unset locales
        // are saved as "".
        csv.append(csv.length() == 0 ? "" : ",").append(it.next());
      }
    }
    return csv.toString();
  }

  public void save(AustinContext ctx) throws AustinException {
    try {
      // An id still at the default marks a group never saved. It takes the next agr_seq value
      // first, so the id changes on the first save.
      if (id == Checks.ATTR_GROUP_ID_DEFAULT_VALUE) {
        id = GenDb.nextVal(ctx, "agr_seq");
        GenDb.update(ctx, "insert into agr (agr_attr_group_id, agr_company_id, agr_attr_group_name, agr_type, agr_desc,"
            + " agr_locales) values (?, ?, ?, ?, ?, ?)", id, companyId, name, type.db, description, localesCsv());
      } else {
        // An update never changes the group's type or company.
        GenDb.update(ctx, "update agr set agr_attr_group_name = ?, agr_desc = ?, agr_locales = ? where agr_attr_group_id = ?"
            + " and agr_company_id = ?", name, description, localesCsv(), id, companyId);
      }
      // The cached copy is dropped so that the next getById reads the row just written.
      AttrGroupCache.getInstance().remove(id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** The group of this id of the session's company, or null. */
  public static IAttrGroup getById(AustinContext ctx, int id) throws AustinException {
    AttrGroup group = (AttrGroup) AttrGroupCache.getInstance().get(id);
    // A cached group of another company is not returned; the row is read again for the session's
    // company.
    if (group == null || group.companyId != ctx.getCompanyId()) {
      String[][] rows = Rows.get(ctx, "select agr_company_id, agr_attr_group_name, agr_type, agr_desc, agr_locales from agr"
          + " where agr_attr_group_id = ? and agr_company_id = ?", id, ctx.getCompanyId());
      if (rows.length == 0) {
        return null;
      }
      group = new AttrGroup(Integer.parseInt(rows[0][0]), id, rows[0][1],
          AttributeGroupTypeEnum.getEnumFromDbName(rows[0][2]), rows[0][3]);
      // Setting locales here means getLocales will not query the table again for this group.
      group.locales = csvToLocales(rows[0][4]);
      AttrGroupCache.getInstance().put(id, group);
    }
    return group;
  }

  /** The id of the session's company's group of this name, or ATTR_GROUP_ID_DEFAULT_VALUE. */
  public static int getIdByName(AustinContext ctx, String name) throws AustinException {
    return Rows.getInt(ctx, Checks.ATTR_GROUP_ID_DEFAULT_VALUE,
        "select agr_attr_group_id from agr where agr_company_id = ? and agr_attr_group_name = ?", ctx.getCompanyId(), name);
  }

  /** The locales of a group, comma separated ("" for none). */
  public static String getLocalesFromDb(AustinContext ctx, int id, int versionId) throws AustinException {
    // The row is looked up by id alone; versionId takes no part in it.
    String[][] rows = Rows.get(ctx, "select agr_locales from agr where agr_attr_group_id = ?", id);
    // A missing row and a null column both give "".
    return rows.length == 0 ? "" : StringUtils.checkString(rows[0][0], "");
  }

  /** Deletes a group with its nodes (and the inheritance rules' uses of it). */
  public static void delete(AustinContext ctx, int id) throws AustinException {
    try {
      // Rows that refer to the group go before the group itself. Only a zero count on the agr
      // delete throws, either when there is no such group or when it belongs to another company.
      GenDb.update(ctx, "delete from agn where agn_attr_group_id = ? and agn_company_id = ?", id, ctx.getCompanyId());
      GenDb.update(ctx, "delete from tctg_ihg_inheritance_group where ihg_attr_group_id = ?", id);
      if (GenDb.update(ctx, "delete from agr where agr_attr_group_id = ? and agr_company_id = ?", id, ctx.getCompanyId()) == 0) {
        throw new AustinException("No attribute collection " + id);
      }
      AttrGroupCache.getInstance().remove(id);
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** How the group holds a node of a spec (agn_included), or null. */
  private static String included(AustinContext ctx, int groupId, int specId, int nodeId) throws AustinException {
    // Only the row at CURRENT counts; null means the group has no row for this node.
    String[][] rows = Rows.get(ctx, "select agn_included from agn where agn_attr_group_id = ? and agn_spec_id = ?"
        + " and agn_node_id = ? and agn_next_version_id = " + CURRENT, groupId, specId, nodeId);
    return rows.length == 0 ? null : rows[0][0];
  }

  /** Whether the group holds a node of a spec. */
  public static boolean holds(AustinContext ctx, int groupId, int specId, int nodeId) throws AustinException {
    String included = included(ctx, groupId, specId, nodeId);
    // An N row marks a node taken out of a spec held whole, so it is not held.
    return included != null && !EXCLUDED.equals(included);
  }

  private static void set(AustinContext ctx, int groupId, int specId, int nodeId, String included) throws AustinException {
    try {
      // The existing row is updated, and a row is inserted only when the update matched none.
      if (GenDb.update(ctx, "update agn set agn_included = ? where agn_attr_group_id = ? and agn_spec_id = ? and agn_node_id = ?"
          + " and agn_next_version_id = " + CURRENT, included, groupId, specId, nodeId) == 0) {
        GenDb.update(ctx, "insert into agn (agn_attr_group_id, agn_company_id, agn_spec_id, agn_node_id, agn_included)"
            + " values (?, ?, ?, ?, ?)", groupId, ctx.getCompanyId(), specId, nodeId, included);
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  private static void checkGroup(AustinContext ctx, int groupId) throws AustinException {
    // getById is bound to the session's company, so a group of another company is refused as well.
    if (getById(ctx, groupId) == null) {
      throw new AustinException("No attribute collection " + groupId);
    }
  }

  /** Adds the nodes picked one by one. */
  public static void add(AustinContext ctx, int groupId, StaticAttributeSelection selection) throws AustinException {
    checkGroup(ctx, groupId);
    for (SpecNodeId n : selection.getNodes()) {
      addNode(ctx, groupId, n);
    }
  }

  private static void addNode(AustinContext ctx, int groupId, SpecNodeId n) throws AustinException {
    // The node must be in the spec's hierarchy (noh) at some version, or nothing is written.
    if (Rows.getInt(ctx, 0, "select count(*) from noh where noh_spec_id = ? and noh_child_node_id = ?", n.getSpecId(),
        n.getNodeId()) == 0) {
      throw new AustinException("No node " + n.getNodeId() + " in spec " + n.getSpecId());
    }
    String included = included(ctx, groupId, n.getSpecId(), n.getNodeId());
    // A node with no row becomes L. A node taken out of its spec (N) goes back to R, and so
    // rejoins the spec. L and R rows are left as they are.
    if (included == null) {
      set(ctx, groupId, n.getSpecId(), n.getNodeId(), INCLUDED_NODE);
    } else if (EXCLUDED.equals(included)) {
      set(ctx, groupId, n.getSpecId(), n.getNodeId(), INCLUDED_SPEC);
    }
  }

  /** Adds the nodes that a search finds; the first one added (spec id, node id), or -1s. */
  public static int[] add(AustinContext ctx, int groupId, AttributeSelection selection) throws AustinException {
    checkGroup(ctx, groupId);
    List<SpecNodeId> nodes = selection.getNodes();
    for (SpecNodeId n : nodes) {
      addNode(ctx, groupId, n);
    }
    // The first node found is reported even when the group already held it.
    return nodes.isEmpty() ? new int[] {-1, -1} : new int[] {nodes.get(0).getSpecId(), nodes.get(0).getNodeId()};
  }

  /** Adds the specs that a search finds, each as a whole; the first spec's id, or -1. */
  public static int addDynamicSpecs(AustinContext ctx, int groupId, AttributeSelection selection) throws AustinException {
    checkGroup(ctx, groupId);
    List<Integer> specIds = selection.getSpecIds();
    for (int specId : specIds) {
      addSpec(ctx, groupId, specId);
    }
    // The first spec found is reported even when it was already in the group.
    return specIds.isEmpty() ? -1 : specIds.get(0);
  }

  private static void addSpec(AustinContext ctx, int groupId, int specId) throws AustinException {
    // A spec without a root node is skipped without an error.
    int root = Rows.getInt(ctx, -1, "select nod_id from nod where nod_spec_id = ? and nod_type = ?", specId,
        NodeTypeEnum.ROOTNODE_ENUM.db);
    if (root == -1) {
      return;
    }
    set(ctx, groupId, specId, root, INCLUDED_SPEC);
    for (String[] r : Rows.get(ctx, "select noh_child_node_id from noh where noh_spec_id = ? and noh_next_version_id = "
        + CURRENT, specId)) {
      int nodeId = Integer.parseInt(r[0]);
      // Nodes added by themselves stay L, so taking the spec out later keeps them. All other
      // nodes, N included, become R.
      if (!INCLUDED_NODE.equals(included(ctx, groupId, specId, nodeId))) {
        set(ctx, groupId, specId, nodeId, INCLUDED_SPEC);
      }
    }
  }

  /** Takes out the nodes picked one by one (the root of a spec takes out the whole spec). */
  public static void remove(AustinContext ctx, int groupId, StaticAttributeSelection selection) throws AustinException {
    checkGroup(ctx, groupId);
    for (SpecNodeId n : selection.getNodes()) {
      removeNode(ctx, groupId, n);
    }
  }

  private static void removeNode(AustinContext ctx, int groupId, SpecNodeId n) throws AustinException {
    String included = included(ctx, groupId, n.getSpecId(), n.getNodeId());
    try {
      // Whether the node is a root is checked by its node id alone.
      boolean root = Rows.getInt(ctx, 0, "select count(*) from nod where nod_id = ? and nod_type = ?", n.getNodeId(),
          NodeTypeEnum.ROOTNODE_ENUM.db) > 0;
      // Taking out the root of a spec held whole deletes every row of that spec except the L rows,
      // so nodes added by themselves stay. Any other R node is only marked N.
      if (INCLUDED_SPEC.equals(included) && root) {
        GenDb.update(ctx, "delete from agn where agn_attr_group_id = ? and agn_spec_id = ? and agn_included <> ?", groupId,
            n.getSpecId(), INCLUDED_NODE);
      } else if (INCLUDED_SPEC.equals(included)) {
        set(ctx, groupId, n.getSpecId(), n.getNodeId(), EXCLUDED);
      } else if (included != null) {
        // An L or N row is deleted. A node with no row is left alone.
        GenDb.update(ctx, "delete from agn where agn_attr_group_id = ? and agn_spec_id = ? and agn_node_id = ?", groupId,
            n.getSpecId(), n.getNodeId());
      }
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }

  /** Takes out the nodes (or, with specOnly, the whole specs) that a search finds. */
  public static void remove(AustinContext ctx, int groupId, AttributeSelection selection) throws AustinException {
    checkGroup(ctx, groupId);
    // specOnly deletes every row of each spec found, L rows too, unlike taking out a root node.
    if (selection.isSpecOnly()) {
      try {
        for (int specId : selection.getSpecIds()) {
          GenDb.update(ctx, "delete from agn where agn_attr_group_id = ? and agn_spec_id = ?", groupId, specId);
        }
      } catch (SQLException e) {
        throw new AustinException(e.getMessage(), e);
      }
    } else {
      for (SpecNodeId n : selection.getNodes()) {
        removeNode(ctx, groupId, n);
      }
    }
  }

  /** The nodes that a group holds. */
  public static List<SpecNodeId> getNodes(AustinContext ctx, int groupId) throws AustinException {
    List<SpecNodeId> nodes = new java.util.ArrayList<>();
    // Read from agd, not agn, in the order the query returns.
    for (String[] r : Rows.get(ctx, "select agd_spec_id, agd_node_id from agd where agd_attr_group_id = ?", groupId)) {
      nodes.add(new SpecNodeId(Integer.parseInt(r[0]), Integer.parseInt(r[1])));
    }
    return nodes;
  }

  // the groups that the views and the access privileges of catalogs and hierarchies are made of
  private static ArrayList<String[]> idNames(AustinContext ctx, String sql, Object... params) throws SQLException {
    // Each row becomes {id, name}, both as text.
    return new ArrayList<>(java.util.Arrays.asList(GenDb.query(ctx, String[].class,
        rs -> new String[] { rs.getString(1), rs.getString(2) }, sql, params)));
  }

  /** The attribute groups of a type of the effective company, each as its id and name, by name. */
  public static List getAllAttrGroupIdNameByType(AustinContext ctx, AttributeGroupTypeEnum type) throws SQLException {
    // Sorted by name, ignoring case.
    return idNames(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_company_id = ?"
        + " and agr_type = ? order by upper(agr_attr_group_name)", ctx.getCompanyId(), type.db);
  }

  /** The attribute groups (id and name each) of the ids given (Strings or numbers), in their order. */
  public static ArrayList getNamesByIds(AustinContext ctx, List ids) throws SQLException {
    ArrayList<String[]> groups = new ArrayList<>();
    for (Object id : ids) {
      // Ids are trimmed text, so "12" and 12 both work; text that is not a number throws
      // NumberFormatException. Ids with no group are skipped.
      String name = getNameById(ctx, Integer.parseInt(String.valueOf(id).trim()));
      if (name != null) {
        groups.add(new String[] { String.valueOf(id).trim(), name });
      }
    }
    return groups;
  }

  /** The name of the attribute group of this id, or null. */
  public static String getNameById(AustinContext ctx, int id) throws SQLException {
    // Looked up by id alone, for any company.
    List<String[]> groups = idNames(ctx, "select agr_attr_group_id, agr_attr_group_name from agr where agr_attr_group_id = ?",
        id);
    return groups.isEmpty() ? null : groups.get(0)[1];
  }

  // a node added to or taken out of a group on its own (node_group_associations.jsp)
  /** Adds a node of a spec to a group; with check, a group that does not exist is refused. */
  public static void add(AustinContext ctx, int groupId, SpecNodeId node, boolean check) throws AustinException {
    // With check false, the group is not looked up, though addNode still requires the node to
    // exist in its spec.
    if (check) {
      checkGroup(ctx, groupId);
    }
    addNode(ctx, groupId, node);
  }

  /** Takes a node of a spec out of a group; with check, a group that does not exist is refused. */
  public static void remove(AustinContext ctx, int groupId, SpecNodeId node, boolean check) throws AustinException {
    if (check) {
      checkGroup(ctx, groupId);
    }
    removeNode(ctx, groupId, node);
  }
}
