package com.ibm.ccd.common.view;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.content.common.EntryRules;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * The editor of a rule (a script): the rule in a text area of the field's name, with the
 * variables that the rule is given and the paths of the spec's attributes that it may read
 * (EntryRules), and the buttons below.
 */
public final class DynamicRuleTable {

  private DynamicRuleTable() {
  }

  /**
   * The editor; the text area has the rows given, is read only when asked, and names the variable
   * of the rule's result. The two patterns ("[#s]") and the other values are unused.
   */
  public static StringBuffer getHTML(AustinContext ctx, Form form, HttpServletRequest request, String fieldName, int rows,
      Object unused1, String pattern1, ISpec spec, String pattern2, DynamicRuleTypeEnum ruleType, String rule,
      Object unused2, String resultVariable, boolean readOnly, ButtonList buttons) {
    StringBuffer html = new StringBuffer();
    html.append("<table border=0 cellspacing=0 cellpadding=4 width='100%'><tr><td valign=top width='70%'>");
    html.append("<b>").append(ruleType == null ? "" : StringUtils.escapeForHTML(ruleType.toString(ctx))).append("</b><br>");
    html.append("<textarea name='").append(fieldName).append("' rows=").append(rows).append(" cols=80")
        .append(readOnly ? " readonly" : "").append(">").append(StringUtils.escapeForHTML(StringUtils.checkString(rule, "")))
        .append("</textarea></td><td valign=top>");
    html.append("<b>").append(EntryRules.VALUE_VARIABLE).append("</b>, <b>").append(EntryRules.VALUES_VARIABLE)
        .append("</b>, <b>").append(EntryRules.ENTRY_VARIABLE).append("</b>[path], <b>")
        .append(StringUtils.escapeForHTML(StringUtils.checkString(resultVariable, ""))).append("</b><br>");
    if (spec != null) {
      html.append("<select size=").append(Math.min(rows, 15)).append(" style='width:100%'>");
      for (Object o : spec.getPathMap().values()) {
        INode node = (INode) o;
        if (node.getParent() != null && node.getAttrType() != BasicTypeEnum.GROUPING_ENUM) {
          html.append("<option>").append(StringUtils.escapeForHTML(node.getRelativePath())).append("</option>");
        }
      }
      html.append("</select>");
    }
    html.append("</td></tr></table>");
    if (buttons != null && !readOnly) {
      html.append(buttons.display());
    }
    return html;
  }
}
