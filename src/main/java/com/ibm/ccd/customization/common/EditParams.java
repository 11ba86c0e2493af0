package com.ibm.ccd.customization.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The form of a module's parameters on a home page of the user: each parameter is a field named
 * after it, and a new one gets its name from the name typed beside it. The module's page gets the
 * parameters as its query.
 */
public final class EditParams {

  private EditParams() {
  }

  /** The module id of an instance on a page of the user; an error when the user has no such module. */
  static int getModuleId(AustinContext ctx, int instanceId, int userId) throws SQLException, AustinException {
    // The join on pag_user_id makes an instance on another user's page come back as null, which is
    // refused below.
    Integer module = GenDb.queryOne(ctx, Integer.class, rs -> rs.getInt(1), "select prf_module_id from"
        + " tper_prf_preferences join tper_pag_page on pag_page_id = prf_page_id where prf_instance_id = ?"
        + " and pag_user_id = ?", instanceId, userId);
    // An instance the user does not own is reported as missing privilege.
    if (module == null) {
      throw new AustinException(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS));
    }
    return module;
  }

  /** The parameters of a module instance, as {name, value}, by name. */
  static String[][] getParams(AustinContext ctx, int instanceId) throws SQLException {
    // Ordered by name, then value; a name kept more than once gives one field for each of its
    // rows, all with the same name.
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select prp_name, prp_value from tper_prp_preference_param where prp_instance_id = ? order by prp_name, prp_value",
        instanceId);
  }

  public static String getScreenHTML(AustinContext ctx, int instanceId, int subMenu, int companyId, int userId)
      throws SQLException, AustinException {
    int module = getModuleId(ctx, instanceId, userId);
    StringBuilder html = new StringBuilder();
    // The new value's field has no name until a name is typed, so an untouched new row posts
    // nothing; the typed name becomes the field's name.
    html.append("<script language='JavaScript'>\nfunction setupForSubmit() {\n")
        .append("    var name = document.getElementById('new_param_name').value;\n")
        .append("    document.getElementById('new_param_value').name = name;\n    return true;\n}\n</script>\n");
    html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, StringUtils.escapeForHTML(ctx.getPageTitle(module)),
        -1));
    html.append("<table border=0 cellpadding=2><tr><th>")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_NAME))).append("</th><th>")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_VALUE))).append("</th></tr>");
    for (String[] param : getParams(ctx, instanceId)) {
      // The field is named after the parameter, so each one posts as name=value.
      html.append("<tr><td>").append(StringUtils.escapeForHTML(param[0])).append("</td><td><input type=text name=\"")
          .append(StringUtils.escapeForHTML(param[0])).append("\" size=40 value=\"")
          .append(StringUtils.escapeForHTML(param[1])).append("\"></td></tr>");
    }
    // The name field has an id but no name, so it is never posted itself.
    html.append("<tr><td><input type=text id=new_param_name size=20 onchange='setupForSubmit()'></td>")
        .append("<td><input type=text id=new_param_value size=40></td></tr></table>");
    html.append(ctx.getGUIContext().getLook().endParagraph());
    return html.toString();
  }
}
