/*
 * Holds a spec map in memory: its type, name, source and destination containers, and a mapping per
 * destination node, so each destination node has at most one source. fromDB builds a map from its
 * row and its mapping rows, addMapping edits the mappings, displayAddModTable writes one edit or
 * view row per destination leaf, and toDB deletes the map or validates and writes it. The test
 * type.num <= 2 picks a spec as source, otherwise a catalog; fromDB, code and toDB all use it, so
 * they must agree. Saving always replaces the whole set of mapping rows.
 */
package com.ibm.ccd.content.common;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A spec map (see ISpecMap), kept in tctg_smp_spec_map with its mappings in
 * tctg_sma_spec_map_attribute. A source or destination is a spec (which is its own container)
 * or a catalog. In the map's table each destination attribute has a hidden field ita_ID holding
 * the code of its source attribute ("-1|spec id|node id" from a spec, "catalog id|-1|node id"
 * from a catalog, "" for none), the source's name in ita_ID_name, and its script in ita_ID_script.
 */
public class SpecMap implements ISpecMap, Serializable {

  /** A mapping: where a destination attribute's value comes from. */
  private static final class Mapping implements Serializable {
    /**
     * The id of the source container, a spec id or a catalog id.
     */
    final int srcContainerId;
    final int srcNodeId;
    final int dstContainerId;
    final int dstNodeId;
    final String script;

    Mapping(int srcContainerId, int srcNodeId, int dstContainerId, int dstNodeId, String script) {
      this.srcContainerId = srcContainerId;
      this.srcNodeId = srcNodeId;
      this.dstContainerId = dstContainerId;
      this.dstNodeId = dstNodeId;
      this.script = script;
    }
  }

  /**
   * Not serialized, so a deserialized map has a null context.
   */
  private final transient AustinContext ctx;
  /**
   * -1 until toDB inserts the map; toDB tests id < 0 to choose insert over update.
   */
  private int id = -1;
  private String name = "";
  private final SpecMapType type;
  private final IContainer source;
  private final IContainer destination;
  /**
   * Keyed by destination node id; the insertion order is the order toDB writes the mappings.
   */
  private final Map<Integer, Mapping> mappings = new LinkedHashMap<>();
  /** The version of the map's row; 0 until it is kept. */
  private int versionId;

  /**
   * Both containers must be IContainer or null, or the casts throw ClassCastException.
   */
  public SpecMap(AustinContext ctx, SpecMapType type, Object source, Object destination) {
    this.ctx = ctx;
    this.type = type;
    this.source = (IContainer) source;
    this.destination = (IContainer) destination;
  }

  /** The map of this id of the session's company, or null. */
  public static SpecMap fromDB(AustinContext ctx, int mapId) throws AustinException {
    // The company filter makes a map of another company read as null.
    String[][] r = Rows.get(ctx, "select smp_name, smp_type, smp_catalog_id, smp_src_spec_id, smp_dst_spec_id, smp_dst_catalog_id,"
        + " smp_version_id from tctg_smp_spec_map where smp_id = ? and smp_company_id = ?", mapId, ctx.getCompanyId());
    if (r.length == 0) {
      return null;
    }
    SpecMapType type = SpecMapType.getEnumFromDbName(r[0][1]);
    // A spec source comes from smp_src_spec_id, a catalog source from smp_catalog_id.
    Object src = type.num <= 2 ? SpecLoader.getInstance().getSpec(ctx, Integer.parseInt(r[0][3]))
        : Catalog.fromDB(ctx, Integer.parseInt(r[0][2]));
    // The destination is a catalog whenever smp_dst_catalog_id is not -1, otherwise the spec of
    // smp_dst_spec_id.
    Object dst = Integer.parseInt(r[0][5]) != -1 ? Catalog.fromDB(ctx, Integer.parseInt(r[0][5]))
        : SpecLoader.getInstance().getSpec(ctx, Integer.parseInt(r[0][4]));
    SpecMap map = new SpecMap(ctx, type, src, dst);
    map.id = mapId;
    map.name = r[0][0];
    map.versionId = Integer.parseInt(r[0][6]);
    // Loading goes through addMapping, so a source node of -1 or a blank script is treated as it
    // is when editing.
    for (String[] m : Rows.get(ctx, "select sma_src_container_id, sma_src_node_id, sma_dst_container_id, sma_dst_node_id,"
        + " sma_script from tctg_sma_spec_map_attribute where sma_spec_map_id = ?", mapId)) {
      map.addMapping(Integer.parseInt(m[0]), Integer.parseInt(m[1]), Integer.parseInt(m[2]), Integer.parseInt(m[3]), m[4]);
    }
    return map;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    // Null becomes "" and names are trimmed; toDB refuses an empty name.
    this.name = name == null ? "" : name.trim();
  }

  public String getType() {
    return type == null ? null : type.db;
  }

  public SpecMapType getMapType() {
    return type;
  }

  public IContainer getSrcObject() {
    return source;
  }

  public IContainer getDstObject() {
    return destination;
  }

  public int getVersionId() {
    return versionId;
  }

  /**
   * No container or no spec gives an empty list; a catalog lists its spec's attributes through the
   * catalog, a spec through the spec itself.
   */
  private static ArrayList<CategorySpecAttrib> nodes(AustinContext ctx, IContainer container, boolean leavesOnly) {
    if (container == null || container.getSpec() == null) {
      return new ArrayList<>();
    }
    if (container instanceof ICatalog) {
      return CategorySpecAttrib.getCtgSpecAttribs(ctx, (ICatalog) container, leavesOnly, false);
    }
    return CategorySpecAttrib.getSpecAttribs(container.getSpec(), -1, leavesOnly);
  }

  public ArrayList getOrderedSrcObjectNodes(boolean leavesOnly) {
    return nodes(ctx, source, leavesOnly);
  }

  public ArrayList getOrderedDstObjectNodes(boolean leavesOnly) {
    return nodes(ctx, destination, leavesOnly);
  }

  public void addMapping(int srcContainerId, int srcNodeId, int dstContainerId, int dstNodeId, String script) {
    // A source node of -1 clears the destination's mapping.
    if (srcNodeId == -1) {
      mappings.remove(dstNodeId);
    } else {
      // A new mapping replaces any earlier one for the node; the script is trimmed and a blank one
      // stored as null, e.g. " x " gives "x" and "  " gives null.
      mappings.put(dstNodeId, new Mapping(srcContainerId, srcNodeId, dstContainerId, dstNodeId,
          script == null || script.trim().length() == 0 ? null : script.trim()));
    }
  }

  /** The id of the source node mapped onto a destination node, or -1. */
  public int getSourceNodeId(int dstNodeId) {
    Mapping m = mappings.get(dstNodeId);
    return m == null ? -1 : m.srcNodeId;
  }

  /** The code of a source attribute in the map's fields. */
  private String code(int nodeId) {
    // A null type counts as spec-sourced; with source 12 and node 7 the code is "-1|12|7" from a
    // spec and "12|-1|7" from a catalog.
    boolean fromSpec = type == null || type.num <= 2;
    int containerId = source == null ? -1 : source.getId();
    return fromSpec ? "-1|" + containerId + "|" + nodeId : containerId + "|-1|" + nodeId;
  }

  public void displayAddModTable(TableBean table, String formName, boolean viewOnly, ArrayList addedAttributes,
      boolean addAttributes) throws AustinException {
    // A copy, so adding attributes leaves the ordered node list untouched; only leaves are shown.
    ArrayList<CategorySpecAttrib> rows = new ArrayList<>(getOrderedDstObjectNodes(true));
    if (addedAttributes != null) {
      for (Object o : addedAttributes) {
        rows.add((CategorySpecAttrib) o);
      }
    }
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATEGORY_INFO_NO_ATTRIBUTES));
    ISpec srcSpec = source == null ? null : source.getSpec();
    for (CategorySpecAttrib dst : rows) {
      String field = "ita_" + dst.getId();
      Mapping m = mappings.get(dst.getId());
      // The source name is looked up in the source's spec; without a mapping or node the cell
      // stays empty.
      INode srcNode = m == null || srcSpec == null ? null : srcSpec.getINode(m.srcNodeId);
      String srcName = srcNode == null ? "" : srcNode.getPath();
      String sourceCell;
      String scriptCell;
      if (viewOnly) {
        sourceCell = StringUtils.escapeForHTML(srcName);
        scriptCell = StringUtils.escapeForHTML(m == null || m.script == null ? "" : m.script);
      } else {
        // The select button hands the name and code fields to popup_, and the remove button to
        // clear_mapping, which displayJS defines.
        sourceCell = "<input type=hidden name=" + field + " value='" + (srcNode == null ? "" : code(srcNode.getId())) + "'>"
            + "<input type=text readonly size=30 name=" + field + "_name value='" + StringUtils.escapeForHTML(srcName) + "'> "
            + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_SELECT_BUTTON),
                "onclick='popup_(document." + formName + "." + field + "_name, document." + formName + "." + field
                    + "); return false'", true)
            + UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_REMOVE),
                "onclick='clear_mapping(document." + formName + "." + field + "_name, document." + formName + "." + field
                    + "); return false'", true);
        scriptCell = "<input type=text size=30 name=" + field + "_script value='"
            + StringUtils.escapeForHTML(m == null || m.script == null ? "" : m.script) + "'>";
      }
      // Columns: source, script, destination name, destination type (null type shown as "").
      table.addRow(new String[] {sourceCell, scriptCell, StringUtils.escapeForHTML(dst.getDisplayAttributeName()),
          StringUtils.escapeForHTML(StringUtils.checkString(dst.getType(), ""))});
    }
  }

  /**
   * Must be written into the page for the remove buttons to work.
   */
  public String displayJS() {
    return "<script language='JavaScript'>\nfunction clear_mapping(handle1, handle2) { handle1.value = ''; handle2.value = ''; }\n"
        + "</script>\n";
  }

  public int toDB(int action) throws AustinException {
    try {
      // Action 1 deletes mappings then the map row and returns how many map rows went.
      if (action == 1) {
        GenDb.update(ctx, "delete from tctg_sma_spec_map_attribute where sma_spec_map_id = ?", id);
        return GenDb.update(ctx, "delete from tctg_smp_spec_map where smp_id = ? and smp_company_id = ?", id, ctx.getCompanyId());
      }
      if (name.length() == 0) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_MAP_NAME_ONE));
      }
      if (source == null || destination == null) {
        throw new AustinException(ctx.getMessage(ResourceList.SPEC_ERROR_REQUIRED_INFORMATION_NOT_AVAILABLE));
      }
      // Names are unique per company; -1 means no map has this name.
      int other = Rows.getInt(ctx, -1, "select smp_id from tctg_smp_spec_map where smp_company_id = ? and smp_name = ?",
          ctx.getCompanyId(), name);
      if (other != -1 && other != id) {
        // 0 reports the name taken by another map; nothing is written.
        return 0;
      }
      // type must be non-null here, or this line throws NullPointerException.
      boolean fromSpec = type.num <= 2;
      boolean toCatalog = destination instanceof ICatalog;
      if (id < 0) {
        id = GenDb.nextVal(ctx, "tctg_smp_spec_map_seq");
        // From a spec, smp_catalog_id is -1 and the source spec is the source itself; from a
        // catalog, it is the catalog id and its spec's id.
        GenDb.update(ctx, "insert into tctg_smp_spec_map (smp_id, smp_company_id, smp_name, smp_type, smp_catalog_id, smp_src_name,"
            + " smp_dst_name, smp_src_spec_id, smp_dst_spec_id, smp_dst_catalog_id) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
            ctx.getCompanyId(), name, type.db, fromSpec ? -1 : source.getId(), source.getName(), destination.getName(),
            fromSpec ? source.getId() : source.getSpec().getId(), destination.getSpec().getId(),
            toCatalog ? destination.getId() : -1);
        // Set in memory only after an insert; an update leaves versionId as it was.
        versionId = 1;
      } else {
        GenDb.update(ctx, "update tctg_smp_spec_map set smp_name = ? where smp_id = ?", name, id);
        // Old mapping rows go so the loop below writes exactly the current mappings.
        GenDb.update(ctx, "delete from tctg_sma_spec_map_attribute where sma_spec_map_id = ?", id);
      }
      for (Mapping m : mappings.values()) {
        GenDb.update(ctx, "insert into tctg_sma_spec_map_attribute (sma_spec_map_id, sma_src_container_id, sma_src_node_id,"
            + " sma_dst_container_id, sma_dst_node_id, sma_script) values (?, ?, ?, ?, ?, ?)", id, m.srcContainerId,
            m.srcNodeId, m.dstContainerId, m.dstNodeId, m.script);
      }
      // 1 reports a save, 0 a taken name.
      return 1;
    } catch (SQLException e) {
      throw new AustinException(e.getMessage(), e);
    }
  }
}
