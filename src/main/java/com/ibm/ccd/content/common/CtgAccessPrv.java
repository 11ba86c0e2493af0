package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * The access privileges of a role on a catalog or hierarchy (tsec_cap_container_access_prv): the
 * attribute groups it may view (V) or edit (E) there.
 */
public class CtgAccessPrv implements ICtgAccessPrv {

  private final transient AustinContext ctx;
  private final IContainer container;
  private final int roleId;
  private final HashMap attrGroupHolder;

  /** The privileges given (group id to V or E); the flag tells new privileges, to be stored, from those read. */
  public CtgAccessPrv(AustinContext ctx, IContainer container, int roleId, HashMap attrGroupHolder, boolean isNew) {
    this.ctx = ctx;
    this.container = container;
    this.roleId = roleId;
    // Null becomes an empty map, so toDB then stores no privileges for the role.
    this.attrGroupHolder = attrGroupHolder == null ? new HashMap() : attrGroupHolder;
  }

  public HashMap getHmAttrGroupHolder() {
    return attrGroupHolder;
  }

  /**
   * The role's rows on this container are replaced as a whole: all are deleted, then one row goes
   * in per group. With an empty map the role keeps no privilege here.
   */
  public void toDB(int depth) throws SQLException {
    GenDb.update(ctx, "delete from tsec_cap_container_access_prv where cap_container_type = ? and cap_container_id = ?"
        + " and cap_role_id = ?", container.getTypeEnum().db, container.getId(), roleId);
    for (Object o : attrGroupHolder.entrySet()) {
      Map.Entry e = (Map.Entry) o;
      // A key that is not a number throws NumberFormatException after the delete has already run.
      GenDb.update(ctx, "insert into tsec_cap_container_access_prv (cap_company_id, cap_container_type,"
          + " cap_container_id, cap_role_id, cap_attr_group_id, cap_permission) values (?, ?, ?, ?, ?, ?)",
          ctx.getCompanyId(), container.getTypeEnum().db, container.getId(), roleId,
          Integer.parseInt(String.valueOf(e.getKey())), String.valueOf(e.getValue()));
    }
  }
}
