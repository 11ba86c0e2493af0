package com.ibm.ccd.content.controls;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A drop-down of the attributes of a spec that hold one value (maximum occurrence 1), by path,
 * their node ids as values; only those that hold a value (no groups) when asked for.
 */
public class SingleValueSpecAttributesCtrl extends SelectInputCtrl {

  public SingleValueSpecAttributesCtrl(AustinContext ctx, ISpec spec, String name, boolean onlyLeafNodes) {
    super(ctx, name);
    List<String> labels = new ArrayList<>();
    List<String> values = new ArrayList<>();
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      if (node.getParent() != null && (!onlyLeafNodes || !node.isGrouping())
          && (!(node instanceof Node) || ((Node) node).getMaxOccurrence() == 1)) {
        labels.add(node.getPath());
        values.add(String.valueOf(node.getId()));
      }
    }
    setOptions(labels.toArray(new String[0]), values.toArray(new String[0]));
    setSorted(false);
  }
}
