/*
 * Renders the role check box table of the user form and records whether the shown user holds any
 * role. For a valid user id the held set comes from the stored roles; otherwise it comes from the
 * role_stat values posted back, so a form that is posted again keeps its checks. The script's
 * view_role fills in and submits a separate form, view_role_form.
 */
package com.ibm.ccd.common.security.gui;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The roles of the company on a user's form, each a check box role_stat (its value the role id),
 * checked when the user holds it; a name links to the role's access screen.
 */
public class UserRoleTable {

  /**
   * Instance state written by each getHTML call, so the flag reflects the latest rendering by this
   * object.
   */
  private String hasARole = "";

  public String getJS(AustinContext ctx) {
    // The function assigns through f.doit, f.roleIDField and f.roleNameField, so view_role_form
    // must hold inputs with exactly those names.
    return "<script language=\"JavaScript\">\n"
        + "function view_role(roleIDField, roleNameField)\n{\n"
        + "  var f = document.view_role_form;\n"
        + "  f.doit.value = 'view_role';\n"
        + "  f.roleIDField.value = roleIDField;\n"
        + "  f.roleNameField.value = roleNameField;\n"
        + "  f.submit();\n  return true;\n}\n</script>\n";
  }

  /** "true" when the user shown last holds a role, "false" when not; "" before a user is shown. */
  public String getHasARole() {
    return hasARole;
  }

  public String getHTML(HttpServletRequest request, AustinContext ctx, int subMenu, String doit, String doit2,
      int userId, String userName) throws Exception {
    Set<Integer> held = new HashSet<>();
    // A valid id reads the stored roles and ignores any posted check boxes.
    if (Checks.isUserIdValid(userId)) {
      for (GenSecRolRole role : ctx.getSecurityContext().getRolesForUser(userId, ctx.getCompanyId())) {
        held.add(role.getRoleId());
      }
    } else {
      String[] checked = request.getParameterValues("role_stat");
      for (int i = 0; checked != null && i < checked.length; i++) {
        // Each posted value passes through checkRoleId, and the set keeps a role posted twice only
        // once.
        held.add(Checks.checkRoleId(checked[i]));
      }
    }
    // Set before the table is built, so it holds even when the company has no roles and the table
    // shows its empty message.
    hasARole = String.valueOf(!held.isEmpty());
    // delete_user always shows the boxes disabled; otherwise changing them needs the modify right,
    // with no exception for one's own roles.
    boolean editable = !"delete_user".equals(doit)
        && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
    TableBean table = new TableBean(request, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_ROLE), 3,
        new String[] { "", ctx.getMessage(ResourceList.GENERAL_INFO_ROLE), ctx.getMessage(ResourceList.ACG_INFO_DESCRIPTION) },
        new String[] { "5%", "30%", "65%" }, "");
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SECURITY_INFO_NOT_VALID_ROLE));
    for (GenSecRolRole role : GenSecRolRoleTable.getByCompany(ctx, ctx.getCompanyId())) {
      boolean checked = held.contains(role.getRoleId());
      String box = "<input type=checkbox name=role_stat value='" + role.getRoleId() + "'" + (checked ? " checked" : "")
          + (editable ? "" : " disabled") + ">";
      // Browsers do not post disabled check boxes, so a hidden role_stat carries each held role;
      // without it, a read-only form would post no roles at all.
      if (!editable && checked) {
        box += "<input type=hidden name=role_stat value='" + role.getRoleId() + "'>";
      }
      String name = StringUtils.escapeForHTML(role.getRoleName());
      // The name links to the role page only for viewers allowed on the role access page; others
      // see plain escaped text.
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ROLE_SECURITY_ACCESS__view)) {
        // The name is escaped for JavaScript and then for HTML, because it sits in a script
        // literal inside a single-quoted onclick attribute.
        name = "<a href='#' onclick='view_role(\"" + role.getRoleId() + "\", \""
            + StringUtils.escapeForHTML(StringUtils.escapeForJS(role.getRoleName())) + "\"); return false'>" + name + "</a>";
      }
      table.addRow(new String[] { box, name, StringUtils.escapeForHTML(StringUtils.checkString(role.getRoleDesc())) });
    }
    table.dontSort();
    return table.displayTable();
  }
}
