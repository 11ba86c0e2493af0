package com.ibm.ccd.content.common;

import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;

/** Helpers of the views of catalogs and hierarchies. */
public class CtgViewUtils {

  private CtgViewUtils() {
  }

  /** The nodes that hold values (the attributes), without the groupings among them, in their order. */
  public static ArrayList splitNodes(ArrayList nodes) {
    ArrayList<INode> attributes = new ArrayList<>();
    for (Object node : nodes) {
      // Every element must be an INode, or the cast fails.
      if (!((INode) node).isGrouping()) {
        attributes.add((INode) node);
      }
    }
    return attributes;
  }

  /**
   * The options of a list of the attribute nodes of a hierarchy's specs: their paths (texts) and
   * ids (values). The flags ask for the primary spec's nodes, the secondary specs' and the groupings.
   */
  public static String[][] getSelectOptionsTextValues(AustinContext ctx, ICategoryTree tree, boolean primary,
      boolean secondary, boolean groupings) throws Exception {
    // The primary spec's nodes come before the secondary specs'.
    ArrayList nodes = new ArrayList();
    if (primary) {
      nodes.addAll(tree.getOrderedPrimaryAttributeAndGroupingNodes());
    }
    if (secondary) {
      nodes.addAll(tree.getOrderedSecondaryAttributeAndGroupingNodes());
    }
    if (!groupings) {
      nodes = splitNodes(nodes);
    }
    // Row 0 holds the texts and row 1 the values, at the same index: for nodes a and b, {pathA,
    // pathB} and {"idA", "idB"}. With no nodes, both rows are empty.
    String[][] options = new String[2][nodes.size()];
    for (int i = 0; i < nodes.size(); i++) {
      INode node = (INode) nodes.get(i);
      options[0][i] = node.getPath();
      options[1][i] = String.valueOf(node.getId());
    }
    return options;
  }
}
