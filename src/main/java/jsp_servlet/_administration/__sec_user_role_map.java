/*
 * Dispatches user-administration actions to controllers and forwards to the page those actions
 * choose, after first checking the session's login and the page's access rules. _jspService drives
 * each request: it writes fixed text blocks through writeText, gets or creates the AustinContext
 * kept in the session under "ctx", and forwards to the login or no-privilege page when a check
 * fails. The doit and doit2 actions are read by getInitialParameters into instance fields shared
 * by all requests, so that call and the copy of its results run under a lock on the page. After
 * dispatch, a finally block closes the performance log and database work, and only then is any
 * pending forward built from the URL and parameters stored in the GUI context. _isStale and
 * _staticIsStale report whether the page or its included files have changed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.UserView;
import com.ibm.ccd.common.security.gui.UsersTable;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * One instance serves all requests, so per-request state lives in _jspService locals, apart from
 * the four fields that getInitialParameters writes.
 */
public final class __sec_user_role_map extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page identifier used across _jspService: it picks the page URL for thread registration and the
   * performance log, the "__view" action checked for access, the Austin-only flag and the sub-menu
   * recorded in the GUI context.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/sec_user_role_map.jsp#1 $";
  static final String cvsTagName = "$Name$";

  BackLink bl = null;
  ButtonList buttonList = null;
  /**
   * Shared by every request on this instance, so they are read only inside the synchronized block
   * in _jspService, which copies them to locals.
   */
  String doit = null;
  String doit2 = null;
  HttpServletRequest request = null;
  AustinContext ctx = null;

  /**
   * Resolves doit and doit2 for the current request, with "-1" passed as the default and treated
   * by the later checks as no value found. For example, with no doit parameter but a doit
   * attribute of "display_users", doit ends as "display_users". Writes shared fields, so the
   * caller must hold the lock on this page, as _jspService does.
   */
  private void getInitialParameters(AustinContext ctx, HttpServletRequest request) throws Exception {

    this.ctx = ctx;
    this.request = request;

    doit = StringUtils.checkString(((HttpServletRequest) request).getParameter("doit"), "-1");
    doit2 = StringUtils.checkString(((HttpServletRequest) request).getParameter("doit2"), "-1");

    // Attributes are consulted only when the parameter lookup gave "-1", so a parameter takes
    // precedence over an attribute of the same name.
    if (doit.equals("-1"))
      doit = StringUtils.checkString((String) (((HttpServletRequest) request).getAttribute("doit")), "-1");

    if (doit2.equals("-1"))
      doit2 = StringUtils.checkString((String) (((HttpServletRequest) request).getAttribute("doit2")), "-1");
  }

  /**
   * Returns true at the first of the four listed resources whose recorded time no longer matches,
   * using the servlet context as the stale checker; false only when none is stale.
   */
  public boolean _isStale() {

    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object stale = null;
    long modTime = 0;

    if (sc.isResourceStale("/administration/sec_user_role_map.jsp",
                           1182479422000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login.jsp.include",
                           1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/administration/user_controller.jsp.include",
                           1182479422000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login_footer.jsp.include",
                           1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Makes the same four checks as _isStale against the same recorded values, but takes the checker
   * as an argument and so needs no servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {

    Object stale = null;
    long modTime = 0;

    if (sc.isResourceStale("/administration/sec_user_role_map.jsp",
                           1182479422000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login.jsp.include",
                           1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/administration/user_controller.jsp.include",
                           1182479422000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    if (sc.isResourceStale("/utils/login_footer.jsp.include",
                           1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Uses the pre-encoded bytes through the ByteWriter only when every block encoded and the
   * response charset still matches; otherwise it prints the string and the writer encodes it. The
   * cast assumes out is a ByteWriter whenever the byte path is taken.
   */
  private static void writeText(ServletResponse resp, JspWriter out, String str, byte[] buf) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(resp))
      ((ByteWriter) out).write(buf, str);
    else
      out.print(str);
  }
  /**
   * Returns false only for the single-byte charset names listed, under which the ASCII-only text
   * blocks give the same bytes as the pre-encoded ones. Any other value, such as "UTF-8" or null,
   * gives true and sends writeText to the print path.
   */
  private static boolean hasEncodingChanged(ServletResponse resp) {
    String respEncoding = resp.getCharacterEncoding();
    boolean changed = true;
    if ("ISO-8859-1".equals(respEncoding) ||
        "Cp1252".equals(respEncoding) ||
        "ISO8859_1".equals(respEncoding) ||
        "ASCII".equals(respEncoding))
      changed = false;
    else if ("ISO8859_1".equals(respEncoding))
      changed = false;
    return changed;
  }

  /**
   * Cleared by getBytes when the encoding is unsupported, which moves writeText to the print path
   * for the life of the class. It must stay declared above the text block fields: static
   * initializers run in textual order, so an initializer placed after them would set it back to
   * true after a failure.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Returns null and clears encodedBytesOk on failure, so a null array is never handed to the
   * ByteWriter. originalEncoding is a compile-time constant, so it already holds its value when
   * the text block initializers call this method, even though it is declared below.
   */
  private static byte[] getBytes(String str) {
    byte[] bytes = null;
    try {
      bytes = str.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return bytes;
  }
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Fixed HTML comment written first on each response; the later blocks hold only line breaks that
   * separate the page's sections.
   */
  private static final String textBlock0 = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n";
  private static final byte[] textBlock0Bytes = getBytes(textBlock0);

  private static final String textBlock1 = "\n\n";
  private static final byte[] textBlock1Bytes = getBytes(textBlock1);

  private static final String textBlock2 = "\n";
  private static final byte[] textBlock2Bytes = getBytes(textBlock2);

  private static final String textBlock3 = "\n";
  private static final byte[] textBlock3Bytes = getBytes(textBlock3);

  private static final String textBlock4 = "\n";
  private static final byte[] textBlock4Bytes = getBytes(textBlock4);

  private static final String textBlock5 = "\n";
  private static final byte[] textBlock5Bytes = getBytes(textBlock5);

  private static final String textBlock6 = "\n";
  private static final byte[] textBlock6Bytes = getBytes(textBlock6);

  private static final String textBlock7 = "\n";
  private static final byte[] textBlock7Bytes = getBytes(textBlock7);

  private static final String textBlock8 = "\n";
  private static final byte[] textBlock8Bytes = getBytes(textBlock8);

  private static final String textBlock9 = "\n";
  private static final byte[] textBlock9Bytes = getBytes(textBlock9);

  private static final String textBlock10 = "\n";
  private static final byte[] textBlock10Bytes = getBytes(textBlock10);

  private static final String textBlock11 = "\n\n";
  private static final byte[] textBlock11Bytes = getBytes(textBlock11);

  private static final String textBlock12 = "\n\n";
  private static final byte[] textBlock12Bytes = getBytes(textBlock12);

  private static final String textBlock13 = "\n";
  private static final byte[] textBlock13Bytes = getBytes(textBlock13);

  private static final String textBlock14 = "\n";
  private static final byte[] textBlock14Bytes = getBytes(textBlock14);

  private static final String textBlock15 = "\n";
  private static final byte[] textBlock15Bytes = getBytes(textBlock15);

  private static final String textBlock16 = "\n";
  private static final byte[] textBlock16Bytes = getBytes(textBlock16);

  private static final String textBlock17 = "\n\n";
  private static final byte[] textBlock17Bytes = getBytes(textBlock17);

  private static final String textBlock18 = "\n";
  private static final byte[] textBlock18Bytes = getBytes(textBlock18);

  private static final String textBlock19 = "\n\n";
  private static final byte[] textBlock19Bytes = getBytes(textBlock19);

  private static final String textBlock20 = "\n\n";
  private static final byte[] textBlock20Bytes = getBytes(textBlock20);

  private static final String textBlock21 = "\n";
  private static final byte[] textBlock21Bytes = getBytes(textBlock21);

  private static final String textBlock22 = "\n\n\n";
  private static final byte[] textBlock22Bytes = getBytes(textBlock22);

  private static final String textBlock23 = "\n";
  private static final byte[] textBlock23Bytes = getBytes(textBlock23);

  private static final String textBlock24 = "\n";
  private static final byte[] textBlock24Bytes = getBytes(textBlock24);

  private static final String textBlock25 = "\n";
  private static final byte[] textBlock25Bytes = getBytes(textBlock25);

  private static final String textBlock26 = "\n";
  private static final byte[] textBlock26Bytes = getBytes(textBlock26);

  private static final String textBlock27 = "\n";
  private static final byte[] textBlock27Bytes = getBytes(textBlock27);

  private static final String textBlock28 = "\n";
  private static final byte[] textBlock28Bytes = getBytes(textBlock28);

  private static final String textBlock29 = "\n";
  private static final byte[] textBlock29Bytes = getBytes(textBlock29);

  private static final String textBlock30 = "\n";
  private static final byte[] textBlock30Bytes = getBytes(textBlock30);

  private static final String textBlock31 = "\n";
  private static final byte[] textBlock31Bytes = getBytes(textBlock31);

  private static final String textBlock32 = "\n";
  private static final byte[] textBlock32Bytes = getBytes(textBlock32);

  private static final String textBlock33 = "\n";
  private static final byte[] textBlock33Bytes = getBytes(textBlock33);

  private static final String textBlock34 = "\n";
  private static final byte[] textBlock34Bytes = getBytes(textBlock34);

  private static final String textBlock35 = "\n";
  private static final byte[] textBlock35Bytes = getBytes(textBlock35);

  private static final String textBlock36 = "\n\n";
  private static final byte[] textBlock36Bytes = getBytes(textBlock36);

  private static final String textBlock37 = "\n";
  private static final byte[] textBlock37Bytes = getBytes(textBlock37);

  private static final String textBlock38 = "\n\n\n";
  private static final byte[] textBlock38Bytes = getBytes(textBlock38);

  private static final String textBlock39 = "\n\n";
  private static final byte[] textBlock39Bytes = getBytes(textBlock39);

  private static final String textBlock40 = "\n";
  private static final byte[] textBlock40Bytes = getBytes(textBlock40);

  private static final String textBlock41 = "\n";
  private static final byte[] textBlock41Bytes = getBytes(textBlock41);

  private static final String textBlock42 = "\n";
  private static final byte[] textBlock42Bytes = getBytes(textBlock42);

  private static final String textBlock43 = "\n";
  private static final byte[] textBlock43Bytes = getBytes(textBlock43);

  private static final String textBlock44 = "\n";
  private static final byte[] textBlock44Bytes = getBytes(textBlock44);

  private static final String textBlock45 = "\n";
  private static final byte[] textBlock45Bytes = getBytes(textBlock45);

  private static final String textBlock46 = "\n";
  private static final byte[] textBlock46Bytes = getBytes(textBlock46);

  private static final String textBlock47 = "\n";
  private static final byte[] textBlock47Bytes = getBytes(textBlock47);

  private static final String textBlock48 = "\n";
  private static final byte[] textBlock48Bytes = getBytes(textBlock48);

  private static final String textBlock49 = "\n\n";
  private static final byte[] textBlock49Bytes = getBytes(textBlock49);

  private static final String textBlock50 = "\n";
  private static final byte[] textBlock50Bytes = getBytes(textBlock50);

  private static final String textBlock51 = "\n";
  private static final byte[] textBlock51Bytes = getBytes(textBlock51);

  private static final String textBlock52 = "\n";
  private static final byte[] textBlock52Bytes = getBytes(textBlock52);

  private static final String textBlock53 = "\n";
  private static final byte[] textBlock53Bytes = getBytes(textBlock53);

  /**
   * Each of the three forwards (login, no privilege, controller-chosen page) clears the buffered
   * output, forwards, then returns, so text written before it never reaches the client.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    Object page = this;
    // Page context with a session, an 8192-character buffer and auto-flush; the buffer is what
    // lets the later out.clear() calls throw away text already written before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
								null, true, 8192, true);
    JspWriter out  = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this one before passing the
    // exception to the page context.
    final JspWriter __originalOut = out;
    HttpSession session = request.getSession(true);
    try {
      writeText(response,out, textBlock0, textBlock0Bytes);
      writeText(response,out, textBlock1, textBlock1Bytes);
      writeText(response,out, textBlock2, textBlock2Bytes);
      writeText(response,out, textBlock3, textBlock3Bytes);
      writeText(response,out, textBlock4, textBlock4Bytes);
      writeText(response,out, textBlock5, textBlock5Bytes);
      writeText(response,out, textBlock6, textBlock6Bytes);
      writeText(response,out, textBlock7, textBlock7Bytes);
      writeText(response,out, textBlock8, textBlock8Bytes);
      writeText(response,out, textBlock9, textBlock9Bytes);
      writeText(response,out, textBlock10, textBlock10Bytes);

      // Three headers that together mark the response as not to be cached, covering clients that
      // honour only one of them.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
    
      writeText(response,out, textBlock11, textBlock11Bytes);
      writeText(response,out, textBlock12, textBlock12Bytes);

        response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      
      writeText(response,out, textBlock13, textBlock13Bytes);
      com.ibm.ccd.common.context.AustinContext austinCtx = null;

                                  // Double-checked creation of the per-session context: the
                                  // unlocked read covers the common case, and the second read
                                  // under the session lock stops two concurrent first requests
                                  // from each storing their own context.
                                  austinCtx = ( AustinContext )session.getAttribute( "ctx" ) ;
                                  if ( austinCtx == null ) {
                                    synchronized ( session ) {
                                      austinCtx = ( AustinContext ) session.getAttribute( "ctx" ) ;
                                      if ( austinCtx == null ) {
                                        austinCtx = new AustinContext() ;
                                        session.setAttribute( "ctx" , austinCtx ) ;
                                      }
                                    }
                                  }
      writeText(response,out, textBlock14, textBlock14Bytes);

        HttpServletRequest jspReq = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

        String trigoParam = com.ibm.ccd.common.util.StringUtils.checkString(jspReq.getParameter("trigo_login"), null);
        // A request carrying trigo_login has the context's security state set up from that request
        // before validity is checked below.
        boolean isSecurityContextInit = ((null != trigoParam) ? true : false);

        //initialize security context from the request if
        // trigo_login param is found in request
        if( isSecurityContextInit ){
            austinCtx.initializeContextFromRequest(jspReq);
        }

        // An invalid security context sends the user to the login page. A return URL is kept only
        // for the secure invoker page or a trigo_login request; for example, a request for
        // /x?trigo_login=a stores "/x?trigo_login=a", and any other case stores null.
        if (!austinCtx.getSecurityContext().isValid()) {
            String redirToURI = ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoParam ) ?
                                 (jspReq.getRequestURI() + "?" + jspReq.getQueryString()) : null);
            austinCtx.getGUIContext().setJSPForwardURL(redirToURI);

      writeText(response,out, textBlock15, textBlock15Bytes);

            out.clear();
            // The return happens before the try below is entered, so its cleanup finally does not
            // run on this path.
            pageContext.forward((weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN))));
            return;
        }

        try {
              // Registers the page with the current thread and starts the performance timer; the
              // finally block of this try ends the timer and unregisters the thread, so both stay
              // paired with it.
              com.ibm.ccd.common.util.FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
              austinCtx.getPerfLog().reset();
              austinCtx.getPerfLog().begin("Page::"+austinCtx.getPageURL(subMenu));

          // Forbidden only when the user lacks the page's "__view" action and the page is none of
          // the exempt pages listed; for example, a page id of "ADM_X" checks the action id for
          // "ADM_X__view".
          boolean isForbidden = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
              !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view")) &&
              (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
              (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
          boolean isAustinOnly = (austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin());

          // Page ids beginning with "HELP_" (indexOf returns 0) are never refused; any other
          // refused page invalidates the context and forwards to the no-privilege page, and this
          // return still runs the finally below.
          if ((isForbidden || isAustinOnly) && (austinCtx.getPageId(subMenu).indexOf("HELP_") != 0)) {
            austinCtx.setValid(false);
            out.clear();
            pageContext.forward((weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_NO_PRIVILEGE))));
            return;
          }

          austinCtx.getGUIContext().setCurrentSubMenu(subMenu);
          austinCtx.getCompanyId();
      
      writeText(response,out, textBlock17, textBlock17Bytes);
      writeText(response,out, textBlock18, textBlock18Bytes);
      writeText(response,out, textBlock19, textBlock19Bytes);
      writeText(response,out, textBlock20, textBlock20Bytes);
      writeText(response,out, textBlock21, textBlock21Bytes);
      writeText(response,out, textBlock22, textBlock22Bytes);
      writeText(response,out, textBlock23, textBlock23Bytes);
      writeText(response,out, textBlock24, textBlock24Bytes);
      writeText(response,out, textBlock25, textBlock25Bytes);
      writeText(response,out, textBlock26, textBlock26Bytes);
      writeText(response,out, textBlock27, textBlock27Bytes);
      writeText(response,out, textBlock28, textBlock28Bytes);
      writeText(response,out, textBlock29, textBlock29Bytes);
      writeText(response,out, textBlock30, textBlock30Bytes);
      writeText(response,out, textBlock31, textBlock31Bytes);
      writeText(response,out, textBlock32, textBlock32Bytes);
      writeText(response,out, textBlock33, textBlock33Bytes);
      writeText(response,out, textBlock34, textBlock34Bytes);
      writeText(response,out, textBlock35, textBlock35Bytes);
      writeText(response,out, textBlock36, textBlock36Bytes);
      writeText(response,out, textBlock37, textBlock37Bytes);
      writeText(response,out, textBlock38, textBlock38Bytes);
      writeText(response,out, textBlock39, textBlock39Bytes);

 jspReq.setAttribute("showMessage","");
 // The shared instance serves concurrent requests, so this request's actions are copied to locals.
 String doit;
 String doit2;
 synchronized (this) {
   getInitialParameters( austinCtx, jspReq );
   doit = this.doit;
   doit2 = this.doit2;
 }

 // route user view actions to the user view page
 UserView myView = new UserView();
 // The UserView controller acts on the request first; the test below then decides whether the user
 // view page comes next by recording a forward URL and parameters in the GUI context. The println
 // text goes into the buffer and is discarded by out.clear() whenever a forward follows.
 myView.doAction(jspReq, austinCtx);
 out.println(" after user view do action ");
 // Chosen when doit2 is "add_new_user" or doit is one of the listed user actions; the organization
 // tree and organization ids from the request travel with doit and doit2.
 if (doit2.equals("add_new_user") || doit.equals("add_new_user") || doit.equals("modify_user_roles")
	                || doit.equals("save_usr_info") || doit.equals("modify_usr_profile") || doit.equals("reset_password") 
	                || doit.equals("view_user") || doit.equals("new_user") || doit.equals("usr_profile")) {
out.println("forwarding to jsp user view");

    austinCtx.getGUIContext().setJSPForwardParam("doit", doit);
    austinCtx.getGUIContext().setJSPForwardParam("doit2", doit2);
    austinCtx.getGUIContext().setJSPForwardParam("organization_tree_id", jspReq.getParameter("organization_tree_id") );
    austinCtx.getGUIContext().setJSPForwardParam("organization_id", jspReq.getParameter("organization_id") );

   
    austinCtx.getGUIContext().setJSPForwardURL(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ADM_USER_VIEW));
   
  }

 // route users table actions to the users list page
 UsersTable mytable = new UsersTable();
  // Runs on every request whatever the earlier test found, so both controllers see the same action
  // values, and each matching block below sets the forward URL again.
  mytable.doAction(jspReq,austinCtx);
 out.println(" after users table do action ");
 if (doit.equals("ok_delete_user") || doit.equals("display_users") || doit.equals("delete_users")
	    || doit.equals("enable_user") || doit.equals("disable_user") || doit.equals("enable_users")
	    || doit.equals("disable_users") ){
out.println("forwarding to jsp users table");

	austinCtx.getGUIContext().setJSPForwardParam("doit", doit);
    austinCtx.getGUIContext().setJSPForwardParam("doit2", doit2);
    austinCtx.getGUIContext().setJSPForwardURL(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS));
  }

 // Chosen only when doit2 is "display_users_for_role" and doit is not one of the excluded user
 // actions. For example, doit "view_user" with that doit2 matches the user view block but not this
 // one, while doit "display_users" with the same doit2 matches both this and the users table
 // block.
 if ( doit2.equals("display_users_for_role") &&
	         !doit.equals("view_user")
	        && !doit.equals("modify_user_roles")&& !doit.equals("modify_usr_profile")
	        && !doit.equals("save_usr_info") && !doit.equals("reset_password")
	        && !doit.equals("usr_profile") && !doit.equals("add_user")) {
	austinCtx.getGUIContext().setJSPForwardParam("doit", doit);
    austinCtx.getGUIContext().setJSPForwardParam("doit2", doit2);
    austinCtx.getGUIContext().setJSPForwardURL(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE));
	}

      writeText(response,out, textBlock40, textBlock40Bytes);
      writeText(response,out, textBlock41, textBlock41Bytes);
      writeText(response,out, textBlock42, textBlock42Bytes);
      writeText(response,out, textBlock43, textBlock43Bytes);
      writeText(response,out, textBlock44, textBlock44Bytes);
      writeText(response,out, textBlock45, textBlock45Bytes);
      writeText(response,out, textBlock46, textBlock46Bytes);
      writeText(response,out, textBlock47, textBlock47Bytes);
      writeText(response,out, textBlock48, textBlock48Bytes);
      writeText(response,out, textBlock49, textBlock49Bytes);
      writeText(response,out, textBlock50, textBlock50Bytes);

        } catch(Throwable th) {
          String errorMsg = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" +  Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
          try {
              // AustinException instances are not logged here; any other throwable is logged under
              // "jsp.footer" with its stack.
              if (!(th instanceof AustinException)){
                  Logger.getLogger("jsp.footer").error("Not an AustinException",th);
              }
              // The stack trace replaces the redirect script only when the exception_visible
              // setting is exactly "true" and the context is Austin.
              if ("true".equals(Configuration.getValue("exception_visible","")) && austinCtx.isAustin()) {
                  CharArrayWriter cw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(cw);
                  th.printStackTrace(pw);
                  errorMsg = com.ibm.ccd.common.jspTools.UtilBean.showError(austinCtx, cw.toString());
                  pw.close();
              }
          } catch (Throwable th2) {
          } finally {
              out.println(errorMsg);
          }
        } finally {
            // Releases database resources, ends the performance timer, then stores the performance
            // log in a transaction: commit on success, rollback and log on failure, with cleanUp
            // run again in every case.
            try {
                  austinCtx.getDBContext().cleanUp();
                  austinCtx.getPerfLog().end("Page::"+austinCtx.getPageURL(subMenu));
                  austinCtx.getDBContext().useTransaction();
                  austinCtx.getPerfLog().dump();
                  austinCtx.getDBContext().commit();
            } catch (Throwable th) {
                austinCtx.getDBContext().rollback();
                th.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback",th);
            } finally {
                austinCtx.getDBContext().cleanUp();
            }
            // Pairs with registerJSP above and runs even when cleanup failed, since that failure
            // is caught.
            com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
        }

        // forward to the page chosen by a controller, passing its params in the query string
        if( null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet()){
            String jspForwardURL = "";
            StringBuffer jspForwardParam = new StringBuffer("");

            // Parameters are joined in the map's iteration order, with "?" before the first and
            // "&" before each later one. For example, {doit=display_users, doit2=-1} yields
            // "?doit=display_users&doit2=-1" or the same pairs in the other order; keys and values
            // are appended as they are.
            java.util.HashMap hmap = austinCtx.getGUIContext().getJSPForwardParams();

            if( null != hmap && hmap.size() > 0) {
                java.util.Set set = hmap.entrySet();
                java.util.Iterator iter = set.iterator();
                int count = 0;
                while(iter.hasNext()){
                    java.util.Map.Entry mapEnt = (java.util.Map.Entry)iter.next();
                    String key = (String) mapEnt.getKey();
                    String value = (String) mapEnt.getValue();

                    if (count ==0) {
                        jspForwardParam.append("?" + key + "=" + value + "");
                    } else {
                        jspForwardParam.append("&" + key + "=" + value + "");
                    }
                    count++;
                }
            }
                // Reads each UTF-8 byte of the query as one ISO8859-1 character: ASCII text is
                // unchanged, while "é" (bytes C3 A9) becomes two characters.
                String finalParamsURL =   new String( jspForwardParam.toString().getBytes("UTF-8") , "ISO8859-1" ) ;
                jspForwardURL = austinCtx.getGUIContext().getJSPForwardURL() +  finalParamsURL;

                austinCtx.getGUIContext().setJSPForwardURL(null);
				// Throws away the buffered page text, including the controllers' debug lines, so
				// only the target page's output reaches the client.
				out.clear();
                pageContext.forward(jspForwardURL);
                return;
        }
      // Reached only when no forward was recorded; these blocks end the page.
      writeText(response,out, textBlock51, textBlock51Bytes);
      writeText(response,out, textBlock52, textBlock52Bytes);
      writeText(response,out, textBlock53, textBlock53Bytes);
    }
    catch( Throwable __ex ) {
      // Unwinds nested body writers left on the page context so the error is reported through the
      // page's original writer.
      while (out != null && out != __originalOut)
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(__ex);
    }
  }

}
