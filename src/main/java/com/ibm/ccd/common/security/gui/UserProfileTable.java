/*
 * Renders the user details table of the user form, one row per profile field, either as text
 * inputs or as plain text with a hidden copy so that the form still posts every value. Values come
 * from the stored user when it belongs to the effective company, otherwise from the request,
 * falling back to the new names passed in. A save button or a delete button is appended depending
 * on the mode and on the viewer's rights.
 */
package com.ibm.ccd.common.security.gui;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The profile of a user on the user screen: user name, names, title, email, address, phone and fax,
 * in the fields of the screen's form usr_info_form (user_name, first_name, last_name, title,
 * email, address, phone, fax), with the button that saves them.
 */
public class UserProfileTable {

  /**
   * Field names in row order; the values, labels and required arrays in getHTML are matched to
   * this order by index, so adding a field means changing all four.
   */
  private static final String[] FIELDS = { "user_name", "last_name", "first_name", "title", "email", "address", "phone",
      "fax" };

  public String getJS(AustinContext ctx) {
    return "";
  }

  /**
   * The table: a stored user's values, or (for a new user, or when no user is stored) what the
   * request holds, else the new names given. A user whom the viewer may not change is shown, not
   * edited; doit delete_user shows the user with the button that deletes it.
   */
  public String getHTML(HttpServletRequest request, AustinContext ctx, int subMenu, String doit, int userId,
      String newUserName, String newFirstName, String newLastName) throws Exception {
    // An invalid id skips the lookup, and a user of another company is then treated as absent, so
    // its stored values are never shown and the request values are used instead.
    GenSecScuUser user = Checks.isUserIdValid(userId) ? GenSecScuUserTable.getById(ctx, userId) : null;
    if (user != null && user.getCompanyId() != ctx.getCompanyId()) {
      user = null;
    }
    String[] values = new String[FIELDS.length];
    if (user != null) {
      values = new String[] { user.getUsername(), user.getLastName(), user.getFirstName(), user.getUserTitle(),
          user.getUserEmail(), user.getUserAddress(), user.getUserPhone(), user.getUserFax() };
    } else {
      for (int i = 0; i < FIELDS.length; i++) {
        values[i] = request.getParameter(FIELDS[i]);
      }
      // A parameter missing from the request falls back to the name passed in, while one present
      // but empty stays empty; only indexes 0, 1 and 2 (user name, last name, first name) have
      // such fallbacks.
      values[0] = values[0] == null ? newUserName : values[0];
      values[1] = values[1] == null ? newLastName : values[1];
      values[2] = values[2] == null ? newFirstName : values[2];
    }
    // Own is false whenever no user was loaded, even if the viewer's id equals userId.
    boolean own = user != null && userId == ctx.getSecurityContext().getUserId();
    // delete_user always renders the fields read-only, even for a viewer with the modify right;
    // otherwise editing needs that right or viewing oneself.
    boolean editable = !"delete_user".equals(doit)
        && (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users) || own);
    int[] labels = { ResourceList.GENERAL_INFO_USER_NAME, ResourceList.GENERAL_INFO_LAST_NAME,
        ResourceList.GENERAL_INFO_FIRST_NAME, ResourceList.GENERAL_INFO_TITLE, ResourceList.GENERAL_INFO_EMAIL,
        ResourceList.GENERAL_INFO_ADDRESS, ResourceList.GENERAL_INFO_PHONE, ResourceList.GENERAL_INFO_FAX };
    // User name, last name, first name and email get the required mark, the same four fields that
    // UserView.readProfile refuses when empty.
    boolean[] required = { true, true, true, false, true, false, false, false };
    String requiredImage = "&nbsp;" + ctx.getImageString(ResourceList.COMMON_IMAGE_REQUIRED,
        ctx.getMessage(ResourceList.GENERAL_INFO_REQUIRED), 16, 16, "absmiddle", 0);
    TableBean table = new TableBean(request, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_USER_DETAILS), 2,
        null, null, "");
    for (int i = 0; i < FIELDS.length; i++) {
      // The value is escaped once and used both as shown text and inside the quoted value
      // attribute, for read-only and editable rows alike.
      String value = StringUtils.escapeForHTML(StringUtils.checkString(values[i]));
      table.addRow(new String[] { ctx.getMessage(labels[i]) + (required[i] ? requiredImage : ""),
          editable ? "<input class=\"form\" type=text name=" + FIELDS[i] + " size=40 value=\"" + value + "\">"
              : value + "<input type=hidden name=" + FIELDS[i] + " value=\"" + value + "\">" });
    }
    String buttons = "";
    // A save button needs a loaded user, so the form for a new user gets no button from this
    // table.
    if (user != null && editable) {
      buttons = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
          ctx.getMessage(ResourceList.SECURITY_INFO_SAVE_CURRENT_USER_INFO), "onclick='save_usr_info_form(\"" + userId
              + "\", \"" + StringUtils.escapeForHTML(StringUtils.escapeForJS(user.getUsername())) + "\"); return false'",
          true, null);
    } else if (user != null && "delete_user".equals(doit)
        && ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
      // Arguments to the delete script: the user id, then last name, first name, user name, title,
      // email, address, phone and fax (indexes 1, 2, 0, 3 to 7), and last the organization id read
      // from the form when clicked.
      StringBuilder args = new StringBuilder("\"" + userId + "\"");
      for (int i : new int[] { 1, 2, 0, 3, 4, 5, 6, 7 }) {
        // Escaped for JavaScript first and then for HTML, because each value sits in a
        // double-quoted script literal inside a single-quoted onclick attribute.
        args.append(", \"").append(StringUtils.escapeForHTML(StringUtils.escapeForJS(StringUtils.checkString(values[i]))))
            .append("\"");
      }
      args.append(", document.usr_info_form.organization_id.value");
      buttons = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
          ctx.getMessage(ResourceList.GENERAL_INFO_DELETE_USER), "onclick='ok_delete_user_roles_form(" + args
              + "); return false'", true, null);
    }
    // The button row is added only when one of the two buttons was built.
    if (buttons.length() > 0) {
      table.addRow(new String[] { "", buttons });
    }
    table.dontSort();
    return table.displayTable();
  }
}
