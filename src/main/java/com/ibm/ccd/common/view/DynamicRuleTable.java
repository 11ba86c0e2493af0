package com.ibm.ccd.common.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.EditorPaneCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExpressionBuilderCtrl;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.content.common.EntryRules;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The editor of a rule (an expression, a scriptlet, a rule of an attribute): the rule in a text
 * pane of the field's name, a line in which the user writes a piece of it and adds it to the
 * pane, and a list of the attributes that the rule may read (of the catalog's spec, or of the spec
 * given), whose double click adds to the pane how the rule reads that attribute (a pattern in
 * which #s stands for the attribute's path), and the buttons below. A rule of an attribute
 * (EntryRules) is given the variables val, values, entry (by the paths below the spec's root)
 * and the result variable. The script variable baseItemType tells the page's opener what the rule
 * reads (the kind of container, CATALOG, or nothing).
 */
public final class DynamicRuleTable {

  /** How an expression reads an attribute of the item it is worked out for. */
  private static final String ITEM_ATTRIBUTE = "item.getCtgItemAttrib(&quot;#s&quot;)";

  private DynamicRuleTable() {
  }

  /**
   * The editor of a rule: the rule's text (scr) in a text pane named elementName of numRows rows,
   * read only in view. The attributes offered are those of the spec when one is given, read as
   * attribControlledBy says, else those of the catalog's spec, read as catalogLabel says; null
   * patterns read an item's attribute. resultName, when given, names what the rule works out
   * (e.g. the destination attribute of a spec map's scriptlet, the result of an attribute's
   * rule). The attribute's own name (attName) is not needed here; the buttons, when given, stand
   * below the editor unless in view.
   */
  public static StringBuffer getHTML(AustinContext ctx, Form form, HttpServletRequest request, String elementName,
      int numRows, ICatalog catalog, String catalogLabel, ISpec spec, String attribControlledBy,
      DynamicRuleTypeEnum type, String scr, String attName, String resultName, boolean isView, ButtonList buttons) {
    // A spec that is given wins over the catalog's spec. Without either, no attributes are
    // offered.
    ISpec attributes = spec != null ? spec : (catalog == null ? null : catalog.getSpec());
    // The pattern follows whichever spec is used. A null pattern is replaced later by
    // ITEM_ATTRIBUTE.
    String pattern = spec != null ? attribControlledBy : catalogLabel;
    StringBuffer html = html(ctx, form, elementName, numRows, catalog, attributes, pattern, type, scr, resultName, isView);
    // Buttons are left out in view.
    if (buttons != null && !isView) {
      html.append(buttons.display());
    }
    return html;
  }

  /** Whether the rule is one of an attribute, which EntryRules runs for an entry. */
  private static boolean isNodeRule(DynamicRuleTypeEnum type) {
    // Only these four types show the variables of EntryRules and list paths below the spec's root.
    return type == DynamicRuleTypeEnum.VALIDATION_RULE_ENUM || type == DynamicRuleTypeEnum.VALUE_RULE_ENUM
        || type == DynamicRuleTypeEnum.STRING_ENUMERATION_RULE_ENUM
        || type == DynamicRuleTypeEnum.NON_PERSISTED_ATTRIBUTE_RULE_ENUM;
  }

  private static StringBuffer html(AustinContext ctx, Form form, String elementName, int numRows, ICatalog catalog,
      ISpec spec, String pattern, DynamicRuleTypeEnum type, String rule, String variable, boolean isView) {
    // checkString makes a null rule an empty pane.
    EditorPaneCtrl pane = new EditorPaneCtrl(ctx, elementName, StringUtils.checkString(rule));
    pane.setRows(numRows);
    ExpressionBuilderCtrl builder = new ExpressionBuilderCtrl(ctx, elementName + "_builder", "");
    builder.setDisabled(isView);
    // Leaving the line adds its text to the end of the pane once. The line is then cleared, so a
    // second blur does not add the piece again.
    builder.addJSEventHandler(InputCtrl.EVENT_BLUR, new JSEventHandler(
        pane.getJSHandle() + ".value += " + builder.getValueExp() + "; " + builder.getValueExp() + " = '';"));
    form.addCtrl(pane);
    form.addCtrl(builder);

    StringBuffer html = new StringBuffer();
    html.append("<table border=0 cellspacing=0 cellpadding=4 width='100%'><tr><td valign=top width='70%'>");
    if (type != null) {
      html.append("<b>").append(StringUtils.escapeForHTML(type.toString(ctx))).append("</b>");
      if (variable != null && variable.length() > 0) {
        html.append(": ").append(variable);
      }
      html.append("<br>");
    }
    if (!isView) {
      html.append(builder).append("<br>");
    }
    String paneHtml = pane.toString();
    // Only the first "<textarea " of the pane's HTML becomes read only.
    html.append(isView ? paneHtml.replaceFirst("<textarea ", "<textarea readonly ") : paneHtml);
    html.append("</td><td valign=top>");
    boolean nodeRule = isNodeRule(type);
    if (nodeRule) {
      // With no variable, an empty bold name is shown.
      html.append("<b>").append(EntryRules.VALUE_VARIABLE).append("</b>, <b>").append(EntryRules.VALUES_VARIABLE)
          .append("</b>, <b>").append(EntryRules.ENTRY_VARIABLE).append("</b>[path], <b>")
          .append(StringUtils.escapeForHTML(StringUtils.checkString(variable, ""))).append("</b><br>");
    }
    List<String> paths = attributePaths(spec, nodeRule);
    // The list is left out in view and when the spec has no attributes.
    if (!paths.isEmpty() && !isView) {
      String template = pattern == null ? ITEM_ATTRIBUTE : pattern;
      // The list is as tall as the pane, up to 15 rows: 20 rows give 15.
      html.append("<select size=").append(Math.min(numRows, 15)).append(" style='width:100%' ondblclick=\"")
          .append(pane.getJSHandle()).append(".value += this.options[this.selectedIndex].value;\">");
      for (String path : paths) {
        // The value is attribute text, so the browser decodes the escaped path (and the &quot; of
        // ITEM_ATTRIBUTE) before the double click appends it to the pane.
        html.append("<option value='").append(template.replace("#s", StringUtils.escapeForHTML(path))).append("'>")
            .append(StringUtils.escapeForHTML(path)).append("</option>");
      }
      html.append("</select>");
    }
    html.append("</td></tr></table>\n");
    // baseItemType is "" without a catalog or container type. escapeForJS keeps the value within
    // its double quotes and keeps a "</script>" from ending the block.
    html.append("<script language='JavaScript'>var baseItemType = \"").append(catalog == null ? ""
        : StringUtils.escapeForJS(catalog.getContainerType() == null ? "" : catalog.getContainerType().db)).append("\";</script>\n");
    return html;
  }

  /**
   * The paths of the spec's attributes (groups left out), in the order of the spec; below the
   * spec's root when relative (as a rule of an attribute reads them).
   */
  private static List<String> attributePaths(ISpec spec, boolean relative) {
    List<String> paths = new ArrayList<>();
    if (spec != null) {
      for (Iterator it = spec.getPathMap().values().iterator(); it.hasNext();) {
        INode node = (INode) it.next();
        if (node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
          paths.add(relative ? node.getRelativePath() : node.getPath());
        }
      }
    }
    return paths;
  }
}
