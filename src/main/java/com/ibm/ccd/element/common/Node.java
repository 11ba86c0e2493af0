/*
 * Models a node of a spec tree: its name, its parent, its ordered children and a map of
 * attributes. Paths are built by walking up the parents, and the root takes the spec's name. The
 * move methods and setOrder reorder the parent's live child list, which Spec writes as the
 * hierarchy order. The attribute setters keep each enumeration as a list of trimmed texts and
 * every other attribute as a single value. copyFor duplicates a node for another spec, and
 * isSharedNode asks the database how many specs hold the node.
 */
package com.ibm.ccd.element.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.INode;

/**
 * A node of a spec as the spec holds it (see INode). The attributes keep a String each, except
 * the enumerations (NUMBER_ENUMERATION, STRING_ENUMERATION), which keep a List of Strings.
 */
public class Node implements IMutableNode, Serializable {

  private final Spec spec;
  private final int id;
  /**
   * -1 means the node belongs to the spec that holds it; getSpecId then gives that spec's id.
   */
  private final int specId;
  private String name;
  private Node parent;
  /**
   * The order of this list is the order of the tree, as Spec walks and writes it.
   */
  private final List<Node> children = new ArrayList<>();
  /**
   * Insertion-ordered, so attributes are written to noa in the order they were set.
   */
  private final Map<String, Object> attributes = new LinkedHashMap<>();

  /**
   * Package-private: nodes are made by Spec, either new, read from the tables or copied.
   */
  Node(Spec spec, int id, int specId, String name) {
    this.spec = spec;
    this.id = id;
    this.specId = specId;
    this.name = name;
  }

  /** Whether an attribute holds a list of values. */
  public static boolean isListAttribute(String name) {
    return SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db.equals(name)
        || SchemaFacetEnum.STRING_ENUMERATION_ENUM.db.equals(name);
  }

  public int getId() {
    return id;
  }

  public String getName() {
    // The root's name is always the spec's name, so renaming the spec renames every path.
    return parent == null ? spec.getName() : name;
  }

  void setName(String name) {
    this.name = name;
  }

  public String getPath() {
    // Under a spec "Item" with group A holding B, B's path is "Item/A/B".
    return parent == null ? getName() : parent.getPath() + "/" + name;
  }

  /**
   * Like getPath without the spec name: B under A gives "A/B", and the root gives "".
   */
  public String getRelativePath() {
    if (parent == null) {
      return "";
    }
    String parentPath = parent.getRelativePath();
    return parentPath.length() == 0 ? name : parentPath + "/" + name;
  }

  public int getSpecId() {
    return specId == -1 ? spec.getId() : specId;
  }

  Spec getSpec() {
    return spec;
  }

  public INode getParent() {
    return parent;
  }

  void setParent(Node parent) {
    this.parent = parent;
  }

  public INode[] getChildren() {
    // Returns a new array; getChildList gives the live list instead.
    return children.toArray(new INode[0]);
  }

  List<Node> getChildList() {
    return children;
  }

  public boolean isRoot() {
    return parent == null;
  }

  public BasicTypeEnum getAttrType() {
    // The root always counts as a grouping, whatever its TYPE says; a missing or unknown TYPE
    // reads as STRING.
    if (parent == null) {
      return BasicTypeEnum.GROUPING_ENUM;
    }
    BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName((String) attributes.get(SchemaFacetEnum.TYPE_ENUM.db));
    return type == null ? BasicTypeEnum.STRING_ENUM : type;
  }

  /** Whether the node groups other nodes (the root, or a node of type GROUPING) rather than holding a value. */
  public boolean isGrouping() {
    return getAttrType() == BasicTypeEnum.GROUPING_ENUM;
  }

  /** The node's path (spec name first), as the users of every container read it. */
  public String getFullLocalizedPath(com.ibm.ccd.element.interfaces.IContainer container,
      com.ibm.ccd.common.context.AustinContext ctx) {
    return getPath();
  }

  public Object getAttributeValue(String name) {
    return attributes.get(name);
  }

  /** The node's DEFAULT_VALUE, or null. */
  public String getDefaultValue() {
    Object value = attributes.get(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
    return value == null ? null : value.toString();
  }

  /** A DATE node holds a day (yyyy-MM-dd, xs:date), without the time. */
  public boolean isDateOnly() {
    return getAttrType() == BasicTypeEnum.DATE_ENUM;
  }

  public Map getAttributes() {
    return attributes;
  }

  /** The least number of values an entry must give (MIN_OCCURRENCE, 0 when unset). */
  public int getMinOccurrence() {
    return StringUtils.checkInt((String) attributes.get(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0);
  }

  /** The most values an entry may give (MAX_OCCURRENCE, 1 when unset). */
  public int getMaxOccurrence() {
    return StringUtils.checkInt((String) attributes.get(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1);
  }

  public void setAttributeValue(String name, Object value) {
    // A null value removes the attribute, and so does "" for a single-valued one. For an
    // enumeration, "" falls through and is stored as the list [""].
    if (value == null || (value instanceof String && ((String) value).length() == 0 && !isListAttribute(name))) {
      attributes.remove(name);
    } else if (isListAttribute(name) && !(value instanceof List)) {
      List<String> values = new ArrayList<>();
      values.add(value.toString());
      attributes.put(name, values);
    } else {
      attributes.put(name, value);
    }
  }

  @SuppressWarnings("unchecked")
  public boolean addToAttributeValues(String name, String value) {
    // Non-list attributes are simply set, and the call always reports success.
    if (!isListAttribute(name)) {
      setAttributeValue(name, value);
      return true;
    }
    // Blank values are refused. Values are trimmed before both the duplicate check and the store,
    // so " 5 " is kept as "5".
    if (value == null || value.trim().length() == 0) {
      return false;
    }
    value = value.trim();
    // A NUMBER_ENUMERATION refuses text that Double.parseDouble rejects, such as "abc". "5" and
    // "5.0" still count as different values.
    if (SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db.equals(name)) {
      try {
        Double.parseDouble(value);
      } catch (NumberFormatException e) {
        return false;
      }
    }
    Object current = attributes.get(name);
    // A non-list value held under an enumeration name is replaced by a new list.
    List<String> values = current instanceof List ? (List<String>) current : new ArrayList<>();
    if (values.contains(value)) {
      return false;
    }
    values.add(value);
    attributes.put(name, values);
    return true;
  }

  /**
   * Returns the parent's live list, so the move methods change the real order; the root throws.
   */
  private List<Node> siblings() throws AustinException {
    if (parent == null) {
      throw new AustinException("The root of a spec has no siblings");
    }
    return parent.children;
  }

  public void moveUp() throws AustinException {
    List<Node> siblings = siblings();
    int i = siblings.indexOf(this);
    // A first node stays first without an error; moveDown likewise leaves a last node in place.
    if (i > 0) {
      siblings.remove(i);
      siblings.add(i - 1, this);
    }
  }

  public void moveDown() throws AustinException {
    List<Node> siblings = siblings();
    int i = siblings.indexOf(this);
    if (i < siblings.size() - 1) {
      siblings.remove(i);
      siblings.add(i + 1, this);
    }
  }

  public void moveBefore(INode sibling) throws AustinException {
    move(sibling, 0);
  }

  public void moveAfter(INode sibling) throws AustinException {
    move(sibling, 1);
  }

  private void move(INode sibling, int offset) throws AustinException {
    List<Node> siblings = siblings();
    // The siblings lookup runs first, so the root still throws even when it is moved relative to
    // itself.
    if (sibling == this) {
      return;
    }
    if (sibling == null || sibling.getParent() != parent) {
      throw new AustinException("Not a sibling: " + (sibling == null ? null : sibling.getPath()));
    }
    // This node is removed before the sibling's index is read. With [A,B,C] and A moved after C,
    // removal gives [B,C], C is at 1, and A is inserted at 2, giving [B,C,A].
    siblings.remove(this);
    siblings.add(siblings.indexOf(sibling) + offset, this);
  }

  /** A copy of the node (without parent and children) for another spec. */
  @SuppressWarnings("unchecked")
  Node copyFor(Spec other) {
    // The copy keeps the id and spec id. Lists are copied so edits to the copy leave the original
    // alone, while texts are shared as they are.
    Node copy = new Node(other, id, specId, name);
    for (Iterator<Map.Entry<String, Object>> it = attributes.entrySet().iterator(); it.hasNext();) {
      Map.Entry<String, Object> e = it.next();
      Object v = e.getValue();
      copy.attributes.put(e.getKey(), v instanceof List ? new ArrayList<>((List<String>) v) : v);
    }
    return copy;
  }

  public String toString() {
    return getPath();
  }

  /** Gives the node an attribute that it lacks, with a first value (an empty list for an enumeration). */
  public void addAttribute(String name, String firstValue) {
    if (!attributes.containsKey(name)) {
      // An existing attribute is left untouched. An enumeration starts as an empty list whatever
      // firstValue is, and a null firstValue becomes "".
      attributes.put(name, isListAttribute(name) ? new ArrayList<String>() : firstValue == null ? "" : firstValue);
    }
  }

  public String getEntryNodeDisplayName(com.ibm.ccd.common.context.AustinContext ctx) {
    // The root shows the spec name; every other node shows its path without the spec name.
    return parent == null ? getName() : getRelativePath();
  }

  public boolean isSharedNode() throws AustinException {
    // Counts the distinct specs whose current hierarchy rows hold this node as a child; more than
    // one means it is shared.
    return Rows.getInt(spec.getContext(), 0, "select count(distinct noh_spec_id) from noh where noh_child_node_id = ?"
        + " and noh_next_version_id = " + Spec.CURRENT, id) > 1;
  }

  public void setNodeType(com.ibm.ccd.common.enum_.gen.NodeTypeEnum type) throws AustinException {
    // The root accepts any type. Any other node throws unless the type is TYPE_ENUM.
    com.ibm.ccd.common.enum_.gen.NodeTypeEnum ofPlace = parent == null
        ? com.ibm.ccd.common.enum_.gen.NodeTypeEnum.ROOTNODE_ENUM : com.ibm.ccd.common.enum_.gen.NodeTypeEnum.TYPE_ENUM;
    if (type != ofPlace && parent != null) {
      throw new AustinException("Only the root of a spec is of the type " + type);
    }
  }

  public void setOrder(int order) {
    if (parent != null) {
      List<Node> siblings = ((Node) parent).getChildList();
      siblings.remove(this);
      // The index is clamped after removal: order 10 among 3 siblings lands at index 2, the end,
      // and a negative order lands at 0. The root is ignored.
      siblings.add(Math.max(0, Math.min(order, siblings.size())), this);
    }
  }

  // the differences of the entries of collaboration areas
  public int getPrecision() {
    // The -1 default is passed to checkInt for a missing PRECISION.
    return StringUtils.checkInt((String) getAttributeValue(SchemaFacetEnum.PRECISION_ENUM.db), -1);
  }

  public boolean isLocalized() {
    // Any case of "true" counts; a missing value becomes "null" and reads as false.
    return "true".equalsIgnoreCase(String.valueOf(getAttributeValue(SchemaFacetEnum.LOCALIZED_ENUM.db)));
  }

  /** Nodes are not bound to locales here: every filter shows them. */
  public boolean bDisplayNodeForLocale(com.ibm.ccd.common.context.AustinContext ctx, java.util.Set locales) {
    return true;
  }
}
