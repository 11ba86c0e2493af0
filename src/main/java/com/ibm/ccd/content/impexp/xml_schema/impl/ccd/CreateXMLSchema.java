/*
 * Writes a spec as XML schema text by building a string. `schemaTypeOf` maps node types to schema
 * types for writing. `basicTypeOf` maps the other way, and XsdSpecBridge uses it when reading.
 * `createXMLSchema` opens one global element named after the spec, and `children` wraps a node's
 * children in a complexType with a sequence. `element` writes each node and recurses through
 * `children` for a grouping node; any other node gets a simpleType restriction. Every name and
 * value written passes through `xml`. The indent grows by two spaces for each level.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import java.util.List;

import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Writes a spec as an XML schema (XSD): a global element named after the spec whose complex type
 * holds an element for each node, in order, with its occurrences; a grouping node's element has
 * the elements of its child nodes, an attribute's element its type and restrictions.
 */
public final class CreateXMLSchema {

  private CreateXMLSchema() {
  }

  /** The XML schema type of a node's type. */
  public static String schemaTypeOf(BasicTypeEnum type) {
    // Any type not listed, string and string enumeration included, becomes xs:string. Number
    // enumeration becomes xs:decimal, so on import an enumerated xs:decimal maps back to
    // NUMBER_ENUMERATION.
    if (type == BasicTypeEnum.NUMBER_ENUM || type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM) {
      return "xs:decimal";
    } else if (type == BasicTypeEnum.INTEGER_ENUM) {
      return "xs:integer";
    } else if (type == BasicTypeEnum.DATE_ENUM) {
      return "xs:date";
    } else if (type == BasicTypeEnum.FLAG_ENUM) {
      return "xs:boolean";
    } else if (type == BasicTypeEnum.URL_ENUM) {
      return "xs:anyURI";
    }
    return "xs:string";
  }

  /** The node type of an XML schema built-in type (its local name); STRING for the others. */
  public static BasicTypeEnum basicTypeOf(String schemaType) {
    switch (StringUtils.checkString(schemaType, "")) {
      case "decimal": case "double": case "float":
        return BasicTypeEnum.NUMBER_ENUM;
      case "int": case "integer": case "long": case "short": case "byte": case "nonNegativeInteger":
      case "positiveInteger": case "unsignedInt": case "unsignedLong":
        return BasicTypeEnum.INTEGER_ENUM;
      case "date": case "dateTime":
        return BasicTypeEnum.DATE_ENUM;
      case "boolean":
        return BasicTypeEnum.FLAG_ENUM;
      case "anyURI":
        return BasicTypeEnum.URL_ENUM;
      default:
        return BasicTypeEnum.STRING_ENUM;
    }
  }

  /** The schema of the spec; with a header, the XML declaration first. */
  public static String createXMLSchema(ISpec spec, boolean withHeader) {
    StringBuilder xsd = new StringBuilder();
    if (withHeader) {
      xsd.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    }
    // Binds the xs prefix that every element written below uses.
    xsd.append("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" elementFormDefault=\"qualified\">\n");
    // The spec's root node gets no element of its own: the global element carries the spec name,
    // and the root node's children fill its complexType.
    xsd.append("  <xs:element name=\"").append(xml(spec.getName())).append("\">\n");
    children(spec.getRootNode(), "    ", xsd);
    xsd.append("  </xs:element>\n</xs:schema>\n");
    return xsd.toString();
  }

  /**
   * The sequence keeps the children's order, and the wrapper is written even when there are no
   * children.
   */
  private static void children(INode parent, String indent, StringBuilder xsd) {
    xsd.append(indent).append("<xs:complexType>\n").append(indent).append("  <xs:sequence>\n");
    for (INode child : parent.getChildren()) {
      element(child, indent + "    ", xsd);
    }
    xsd.append(indent).append("  </xs:sequence>\n").append(indent).append("</xs:complexType>\n");
  }

  private static String facet(INode node, SchemaFacetEnum facet) {
    Object v = node.getAttributeValue(facet.db);
    return v == null ? null : v.toString();
  }

  @SuppressWarnings("unchecked")
  private static void element(INode node, String indent, StringBuilder xsd) {
    // An absent minimum is written as 0 and an absent maximum as 1. A stored 999 is written as it
    // is, not as "unbounded".
    String min = StringUtils.checkString(facet(node, SchemaFacetEnum.MIN_OCCURRENCE_ENUM), "0");
    String max = StringUtils.checkString(facet(node, SchemaFacetEnum.MAX_OCCURRENCE_ENUM), "1");
    xsd.append(indent).append("<xs:element name=\"").append(xml(node.getName())).append("\" minOccurs=\"").append(xml(min))
        .append("\" maxOccurs=\"").append(xml(max)).append("\">\n");
    BasicTypeEnum type = node.getAttrType();
    if (type == BasicTypeEnum.GROUPING_ENUM) {
      children(node, indent + "  ", xsd);
    } else {
      xsd.append(indent).append("  <xs:simpleType>\n").append(indent).append("    <xs:restriction base=\"")
          .append(schemaTypeOf(type)).append("\">\n");
      String[][] facets = {{"maxLength", facet(node, SchemaFacetEnum.MAX_LENGTH_ENUM)},
          {"minLength", facet(node, SchemaFacetEnum.MIN_LENGTH_ENUM)}, {"pattern", facet(node, SchemaFacetEnum.PATTERN_ENUM)},
          {"minInclusive", facet(node, SchemaFacetEnum.MIN_VALUE_ENUM)},
          {"maxInclusive", facet(node, SchemaFacetEnum.MAX_VALUE_ENUM)},
          {"fractionDigits", facet(node, SchemaFacetEnum.PRECISION_ENUM)}};
      for (String[] f : facets) {
        // Empty or absent facets are skipped. A date node gets only minInclusive and maxInclusive,
        // never length, pattern or fractionDigits.
        if (f[1] != null && f[1].length() > 0 && (type != BasicTypeEnum.DATE_ENUM || f[0].endsWith("Inclusive"))) {
          xsd.append(indent).append("      <xs:").append(f[0]).append(" value=\"").append(xml(f[1])).append("\"/>\n");
        }
      }
      // Both enumeration lists are checked, and only a List value produces enumeration entries.
      for (SchemaFacetEnum list : new SchemaFacetEnum[] {SchemaFacetEnum.STRING_ENUMERATION_ENUM,
          SchemaFacetEnum.NUMBER_ENUMERATION_ENUM}) {
        Object values = node.getAttributeValue(list.db);
        if (values instanceof List) {
          for (Object v : (List<Object>) values) {
            xsd.append(indent).append("      <xs:enumeration value=\"").append(xml(String.valueOf(v))).append("\"/>\n");
          }
        }
      }
      xsd.append(indent).append("    </xs:restriction>\n").append(indent).append("  </xs:simpleType>\n");
    }
    xsd.append(indent).append("</xs:element>\n");
  }

  /**
   * Escapes & first, so the entities added by the later replacements are not escaped twice: "a<b"
   * becomes "a&lt;b". Apostrophes are left as they are, since every attribute is written in double
   * quotes.
   */
  private static String xml(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
