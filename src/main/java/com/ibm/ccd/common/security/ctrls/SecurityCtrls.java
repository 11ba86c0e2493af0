package com.ibm.ccd.common.security.ctrls;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;

/** Controls of the security pages. */
public class SecurityCtrls {

  private SecurityCtrls() {
  }

  /** A drop down of the effective company's access control groups, the one of this id chosen. */
  public static SelectIdCtrl newDropDownObgs(AustinContext ctx, String name, int selectedId) throws SQLException {
    // The groups are listed in the order getAll returns them. names[i] labels ids[i], so the two
    // arrays must stay the same length and order.
    GenSecObgObjectGroup[] groups = GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId());
    String[] names = new String[groups.length];
    int[] ids = new int[groups.length];
    for (int i = 0; i < groups.length; i++) {
      names[i] = groups[i].getName();
      ids[i] = groups[i].getId();
    }
    return new SelectIdCtrl(ctx, name, names, ids, selectedId);
  }

  /**
   * A drop down of the users of the effective company by user name, first "All" (id -1); the
   * user of the id is chosen.
   */
  public static SelectIdCtrl newDropDownUsers(AustinContext ctx, String name, int selectedUserId)
      throws SQLException {
    // Ordered by user name, so labels and ids come out in that order, paired by index.
    com.ibm.ccd.common.gendb.GenSecScuUser[] users = com.ibm.ccd.common.gendb.GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId());
    String[] labels = new String[users.length];
    int[] ids = new int[users.length];
    for (int i = 0; i < users.length; i++) {
      labels[i] = users[i].getUsername();
      ids[i] = users[i].getUserId();
    }
    SelectIdCtrl ctrl = new SelectIdCtrl(ctx, name, labels, ids, selectedUserId);
    // -1 is the id of the leading All entry, which takes the localized All label.
    ctrl.setIdDefaultValue(-1);
    ctrl.setSelectStr(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_ALL));
    return ctrl;
  }

  /** A drop down of the effective company's access control groups in which the user holds an object action. */
  public static SelectIdCtrl newDropDownObgs(AustinContext ctx, String name, int selectedId, int objectActionId)
      throws SQLException {
    java.util.List<GenSecObgObjectGroup> groups = new java.util.ArrayList<>();
    for (GenSecObgObjectGroup group : GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId())) {
      // A group is listed only when the current user holds the action on that very group. With
      // none, the drop down has no groups.
      if (ctx.getSecurityContext().hasAccess(objectActionId, group.getId())) {
        groups.add(group);
      }
    }
    String[] names = new String[groups.size()];
    int[] ids = new int[groups.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = groups.get(i).getName();
      ids[i] = groups.get(i).getId();
    }
    return new SelectIdCtrl(ctx, name, names, ids, selectedId);
  }
}
