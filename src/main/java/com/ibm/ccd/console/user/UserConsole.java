/*
 * Lists the company's users, optionally narrowed to one organization, and supplies the buttons and
 * scripts that act on them. The constructor settles the organization once. A valid posted
 * organization_id filters the list; otherwise the default organization serves only as the home of
 * new users, and every user of the company is shown. getUsers applies that filter, and buildTable
 * turns each user into a row with roles and status. getButtons adds the four actions for users
 * with the modify-users privilege, and getJS defines the scripts those links and buttons call.
 */
package com.ibm.ccd.console.user;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.common.Console;

/**
 * The user console: the users of the effective company (of one organization when
 * organization_id names one), each with a check box user_chkbox ("id#name"). Its form
 * users_table_form posts to the user controller (sec_user_role_map.jsp): a name opens the user,
 * the buttons make a new user in the organization, delete, enable or disable the users checked.
 */
public class UserConsole extends Console {

  private final int organizationId;
  private final int organizationTreeId;

  public UserConsole(AustinContext ctx, HttpServletRequest request, JspWriter out, int subMenu) throws SQLException {
    super(ctx, request, out, subMenu);
    // Both ids are read from the request, but the tree id is kept only when the organization id is
    // valid.
    int organization = Checks.checkCategoryId(request.getParameter("organization_id"));
    int tree = Checks.checkCategoryTreeId(request.getParameter("organization_tree_id"));
    if (!Checks.isCategoryIdValid(organization)) {
      // getDefaultOrganization gives the organization id at [0] and its tree id at [1].
      int[] defaultOrganization = com.ibm.ccd.common.security.gui.Organizations.getDefaultOrganization(ctx);
      this.organizationId = defaultOrganization[0];
      this.organizationTreeId = defaultOrganization[1];
      // Without a valid posted organization the list is not filtered, even though a default
      // organization is chosen for new users.
      this.filtered = false;
    } else {
      this.organizationId = organization;
      this.organizationTreeId = tree;
      this.filtered = true;
    }
  }

  /** Whether the console lists the users of its organization only. */
  private final boolean filtered;

  public String getTitle() {
    return ctx.getMessage(ResourceList.GENERAL_INFO_USER_CONSOLE);
  }

  protected String getFormName() {
    return "users_table_form";
  }

  protected String getFormAction() {
    // The form posts to the user-role map page, not to this console's own page, so the delete,
    // enable and disable requests are handled there.
    return ctx.getPageURL(ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP);
  }

  /** The organization that new users go to. */
  public int getOrganizationId() {
    return organizationId;
  }

  public int getOrganizationTreeId() {
    return organizationTreeId;
  }

  /** The users listed. */
  protected GenSecScuUser[] getUsers() throws SQLException {
    // Users come ordered by username, and the filter below keeps that order.
    GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId());
    if (!filtered) {
      return users;
    }
    List<GenSecScuUser> inOrganization = new ArrayList<>();
    for (GenSecScuUser user : users) {
      // Each user costs one membership query, and a non-null result means a row maps the user to
      // the organization; 50 users, for example, cost 50 queries.
      if (GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select 1 from tsec_uom_user_organization_map"
          + " where uom_user_id = ? and uom_organization_id = ?", user.getUserId(), organizationId) != null) {
        inOrganization.add(user);
      }
    }
    return inOrganization.toArray(new GenSecScuUser[0]);
  }

  protected TableBean buildTable() throws Exception {
    TableBean table = new TableBean(request, ctx, subMenu, getTitle(), 7, new String[] { "",
        ctx.getMessage(ResourceList.GENERAL_INFO_USER_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_LAST_NAME),
        ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_NAME), ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL),
        ctx.getMessage(ResourceList.GENERAL_INFO_ROLE), ctx.getMessage(ResourceList.GENERAL_INFO_STATUS) }, null, "");
    // Every column but the check box can be sorted, and rows start out sorted by user name, which
    // is column 1.
    table.setSortColumns(new boolean[] { false, true, true, true, true, true, true });
    table.setDefaultSortColumn(1);
    table.setMsgIfEmpty(ctx.getMessage(ResourceList.SECURITY_INFO_NO_USERS));
    for (GenSecScuUser user : getUsers()) {
      StringBuilder roles = new StringBuilder();
      // Role names are HTML-escaped and joined with commas; a user with no roles gets an empty
      // cell.
      for (GenSecRolRole role : ctx.getSecurityContext().getRolesForUser(user.getUserId(), ctx.getCompanyId())) {
        roles.append(roles.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(role.getRoleName()));
      }
      // Only the stored value 'Y' counts as enabled; any other value, null included, shows as
      // disabled.
      boolean enabled = "Y".equals(GenSecScuUserTable.getEnabled(ctx, user.getUserId()));
      // The check box value is 'id#username', for example '42#admin'. The username is escaped for
      // JavaScript because it sits inside view_user's single-quoted argument.
      table.addRow(new String[] { checkBox("user_chkbox", user.getUserId() + "#" + user.getUsername()),
          jsLink("view_user('" + user.getUserId() + "', '" + StringUtils.escapeForJS(user.getUsername()) + "')",
              user.getUsername()),
          StringUtils.escapeForHTML(StringUtils.checkString(user.getLastName())),
          StringUtils.escapeForHTML(StringUtils.checkString(user.getFirstName())),
          StringUtils.escapeForHTML(StringUtils.checkString(user.getUserEmail())), roles.toString(),
          ctx.getMessage(enabled ? ResourceList.GENERAL_INFO_ENABLED : ResourceList.SCHEDULER_INFO_DISABLED) });
    }
    return table;
  }

  public ButtonList getButtons() {
    ButtonList buttons = new ButtonList();
    // Without the modify-users privilege the button list stays empty.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_NEW_USER), "onclick='new_user(); return false'", true, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_DELETE_USER), "onclick='users_action(\"delete_users\"); return false'",
          true, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_SET_USER_TO_ACTIVE), "onclick='users_action(\"enable_users\"); return false'",
          true, null));
      buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_SET_USER_TO_INACTIVE),
          "onclick='users_action(\"disable_users\"); return false'", true, null));
    }
    return buttons;
  }

  /**
   * view_user(id, name) opens a user, new_user() the form of a new user of the organization (both
   * through the page's form view_user_form); users_action(doit) posts the users checked.
   */
  public String getJS() {
    // new_user posts doit new_user with an empty userIDField. users_action only checks that at
    // least one box is checked, handling both a single check box (which has no length) and a list.
    // It then submits the whole table form with doit set, so the checked user_chkbox values go as
    // ordinary form fields. With none checked, it shows the localized error and does not submit.
    return "<script language=\"JavaScript\">\n"
        + "function view_user(userIDField, userNameField)\n{\n"
        + "  var f = document.view_user_form;\n"
        + "  f.doit.value = 'view_user';\n"
        + "  f.userIDField.value = userIDField;\n"
        + "  f.userNameField.value = userNameField;\n"
        + "  f.submit();\n  return true;\n}\n"
        + "function new_user()\n{\n"
        + "  var f = document.view_user_form;\n"
        + "  f.doit.value = 'new_user';\n"
        + "  f.userIDField.value = '';\n"
        + "  f.submit();\n  return true;\n}\n"
        + "function users_action(doit)\n{\n"
        + "  var f = document." + getFormName() + ";\n"
        + "  var boxes = f.user_chkbox;\n"
        + "  var any = false;\n"
        + "  if (boxes != null)\n  {\n"
        + "    if (boxes.length == null) any = boxes.checked;\n"
        + "    for (var i = 0; boxes.length != null && i < boxes.length; i++) any = any || boxes[i].checked;\n  }\n"
        + "  if (!any)\n  {\n"
        + "    showFormError(\"" + StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY)
        + ": " + ctx.getMessage(ResourceList.GENERAL_INFO_USERS)) + "\");\n    return false;\n  }\n"
        + "  f.doit.value = doit;\n"
        + "  f.submit();\n  return true;\n}\n"
        + "</script>\n";
  }
}
