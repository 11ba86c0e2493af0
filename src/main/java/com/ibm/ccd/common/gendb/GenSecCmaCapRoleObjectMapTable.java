/*
 * Reads and clears the action grants of roles through the GenDb helpers, with read building each
 * grant from the three shared columns.
 */
package com.ibm.ccd.common.gendb;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;

/** The table tsec_cma_cap_role_object_map: the object actions that the roles hold, per object group. */
public final class GenSecCmaCapRoleObjectMapTable {

  static final String COLUMNS = "cma_role_id, cma_object_group_id, cma_object_action_id";

  private GenSecCmaCapRoleObjectMapTable() {
  }

  static GenSecCmaCapRoleObjectMap read(ResultSet rs) throws SQLException {
    return new GenSecCmaCapRoleObjectMap(rs.getInt("cma_role_id"), rs.getInt("cma_object_group_id"),
        rs.getInt("cma_object_action_id"));
  }

  /** What a role holds, in every group. */
  public static GenSecCmaCapRoleObjectMap[] getByRole(AustinContext ctx, int roleId) throws SQLException {
    // Ordered by group and then by action, so one group's grants come together and can be walked
    // group by group.
    return GenDb.query(ctx, GenSecCmaCapRoleObjectMap.class, GenSecCmaCapRoleObjectMapTable::read,
        "select " + COLUMNS + " from tsec_cma_cap_role_object_map where cma_role_id = ?"
            + " order by cma_object_group_id, cma_object_action_id", roleId);
  }

  /** What a role holds in a group. */
  public static GenSecCmaCapRoleObjectMap[] getByRoleAndObjectGroup(AustinContext ctx, int roleId, int objectGroupId)
      throws SQLException {
    // Narrows the same lookup to one group, so only the action order is needed.
    return GenDb.query(ctx, GenSecCmaCapRoleObjectMap.class, GenSecCmaCapRoleObjectMapTable::read,
        "select " + COLUMNS + " from tsec_cma_cap_role_object_map where cma_role_id = ? and cma_object_group_id = ?"
            + " order by cma_object_action_id", roleId, objectGroupId);
  }

  public static int deleteByRole(AustinContext ctx, int roleId) throws SQLException {
    // Removes every grant of the role across all groups and returns the count from GenDb.update.
    return GenDb.update(ctx, "delete from tsec_cma_cap_role_object_map where cma_role_id = ?", roleId);
  }
}
