/*
 * Keeps each user's left-pane windows in tper_lft_leftnav as a doubly linked chain, each row
 * pointing to its neighbours through lft_window_prev and lft_window_next. _jspService answers a
 * missing or invalid session with 403 before any change. Otherwise it calls save and writes its
 * result as plain text: the new window id for add, an empty string for every other doit. Each
 * statement ends in MINE, so it matches rows only by window id together with the session's company
 * and user. A doit value other than add, remove, max or min changes nothing.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenDb;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Rows;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The windows of the left pane that a user keeps (tper_lft_leftnav), which the pane opens again at
 * the next login (ctg_left_nav_pane.jsp). doit=add: a window of the module moniker, maximized (Y or
 * N) with its state, after the window prev; answers its id. doit=remove, max or min: the window
 * window_id is closed, or unfolded or folded.
 */
public final class __moduleStateServer extends weblogic.servlet.jsp.JspBase {

  static Logger logger = Logger.getLogger("jsp.moduleStateServer");

  /**
   * Its three placeholders take window id, company and user in that order, so every caller passes
   * them last and in that order, after its own values.
   */
  private static final String MINE = " where lft_window_id = ? and lft_company_id = ? and lft_user_id = ?";

  private static String save(AustinContext ctx, HttpServletRequest req) throws Exception {
    int company = ctx.getCompanyId();
    int user = ctx.getSecurityContext().getUserId();
    String doit = req.getParameter("doit");
    // A missing or non-numeric window_id becomes -1.
    int windowId = StringUtils.checkInt(req.getParameter("window_id"), -1);
    if ("add".equals(doit)) {
      int prev = StringUtils.checkInt(req.getParameter("prev"), -1);
      // The id is drawn from the sequence before the insert so the same value can be stored,
      // linked from the previous window and returned to the caller.
      int id = GenDb.nextVal(ctx, "tper_lft_leftnav_seq");
      // Only an exact N keeps the window folded; any other or missing maximized value is stored as
      // Y. The new row's lft_window_next is not set by this insert.
      GenDb.update(ctx, "insert into tper_lft_leftnav (lft_window_id, lft_company_id, lft_user_id, lft_module_moniker,"
          + " lft_window_maximized, lft_window_prev, lft_module_state) values (?, ?, ?, ?, ?, ?, ?)", id, company, user,
          req.getParameter("moniker"), "N".equals(req.getParameter("maximized")) ? "N" : "Y", prev,
          req.getParameter("state"));
      // Points the previous window forward to the new one. With no prev parameter the id is -1,
      // and no row changes unless one has that id.
      GenDb.update(ctx, "update tper_lft_leftnav set lft_window_next = ?" + MINE, id, prev, company, user);
      return String.valueOf(id);
    }
    if ("remove".equals(doit)) {
      // Both neighbours are read before any update or delete, with -1 as the default argument for
      // each read.
      int prev = Rows.getInt(ctx, -1, "select lft_window_prev from tper_lft_leftnav" + MINE, windowId, company, user);
      int next = Rows.getInt(ctx, -1, "select lft_window_next from tper_lft_leftnav" + MINE, windowId, company, user);
      // Unlinks the window by joining its neighbours: for the chain 3, 5, 8, removing 5 reads prev
      // 3 and next 8, sets row 3's next to 8 and row 8's prev to 3, and then deletes row 5.
      GenDb.update(ctx, "update tper_lft_leftnav set lft_window_next = ?" + MINE, next, prev, company, user);
      GenDb.update(ctx, "update tper_lft_leftnav set lft_window_prev = ?" + MINE, prev, next, company, user);
      GenDb.update(ctx, "delete from tper_lft_leftnav" + MINE, windowId, company, user);
    } else if ("max".equals(doit) || "min".equals(doit)) {
      // max stores Y and min stores N in the same column.
      GenDb.update(ctx, "update tper_lft_leftnav set lft_window_maximized = ?" + MINE, "max".equals(doit) ? "Y" : "N",
          windowId, company, user);
    }
    return "";
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
        null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);
    try {
      response.setContentType("text/plain;charset=UTF-8");
      FuzaoThread.registerJSP("ModuleStateServer");
      try {
        AustinContext ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null || !ctx.getSecurityContext().isValid()) {
          // The finally below still unregisters the thread after this early return.
          response.sendError(HttpServletResponse.SC_FORBIDDEN);
          return;
        }
        out.write(save(ctx, request));
      } finally {
        FuzaoThread.unregisterThread();
      }
    } catch (Throwable e) {
      while (out != null && out != _originalOut) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
