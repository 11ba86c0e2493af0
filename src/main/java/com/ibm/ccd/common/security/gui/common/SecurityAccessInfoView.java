/*
 * Builds the two privilege tables of a role's access screen from the security context. The first
 * table has one column per object group the role is in, plus a drop-down column for adding a
 * group. In it, each group-specific type gets a bold row followed by one check box row per action.
 * The second table lists system-wide types and their actions against the Default group.
 * SecurityAccessInfoViewHandler reuses the static helpers to read the posted boxes back.
 */
package com.ibm.ccd.common.security.gui.common;

import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The access of a role on its access screen (role_security_access.jsp): the privileges it holds
 * in each access control group it is in, for the object types held per group, with a column to
 * put it in another group (new_obg); and its system-wide privileges, held in the Default group,
 * with the link to its screens. Each privilege is a check box obg_cb_GROUP_ACTION (GROUP "new"
 * for the other group).
 */
public class SecurityAccessInfoView {

  /**
   * SecurityAccessInfoViewHandler rebuilds these names to read the posted boxes, so both sides
   * must agree.
   */
  static final String PREFIX = "obg_cb";

  /**
   * Holds no state, so one shared instance serves every request.
   */
  private static final SecurityAccessInfoView INSTANCE = new SecurityAccessInfoView();

  public static SecurityAccessInfoView getInstance() {
    return INSTANCE;
  }

  /**
   * Group 5 and Catalog__view_items give obg_cb_5_Catalog__view_items; group "new" marks the
   * column of the added group.
   */
  static String checkBoxName(String group, String actionName) {
    return PREFIX + "_" + group + "_" + actionName;
  }

  /** The object types held per access control group (catalogs, hierarchies ...), or only system-wide. */
  static List<GenSecObtObjectType> getObjectTypes(boolean groupSpecific) {
    List<GenSecObtObjectType> types = new ArrayList<>();
    for (Object id : ObjectTypeInfo.getObjectTypeIds()) {
      GenSecObtObjectType type = ObjectTypeInfo.getObjectType((Integer) id);
      // The Admin type, the ObjectType type and screen types are never listed. With groupSpecific
      // a type is kept only when its default group flag is "N", otherwise only when it is not.
      if (type.getId() == ObjectTypeInfo.Admin || type.getId() == ObjectTypeInfo.ObjectType
          || type.getName().startsWith("PAGE_OBJ_")
          || "N".equals(type.getDefaultObg()) != groupSpecific) {
        continue;
      }
      types.add(type);
    }
    return types;
  }

  /** The actions of an object type. */
  static List<GenSecOacObjectAction> getActions(GenSecObtObjectType type) {
    List<GenSecOacObjectAction> actions = new ArrayList<>();
    for (Object id : ObjectTypeInfo.getObjectActionsForObjectType(type.getId())) {
      actions.add(ObjectActionInfo.getObjectAction((Integer) id));
    }
    return actions;
  }

  /** Whether the privileges of the role may be changed on a screen in this state. */
  static boolean isEditable(AustinContext ctx, String doit, int roleId) throws Exception {
    // The screen must be in one of these edit or create states, and the caller needs
    // modify-roles-access. A role holding Admin__access stays read-only; an invalid id, as for a
    // role not yet saved, skips that last test.
    boolean editing = doit.equals("edit_role") || doit.equals("ok_edit_role") || doit.equals("add_new_role")
        || doit.equals("new_role") || doit.equals("delete_role_locale");
    return editing && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)
        && !(Checks.isRoleIdValid(roleId)
            && ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, ObjectActionInfo.Admin__access));
  }

  /** The groups that a role is in (their ids). */
  static List<Integer> getGroupsOfRole(AustinContext ctx, int roleId) throws Exception {
    List<Integer> groups = new ArrayList<>();
    // The first column of each row is the group id.
    for (String[] row : QueryExec.getOrmByRoleId(ctx, roleId, ctx.getCompanyId())) {
      groups.add(Checks.checkObjectGroupId(row[0]));
    }
    return groups;
  }

  /** Fills the tables of group-specific (args[3]) and system-wide (args[4]) access; args: doit, role id, object group id. */
  public void getView(AustinContext ctx, Object[] args) throws Exception {
    String doit = (String) args[0];
    int roleId = (Integer) args[1];
    TableBean groupTable = (TableBean) args[3];
    TableBean systemWideTable = (TableBean) args[4];
    boolean editable = isEditable(ctx, doit, roleId);
    // Every box of an existing group gets this attribute, so a read-only screen shows held
    // privileges that cannot be changed.
    String disabled = editable ? "" : " disabled";
    int defaultGroup = ctx.getSecurityContext().getDefaultObjectGroupId();

    List<Integer> groups = getGroupsOfRole(ctx, roleId);
    List<GenSecObgObjectGroup> others = new ArrayList<>();
    // others are the company's groups the role is not yet in; they fill the drop-down.
    for (GenSecObgObjectGroup group : GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId())) {
      if (!groups.contains(group.getId())) {
        others.add(group);
      }
    }
    boolean newColumn = editable && !others.isEmpty();
    // A role in groups 3 and 8, with other groups left and the screen editable, gets four columns:
    // label, 3, 8, drop-down.
    String[] header = new String[1 + groups.size() + (newColumn ? 1 : 0)];
    header[0] = "";
    for (int i = 0; i < groups.size(); i++) {
      GenSecObgObjectGroup group = GenSecObgObjectGroupTable.getById(ctx, groups.get(i));
      // A group id with no group record is shown as the bare id.
      header[i + 1] = StringUtils.escapeForHTML(group == null ? String.valueOf(groups.get(i)) : group.getName());
    }
    if (newColumn) {
      String[] ids = new String[others.size() + 1];
      String[] names = new String[ids.length];
      // The preselected first entry has an empty name and OBJECT_GROUP_ID_DEFAULT_VALUE; the
      // handler acts on new_obg only when Checks calls the chosen id valid.
      ids[0] = String.valueOf(Checks.OBJECT_GROUP_ID_DEFAULT_VALUE);
      names[0] = "";
      for (int i = 0; i < others.size(); i++) {
        ids[i + 1] = String.valueOf(others.get(i).getId());
        names[i + 1] = others.get(i).getName();
      }
      header[header.length - 1] = UtilBean.dropDown(ctx, "new_obg", ids, names, ids[0], "");
    }
    groupTable.addHeader(header);
    for (GenSecObtObjectType type : getObjectTypes(true)) {
      String[] typeRow = new String[header.length];
      // The type row has only its label; the other cells stay null.
      typeRow[0] = "<b>" + ObjectTypeActionsView.getDisplayNameForObjectType(type.getName(), ctx) + "</b>";
      groupTable.addRow(typeRow);
      for (GenSecOacObjectAction action : getActions(type)) {
        String[] row = new String[header.length];
        row[0] = ObjectTypeActionsView.getDisplayNameForObjectAction(action.getName(), ctx);
        for (int i = 0; i < groups.size(); i++) {
          // An invalid role id leaves every box unchecked, as on a new role.
          boolean held = Checks.isRoleIdValid(roleId)
              && ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, action.getId(), groups.get(i));
          row[i + 1] = "<input type=checkbox name=" + checkBoxName(String.valueOf(groups.get(i)), action.getName())
              + (held ? " checked" : "") + disabled + ">";
        }
        if (newColumn) {
          // Boxes of the added group start unchecked and are never disabled, since the column
          // exists only when editable.
          row[row.length - 1] = "<input type=checkbox name=" + checkBoxName("new", action.getName()) + ">";
        }
        groupTable.addRow(row);
      }
    }
    // dontSort keeps each type row directly above its actions.
    groupTable.dontSort();

    GenSecRolRole role = ctx.getSecurityContext().getRoleInfo(roleId);
    for (GenSecObtObjectType type : getObjectTypes(false)) {
      String label = "<b>" + ObjectTypeActionsView.getDisplayNameForObjectType(type.getName(), ctx) + "</b>";
      String link = "";
      // Only the Screen type gets a link, and only for a role that was found. The link passes the
      // role's name and description, escaped for JavaScript then HTML because they sit in an
      // attribute, plus the current state of the Default-group Screen__view box.
      if (type.getId() == ObjectTypeInfo.Screen && role != null) {
        link = "<a href='#' onclick='edit_screens(\"edit_role\", \"" + roleId + "\", \""
            + StringUtils.escapeForHTML(StringUtils.escapeForJS(role.getRoleName())) + "\", \""
            + StringUtils.escapeForHTML(StringUtils.escapeForJS(StringUtils.checkString(role.getRoleDesc())))
            + "\", document.chk_role_privileges_form." + checkBoxName(String.valueOf(defaultGroup), "Screen__view")
            + ".checked); return false'>" + ctx.getMessage(ResourceList.ACG_INFO_ACG_EDIT_SCREENS) + "</a>";
      }
      systemWideTable.addRow(new String[] { label, link });
      for (GenSecOacObjectAction action : getActions(type)) {
        // System-wide privileges are read and named only against the Default group.
        boolean held = Checks.isRoleIdValid(roleId)
            && ctx.getSecurityContext().hasAccessToObjectActionForRole(roleId, action.getId(), defaultGroup);
        systemWideTable.addRow(new String[] { ObjectTypeActionsView.getDisplayNameForObjectAction(action.getName(), ctx),
            "<input type=checkbox name=" + checkBoxName(String.valueOf(defaultGroup), action.getName())
                + (held ? " checked" : "") + disabled + ">" });
      }
    }
    systemWideTable.dontSort();
  }
}
