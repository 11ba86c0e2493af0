package com.ibm.ccd.common.security.gui.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.gui.interfaces.ISecurityAccessInfoViewHandler;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Saves the access that a role's access screen posts (doit ok_edit_role or add_new_role): the
 * privileges checked for each group the role is in, its system-wide privileges (in the Default
 * group, with the screens it may open kept as they are), and the group chosen in new_obg with the
 * privileges checked for it. The administration role is never changed.
 */
public class SecurityAccessInfoViewHandler implements ISecurityAccessInfoViewHandler {

  private static final SecurityAccessInfoViewHandler INSTANCE = new SecurityAccessInfoViewHandler();

  public static SecurityAccessInfoViewHandler getInstance() {
    return INSTANCE;
  }

  /** The actions of the types given whose box of this group is checked. */
  private static List<GenSecOacObjectAction> checked(HttpServletRequest request, String group,
      List<GenSecObtObjectType> types) {
    List<GenSecOacObjectAction> actions = new ArrayList<>();
    for (GenSecObtObjectType type : types) {
      for (GenSecOacObjectAction action : SecurityAccessInfoView.getActions(type)) {
        // A box without a value posts "on". Unchecked and disabled boxes are not posted, so they
        // count as not held.
        if ("on".equals(request.getParameter(SecurityAccessInfoView.checkBoxName(group, action.getName())))) {
          actions.add(action);
        }
      }
    }
    return actions;
  }

  /** args: the request, doit, the role id, the object group id. */
  public String handleSecurityAccessInfo(AustinContext ctx, Object[] args) throws Exception {
    HttpServletRequest request = (HttpServletRequest) args[0];
    String doit = (String) args[1];
    int roleId = (Integer) args[2];
    // Only these two states with a valid, editable role are saved; anything else returns an empty
    // message.
    if (!(doit.equals("ok_edit_role") || doit.equals("add_new_role")) || !Checks.isRoleIdValid(roleId)
        || !SecurityAccessInfoView.isEditable(ctx, doit, roleId)) {
      return "";
    }
    int company = ctx.getCompanyId();
    int defaultGroup = ctx.getSecurityContext().getDefaultObjectGroupId();
    List<GenSecObtObjectType> groupTypes = SecurityAccessInfoView.getObjectTypes(true);
    List<GenSecObtObjectType> systemWideTypes = SecurityAccessInfoView.getObjectTypes(false);
    ctx.getDBContext().useTransaction();
    try {
      for (int group : SecurityAccessInfoView.getGroupsOfRole(ctx, roleId)) {
        // The Default group is skipped here. One replace below sets all its privileges, so no
        // separate replace overwrites another.
        if (group == defaultGroup) {
          continue;
        }
        GenSecOacObjectAction[] actions = checked(request, String.valueOf(group), groupTypes)
            .toArray(new GenSecOacObjectAction[0]);
        // A replace means privileges left unchecked in this group are taken from the role.
        ctx.getSecurityContext().replaceObjectActionsForRole(company, roleId, actions, group);
        ctx.getSecurityContext().updateObjectTypesForObjectGroup(company, actions, group);
      }
      // The Default group gets its group-specific boxes, the system-wide boxes and the screens the
      // role already holds. Screens are not on this form, so without them the replace would drop
      // them.
      List<GenSecOacObjectAction> inDefault = checked(request, String.valueOf(defaultGroup), groupTypes);
      inDefault.addAll(checked(request, String.valueOf(defaultGroup), systemWideTypes));
      inDefault.addAll(Arrays.asList(ctx.getSecurityContext().getScreenObjectTypeActionsForRole(roleId)));
      GenSecOacObjectAction[] defaultActions = inDefault.toArray(new GenSecOacObjectAction[0]);
      ctx.getSecurityContext().replaceObjectActionsForRole(company, roleId, defaultActions, defaultGroup);
      ctx.getSecurityContext().updateObjectTypesForObjectGroup(company, defaultActions, defaultGroup);
      int newGroup = Checks.checkObjectGroupId(request.getParameter("new_obg"));
      if (Checks.isObjectGroupIdValid(newGroup)) {
        GenSecOacObjectAction[] actions = checked(request, "new", groupTypes).toArray(new GenSecOacObjectAction[0]);
        // The group chosen in new_obg gets the boxes of the "new" column.
        ctx.getSecurityContext().updateObjectActionsForRole(company, roleId, actions, newGroup);
        ctx.getSecurityContext().updateObjectTypesForObjectGroup(company, actions, newGroup);
      }
      // All groups are committed together, or everything is rolled back and the exception
      // rethrown.
      ctx.getDBContext().commit();
    } catch (Exception e) {
      ctx.getDBContext().rollback();
      throw e;
    }
    return ctx.getMessage(ResourceList.GENERAL_INFO_CHANGES_SAVED);
  }
}
