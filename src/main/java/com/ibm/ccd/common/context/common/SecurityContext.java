package com.ibm.ccd.common.context.common;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Who is logged in: the user, the user's company, the effective company that an administrator of
 * the first company may switch to, and the object actions that the user's roles grant.
 */
public class SecurityContext implements Serializable {

  private final AustinContext ctx;
  private boolean valid;
  private int userId = -1;
  private int companyId = -1;
  private String username;
  private String firstName;
  private String lastName;
  private String companyCode;
  private String companyName;
  private int logFlag;
  private int effCmpId = -1;
  private String effCmpCode;
  private String effCmpName;
  private Set<Integer> access = new HashSet<>();

  public SecurityContext(AustinContext ctx) {
    this.ctx = ctx;
  }

  /**
   * Checks the user name and password against the company of this code; on success the session
   * is logged in as that user, else it stays or becomes logged out.
   */
  public void validate(String username, String password, String companyCode) throws SQLException {
    // Cleared first, so any early return or exception leaves the session logged out. The other
    // fields may still hold an earlier user's values.
    valid = false;
    if (username == null || username.length() == 0 || password == null || companyCode == null) {
      return;
    }
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select scu_user_id, scu_password, scu_first_name, scu_last_name, scu_log_flag, cmp_company_id,"
            + " cmp_code, cmp_name from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id"
            + " where scu_username = ? and cmp_code = ? and scu_enabled = 'Y'")) {
      ps.setString(1, username);
      ps.setString(2, companyCode);
      try (ResultSet rs = ps.executeQuery()) {
        // No row means an unknown user, a user of another company, or a disabled user. The
        // password must match the stored value exactly.
        if (!rs.next() || !password.equals(rs.getString("scu_password"))) {
          return;
        }
        userId = rs.getInt("scu_user_id");
        firstName = rs.getString("scu_first_name");
        lastName = rs.getString("scu_last_name");
        logFlag = rs.getInt("scu_log_flag");
        companyId = rs.getInt("cmp_company_id");
        this.companyCode = rs.getString("cmp_code");
        companyName = rs.getString("cmp_name");
      }
    }
    this.username = username;
    // The effective company starts as the user's own company.
    effCmpId = companyId;
    effCmpCode = companyCode;
    effCmpName = companyName;
    // Access is loaded before valid is set, so if loading fails the session stays logged out.
    loadAccess();
    valid = true;
  }

  /** Reads the object actions that the user's roles grant. */
  public void loadAccess() throws SQLException {
    // Built in a new set and swapped in at the end, so a failed read leaves the previous access in
    // place.
    Set<Integer> granted = new HashSet<>();
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select distinct cma_object_action_id from tsec_cma_cap_role_object_map"
            + " join tsec_urm_user_role_map on urm_role_id = cma_role_id where urm_user_id = ?")) {
      ps.setInt(1, userId);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          granted.add(rs.getInt(1));
        }
      }
    }
    access = granted;
  }

  public boolean isValid() {
    return valid;
  }

  /** Logs the session out. */
  public void invalidate() {
    valid = false;
    access = new HashSet<>();
  }

  public boolean hasAccess(int objectActionId) {
    // A logged-out session holds no action, whatever access still contains.
    return valid && access.contains(objectActionId);
  }

  /** Whether a role grants an object action. */
  public boolean hasAccessToObjectActionForRole(int roleId, int objectActionId) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select 1 from tsec_cma_cap_role_object_map where cma_role_id = ? and cma_object_action_id = ?")) {
      ps.setInt(1, roleId);
      ps.setInt(2, objectActionId);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next();
      }
    }
  }

  public GenSecRolRole[] getRolesForUser(int userId, int companyId) throws SQLException {
    return GenSecRolRoleTable.getByUser(ctx, userId, companyId);
  }

  public int getUserId() {
    return userId;
  }

  public int getCompanyId() {
    return companyId;
  }

  public String getUsername() {
    return username;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getCompanyCode() {
    return companyCode;
  }

  public String getCompanyName() {
    return companyName;
  }

  /** Bit 1 records each page the user opens. */
  public int getLogFlag() {
    return logFlag;
  }

  public int getEffCmpId() {
    return effCmpId;
  }

  public String getEffCmpCode() {
    return effCmpCode;
  }

  public String getEffCmpName() {
    return effCmpName;
  }

  /**
   * Makes the company of this code the effective company; an unknown code changes nothing.
   * Returns whether the company was found.
   */
  public boolean setEffCmpUsingCode(String code) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select cmp_company_id, cmp_code, cmp_name from tsec_cmp_company where cmp_code = ?")) {
      ps.setString(1, code);
      try (ResultSet rs = ps.executeQuery()) {
        if (rs.next()) {
          effCmpId = rs.getInt(1);
          effCmpCode = rs.getString(2);
          effCmpName = rs.getString(3);
          return true;
        }
      }
    }
    return false;
  }

  /** The user's setting of this name and instance, or null when it is not set. */
  public String getUserSettingValue(String name, String instance) throws SQLException {
    // Uses the session's user id, which is -1 until someone logs in.
    return directGetUserSettingValue(userId, name, instance);
  }

  public void setUserSettingValue(String name, String instance, String value) throws SQLException {
    directSetUserSettingValue(userId, name, instance, value);
  }

  /** The setting of this name and instance of any user, or null when it is not set. */
  public String directGetUserSettingValue(int userId, String name, String instance) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select ust_value from tsec_ust_user_settings where ust_user_id = ? and ust_name = ? and ust_instance = ?")) {
      ps.setInt(1, userId);
      ps.setString(2, name);
      ps.setString(3, instance);
      try (ResultSet rs = ps.executeQuery()) {
        // Null also when the stored value is SQL null.
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  public void directSetUserSettingValue(int userId, String name, String instance, String value)
      throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    // Inserts the row or replaces the value of the one with the same user, name and instance.
    try (PreparedStatement ps = c.prepareStatement(
        "merge into tsec_ust_user_settings (ust_user_id, ust_name, ust_instance, ust_value) key"
            + " (ust_user_id, ust_name, ust_instance) values (?, ?, ?, ?)")) {
      ps.setInt(1, userId);
      ps.setString(2, name);
      ps.setString(3, instance);
      ps.setString(4, value);
      ps.executeUpdate();
    }
  }

  /** The roles of the effective company, by name. */
  public GenSecRolRole[] getAllRoles() throws SQLException {
    return GenSecRolRoleTable.getByCompany(ctx, getEffCmpId());
  }

  // the jobs of the scheduler run as the user who scheduled them

  /** Logs the context in as the user of this id, without a password; false when there is no such user. */
  public boolean validateUser(int userId) throws SQLException {
    // As in validate: logged out unless the whole login succeeds.
    valid = false;
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select scu_username, scu_first_name, scu_last_name, scu_log_flag, cmp_company_id, cmp_code, cmp_name"
            + " from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id where scu_user_id = ?")) {
      ps.setInt(1, userId);
      try (ResultSet rs = ps.executeQuery()) {
        if (!rs.next()) {
          return false;
        }
        this.userId = userId;
        username = rs.getString("scu_username");
        firstName = rs.getString("scu_first_name");
        lastName = rs.getString("scu_last_name");
        logFlag = rs.getInt("scu_log_flag");
        companyId = rs.getInt("cmp_company_id");
        companyCode = rs.getString("cmp_code");
        companyName = rs.getString("cmp_name");
      }
    }
    effCmpId = companyId;
    effCmpCode = companyCode;
    effCmpName = companyName;
    loadAccess();
    valid = true;
    return true;
  }

  // documents are guarded by access control groups (held below)

  // users, roles, object groups and the object actions that roles hold in them
  private static final String DEFAULT_OBJECT_GROUP_NAME = "Default";

  /** Whether the user holds the administration right, Admin__access. */
  public boolean isAdmin() {
    // False when logged out, because hasAccess checks that first.
    return hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.Admin__access);
  }

  /** The id of the effective company's Default object group, which holds the system-wide access; -1 when it has none. */
  public int getDefaultObjectGroupId() {
    try {
      com.ibm.ccd.common.gendb.GenSecObgObjectGroup group = com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable
          .getByName(ctx, DEFAULT_OBJECT_GROUP_NAME, ctx.getCompanyId());
      return group == null ? com.ibm.ccd.common.util.Checks.OBJECT_GROUP_ID_DEFAULT_VALUE : group.getId();
    } catch (SQLException e) {
      // Database errors are rethrown unchecked, so callers need not declare SQLException.
      throw new IllegalStateException(e);
    }
  }

  /** The role of this id in the effective company, or null. */
  public GenSecRolRole getRoleInfo(int roleId) throws SQLException {
    GenSecRolRole role = GenSecRolRoleTable.getById(ctx, roleId);
    // A role of another company is treated as missing.
    return role == null || role.getCompanyId() != ctx.getCompanyId() ? null : role;
  }

  public void updateRole(GenSecRolRole role) throws SQLException {
    GenSecRolRoleTable.update(ctx, role);
  }

  /** Deletes a role with what it holds: its users, object actions, object groups and attributes. */
  public void deleteRole(GenSecRolRole role) throws SQLException {
    // The role's dependent rows go first and the role row last.
    com.ibm.ccd.common.gendb.GenDb.update(ctx, "delete from tsec_urm_user_role_map where urm_role_id = ?",
        role.getRoleId());
    removeObjectActionsForRole(role.getCompanyId(), role.getRoleId());
    com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable.deleteByRole(ctx, role.getRoleId());
    GenSecRolRoleTable.delete(ctx, role);
  }

  /** Takes a role away from a user. */
  public void deleteUserRole(int userId, int roleId) throws SQLException {
    com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable.delete(ctx, userId, roleId);
  }

  /** Takes every object action in every object group away from a role. */
  public void removeObjectActionsForRole(int companyId, int roleId) throws SQLException {
    // Action rows go in every object group, but group mappings only in this company.
    com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable.deleteByRole(ctx, roleId);
    com.ibm.ccd.common.gendb.GenDb.update(ctx,
        "delete from tsec_orm_object_role_map where orm_role_id = ? and orm_company_id = ?", roleId, companyId);
  }

  /**
   * Whether a role holds an object action in an object group; the actions of the object types that
   * are held only system-wide are looked up in the Default group.
   */
  public boolean hasAccessToObjectActionForRole(int roleId, int objectActionId, int objectGroupId) throws SQLException {
    // System-wide actions are only ever stored in the Default group, so the group passed in is
    // ignored for them.
    int group = isSystemWide(objectActionId) ? getDefaultObjectGroupId() : objectGroupId;
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select 1 from tsec_cma_cap_role_object_map where cma_role_id = ?"
        + " and cma_object_action_id = ? and cma_object_group_id = ?")) {
      ps.setInt(1, roleId);
      ps.setInt(2, objectActionId);
      ps.setInt(3, group);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next();
      }
    }
  }

  /**
   * Whether the privileges of a role in an object group, named as the mapping of the group's roles
   * names them (QueryExec.getOrmByObgId: role id and group id joined by '_'), hold an object action.
   */
  public boolean hasAccessToObjectAction(String rolePrivileges, int objectActionId) throws SQLException {
    // Example: "12_3" is role 12 in group 3. Anything without exactly two parts gives false; a
    // part that is no number becomes -1.
    String[] ids = StringUtils.checkString(rolePrivileges, "").split("_");
    if (ids.length != 2) {
      return false;
    }
    return hasAccessToObjectActionForRole(StringUtils.checkInt(ids[0], -1), objectActionId,
        StringUtils.checkInt(ids[1], -1));
  }

  /** Whether a user holds an object action through a role of a company. */
  public boolean hasAccessToObjectActionForUser(int userId, int companyId, int objectActionId) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select 1 from tsec_cma_cap_role_object_map"
        + " join tsec_urm_user_role_map on urm_role_id = cma_role_id join tsec_rol_role on rol_role_id = cma_role_id"
        + " where urm_user_id = ? and rol_company_id = ? and cma_object_action_id = ?")) {
      ps.setInt(1, userId);
      ps.setInt(2, companyId);
      ps.setInt(3, objectActionId);
      try (ResultSet rs = ps.executeQuery()) {
        return rs.next();
      }
    }
  }

  /**
   * The ids of the object groups in which the user holds an object action, as Integers; the Admin
   * role (Admin__access) holds every action in every object group of its company.
   */
  public java.util.ArrayList getObjectGroupsWithObjectAction(int objectActionId) throws SQLException {
    java.util.ArrayList<Integer> groups = new java.util.ArrayList<>();
    // An administrator gets every group of the company without a query, whatever the action.
    if (isAdmin()) {
      for (com.ibm.ccd.common.gendb.GenSecObgObjectGroup group : com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable
          .getAll(ctx, ctx.getCompanyId())) {
        groups.add(group.getId());
      }
      return groups;
    }
    Connection c = ctx.getDBContext().getConnection();
    // Each group is listed once, in ascending order.
    try (PreparedStatement ps = c.prepareStatement("select distinct cma_object_group_id from tsec_cma_cap_role_object_map"
        + " join tsec_urm_user_role_map on urm_role_id = cma_role_id where urm_user_id = ? and cma_object_action_id = ?"
        + " order by cma_object_group_id")) {
      ps.setInt(1, userId);
      ps.setInt(2, objectActionId);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          groups.add(rs.getInt(1));
        }
      }
    }
    return groups;
  }

  /**
   * What the select beans of the catalogs, hierarchies ... need to offer only the objects on which
   * the user holds an object action: the ids of the object groups in which the user holds it.
   */
  public Object getSelectBeanSecurityObject(int objectActionId) throws SQLException {
    return getObjectGroupsWithObjectAction(objectActionId);
  }

  /** Whether an object action is of an object type that is held only system-wide. */
  private static boolean isSystemWide(int objectActionId) {
    com.ibm.ccd.common.gendb.GenSecObtObjectType type = com.ibm.ccd.common.security.ObjectTypeInfo.getObjectType(
        com.ibm.ccd.common.security.ObjectTypeInfo.getObjectTypeIdForObjectAction(objectActionId));
    // An action whose object type is unknown is treated as system-wide.
    return type == null || "Y".equals(type.getDefaultObg());
  }

  /** The object actions that a role holds in an object group that pass the filter. */
  private com.ibm.ccd.common.gendb.GenSecOacObjectAction[] getActionsForRole(int roleId, int objectGroupId,
      java.util.function.IntPredicate filter) throws SQLException {
    java.util.List<com.ibm.ccd.common.gendb.GenSecOacObjectAction> actions = new java.util.ArrayList<>();
    for (com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap held : com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable
        .getByRoleAndObjectGroup(ctx, roleId, objectGroupId)) {
      com.ibm.ccd.common.gendb.GenSecOacObjectAction action = com.ibm.ccd.common.security.ObjectActionInfo
          .getObjectAction(held.getObjectActionId());
      // Actions unknown to ObjectActionInfo are skipped before the filter runs. That is why
      // filters may call getObjectAction(id) without a null check.
      if (action != null && filter.test(action.getId())) {
        actions.add(action);
      }
    }
    return actions.toArray(new com.ibm.ccd.common.gendb.GenSecOacObjectAction[0]);
  }

  /** The object actions of the types held per group (catalogs, hierarchies ...) that a role holds in the Default group. */
  public com.ibm.ccd.common.gendb.GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId)
      throws SQLException {
    return getActionsForRole(roleId, getDefaultObjectGroupId(), id -> !isSystemWide(id));
  }

  /** The screens (PAGE_OBJ_X__view) that a role may open. */
  public com.ibm.ccd.common.gendb.GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId)
      throws SQLException {
    return getActionsForRole(roleId, getDefaultObjectGroupId(),
        id -> com.ibm.ccd.common.security.ObjectActionInfo.getObjectAction(id).getName().startsWith("PAGE_OBJ_"));
  }

  /** The object actions of the types held only system-wide that a role holds. */
  public com.ibm.ccd.common.gendb.GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId)
      throws SQLException {
    return getActionsForRole(roleId, getDefaultObjectGroupId(), SecurityContext::isSystemWide);
  }

  /**
   * Sets the object actions that a role holds in an object group to these; those of the types held
   * only system-wide are set in the Default group instead (with them, the role's system-wide
   * actions are replaced too). The role is mapped to each group it then holds actions in.
   */
  public void replaceObjectActionsForRole(int companyId, int roleId,
      com.ibm.ccd.common.gendb.GenSecOacObjectAction[] actions, int objectGroupId) throws SQLException {
    if (!com.ibm.ccd.common.util.Checks.isRoleIdValid(roleId)) {
      return;
    }
    int defaultGroup = getDefaultObjectGroupId();
    // A system-wide pass over the Default group is needed when Default is the target, or when any
    // of the new actions is system-wide.
    boolean systemWide = objectGroupId == defaultGroup;
    for (com.ibm.ccd.common.gendb.GenSecOacObjectAction action : actions) {
      systemWide |= isSystemWide(action.getId());
    }
    // The Default group's rows are not deleted wholesale here; the loop below picks which of them
    // go.
    if (objectGroupId != defaultGroup) {
      com.ibm.ccd.common.gendb.GenDb.update(ctx, "delete from tsec_cma_cap_role_object_map where cma_role_id = ?"
          + " and cma_object_group_id = ?", roleId, objectGroupId);
    }
    if (systemWide) {
      for (com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap held : com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable
          .getByRoleAndObjectGroup(ctx, roleId, defaultGroup)) {
        // With Default as the target, every row there is replaced. With another group, only the
        // system-wide rows are. Example: group 7 with actions A (per group) and S (system-wide)
        // clears group 7 and the role's system-wide actions. A then goes to 7 and S to Default.
        if (objectGroupId == defaultGroup || isSystemWide(held.getObjectActionId())) {
          com.ibm.ccd.common.gendb.GenDb.update(ctx, "delete from tsec_cma_cap_role_object_map where cma_role_id = ?"
              + " and cma_object_group_id = ? and cma_object_action_id = ?", roleId, defaultGroup,
              held.getObjectActionId());
        }
      }
    }
    // Group mappings are not removed, so the role stays mapped to a group even when it holds
    // nothing there.
    updateObjectActionsForRole(companyId, roleId, actions, objectGroupId);
  }

  /**
   * Gives a role these object actions in an object group (those of the types held only
   * system-wide in the Default group), besides what it holds; maps the role to the group.
   */
  public void updateObjectActionsForRole(int companyId, int roleId,
      com.ibm.ccd.common.gendb.GenSecOacObjectAction[] actions, int objectGroupId) throws SQLException {
    // Invalid ids make this a silent no-op.
    if (!com.ibm.ccd.common.util.Checks.isRoleIdValid(roleId)
        || !com.ibm.ccd.common.util.Checks.isObjectGroupIdValid(objectGroupId)) {
      return;
    }
    int defaultGroup = getDefaultObjectGroupId();
    // The role is mapped to the target group even when the list is empty or every action goes to
    // Default.
    mapRoleToObjectGroup(companyId, roleId, objectGroupId);
    for (com.ibm.ccd.common.gendb.GenSecOacObjectAction action : actions) {
      int group = isSystemWide(action.getId()) ? defaultGroup : objectGroupId;
      if (group != objectGroupId) {
        mapRoleToObjectGroup(companyId, roleId, group);
      }
      // Merge on the full key, so giving an action the role already holds adds no second row.
      com.ibm.ccd.common.gendb.GenDb.update(ctx, "merge into tsec_cma_cap_role_object_map (cma_role_id,"
          + " cma_object_group_id, cma_object_action_id) key (cma_role_id, cma_object_group_id, cma_object_action_id)"
          + " values (?, ?, ?)", roleId, group, action.getId());
    }
  }

  private void mapRoleToObjectGroup(int companyId, int roleId, int objectGroupId) throws SQLException {
    // The key is role and group, so a mapping already there keeps its one row.
    com.ibm.ccd.common.gendb.GenDb.update(ctx, "merge into tsec_orm_object_role_map (orm_company_id, orm_role_id,"
        + " orm_object_group_id) key (orm_role_id, orm_object_group_id) values (?, ?, ?)", companyId, roleId,
        objectGroupId);
  }

  /** Records that an object group holds privileges on the object types of these actions. */
  public void updateObjectTypesForObjectGroup(int companyId, com.ibm.ccd.common.gendb.GenSecOacObjectAction[] actions,
      int objectGroupId) throws SQLException {
    if (!com.ibm.ccd.common.util.Checks.isObjectGroupIdValid(objectGroupId)) {
      return;
    }
    for (com.ibm.ccd.common.gendb.GenSecOacObjectAction action : actions) {
      int type = com.ibm.ccd.common.security.ObjectTypeInfo.getObjectTypeIdForObjectAction(action.getId());
      // Several actions of one type give one row for that type.
      com.ibm.ccd.common.gendb.GenDb.update(ctx, "merge into tsec_ogt_object_group_type (ogt_company_id,"
          + " ogt_object_group_id, ogt_object_type_id) key (ogt_object_group_id, ogt_object_type_id) values (?, ?, ?)",
          companyId, objectGroupId, type);
    }
  }

  /**
   * Stores a new object group and returns its id; a group that is stored already (by its id, or
   * else by its company and name) is left as it is and its id returned.
   */
  public int insertObjectGroup(com.ibm.ccd.common.gendb.GenSecObgObjectGroup group) throws SQLException {
    // An id that is stored wins. Otherwise a group with the same name in the same company is
    // reused, and its id is written into the group passed in.
    if (com.ibm.ccd.common.util.Checks.isObjectGroupIdValid(group.getId())
        && com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.getById(ctx, group.getId()) != null) {
      return group.getId();
    }
    com.ibm.ccd.common.gendb.GenSecObgObjectGroup stored = com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable
        .getByName(ctx, group.getName(), group.getCompanyId());
    if (stored != null) {
      group.setId(stored.getId());
      return stored.getId();
    }
    // A new group gets its id from the sequence before it is inserted.
    group.setId(com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.getSequence(ctx));
    com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.insertAll(ctx, group);
    return group.getId();
  }

  public void updateObjectGroup(com.ibm.ccd.common.gendb.GenSecObgObjectGroup group) throws SQLException {
    com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable.update(ctx, group);
  }

  /**
   * Tells what a role will hold in an object group when it gets these object actions there: the
   * group's privileges for the role and the actions, or "" when they do not change.
   */
  public String generatePrivilegeMessages(int roleId, int objectGroupId, java.util.List actions) throws SQLException {
    Set<Integer> now = new HashSet<>();
    // System-wide actions are left out of what the role holds now, so a list with any of them
    // never counts as unchanged.
    for (com.ibm.ccd.common.gendb.GenSecOacObjectAction action : getActionsForRole(roleId, objectGroupId,
        id -> !isSystemWide(id))) {
      now.add(action.getId());
    }
    // A TreeSet lists the action names in ascending id order.
    Set<Integer> then = new java.util.TreeSet<>();
    for (Object action : actions) {
      then.add(((com.ibm.ccd.common.gendb.GenSecOacObjectAction) action).getId());
    }
    if (now.equals(then)) {
      return "";
    }
    GenSecRolRole role = GenSecRolRoleTable.getById(ctx, roleId);
    com.ibm.ccd.common.gendb.GenSecObgObjectGroup group = com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable
        .getById(ctx, objectGroupId);
    StringBuilder names = new StringBuilder();
    for (Integer id : then) {
      names.append(names.length() == 0 ? "" : ", ")
          .append(com.ibm.ccd.common.security.ObjectActionInfo.getObjectAction(id).getName());
    }
    return ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ACG_INFO_PRIVILEGES_FOR_ROLE, new Object[] {
        StringUtils.escapeForHTML(role == null ? String.valueOf(roleId) : role.getRoleName()),
        StringUtils.escapeForHTML(group == null ? String.valueOf(objectGroupId) : group.getName()) }) + ": " + names;
  }

  /** A user of the effective company, or null. */
  public com.ibm.ccd.common.security.interfaces.IUserData getUserData(int userId, int companyId) throws SQLException {
    com.ibm.ccd.common.gendb.GenSecScuUser user = com.ibm.ccd.common.gendb.GenSecScuUserTable.getById(ctx, userId);
    // A user of another company is treated as missing.
    return user == null || user.getCompanyId() != companyId ? null : new com.ibm.ccd.common.security.common.UserData(user);
  }

  /** A user, or null. */
  public com.ibm.ccd.common.security.interfaces.IUserData getUserProfile(int userId) throws SQLException {
    com.ibm.ccd.common.gendb.GenSecScuUser user = com.ibm.ccd.common.gendb.GenSecScuUserTable.getById(ctx, userId);
    return user == null ? null : new com.ibm.ccd.common.security.common.UserData(user);
  }

  /** The locales of the effective company (the company attribute "locales"; en_US when it has none). */
  public java.util.Set<java.util.Locale> getCompanyLocales() throws SQLException {
    return com.ibm.ccd.common.util.LocaleUtils.getLocalesFromCSVLocaleString(com.ibm.ccd.common.util.LocaleUtils
        .getCompanyAttribute(ctx, com.ibm.ccd.common.util.LocaleUtils.COMPANY_LOCALES, "en_US"));
  }

  /** Whether the user holds an object action in an object group (those held only system-wide: in the Default group). */
  public boolean hasAccess(int objectActionId, int objectGroupId) {
    try {
      // For an administrator this is true in every group of the company. The group id is boxed, so
      // contains compares ids rather than taking an index.
      return getObjectGroupsWithObjectAction(objectActionId)
          .contains(isSystemWide(objectActionId) ? getDefaultObjectGroupId() : objectGroupId);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  // the spec cache page shows the security caches
  private static final com.ibm.ccd.element.common.ObjectCache ROLE_CACHE =
      new com.ibm.ccd.element.common.ObjectCache("role_cache_size", 100) { };
  private static final com.ibm.ccd.element.common.ObjectCache ACCESS_CACHE =
      new com.ibm.ccd.element.common.ObjectCache("access_cache_size", 100) { };

  /** A cached object of the security caches: a user's access or a role, by name. */
  private static final class Cached implements com.ibm.ccd.element.interfaces.ICacheable, Serializable {
    private final String name;

    Cached(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }

    public int getVersionId() {
      // The version never changes, so a cached entry never counts as outdated.
      return 1;
    }
  }

  /** The cache of the roles of the users who asked for them; the session's user's roles are put in it. */
  public Object getRoleCache() throws SQLException {
    if (valid) {
      for (GenSecRolRole role : getRolesForUser(userId, companyId)) {
        // Only missing roles are put in, so a cached role keeps the name it was cached with.
        if (ROLE_CACHE.get(role.getRoleId()) == null) {
          ROLE_CACHE.put(role.getRoleId(), new Cached(role.getName()));
        }
      }
    }
    return ROLE_CACHE;
  }

  /** The cache of the users' object actions; the session's user's are put in it. */
  public Object getAccessCache() {
    if (valid && ACCESS_CACHE.get(userId) == null) {
      // Cached once per user as the user name with the count of actions. Later changes to access
      // do not update the entry.
      ACCESS_CACHE.put(userId, new Cached(username + " (" + access.size() + ")"));
    }
    return ACCESS_CACHE;
  }

  // the invokers run their scripts as the administrator of the first company

  /** Makes the company of this id the user's company and the effective company. */
  public void setCompanyId(int companyId) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select cmp_company_id, cmp_code, cmp_name from tsec_cmp_company where cmp_company_id = ?")) {
      ps.setInt(1, companyId);
      try (ResultSet rs = ps.executeQuery()) {
        // An unknown id changes nothing. A known one also resets the effective company, while the
        // loaded access stays as it was.
        if (rs.next()) {
          this.companyId = companyId;
          companyCode = rs.getString(2);
          companyName = rs.getString(3);
          effCmpId = companyId;
          effCmpCode = companyCode;
          effCmpName = companyName;
        }
      }
    }
  }

  // the left pane names a user as the directory knows them when LDAP authenticates them
  /** Y when the user is authenticated by LDAP (tsec_scu_user.scu_ldap_flag), else N. */
  public String getLdapFlag() throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement("select scu_ldap_flag from tsec_scu_user where scu_user_id = ?")) {
      ps.setInt(1, userId);
      try (ResultSet rs = ps.executeQuery()) {
        // A user without a row counts as not authenticated by LDAP.
        return rs.next() ? rs.getString(1) : "N";
      }
    }
  }

  // the performers of workflow steps and the administrators of collaboration areas
  /** The users of a company, by user name. */
  public com.ibm.ccd.common.gendb.GenSecScuUser[] getUsersInCompany(int companyId) throws SQLException {
    return com.ibm.ccd.common.gendb.GenSecScuUserTable.getByCompanyOrderedUsername(ctx, companyId);
  }

  /** The roles of a company, by name. */
  public GenSecRolRole[] getAllRolesForCompany(int companyId) throws SQLException {
    return GenSecRolRoleTable.getByCompany(ctx, companyId);
  }

  /** The number of users that hold a role. */
  public int getNumberOfUsersForRole(int roleId) throws SQLException {
    return com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable.getByRole(ctx, roleId).length;
  }

  /** The ids (Integers) of the object actions of an object type that the user holds in an object group. */
  public java.util.ArrayList getObjectTypeActionIdListForObjectGroup(int objectTypeId, int objectGroupId) {
    java.util.ArrayList<Integer> held = new java.util.ArrayList<>();
    for (Object action : com.ibm.ccd.common.security.ObjectTypeInfo.getObjectActionsForObjectType(objectTypeId)) {
      // The object type's actions come as Integers.
      if (hasAccess((Integer) action, objectGroupId)) {
        held.add((Integer) action);
      }
    }
    return held;
  }

  /** The locales whose values of a catalog's items the user may see: catalogs are not bound to locales here, so all. */
  public Set getValidLocalesForUserForCatalog(int catalogId) {
    // Every locale the JVM knows, whatever the catalog.
    return new HashSet<>(java.util.Arrays.asList(java.util.Locale.getAvailableLocales()));
  }
}
