/*
 * Shows the company's access control groups and deletes one when its own delete button is used.
 * startTableForm adds the hidden doit and obg_id fields, and the delete_obg script printed by
 * display fills them and submits the table form. On the next request, display sees doit delete_obg
 * and runs delete. It passes delete's message to the page through the showMessage request
 * attribute before drawing the table. delete clears the group's mappings, moves catalogs and
 * hierarchies to the default group and removes the group, all in one transaction.
 */
package com.ibm.ccd.console.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.Console;

/**
 * The console of the access control groups of the effective company: each group with its
 * description and roles. A name opens the group (the page's form obg_form); the delete link posts
 * doit delete_obg with the group (obg_id) back to the console, which deletes it: its roles'
 * privileges in it go, and what it guarded falls to the Default group, which is never deleted.
 */
public class ACGConsole extends Console {

  public ACGConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.ACG_INFO_ACCESS_CONTROL_GROUP_CONSOLE);
  }

  protected String getFormName() {
    return "acg_table_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  public void startTableForm() throws java.io.IOException {
    super.startTableForm();
    // These hidden fields start out empty; only the delete_obg script sets them.
    out.println("<input type=hidden name=doit value=''><input type=hidden name=obg_id value=''>");
  }

  public void display() throws Exception {
    if ("delete_obg".equals(request.getParameter("doit"))) {
      // delete makes its own privilege and ownership checks, so a post that fails them only
      // produces an error message.
      request.setAttribute("showMessage", delete(Checks.checkObjectGroupId(request.getParameter("obg_id"))));
    }
    super.display();
    // The script is printed after the table; the delete buttons that call it only act when
    // clicked, so this order is enough.
    out.println("<script language=\"JavaScript\">\nfunction delete_obg(obg_id)\n{\n"
        + "  var f = document." + getFormName() + ";\n  f.doit.value = 'delete_obg';\n  f.obg_id.value = obg_id;\n"
        + "  f.submit();\n  return true;\n}\n</script>");
  }

  private String delete(int groupId) throws Exception {
    GenSecObgObjectGroup group = GenSecObgObjectGroupTable.getById(ctx, groupId);
    int defaultGroup = ctx.getSecurityContext().getDefaultObjectGroupId();
    // The delete is refused without the modify-roles privilege, for an unknown group, for another
    // company's group or for the default group. Each of these cases gives the same error message
    // and changes nothing.
    if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access) || group == null
        || group.getCompanyId() != ctx.getCompanyId() || groupId == defaultGroup) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.ACG_INFO_PROBLEM_UPDATING_ACG));
    }
    ctx.getDBContext().useTransaction();
    try {
      // The privilege and role mappings go first, then the group's type rows. Catalogs and
      // hierarchies in the group move to the default group, while document files are left with no
      // group (null).
      GenDb.update(ctx, "delete from tsec_cma_cap_role_object_map where cma_object_group_id = ?", groupId);
      GenDb.update(ctx, "delete from tsec_orm_object_role_map where orm_object_group_id = ?", groupId);
      GenDb.update(ctx, "delete from tsec_ogt_object_group_type where ogt_object_group_id = ?", groupId);
      GenDb.update(ctx, "update tctg_ctg_catalog set ctg_object_group_id = ? where ctg_object_group_id = ?",
          defaultGroup, groupId);
      GenDb.update(ctx, "update tctg_ctr_category_tree set ctr_object_group_id = ? where ctr_object_group_id = ?",
          defaultGroup, groupId);
      GenDb.update(ctx, "update tdoc_dfl_file set dfl_object_group_id = null where dfl_object_group_id = ?", groupId);
      // The group row itself is deleted last, once every reference above has been removed.
      GenSecObgObjectGroupTable.delete(ctx, groupId);
      ctx.getDBContext().commit();
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      throw e;
    }
    // group was read before the delete, so its name is still available for the message.
    return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED) + ": "
        + StringUtils.escapeForHTML(group.getName()));
  }

  protected TableBean buildTable() throws Exception {
    boolean modify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
    // The default group is the only one whose name opens the system-wide access action instead of
    // submitObgForm, and it never gets a delete button.
    int defaultGroup = ctx.getSecurityContext().getDefaultObjectGroupId();
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), 4, new String[] {
        ctx.getMessage(ResourceList.ACG_INFO_NAME), ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION),
        ctx.getMessage(ResourceList.ACG_INFO_ROLE), "" }, null, "");
    table.setSortColumns(new boolean[] { true, true, true, false });
    table.setDefaultSortColumn(0);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.ACG_INFO_NONE_AVAILABLE));
    for (GenSecObgObjectGroup group : GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId())) {
      StringBuilder roles = new StringBuilder();
      // Roles come from the object-role map rows of the group, where row[1] is the role name; they
      // are joined with commas, for example 'Admin, Buyer'.
      for (String[] row : QueryExec.getOrmByObgId(ctx, group.getId(), ctx.getCompanyId())) {
        roles.append(roles.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(row[1]));
      }
      String name = group.getId() == defaultGroup
          ? jsLink("editsystemwideaccess_webaction(document.editsystemwideaccess_webaction_form)", group.getName())
          : jsLink("submitObgForm('edit_obg', '" + group.getId() + "')", group.getName());
      table.addRow(new String[] { name,
          StringUtils.escapeForHTML(StringUtils.checkString(group.getDescription())), roles.toString(),
          modify && group.getId() != defaultGroup ? UtilBean.getSubmitButtonJS(ctx,
              ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "onclick='delete_obg(\"" + group.getId()
                  + "\"); return false'", true) : "" });
    }
    return table;
  }
}
