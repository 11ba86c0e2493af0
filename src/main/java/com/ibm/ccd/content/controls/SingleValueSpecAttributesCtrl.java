package com.ibm.ccd.content.controls;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.SchemaFacetEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * A drop down of the attributes of a spec that hold one value, each by its node id, labelled by
 * its path below the spec's root (with paths) or by its name.
 */
public class SingleValueSpecAttributesCtrl extends SelectInputCtrl {

  public SingleValueSpecAttributesCtrl(AustinContext ctx, ISpec spec, String name, boolean withPaths) {
    super(ctx, name);
    List<String> labels = new ArrayList<>();
    List<String> values = new ArrayList<>();
    // Options follow the order of the spec's path map.
    for (Object o : spec.getPathMap().values()) {
      INode node = (INode) o;
      // Leaves out the root (no parent) and groupings. A max occurrence that is absent or not a
      // number counts as 1.
      if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM
          && StringUtils.checkInt((String) node.getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1) <= 1) {
        labels.add(withPaths ? node.getRelativePath() : node.getName());
        values.add(String.valueOf(node.getId()));
      }
    }
    setOptions(labels.toArray(new String[0]), values.toArray(new String[0]));
  }
}
