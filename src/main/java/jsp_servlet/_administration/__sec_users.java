/*
 * Handles requests for the user security administration page, producing either a short HTML
 * response or a server-side forward to a more specific users page. Each request writes fixed text
 * blocks, disables caching, finds or creates the session's AustinContext, and forwards to the
 * login page or the no-privilege page when checks fail. When the checks pass, it runs the UserView
 * and UsersTable actions on the request, then records a forward URL and parameters in the GUI
 * context according to doit2 and a fixed action value. A finally block closes the database work
 * and the performance log before any recorded forward is carried out. The doit and doit2 instance
 * fields are shared by all requests, so the method that fills them is called under a lock on the
 * page object.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.gui.UserView;
import com.ibm.ccd.common.security.gui.UsersTable;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Implementing StaleIndicator lets the container ask this page, through _isStale or
 * _staticIsStale, whether any of its source resources has changed.
 */
public final class __sec_users extends JspBase implements StaleIndicator {

	// User defined declarations
	static int subMenu = ResourceList.PAGE_OBJ_ADM_SEC_USERS;

	final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/sec_users.jsp#1 $";
	final static String cvsTagName = "$Name$";

    /**
     * These instance fields live on the one servlet instance and are shared by concurrent
     * requests; only getInitialParameters writes them, and its caller holds the page lock.
     */
    BackLink bl = null;
	ButtonList buttonList = null;
	String doit = null;
	String doit2 = null;
	HttpServletRequest request = null;
	AustinContext ctx = null;




	/**
	 * Resolves doit and doit2 from the request and stores the context and request in the shared
	 * fields; a request parameter wins and a request attribute is only a fallback.
	 */
	private void getInitialParameters(AustinContext context, HttpServletRequest request) throws Exception {
		ctx = context;
		this.request = request;
		doit = StringUtils.checkString(request.getParameter("doit"), "-1");
		doit2 = StringUtils.checkString(this.request.getParameter("doit2"), "-1");


		// The attribute is consulted only when the parameter lookup came back as the "-1"
		// fallback, e.g. with no doit parameter but the "display_users" attribute set in
		// _jspService, doit becomes "display_users".
		if (doit.equals("-1")) {
			doit = StringUtils.checkString((String) request.getAttribute("doit"), "-1");
		}
		if (doit2.equals("-1")) {
			doit2 = StringUtils.checkString((String) this.request.getAttribute("doit2"), "-1");
		}
	}

    /**
     * Reports the page as stale when any of its four source resources is stale, checked through
     * the servlet context's StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
        Object clazz = null;
        long t = 0;
        
        // The checks run in order and the first stale resource returns true at once; false is
        // returned only when all four pass.
        if (sc.isResourceStale("/administration/sec_users.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/administration/user_controller.jsp.include", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        
        return false;
    }
    /**
     * Static form of the same four checks, using a checker supplied by the caller instead of the
     * servlet context.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object clazz = null;
        long t = 0;
        
        if (sc.isResourceStale("/administration/sec_users.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/administration/user_controller.jsp.include", 1182479422000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        
        return false;
    }

  /**
   * Writes a fixed text block either as pre-encoded bytes through the ByteWriter or as characters,
   * so the bytes are used only when they were encoded in the charset the response still uses.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] textBytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((ByteWriter) out).write(textBytes, text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other response
   * encoding; a true result makes _writeText fall back to printing characters.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();

    if (!"ISO-8859-1".equals(encoding)
        && !"Cp1252".equals(encoding)
        &&
        !"ISO8859_1".equals(encoding)
        && !"ASCII".equals(encoding)) {
      if ("ISO8859_1".equals(encoding)) {
        return false;
      }
      return true;
    }

    return false;
  }

  /**
   * Charset in which every text block is encoded once, at class load.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Cleared by _getBytes when the charset is unavailable, which turns off the byte path in
   * _writeText for every later write.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Encodes a block once; on failure it returns null and clears the flag, so the null byte array
   * is never passed to the ByteWriter.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException ex) {
      // encoding unavailable, text is printed as characters instead
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }


 /**
  * Static markup written first on every response, before any checks run.
  */
 private static final String _wl_block0 ="<!-- \n"+
"-- Example Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n"+
"--> \n"+
"\n";
 /**
  * Each byte array is built in static initialisation from its matching string; the pair must stay
  * together for _writeText.
  */
 private static final byte _wl_block0Bytes[] = _getBytes(_wl_block0);


 /**
  * The remaining blocks hold only line breaks and keep the response layout between the page's code
  * steps.
  */
 private static final String _wl_block1 ="\n"+
"\n";
 private static final byte _wl_block1Bytes[] = _getBytes(_wl_block1);


 private static final String  _wl_block2 ="\n";
 private static final byte  _wl_block2Bytes[] = _getBytes(_wl_block2);

 private static final String  _wl_block3 ="\n";
 private static final byte  _wl_block3Bytes[] = _getBytes(_wl_block3);

 private static final String  _wl_block4 ="\n";
 private static final byte  _wl_block4Bytes[] = _getBytes(_wl_block4);

 private static final String  _wl_block5 ="\n";
 private static final byte  _wl_block5Bytes[] = _getBytes(_wl_block5);

 private static final String  _wl_block6 ="\n";
 private static final byte  _wl_block6Bytes[] = _getBytes(_wl_block6);

 private static final String  _wl_block7 ="\n";
 private static final byte  _wl_block7Bytes[] = _getBytes(_wl_block7);

 private static final String  _wl_block8 ="\n";
 private static final byte  _wl_block8Bytes[] = _getBytes(_wl_block8);

 private static final String  _wl_block9 ="\n";
 private static final byte  _wl_block9Bytes[] = _getBytes(_wl_block9);

 private static final String  _wl_block10 ="\n";
 private static final byte  _wl_block10Bytes[] = _getBytes(_wl_block10);


 private static final String _wl_block11 ="\n"+
"\n";
 private static final byte _wl_block11Bytes[] = _getBytes(_wl_block11);


 private static final String _wl_block12 ="\n"+
"\n";
 private static final byte _wl_block12Bytes[] = _getBytes(_wl_block12);

 private static final String  _wl_block13 ="\n";
 private static final byte  _wl_block13Bytes[] = _getBytes(_wl_block13);

 private static final String  _wl_block14 ="\n";
 private static final byte  _wl_block14Bytes[] = _getBytes(_wl_block14);

 private static final String  _wl_block15 ="\n";
 private static final byte  _wl_block15Bytes[] = _getBytes(_wl_block15);

 private static final String  _wl_block16 ="\n";
 private static final byte  _wl_block16Bytes[] = _getBytes(_wl_block16);


 private static final String _wl_block17 ="\n"+
"\n";
 private static final byte _wl_block17Bytes[] = _getBytes(_wl_block17);

 private static final String  _wl_block18 ="\n";
 private static final byte  _wl_block18Bytes[] = _getBytes(_wl_block18);


 private static final String _wl_block19 ="\n"+
"\n";
 private static final byte _wl_block19Bytes[] = _getBytes(_wl_block19);


 private static final String _wl_block20 ="\n"+
"\n";
 private static final byte _wl_block20Bytes[] = _getBytes(_wl_block20);

 private static final String  _wl_block21 ="\n";
 private static final byte  _wl_block21Bytes[] = _getBytes(_wl_block21);


 private static final String _wl_block22 ="\n"+
"\n"+
"\n";
 private static final byte _wl_block22Bytes[] = _getBytes(_wl_block22);


 private static final String _wl_block23 ="\n"+
"\n";
 private static final byte _wl_block23Bytes[] = _getBytes(_wl_block23);

 private static final String  _wl_block24 ="\n";
 private static final byte  _wl_block24Bytes[] = _getBytes(_wl_block24);

 private static final String  _wl_block25 ="\n";
 private static final byte  _wl_block25Bytes[] = _getBytes(_wl_block25);

 private static final String  _wl_block26 ="\n";
 private static final byte  _wl_block26Bytes[] = _getBytes(_wl_block26);

 private static final String  _wl_block27 ="\n";
 private static final byte  _wl_block27Bytes[] = _getBytes(_wl_block27);

 private static final String  _wl_block28 ="\n";
 private static final byte  _wl_block28Bytes[] = _getBytes(_wl_block28);

 private static final String  _wl_block29 ="\n";
 private static final byte  _wl_block29Bytes[] = _getBytes(_wl_block29);

 private static final String  _wl_block30 ="\n";
 private static final byte  _wl_block30Bytes[] = _getBytes(_wl_block30);

 private static final String  _wl_block31 ="\n";
 private static final byte  _wl_block31Bytes[] = _getBytes(_wl_block31);

 private static final String  _wl_block32 ="\n";
 private static final byte  _wl_block32Bytes[] = _getBytes(_wl_block32);

 private static final String  _wl_block33 ="\n";
 private static final byte  _wl_block33Bytes[] = _getBytes(_wl_block33);

 private static final String  _wl_block34 ="\n";
 private static final byte  _wl_block34Bytes[] = _getBytes(_wl_block34);

 private static final String  _wl_block35 ="\n";
 private static final byte  _wl_block35Bytes[] = _getBytes(_wl_block35);

 private static final String  _wl_block36 ="\n";
 private static final byte  _wl_block36Bytes[] = _getBytes(_wl_block36);


 private static final String _wl_block37 ="\n"+
"\n";
 private static final byte _wl_block37Bytes[] = _getBytes(_wl_block37);

 private static final String  _wl_block38 ="\n";
 private static final byte  _wl_block38Bytes[] = _getBytes(_wl_block38);


 private static final String _wl_block39 ="\n"+
"\n"+
"\n";
 private static final byte _wl_block39Bytes[] = _getBytes(_wl_block39);


 private static final String _wl_block40 ="\n"+
"\n";
 private static final byte _wl_block40Bytes[] = _getBytes(_wl_block40);

 private static final String  _wl_block41 ="\n";
 private static final byte  _wl_block41Bytes[] = _getBytes(_wl_block41);

 private static final String  _wl_block42 ="\n";
 private static final byte  _wl_block42Bytes[] = _getBytes(_wl_block42);

 private static final String  _wl_block43 ="\n";
 private static final byte  _wl_block43Bytes[] = _getBytes(_wl_block43);

 private static final String  _wl_block44 ="\n";
 private static final byte  _wl_block44Bytes[] = _getBytes(_wl_block44);

 private static final String  _wl_block45 ="\n";
 private static final byte  _wl_block45Bytes[] = _getBytes(_wl_block45);

 private static final String  _wl_block46 ="\n";
 private static final byte  _wl_block46Bytes[] = _getBytes(_wl_block46);

 private static final String  _wl_block47 ="\n";
 private static final byte  _wl_block47Bytes[] = _getBytes(_wl_block47);

 private static final String  _wl_block48 ="\n";
 private static final byte  _wl_block48Bytes[] = _getBytes(_wl_block48);

 private static final String  _wl_block49 ="\n";
 private static final byte  _wl_block49Bytes[] = _getBytes(_wl_block49);


 private static final String _wl_block50 ="\n"+
"\n";
 private static final byte _wl_block50Bytes[] = _getBytes(_wl_block50);

 private static final String  _wl_block51 ="\n";
 private static final byte  _wl_block51Bytes[] = _getBytes(_wl_block51);

 private static final String  _wl_block52 ="\n";
 private static final byte  _wl_block52Bytes[] = _getBytes(_wl_block52);

 private static final String  _wl_block53 ="\n";
 private static final byte  _wl_block53Bytes[] = _getBytes(_wl_block53);

 private static final String  _wl_block54 ="\n";
 private static final byte  _wl_block54Bytes[] = _getBytes(_wl_block54);


  // Begin Servlet Code
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
	getServletConfig().getServletContext();
	Object page = (Object)this;
	// The 8192-character buffer keeps early output on the server, which lets out.clear discard it
	// before any forward below.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
    // Kept so the error handler can pop nested body writers back to this one.
    JspWriter _originalOut = out;

	// Passing true creates a session when none exists, so the session lookup below never meets a
	// null session.
	HttpSession session = request.getSession(true);

	try {



	_writeText(response, out, _wl_block0, _wl_block0Bytes );



	_writeText(response, out, _wl_block1, _wl_block1Bytes );



	_writeText(response, out, _wl_block2, _wl_block2Bytes );


	_writeText(response, out, _wl_block3, _wl_block3Bytes );


	_writeText(response, out, _wl_block4, _wl_block4Bytes );


	_writeText(response, out, _wl_block5, _wl_block5Bytes );


	_writeText(response, out, _wl_block6, _wl_block6Bytes );


	_writeText(response, out, _wl_block7, _wl_block7Bytes );


	_writeText(response, out, _wl_block8, _wl_block8Bytes );


	_writeText(response, out, _wl_block9, _wl_block9Bytes );


	_writeText(response, out, _wl_block10, _wl_block10Bytes );


// These three headers stop browsers and proxies from caching the page, so each visit reruns the
// access checks.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");


	_writeText(response, out, _wl_block11, _wl_block11Bytes );



	_writeText(response, out, _wl_block12, _wl_block12Bytes );


// Content type is set after the first blocks were buffered; this works only while nothing has been
// flushed.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);


  	_writeText(response, out, _wl_block13, _wl_block13Bytes );


   // one context per session, created lazily under the session lock
   AustinContext ctx = (AustinContext) session.getAttribute("ctx");
   // The second read inside the session lock keeps two parallel requests on a new session from
   // each creating and storing their own context.
   if (ctx == null) {
     synchronized (session) {
       ctx = (AustinContext) session.getAttribute("ctx");
       if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
       }
     }
   }


	_writeText(response, out, _wl_block14, _wl_block14Bytes );


   // All later parameter and attribute access uses this wrapper, including the doit attribute set
   // further down.
   HttpServletRequest updRequest = new FuzaoRequest(request);

   boolean isFromPortal = false;
   String strCid = null;
   String portalUrl = null;

   // Any trigo_login value marks the request as coming from the portal, which makes the context
   // initialise itself from the request.
   strCid = StringUtils.checkString(updRequest.getParameter("trigo_login"), null);
   if (null != strCid) {
     isFromPortal = true;
   }

  if (isFromPortal) {
    ctx.initializeContextFromRequest(updRequest);
  }

  // When the security context is not valid, the page forwards to login. The return URL is kept
  // only for the secure invoker page or portal requests, e.g. "/a/b.jsp?x=1"; in every other case
  // a null is stored.
  if (!ctx.getSecurityContext().isValid()) {
      if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || isFromPortal == true) {
          portalUrl = updRequest.getRequestURI() + "?" + updRequest.getQueryString();
      }
    ctx.getGUIContext().setJSPForwardURL(portalUrl);
	_writeText(response, out, _wl_block15, _wl_block15Bytes );

		// Discards the buffered text so the forward target starts with a clean response.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
  }


   // Registration and perf-log begin happen inside this try, so the finally below always ends the
   // log and unregisters the thread, even for the no-privilege return.
   try {
       FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
       ctx.getPerfLog().reset();

       ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
       // Despite its name, valid is true when access must be refused: the user lacks the page's
       // "__view" action and the page is not one of the listed exempt ids.
       boolean valid =
				subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
				subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
				(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
				subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;


   // True when the page is flagged for Austin use only and the current context is not Austin.
   boolean austinOnly =
        ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin());

   // A page id starting with "HELP_" gives indexOf 0 and is never refused here; e.g. "HELP_USERS"
   // passes even when valid is true.
   if ((valid || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
   {
   		// Marks the context invalid before forwarding to the no-privilege page; the finally block
   		// still commits and cleans up.
   		ctx.setValid(false);
	_writeText(response, out, _wl_block16, _wl_block16Bytes );

		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
		return;
   }
   ctx.getGUIContext().setCurrentSubMenu(subMenu);
   ctx.getCompanyId();


	_writeText(response, out, _wl_block17, _wl_block17Bytes );


	_writeText(response, out, _wl_block18, _wl_block18Bytes );


       _writeText(response, out, _wl_block19, _wl_block19Bytes );

	_writeText(response, out, _wl_block20, _wl_block20Bytes );


	_writeText(response, out, _wl_block21, _wl_block21Bytes );


	_writeText(response, out, _wl_block22, _wl_block22Bytes );

        // The action is fixed to "display_users" and stored as a request attribute, so
        // getInitialParameters falls back to it when no doit parameter is sent.
        String s_doit = "display_users";
        updRequest.setAttribute("doit",s_doit);

	_writeText(response, out, _wl_block23, _wl_block23Bytes );



	_writeText(response, out, _wl_block24, _wl_block24Bytes );


	_writeText(response, out, _wl_block25, _wl_block25Bytes );


	_writeText(response, out, _wl_block26, _wl_block26Bytes );


	_writeText(response, out, _wl_block27, _wl_block27Bytes );


	_writeText(response, out, _wl_block28, _wl_block28Bytes );


	_writeText(response, out, _wl_block29, _wl_block29Bytes );


	_writeText(response, out, _wl_block30, _wl_block30Bytes );


	_writeText(response, out, _wl_block31, _wl_block31Bytes );


	_writeText(response, out, _wl_block32, _wl_block32Bytes );


	_writeText(response, out, _wl_block33, _wl_block33Bytes );


	_writeText(response, out, _wl_block34, _wl_block34Bytes );


	_writeText(response, out, _wl_block35, _wl_block35Bytes );


	_writeText(response, out, _wl_block36, _wl_block36Bytes );


	_writeText(response, out, _wl_block37, _wl_block37Bytes );


	_writeText(response, out, _wl_block38, _wl_block38Bytes );


	_writeText(response, out, _wl_block39, _wl_block39Bytes );


	_writeText(response, out, _wl_block40, _wl_block40Bytes );

      // Sets showMessage to an empty value on the request before the view and table actions run.
      updRequest.setAttribute("showMessage", "");
      // Fills the doit and doit2 fields from the wrapped request and copies doit2 into a local
      // under the page lock; must run before the forward decisions below read doit2.
      String doit2;
      synchronized (this) {
        getInitialParameters(ctx, updRequest);
        // Copying doit2 inside the lock means the comparisons below use this request's value even
        // if another request overwrites the field afterwards.
        doit2 = this.doit2;
      }

         (new UserView()).doAction(updRequest, ctx);

      // These debug lines stay in the buffer and are discarded by out.clear when a forward is
      // recorded.
      out.println(" after user view do action ");


        // With s_doit fixed to "display_users", none of its tests here match, so this branch runs
        // only when doit2 is "add_new_user".
        if ( (doit2.equals("add_new_user")) || (s_doit.equals("add_new_user")) || (s_doit.equals("modify_user_roles")) || (s_doit.equals("save_usr_info")) || (s_doit.equals("modify_usr_profile")) || (s_doit.equals("reset_password")) || (s_doit.equals("view_user")) || (s_doit.equals("new_user")) || (s_doit.equals("usr_profile"))) {
       
      out.println("forwarding to jsp user view");
      ctx.getGUIContext().setJSPForwardParam("doit", s_doit);
      ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
      // The organisation values are passed on exactly as the request parameters return them.
      ctx.getGUIContext().setJSPForwardParam("organization_tree_id", updRequest.getParameter("organization_tree_id"));
      ctx.getGUIContext().setJSPForwardParam("organization_id", updRequest.getParameter("organization_id"));
      ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_USER_VIEW));

        }

         (new UsersTable()).doAction(updRequest, ctx);

      out.println(" after users table do action ");



        // "display_users" is in this list, so with the fixed s_doit this branch always runs and
        // sets the forward URL to the display users page after the user view branch has set its
        // own.
        if ((s_doit.equals("ok_delete_user")) || (s_doit.equals("display_users")) || (s_doit.equals("delete_users")) || (s_doit.equals("enable_user")) || (s_doit.equals("disable_user")) || (s_doit.equals("enable_users"))|| (s_doit.equals("disable_users")) ) {
        out.println("forwarding to jsp users table");
        ctx.getGUIContext().setJSPForwardParam("doit", s_doit);
        ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
        ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS));
        }

        // Runs when doit2 is "display_users_for_role" and s_doit is none of the excluded actions;
        // it sets the forward URL last, after the display users branch.
        if ((doit2.equals("display_users_for_role")) && (!s_doit.equals("view_user")) && (!s_doit.equals("modify_user_roles")) && (!s_doit.equals("modify_usr_profile")) && (!s_doit.equals("save_usr_info")) && (!s_doit.equals("reset_password")) && (!s_doit.equals("usr_profile")) && (!s_doit.equals("add_user")) )  {
        ctx.getGUIContext().setJSPForwardParam("doit", s_doit);
        ctx.getGUIContext().setJSPForwardParam("doit2", doit2);
        ctx.getGUIContext().setJSPForwardURL(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE));
    }

	_writeText(response, out, _wl_block41, _wl_block41Bytes );


	_writeText(response, out, _wl_block42, _wl_block42Bytes );


	_writeText(response, out, _wl_block43, _wl_block43Bytes );



	_writeText(response, out, _wl_block44, _wl_block44Bytes );




	_writeText(response, out, _wl_block45, _wl_block45Bytes );



	_writeText(response, out, _wl_block46, _wl_block46Bytes );




	_writeText(response, out, _wl_block47, _wl_block47Bytes );




	_writeText(response, out, _wl_block48, _wl_block48Bytes );


	_writeText(response, out, _wl_block49, _wl_block49Bytes );


	_writeText(response, out, _wl_block50, _wl_block50Bytes );


	_writeText(response, out, _wl_block51, _wl_block51Bytes );




	 } catch (Throwable x) {
        // Default error output is a script that sends the top window to the static error page.
        String result = 
          "<script language=\"JavaScript\">\n" +
          "top.document.location.href = \"" +
          Tools.getURL(ctx,
         ResourceList.PAGE_OBJ_STATIC_ERROR) +
         "\"\n" +
         "</script>\n";
        try {
            // Only non-AustinException failures are logged here under the jsp.footer logger.
            if (!(x instanceof AustinException)) {
                Logger lg = Logger.getLogger("jsp.footer");
                lg.error("Not an AustinException", x);
            }
		    // The full stack trace is shown instead of the redirect only when the
		    // exception_visible setting is exactly "true" and the context reports isAustin.
		    if ("true".equals(Configuration.getValue("exception_visible", ""))
                && true == ctx.isAustin()) {
				CharArrayWriter cw = new CharArrayWriter(1000);
				PrintWriter pw = new PrintWriter(cw);
				x.printStackTrace(pw);
				String exceptionMsg = cw.toString();
				result = UtilBean.showError(ctx, exceptionMsg);
                pw.close();
			}
        } catch (Throwable xx) {
            // ignore me
        } finally {
		    // Printing in finally means the redirect script is still written when building the
		    // detailed message itself fails.
		    out.println(result);
        }
    } finally {
        // Ends the perf log and commits the database work; any failure in these steps rolls back,
        // prints and logs the error.
        try {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable t) {
            ctx.getDBContext().rollback();
            t.printStackTrace();

            Logger lg = Logger.getLogger("jsp.footer");
            lg.error("Performance: rollback", t);

        }
        finally {
            // Cleanup runs again here so database resources are released whether the commit
            // succeeded or failed.
            ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP above; it runs after every path that entered the inner try.
        FuzaoThread.unregisterThread();

    }

	// The forward happens only after the finally block has committed, so the target page sees the
	// committed data.
	if (null != ctx && null != ctx.getGUIContext()
			&& ctx.getGUIContext().isJSPForwardSet()) {
		StringBuffer sParms = new StringBuffer("");
		// Parameters become a query string in HashMap iteration order, e.g. doit=display_users and
		// doit2=-1 give "?doit=display_users&doit2=-1" or the same pair in the other order.
		HashMap params = ctx.getGUIContext().getJSPForwardParams();
		if (null != params && params.size() > 0) {
			Iterator itr = params.entrySet().iterator();
			int i = 0;
			while (itr.hasNext()) {
				Map.Entry entry = (Map.Entry) itr.next();
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				// The first entry starts with "?" and every later one with "&", which the counter
				// i tracks.
				if (i == 0)
					sParms.append("?" + key + "=" + value + "");
				else
					sParms.append("&" + key + "=" + value + "");
				i++;
			}
		}
		// the query string is re-read as ISO8859-1 so its UTF-8 bytes survive the forward
		String redirectUrl = ctx.getGUIContext().getJSPForwardURL() + new String(sParms.toString().getBytes("UTF-8"), "ISO8859-1");
		// Clearing the stored URL keeps later requests in the same session from repeating this
		// forward.
		ctx.getGUIContext().setJSPForwardURL(null);
		out.clear();
		pageContext.forward(redirectUrl);
		return;
	}



	// These closing blocks are written only when no forward was recorded.
	_writeText(response, out, _wl_block52, _wl_block52Bytes );


	_writeText(response, out, _wl_block53, _wl_block53Bytes );


	_writeText(response, out, _wl_block54, _wl_block54Bytes );


	} // end of try
	catch (Throwable t) {
      // Unwinds any nested body writers back to the page's own writer, then passes the failure to
      // the page context's exception handling.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(t);
    }
 }
}
