/*
 * Serves a static help page about the document store, wrapped in per-request session, login and
 * privilege handling. Each request sets no-cache headers and finds or creates the context kept
 * under the session attribute "ctx". If that context's security context is not valid, the request
 * is forwarded to the login page. Otherwise the code registers the page with the thread, times it
 * in the perf log, checks page access, and writes the HTML blocks with a localized title and the
 * help-search URL between them. Cleanup and the perf-log write then run in a finally block, and a
 * forward URL set in the GUI context triggers a final forward.
 */
package jsp_servlet._help._admin;

import java.io.UnsupportedEncodingException;

public final class __document_store_admin_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page identifier shared by all requests; it feeds the page URL, the page id, the access
	 * checks, the perf-log label and the current sub-menu.
	 */
	static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_DOCSTORE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/document_store_admin_help.jsp#1 $";
	static final String cvsTagName = "$Name$";
	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page or any of its four included
	 * fragments has changed since the recorded timestamps. It returns true at the first resource
	 * reported stale and false only when all five pass. A context that is not a StaleChecker makes
	 * the cast throw ClassCastException.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
		String[] filesPlusTimeStamps = null;
		long lastModified = 0;
		if (checker.isResourceStale( "/help/admin/document_store_admin_help.jsp",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}return false;
	}

	/**
	 * Same five checks as _isStale, but static and given the checker directly, so it needs no
	 * instance; the two resource lists must stay identical.
	 */
	public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker) {
		String[] filesPlusTimeStamps = null;
		long lastModified = 0;
		if (checker.isResourceStale( "/help/admin/document_store_admin_help.jsp",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}if (checker.isResourceStale( "/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}return false;
	}
	/**
	 * Each static block is a String paired with its bytes, encoded once at class load by
	 * _getBytes. _jspService writes the blocks in numeric order through _writeText. This first
	 * block is a leading HTML comment.
	 */
	private static final java.lang.String _wl_block0 = "<!-- \n"+
"-- Example Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n"+
"--> \n\n";
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final java.lang.String _wl_block1 = "\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final java.lang.String _wl_block2 = "\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final java.lang.String _wl_block3 = "\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final java.lang.String _wl_block4 = "\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final java.lang.String _wl_block5 = "\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final java.lang.String _wl_block6 = "\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final java.lang.String _wl_block7 = "\n\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final java.lang.String _wl_block8 = "\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final java.lang.String _wl_block9 = "\n\n\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final java.lang.String _wl_block10 ="\n";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final java.lang.String _wl_block11 ="\n";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final java.lang.String _wl_block12 ="\n";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final java.lang.String _wl_block13 ="\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final java.lang.String _wl_block14 ="\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final java.lang.String _wl_block15 ="\n";
	private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final java.lang.String _wl_block16 ="\n";
	private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final java.lang.String _wl_block17 ="\n";
	private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final java.lang.String _wl_block18 ="\n";
	private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final java.lang.String _wl_block19 ="\n\n";
	private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final java.lang.String _wl_block20 ="\n\n";
	private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final java.lang.String _wl_block21 ="\n";
	private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final java.lang.String _wl_block22 ="\n";
	private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final java.lang.String _wl_block23 ="\n";
	private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final java.lang.String _wl_block24 ="\n";
	private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final java.lang.String _wl_block25 ="\n\n";
	private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final java.lang.String _wl_block26 ="\n";
	private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final java.lang.String _wl_block27 ="\n";
	private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

	/**
	 * Ends just inside the title's bold tag, so the localized intro message printed next becomes
	 * the page title. search_text upper-cases the keyword before submitting; for null or empty
	 * text it shows an alert instead of submitting.
	 */
	private static final java.lang.String _wl_block28 ="\n\n<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"\tif (sText == null || sText == \"\")\n"+
"        return false;\n\n"+
"    //    for (var i=0; i<sText.length; i++) {\n"+
"    //        var c = sText.charAt(i);\n"+
"    //        if (c == '')\n"+
"    //            return false;\n"+
"    //    }\n"+
"    return true;\n"+
"}\n\n"+
"function search_text() {\n"+
"    var f = document.search_form;\n"+
"    var text = f.input_text.value;\n"+
"    if (isStringValid(text)) {\n"+
"        f.input_text.value = text.toUpperCase();\n"+
"        f.submit();\n"+
"    }\n"+
"    else {\n"+
"        alert(\"Please provide a keyword to perform a search\");;\n"+
"    }\n"+
"    return false;\n\n"+
"}\n"+
"</script>\n\n"+
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
"        <tr>\n"+
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
"              <tr>\n"+
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

	/**
	 * Ends inside the search form's action attribute; the help-search URL is printed between this
	 * block and the next.
	 */
	private static final java.lang.String _wl_block29 ="</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
	private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

	/**
	 * Closes the action attribute and the header table that the previous two blocks opened.
	 */
	private static final java.lang.String _wl_block30 ="'>\n"+
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
"                    </td>\n"+
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                  </tr>\n"+
"                </table>\n\n"+
"-->\n"+
"                </td>\n"+
"              </tr>\n"+
"            </table>\n"+
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
"          </td>\n"+
"        </tr>\n"+
"      </table>\n"+
"<br>";
	private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

	/**
	 * Body text of the help page; it has no dynamic parts.
	 */
	private static final java.lang.String _wl_block31 ="\n\n"+
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><br><p>Where can I browse through the documents that are going\n"+
"in and out of Nexhub?</p>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"<br>\n"+
"Look into <b>Management | Document Store</b>.\n"+
"<br>\n"+
"<br>\n"+
"The Document Store is the area within Nexhub where every incoming and every outgoing\n"+
"file is stored. There isn't a single type of document that is not kept in the document\n"+
"store. Every file that at some point during a flow has to go through Nexhub is copied and\n"+
"stored into the Document Store.\n"+
"<br>\n"+
"<br>\n"+
"This powerful feature of Nexhub allows to monitor files such as catalogs\n"+
"and requisitions coming in and out of the application. If errors are detected\n"+
"somewhere in the process, it is easy to go into the Document Store and attempt\n"+
"to detect if the error is located within the file itself.\n"+
"<br>\n"+
"<br>\n"+
"The Document Store can also serve as a useful backup engine.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n\n";
	private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final java.lang.String _wl_block32 ="\n";
	private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final java.lang.String _wl_block33 ="\n";
	private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final java.lang.String _wl_block34 ="\n";
	private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final java.lang.String _wl_block35 ="\n";
	private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

	private static final java.lang.String _wl_block36 ="\n";
	private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final java.lang.String _wl_block37 ="\n";
	private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final java.lang.String _wl_block38 ="\n";
	private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final java.lang.String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
	private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final java.lang.String _wl_block40 ="\n";
	private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

	private static final java.lang.String _wl_block41 ="\n";
	private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final java.lang.String _wl_block42 ="\n";
	private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final java.lang.String _wl_block43 ="\n";
	private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

	private static final java.lang.String _wl_block44 ="\n";
	private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final java.lang.String _wl_block45 ="\n";
	private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final java.lang.String _wl_block46 ="\n";
	private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

	private static final java.lang.String _wl_block47 ="\n";
	private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final java.lang.String _wl_block48 ="\n\n";
	private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final java.lang.String _wl_block49 ="\n";
	private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

	private static final java.lang.String _wl_block50 ="\n";
	private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

	private static final java.lang.String _wl_block51 ="\n";
	private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final java.lang.String _wl_block52 ="\n";
	private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

	/**
	 * Charset used to pre-encode every static block; _hasEncodingChanged compares the response
	 * encoding against this name and other single-byte names it accepts as matching.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	/**
	 * Cleared by _getBytes when the charset is unsupported; _writeText then prints text instead of
	 * writing stored bytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	/**
	 * Uses the precomputed bytes only when encoding succeeded and the response charset still
	 * matches; otherwise the JspWriter encodes the text itself. The byte path needs out to be a
	 * ByteWriter.
	 */
	private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
	   //if char encoding has changed then write the text to
	   //the jsp page instead of processing the bytes directly
	   if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
	     ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text );
	   } else {
	     out.print(text);
	   }
	}

	/**
	 * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" or "ASCII" and true for anything else,
	 * including null. For example, "UTF-8" yields true, so blocks are printed as text.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
	  //checks if the current char encoding is different
	  //from the one used by jspc. If yes then return true
	  String encoding = res.getCharacterEncoding();
	  if((!"ISO-8859-1".equals(encoding)) &&
	     (!"Cp1252".equals(encoding)) &&
	     (!"ISO8859_1".equals(encoding)) &&
	      (!"ASCII".equals(encoding)) ) {
	      if ("ISO8859_1".equals(encoding))
		return false;
	     else
	       return true;
	     }
	  return false;
	}


    /**
     * Returns null if the charset is unsupported and clears the flag so those null arrays are
     * never written.
     */
    private static byte[] _getBytes(String text) {
	try {
	    return text.getBytes(_WL_ORIGINAL_ENCODING);
	} catch (UnsupportedEncodingException e) {
	    _WL_ENCODED_BYTES_OK = false;
	    return null;
	}
    }


    /**
     * Runs the whole page for one request; an uncaught Throwable ends in the outer catch and goes
     * to handlePageException.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
    {
	 	javax.servlet.ServletConfig config = this.getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
	Object page = this;
	// Requests a session, an 8192-byte buffer and autoflush. Both forwards rely on out.clear(),
	// which only works while the buffered output has not been flushed.
	weblogic.servlet.jsp.PageContextImpl pageContext = (weblogic.servlet.jsp.PageContextImpl)
		 javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
			this, request, response, null, true,
			8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	javax.servlet.jsp.JspWriter _jspx_out = out;
	// Creates a session when none exists, because the context is stored in it.
	javax.servlet.http.HttpSession session = request.getSession(true);


	try {

	_writeText(response,out,_wl_block0 ,_wl_block0Bytes);
	_writeText(response,out,_wl_block1 ,_wl_block1Bytes);
	_writeText(response,out,_wl_block2 ,_wl_block2Bytes);
	_writeText(response,out,_wl_block3 ,_wl_block3Bytes);
	_writeText(response,out,_wl_block4 ,_wl_block4Bytes);
	_writeText(response,out,_wl_block5 ,_wl_block5Bytes);
	_writeText(response,out,_wl_block6 ,_wl_block6Bytes);
	_writeText(response,out,_wl_block7 ,_wl_block7Bytes);
	com.ibm.ccd.common.context.AustinContext austinContext;

	_writeText(response,out,_wl_block8 ,_wl_block8Bytes);
	_writeText(response,out,_wl_block9 ,_wl_block9Bytes);


	_writeText(response,out,_wl_block10 ,_wl_block10Bytes);
	_writeText(response,out,_wl_block11 ,_wl_block11Bytes);
	_writeText(response,out,_wl_block12 ,_wl_block12Bytes);
	_writeText(response,out,_wl_block13 ,_wl_block13Bytes);
	_writeText(response,out,_wl_block14 ,_wl_block14Bytes);
	_writeText(response,out,_wl_block15 ,_wl_block15Bytes);
	_writeText(response,out,_wl_block16 ,_wl_block16Bytes);
	_writeText(response,out,_wl_block17 ,_wl_block17Bytes);
	_writeText(response,out,_wl_block18 ,_wl_block18Bytes);


    // Headers must be set before the response is committed; the blocks written so far are small
    // and still sit in the buffer.
    response.setHeader("Pragma","no-cache");
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control","no-cache");

	_writeText(response,out,_wl_block19 ,_wl_block19Bytes);

com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fuzaoRequest;
	_writeText(response,out,_wl_block20 ,_wl_block20Bytes);

    Object u = null;
	// Changes the response charset after some blocks are written. If the charset is not one of the
	// four names _hasEncodingChanged accepts, every later block goes through out.print instead of
	// the stored bytes.
	response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

	_writeText(response,out,_wl_block21 ,_wl_block21Bytes);
	austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
	java.lang.String customerAccountId = null;
	java.lang.String toURL = null;

			// The lookup is repeated under the session lock so that two concurrent requests in one
			// session cannot each create and store a separate context.
			if (null == austinContext) {
				synchronized(session) {
					// look for the context one more time.
					austinContext =
						(com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
					if (null == austinContext) {
						austinContext =
							new com.ibm.ccd.common.context.AustinContext();
						session.setAttribute("ctx", austinContext);
					} // inner null check
				} // synchronized
			} // outer null check

	_writeText(response,out,_wl_block22 ,_wl_block22Bytes);

			// wrap the request in our own request and reset austinContext
			// in case the user just logged in
			fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

			// Initialize austin context from the request parameters
			// if this is a login request
			customerAccountId =
				com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);
			// Runs only on a login request, which the trigo_login parameter marks, so that the
			// context is set up before validity is checked.
			if (null != customerAccountId) {
				austinContext.initializeContextFromRequest(fuzaoRequest);
			}

			// For an invalid security context, the return URL is kept only for the secure-invoker
			// page or a login request, and is null otherwise. For example, a login request to "/p"
			// with query "a=1" stores "/p?a=1".
			if (austinContext.getSecurityContext().isValid() == false) {
				toURL =
					(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER ||
					 null != customerAccountId) ?
					fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null;
				austinContext.getGUIContext().setJSPForwardURL(toURL);

	_writeText(response,out,_wl_block23 ,_wl_block23Bytes);

				// Drops the buffered blocks so the login page's output is not preceded by this
				// page's header.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austinContext, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
			} else {
				try {
					// Paired with unregisterThread in the finally block, so registration is undone
					// even when rendering throws.
					com.ibm.ccd.common.util.FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

					// Record the start time
					austinContext.getPerfLog().reset();
					austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

					// Check that the user has access to the page
					boolean noPrivilege =
						subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
						subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
						austinContext.getSecurityContext().hasAccess(
							com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(
								austinContext.getPageId(subMenu) + "__view")) == false &&
						subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
						subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
						subMenu !=
						com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
						subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT;
					// If the page is for Austin only, and the user is NOT, then this is not allowed either
					boolean austinOnly = austinContext.getPageAustinOnlyFlag(subMenu) == true && austinContext.isAustin() == false;

					// indexOf(...) != 0 means the page id does not start with "HELP_". For
					// example, "HELP_X" gives 0 and the context stays valid, while "ADMIN_HELP_X"
					// gives 6 and it is invalidated. Rendering continues in either case.
					if ((noPrivilege || austinOnly) && (austinContext.getPageId(subMenu).indexOf("HELP_") != 0)) {
						austinContext.setValid(false);
					}

					austinContext.getGUIContext().setCurrentSubMenu(subMenu);
					// Reuses the variable to hold the company id as a string; the forward step
					// below reuses it again for the target URL.
					customerAccountId = String.valueOf(austinContext.getCompanyId());

	_writeText(response,out,_wl_block25 ,_wl_block25Bytes);
	_writeText(response,out,_wl_block26 ,_wl_block26Bytes);
	_writeText(response,out,_wl_block27 ,_wl_block27Bytes);
	_writeText(response,out,_wl_block28 ,_wl_block28Bytes);
	// Prints the localized intro message as the page title, between blocks 28 and 29.
	out.print( austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString() );
	_writeText(response,out,_wl_block29 ,_wl_block29Bytes);
	// Prints the help-search URL into the form's action attribute.
	out.print( com.ibm.ccd.common.help.HelpTools.getURL(austinContext, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH) );
	_writeText(response,out,_wl_block30 ,_wl_block30Bytes);
	_writeText(response,out,_wl_block31 ,_wl_block31Bytes);
	_writeText(response,out,_wl_block32 ,_wl_block32Bytes);
	_writeText(response,out,_wl_block33 ,_wl_block33Bytes);
	_writeText(response,out,_wl_block34 ,_wl_block34Bytes);
	_writeText(response,out,_wl_block35 ,_wl_block35Bytes);
	_writeText(response,out,_wl_block36 ,_wl_block36Bytes);
	_writeText(response,out,_wl_block37 ,_wl_block37Bytes);
	_writeText(response,out,_wl_block38 ,_wl_block38Bytes);
	_writeText(response,out,_wl_block39 ,_wl_block39Bytes);
	_writeText(response,out,_wl_block40 ,_wl_block40Bytes);
	_writeText(response,out,_wl_block41 ,_wl_block41Bytes);
	_writeText(response,out,_wl_block42 ,_wl_block42Bytes);
	_writeText(response,out,_wl_block43 ,_wl_block43Bytes);
	_writeText(response,out,_wl_block44 ,_wl_block44Bytes);
	_writeText(response,out,_wl_block45 ,_wl_block45Bytes);
	_writeText(response,out,_wl_block46 ,_wl_block46Bytes);
	_writeText(response,out,_wl_block47 ,_wl_block47Bytes);
	_writeText(response,out,_wl_block48 ,_wl_block48Bytes);
	_writeText(response,out,_wl_block49 ,_wl_block49Bytes);
				} catch (Throwable err) {
					// By default the error output is a script that sends the top-level document to
					// the static error page.
					String toPage = "<script language=\"JavaScript\">\n" +
					    "top.document.location.href = \"" +
					    com.ibm.ccd.common.menu.Tools.getURL(austinContext,
										 com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) +
					    "\"\n" + "</script>\n";
					try {
						// Only throwables that are not AustinException are logged here.
						if (!(err instanceof com.ibm.ccd.common.error.AustinException)) {
							com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", err);
						}

						// When the exception_visible setting is "true" and the context reports
						// isAustin, the stack trace is rendered with showError instead of the
						// redirect script.
						if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) &&
						    austinContext.isAustin())
						{
							java.io.CharArrayWriter error = new java.io.CharArrayWriter(1000);
							java.io.PrintWriter pw = new java.io.PrintWriter(error);
							err.printStackTrace(pw);
							toPage =
							    com.ibm.ccd.common.jspTools.UtilBean.showError(austinContext,
													   error.toString());
							pw.close();
						}
					} catch (Throwable err2) {
					} finally {
						// Runs even if building the error view failed, because the catch above
						// discards err2; one of the two error outputs is always printed.
						out.println(toPage);
					}
				} finally {
					// Cleans up database activity, then writes the perf log in its own transaction
					// and commits it. On failure it rolls back and logs, and the inner finally
					// runs cleanUp again.
					try {
						// Cleanup database activity
						austinContext.getDBContext().cleanUp();
						
						// stop performance logging and write it out
						austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
						austinContext.getDBContext().useTransaction();
						austinContext.getPerfLog().dump();
						austinContext.getDBContext().commit();
					} catch (Throwable err2) {
						austinContext.getDBContext().rollback();
						err2.printStackTrace();
						com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", err2);
					} finally {
						// close the database activity in case something failed
						austinContext.getDBContext().cleanUp();
					}
					// Ends the registration made by registerJSP at the start of the try block.
					com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
				}

				// In case we need to redirect the user to another page, let's do it
				if (null != austinContext &&
					null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet()) {
					// Builds a query string from the forward params: the first pair gets "?" and
					// each later pair gets "&", with keys and values appended as they are. For
					// example, params a=1 and b=2 give "?a=1&b=2", in HashMap iteration order.
					StringBuffer sb = new StringBuffer("");
					java.util.HashMap hm = austinContext.getGUIContext().getJSPForwardParams();
					if (null != hm && hm.size() > 0) {
						int jj = 0;
						for (java.util.Map.Entry e : (java.util.Set<java.util.Map.Entry>)hm.entrySet()) {
							String currentKey = (String)e.getKey();
							String currentValue = (String)e.getValue();
							if (jj == 0) {
								sb.append("?" + currentKey + "=" + currentValue + "");
							} else {
								sb.append("&" + currentKey + "=" + currentValue + "");
							}
							jj++;
						}
					}
					// The query is encoded as UTF-8 and the bytes are read back as ISO8859-1, so
					// each UTF-8 byte becomes one char. For example, "é" becomes two chars.
					customerAccountId = austinContext.getGUIContext().getJSPForwardURL() +
						new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");
					// Clears the stored URL so the forward does not fire again on the next page
					// that uses this session's context.
					austinContext.getGUIContext().setJSPForwardURL(null);
					out.clear();
					pageContext.forward(customerAccountId);
				} else {
	// Closing blocks, written only when no forward is pending.
	_writeText(response,out,_wl_block50 ,_wl_block50Bytes);
	_writeText(response,out,_wl_block51 ,_wl_block51Bytes);
	_writeText(response,out,_wl_block52 ,_wl_block52Bytes);
			}
						}

					}

			catch (Throwable th_) {
				while ((out != null) && (out != _jspx_out)) out = pageContext.popBody();
				pageContext.handlePageException(th_);
	}
	}
}
