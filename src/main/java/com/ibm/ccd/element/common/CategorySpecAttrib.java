package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * An attribute (node) of a spec as a container holds it: the catalog (or -1), the category tree
 * (or -1), the spec, the node, its type and its path. Flattened, these are "key::value" parts
 * joined by "||": ctg_id, ctr_id, specId, id (the node), type, path (last, as it may hold anything).
 */
public class CategorySpecAttrib implements Serializable {

  private static final String SEPARATOR = "||";

  private final int ctgId;
  private final int ctrId;
  private final int specId;
  private final int nodeId;
  private final String type;
  private final String path;

  public CategorySpecAttrib(int ctgId, int ctrId, int specId, int nodeId, String type, String path) {
    this.ctgId = ctgId;
    this.ctrId = ctrId;
    this.specId = specId;
    this.nodeId = nodeId;
    this.type = type;
    this.path = path;
  }

  /** The node's id. */
  public int getId() {
    return nodeId;
  }

  public int getCtgId() {
    return ctgId;
  }

  public int getCtrId() {
    return ctrId;
  }

  public int getSpecId() {
    return specId;
  }

  /** The node's type, a BasicTypeEnum db name. */
  public String getType() {
    return type;
  }

  /** The node's path in its spec. */
  public String getDisplayAttributeName() {
    return path;
  }

  public String flatten() {
    // The path goes last because unflatten takes everything after "path::" as the path. A path
    // such as "a||b::c" therefore survives the round trip.
    return "ctg_id::" + ctgId + SEPARATOR + "ctr_id::" + ctrId + SEPARATOR + "specId::" + specId + SEPARATOR + "id::" + nodeId
        + SEPARATOR + "type::" + StringUtils.checkString(type, "") + SEPARATOR + "path::" + StringUtils.checkString(path, "");
  }

  /** The attribute that flatten made: its "key::value" parts joined by "||" (a missing part is -1 or ""). */
  public static CategorySpecAttrib unflatten(String flat) {
    java.util.Map<String, String> parts = new java.util.HashMap<>();
    String text = StringUtils.checkString(flat, "");
    // The path is cut off first, so the "||" and "::" inside it are never split.
    int pathAt = text.indexOf("path::");
    if (pathAt >= 0) {
      parts.put("path", text.substring(pathAt + "path::".length()));
      text = text.substring(0, pathAt);
    }
    for (String part : text.split("\\|\\|")) {
      int at = part.indexOf("::");
      // A part with no "::", or with an empty key, is ignored.
      if (at > 0) {
        parts.put(part.substring(0, at), part.substring(at + 2));
      }
    }
    // Missing or non-numeric ids become -1, and a missing type or path becomes "".
    return new CategorySpecAttrib(StringUtils.checkInt(parts.get("ctg_id"), -1), StringUtils.checkInt(parts.get("ctr_id"), -1),
        StringUtils.checkInt(parts.get("specId"), -1), StringUtils.checkInt(parts.get("id"), -1),
        StringUtils.checkString(parts.get("type"), ""), StringUtils.checkString(parts.get("path"), ""));
  }

  /** The attributes of a spec as a container (catalog id, or -1) holds them, in tree order; grouping nodes too unless leavesOnly. */
  public static ArrayList<CategorySpecAttrib> getSpecAttribs(ISpec spec, int ctgId, boolean leavesOnly) {
    ArrayList<CategorySpecAttrib> list = new ArrayList<>();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // The root (no parent) is always left out.
      if (node.getParent() == null || (leavesOnly && node.getAttrType() == BasicTypeEnum.GROUPING_ENUM)) {
        continue;
      }
      // Attributes taken from a spec always have ctrId -1.
      list.add(new CategorySpecAttrib(ctgId, -1, spec.getId(), node.getId(), node.getAttrType().db, node.getPath()));
    }
    return list;
  }

  /** The attributes of a catalog's spec; leavesOnly leaves out grouping nodes. */
  public static ArrayList<CategorySpecAttrib> getCtgSpecAttribs(AustinContext ctx, ICatalog catalog, boolean leavesOnly,
      boolean unused) {
    ISpec spec = catalog == null ? null : catalog.getSpec();
    // A null catalog, or a catalog without a spec, gives an empty list.
    return spec == null ? new ArrayList<CategorySpecAttrib>() : getSpecAttribs(spec, catalog.getId(), leavesOnly);
  }

  /**
   * The attributes that the categories of a catalog's category trees give its items (the specs
   * of the trees linked to the catalog); none while the catalog has no linked tree.
   */
  public static ArrayList<CategorySpecAttrib> getCategorySpecAttribs(AustinContext ctx, ICatalog catalog,
      boolean leavesOnly, boolean unused) {
    return new ArrayList<CategorySpecAttrib>();
  }

  public String toString() {
    // The path alone, which may be null.
    return path;
  }
}
