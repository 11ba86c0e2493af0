/*
 * Serves the widgets unit test page, a menu of links that each submit a test type to the widget
 * test page. A request takes one pass through _jspService: it sets no-cache headers, gets or
 * creates the session context, checks login and page access, writes three link tables and a form,
 * then closes the perf log and database work and may forward. The page text sits in static string
 * and byte pairs built at class load; _writeText picks which of the two to send for each response.
 * _isStale and _staticIsStale tell the server whether the page or its two include files have
 * changed.
 */
package jsp_servlet._ccd_rendering;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Page: widgets test page
 */
public final class __widgets_unit_tests  extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page constant shared by every check below: it selects the access id, the perf log key, the
     * current submenu and this page's own back-link URL.
     */
    static int subMenu = ResourceList.PAGE_OBJ_WIDGETS_UNIT_TESTS;
    
	/**
	 * This must stay declared above the block fields, because Java runs static initializers in
	 * textual order; declared below them, its "= true" would run after _getBytes and undo a false
	 * set there.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * A constant string literal, so it is ready before any static initializer runs and _getBytes
	 * can use it from the first block on.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each string block is fixed page text, and its byte twin holds the same text encoded once at
     * class load, so _writeText can send bytes without encoding them on every request.
     */
    private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n\n";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n\n";
	private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n";
	private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n";
	private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
	private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n";
	private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n\n";
	private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
	private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    /**
     * Blocks 28 to 42 each end with "goTo('", and each next block starts with "')" and the link
     * label, so the type string printed between them lands inside the JavaScript call; for
     * example, the first link becomes goTo('rendering/test/BasicTest').
     */
    private static final String _wl_block28 ="\n\n<table border=0 width='100%'>\n<thead bgcolor=\"#bbbbbb\"><th>Rendering Widgets</th></thead>\n<tr><td>\n<ul>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="')\">Basic widgets</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="')\">Basic widgets in a detachable widget</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="')\">Tabbed pane widget</a>\n";
	private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n</ul>\n</td></tr>\n</table>\n\n<table border=0 width='100%'>\n<thead bgcolor=\"#bbbbbb\"><th>Data Entry</th></thead>\n<tr><td>\n<ul>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="')\">Basic content widgets</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="')\">The data entry popups</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="')\">The data entry top bar broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="')\">The data entry bottom bar broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="')\">The item rich search screen broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="')\">The category rich search screen broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="')\">The item single edit screen broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="')\">The item multi edit screen broken apart</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="')\">The stand alone item edit screen introspected</a>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="')\">The item data entry screen introspected</a>\n</ul>\n</td></tr>\n</table>\n\n<table border=0 width='100%'>\n<thead bgcolor=\"#bbbbbb\"><th>DocStore/Scripts</th></thead>\n<tr><td>\n<ul>\n<li><a href=\"javascript:goTo('";
	private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="')\">DocStore Widgets</a>\n</ul>\n</td></tr>\n</table>\n\n<form name=\"mainForm\" action=\"";
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    /**
     * The hidden "type" field starts empty and is filled only by goTo just before the submit.
     */
    private static final String _wl_block44 ="\" >\n<input type=hidden name=type value=\"\">\n";
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    /**
     * goTo writes its argument into the hidden field and submits mainForm. The form names no
     * method, so the browser sends a GET with type=<value> to the action URL printed after block
     * 43.
     */
    private static final String _wl_block45 ="\n</form>\n\n<script>\nfunction goTo(widgetType)\n{\n  var f = document.forms[\"mainForm\"];\n  f.elements[\"type\"].value = widgetType;\n  f.submit();\n}\n</script>\n\n\n";
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n";
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
	private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n";
	private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 ="\n\n";
	private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 ="\n";
	private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final String _wl_block55 ="\n";
	private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 ="\n";
	private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="\n";
	private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );



	/**
	 * Returns true as soon as one of three resources is reported stale: the page itself, then the
	 * login include, then the login footer include. Later checks are skipped, so the result is
	 * false only when all three are current. The checker is the servlet context, cast.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker initChecker =
			(weblogic.servlet.jsp.StaleChecker) getServletConfig()
			.getServletContext();
		String poolName = null;
		long fileTimestamp = 0L;
		if (initChecker.isResourceStale("/ccd_rendering/widgets_unit_tests.jsp",
			1182479476000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		if (initChecker.isResourceStale("/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		if (initChecker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		return false;
	}

	/**
	 * Same three checks as _isStale, in the same order, but the caller passes the checker, so no
	 * servlet instance is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker initChecker) {
		String poolName = null;
		long fileTimestamp = 0L;
		if (initChecker.isResourceStale("/ccd_rendering/widgets_unit_tests.jsp",
			1182479476000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		if (initChecker.isResourceStale("/utils/login.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		if (initChecker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000L, "8.1.2.0", "America/Los_Angeles"))  {
			return true;
		}
		return false;
	}


	/**
	 * Raw bytes are sent only when every block encoded at load and the response charset is one
	 * that _hasEncodingChanged accepts; otherwise the string goes through the writer, which
	 * encodes it in the response charset. The cast to ByteWriter assumes the JspWriter the server
	 * supplies implements it.
	 */
	private static void _writeText(final javax.servlet.ServletResponse response, final javax.servlet.jsp.JspWriter writer, final String text, final byte[] bytes)
		throws IOException
	{
		if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)){
			writer.print(text);
		} else {
			((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, text);
		}
	}

	/**
	 * Returns false only for the four single-byte names listed; any other value returns true,
	 * including "UTF-8" or a null charset, since equals on a null argument is false. For example,
	 * with "text/html; charset=UTF-8" each block is printed as text rather than written as the
	 * stored bytes.
	 */
	private static boolean _hasEncodingChanged(final javax.servlet.ServletResponse response){
		String cur = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(cur) || "Cp1252".equals(cur) || "ISO8859_1".equals(cur)  || "ASCII".equals(cur)){
			return false;
		}
		else if ("ISO8859_1".equals(cur)) {
        	return false;
		}
		else {
			return true;
		}
	}

	/**
	 * On an unsupported encoding this returns null for that block and clears the shared flag, so
	 * _writeText then prints text for every block and never reads the null arrays.
	 */
	private static byte[] _getBytes(String str) {
		try {
			return str.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch(java.io.UnsupportedEncodingException ex) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
    /**
     * Handles one request from start to finish.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
       throws java.io.IOException, javax.servlet.ServletException
    {
		final javax.servlet.ServletContext application = getServletConfig().getServletContext();
		final javax.servlet.jsp.JspFactory _jspxFactory =
		    javax.servlet.jsp.JspFactory.getDefaultFactory();
		// The arguments ask for a session, an 8192-char buffer and autoflush. The buffer is what
		// lets the later clear() calls discard text already written before a forward, as long as
		// it has not yet been flushed.
		final javax.servlet.jsp.PageContext pageContext =
		   _jspxFactory.getPageContext(this, request, response,
		                              /*errorPageURL*/ null, true, 8192, true);
		final javax.servlet.jsp.JspWriter out =  pageContext.getOut();
        javax.servlet.jsp.JspWriter _jspx_out = out;
		// getSession(true) creates a session when none exists, so the lookup below always has a
		// session to use.
		final javax.servlet.http.HttpSession session = request.getSession(true);

		try {
			//start of the page fragment code


			_writeText(response, out, _wl_block0, _wl_block0Bytes);

			_writeText(response, out, _wl_block1, _wl_block1Bytes); 
 
			_writeText(response, out, _wl_block2, _wl_block2Bytes); 
 
			_writeText(response, out, _wl_block3, _wl_block3Bytes); 
 
			_writeText(response, out, _wl_block4, _wl_block4Bytes); 
 
			_writeText(response, out, _wl_block5, _wl_block5Bytes); 
 
			_writeText(response, out, _wl_block6, _wl_block6Bytes); 
 
			_writeText(response, out, _wl_block7, _wl_block7Bytes); 
 
			_writeText(response, out, _wl_block8, _wl_block8Bytes); 
 
			_writeText(response, out, _wl_block9, _wl_block9Bytes);
 
			_writeText(response, out, _wl_block10, _wl_block10Bytes);
      
			_writeText(response, out, _wl_block11, _wl_block11Bytes); 
 
			_writeText(response, out, _wl_block12, _wl_block12Bytes); 
 
			_writeText(response, out, _wl_block13, _wl_block13Bytes); 
 
			_writeText(response, out, _wl_block14, _wl_block14Bytes); 
 
			_writeText(response, out, _wl_block15, _wl_block15Bytes); 
 
			_writeText(response, out, _wl_block16, _wl_block16Bytes); 
 
			_writeText(response, out, _wl_block17, _wl_block17Bytes); 
 
			_writeText(response, out, _wl_block18, _wl_block18Bytes); 
 
			_writeText(response, out, _wl_block19, _wl_block19Bytes); 

			// The headers can still be set after the newline blocks because those few characters
			// are only buffered and the response is not committed yet.
			response.setHeader("Pragma","no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control","no-cache");

			_writeText(response, out, _wl_block20, _wl_block20Bytes);

			_writeText(response, out, _wl_block21, _wl_block21Bytes);

			// Const.CHARSET_VALUE decides the response charset, and _hasEncodingChanged reads it
			// for every block written after this point.
			response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

			_writeText(response, out, _wl_block22, _wl_block22Bytes); 


	// The context is shared by every request in the session under the "ctx" key. The second lookup
	// inside the session lock means two first requests racing on a new session both end up with
	// the same context object.
	com.ibm.ccd.common.context.AustinContext austin = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
	if(austin == null) {
		synchronized(session) {
			austin = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
			if(austin == null) {
				austin = new com.ibm.ccd.common.context.AustinContext();
				session.setAttribute("ctx", austin);
			}
		}
	}


			_writeText(response, out, _wl_block23, _wl_block23Bytes); 

 
	com.ibm.ccd.common.appsvr.current.context.FuzaoRequest austinRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
	// When trigo_login gives a non-null value, the context is filled from this request before its
	// security context is checked below.
	String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(austinRequest.getParameter("trigo_login"), null);
	if(null != trigoLogin){
		//integrated login: the context is initialized from the request
		austin.initializeContextFromRequest(austinRequest);
	}
	
	if(!austin.getSecurityContext().isValid()) {
		String forwardUrl;
		
		// For this page subMenu is the widgets test constant, so the saved forward URL is null
		// unless trigo_login was given. Only then is the current URI plus query string kept for
		// after login.
		if(subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null==trigoLogin) {
			forwardUrl = null;
		}	
		else{
			forwardUrl = new StringBuffer().append(austinRequest.getRequestURI())
									.append("?").append(austinRequest.getQueryString())
									.toString();
		
		}
		// A null here clears any forward URL left from an earlier request.
		austin.getGUIContext().setJSPForwardURL(forwardUrl);
		

		_writeText(response, out, _wl_block24, _wl_block24Bytes);
 
		// Dropping the buffered output first lets the forward to the login page send only that
		// page. The return comes before the inner try, so no thread registration, perf log or
		// database cleanup takes place on this path.
		out.clear();

		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

		return;
	}

	try{
		// Registration here is matched by unregisterThread in the finally block below, which runs
		// on every exit from this try, including the no-privilege return.
		FuzaoThread.registerJSP (austin.getPageURL(subMenu));
 
 		// The perf log is reset and begun with the key "Page::" plus this page's URL, and the
 		// finally block ends it with the same key.
 		austin.getPerfLog().reset();
		austin.getPerfLog().begin("Page::" + austin.getPageURL(subMenu));
/*
 *    Security check
 *
 *       no_access_flag       true when the user has no view access to this page
 *                            (a few pages are exempt)
 *       austinonly_flag      true when an austin-only page is opened by a
 *                            regular user
 *    Either flag invalidates the context, except on help pages.
 */

		boolean no_access_flag  = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
					subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
					!austin.getSecurityContext().hasAccess(
						ObjectActionInfo.getObjectActionId(
							austin.getPageId(subMenu) + "__view")) &&
	                            subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
				    subMenu != ResourceList.PAGE_OBJ_RENDERER &&
				    subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
					subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		);
		// Either flag marks the context invalid and forwards to the no-privilege page before the
		// page body is written.
		boolean austinonly_flag = (
					austin.getPageAustinOnlyFlag(subMenu) &&
					!austin.isAustin()
		);
		// no_access_flag is true when the page is not one of the exempt pages and the user lacks
		// the action id built as the page id plus "__view"; for page id P that is "P__view".
		// austinonly_flag is true when the page is marked for austin users only and the current
		// user is not one.
		if ( no_access_flag || austinonly_flag ) {
			// indexOf("HELP_") != 0 means the page id does not start with "HELP_". A help page
			// that fails either check still renders; any other page marks the context invalid and
			// forwards to the no-privilege page.
			if ( austin.getPageId(subMenu).indexOf("HELP_") != 0 ) {
				austin.setValid( false );
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_NO_PRIVILEGE)));
				return;
			}
		}
		// Recorded only after the access checks pass, so a refused request never makes this the
		// current submenu.
		austin.getGUIContext().setCurrentSubMenu(subMenu);

		String companyId = String.valueOf(austin.getCompanyId());


			_writeText(response, out, _wl_block26, _wl_block26Bytes); 

			_writeText(response, out, _wl_block27, _wl_block27Bytes); 
 
			// Opens the "Rendering Widgets" table; each type string printed next names one test
			// screen.
			_writeText(response, out, _wl_block28, _wl_block28Bytes);
			{
				// Each __url is a fixed type path printed between two blocks; changing it changes
				// only the value goTo submits.
				java.lang.String __url = String.valueOf("rendering/test/BasicTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block29, _wl_block29Bytes);
			{
				java.lang.String __url = String.valueOf("rendering/test/DetachableBasicTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block30, _wl_block30Bytes);
			{
				java.lang.String __url = String.valueOf("rendering/test/TabbedPaneTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block31, _wl_block31Bytes);

			_writeText(response, out, _wl_block32, _wl_block32Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/SingleEntryTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block33, _wl_block33Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/PopupsTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block34, _wl_block34Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/TopBarBreakDown");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block35, _wl_block35Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/BottomBarBreakDown");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block36, _wl_block36Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/SearchItemTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block37, _wl_block37Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/SearchCategoryTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block38, _wl_block38Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/ItemSingleEditBreakDown");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block39, _wl_block39Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/ItemMultiEditBreakDown");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block40, _wl_block40Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/StandAloneItemEditTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block41, _wl_block41Bytes);
			{
				java.lang.String __url = String.valueOf("content/test/ItemDataEntryWidgetTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block42, _wl_block42Bytes);
			{
				java.lang.String __url = String.valueOf("docstore/test/DocWidgetsTest");
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block43, _wl_block43Bytes);
			{
				// The form action is the widget test page's URL, so every link on this page
				// submits to that page.
				java.lang.String __url = String.valueOf(Tools.getURL(austin, ResourceList.PAGE_OBJ_TEST_WIDGETS));
                
		        out.print(__url);
            }
        
			_writeText(response, out, _wl_block44, _wl_block44Bytes);
			{
				// Adds a link back to this page labelled "Widgets Unit Test" and prints the result
				// inside mainForm, before block 45 closes the form.
				java.lang.String __url = String.valueOf( (new BackLink(austinRequest))
				.addNewLink(Tools.getURL(austin, subMenu),"Widgets Unit Test", "") .getIntoForm() );
                
		        out.print(__url);
            }
        
			// Block 45 closes the form and defines goTo; blocks 46 to 54 are only newlines.
			_writeText(response, out, _wl_block45, _wl_block45Bytes);

			_writeText(response, out, _wl_block46, _wl_block46Bytes); 
 
			_writeText(response, out, _wl_block47, _wl_block47Bytes); 
 
			_writeText(response, out, _wl_block48, _wl_block48Bytes); 
 
			_writeText(response, out, _wl_block49, _wl_block49Bytes); 
 
			_writeText(response, out, _wl_block50, _wl_block50Bytes); 
 
			_writeText(response, out, _wl_block51, _wl_block51Bytes); 
 
			_writeText(response, out, _wl_block52, _wl_block52Bytes); 
 
			_writeText(response, out, _wl_block53, _wl_block53Bytes);
   
			_writeText(response, out, _wl_block54, _wl_block54Bytes); 

	}catch(Throwable e){
		  // By default the error output is a script that sends the top window to the static error
		  // page.
		  String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
				+ Tools.getURL(austin, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
    		+ "</script>\n" ;
		try{
			// Only errors that are not AustinException are logged to "jsp.footer" with their stack
			// trace.
			if (!(e instanceof AustinException)){
				Logger.getLogger("jsp.footer").error("Not an AustinException", e);
			}
			// Only when the exception_visible setting is exactly "true" and the user is an austin
			// user is the script replaced by UtilBean.showError given the full stack trace. A
			// missing setting defaults to "" and keeps the plain redirect.
			if ("true".equals(Configuration.getValue("exception_visible", ""))
						&& austin.isAustin()) {
				CharArrayWriter cWriter = new CharArrayWriter(1000);
				PrintWriter pWriter = new PrintWriter(cWriter);
				e.printStackTrace(pWriter);
				errorScript = UtilBean.showError(austin, cWriter.toString());
				pWriter.close();
			}
		}catch(Throwable t){
			// ignored: the error page is written regardless
		}finally{
			// Runs even if logging or building the trace failed above, so one of the two error
			// scripts is always printed.
			out.println(errorScript);
		}
	}

	finally{
		try{
			// The DB context is cleaned first; a transaction is then used to end and dump the perf
			// log and to commit it.
			austin.getDBContext().cleanUp();
			austin.getPerfLog().end("Page::" + austin.getPageURL(subMenu));
			austin.getDBContext().useTransaction();
			austin.getPerfLog().dump();
			austin.getDBContext().commit();
		} catch (Throwable wrong1){
			// Any failure while ending, dumping or committing rolls back the transaction and is
			// logged under "Performance: rollback" rather than passed on.
			austin.getDBContext().rollback();
			wrong1.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", wrong1);
		}finally{
			// The second cleanUp runs whether the commit succeeded or was rolled back.
			austin.getDBContext().cleanUp();
		}
		// Runs once for every request that passed the login check, matching registerJSP above.
		FuzaoThread.unregisterThread();
	}

	// if a forward URL was set, discard the current output and forward there with its parameters
	if ( austin != null && austin.getGUIContext() != null && austin.getGUIContext().isJSPForwardSet() )
	{
		// The forward check comes after the finally block, so the perf log and database work have
		// already been closed when a forward URL set on the GUI context replaces this page.
		StringBuffer url_params = new StringBuffer("");
		HashMap params = austin.getGUIContext().getJSPForwardParams();

		// With no params, the forward target is the stored URL alone.
		if ( params != null && params.size() > 0 )
		{
			Iterator itr = params.entrySet().iterator();
			String key = null;
			String value = null;
			int count = 0;

			while ( itr.hasNext() )
			{
				Map.Entry m = (Map.Entry)itr.next();
				key = (String)m.getKey();
				value = (String)m.getValue();
				
				// create the url now
				if ( count == 0 )
				{
					// The first pair is prefixed with "?" and each later one with "&"; for params
					// a=1 and b=2 the result is "?a=1&b=2", in whatever order the HashMap yields
					// them. Keys and values are appended as they are.
					url_params.append("?" + key + "=" + value + "");
				}
				else
				{
					url_params.append("&" + key + "=" + value + "");
				}

				count++;
			}
		}

		// forward
		String forwardPath = austin.getGUIContext().getJSPForwardURL() + new String((url_params.toString()).getBytes("UTF-8"), "ISO8859-1");
			
		// reset the forward URL
		austin.getGUIContext().setJSPForwardURL(null); 

		// flush off the current output
		out.clear();

		// do the forward now
		pageContext.forward( forwardPath );

		// Returns after the forward, so blocks 55 to 57 are written only when no forward was set.
		// The forward URL was reset to null just before, so a later request in the session does
		// not forward again.
		return;
	}


			// Trailing newline blocks end the page on the normal path.
			_writeText(response, out, _wl_block55, _wl_block55Bytes); 


			_writeText(response, out, _wl_block56, _wl_block56Bytes); 
 
			_writeText(response, out, _wl_block57, _wl_block57Bytes); 


            //end of the page fragment code
		}
		catch(Throwable t){
	        // Unwind any pushed body content.
		    for (; (_jspx_out != null) && (_jspx_out != out); ) {
	    		// Pops any nested body writers until the current writer is the page's own, so
	    		// handlePageException sees the top-level output.
	    		_jspx_out = pageContext.popBody();
    		}
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
		}
	}
}
