package com.ibm.ccd.customization.common;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;

/**
 * The user's home pages (tper_pag_page) and the modules placed on them (tper_prf_preferences),
 * which the customize pages arrange.
 */
public final class MyHome {

  private MyHome() {
  }

  /** The id and name of each of the user's home pages, in the order they were made. */
  public static String[][] getUserPages(AustinContext ctx, int userId) throws SQLException {
    return GenDb.query(ctx, String[].class, rs -> new String[] {rs.getString(1), rs.getString(2)},
        "select pag_page_id, pag_name from tper_pag_page where pag_user_id = ? and pag_company_id = ?"
            + " order by pag_page_id", userId, ctx.getCompanyId());
  }

  /** Minimizes ("1") or restores ("0") a module on the page. */
  public static void updateMinimizeValue(AustinContext ctx, String minimized, int instanceId) throws SQLException {
    GenDb.update(ctx, "update tper_prf_preferences set prf_minimized = ? where prf_instance_id = ?",
        minimized, instanceId);
  }

  /** The modules of a home page, in their order, each in its paragraph. */
  public static String getModulesHTML(HttpServletRequest request, AustinContext ctx, int pageId, int subMenu,
      int companyId, int userId) throws SQLException {
    String[][] modules = GenDb.query(ctx, String[].class,
        rs -> new String[] {rs.getString(1), rs.getString(2), rs.getString(3)},
        "select prf_instance_id, prf_module_id, prf_minimized from tper_prf_preferences"
            + " join tper_pag_page on pag_page_id = prf_page_id where prf_page_id = ? and pag_user_id = ?"
            + " order by prf_order", pageId, userId);
    StringBuilder html = new StringBuilder();
    for (String[] m : modules) {
      html.append(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(Integer.parseInt(m[1])), -1));
      html.append(ctx.getGUIContext().getLook().endParagraph());
    }
    return html.toString();
  }
}
