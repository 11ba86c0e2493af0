package com.ibm.ccd.element.common;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Attributes (nodes) of specs picked one by one, as the attribute picker posts them:
 * <pre>
 * &lt;attributeSelection type="static"&gt;
 *   &lt;spec id="12"&gt;&lt;node id="34"/&gt;&lt;node id="35"/&gt;&lt;/spec&gt; ...
 * &lt;/attributeSelection&gt;
 * </pre>
 */
public class StaticAttributeSelection {

  private final List<SpecNodeId> nodes = new ArrayList<>();

  public StaticAttributeSelection(AustinContext ctx, String xml) throws AustinException {
    Element root = AttributeSelection.parse(xml);
    // getElementsByTagName searches all descendants, so spec elements are found at any depth below
    // the root.
    NodeList specs = root.getElementsByTagName("spec");
    for (int i = 0; i < specs.getLength(); i++) {
      Element spec = (Element) specs.item(i);
      // An id that is missing or not a number gives -1, and then every node of that spec is
      // skipped.
      int specId = StringUtils.checkInt(spec.getAttribute("id"), -1);
      NodeList list = spec.getElementsByTagName("node");
      for (int j = 0; j < list.getLength(); j++) {
        int nodeId = StringUtils.checkInt(((Element) list.item(j)).getAttribute("id"), -1);
        // Pairs where either id is -1 are dropped without an error.
        if (specId != -1 && nodeId != -1) {
          nodes.add(new SpecNodeId(specId, nodeId));
        }
      }
    }
  }

  /** The nodes picked, in order. */
  public List<SpecNodeId> getNodes() {
    // The live list, not a copy: changes made to it change this selection.
    return nodes;
  }

  /** The first node picked, or (-1, -1). */
  public SpecNodeId getFirstSpecNodeAdded() {
    // A new (-1, -1) pair is returned when nothing was picked, instead of null.
    return nodes.isEmpty() ? new SpecNodeId(-1, -1) : nodes.get(0);
  }
}
