/*
 * Lists the company's inheritance rules, sorted by name without regard to case, and deletes the
 * checked ones when the page posts doit=del. All ids of one post are deleted in a single
 * transaction, so a handled failure undoes every delete of that post. buildTable reads the rule
 * ids with one query and loads each rule. It shows the rule's source and targets as container
 * names with their type, and its attribute collections as edit links.
 */
package com.ibm.ccd.console.inheritance;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditInheritanceRuleWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.InheritanceRule;
import com.ibm.ccd.element.common.Rows;
import com.ibm.ccd.element.interfaces.IAttrGroup;

/**
 * The inheritance rules of the company: a check box (del_grp_ids) to delete each, its name
 * opening it, its source, targets and attribute collections. The page's delete button posts
 * doit=del with the boxes checked.
 */
public class InheritanceRulesConsole extends Console {

  public InheritanceRulesConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.INHERITANCE_INFO_INHERITANCE_RULE_CONSOLE);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  public void display() throws Exception {
    String[] ids = request.getParameterValues("del_grp_ids");
    // ids is null when no box was checked, and then nothing is deleted.
    if ("del".equals(getDoit()) && ids != null) {
      ctx.getDBContext().useTransaction();
      try {
        // A non-numeric id throws NumberFormatException partway through the loop. It is caught
        // together with AustinException, and the rollback undoes the deletes that ran before it.
        for (String id : ids) {
          InheritanceRule.delete(ctx, Integer.parseInt(id));
        }
        ctx.getDBContext().commit();
        setMessage(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES)));
      } catch (AustinException | NumberFormatException e) {
        ctx.getDBContext().rollback();
        setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_AN_ERROR_OCCURED), e));
      }
    }
    super.display();
  }

  /**
   * A catalog type looks up a catalog, and any other type, null included, looks up a hierarchy. A
   * missing container shows its id and a null type shows empty parentheses, e.g. "7 ()".
   */
  private String containerName(ContainerTypeEnum type, int id) throws AustinException {
    Object c = type == ContainerTypeEnum.CATALOG_ENUM ? ctx.getCatalogMgr().getCatalogById(id)
        : ctx.getCatalogMgr().getCategoryTreeById(id);
    return StringUtils.escapeForHTML((c == null ? String.valueOf(id) : c.toString()) + " ("
        + (type == null ? "" : type.toString(ctx)) + ")");
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {"", ctx.getMessage(ResourceList.LOOKUP_INFO_RULE_NAME), ctx.getMessage(ResourceList.INHERITANCE_INFO_CHOOSE_CONTAINER),
        ctx.getMessage(ResourceList.INHERITANCE_INFO_SELECTED_TARGETS), ctx.getMessage(ResourceList.INHERITANCE_INFO_SELECTED_COLLECTION)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.INHERITANCE_INFO_NO_RULE_EXIST));
    // The company id is bound to the query's one parameter, and upper() makes the order ignore
    // case.
    for (String[] r : Rows.get(ctx, "select ihr_id from tctg_ihr_inheritance_rule where ihr_company_id = ? order by upper(ihr_name)",
        ctx.getCompanyId())) {
      InheritanceRule rule = InheritanceRule.fromDB(ctx, Integer.parseInt(r[0]));
      StringBuilder targets = new StringBuilder();
      // The targets come back untyped and are cast one by one. <br> goes only between entries,
      // because the length check skips it before the first.
      for (Object o : rule.getTargets()) {
        InheritanceRule.InheritanceTarget t = (InheritanceRule.InheritanceTarget) o;
        targets.append(targets.length() == 0 ? "" : "<br>").append(containerName(t.getContainerType(), t.getContainerId()));
      }
      StringBuilder groups = new StringBuilder();
      for (Object g : rule.getAttrGroups()) {
        // Attribute collection ids are held as strings and parsed here. A collection that is no
        // longer found is skipped, not shown.
        IAttrGroup group = AttrGroup.getById(ctx, Integer.parseInt((String) g));
        if (group != null) {
          groups.append(groups.length() == 0 ? "" : "<br>")
              .append(new EditAttributeGroupWA(ctx, group.getId()).getSubmit(StringUtils.escapeForHTML(group.getName())));
        }
      }
      // The check box value is the id string from the query, the same value that display reads
      // back from del_grp_ids.
      table.addRow(new String[] {checkBox("del_grp_ids", r[0]),
          new EditInheritanceRuleWA(ctx, rule.getId()).getSubmit(StringUtils.escapeForHTML(rule.getName())),
          containerName(rule.getSourceType(), rule.getSourceId()), targets.toString(), groups.toString()});
    }
    return table;
  }
}
