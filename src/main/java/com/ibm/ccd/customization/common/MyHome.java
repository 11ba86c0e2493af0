package com.ibm.ccd.customization.common;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The user's home pages (tper_pag_page) and the modules placed on them (tper_prf_preferences),
 * which the customize pages arrange.
 */
public final class MyHome {

  private MyHome() {
  }

  /** The id and name of each of the user's home pages, in the order they were made. */
  public static String[][] getUserPages(AustinContext ctx, int userId) throws SQLException {
    // Only pages of the context's company are listed. Since page ids come from a sequence,
    // ordering by id gives the order the pages were made.
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select pag_page_id, pag_name from tper_pag_page where pag_user_id = ? and pag_company_id = ?"
            + " order by pag_page_id", userId, ctx.getCompanyId());
  }

  /** Minimizes ("1") or restores ("0") a module on the page. */
  public static void updateMinimizeValue(AustinContext ctx, String minimized, int instanceId) throws SQLException {
    // Any string is stored as given. getModulesHTML shows a module as minimized only when this is
    // "1".
    GenDb.update(ctx, "update tper_prf_preferences set prf_minimized = ? where prf_instance_id = ?",
        minimized, instanceId);
  }

  /** The modules of a home page, in their order, each in its paragraph. */
  public static String getModulesHTML(HttpServletRequest request, AustinContext ctx, int pageId, int subMenu,
      int companyId, int userId) throws SQLException {
    // The join on pag_user_id gives no rows for a page that is not the user's, so such a page
    // renders as an empty string.
    String[][] modules = GenDb.query(ctx, String[].class,
        rs -> new String[] {rs.getString(1), rs.getString(2), rs.getString(3)},
        "select prf_instance_id, prf_module_id, prf_minimized from tper_prf_preferences"
            + " join tper_pag_page on pag_page_id = prf_page_id where prf_page_id = ? and pag_user_id = ?"
            + " order by prf_order", pageId, userId);
    StringBuilder html = new StringBuilder();
    for (String[] m : modules) {
      // each module shows its page, with its parameters as the page's query, unless it is
      // minimized; its title bar minimizes or restores it and opens its parameters
      int instanceId = Integer.parseInt(m[0]);
      int module = Integer.parseInt(m[1]);
      // Any other value, null included, shows the module.
      boolean minimized = "1".equals(m[2]);
      String buttons = "<td align=right nowrap><a href='#' onclick='f=document.my_home_form; f.instance_id.value="
          + instanceId + "; f.minimized.value=\"" + (minimized ? "1" : "0") + "\"; f.submit(); return false'>"
          + (minimized ? "[+]" : "[-]") + "</a> <a href='#' onclick='f=document.edit_form; f.instance_id.value="
          + instanceId + "; f.submit(); return false'>["
          + StringUtils.escapeForHTML(ctx.getPageTitle(ResourceList.PAGE_OBJ_EDIT_PARAMS)) + "]</a></td>";
      html.append("<tr><td>");
      html.append(ctx.getGUIContext().getLook().startNamedParagraph(subMenu, ctx.getMessage(module), -1, buttons));
      if (!minimized) {
        StringBuilder query = new StringBuilder();
        for (String[] param : EditParams.getParams(ctx, instanceId)) {
          // The first parameter starts the query with "?" and the rest are joined with "&". Names
          // and values are URL-encoded as UTF-8, so name "a b" with value "x&y" gives
          // "?a+b=x%26y".
          query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param[0], StandardCharsets.UTF_8))
              .append('=').append(URLEncoder.encode(param[1], StandardCharsets.UTF_8));
        }
        // The whole URL is HTML-escaped because it sits in a double-quoted attribute. The browser
        // turns "&amp;" back into "&" before loading it.
        html.append("<iframe class=module name='module_").append(instanceId).append("' src=\"")
            .append(StringUtils.escapeForHTML(ctx.getPageURL(module) + query))
            .append("\" width='100%' height='300' frameborder=0></iframe>");
      }
      // This closes the paragraph opened above, minimized modules included.
      html.append(ctx.getGUIContext().getLook().endParagraph());
      html.append("</td></tr>");
    }
    return html.toString();
  }
}
