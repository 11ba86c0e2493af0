/*
 * Renders and saves the browser editor for the diagram layout of the workflow held in the session.
 * Each request first makes sure the session has a context, then checks login and the page's view
 * privilege. It then branches on the "doit" parameter: "edit_wfl" loads the workflow's stored
 * diagram HTML, and "save_wfl" stores posted HTML back into it. Next it writes the editor markup,
 * the toolbars and inline script, whose save button posts the table HTML back to this same page.
 * Static text goes out through pre-encoded byte blocks. Once the main try is entered, its finally
 * closes the performance log and commits or rolls back the database context; a pending forward URL
 * on the GUI context can then replace the response.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.WorkflowGuiUtils;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Handles one HTTP request per _jspService call; the only fields are static (the page constant,
 * the encoding flag and the text blocks), so every request shares them and there is no
 * per-instance state.
 */
public final class __edit_gui extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page key passed to ctx for the page URL, page id, privilege lookup and perf-log label, and
   * stored as the current submenu; it is static and not final, so any assignment would affect
   * every request.
   */
  static int subMenu = ResourceList.PAGE_OBJ_WORKFLOW_EDIT_GUI;
  public __edit_gui() {
  }

  /**
   * Cleared by _getBytes when ISO8859_1 is unsupported, after which _writeText always prints
   * strings; it is declared before the block fields so its initializer runs first and cannot reset
   * a false set while those fields are built.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Encoding the byte blocks are produced in; _hasEncodingChanged treats this name, among others,
   * as matching the response.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Reports the page stale as soon as the container's checker flags any one of the three resources
   * (this page and its two login includes) against the recorded timestamp; the servlet context is
   * cast to StaleChecker, so it must implement that interface.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    if (checker.isResourceStale("/ccd_workflow/edit_gui.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same three checks as _isStale but taking the checker directly, so no instance is needed; both
   * lists must name the same resources.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    if (checker.isResourceStale("/ccd_workflow/edit_gui.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Writes one static block; text and textBytes must hold the same content, because either may be
   * the one that reaches the client.
   */
  private static void _writeText(final javax.servlet.ServletResponse response,
                                 final javax.servlet.jsp.JspWriter out,
                                 final String text,
                                 final byte[] textBytes)
        throws java.io.IOException {




    // Bytes are written raw only while encoding succeeded at class load and the response charset
    // still matches; for example, a UTF-8 response makes _hasEncodingChanged return true and the
    // block goes through print instead.
    if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(textBytes,text);
    } else {
      // Fallback lets the JspWriter encode the string in the response's current charset.
      out.print(text);
    }
  }

  /**
   * The text blocks here are plain ASCII, so their ISO-8859-1 bytes are also correct under the
   * listed Latin-1, Cp1252 and ASCII names; any other name, or a null encoding, yields true and
   * forces the print path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (_WL_ORIGINAL_ENCODING.equals(encoding) ||
        "ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding)  || "ASCII".equals(encoding))
          return false;
    else if ("ISO8859_1".equals(encoding)) return false;
    else return true;
  }

  /**
   * Runs once per block field during class initialization; on UnsupportedEncodingException it
   * returns null and clears the flag, so _writeText never passes that null array to the
   * ByteWriter.
   */
  private static byte[] _getBytes(String text)
  {
    byte[] bytes = null;
        try {
          bytes = text.getBytes("ISO8859_1");
        } catch (java.io.UnsupportedEncodingException uee) { _WL_ENCODED_BYTES_OK=false; }
    return bytes;
  }








  /**
   * Request flow: page context and headers, session context, login check, privilege check, editor
   * body, error page on failure, database and perf-log cleanup, then an optional forward; the
   * early login return skips the cleanup stage.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
               javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    javax.servlet.jsp.JspFactory factory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;

    factory = javax.servlet.jsp.JspFactory.getDefaultFactory();

    // No error page, session required, 8192-byte buffer with autoflush; the out.clear() calls
    // before each forward only succeed while the output written so far is still in this buffer.
    pageContext = factory.getPageContext(this, request, response,
                null, true, 8192, true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to the page writer before
    // handing the exception on.
    final javax.servlet.jsp.JspWriter originalOut = out;
    // Creates the session if none exists, since the context below is stored in it.
    session = request.getSession(true);
    try {

    // Fixed HTML comment header sent at the top of every response.
    _writeText( response, out, "<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Corp.\n--> \n\n", _wl_block0Bytes );
    _writeText( response, out, "\n", _wl_block1Bytes );
    _writeText( response, out, "\n", _wl_block2Bytes );
    _writeText( response, out, "\n", _wl_block3Bytes );
    _writeText( response, out, "\n", _wl_block4Bytes );
    _writeText( response, out, "\n\n", _wl_block5Bytes );
    _writeText( response, out, "\n", _wl_block6Bytes );
    _writeText( response, out, "\n", _wl_block7Bytes );
    _writeText( response, out, "\n", _wl_block8Bytes );
    _writeText( response, out, "\n", _wl_block9Bytes );
    _writeText( response, out, "\n", _wl_block10Bytes );
    _writeText( response, out, "\n", _wl_block11Bytes );
    _writeText( response, out, "\n", _wl_block12Bytes );
    _writeText( response, out, "\n", _wl_block13Bytes );
    _writeText( response, out, "\n", _wl_block14Bytes );
// don't cache this page
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");

    _writeText( response, out, "\n\n", _wl_block15Bytes );
    _writeText( response, out, "\n\n", _wl_block16Bytes );
 // Changes the response charset; every later _writeText call reads it again, so whether the byte
 // path is still taken depends on Const.CHARSET_VALUE.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
    _writeText( response, out, "\n", _wl_block17Bytes );


  // Per-session context that every later step of this page reads and updates.
  AustinContext ctx = (AustinContext)session.getAttribute("ctx");

  if (ctx == null)
  {
    // Double-checked under the session lock, so two concurrent first requests of one session end
    // up sharing one stored context instead of each creating its own.
    synchronized (session)
    {
      ctx = (AustinContext)session.getAttribute("ctx");
      if (ctx == null)
      {
        ctx = new AustinContext();
        session.setAttribute("ctx",ctx);
      }
    }
  }


    _writeText( response, out, "\n", _wl_block18Bytes );
 // All parameters below are read through this wrapper rather than the raw request.
 HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
  // When checkString yields a non-null trigo_login, the context is initialized from the request
  // before validity is tested, so such a request can set up the security context itself.
  String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
  if (null != trigo_login)
    ctx.initializeContextFromRequest(fuzaoRequest);

  // An invalid security context sends the user to the login page instead of rendering the editor.
  if (!ctx.getSecurityContext().isValid())
  {
    String currentpage = null;

    // The return URL is kept only for the secure-invoker page or a trigo_login request; it is
    // request URI, "?", then the query string. Otherwise null is stored, clearing any earlier
    // forward URL.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
    {
      currentpage = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
    }
    // Saved on the GUI context so the login flow can return the user here.
    ctx.getGUIContext().setJSPForwardURL(currentpage);
    _writeText( response, out, "\n", _wl_block19Bytes );
   
    // Force a login to this application
    out.clear();
    // The return that follows comes before the try below, so on this path there is no perf-log,
    // database cleanup or thread unregistration.
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }

  try {
    // Paired with FuzaoThread.unregisterThread and the perf-log end in the finally block, which
    // run for every path that gets into this try.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // The perf log is reset before begin so the timing dumped in the finally covers only this
    // page.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
    // Access is granted unless the page's "<pageId>__view" action is denied; with a page id of
    // "X", the action checked is "X__view". The no-privilege and sign-out pages, and the listed
    // exempt pages, always keep access.
    boolean hasAccess = true;
    if (subMenu      == ResourceList.PAGE_OBJ_NO_PRIVILEGE ||
        subMenu      == ResourceList.PAGE_OBJ_SIGN_OUT)
      hasAccess = true;
    // these pages are exempt from the view privilege check
    else if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))
             && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
             && subMenu != ResourceList.PAGE_OBJ_RENDERER
             && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
             && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
      hasAccess = false;

    // Denies when the view privilege is missing, or when the page is flagged Austin-only and the
    // user is not; page ids starting with "HELP_" (indexOf returns 0) are never denied here.
    if ((!hasAccess || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())) && ctx.getPageId(subMenu).indexOf("HELP_")!=0)
    {
      ctx.setValid(false);
      out.clear();
      // This return is inside the try, so the finally still closes the perf log and the database
      // context, but the later forward block is skipped.
      pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
      return;
    }
    // Records this page as the current submenu in the GUI context.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    ctx.getCompanyId();
// End of validity checking

    _writeText( response, out, "\n\n", _wl_block21Bytes );
    _writeText( response, out, "\n", _wl_block22Bytes );
    _writeText( response, out, "\n\n\n<script src=\"/js/includefiles/js/wfl_step_js_include.jsp\"></script>\n\n", _wl_block23Bytes );
    _writeText( response, out, "\n\n", _wl_block24Bytes );
//
//    Creates the full-blown gui


String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "");
// Workflow placed in the session context under "workflow" elsewhere; when it is null neither
// branch below runs and html stays empty.
IWorkflow workflow = (IWorkflow) ctx.getSessionContext().getFromSession("workflow");
String html = "";
// "edit_wfl" loads the diagram HTML last stored on the workflow; any other doit value, or none,
// leaves html as "".
if  ("edit_wfl".equals(doit) && null != workflow){
  workflow.getId();
  html = workflow.getGUIString();
}else if ("save_wfl".equals(doit) && null != workflow){
  html   = StringUtils.checkString(fuzaoRequest.getParameter("wfl_html"), "");
  workflow.setGUIString(html);
  out.println("<script>window.close()</script>\n");
}

// init is true exactly when checkString returns its null default for html; the editor then starts
// from an empty grid instead of the stored one.
boolean init = null == StringUtils.checkString(html, null) ? true : false;
    _writeText( response, out, "\n\n<link rel=stylesheet href=\"/css/wfl_step.css\" type=\"text/css\">\n<link rel=stylesheet href=\"/css/wfl_edit.css\" type=\"text/css\">\n<!-- looks like you cant have a behavior: url in an included css -->\n<style>\n  #dragHandle {\n    background: activecaption;\n    font-family: verdana, sans-serif;\n    font-size: 9px;\n    width: 182px;\n    color: captiontext;\n    padding: 1px;\n    margin: 0px;\n    behavior: url(\"/js/wfl_genmove.htc\");\n  }\n</style>\n<script src=\"/js/includefiles/js/wfl_dockbar_js_include.jsp\"></script>\n<script src=\"/js/wfl_dockbar.js\"></script>\n<script src=\"/js/wfl_transitions.js\"></script>\n<script src=\"/js/wfl_step.js\"></script>\n<script src=\"/js/includefiles/js/wfl_gui_js_include.jsp\"></script>\n<script src=\"/js/wfl_gui.js\"></script>\n\n<table border=0 cellspacing=0 cellpadding=0 width=100% height=100%>\n  <tr>\n    <td valign=top>\n      <div id='contentWflDiv' style='width=expression(document.body.scrollWidth); height:100%; top:0; left:0'>\n        <table width=100% height=100% border=0 cellspacing=0 cellpadding=0>\n          <tr>\n            <td style='padding-left:5; padding-top:5' valign=top>\n              <table border=0 width=100%>\n                <tr>\n                  <td width=100%>\n                    <div class=\"main_table\" style=\"width:expression(top.document.body.clientWidth-30);\">\n", _wl_block25Bytes );
// A new diagram gets an empty big_table for the client script to fill; otherwise the stored HTML,
// which submit_save captured as big_table's outerHTML, is written as-is in its place, so the
// element id is restored too.
if (init){
    _writeText( response, out, "\n                      <table id=big_table style=\"border-style: solid; border-width:1; border-collapse: collapse; border-color:000000;\" cellspacing=0 cellpadding=0 border=0>\n                      </table>\n", _wl_block26Bytes );
}else{
  out.println(html);
}
    _writeText( response, out, "\n                    </div>\n                  </td>\n                </tr>\n              </table>\n\n              <table border=0 width='100%'>\n                <tr>\n                  <td>\n                    <div class=\"steps_table\" style=\"width:expression(top.document.body.clientWidth-30);\">\n                      <table style=\"border-style: solid; border-width:1; border-color:ffffff\" cellspacing=0 cellpadding=2>\n                        <tr height=100% id=available_steps_row>\n                        </tr>\n                      </table>\n                    </div>\n                  </td>\n                </tr>\n                <tr>\n                  <td height=75>\n                    <table border=0 cellspacing=0 cellpadding=0 bgcolor='#c4c4c4'>\n                      <tr>\n                        <td>\n                          <div id=\"dragDiv\">\n                            <div handlefor=\"dragDiv\" id=\"dragHandle\">\n                              <table border=0 cellspacing=0 cellpadding=0><tr><td class=\"draghandle\" nowrap>\n                              ", _wl_block27Bytes );
    // Localized title shown in the drag handle of the transition library panel.
    out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_INFO_TRANSITION_LIBRARY).toString()));
    _writeText( response, out, "</td></tr></table>\n                            </div>\n                            <div id=\"dragInner\">\n                              <table border=0 cellspacing=0 cellpadding=0>\n                                <tr>\n                                  <td colspan=2>\n                                    <table id=default_transitions_table></table>\n                                  </td>\n                                </tr>\n                                <tr><td bgcolor='#646464' colspan=2></td></tr>\n                                <tr>\n                                  <td valign=top style='padding:2; padding-top:4'>\n                                    <table id=small_table style=\"border-style: solid; border-width:1; border-collapse: collapse; border-color:000000;\" cellspacing=0 cellpadding=0 border=0>\n                                    </table>\n                                  </td>\n                                  <td valign=top style='padding:2; padding-top:4'>\n                                    <table style=\"border-style: solid; border-width:1; border-color:000000\" cellspacing=0 cellpadding=1>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_edit_transition()'>\n                                        ", _wl_block28Bytes );
    // Each action cell gets the HTML from getImageString for its image key and localized message;
    // the cell's onclick handler is set in the static block written just before it.
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_EDIT_TRANS, ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_SELECTED_TRANSITION).toString()).toString()));
    _writeText( response, out, "\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_save_transition()'>\n                                        ", _wl_block29Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_SAVE_TRANS, ctx.getMessage(ResourceList.WORKFLOW_INFO_SAVE_CUSTOM_TRANSITION).toString()).toString()));
    _writeText( response, out, "\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_flip_horizontal()'>\n                                        ", _wl_block30Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_FLIP_HORI, ctx.getMessage(ResourceList.WORKFLOW_INFO_REFLECT_TRANSITION_HORIZONTALLY).toString()).toString()));
    _writeText( response, out, "\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_flip_vertical()'>\n                                        ", _wl_block31Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_FLIP_VERT, ctx.getMessage(ResourceList.WORKFLOW_INFO_REFLECT_TRANSITION_VERTICALLY).toString()).toString()));
    _writeText( response, out, "\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_delete_transition()'>\n                                        ", _wl_block32Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_DELETE_TRANS, ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_SELECTED_CUSTOM_TRANSITION).toString()).toString()));
    _writeText( response, out, "\n                                        </td>\n                                      </tr>\n                                    </table>\n                                  </td>\n                                </tr>\n                              </table>\n                            </div>\n                          </div>\n                          <div id=\"usr_trans\" class=\"usrtrans\" style=\"width:expression(top.document.body.clientWidth-30);\">\n                            <table>\n                              <tr id=user_def_transitions_row height=100%>\n                              </tr>\n                            </table>\n                          </div>\n                        </td>\n                      </tr>\n                    </table>\n                  </td>\n                </tr>\n                <tr>\n                  <td>\n                  </td>\n                </tr>\n              </table>\n\n            </td>\n          </tr>\n        </table>\n      </div>\n      <div id='toolbar' onselectstart='return false'>\n        <table border=0 cellspacing=0 cellpadding=0 width=100%>\n          <tr>\n            <td style=\"padding-top:4\" valign=\"middle\">\n              <div id='handle' title='Click to move toolbar up or down' align=\"absmiddle\" style=\"display='none'\"></div>\n            </td>\n            <td width=100% align=left>\n              <table style=\"border-style: solid; border-width:1; border-color:000000\" cellspacing=0 cellpadding=2>\n                <tr height=100%>\n                  <td nowrap id=ins_col    class=action_class onclick='select_action(this)'>\n                  ", _wl_block33Bytes );
    // Row and column editing cells all call select_action(this); their ids (ins_col, ins_row,
    // del_col and so on) are what tells the cells apart.
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_INSERT_COL, ctx.getMessage(ResourceList.WORKFLOW_INFO_INSERT_COLUMN).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=ins_row    class=action_class onclick='select_action(this)'>\n                  ", _wl_block34Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_INSERT_ROW, ctx.getMessage(ResourceList.WORKFLOW_INFO_INSERT_ROW).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=del_col    class=action_class onclick='select_action(this)'>\n                  ", _wl_block35Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_DELETE_COL, ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_COLUMN).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=del_row    class=action_class onclick='select_action(this)'>\n                  ", _wl_block36Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_DELETE_ROW, ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_ROW).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=move_row_up  class=action_class onclick='select_action(this)'>\n                  ", _wl_block37Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_MOVEUP_ROW, ctx.getMessage(ResourceList.WORKFLOW_INFO_MOVE_ROW_UP).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=move_row_down  class=action_class onclick='select_action(this)'>\n                  ", _wl_block38Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_MOVEDOWN_ROW, ctx.getMessage(ResourceList.WORKFLOW_INFO_MOVE_ROW_DOWN).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=move_col_left  class=action_class onclick='select_action(this)'>\n                  ", _wl_block39Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_MOVELEFT_COL, ctx.getMessage(ResourceList.WORKFLOW_INFO_MOVE_COL_LEFT).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=move_col_right class=action_class onclick='select_action(this)'>\n                  ", _wl_block40Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_MOVERIGHT_COL, ctx.getMessage(ResourceList.WORKFLOW_INFO_MOVE_COL_RIGHT).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=custom     class=action_class onclick='action_view_final_res()'>\n                  ", _wl_block41Bytes );
    // This cell and the next call action_view_final_res and action_view_final_res_reset; the
    // page's own script calls the same two functions on save and on loading a stored diagram.
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_SET, ctx.getMessage(ResourceList.WORKFLOW_INFO_PREVIEW_FINAL_DIAGRAM).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=custom     class=action_class onclick='action_view_final_res_reset()'>\n                  ", _wl_block42Bytes );
    out.print(String.valueOf(ctx.getImageString(ResourceList.WORKFLOW_IMAGE_WFL_RESET, ctx.getMessage(ResourceList.WORKFLOW_INFO_RESET_TO_EDIT_MODE).toString()).toString()));
    _writeText( response, out, "\n                  </td>\n                  <td nowrap id=view_linked  class=action_class onclick='select_action(this)'>", _wl_block43Bytes );
    // Text-only cells: the linked-steps cell uses select_action like the grid tools, and the save
    // cell calls submit_save.
    out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_LINKED_STEPS).toString()));
    _writeText( response, out, "</td>\n                  <td nowrap id=custom     class=action_class onclick='submit_save()'>", _wl_block44Bytes );
    out.print(String.valueOf(ctx.getMessage(ResourceList.WORKFLOW_INFO_SAVE).toString()));
    _writeText( response, out, "</td>\n                </tr>\n              </table>\n\n            </td>\n          </tr>\n        </table>\n      </div>\n    </td>\n  </tr>\n</table>\n\n<script>\n  ", _wl_block45Bytes );
    // Script text for this context and workflow, inserted inside the script element opened by the
    // previous block and ahead of the functions that follow.
    out.print(String.valueOf(WorkflowGuiUtils.getInitStepsFunction(ctx, workflow)));
    // Defines submit_save, which calls action_view_final_res, copies big_table.outerHTML into the
    // hidden wfl_html field and posts wfl_save_form, leading to the "save_wfl" branch above.
    _writeText( response, out, "\n\n  function submit_save()\n  {\n    action_view_final_res();\n    var f = document.wfl_save_form;\n    f.wfl_html.value = big_table.outerHTML;\n    f.submit();\n  }\n\n  function init_table_and_transitions_all()\n  {\n", _wl_block46Bytes );

// A new diagram calls build_big_table(10,5); a restored one calls action_view_final_res_reset, the
// same function as the reset toolbar cell.
if (init){
  out.println("build_big_table(10,5);\n");
}else{
  out.println("action_view_final_res_reset();\n");
}

    // Closes init_table_and_transitions_all and then runs the set-up calls in a fixed order:
    // tables and transitions first, then steps, validation, toolbar placement and the initial
    // selection.
    _writeText( response, out, "\n      build_small_table(7,5);\n      build_transitions();\n  }\n\n  init_table_and_transitions_all();\n  define_steps();\n  validate_steps_in_table();\n  place_steps_in_toolbar(true);\n  select_object(first_selected_object);\n\n</script>\n<form method=post name=wfl_save_form action='", _wl_block47Bytes );
    // The form posts back to this same page, so a save returns through the doit handling above.
    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_EDIT_GUI)));
    // The hidden doit value save_wfl selects the storing branch when the form is posted.
    _writeText( response, out, "'>\n  <input type=hidden name=doit value=save_wfl>\n  <input type=hidden name=wfl_id value=", _wl_block48Bytes );
    // Written into the hidden wfl_id field; the save branch itself takes the workflow from the
    // session, not from this field.
    out.print(String.valueOf(workflow.getId()));
    _writeText( response, out, ">\n  <input type=hidden name=wfl_html value=''>\n</form>\n\n", _wl_block49Bytes );
    _writeText( response, out, "\n", _wl_block50Bytes );
    _writeText( response, out, "\n", _wl_block51Bytes );
    _writeText( response, out, "\n", _wl_block52Bytes );
    _writeText( response, out, "\n", _wl_block53Bytes );
    _writeText( response, out, "\n", _wl_block54Bytes );
    _writeText( response, out, "\n", _wl_block55Bytes );
    _writeText( response, out, "\n", _wl_block56Bytes );
    _writeText( response, out, "\n\n", _wl_block57Bytes );
    _writeText( response, out, "\n", _wl_block58Bytes );
  }
  catch(Throwable pageError) {
    // The default error output is a script sending the top window to the static error page; ctx is
    // always set by the time this catch can run.
    String errorURL = "<script language=\"JavaScript\">\n" +
                "top.document.location.href = \"" +
                Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
                "\"\n" +
                "</script>\n";
    try {
      // AustinException is treated as expected; any other Throwable is logged with its stack trace
      // under "jsp.footer".
      if (!(pageError instanceof AustinException)) {
        Logger.getLogger("jsp.footer").error("Not an AustinException", pageError);
      }
      // Only when the "exception_visible" setting is exactly "true" and the context is Austin is
      // the redirect replaced with the page from showError carrying the stack trace.
      if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
        // Initial capacity of 1000 characters; the writer grows for longer traces.
        CharArrayWriter cw = new CharArrayWriter(1000);
        PrintWriter pw = new PrintWriter(cw);
        pageError.printStackTrace(pw);
        errorURL = UtilBean.showError(ctx, cw.toString());
        pw.close();
      }
    } catch (Throwable ignore_this) {}
    finally {out.println(errorURL);}
  }
  finally {
    // Cleans up the database context, ends the perf-log timer, then dumps the log inside a
    // transaction that is committed; on any failure the transaction is rolled back and the error
    // printed and logged.
    try {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    } catch (Throwable e) {
      ctx.getDBContext().rollback();
      e.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    }
    finally {ctx.getDBContext().cleanUp();}
    // Undoes registerJSP; it runs after the database work so that work is still attributed to this
    // page.
    FuzaoThread.unregisterThread();
  }

  // Forward set on the GUI context during rendering; the login branch that also sets one returns
  // earlier, so only URLs set after validation reach this point.
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
    String forwardURL = ctx.getGUIContext().getJSPForwardURL();
    StringBuffer paramsNVK = new StringBuffer("");
    // Parameters are appended in HashMap iteration order, not insertion order, and their names and
    // values are added without URL encoding; a map {a=1, b=2} may give "?a=1&b=2" or "?b=2&a=1".
    HashMap forwardParamsMap = ctx.getGUIContext().getJSPForwardParams();
    if (null != forwardParamsMap && forwardParamsMap.size() > 0)
    {
      int i=0;
      Iterator list = forwardParamsMap.entrySet().iterator();
      while (list.hasNext())
      {
        Map.Entry entry = (Map.Entry)list.next();
        String currentName = (String)entry.getKey();
        String currentValue = (String)entry.getValue();
        // The first entry gets "?", each later one "&", so the result is a single query string to
        // append to the forward URL.
        if (i==0)
          paramsNVK.append("?" + currentName + "=" + currentValue + "");
        else
          paramsNVK.append("&" + currentName + "=" + currentValue + "");
        i++;
      }
    }
    // Re-reads the UTF-8 bytes as ISO8859-1, one char per byte: ASCII stays the same, while "é"
    // (two UTF-8 bytes) becomes two chars.
    String encodedQueryString = new String(paramsNVK.toString().getBytes("UTF-8"),"ISO8859-1");

    forwardURL = forwardURL + encodedQueryString;

    // Cleared before forwarding so the same URL is not used again on a later request of this
    // session.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Throws away the editor output already buffered so that only the forward target's response is
    // sent.
    out.clear();
    pageContext.forward(forwardURL);
    return;
  }

    // Trailing whitespace blocks, written only when no forward took over the response.
    _writeText( response, out, "\n", _wl_block59Bytes );
    _writeText( response, out, "\n", _wl_block60Bytes );
    _writeText( response, out, "\n", _wl_block61Bytes );
  }
  catch (Throwable except) {
    // Restores the page writer by popping any pushed body writers, so the container's exception
    // handling writes to the real response.
    while ( out != null && out != originalOut) {
      out = pageContext.popBody();
    }

    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(except);
  }
  }
      /**
       * Each text block has a string and its ISO8859_1 bytes built at class load by _getBytes;
       * _writeText needs both, and they must stay the same content.
       */
      private static final String _wl_block0 ="<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Corp.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

      private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

      private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

      private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

      private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

      private static final String _wl_block5 ="\n\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

      private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

      private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

      private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

      private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

      private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

      private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

      private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

      private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

      private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

      private static final String _wl_block15 ="\n\n";
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

      private static final String _wl_block16 ="\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

      private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

      private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

      private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

      private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

      private static final String _wl_block21 ="\n\n";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

      private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

      private static final String _wl_block23 ="\n\n\n<script src=\"/js/includefiles/js/wfl_step_js_include.jsp\"></script>\n\n";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

      private static final String _wl_block24 ="\n\n";
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

      private static final String _wl_block25 ="\n\n<link rel=stylesheet href=\"/css/wfl_step.css\" type=\"text/css\">\n<link rel=stylesheet href=\"/css/wfl_edit.css\" type=\"text/css\">\n<!-- looks like you cant have a behavior: url in an included css -->\n<style>\n  #dragHandle {\n    background: activecaption;\n    font-family: verdana, sans-serif;\n    font-size: 9px;\n    width: 182px;\n    color: captiontext;\n    padding: 1px;\n    margin: 0px;\n    behavior: url(\"/js/wfl_genmove.htc\");\n  }\n</style>\n<script src=\"/js/includefiles/js/wfl_dockbar_js_include.jsp\"></script>\n<script src=\"/js/wfl_dockbar.js\"></script>\n<script src=\"/js/wfl_transitions.js\"></script>\n<script src=\"/js/wfl_step.js\"></script>\n<script src=\"/js/includefiles/js/wfl_gui_js_include.jsp\"></script>\n<script src=\"/js/wfl_gui.js\"></script>\n\n<table border=0 cellspacing=0 cellpadding=0 width=100% height=100%>\n  <tr>\n    <td valign=top>\n      <div id='contentWflDiv' style='width=expression(document.body.scrollWidth); height:100%; top:0; left:0'>\n        <table width=100% height=100% border=0 cellspacing=0 cellpadding=0>\n          <tr>\n            <td style='padding-left:5; padding-top:5' valign=top>\n              <table border=0 width=100%>\n                <tr>\n                  <td width=100%>\n                    <div class=\"main_table\" style=\"width:expression(top.document.body.clientWidth-30);\">\n";
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

      /**
       * Empty big_table written only for a new diagram; a stored diagram replaces it with the
       * saved HTML.
       */
      private static final String _wl_block26 ="\n                      <table id=big_table style=\"border-style: solid; border-width:1; border-collapse: collapse; border-color:000000;\" cellspacing=0 cellpadding=0 border=0>\n                      </table>\n";
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

      private static final String _wl_block27 ="\n                    </div>\n                  </td>\n                </tr>\n              </table>\n\n              <table border=0 width='100%'>\n                <tr>\n                  <td>\n                    <div class=\"steps_table\" style=\"width:expression(top.document.body.clientWidth-30);\">\n                      <table style=\"border-style: solid; border-width:1; border-color:ffffff\" cellspacing=0 cellpadding=2>\n                        <tr height=100% id=available_steps_row>\n                        </tr>\n                      </table>\n                    </div>\n                  </td>\n                </tr>\n                <tr>\n                  <td height=75>\n                    <table border=0 cellspacing=0 cellpadding=0 bgcolor='#c4c4c4'>\n                      <tr>\n                        <td>\n                          <div id=\"dragDiv\">\n                            <div handlefor=\"dragDiv\" id=\"dragHandle\">\n                              <table border=0 cellspacing=0 cellpadding=0><tr><td class=\"draghandle\" nowrap>\n                              ";
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

      private static final String _wl_block28 ="</td></tr></table>\n                            </div>\n                            <div id=\"dragInner\">\n                              <table border=0 cellspacing=0 cellpadding=0>\n                                <tr>\n                                  <td colspan=2>\n                                    <table id=default_transitions_table></table>\n                                  </td>\n                                </tr>\n                                <tr><td bgcolor='#646464' colspan=2></td></tr>\n                                <tr>\n                                  <td valign=top style='padding:2; padding-top:4'>\n                                    <table id=small_table style=\"border-style: solid; border-width:1; border-collapse: collapse; border-color:000000;\" cellspacing=0 cellpadding=0 border=0>\n                                    </table>\n                                  </td>\n                                  <td valign=top style='padding:2; padding-top:4'>\n                                    <table style=\"border-style: solid; border-width:1; border-color:000000\" cellspacing=0 cellpadding=1>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_edit_transition()'>\n                                        ";
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

      private static final String _wl_block29 ="\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_save_transition()'>\n                                        ";
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

      private static final String _wl_block30 ="\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_flip_horizontal()'>\n                                        ";
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

      private static final String _wl_block31 ="\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_flip_vertical()'>\n                                        ";
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

      private static final String _wl_block32 ="\n                                        </td>\n                                      </tr>\n                                      <tr>\n                                        <td nowrap class=action_class onclick='action_delete_transition()'>\n                                        ";
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

      private static final String _wl_block33 ="\n                                        </td>\n                                      </tr>\n                                    </table>\n                                  </td>\n                                </tr>\n                              </table>\n                            </div>\n                          </div>\n                          <div id=\"usr_trans\" class=\"usrtrans\" style=\"width:expression(top.document.body.clientWidth-30);\">\n                            <table>\n                              <tr id=user_def_transitions_row height=100%>\n                              </tr>\n                            </table>\n                          </div>\n                        </td>\n                      </tr>\n                    </table>\n                  </td>\n                </tr>\n                <tr>\n                  <td>\n                  </td>\n                </tr>\n              </table>\n\n            </td>\n          </tr>\n        </table>\n      </div>\n      <div id='toolbar' onselectstart='return false'>\n        <table border=0 cellspacing=0 cellpadding=0 width=100%>\n          <tr>\n            <td style=\"padding-top:4\" valign=\"middle\">\n              <div id='handle' title='Click to move toolbar up or down' align=\"absmiddle\" style=\"display='none'\"></div>\n            </td>\n            <td width=100% align=left>\n              <table style=\"border-style: solid; border-width:1; border-color:000000\" cellspacing=0 cellpadding=2>\n                <tr height=100%>\n                  <td nowrap id=ins_col    class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

      private static final String _wl_block34 ="\n                  </td>\n                  <td nowrap id=ins_row    class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

      private static final String _wl_block35 ="\n                  </td>\n                  <td nowrap id=del_col    class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

      private static final String _wl_block36 ="\n                  </td>\n                  <td nowrap id=del_row    class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

      private static final String _wl_block37 ="\n                  </td>\n                  <td nowrap id=move_row_up  class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

      private static final String _wl_block38 ="\n                  </td>\n                  <td nowrap id=move_row_down  class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

      private static final String _wl_block39 ="\n                  </td>\n                  <td nowrap id=move_col_left  class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

      private static final String _wl_block40 ="\n                  </td>\n                  <td nowrap id=move_col_right class=action_class onclick='select_action(this)'>\n                  ";
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

      private static final String _wl_block41 ="\n                  </td>\n                  <td nowrap id=custom     class=action_class onclick='action_view_final_res()'>\n                  ";
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

      private static final String _wl_block42 ="\n                  </td>\n                  <td nowrap id=custom     class=action_class onclick='action_view_final_res_reset()'>\n                  ";
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

      private static final String _wl_block43 ="\n                  </td>\n                  <td nowrap id=view_linked  class=action_class onclick='select_action(this)'>";
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

      private static final String _wl_block44 ="</td>\n                  <td nowrap id=custom     class=action_class onclick='submit_save()'>";
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

      private static final String _wl_block45 ="</td>\n                </tr>\n              </table>\n\n            </td>\n          </tr>\n        </table>\n      </div>\n    </td>\n  </tr>\n</table>\n\n<script>\n  ";
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

      /**
       * Begins the inline script whose functions post big_table back to this page; the per-request
       * build call is inserted right after this block.
       */
      private static final String _wl_block46 ="\n\n  function submit_save()\n  {\n    action_view_final_res();\n    var f = document.wfl_save_form;\n    f.wfl_html.value = big_table.outerHTML;\n    f.submit();\n  }\n\n  function init_table_and_transitions_all()\n  {\n";
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

      /**
       * Runs the page's client set-up calls in order, then opens the save form whose action URL
       * follows this block.
       */
      private static final String _wl_block47 ="\n      build_small_table(7,5);\n      build_transitions();\n  }\n\n  init_table_and_transitions_all();\n  define_steps();\n  validate_steps_in_table();\n  place_steps_in_toolbar(true);\n  select_object(first_selected_object);\n\n</script>\n<form method=post name=wfl_save_form action='";
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

      /**
       * Hidden doit=save_wfl is what makes the posted form take the storing branch; the workflow
       * id is written right after this block.
       */
      private static final String _wl_block48 ="'>\n  <input type=hidden name=doit value=save_wfl>\n  <input type=hidden name=wfl_id value=";
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

      /**
       * Empty wfl_html field filled by submit_save with the table HTML before submitting.
       */
      private static final String _wl_block49 =">\n  <input type=hidden name=wfl_html value=''>\n</form>\n\n";
    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

      private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

      private static final String _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

      private static final String _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

      private static final String _wl_block53 ="\n";
    private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

      private static final String _wl_block54 ="\n";
    private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

      private static final String _wl_block55 ="\n";
    private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

      private static final String _wl_block56 ="\n";
    private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

      private static final String _wl_block57 ="\n\n";
    private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

      private static final String _wl_block58 ="\n";
    private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

      /**
       * Last three blocks are sent only after the forward check, on the normal render path.
       */
      private static final String _wl_block59 ="\n";
    private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

      private static final String _wl_block60 ="\n";
    private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

      private static final String _wl_block61 ="\n";
    private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

	
}
