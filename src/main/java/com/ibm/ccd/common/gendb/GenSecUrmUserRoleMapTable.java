/*
 * Lists, adds and removes user-to-role links through GenDb, one SQL statement per method, with
 * read turning each result row into a GenSecUrmUserRoleMap.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_urm_user_role_map: the roles that the users hold. */
public final class GenSecUrmUserRoleMapTable {

  /**
   * The three placeholders of insertAll follow this order.
   */
  static final String COLUMNS = "urm_user_id, urm_role_id, urm_company_id";

  private GenSecUrmUserRoleMapTable() {
  }

  static GenSecUrmUserRoleMap read(ResultSet rs) throws SQLException {
    return new GenSecUrmUserRoleMap(rs.getInt("urm_user_id"), rs.getInt("urm_role_id"), rs.getInt("urm_company_id"));
  }

  /** The users that hold a role. */
  public static GenSecUrmUserRoleMap[] getByRole(AustinContext ctx, int roleId) throws SQLException {
    // Matches on role alone, across companies, ordered by user id.
    return GenDb.query(ctx, GenSecUrmUserRoleMap.class, GenSecUrmUserRoleMapTable::read,
        "select " + COLUMNS + " from tsec_urm_user_role_map where urm_role_id = ? order by urm_user_id", roleId);
  }

  public static int insertAll(AustinContext ctx, GenSecUrmUserRoleMap map) throws SQLException {
    return GenDb.update(ctx, "insert into tsec_urm_user_role_map (" + COLUMNS + ") values (?, ?, ?)", map.getUserId(),
        map.getRoleId(), map.getCompanyId());
  }

  public static int delete(AustinContext ctx, int userId, int roleId) throws SQLException {
    // Matches user and role but not company, so one call removes that link whatever its
    // urm_company_id.
    return GenDb.update(ctx, "delete from tsec_urm_user_role_map where urm_user_id = ? and urm_role_id = ?", userId,
        roleId);
  }
}
