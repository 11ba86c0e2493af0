/*
 * Applies a delete, enable or disable command to one or more users and reports the outcome. It
 * reads the command, collects the user ids it names and checks the modify-users privilege. Then,
 * in one transaction, it acts on each matching user and gathers their escaped names for the result
 * message.
 */
package com.ibm.ccd.common.security.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * What the user console posts to the user controller about users: doit ok_delete_user deletes
 * the user of userIDField, delete_users the users checked (user_chkbox, "id#name"); enable_user,
 * disable_user, enable_users and disable_users let them log in or not. The logged-in user is
 * never deleted nor disabled. The result goes to the request attribute showMessage.
 */
public class UsersTable {

  public void doAction(HttpServletRequest request, AustinContext ctx) throws Exception {
    // The request parameter wins; the request attribute is read only when the parameter gives an
    // empty command.
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    if (doit.length() == 0) {
      doit = StringUtils.checkString((String) request.getAttribute("doit"), "");
    }
    List<Integer> users = new ArrayList<>();
    // Single-user commands take the id from userIDField; list commands take each checked box's
    // text up to the first '#', so "17#buyer" gives id 17.
    if (doit.equals("ok_delete_user") || doit.equals("enable_user") || doit.equals("disable_user")) {
      users.add(Checks.checkUserId(request.getParameter("userIDField")));
    } else if (doit.equals("delete_users") || doit.equals("enable_users") || doit.equals("disable_users")) {
      String[] checked = request.getParameterValues("user_chkbox");
      // No checked boxes leaves the list empty, so nothing changes but the message is still set.
      for (int i = 0; checked != null && i < checked.length; i++) {
        users.add(Checks.checkUserId(new StringTokenizer(checked[i], "#").nextToken()));
      }
    } else {
      // Any other command leaves the request without a showMessage.
      return;
    }
    if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
      request.setAttribute("showMessage", UtilBean.showError(ctx,
          ctx.getMessage(ResourceList.GENERAL_INFO_NO_PRIVILEGES_TO_PERFORM_OPERATION)));
      return;
    }
    StringBuilder done = new StringBuilder();
    ctx.getDBContext().useTransaction();
    for (int userId : users) {
      GenSecScuUser user = GenSecScuUserTable.getById(ctx, userId);
      // Unknown ids, users of another company and the caller are skipped silently and left out of
      // the message.
      if (user == null || user.getCompanyId() != ctx.getCompanyId() || userId == ctx.getSecurityContext().getUserId()) {
        continue;
      }
      // Prefix tests pick the change: enable_user(s) enable, disable_user(s) disable, and
      // ok_delete_user or delete_users fall through to delete.
      if (doit.startsWith("enable")) {
        GenSecScuUserTable.setEnabled(ctx, userId, true);
      } else if (doit.startsWith("disable")) {
        GenSecScuUserTable.setEnabled(ctx, userId, false);
      } else {
        GenSecScuUserTable.delete(ctx, userId);
      }
      // Names are HTML-escaped and joined with ", ", e.g. "ann, bob".
      done.append(done.length() == 0 ? "" : ", ").append(StringUtils.escapeForHTML(user.getUsername()));
    }
    ctx.getDBContext().commit();
    // The message uses the same prefix test as the loop; with nobody changed it ends in ": " and
    // no names.
    int what = doit.startsWith("enable") ? ResourceList.GENERAL_INFO_SET_USER_TO_ACTIVE
        : doit.startsWith("disable") ? ResourceList.GENERAL_INFO_SET_USER_TO_INACTIVE : ResourceList.GENERAL_INFO_DELETE_USER;
    request.setAttribute("showMessage", UtilBean.showResult(ctx, ctx.getMessage(what) + ": " + done));
  }
}
