package com.ibm.ccd.customization.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;

/** Stores the parameters of a module instance on a home page of the session's user. */
public final class SaveParams {

  private SaveParams() {
  }

  /** Drops the instance's parameters before the posted ones are stored. */
  public static void deleteOldParams(AustinContext ctx, int instanceId) throws SQLException, AustinException {
    // The result is not used. The call is made with the session's user before any parameter is
    // deleted.
    EditParams.getModuleId(ctx, instanceId, ctx.getSecurityContext().getUserId());
    GenDb.update(ctx, "delete from tper_prp_preference_param where prp_instance_id = ?", instanceId);
  }

  /** Adds a parameter value to the instance; an empty value leaves the parameter out. */
  public static void addNewParam(AustinContext ctx, int instanceId, String name, String value)
      throws SQLException, AustinException {
    // The same call with the session's user comes before the name and value are looked at.
    EditParams.getModuleId(ctx, instanceId, ctx.getSecurityContext().getUserId());
    // The name is trimmed but the value is kept as sent. A blank name or an empty value stores
    // nothing.
    if (name.trim().length() == 0 || value.length() == 0) {
      return;
    }
    GenDb.update(ctx, "insert into tper_prp_preference_param (prp_instance_id, prp_name, prp_value) values (?, ?, ?)",
        instanceId, name.trim(), value);
  }
}
