package com.ibm.ccd.customization.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The form that arranges a home page: its name, the modules that can be put on it and the ones it
 * shows, in their order. A module is a page of the program that the home page shows in a frame;
 * its id is the page's id. In the lists, a module on the page is "i" and its instance id, a module
 * that can be added is "m" and its module id.
 */
public final class CustomizePage {

  /** The pages that a home page can show as modules. */
  static final int[] MODULES = {ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE, ResourceList.PAGE_OBJ_ADM_USER_VIEW,
      ResourceList.PAGE_OBJ_MY_TASKLIST, ResourceList.PAGE_OBJ_REPORTS, ResourceList.PAGE_OBJ_CAT_CONTENT,
      ResourceList.PAGE_OBJ_FEEDS_MAIN, ResourceList.PAGE_OBJ_QUEUE_TOP, ResourceList.PAGE_OBJ_WBS_TOP,
      ResourceList.PAGE_OBJ_GENERATED_FILES, ResourceList.PAGE_OBJ_SCHEDULE_MAIN_PAGE,
      ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS, ResourceList.PAGE_OBJ_TAIL_LOG};

  private CustomizePage() {
  }

  /** The modules that the user may see, as {module id, title}. */
  static List<String[]> getAvailableModules(AustinContext ctx) {
    List<String[]> modules = new ArrayList<>();
    for (int module : MODULES) {
      // The right's id is the page's id with "__view" after it; a module is offered only when the
      // user may view its page.
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(module) + "__view"))) {
        modules.add(new String[] {String.valueOf(module), ctx.getPageTitle(module)});
      }
    }
    return modules;
  }

  /** The form's fields for a page of the user (pageId 0 for a new page). */
  public static String getScreenHTML(HttpServletRequest request, AustinContext ctx, int pageId, int subMenu,
      int companyId, int userId) throws SQLException {
    String pageName = ctx.getMessage(ResourceList.GENERAL_INFO_MY_PAGE);
    String[][] onPage = new String[0][];
    for (String[] page : MyHome.getUserPages(ctx, userId)) {
      // Only pages of this user match, so a new page (0) or another user's page keeps the default
      // name and shows no modules.
      if (page[0].equals(String.valueOf(pageId))) {
        pageName = page[1];
        // The order of prf_order is the order the modules have on the page.
        onPage = GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
            "select prf_instance_id, prf_module_id from tper_prf_preferences where prf_page_id = ?"
                + " order by prf_order", pageId);
      }
    }
    StringBuilder html = new StringBuilder();
    html.append("<table border=0 cellpadding=2><tr><td>")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_NAME)))
        .append("</td><td><input type=text name=page_name size=40 maxlength=255 value=\"")
        .append(StringUtils.escapeForHTML(pageName)).append("\"></td></tr></table>");
    html.append("<table border=0 cellpadding=2><tr><td valign=top>")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.GENERAL_INFO_SELECT_MODULE)))
        .append("<br><select name=availableList size=10 multiple style='width:250px'>");
    for (String[] module : getAvailableModules(ctx)) {
      // The "m" prefix marks a module id, as against "i" and an instance id in the page's list.
      html.append("<option value=\"m").append(module[0]).append("\">").append(StringUtils.escapeForHTML(module[1]))
          .append("</option>");
    }
    // These buttons call copySelected, removeSelected, moveUp and moveDown on a form named
    // per_form, which the surrounding page has to provide.
    html.append("</select></td><td valign=middle align=center>")
        .append("<input type=button class=button value='&gt;&gt;' onclick='copySelected(document.per_form.availableList,"
            + " document.per_form.userList)'><br><br>")
        .append("<input type=button class=button value='&lt;&lt;' onclick='removeSelected(document.per_form.userList)'>")
        .append("<br><br><input type=button class=button value='&uarr;' onclick='moveUp(document.per_form.userList)'>")
        .append("<br><input type=button class=button value='&darr;' onclick='moveDown(document.per_form.userList)'>")
        .append("</td><td valign=top>").append(StringUtils.escapeForHTML(pageName))
        .append("<br><select name=userList size=10 multiple style='width:250px'>");
    for (String[] instance : onPage) {
      html.append("<option value=\"i").append(instance[0]).append("\">")
          .append(StringUtils.escapeForHTML(ctx.getPageTitle(Integer.parseInt(instance[1])))).append("</option>");
    }
    html.append("</select></td></tr></table><br>");
    // The form's onsubmit runs first; when it returns false nothing is posted.
    html.append("<input type=button class=button value=\"")
        .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON)))
        .append("\" onclick='if (document.per_form.onsubmit()) document.per_form.submit()'>");
    // The delete button shows only when the page has at least one module on it.
    if (onPage.length > 0) {
      html.append(" <input type=button class=button value=\"")
          .append(StringUtils.escapeForHTML(ctx.getMessage(ResourceList.COMMON_IMAGE_DELETE_BUTTON)))
          .append("\" onclick='deletePage()'>");
    }
    return html.toString();
  }
}
