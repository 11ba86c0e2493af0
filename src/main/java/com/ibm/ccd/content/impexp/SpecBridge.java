/*
 * Converts a spec into an XML document and back. The first constructor sets only `spec`, for
 * `toXML`. The second sets only `document`, for `toDB`. The other field stays null, so each
 * instance can only run the method that matches its constructor. `toXML` writes the name, the type
 * and the spec attributes on the root, then walks the node tree through `nodeToXML`. `toDB` reads
 * them back and recreates the nodes depth first through `addNodes`. Only after that does it
 * resolve the primary key path to a node id, because that node exists only once `addNodes` has
 * made it.
 */
package com.ibm.ccd.content.impexp;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enum_.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A spec as an XML document, and back:
 * <pre>
 * &lt;spec name="Person" type="PRIMARY_SPEC"&gt;
 *   &lt;attribute name="PRIMARY_KEY" value="id"/&gt;     (the primary key by its path below the root)
 *   &lt;node name="id"&gt;
 *     &lt;facet name="TYPE" value="STRING"/&gt;
 *     &lt;facet name="STRING_ENUMERATION" value="a"/&gt; ... (one per value)
 *     &lt;node ...&gt; ... (the nodes below it)
 *   &lt;/node&gt;
 * &lt;/spec&gt;
 * </pre>
 * Importing makes a new spec of the session's company; a spec of the same name refuses it.
 */
public class SpecBridge implements IBridge {

  /**
   * The tag that `toXML` gives the root and that `toDB` requires of it.
   */
  public static final String ROOT = "spec";

  private final AustinContext ctx;
  /**
   * Null on a bridge built from a document.
   */
  private final ISpec spec;
  /**
   * Null on a bridge built from a spec.
   */
  private final Document document;

  /** The bridge of a spec, to write it out. */
  public SpecBridge(AustinContext ctx, ISpec spec) {
    this.ctx = ctx;
    this.spec = spec;
    this.document = null;
  }

  /** The bridge of a document, to make its spec. */
  public SpecBridge(AustinContext ctx, Document document) {
    this.ctx = ctx;
    this.spec = null;
    this.document = document;
  }

  public Document toXML() throws AustinException {
    Document doc;
    try {
      // A fresh, empty DOM. A parser configuration failure is wrapped in an AustinException that
      // keeps the cause.
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (ParserConfigurationException e) {
      throw new AustinException(e.getMessage(), e);
    }
    Element root = doc.createElement(ROOT);
    root.setAttribute("name", spec.getName());
    root.setAttribute("type", String.valueOf(spec.getType()));
    doc.appendChild(root);
    // Writes one attribute element for each spec attribute that has a value. TYPE is skipped
    // because the root already carries it as "type", and null values are skipped so that no empty
    // element appears.
    for (SpecAttributeEnum a : SpecAttributeEnum.getEnums()) {
      Object value = spec.getAttributeValue(a.db);
      if (a == SpecAttributeEnum.TYPE_ENUM || value == null) {
        continue;
      }
      // The key refers to a node of this spec. It is written as that node's path below the root,
      // which `toDB` resolves against the nodes it recreates. If the node is not found, no
      // PRIMARY_KEY element is written at all.
      if (a == SpecAttributeEnum.PRIMARY_KEY_ENUM) {
        INode pk = spec.getINode(spec.getPrimaryKeyAttribute());
        if (pk == null) {
          continue;
        }
        value = pk.getRelativePath();
      }
      Element attribute = doc.createElement("attribute");
      attribute.setAttribute("name", a.db);
      attribute.setAttribute("value", value.toString());
      root.appendChild(attribute);
    }
    // The root node itself gets no element. Its children become the top-level node elements, which
    // `toDB` recreates under the spec name's path.
    for (INode child : spec.getRootNode().getChildren()) {
      root.appendChild(nodeToXML(doc, child));
    }
    return doc;
  }

  /**
   * Writes a node, its facets and then its children, recursively. A List attribute value becomes
   * one facet element per entry, so STRING_ENUMERATION [a, b] gives two facets both named
   * STRING_ENUMERATION. Any other value gives a single facet.
   */
  private static Element nodeToXML(Document doc, INode node) {
    Element e = doc.createElement("node");
    e.setAttribute("name", node.getName());
    for (Iterator it = node.getAttributes().entrySet().iterator(); it.hasNext();) {
      Map.Entry a = (Map.Entry) it.next();
      List<?> values = a.getValue() instanceof List ? (List<?>) a.getValue() : java.util.Collections.singletonList(a.getValue());
      for (Object v : values) {
        Element facet = doc.createElement("facet");
        facet.setAttribute("name", a.getKey().toString());
        // A null value is written as "", so the facet is still present when the document is read
        // back.
        facet.setAttribute("value", v == null ? "" : v.toString());
        e.appendChild(facet);
      }
    }
    for (INode child : node.getChildren()) {
      e.appendChild(nodeToXML(doc, child));
    }
    return e;
  }

  public void toDB() throws AustinException {
    Element root = document.getDocumentElement();
    // Refuses a document whose root is not <spec>, naming the tag it found in the message.
    if (!ROOT.equals(root.getTagName())) {
      throw new AustinException(ctx.getMessage(ResourceList.FILE_ERROR_ERROR_UPLOADING_THE_SPEC) + ": <" + root.getTagName() + ">");
    }
    IMutableSpec newSpec = ctx.getCatalogMgr().newSpec();
    newSpec.setName(root.getAttribute("name"));
    newSpec.setType(root.getAttribute("type"));
    // The primary key is held back here because its node does not exist until `addNodes` has run.
    String pkPath = null;
    // Only direct child elements named attribute are read here. Node elements are left to
    // `addNodes`, and text such as whitespace is ignored.
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && "attribute".equals(((Element) n).getTagName())) {
        Element a = (Element) n;
        if (SpecAttributeEnum.PRIMARY_KEY_ENUM.db.equals(a.getAttribute("name"))) {
          pkPath = a.getAttribute("value");
        } else {
          newSpec.setAttributeValue(a.getAttribute("name"), a.getAttribute("value"));
        }
      }
    }
    // Node paths start at the spec name: for a spec "Person", a node element "id" becomes
    // "Person/id".
    addNodes(newSpec, root, newSpec.getName());
    // With pkPath "id", the lookup is "Person/id" and that node's id is stored as text under
    // PRIMARY_KEY. An empty path, or one that matches no node, leaves the spec without a primary
    // key.
    if (pkPath != null && pkPath.length() > 0) {
      INode pk = newSpec.getINode(newSpec.getName() + "/" + pkPath);
      if (pk != null) {
        newSpec.setAttributeValue(SpecAttributeEnum.PRIMARY_KEY_ENUM.db, String.valueOf(pk.getId()));
      }
    }
    newSpec.toDB(Spec.ACTION_INSERT);
  }

  /**
   * Makes a node for each node element below `parent`, using two passes over its children. The
   * first pass finds the TYPE facet, because `newNode` needs the type when the node is made; with
   * no TYPE facet the type passed is null. The second pass adds every other facet with
   * `addToAttributeValues`, so repeated names collect into a list again, matching how `nodeToXML`
   * spread them out.
   */
  private static void addNodes(IMutableSpec spec, Element parent, String parentPath) throws AustinException {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (!(n instanceof Element) || !"node".equals(((Element) n).getTagName())) {
        continue;
      }
      Element e = (Element) n;
      String type = null;
      NodeList facets = e.getChildNodes();
      // If several TYPE facets are present, the last one wins.
      for (int i = 0; i < facets.getLength(); i++) {
        if (facets.item(i) instanceof Element && "facet".equals(((Element) facets.item(i)).getTagName())
            && SchemaFacetEnum.TYPE_ENUM.db.equals(((Element) facets.item(i)).getAttribute("name"))) {
          type = ((Element) facets.item(i)).getAttribute("value");
        }
      }
      IMutableNode node = spec.newNode(parentPath, e.getAttribute("name"), type);
      for (int i = 0; i < facets.getLength(); i++) {
        if (facets.item(i) instanceof Element && "facet".equals(((Element) facets.item(i)).getTagName())) {
          Element f = (Element) facets.item(i);
          // TYPE is skipped here because `newNode` has already received it.
          if (!SchemaFacetEnum.TYPE_ENUM.db.equals(f.getAttribute("name"))) {
            node.addToAttributeValues(f.getAttribute("name"), f.getAttribute("value"));
          }
        }
      }
      // Depth first: a node's children are added under its own path before its next sibling is
      // handled.
      addNodes(spec, e, node.getPath());
    }
  }
}
