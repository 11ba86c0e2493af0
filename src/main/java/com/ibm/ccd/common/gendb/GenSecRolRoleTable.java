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
    // Only roles of the given company are kept, so the user's mappings to roles of other companies
    // are left out. The rows come by role name.
    return GenDb.query(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role join tsec_urm_user_role_map on urm_role_id = rol_role_id"
            + " where urm_user_id = ? and rol_company_id = ? order by rol_name", userId, companyId);
  }

  // roles of a company, by name; new, changed and deleted roles
  public static final int ROLE_ID_DEFAULT_VALUE = -1;

  /** The roles of a company, by name. */
  public static GenSecRolRole[] getByCompany(AustinContext ctx, int companyId) throws SQLException {
    return GenDb.query(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role where rol_company_id = ? order by rol_name", companyId);
  }

  /** The role of this id, or null. */
  public static GenSecRolRole getById(AustinContext ctx, int roleId) throws SQLException {
    return GenDb.queryOne(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role where rol_role_id = ?", roleId);
  }

  /** The role of a company of this name, or null. */
  public static GenSecRolRole getByRoleName(AustinContext ctx, String name, int companyId) throws SQLException {
    // The name is matched exactly, and the same name in another company does not match.
    return GenDb.queryOne(ctx, GenSecRolRole.class, GenSecRolRoleTable::read,
        "select " + COLUMNS + " from tsec_rol_role where rol_name = ? and rol_company_id = ?", name, companyId);
  }

  /** A new role id. */
  public static int getSequence(AustinContext ctx) throws SQLException {
    // insertAll takes the id as given, so set an id from this sequence on the role before
    // inserting it.
    return GenDb.nextVal(ctx, "tsec_rol_role_seq");
  }

  public static int insertAll(AustinContext ctx, GenSecRolRole role) throws SQLException {
    // getRoleName and getRoleDesc read the same fields as getName and getDesc.
    return GenDb.update(ctx, "insert into tsec_rol_role (" + COLUMNS + ") values (?, ?, ?, ?)", role.getRoleId(),
        role.getCompanyId(), role.getRoleName(), role.getRoleDesc());
  }

  /** Sets the name and description of the role of role.getRoleId(). */
  public static int update(AustinContext ctx, GenSecRolRole role) throws SQLException {
    // The company is part of the where clause, so a role id paired with another company changes
    // nothing and returns 0.
    return GenDb.update(ctx, "update tsec_rol_role set rol_name = ?, rol_desc = ? where rol_role_id = ? and rol_company_id = ?",
        role.getRoleName(), role.getRoleDesc(), role.getRoleId(), role.getCompanyId());
  }

  public static int delete(AustinContext ctx, GenSecRolRole role) throws SQLException {
    // This statement touches only tsec_rol_role. The role's attributes are deleted with
    // deleteByRole in GenSecRatRoleAttributesTable.
    return GenDb.update(ctx, "delete from tsec_rol_role where rol_role_id = ? and rol_company_id = ?", role.getRoleId(),
        role.getCompanyId());
  }
}
