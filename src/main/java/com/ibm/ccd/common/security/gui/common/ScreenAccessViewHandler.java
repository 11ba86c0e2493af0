/*
 * Rebuilds a role's Default-group actions from the screen access form. It keeps each held action
 * that is not a screen and adds each screen action whose id was checked. It then replaces the
 * role's Default-group actions with that set in one transaction, returning the saved message, or
 * an empty string when refused.
 */
package com.ibm.ccd.common.security.gui.common;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.Checks;

/**
 * Saves the screens checked (screen_cb) on a role's screen access form as the screens the role may
 * open; its other privileges stay. The administration role is never changed.
 */
public class ScreenAccessViewHandler implements ISecurityAccessInfoViewHandler {

  /** args: the request, doit2, the role id. */
  public String handleSecurityAccessInfo(AustinContext ctx, Object[] args) throws Exception {
    HttpServletRequest request = (HttpServletRequest) args[0];
    int roleId = (Integer) args[2];
    // An invalid or unknown role, a caller without modify-roles-access, or a role holding
    // Admin__access returns an empty string with nothing written.
    if (!Checks.isRoleIdValid(roleId) || ctx.getSecurityContext().getRoleInfo(roleId) == null
        || !ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)
        || ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, ObjectActionInfo.Admin__access)) {
      return "";
    }
    // Ids stay strings and are compared with String.valueOf of each screen id.
    List<String> checked = new ArrayList<>();
    String[] values = request.getParameterValues("screen_cb");
    for (int i = 0; values != null && i < values.length; i++) {
      checked.add(values[i]);
    }
    int defaultGroup = ctx.getSecurityContext().getDefaultObjectGroupId();
    List<GenSecOacObjectAction> actions = new ArrayList<>();
    for (GenSecCmaCapRoleObjectMap held : GenSecCmaCapRoleObjectMapTable.getByRoleAndObjectGroup(ctx, roleId,
        defaultGroup)) {
      GenSecOacObjectAction action = ObjectActionInfo.getObjectAction(held.getObjectActionId());
      // Ids with no known action are dropped, and held screens are dropped so that unchecked ones
      // disappear.
      if (action != null && !action.getName().startsWith("PAGE_OBJ_")) {
        actions.add(action);
      }
    }
    // Only ids matching a known screen action count, so a posted id that is no screen is ignored.
    for (GenSecOacObjectAction screen : ScreenAccessView.getScreenActions(ctx)) {
      if (checked.contains(String.valueOf(screen.getId()))) {
        actions.add(screen);
      }
    }
    ctx.getDBContext().useTransaction();
    // A failure rolls the whole replacement back and rethrows.
    try {
      ctx.getSecurityContext().replaceObjectActionsForRole(ctx.getCompanyId(), roleId,
          actions.toArray(new GenSecOacObjectAction[0]), defaultGroup);
      ctx.getDBContext().commit();
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      throw e;
    }
    return ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED);
  }
}
