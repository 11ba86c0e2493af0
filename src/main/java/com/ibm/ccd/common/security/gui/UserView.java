/*
 * Handles the posted user form and owns the four table renderers the page draws. doAction takes
 * doit from the parameter, or from the request attribute when the parameter is empty, checks the
 * privilege for that action, calls one save method and stores the HTML message it returns. Each
 * save method validates first and writes only when every check passes; the writes of addUser and
 * saveUser run in one transaction that is rolled back and rethrown on SQLException. A doit that
 * matches no action, or a profile action without user_name, sets no message.
 */
package com.ibm.ccd.common.security.gui;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The user screen (user_view.jsp) and what its form posts to the user controller
 * (sec_user_role_map.jsp): doit add_new_user makes a user, save_usr_info saves a user's profile,
 * roles and (when one is given) new password, usr_profile and modify_usr_profile save the user's
 * own profile and password, reset_password sets a password and modify_user_roles the roles. The
 * result goes to the request attribute showMessage; a new user's id to the attribute userIDField.
 * A new user starts with the default formats of dates among its settings.
 */
public class UserView {

  /**
   * One renderer of each kind per view; the role table keeps a flag between its getHTML and
   * getHasARole calls, so both calls must go to this same instance.
   */
  private final UserProfileTable userProfileTable = new UserProfileTable();
  private final PasswordTable passwordTable = new PasswordTable();
  private final UserRoleTable userRoleTable = new UserRoleTable();
  private final UserParentOrganizationsTable userParentOrganizationsTable = new UserParentOrganizationsTable();

  public UserProfileTable getUserProfileTable() {
    return userProfileTable;
  }

  public PasswordTable getPasswordTable() {
    return passwordTable;
  }

  public UserRoleTable getUserRoleTable() {
    return userRoleTable;
  }

  public UserParentOrganizationsTable getUserParentOrganizationsTable() {
    return userParentOrganizationsTable;
  }

  public void doAction(HttpServletRequest request, AustinContext ctx) throws Exception {
    // An empty parameter is treated like a missing one and falls back to the request attribute
    // doit.
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    if (doit.length() == 0) {
      doit = StringUtils.checkString((String) request.getAttribute("doit"), "");
    }
    int userId = Checks.checkUserId(request.getParameter("userIDField"));
    // Own is derived from the posted id, so the profile and password actions are open to any
    // viewer for their own id, without the modify right.
    boolean own = userId == ctx.getSecurityContext().getUserId();
    boolean mayModify = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users);
    String message = null;
    if (doit.equals("add_new_user")) {
      message = mayModify ? addUser(request, ctx) : noPrivilege(ctx);
    } else if (doit.equals("save_usr_info")) {
      // Roles are saved along with the profile only for a viewer holding the modify right; a user
      // saving only their own profile keeps their roles.
      message = mayModify || own ? saveUser(request, ctx, userId, mayModify) : noPrivilege(ctx);
    } else if ((doit.equals("usr_profile") || doit.equals("modify_usr_profile")) && request.getParameter("user_name") != null) {
      message = own || mayModify ? saveUser(request, ctx, userId, false) : noPrivilege(ctx);
    } else if (doit.equals("reset_password")) {
      message = own || mayModify ? savePassword(request, ctx, userId) : noPrivilege(ctx);
    } else if (doit.equals("modify_user_roles")) {
      message = mayModify ? saveRoles(request, ctx, userId) : noPrivilege(ctx);
    }
    // The attribute is left unset when doit matched no action.
    if (message != null) {
      request.setAttribute("showMessage", message);
    }
  }

  private static String noPrivilege(AustinContext ctx) {
    return UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION));
  }

  /** The profile fields of the form, or an error message naming the required ones that are empty. */
  private static String readProfile(HttpServletRequest request, AustinContext ctx, GenSecScuUser user) {
    // The user object is filled before it is checked, so it is changed even when an error comes
    // back; callers write to the database only when null is returned.
    user.setUsername(StringUtils.checkString(request.getParameter("user_name")).trim());
    user.setFirstName(StringUtils.checkString(request.getParameter("first_name")).trim());
    user.setLastName(StringUtils.checkString(request.getParameter("last_name")).trim());
    user.setUserEmail(StringUtils.checkString(request.getParameter("email")).trim());
    // Only the four required values are trimmed; title, address, phone and fax are stored as
    // posted.
    user.setUserTitle(StringUtils.checkString(request.getParameter("title")));
    user.setUserAddress(StringUtils.checkString(request.getParameter("address")));
    user.setUserPhone(StringUtils.checkString(request.getParameter("phone")));
    user.setUserFax(StringUtils.checkString(request.getParameter("fax")));
    // Every empty required field goes into a single message, e.g. an empty user name and email
    // yield one error listing both localized names, separated by a comma.
    List<String> empty = new ArrayList<>();
    if (user.getUsername().length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_USERNAME_LOWERCASE));
    }
    if (user.getLastName().length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_LAST_NAME_LOWERCASE));
    }
    if (user.getFirstName().length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_FIRST_NAME_LOWERCASE));
    }
    if (user.getUserEmail().length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_EMAIL_LOWERCASE));
    }
    return empty.isEmpty() ? null : following(ctx, empty);
  }

  /** An error naming the fields that are empty. */
  private static String following(AustinContext ctx, List<String> fields) {
    // Only the joined field names are escaped for HTML; the localized heading is used as it is.
    return UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY) + ": "
        + StringUtils.escapeForHTML(String.join(", ", fields)));
  }

  /** The roles checked in the form (role_stat), of the effective company. */
  private static List<Integer> readRoles(HttpServletRequest request, AustinContext ctx) throws SQLException {
    List<Integer> roles = new ArrayList<>();
    String[] checked = request.getParameterValues("role_stat");
    for (int i = 0; checked != null && i < checked.length; i++) {
      // Each posted id goes through checkRoleId and getRoleInfo; ids with no role info are
      // dropped, and a repeated id is kept once, in the order posted.
      GenSecRolRole role = ctx.getSecurityContext().getRoleInfo(Checks.checkRoleId(checked[i]));
      if (role != null && !roles.contains(role.getRoleId())) {
        roles.add(role.getRoleId());
      }
    }
    return roles;
  }

  private String addUser(HttpServletRequest request, AustinContext ctx) throws Exception {
    GenSecScuUser user = new GenSecScuUser();
    // The profile error is computed before the password checks but reported first, so empty
    // password fields are named only once the profile is complete.
    String error = readProfile(request, ctx, user);
    String password = StringUtils.checkString(request.getParameter("new_password"));
    List<String> empty = new ArrayList<>();
    if (password.length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE));
    }
    if (StringUtils.checkString(request.getParameter("confirm_password")).length() == 0) {
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_CONFIRM_PASSWORD_LOWERCASE));
    }
    if (error != null) {
      return error;
    }
    if (!empty.isEmpty()) {
      return following(ctx, empty);
    }
    // Exact comparison with the raw confirm value; neither password is trimmed.
    if (!password.equals(request.getParameter("confirm_password"))) {
      return passwordsDiffer(ctx);
    }
    List<Integer> roles = readRoles(request, ctx);
    if (roles.isEmpty()) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_ATLEAST_ONE_ROLE));
    }
    int organizationId = Checks.checkCategoryId(request.getParameter("organization_id"));
    // The organization must exist as a category: -1 from the tree lookup means no row and is
    // reported as a possibly deleted organization.
    int treeId = Organizations.getTreeOfOrganization(ctx, organizationId);
    if (treeId < 0) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_ERROR_ORGANIZATION_MAY_BE_DELETED));
    }
    // User names must be unique within a company: any row with the same name in the effective
    // company refuses the add. This check runs before the transaction below is opened.
    if (GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select scu_user_id from tsec_scu_user"
        + " where scu_company_id = ? and scu_username = ?", ctx.getCompanyId(), user.getUsername()) != null) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USERNAME_EXISTS,
          new Object[] { StringUtils.escapeForHTML(user.getUsername()) }));
    }
    // The id is drawn from the sequence before any insert, so the role, organization and setting
    // rows written below can refer to it.
    user.setUserId(GenDb.nextVal(ctx, "tsec_scu_user_seq"));
    user.setCompanyId(ctx.getCompanyId());
    user.setPassword(password);
    user.setLogFlag(0);
    user.setLdapFlag("N");
    // The user row, its role rows, its organization mapping and its two date format settings are
    // written in one transaction; an SQLException rolls all of them back and is rethrown.
    ctx.getDBContext().useTransaction();
    try {
      GenSecScuUserTable.insertAll(ctx, user);
      for (Integer role : roles) {
        GenSecUrmUserRoleMapTable.insertAll(ctx, new GenSecUrmUserRoleMap(user.getUserId(), role, ctx.getCompanyId()));
      }
      Organizations.addUserToOrganization(ctx, user.getUserId(), organizationId, treeId);
      ctx.getSecurityContext().directSetUserSettingValue(user.getUserId(), UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,
          "DEFAULT_INSTANCE", ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_OUTPUT_FORMAT));
      ctx.getSecurityContext().directSetUserSettingValue(user.getUserId(), UserSettingEnum.DATETIMEINPUTFORMAT_ENUM.db,
          "DEFAULT_INSTANCE", ctx.getMessage(ResourceList.GENERAL_INFO_DEFAULT_TIME_INPUT_FORMAT));
      ctx.getDBContext().commit();
    } catch (SQLException e) {
      ctx.getDBContext().rollback();
      throw e;
    }
    // The new id and name are put on the request as attributes for the page that shows the result.
    request.setAttribute("userIDField", String.valueOf(user.getUserId()));
    request.setAttribute("userNameField", user.getUsername());
    return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USER_INFO_UPDATED));
  }

  private static String passwordsDiffer(AustinContext ctx) {
    return UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE) + " &ne; "
        + ctx.getMessage(ResourceList.GENERAL_INFO_CONFIRM_PASSWORD_LOWERCASE));
  }

  /** A user of the effective company, or null. */
  private static GenSecScuUser getUser(AustinContext ctx, int userId) throws SQLException {
    GenSecScuUser user = GenSecScuUserTable.getById(ctx, userId);
    // A user of another company reads as absent, so an id posted for another company gets the
    // error that the user info could not be found.
    return user == null || user.getCompanyId() != ctx.getCompanyId() ? null : user;
  }

  private String saveUser(HttpServletRequest request, AustinContext ctx, int userId, boolean withRoles) throws Exception {
    GenSecScuUser user = getUser(ctx, userId);
    if (user == null) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_COULD_NOT_GET_USER_INFO,
          new Object[] { String.valueOf(userId) }));
    }
    String error = readProfile(request, ctx, user);
    if (error != null) {
      return error;
    }
    String password = StringUtils.checkString(request.getParameter("new_password"));
    // An empty new password keeps the stored one; only a non-empty one must match
    // confirm_password.
    if (password.length() > 0 && !password.equals(request.getParameter("confirm_password"))) {
      return passwordsDiffer(ctx);
    }
    // Null means the roles are left untouched; an empty list means the form checked none, which is
    // refused before anything is written.
    List<Integer> roles = withRoles ? readRoles(request, ctx) : null;
    if (roles != null && roles.isEmpty()) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_ATLEAST_ONE_ROLE));
    }
    ctx.getDBContext().useTransaction();
    try {
      // The profile is always written, the password only when a new one was given, and the roles
      // only when withRoles was set, all before the single commit.
      GenSecScuUserTable.updateProfile(ctx, user);
      if (password.length() > 0) {
        user.setPassword(password);
        GenSecScuUserTable.updatePassword(ctx, user);
      }
      if (roles != null) {
        replaceRoles(ctx, userId, roles);
      }
      ctx.getDBContext().commit();
    } catch (SQLException e) {
      ctx.getDBContext().rollback();
      throw e;
    }
    return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USER_INFO_UPDATED));
  }

  private static void replaceRoles(AustinContext ctx, int userId, List<Integer> roles) throws SQLException {
    // Removes the user's mapping to every role of the effective company and then inserts the new
    // list; called from saveUser, it runs inside the transaction opened there.
    for (GenSecRolRole role : GenSecRolRoleTable.getByCompany(ctx, ctx.getCompanyId())) {
      GenSecUrmUserRoleMapTable.delete(ctx, userId, role.getRoleId());
    }
    for (Integer role : roles) {
      GenSecUrmUserRoleMapTable.insertAll(ctx, new GenSecUrmUserRoleMap(userId, role, ctx.getCompanyId()));
    }
  }

  private String savePassword(HttpServletRequest request, AustinContext ctx, int userId) throws Exception {
    GenSecScuUser user = getUser(ctx, userId);
    String password = StringUtils.checkString(request.getParameter("new_password"));
    if (user == null) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_COULD_NOT_GET_USER_INFO,
          new Object[] { String.valueOf(userId) }));
    }
    // Unlike saveUser, an empty new password is refused here, since this action exists only to set
    // one.
    if (password.length() == 0) {
      List<String> empty = new ArrayList<>();
      empty.add(ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE));
      return following(ctx, empty);
    }
    if (!password.equals(request.getParameter("confirm_password"))) {
      return passwordsDiffer(ctx);
    }
    user.setPassword(password);
    // A single row update; this method opens no transaction.
    GenSecScuUserTable.updatePassword(ctx, user);
    return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USER_INFO_UPDATED));
  }

  private String saveRoles(HttpServletRequest request, AustinContext ctx, int userId) throws Exception {
    if (getUser(ctx, userId) == null) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_COULD_NOT_GET_USER_INFO,
          new Object[] { String.valueOf(userId) }));
    }
    // The same reading and at-least-one-role rule as the other saves, applied after the user is
    // confirmed to belong to the effective company.
    List<Integer> roles = readRoles(request, ctx);
    if (roles.isEmpty()) {
      return UtilBean.showError(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_ATLEAST_ONE_ROLE));
    }
    replaceRoles(ctx, userId, roles);
    return UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SECURITY_INFO_USER_INFO_UPDATED));
  }
}
