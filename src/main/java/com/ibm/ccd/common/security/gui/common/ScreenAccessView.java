package com.ibm.ccd.common.security.gui.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The screens that a role may open (the object actions PAGE_OBJ_X__view it holds), each a check
 * box screen_cb whose value is the action's id, by the screens' titles. When the role may view all
 * screens (Screen__view) and holds none yet, every box is checked.
 */
public class ScreenAccessView {

  /** The screens' object actions, by the title of their screen. */
  static List<GenSecOacObjectAction> getScreenActions(AustinContext ctx) {
    List<GenSecOacObjectAction> screens = new ArrayList<>();
    for (GenSecOacObjectAction action : ObjectActionInfo.getObjectActions()) {
      if (action.getName().startsWith("PAGE_OBJ_") && action.getName().endsWith("__view")) {
        screens.add(action);
      }
    }
    // The screens are sorted case-insensitively by their shown title. The form and its handler
    // both take this list.
    screens.sort((a, b) -> ObjectTypeActionsView.getDisplayNameForObjectAction(a.getName(), ctx)
        .compareToIgnoreCase(ObjectTypeActionsView.getDisplayNameForObjectAction(b.getName(), ctx)));
    return screens;
  }

  /** args: doit2, the role id, whether the role may view all screens. */
  public String getView(AustinContext ctx, Object[] args) throws Exception {
    int roleId = (Integer) args[1];
    boolean viewAllScreens = (Boolean) args[2];
    Set<Integer> held = new HashSet<>();
    for (GenSecOacObjectAction action : ctx.getSecurityContext().getScreenObjectTypeActionsForRole(roleId)) {
      held.add(action.getId());
    }
    // Every box is checked only while the role holds no screens. Once it holds any, only those are
    // checked.
    boolean all = viewAllScreens && held.isEmpty();
    // The boxes are read-only without the modify privilege and for the administration role.
    // Disabled boxes are not posted.
    boolean editable = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)
        && !ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, ObjectActionInfo.Admin__access);
    TableBean table = new TableBean(null, ctx, ctx.getGUIContext().getCurrentSubMenu(),
        ctx.getMessage(ResourceList.OBJECT_TYPES_INFO_SCREEN), 2, null, null, "");
    for (GenSecOacObjectAction action : getScreenActions(ctx)) {
      // The value is the action id. The handler matches it against String.valueOf of each screen's
      // id.
      table.addRow(new String[] { "<input type=checkbox name=screen_cb value='" + action.getId() + "'"
          + (all || held.contains(action.getId()) ? " checked" : "") + (editable ? "" : " disabled") + ">",
          StringUtils.escapeForHTML(ObjectTypeActionsView.getDisplayNameForObjectAction(action.getName(), ctx)) });
    }
    // This keeps the rows in title order.
    table.dontSort();
    return table.displayTable();
  }
}
