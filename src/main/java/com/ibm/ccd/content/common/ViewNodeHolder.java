package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** A node of a spec as a view holds it: by its id; the node is read from the spec model when asked for. */
public class ViewNodeHolder {

  private final int nodeId;

  public ViewNodeHolder(int nodeId) {
    this.nodeId = nodeId;
  }

  public int getNodeId() {
    return nodeId;
  }

  /** The current node, from the spec that made it (spec model), or null when it is gone. */
  public INode getNode(AustinContext ctx) throws AustinException {
    // -1 when no current row holds the node.
    int specId = Rows.getInt(ctx, -1, "select nod_spec_id from nod where nod_id = ? and nod_next_version_id = 999999999",
        nodeId);
    ISpec spec = SpecLoader.getInstance().getSpec(ctx, specId);
    return spec == null ? null : spec.getINode(nodeId);
  }

  /**
   * Equal by node id alone; hashCode matches.
   */
  public boolean equals(Object o) {
    return o instanceof ViewNodeHolder && ((ViewNodeHolder) o).nodeId == nodeId;
  }

  public int hashCode() {
    return nodeId;
  }
}
