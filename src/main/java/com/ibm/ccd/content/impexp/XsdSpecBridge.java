/*
 * Builds a new spec from an XML schema document. `toXML` returns the schema as it was given.
 * `toDB` first checks the root and the spec name. It then indexes the global complexType,
 * simpleType and element declarations by name in three maps and picks the top element.
 * `addContent` then recurses through the top element's content to make the nodes. Last, the
 * primary key path is resolved and the spec is inserted. The helpers read the maps, so they depend
 * on `toDB` having filled them first. Names are compared by local name with any prefix dropped, so
 * "xs:element" and "xsd:element" match alike.
 */
package com.ibm.ccd.content.impexp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.CreateXMLSchema;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Makes a spec of the elements that an XML schema (XSD) declares below one of its global
 * elements (the top level element named, or the first): an element of simple content becomes an
 * attribute of the matching type with its occurrences and restrictions (length, pattern, range,
 * enumeration), one of complex content a grouping node with the elements of its sequence, all or
 * choice. An element whose complex type is already among its ancestors as often as the most
 * ancestors allowed stops there.
 */
public class XsdSpecBridge implements IBridge {

  private final AustinContext ctx;
  private final Document schema;
  private final String specName;
  private final String specType;
  private final String primaryKeyPath;
  /**
   * Clamped to at least 1, so zero or a negative value still lets a recursive complex type appear
   * once.
   */
  private final int maxAncestors;
  private final String topLevelName;
  /**
   * Global declarations by name, filled by `toDB`. A later declaration with the same name replaces
   * an earlier one.
   */
  private final Map<String, Element> complexTypes = new HashMap<>();
  private final Map<String, Element> simpleTypes = new HashMap<>();
  private final Map<String, Element> elements = new HashMap<>();

  public XsdSpecBridge(AustinContext ctx, Document schema, String specName, String specType, String primaryKeyPath,
      String maxAncestors, String topLevelName) {
    this.ctx = ctx;
    this.schema = schema;
    // Trimmed, so a name of only blanks counts as empty and is refused by `toDB`.
    this.specName = StringUtils.checkString(specName, "").trim();
    this.specType = specType;
    // Empty means no primary key is set.
    this.primaryKeyPath = StringUtils.checkString(primaryKeyPath, "").trim();
    this.maxAncestors = Math.max(1, StringUtils.checkInt(maxAncestors, 1));
    // Empty means the first global element is used as the top.
    this.topLevelName = StringUtils.checkString(topLevelName, "").trim();
  }

  public Document toXML() throws AustinException {
    return schema;
  }

  /**
   * Direct children only, in document order, matched by local name; deeper descendants are not
   * searched.
   */
  private static List<Element> children(Element parent, String localName) {
    List<Element> list = new ArrayList<>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && localName.equals(local((Element) n))) {
        list.add((Element) n);
      }
    }
    return list;
  }

  /**
   * Prefers the DOM local name and otherwise cuts the prefix off the tag name: "xs:element" gives
   * "element". With no colon, `indexOf` returns -1, so the substring starts at 0 and keeps the
   * whole name.
   */
  private static String local(Element e) {
    String name = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
    return name.substring(name.indexOf(':') + 1);
  }

  /**
   * Drops the prefix of a qualified name reference, so "tns:Address" gives "Address". Null gives
   * "", and so does a missing attribute, since `getAttribute` returns "".
   */
  private static String strip(String qname) {
    return qname == null ? "" : qname.substring(qname.indexOf(':') + 1);
  }

  public void toDB() throws AustinException {
    Element root = schema.getDocumentElement();
    if (!"schema".equals(local(root))) {
      throw new AustinException(ctx.getMessage(ResourceList.FILE_ERROR_ERROR_UPLOADING_THE_SPEC) + ": <" + root.getTagName() + ">");
    }
    if (specName.length() == 0) {
      throw new AustinException(ctx.getMessage(ResourceList.NODE_ERROR_NO_VALUE_FOR_NAME) + ": "
          + ctx.getMessage(ResourceList.CATEGORY_INFO_SPEC_NAME));
    }
    // Only top-level declarations are indexed; a named type declared deeper in the tree cannot be
    // looked up.
    for (Element e : children(root, "complexType")) {
      complexTypes.put(e.getAttribute("name"), e);
    }
    for (Element e : children(root, "simpleType")) {
      simpleTypes.put(e.getAttribute("name"), e);
    }
    Element top = null;
    // Every global element is indexed, because ref lookups need all of them. The top is the first
    // one, or the first whose name equals `topLevelName`.
    for (Element e : children(root, "element")) {
      elements.put(e.getAttribute("name"), e);
      if (top == null && (topLevelName.length() == 0 || topLevelName.equals(e.getAttribute("name")))) {
        top = e;
      }
    }
    if (top == null) {
      throw new AustinException(ctx.getMessage(ResourceList.CATEGORY_INFO_NAME_OF_TOP_LEVEL_NODE) + ": " + topLevelName);
    }
    IMutableSpec spec = ctx.getCatalogMgr().newSpec();
    spec.setName(specName);
    spec.setType(specType);
    // The top element gets no node of its own; its content goes straight under the spec's root
    // path. The ancestors list starts empty. If the top has no complex type, the spec gets no
    // nodes.
    addContent(spec, spec.getName(), complexTypeOf(top), new ArrayList<String>());
    // Unlike SpecBridge, a key path that matches no node throws here instead of being ignored.
    if (primaryKeyPath.length() > 0) {
      INode pk = spec.getINode(spec.getName() + "/" + primaryKeyPath);
      if (pk == null) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_INFO_NO_NODE_IN_SPEC, new Object[] {primaryKeyPath}));
      }
      spec.setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db, String.valueOf(pk.getId()));
    }
    spec.toDB(Spec.ACTION_INSERT);
  }

  /** The complex type of an element (inline or named), or null for simple content. */
  private Element complexTypeOf(Element element) {
    List<Element> inline = children(element, "complexType");
    if (!inline.isEmpty()) {
      return inline.get(0);
    }
    return complexTypes.get(strip(element.getAttribute("type")));
  }

  /** The elements of a complex type's sequence, all or choice (nested ones too). */
  private List<Element> particles(Element group) {
    List<Element> list = new ArrayList<>();
    for (Node n = group.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element)) {
        continue;
      }
      String name = local((Element) n);
      if ("element".equals(name)) {
        list.add((Element) n);
      } else if ("sequence".equals(name) || "all".equals(name) || "choice".equals(name)
          || "complexContent".equals(name) || "extension".equals(name)) {
        list.addAll(particles((Element) n));
      }
    }
    return list;
  }

  /**
   * For each particle: resolve a ref to its global element (an unknown ref is skipped), decide
   * between group and leaf, apply the recursion limit, make the node, and then recurse or copy
   * restrictions. `ancestors` holds the named complex types on the current path.
   */
  private void addContent(IMutableSpec spec, String parentPath, Element complexType, List<String> ancestors)
      throws AustinException {
    if (complexType == null) {
      return;
    }
    for (Element e : particles(complexType)) {
      Element element = e.hasAttribute("ref") ? elements.get(strip(e.getAttribute("ref"))) : e;
      if (element == null) {
        continue;
      }
      Element type = complexTypeOf(element);
      String typeName = strip(element.getAttribute("type"));
      // With maxAncestors 1 and a top element of type PersonType: the ancestors list at the top is
      // empty, so a child of type PersonType is made. Its own PersonType child finds a count of 1
      // and is dropped. An anonymous inline type has an empty name and is never limited.
      if (type != null && typeName.length() > 0 && count(ancestors, typeName) >= maxAncestors) {
        continue;
      }
      IMutableNode node = spec.newNode(parentPath, element.getAttribute("name"),
          type != null ? BasicTypeEnum.GROUPING_ENUM.db : leafType(element));
      // Occurrences are read from the particle `e`, not from the resolved global element, because
      // minOccurs and maxOccurs sit at the point of reference.
      String min = e.getAttribute("minOccurs");
      String max = e.getAttribute("maxOccurs");
      // An absent minOccurs or maxOccurs defaults to 1, as in XSD, and "unbounded" is stored as
      // 999.
      node.setAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, min.length() == 0 ? "1" : min);
      node.setAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db,
          max.length() == 0 ? "1" : "unbounded".equals(max) ? "999" : max);
      if (type != null) {
        // A copy, so that siblings do not see each other's types on the path.
        List<String> path = new ArrayList<>(ancestors);
        path.add(typeName);
        addContent(spec, node.getPath(), type, path);
      } else {
        restrictions(element, node);
      }
    }
  }

  private static int count(List<String> list, String value) {
    int n = 0;
    for (String s : list) {
      n += s.equals(value) ? 1 : 0;
    }
    return n;
  }

  /** The restriction of an element's simple type (inline or named), or null. */
  private Element restriction(Element element) {
    List<Element> inline = children(element, "simpleType");
    Element simple = inline.isEmpty() ? simpleTypes.get(strip(element.getAttribute("type"))) : inline.get(0);
    if (simple == null) {
      return null;
    }
    List<Element> r = children(simple, "restriction");
    return r.isEmpty() ? null : r.get(0);
  }

  /**
   * The base type comes from the restriction, or else from the element's own type, and is mapped
   * by `CreateXMLSchema.basicTypeOf`. Enumerations override the mapped type: a restriction with
   * base xs:int and enumeration values maps to INTEGER and is returned as NUMBER_ENUMERATION.
   */
  private String leafType(Element element) {
    Element restriction = restriction(element);
    String base = restriction != null ? strip(restriction.getAttribute("base")) : strip(element.getAttribute("type"));
    boolean enumerated = restriction != null && !children(restriction, "enumeration").isEmpty();
    BasicTypeEnum type = CreateXMLSchema.basicTypeOf(base);
    if (enumerated) {
      return type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.INTEGER_ENUM
          ? BasicTypeEnum.NUMBER_ENUMERATION_ENUM.db : BasicTypeEnum.STRING_ENUMERATION_ENUM.db;
    }
    return type.db;
  }

  /**
   * Copies the first value of each supported facet. Only the inclusive bounds are mapped, to
   * MIN_VALUE and MAX_VALUE, and fractionDigits becomes PRECISION.
   */
  private void restrictions(Element element, IMutableNode node) {
    Element restriction = restriction(element);
    if (restriction == null) {
      return;
    }
    String[][] facets = {{"maxLength", SchemaFacetEnum.MAX_LENGTH_ENUM.db}, {"minLength", SchemaFacetEnum.MIN_LENGTH_ENUM.db},
        {"pattern", SchemaFacetEnum.PATTERN_ENUM.db}, {"minInclusive", SchemaFacetEnum.MIN_VALUE_ENUM.db},
        {"maxInclusive", SchemaFacetEnum.MAX_VALUE_ENUM.db}, {"fractionDigits", SchemaFacetEnum.PRECISION_ENUM.db}};
    for (String[] f : facets) {
      List<Element> list = children(restriction, f[0]);
      if (!list.isEmpty()) {
        node.setAttributeValue(f[1], list.get(0).getAttribute("value"));
      }
    }
    // Enumeration values go into the number list or the string list according to
    // `node.getAttrType()`, and each value is appended.
    String list = node.getAttrType() == BasicTypeEnum.NUMBER_ENUMERATION_ENUM ? SchemaFacetEnum.NUMBER_ENUMERATION_ENUM.db
        : SchemaFacetEnum.STRING_ENUMERATION_ENUM.db;
    for (Element e : children(restriction, "enumeration")) {
      node.addToAttributeValues(list, e.getAttribute("value"));
    }
  }
}
