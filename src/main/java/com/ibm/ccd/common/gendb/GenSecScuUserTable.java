package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_scu_user: the users of the companies. */
public final class GenSecScuUserTable {

  public static final int COMPANY_ID_DEFAULT_VALUE = -1;

  /**
   * insertAll binds its fourteen values in this order, and read names each column, so a new column
   * must be added to both.
   */
  static final String COLUMNS = "scu_user_id, scu_company_id, scu_username, scu_password, scu_first_name,"
      + " scu_last_name, scu_user_title, scu_email, scu_user_address, scu_user_phone, scu_user_fax,"
      + " scu_log_flag, scu_ldap_flag, scu_notify_email";

  private GenSecScuUserTable() {
  }

  /**
   * scu_enabled is not in COLUMNS, so read leaves it out; getEnabled reads it by itself.
   */
  static GenSecScuUser read(ResultSet rs) throws SQLException {
    return new GenSecScuUser(rs.getInt("scu_user_id"), rs.getInt("scu_company_id"), rs.getString("scu_username"),
        rs.getString("scu_password"), rs.getString("scu_first_name"), rs.getString("scu_last_name"),
        rs.getString("scu_user_title"), rs.getString("scu_email"), rs.getString("scu_user_address"),
        rs.getString("scu_user_phone"), rs.getString("scu_user_fax"), rs.getInt("scu_log_flag"),
        rs.getString("scu_ldap_flag"), rs.getString("scu_notify_email"));
  }

  /** The user of this id, or null. */
  public static GenSecScuUser getById(AustinContext ctx, int userId) throws SQLException {
    return GenDb.queryOne(ctx, GenSecScuUser.class, GenSecScuUserTable::read,
        "select " + COLUMNS + " from tsec_scu_user where scu_user_id = ?", userId);
  }

  /** The users of a company, by user name. */
  public static GenSecScuUser[] getByCompanyOrderedUsername(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenSecScuUser.class, GenSecScuUserTable::read,
        "select " + COLUMNS + " from tsec_scu_user where scu_company_id = ? order by scu_username", companyId);
  }

  /** Sets the log flag of the user of user.getUserId(); the number of users changed. */
  public static int setActivityLogging(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // Only the log flag changes, and user's other fields except the id are not used.
    return GenDb.update(ctx, "update tsec_scu_user set scu_log_flag = ? where scu_user_id = ?",
        user.getLogFlag(), user.getUserId());
  }

  /** Sets user.getLogFlag() as the log flag of every user. */
  public static int setActivityLoggingForAll(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // There is no where clause, so every user of every company gets the flag. user's id and
    // company are not used.
    return GenDb.update(ctx, "update tsec_scu_user set scu_log_flag = ?", user.getLogFlag());
  }

  /** Sets user.getLogFlag() as the log flag of every user of user.getCompanyId(). */
  public static int setActivityLoggingForCompany(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // Changes every user of the company, whatever user.getUserId() holds.
    return GenDb.update(ctx, "update tsec_scu_user set scu_log_flag = ? where scu_company_id = ?",
        user.getLogFlag(), user.getCompanyId());
  }

  /** Sets the address that the activity of the user of user.getUserId() is mailed to. */
  public static int updNotifyEmail(AustinContext ctx, GenSecScuUser user) throws SQLException {
    return GenDb.update(ctx, "update tsec_scu_user set scu_notify_email = ? where scu_user_id = ?",
        user.getNotifyEmail(), user.getUserId());
  }

  // new users, their profile and password, enabling, deleting
  public static int insertAll(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // There are fourteen placeholders, one per column of COLUMNS, bound in the same order.
    return GenDb.update(ctx, "insert into tsec_scu_user (" + COLUMNS + ") values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        user.getUserId(), user.getCompanyId(), user.getUsername(), user.getPassword(), user.getFirstName(),
        user.getLastName(), user.getUserTitle(), user.getUserEmail(), user.getUserAddress(), user.getUserPhone(),
        user.getUserFax(), user.getLogFlag(), user.getLdapFlag(), user.getNotifyEmail());
  }

  /** Sets the name, title, email, address, phone and fax of the user of user.getUserId(). */
  public static int updateProfile(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // The password, log flag and notify email have methods of their own. The company and LDAP flag
    // are not changed here.
    return GenDb.update(ctx, "update tsec_scu_user set scu_username = ?, scu_first_name = ?, scu_last_name = ?,"
        + " scu_user_title = ?, scu_email = ?, scu_user_address = ?, scu_user_phone = ?, scu_user_fax = ?"
        + " where scu_user_id = ?", user.getUsername(), user.getFirstName(), user.getLastName(), user.getUserTitle(),
        user.getUserEmail(), user.getUserAddress(), user.getUserPhone(), user.getUserFax(), user.getUserId());
  }

  public static int updatePassword(AustinContext ctx, GenSecScuUser user) throws SQLException {
    // Stores user.getPassword() as given, and nothing else of the user is changed.
    return GenDb.update(ctx, "update tsec_scu_user set scu_password = ? where scu_user_id = ?", user.getPassword(),
        user.getUserId());
  }

  /** Y when the user may log in, N when the user is disabled. */
  public static String getEnabled(AustinContext ctx, int userId) throws SQLException {
    // Reads column 1, the only column selected.
    return GenDb.queryOne(ctx, String.class, rs -> rs.getString(1),
        "select scu_enabled from tsec_scu_user where scu_user_id = ?", userId);
  }

  public static int setEnabled(AustinContext ctx, int userId, boolean enabled) throws SQLException {
    // true is stored as Y and false as N, the values that getEnabled returns.
    return GenDb.update(ctx, "update tsec_scu_user set scu_enabled = ? where scu_user_id = ?", enabled ? "Y" : "N",
        userId);
  }

  /** Deletes a user with its roles, organizations and settings. */
  public static int delete(AustinContext ctx, int userId) throws SQLException {
    // The maps and settings that refer to the user are deleted before the user row.
    GenDb.update(ctx, "delete from tsec_urm_user_role_map where urm_user_id = ?", userId);
    GenDb.update(ctx, "delete from tsec_uom_user_organization_map where uom_user_id = ?", userId);
    GenDb.update(ctx, "delete from tsec_ust_user_settings where ust_user_id = ?", userId);
    // Only the count of user rows is returned; the counts of the three deletes above are dropped.
    return GenDb.update(ctx, "delete from tsec_scu_user where scu_user_id = ?", userId);
  }
}
