package com.ibm.ccd.common.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** An element of an XML document, read by the names of its child elements. */
public class AustinNode {

  private final Element element;

  public AustinNode(Document doc) {
    this(doc.getDocumentElement());
  }

  public AustinNode(Element element) {
    this.element = element;
  }

  /**
   * The elements of this name among the children, or at any depth below when recursive; null
   * when there is none.
   */
  public AustinNode[] getNodes(String name, boolean recursive) {
    List<AustinNode> found = new ArrayList<>();
    collect(element, name, recursive, found);
    // Returns null rather than an empty array when nothing matches, so callers must check for
    // null.
    return found.isEmpty() ? null : found.toArray(new AustinNode[0]);
  }

  private static void collect(Element parent, String name, boolean recursive, List<AustinNode> found) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element) {
        // The match is on the exact tag name, including any prefix.
        if (((Element) n).getTagName().equals(name)) {
          found.add(new AustinNode((Element) n));
        }
        // The search also descends below a matching element, so nested elements of the same name
        // are all found, each parent before its children.
        if (recursive) {
          collect((Element) n, name, true, found);
        }
      }
    }
  }

  /** The text of the first child element of this name, or null. */
  public String getValue(String name) {
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
        // getTextContent joins the text of all descendants, and an empty element gives "".
        return n.getTextContent();
      }
    }
    return null;
  }
}
