package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.RsProcessor;

/**
 * The table tsec_rat_role_attributes: named values of the roles. inst() reads the rows of a query
 * of the table (QueryExec) into a GenSecRatRoleAttributes[].
 */
public final class GenSecRatRoleAttributesTable extends RsProcessor {

  static final String COLUMNS = "rat_company_id, rat_role_id, rat_name, rat_value";

  /**
   * One shared instance serves every query, since process keeps its rows in a local list and the
   * class has no other state.
   */
  private static final GenSecRatRoleAttributesTable INSTANCE = new GenSecRatRoleAttributesTable();

  private GenSecRatRoleAttributesTable() {
    super(null);
  }

  public static GenSecRatRoleAttributesTable inst() {
    return INSTANCE;
  }

  static GenSecRatRoleAttributes read(ResultSet rs) throws SQLException {
    return new GenSecRatRoleAttributes(rs.getInt("rat_company_id"), rs.getInt("rat_role_id"), rs.getString("rat_name"),
        rs.getString("rat_value"));
  }

  /** The rows of the result, as a GenSecRatRoleAttributes[]. */
  public Object process(AustinContext ctx, ResultSet rs) throws SQLException {
    // Collects the rows in result-set order; a result with no rows gives an empty array, never
    // null.
    List<GenSecRatRoleAttributes> rows = new ArrayList<>();
    while (rs.next()) {
      rows.add(read(rs));
    }
    // Passing a typed array makes the result a GenSecRatRoleAttributes[] rather than an Object[].
    return rows.toArray(new GenSecRatRoleAttributes[0]);
  }

  /** The value of a role's attribute of this name, or null. */
  public static GenSecRatRoleAttributes getByName(AustinContext ctx, int roleId, String name) throws SQLException {
    return GenDb.queryOne(ctx, GenSecRatRoleAttributes.class, GenSecRatRoleAttributesTable::read,
        "select " + COLUMNS + " from tsec_rat_role_attributes where rat_role_id = ? and rat_name = ?", roleId, name);
  }

  /** Sets a role's attribute, made when it is missing. */
  public static int save(AustinContext ctx, GenSecRatRoleAttributes attribute) throws SQLException {
    // The merge key is role and name, so saving an existing attribute overwrites its value and
    // company instead of adding a row.
    return GenDb.update(ctx, "merge into tsec_rat_role_attributes (" + COLUMNS + ") key (rat_role_id, rat_name)"
        + " values (?, ?, ?, ?)", attribute.getCompanyId(), attribute.getRoleId(), attribute.getName(),
        attribute.getAttrValue());
  }

  public static int delete(AustinContext ctx, int roleId, String name) throws SQLException {
    return GenDb.update(ctx, "delete from tsec_rat_role_attributes where rat_role_id = ? and rat_name = ?", roleId, name);
  }

  public static int deleteByRole(AustinContext ctx, int roleId) throws SQLException {
    // Removes every attribute of the role and returns 0 when it has none.
    return GenDb.update(ctx, "delete from tsec_rat_role_attributes where rat_role_id = ?", roleId);
  }
}
