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
    valid = false;
    if (username == null || username.length() == 0 || password == null || companyCode == null) {
      return;
    }
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select scu_user_id, scu_password, scu_first_name, scu_last_name, scu_log_flag, cmp_company_id,"
            + " cmp_code, cmp_name from tsec_scu_user join tsec_cmp_company on cmp_company_id = scu_company_id"
            + " where scu_username = ? and cmp_code = ?")) {
      ps.setString(1, username);
      ps.setString(2, companyCode);
      try (ResultSet rs = ps.executeQuery()) {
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
    effCmpId = companyId;
    effCmpCode = companyCode;
    effCmpName = companyName;
    loadAccess();
    valid = true;
  }

  /** Reads the object actions that the user's roles grant. */
  public void loadAccess() throws SQLException {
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
   * Whether the company was found.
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
        return false;
      }
    }
  }

  /** The user's setting of this name and instance, or null when it is not set. */
  public String getUserSettingValue(String name, String instance) throws SQLException {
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
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  public void directSetUserSettingValue(int userId, String name, String instance, String value)
      throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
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

  // area K
  /** The roles of the effective company, by name. */
  public GenSecRolRole[] getAllRoles() throws SQLException {
    return GenSecRolRoleTable.getByCompany(ctx, getEffCmpId());
  }

  // area E: the jobs of the scheduler run as the user who scheduled them

  /** Logs the context in as the user of this id, without a password; false when there is no such user. */
  public boolean validateUser(int userId) throws SQLException {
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

  // area O: documents are guarded by access control groups
  /** The access control group that objects fall in until they are mapped to another. */
  public int getDefaultObjectGroupId() {
    return DEFAULT_OBJECT_GROUP_ID;
  }

  private static final int DEFAULT_OBJECT_GROUP_ID = 1;

  /** Whether the user holds the object action on the objects of an access control group. */
  public boolean hasAccess(int objectActionId, int objectGroupId) {
    return hasAccess(objectActionId);
  }

  // area F: the invokers run their scripts as the administrator of the first company

  /** Makes the company of this id the user's company and the effective company. */
  public void setCompanyId(int companyId) throws SQLException {
    Connection c = ctx.getDBContext().getConnection();
    try (PreparedStatement ps = c.prepareStatement(
        "select cmp_company_id, cmp_code, cmp_name from tsec_cmp_company where cmp_company_id = ?")) {
      ps.setInt(1, companyId);
      try (ResultSet rs = ps.executeQuery()) {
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

  /**
   * What the select beans of a page check before they offer objects: the object action that the
   * user needs on them.
   */
  public Object getSelectBeanSecurityObject(int objectActionId) {
    return objectActionId;
  }
}
