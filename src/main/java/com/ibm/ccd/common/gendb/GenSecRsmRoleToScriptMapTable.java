/*
 * Reads and rewrites a role's script list with one SQL statement per method through GenDb; there
 * is no update, so changing a list means delByRoleId and then one insert per script name.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_rsm_role_to_script_map: which roles may run which application scripts. */
public final class GenSecRsmRoleToScriptMapTable {

  private GenSecRsmRoleToScriptMapTable() {
  }

  /**
   * These column names must match the select in getByRoleId, which spells them out rather than
   * sharing a constant.
   */
  static GenSecRsmRoleToScriptMap read(ResultSet rs) throws SQLException {
    return new GenSecRsmRoleToScriptMap(rs.getInt("rsm_company_id"), rs.getInt("rsm_role_id"),
        rs.getString("rsm_script_name"));
  }

  public static GenSecRsmRoleToScriptMap[] getByRoleId(AustinContext ctx, int companyId, int roleId)
      throws SQLException {
    // Filters on both company and role, ordered by script name, so the same role id under another
    // company is not returned.
    return GenDb.query(ctx, GenSecRsmRoleToScriptMap.class, GenSecRsmRoleToScriptMapTable::read,
        "select rsm_company_id, rsm_role_id, rsm_script_name from tsec_rsm_role_to_script_map"
            + " where rsm_company_id = ? and rsm_role_id = ? order by rsm_script_name", companyId, roleId);
  }

  // the role-to-script map page
  public static int delByRoleId(AustinContext ctx, int companyId, int roleId) throws SQLException {
    return GenDb.update(ctx, "delete from tsec_rsm_role_to_script_map where rsm_company_id = ? and rsm_role_id = ?",
        companyId, roleId);
  }

  public static int insert(AustinContext ctx, GenSecRsmRoleToScriptMap row) throws SQLException {
    return GenDb.update(ctx, "insert into tsec_rsm_role_to_script_map (rsm_company_id, rsm_role_id, rsm_script_name)"
        + " values (?, ?, ?)", row.getCompanyId(), row.getRoleId(), row.getScriptName());
  }
}
