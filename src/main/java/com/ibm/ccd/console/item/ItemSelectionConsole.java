/*
 * Lists the saved selections that the user may list and deletes one on request before the
 * inherited display runs. deleteSelection checks that the selection exists and that the user may
 * delete it on its access control group, then deletes it inside a transaction. Any failure is
 * rolled back and shown as the escaped exception message. buildTable first maps the company's
 * group ids to their names, then reads the selections joined with their catalog and hierarchy. It
 * keeps only rows whose group grants list access, and adds the delete button only where delete
 * access is granted.
 */
package com.ibm.ccd.console.item;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.console.common.Console;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.Rows;

/**
 * The saved selections of the company that the user may list (Selection list on the selection's
 * access control group): name, type, catalog, hierarchy and access control group, with the
 * buttons that edit (the page's submitSelectionsForm), preview (catPreviewForm) and delete
 * (submitSelectionDelete) each. A post of doit del_sel with selection_id deletes that selection
 * first (Selection delete on its group).
 */
public class ItemSelectionConsole extends Console {

  public ItemSelectionConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.ITEM_INFO_SELECTION_CONSOLE);
  }

  protected String getFormName() {
    return "table_bean_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  /** Deletes the selection that the page's delete form names, and says how it went. */
  private void deleteSelection() {
    // A missing selection_id reaches the lookup as -1.
    int selectionId = getIntParameter("selection_id", -1);
    try {
      ISelection selection = ctx.getCatalogMgr().getSelection(ctx, selectionId);
      // A missing selection is turned into an exception here, so the catch reports it like any
      // other failure.
      if (selection == null) {
        throw new AustinException(ctx.getMessage(ResourceList.CATALOG_ERROR_NO_MATCHING_SELECTION));
      }
      // Access is checked on the selection's own group before any transaction opens.
      if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, selection.getObjectGroupId())) {
        throw new AustinException(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS));
      }
      ctx.getDBContext().useTransaction();
      selection.delete(false);
      ctx.getDBContext().commit();
      setMessage(UtilBean.showResult(ctx, StringUtils.escapeForHTML(selection.getName()) + ": "
          + com.ibm.ccd.common.enum_.gen.DiffTypeEnum.DELETED_ENUM.toString(ctx)));
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      // String.valueOf turns a null exception message into the text "null" before escaping.
      setMessage(UtilBean.showError(ctx, StringUtils.escapeForHTML(String.valueOf(e.getMessage()))));
    }
  }

  /** Deletes the selection that the page posted first, then shows the result and the table. */
  public void display() throws Exception {
    if ("del_sel".equals(getDoit())) {
      deleteSelection();
    }
    super.display();
  }

  protected TableBean buildTable() throws Exception {
    String[] headers = {ctx.getMessage(ResourceList.GENERAL_INFO_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_TYPE),
        ctx.getMessage(ResourceList.GENERAL_INFO_CATALOG), ctx.getMessage(ResourceList.CATALOG_INFO_HIERARCHY),
        ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP), ""};
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), headers.length, headers, null);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_ERROR_NO_MATCHING_SELECTION));
    // Group ids are kept as the strings that Rows returns, which is why the lookup below uses
    // String.valueOf(group).
    Map<String, String> groups = new HashMap<>();
    for (String[] r : Rows.get(ctx, "select obg_id, obg_name from tsec_obg_object_group where obg_company_id = ?",
        ctx.getCompanyId())) {
      groups.put(r[0], r[1]);
    }
    // The inner join on the catalog leaves out selections without a matching catalog. The left
    // join keeps those without a hierarchy, whose r[6] is null. The last column takes the
    // selection's group, or else its catalog's group. Columns: r[0] id, r[1] name, r[2] type, r[3]
    // catalog id, r[4] catalog name, r[6] hierarchy name, r[7] group.
    for (String[] r : Rows.get(ctx, "select sel_id, sel_name, sel_type, sel_catalog_id, ctg_name, sel_category_tree_id,"
        + " ctr_name, coalesce(sel_object_group_id, ctg_object_group_id) from tctg_sel_selection join tctg_ctg_catalog"
        + " on ctg_id = sel_catalog_id left join tctg_ctr_category_tree on ctr_id = sel_category_tree_id"
        + " where sel_company_id = ? order by upper(sel_name)", ctx.getCompanyId())) {
      // A row without a group reaches the access check as -1.
      int group = StringUtils.checkInt(r[7], -1);
      if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__list, group)) {
        continue;
      }
      SelectionTypeEnum type = SelectionTypeEnum.getEnumFromDbName(r[2]);
      // The name is JS-escaped here and HTML-escaped where it goes into the double-quoted onclick,
      // for the same reason as a JS string inside an attribute.
      String name = StringUtils.escapeForJS(r[1]);
      ButtonList actions = new ButtonList();
      actions.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
          "onclick=\"submitSelectionsForm('edit', '" + r[2] + "', '" + r[0] + "', '" + StringUtils.escapeForHTML(name)
              + "', '" + r[3] + "', '999999999'); return false\"", true, null));
      actions.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON),
          "onclick=\"catPreviewForm('" + r[0] + "'); return false\"", true, null));
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__delete, group)) {
        actions.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
            "onclick=\"submitSelectionDelete('" + r[0] + "'); return false\"", true, null));
      }
      // A type that has no enum falls back to its raw database value. A missing hierarchy name
      // shows as empty.
      table.addRow(new String[] {StringUtils.escapeForHTML(r[1]), type == null ? r[2] : type.toString(ctx),
          StringUtils.escapeForHTML(r[4]), StringUtils.escapeForHTML(StringUtils.checkString(r[6], "")),
          new EditObjectGroupWA(ctx, group).getSubmit(StringUtils.escapeForHTML(StringUtils.checkString(
              groups.get(String.valueOf(group)), ""))), actions.toString()});
    }
    return table;
  }
}
