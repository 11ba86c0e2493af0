package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_rol_role: the roles of the companies. */
public final class GenSecRolRoleTable {

  static final String COLUMNS = "rol_role_id, rol_company_id, rol_name, rol_desc";

  private GenSecRolRoleTable() {
  }

  static GenSecRolRole read(ResultSet rs) throws SQLException {
    return new GenSecRolRole(rs.getInt("rol_role_id"), rs.getInt("rol_company_id"),
        rs.getString("rol_name"), rs.getString("rol_desc"));
  }

  /** The roles that a user of a company holds. */
  public static GenSecRolRole[] getByUser(AustinContext ctx, int userId, int companyId) throws SQLException {
    return GenDb.query(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role join tsec_urm_user_role_map on urm_role_id = rol_role_id"
            + " where urm_user_id = ? and rol_company_id = ? order by rol_name", userId, companyId);
  }

  // areas K and E
  /** The roles of a company, by name. */
  public static GenSecRolRole[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role where rol_company_id = ? order by rol_name", companyId);
  }
}
