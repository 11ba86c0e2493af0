/*
 * Lists the company's attribute groups in a table and deletes the checked ones when the form posts
 * doit=del. display handles the delete before calling the base display. As a result, the message
 * left by setMessage is written above the table, and buildTable's query already leaves out the
 * deleted groups.
 */
package com.ibm.ccd.console.attrCollection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditAttributeGroupWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.Rows;

/**
 * The attribute collections (attribute groups) of the company: a check box (del_grp_ids) to
 * delete each, its name opening it, its type and description. The page's delete button posts
 * doit=del with the boxes checked.
 */
public class AttrCollectionConsole extends Console {

  public AttrCollectionConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getPageTitle(subMenu);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  public void display() throws Exception {
    if ("del".equals(getDoit())) {
      // getParameterValues gives null when no box is checked, and delete then does nothing.
      delete(request.getParameterValues("del_grp_ids"));
    }
    super.display();
  }

  private void delete(String[] ids) throws Exception {
    if (ids == null) {
      return;
    }
    // All ids share one transaction, so one failed delete rolls back the others too.
    ctx.getDBContext().useTransaction();
    try {
      for (String id : ids) {
        // A non-numeric id throws NumberFormatException, which is handled below like a failed
        // delete.
        AttrGroup.delete(ctx, Integer.parseInt(id));
      }
      ctx.getDBContext().commit();
      setMessage(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.ATTRIBUTE_INFO_DELETED_ATTRIBUTE_COLLECTION)));
    } catch (AustinException | NumberFormatException e) {
      ctx.getDBContext().rollback();
      setMessage(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ATTRIBUTE_INFO_FAILED_DELETE_ATTRIBUTE_COLLECTION), e));
    }
  }

  protected TableBean buildTable() throws Exception {
    // The blank first header heads the check box column.
    String[] headers = {"", ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_TYPE),
        ctx.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION)};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SPEC_INFO_NO_ATTR_COLLECTIONS));
    // Each row holds id, name, type's database name and description, ordered by upper-cased name
    // so that case does not affect the order.
    for (String[] g : Rows.get(ctx, "select agr_attr_group_id, agr_attr_group_name, agr_type, agr_desc from agr"
        + " where agr_company_id = ? order by upper(agr_attr_group_name)", ctx.getCompanyId())) {
      // When the stored type maps to no enum, the type cell is left empty.
      AttributeGroupTypeEnum type = AttributeGroupTypeEnum.getEnumFromDbName(g[2]);
      // Values shown as text are HTML-escaped, and a null description shows as "".
      table.addRow(new String[] {checkBox("del_grp_ids", g[0]),
          new EditAttributeGroupWA(ctx, Integer.parseInt(g[0])).getSubmit(StringUtils.escapeForHTML(g[1])),
          type == null ? "" : StringUtils.escapeForHTML(type.toString(ctx)),
          StringUtils.escapeForHTML(StringUtils.checkString(g[3], ""))});
    }
    return table;
  }
}
