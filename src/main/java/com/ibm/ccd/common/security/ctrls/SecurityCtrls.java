package com.ibm.ccd.common.security.ctrls;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;

/** The controls of the security objects that the pages put in their forms. */
public final class SecurityCtrls {

  private SecurityCtrls() {
  }

  /**
   * A drop down of the users of the effective company by user name, first "All" (id -1); the
   * user of the id is chosen.
   */
  public static SelectIdCtrl newDropDownUsers(AustinContext ctx, String name, int selectedUserId)
      throws SQLException {
    GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedUsername(ctx, ctx.getCompanyId());
    String[] labels = new String[users.length];
    int[] ids = new int[users.length];
    for (int i = 0; i < users.length; i++) {
      labels[i] = users[i].getUsername();
      ids[i] = users[i].getUserId();
    }
    SelectIdCtrl ctrl = new SelectIdCtrl(ctx, name, labels, ids, selectedUserId);
    ctrl.setIdDefaultValue(-1);
    ctrl.setSelectStr(ctx.getMessage(ResourceList.GENERAL_INFO_ALL));
    return ctrl;
  }
}
