/*
 * Builds one inheritance rule as nested HTML lists: the rule's source container in bold, then one
 * item per target, each listing the paths of the attribute nodes in the rule's attribute groups.
 * All names are HTML-escaped before they are appended.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.InheritanceRule;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/** How the values of an inheritance rule pass on: from its source to each target, attribute by attribute. */
public final class InheritanceView {

  private InheritanceView() {
  }

  /** The rule's path as nested lists: the source, its targets, and the attributes that pass on. */
  public static String getHierarchicalViewForRuleVersion(AustinContext ctx, int ruleId, int versionId) throws AustinException {
    // An unknown rule id gives an empty string, not an empty list.
    InheritanceRule rule = InheritanceRule.fromDB(ctx, ruleId);
    if (rule == null) {
      return "";
    }
    StringBuilder html = new StringBuilder("<ul><li>");
    // Any source type other than catalog is looked up as a category tree.
    Object source = rule.getSourceType() == ContainerTypeEnum.CATALOG_ENUM
        ? ctx.getCatalogMgr().getCatalogById(rule.getSourceId()) : ctx.getCatalogMgr().getCategoryTreeById(rule.getSourceId());
    html.append("<b>").append(StringUtils.escapeForHTML(String.valueOf(source))).append("</b><ul>");
    for (Object o : rule.getTargets()) {
      InheritanceRule.InheritanceTarget t = (InheritanceRule.InheritanceTarget) o;
      html.append("<li>").append(StringUtils.escapeForHTML(t.getTargetName(ctx))).append("<ul>");
      for (Object g : rule.getAttrGroups()) {
        // Group ids are held as Strings and parsed here, so a non-numeric id throws. The groups
        // come from the rule, so every target lists the same paths.
        for (SpecNodeId n : AttrGroup.getNodes(ctx, Integer.parseInt((String) g))) {
          ISpec spec = SpecLoader.getInstance().getSpec(ctx, n.getSpecId());
          // A node whose spec or node id no longer resolves is skipped.
          INode node = spec == null ? null : spec.getINode(n.getNodeId());
          if (node != null) {
            html.append("<li>").append(StringUtils.escapeForHTML(node.getPath())).append("</li>");
          }
        }
      }
      html.append("</ul></li>");
    }
    // Closes the source's nested list, its item and the outer list opened above.
    return html.append("</ul></li></ul>").toString();
  }
}
