/*
 * Lists the company's roles with links and buttons that drive forms in the browser. buildTable
 * writes one row per role. getButtons adds the new and delete buttons only for users with the
 * modify-roles privilege. getJS supplies view_role, delete_roles, users_for_role and
 * applications_for_role, which those links and buttons call. These functions fill and submit the
 * forms view_role_form, display_users_for_role_form and custom_tools_map_form. delete_roles
 * collects the check box values that buildTable writes.
 */
package com.ibm.ccd.console.role;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.Console;

/**
 * The role console: the roles of the effective company, each with a check box role_chkbox
 * ("id#name"), its users and applications. A name opens the role's access screen (the page's form
 * view_role_form); the buttons make a new role and delete the roles checked (doit delete_roles,
 * the roles joined by '|'), through the same form.
 */
public class RoleConsole extends Console {

  public RoleConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) {
    super(ctx, request, out, subMenu);
  }

  public String getTitle() {
    return ctx.getMessage(ResourceList.GENERAL_INFO_ROLE_CONSOLE);
  }

  protected String getFormName() {
    return "roles_table_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(subMenu);
  }

  protected TableBean buildTable() throws Exception {
    // The privilege decides whether a name link opens the role for editing (doit edit_role) or for
    // viewing only (doit view_role).
    boolean modify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), 5, new String[] { "",
        ctx.getMessage(ResourceList.GENERAL_INFO_ROLE), ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION),
        ctx.getMessage(ResourceList.GENERAL_INFO_USERS), ctx.getMessage(ResourceList.SECURITY_INFO_AVAILABLE_APPLICATIONS) },
        null, "");
    // The check box and applications columns cannot be sorted; rows start out sorted by role name,
    // which is column 1.
    table.setSortColumns(new boolean[] { false, true, true, true, false });
    table.setDefaultSortColumn(1);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SECURITY_INFO_NOT_VALID_ROLE));
    for (GenSecRolRole role : GenSecRolRoleTable.getByCompany(ctx, ctx.getCompanyId())) {
      String id = String.valueOf(role.getRoleId());
      // Name and description are escaped for JavaScript because they go inside single-quoted
      // arguments of the onclick calls; the description cell itself is escaped for HTML instead.
      String name = StringUtils.escapeForJS(role.getRoleName());
      String desc = StringUtils.escapeForJS(StringUtils.checkString(role.getRoleDesc()));
      // The user count is the number of user-role map rows for the role, which costs one query per
      // role.
      int users = GenSecUrmUserRoleMapTable.getByRole(ctx, role.getRoleId()).length;
      // The check box value joins the id and the unescaped name with '#'; for example, role 12
      // named Buyer gives '12#Buyer'.
      table.addRow(new String[] { checkBox("role_chkbox", role.getRoleId() + "#" + role.getRoleName()),
          jsLink("view_role('" + (modify ? "edit_role" : "view_role") + "', '" + id + "', '" + name + "', '" + desc + "')",
              role.getRoleName()),
          StringUtils.escapeForHTML(StringUtils.checkString(role.getRoleDesc())),
          jsLink("users_for_role('" + id + "', '" + name + "')", String.valueOf(users)),
          jsLink("applications_for_role('" + id + "', '" + name + "')",
              ctx.getMessage(ResourceList.SECURITY_INFO_AVAILABLE_APPLICATIONS)) });
    }
    return table;
  }

  public ButtonList getButtons() {
    ButtonList buttons = new ButtonList();
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
      // The new button calls view_role with doit new_role, id -1 and an empty name and
      // description.
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON),
          "onclick='view_role(\"new_role\", \"-1\", \"\", \"\"); return false'", true));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
          "onclick='delete_roles(); return false'", true));
    }
    return buttons;
  }

  public String getJS() {
    // The script is built on the server so that the form name and the localized message for an
    // empty selection can be written straight into it. delete_roles handles both a single check
    // box (which has no length) and a list of them. With none checked, it shows the error and does
    // not submit. For example, checking '12#Buyer' and '15#Admin' posts role_chkbox as
    // '12#Buyer|15#Admin'.
    return "<script language=\"JavaScript\">\n"
        + "function view_role(doit, roleIDField, roleNameField, roleDescField)\n{\n"
        + "  var f = document.view_role_form;\n"
        + "  f.doit.value = doit;\n"
        + "  f.roleIDField.value = roleIDField;\n"
        + "  f.roleNameField.value = roleNameField;\n"
        + "  f.roleDescField.value = roleDescField;\n"
        + "  f.submit();\n  return true;\n}\n"
        + "function delete_roles()\n{\n"
        + "  var boxes = document." + getFormName() + ".role_chkbox;\n"
        + "  var roles = new Array();\n"
        + "  if (boxes != null && boxes.length == null && boxes.checked) roles.push(boxes.value);\n"
        + "  for (var i = 0; boxes != null && boxes.length != null && i < boxes.length; i++)\n"
        + "    if (boxes[i].checked) roles.push(boxes[i].value);\n"
        + "  if (roles.length == 0)\n  {\n"
        + "    showFormError(\"" + StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY)
        + ": " + ctx.getMessage(ResourceList.GENERAL_INFO_ROLE)) + "\");\n    return false;\n  }\n"
        + "  var f = document.view_role_form;\n"
        + "  f.doit.value = 'delete_roles';\n"
        + "  f.role_chkbox.value = roles.join('|');\n"
        + "  f.submit();\n  return true;\n}\n"
        + "function users_for_role(roleId, roleName)\n{\n"
        + "  var f = document.display_users_for_role_form;\n"
        + "  f.role_id.value = roleId;\n"
        + "  f.role_name.value = roleName;\n"
        + "  f.submit();\n  return true;\n}\n"
        + "function applications_for_role(roleId, roleName)\n{\n"
        + "  var f = document.custom_tools_map_form;\n"
        + "  f.role_id.value = roleId;\n"
        + "  f.role_name.value = roleName;\n"
        + "  f.submit();\n  return true;\n}\n"
        + "</script>\n";
  }
}
