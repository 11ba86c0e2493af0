/*
 * Lists the users of the caller's company who hold one role, with a delete button for callers
 * allowed to modify users. The constructor fixes the role id and name once from the request.
 * getTitle, getUsers and getButtons then read only those final fields, so every part of the page
 * describes the same role.
 */
package com.ibm.ccd.console.user;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The users that hold a role (role_id, role_name of the request, or of its attributes). Its form
 * posts to the role controller (role_controller.jsp): the button takes the role away from the
 * users checked (delete_users_for_role).
 */
public class UserRoleConsole extends UserConsole {

  private final int roleId;
  private final String roleName;

  public UserRoleConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) throws SQLException {
    super(ctx, request, out, subMenu);
    // The role_id parameter is tried first; the request attribute of the same name is read only
    // when the parameter does not give a valid id.
    int role = Checks.checkRoleId(request.getParameter("role_id"));
    if (!Checks.isRoleIdValid(role)) {
      role = Checks.checkRoleId((String) request.getAttribute("role_id"));
    }
    // For the name, only a missing (null) parameter falls back to the attribute; an empty
    // parameter is kept as it is.
    String name = request.getParameter("role_name");
    if (name == null) {
      name = (String) request.getAttribute("role_name");
    }
    // A stored role's name wins over the posted one, so the title follows the database; the posted
    // name, passed through checkString, is used only when no role exists for the id.
    GenSecRolRole stored = ctx.getSecurityContext().getRoleInfo(role);
    this.roleId = role;
    this.roleName = stored != null ? stored.getRoleName() : StringUtils.checkString(name);
  }

  public int getRoleId() {
    return roleId;
  }

  public String getRoleName() {
    return roleName;
  }

  public String getTitle() {
    // The name is HTML-escaped because it can come straight from the request.
    return ctx.getMessage(ResourceList.GENERAL_INFO_USERS_FOR_ROLE) + ": " + StringUtils.escapeForHTML(roleName);
  }

  protected String getFormName() {
    return "users_for_role_form";
  }

  protected String getFormAction() {
    return ctx.getPageURL(ResourceList.PAGE_OBJ_ADM_ROLE_CONTROLLER);
  }

  protected GenSecScuUser[] getUsers() throws SQLException {
    List<GenSecScuUser> users = new ArrayList<>();
    // An id with no stored role gives an empty list rather than an error.
    if (ctx.getSecurityContext().getRoleInfo(roleId) != null) {
      for (GenSecUrmUserRoleMap map : GenSecUrmUserRoleMapTable.getByRole(ctx, roleId)) {
        GenSecScuUser user = GenSecScuUserTable.getById(ctx, map.getUserId());
        // Mappings whose user no longer exists, or whose user belongs to another company, are
        // skipped, so only users of the caller's company are listed.
        if (user != null && user.getCompanyId() == ctx.getCompanyId()) {
          users.add(user);
        }
      }
    }
    return users.toArray(new GenSecScuUser[0]);
  }

  public ButtonList getButtons() {
    ButtonList buttons = new ButtonList();
    // Without the modify-users permission the list stays empty and the form has no delete button.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
          "onclick='users_action(\"delete_users_for_role\"); return false'", true));
    }
    return buttons;
  }
}
