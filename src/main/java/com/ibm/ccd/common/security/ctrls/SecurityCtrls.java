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
    GenSecObgObjectGroup[] groups = GenSecObgObjectGroupTable.getAll(ctx, ctx.getCompanyId());
    String[] names = new String[groups.length];
    int[] ids = new int[groups.length];
    for (int i = 0; i < groups.length; i++) {
      names[i] = groups[i].getName();
      ids[i] = groups[i].getId();
    }
    return new SelectIdCtrl(ctx, name, names, ids, selectedId);
  }
}
