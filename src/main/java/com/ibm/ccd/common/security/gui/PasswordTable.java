package com.ibm.ccd.common.security.gui;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The password fields of a user's form (new_password, confirm_password) and the script function
 * check_reset_password_form(showMessage, doit2) that the form's save runs: both empty keep the
 * password, the same value in both sets it, else it refuses.
 */
public class PasswordTable {

  public String getJS(AustinContext ctx) {
    // The labels sit inside a double-quoted script string, so they are escaped for JS; the Java
    // "\\n" becomes a \n escape in the script.
    return "<script language=\"JavaScript\">\n"
        + "function check_reset_password_form(showMessage, doit2)\n{\n"
        + "  var f = document.usr_info_form;\n"
        + "  if (f.new_password == null) return true;\n"
        + "  if (f.new_password.value != f.confirm_password.value)\n  {\n"
        + "    showFormError(\"- " + StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE))
        + " <> " + StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_INFO_CONFIRM_PASSWORD_LOWERCASE)) + "\\n\");\n"
        + "    return false;\n  }\n"
        + "  return true;\n}\n</script>\n";
  }

  /**
   * The same table as getTable.
   */
  public String getHTML(HttpServletRequest request, AustinContext ctx, int subMenu, String doit, String doit2, int userId) {
    return getTable(request, ctx, subMenu, userId);
  }

  /** The two password fields. */
  public String getTable(HttpServletRequest request, AustinContext ctx, int subMenu, int userId) {
    TableBean table = new TableBean(request, ctx, subMenu, ctx.getMessage(ResourceList.ADMINISTRATION_INFO_PASSWORD), 2,
        null, null, "");
    table.addRow(new String[] { ctx.getMessage(ResourceList.GENERAL_INFO_NEW_PASSWORD_LOWERCASE),
        "<input class=\"form\" type=password name=new_password size=40 value=\"\">" });
    table.addRow(new String[] { ctx.getMessage(ResourceList.GENERAL_INFO_CONFIRM_PASSWORD_LOWERCASE),
        "<input class=\"form\" type=password name=confirm_password size=40 value=\"\">" });
    table.dontSort();
    return table.displayTable();
  }
}
