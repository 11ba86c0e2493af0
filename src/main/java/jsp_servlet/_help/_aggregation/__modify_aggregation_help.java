/*
 * Serves a static help page on changing an existing aggregation feed, wrapped in shared session,
 * login, permission, performance-logging and error-handling steps. _jspService writes fixed text
 * chunks (each textN with its precomputed textNBytes) through writeText, which chooses a raw-byte
 * or character path from the response's current encoding. Between chunks it gets or creates the
 * per-session context, forwards to the login page when the security context is invalid, works out
 * page permission, and prints a localized intro and a help-search URL. Any failure in that body
 * prints a script that sends the browser to an error page. A finally block always closes the
 * performance log and releases database resources, after which a forward queued on the GUI context
 * replaces the closing text. _isStale and _staticIsStale report whether this page or any of four
 * other listed resources has changed.
 */
package jsp_servlet._help._aggregation;

import java.util.Map;

public final class __modify_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page identifier used later to look up this page's URL, page id, view permission and
	 * restricted-page flag, and compared against special page constants in the permission checks.
	 */
	static int subMenu = (new Integer(com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_FEED_MODIFY)).intValue();
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/modify_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name$";
	/**
	 * Gets the stale checker by casting the servlet context, so the container's context must
	 * implement StaleChecker. It returns true as soon as any of the five listed resources is
	 * reported stale against its recorded timestamp; the two arrays are never read.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		String[] dependentFileNames = null;
		long[] dependentFileDeltas = null;
		if (checker.isResourceStale("/help/aggregation/modify_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}
	/**
	 * Same five checks as _isStale, but with the checker passed in, so it can run without a
	 * servlet instance.
	 */
	static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		String[] dependentFileNames = null;
		long[] dependentFileDeltas = null;
		if (checker.isResourceStale("/help/aggregation/modify_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}
 /**
  * Cleared by getBytes if encoding fails, which sends every later writeText call down the print
  * path. It is declared before the textNBytes initializers, so it already holds true when they
  * run; declared after them, its initializer would run later and reset a false back to true.
  */
 private static boolean encodedBytesOk = true;
 /**
  * One of the encodings accepted by hasEncodingChanged, and the same charset that getBytes uses,
  * so precomputed bytes are only sent when the response would encode the text the same way.
  */
 private static final String originalEncoding = "ISO8859_1";
    /**
     * Writes precomputed bytes directly only if encoding succeeded at class load and the response
     * encoding still matches. Otherwise it prints the String and lets the writer encode it. The
     * byte path casts the writer to ByteWriter, so the JspWriter must be of that type whenever
     * that branch runs.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] textBytes) throws java.io.IOException {
		if (encodedBytesOk && !hasEncodingChanged(response))
                ((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes, text);
                else
                writer.print(text);
        }
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) 		{
		String encoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
			return false;
		if (originalEncoding.equals(encoding))
			return false;
		return true;
	}
	/**
	 * Runs during static initialization for each text chunk. Java requires every platform to
	 * support ISO-8859-1, so the catch path, which returns null and disables byte writing, does
	 * not run on a conforming runtime.
	 */
	private static byte[] getBytes(String text) {
		try {
			return text.getBytes("ISO8859_1");
		}
		catch (java.io.UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}
	/**
	 * The fixed page text, text0 through text52, is written strictly in numeric order by
	 * _jspService. text0 is an HTML comment block, and most of the others are blank lines.
	 */
	private final static String text0 = "<!-- \n-- Acme Ltd Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n";
	private final static byte[] text0Bytes = getBytes(text0);

	private final static String text1 = "\n";
	private final static byte[] text1Bytes = getBytes(text1);

	private final static String text2 = "\n";
	private final static byte[] text2Bytes = getBytes(text2);

	private final static String text3 = "\n";
	private final static byte[] text3Bytes = getBytes(text3);

	private final static String text4 = "\n";
	private final static byte[] text4Bytes = getBytes(text4);

	private final static String text5 = "\n";
	private final static byte[] text5Bytes = getBytes(text5);

	private final static String text6 = "\n";
	private final static byte[] text6Bytes = getBytes(text6);

	private final static String text7 = "\n\n";
	private final static byte[] text7Bytes = getBytes(text7);

	private final static String text8 = "\n";
	private final static byte[] text8Bytes = getBytes(text8);

	private final static String text9 = "\n\n\n";
	private final static byte[] text9Bytes = getBytes(text9);

	private final static String text10 = "\n";
	private final static byte[] text10Bytes = getBytes(text10);

	private final static String text11 = "\n";
	private final static byte[] text11Bytes = getBytes(text11);

	private final static String text12 = "\n";
	private final static byte[] text12Bytes = getBytes(text12);

	private final static String text13 = "\n";
	private final static byte[] text13Bytes = getBytes(text13);

	private final static String text14 = "\n";
	private final static byte[] text14Bytes = getBytes(text14);

	private final static String text15 = "\n";
	private final static byte[] text15Bytes = getBytes(text15);

	private final static String text16 = "\n";
	private final static byte[] text16Bytes = getBytes(text16);

	private final static String text17 = "\n";
	private final static byte[] text17Bytes = getBytes(text17);

	private final static String text18 = "\n";
	private final static byte[] text18Bytes = getBytes(text18);

	private final static String text19 = "\n\n";
	private final static byte[] text19Bytes = getBytes(text19);

	private final static String text20 = "\n\n";
	private final static byte[] text20Bytes = getBytes(text20);

	private final static String text21 = "\n";
	private final static byte[] text21Bytes = getBytes(text21);

	private final static String text22 = "\n";
	private final static byte[] text22Bytes = getBytes(text22);

	private final static String text23 = "\n";
	private final static byte[] text23Bytes = getBytes(text23);

	private final static String text24 = "\n";
	private final static byte[] text24Bytes = getBytes(text24);

	private final static String text25 = "\n\n";
	private final static byte[] text25Bytes = getBytes(text25);

	private final static String text26 = "\n";
	private final static byte[] text26Bytes = getBytes(text26);

	private final static String text27 = "\n";
	private final static byte[] text27Bytes = getBytes(text27);

	/**
	 * Holds the client-side search script, which upper-cases the keyword before submitting, and
	 * the opening of the title banner. The localized intro message is printed right after it,
	 * inside the <b> element.
	 */
	private final static String text28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private final static byte[] text28Bytes = getBytes(text28);

	/**
	 * The search form markup here and in text30 sits inside an HTML comment. The help-search URL
	 * printed between the two chunks becomes the form's action value.
	 */
	private final static String text29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
	private final static byte[] text29Bytes = getBytes(text29);

	private final static String text30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
	private final static byte[] text30Bytes = getBytes(text30);

	/**
	 * The visible help content: a question heading and one paragraph of answer.
	 */
	private final static String text31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I modify an existing aggregation feed?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAny component of a feed can be modified by clicking on the appropriate part of the feed on the console.\nFeed components can also be modified using the Create/Edit section of the Aggregation Module.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
	private final static byte[] text31Bytes = getBytes(text31);

	private final static String text32 = "\n";
	private final static byte[] text32Bytes = getBytes(text32);

	private final static String text33 = "\n";
	private final static byte[] text33Bytes = getBytes(text33);

	private final static String text34 = "\n";
	private final static byte[] text34Bytes = getBytes(text34);

	private final static String text35 = "\n";
	private final static byte[] text35Bytes = getBytes(text35);

	private final static String text36 = "\n";
	private final static byte[] text36Bytes = getBytes(text36);

	private final static String text37 = "\n";
	private final static byte[] text37Bytes = getBytes(text37);

	private final static String text38 = "\n";
	private final static byte[] text38Bytes = getBytes(text38);

	private final static String text39 = "\n\n\n\n            <p>&nbsp;</p>\n";
	private final static byte[] text39Bytes = getBytes(text39);

	private final static String text40 = "\n";
	private final static byte[] text40Bytes = getBytes(text40);

	private final static String text41 = "\n";
	private final static byte[] text41Bytes = getBytes(text41);

	private final static String text42 = "\n";
	private final static byte[] text42Bytes = getBytes(text42);

	private final static String text43 = "\n";
	private final static byte[] text43Bytes = getBytes(text43);

	private final static String text44 = "\n";
	private final static byte[] text44Bytes = getBytes(text44);

	private final static String text45 = "\n";
	private final static byte[] text45Bytes = getBytes(text45);

	private final static String text46 = "\n";
	private final static byte[] text46Bytes = getBytes(text46);

	private final static String text47 = "\n";
	private final static byte[] text47Bytes = getBytes(text47);

	private final static String text48 = "\n\n";
	private final static byte[] text48Bytes = getBytes(text48);

	private final static String text49 = "\n";
	private final static byte[] text49Bytes = getBytes(text49);

	private final static String text50 = "\n";
	private final static byte[] text50Bytes = getBytes(text50);

	private final static String text51 = "\n";
	private final static byte[] text51Bytes = getBytes(text51);

	private final static String text52 = "\n";
	private final static byte[] text52Bytes = getBytes(text52);

	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

		// The page, pageContext and application values come from the servlet container. The buffer
		// is 8192 characters with autoflush, so output up to that size stays unsent and out.clear
		// can still drop it before a forward.
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		__modify_aggregation_help page = this;
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _jspx_out = out;
		// Passing true creates a session if none exists, so the ctx lookup below always has a
		// session to use.
		javax.servlet.http.HttpSession session = request.getSession(true);
		try {

		writeText(response,out, text0, text0Bytes);
		writeText(response,out, text1, text1Bytes);
		writeText(response,out, text2, text2Bytes);
		writeText(response,out, text3, text3Bytes);
		writeText(response,out, text4, text4Bytes);
		writeText(response,out, text5, text5Bytes);
		writeText(response,out, text6, text6Bytes);
		writeText(response,out, text7, text7Bytes);
		writeText(response,out, text8, text8Bytes);
		writeText(response,out, text9, text9Bytes);
		writeText(response,out, text10, text10Bytes);
		writeText(response,out, text11, text11Bytes);
		writeText(response,out, text12, text12Bytes);
		writeText(response,out, text13, text13Bytes);
		writeText(response,out, text14, text14Bytes);
		writeText(response,out, text15, text15Bytes);
		writeText(response,out, text16, text16Bytes);
		writeText(response,out, text17, text17Bytes);
		writeText(response,out, text18, text18Bytes);

		   // These three headers ask browsers and proxies not to cache the page, so a logged-out
		   // user cannot be shown a stored copy.
		   response.setHeader("Pragma", "no-cache"); 
		   response.setHeader("Expires", "-1"); 
		   response.setHeader("Cache-Control", "no-cache");
			
		writeText(response,out, text19, text19Bytes);
		writeText(response,out, text20, text20Bytes);
		// The content type is set after several chunks have been written. From here on writeText
		// compares the new charset with the accepted list.
		response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);
		writeText(response,out, text21, text21Bytes);
  
	// Double-checked creation: a cheap unsynchronized read first, then a re-read under the session
	// lock. Two concurrent requests in one session therefore end up sharing one context instead of
	// each storing its own.
	com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
        
	if (ctx == null) {
	  synchronized(session){
	    ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
	    if (ctx == null) {
	      ctx = new com.ibm.ccd.common.context.AustinContext();
	      session.setAttribute("ctx", ctx);
            }
          }
        }
    writeText(response,out, text22, text22Bytes);

    com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
    // A trigo_login value marks a request that carries login data. The context is then initialized
    // from that request before the security check below.
    String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null != trigo_login) {
        ctx.initializeContextFromRequest(fuzaoRequest);
    }
    // With an invalid security context, the URL to return to is recorded only for the
    // secure-invoker page or a login request; otherwise null is stored. The buffered output is
    // then discarded and the request is forwarded to the login page. The early return comes before
    // the inner try, so neither its catch nor its finally runs on this path.
    if (!ctx.getSecurityContext().isValid()) {
        String JSPForwardURL = null;
        if ( subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
            String url = ((com.ibm.ccd.common.appsvr.current.context.FuzaoRequest) fuzaoRequest).getRequestURI();
            String queryString = ((com.ibm.ccd.common.appsvr.current.context.FuzaoRequest) fuzaoRequest).getQueryString();
            JSPForwardURL = url + "?" + queryString; 
        } 
        ctx.getGUIContext().setJSPForwardURL(JSPForwardURL); 
    writeText(response,out, text23, text23Bytes);
          // Clearing is needed because a forward fails once output has been committed. Everything
          // written so far, text0 to text23, is still in the 8192-character buffer.
          out.clear(); // clears the buffer for the JspWriter
	  pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	  return;
        }

  try { 
          
          // Registers this page for the current thread. The matching unregisterThread call is in
          // the finally block, so it also runs when rendering throws.
          com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        
    // Performance data is reset, then started under the key "Page::" plus the page URL. The
    // finally block ends the same key, dumps the data and commits it.
    ctx.getPerfLog().reset(); //Reset the detail collected
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

    // Starts as the view permission for the page id plus "__view", except for the no-privilege and
    // sign-out pages, which start as allowed. The following steps then turn it true for the
    // admin-effective-company, renderer, workflow-step and sign-out pages; an allowed page is
    // never switched back to denied.
    boolean permission = (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                          subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) ?
                          ctx.getSecurityContext().hasAccess(
                          com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")):
			  true;

		/**
                 * The admin effective company page is always rendered.
                 */
		 permission = (permission) ?
			      true:
			      (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY );
		/** 
                     *  Filter for the renderer to render the page.
                     */
		permission = permission ? true : (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER );

	   /**
		 * The workflow step page is always rendered.
		 */
		 permission = (permission) ?
			      true:
			      (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP );
           
           /**
            * The sign-out page is always rendered.
            */

                permission = permission ? true : (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);

		/**
		 * Austin-only pages are invalid for users that are not Austin users.
		 */
		boolean austinPrivileged = ctx.getPageAustinOnlyFlag(subMenu);	
		// True only for a page flagged as restricted when the current user is not the matching
		// user type.
		boolean austinPage = (austinPrivileged &&  !ctx.isAustin()) ? true : false;

		// Marks the context invalid only when access fails and the page id does not start with
		// "HELP_"; indexOf returns 0 only for that prefix. Help pages therefore keep a valid
		// context even without permission. The current submenu is recorded in either case.
		if ((!permission || austinPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {  
		  ctx.setValid(false);
        }
		ctx.getGUIContext().setCurrentSubMenu(subMenu);
		int companyId = ctx.getCompanyId();

    writeText(response,out, text25, text25Bytes);
    writeText(response,out, text26, text26Bytes);
    writeText(response,out, text27, text27Bytes);
    writeText(response,out, text28, text28Bytes);
      // Prints the localized help intro between the <b> tags that text28 opens and text29 closes.
      out.print(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString());
    writeText(response,out, text29, text29Bytes);
     // Resolves the help-search page URL from the context. It is written as the action attribute
     // of the commented-out search form.
     out.print(com.ibm.ccd.common.help.HelpTools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH));
    writeText(response,out, text30, text30Bytes);
    writeText(response,out, text31, text31Bytes);
    writeText(response,out, text32, text32Bytes);
    writeText(response,out, text33, text33Bytes);
    writeText(response,out, text34, text34Bytes);
    writeText(response,out, text35, text35Bytes);
    writeText(response,out, text36, text36Bytes);
    writeText(response,out, text37, text37Bytes);
    writeText(response,out, text38, text38Bytes);
    writeText(response,out, text39, text39Bytes);
    writeText(response,out, text40, text40Bytes);
    writeText(response,out, text41, text41Bytes);
    writeText(response,out, text42, text42Bytes);
    writeText(response,out, text43, text43Bytes);
    writeText(response,out, text44, text44Bytes);
    writeText(response,out, text45, text45Bytes);
    writeText(response,out, text46, text46Bytes);
    writeText(response,out, text47, text47Bytes);
    writeText(response,out, text48, text48Bytes);
    writeText(response,out, text49, text49Bytes);
  }
  catch (Throwable ex) {
	  // The default error output is a script that sends the whole browser window to the static
	  // error page. It is built before the logging below, so it is still printed if that logging
	  // throws.
	  String errorString = "<script language=\"JavaScript\">\n" + 
				     "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(
							       ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
			       "</script>\n";
	  try {
		// Failures that are not AustinException are logged with their stack trace; for
		// AustinException this block logs nothing.
		if (!(ex instanceof com.ibm.ccd.common.error.AustinException)) {
		  com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", ex);

		}

		// The stack trace is shown on the page only when the exception_visible setting is exactly
		// "true" and the user is of the matching type. An empty default means no setting, so the
		// redirect script is used.
		String isExceptionVisible = com.ibm.ccd.common.util.Configuration.getValue("exception_visible","");
		if ("true".equals(isExceptionVisible)&& ctx.isAustin()){
		java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
		java.io.PrintWriter pw = new java.io.PrintWriter(cw);
		ex.printStackTrace(pw);
		final String exceptionString = cw.toString();
		errorString = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, exceptionString);
		pw.close();
		}

	  }
	  catch (Throwable t) {
		/**
		 * If there is anything that goes wrong in the code above, nothing peculiar
                 * happens here.
                 */
	  }
	  finally {
                /* This is the main place where the error messages are printed */
                out.println(errorString);
        }		 
	    
    }
    finally {
      // Releases the database context first, then opens a new transaction only to store the
      // performance detail. The detail is committed on success and rolled back on any error, and
      // cleanUp runs a second time either way, so no connection stays open after the page.
      try{
			ctx.getDBContext().cleanUp(); //Release the DB context
        
			/** this is the end of collecting performance information */
			ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
		   
					   
		ctx.getDBContext().useTransaction(); //Open transaction to save the usage detail 
	        ctx.getPerfLog().dump(); //Write out the collected detail to DB
                ctx.getDBContext().commit(); //Commit the transaction.  We are done.
	
          	}

		catch (Throwable tt) {
		  // Rolls back what dump wrote and logs the failure. Page rendering continues, since this
		  // catch does not rethrow.
		  ctx.getDBContext().rollback(); //Rollback immediate on any error
          	  tt.printStackTrace();
		  com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", tt);
		    
        	}
		finally {
		  ctx.getDBContext().cleanUp();
        	}
	
		// Clears the thread's page registration whether rendering succeeded or failed.
		com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
		
	}
 
      // A forward queued on the GUI context during the page replaces the closing text. Its
      // parameters are appended to the stored URL as a query string, for example {a=1, b=2} gives
      // "?a=1&b=2", in HashMap iteration order.
      if (null != ctx) {
               	if (null != ctx.getGUIContext()) {
                       	if (ctx.getGUIContext().isJSPForwardSet()) {
                           	StringBuffer params = new StringBuffer("");
                           	java.util.HashMap postParams = ctx.getGUIContext().getJSPForwardParams();
                           	if( postParams != null && postParams.size() > 0) {	
					int i= 0;
                                   	for (java.util.Iterator iter = (postParams.entrySet()).iterator(); iter.hasNext();){
						Map.Entry<String, String> postEntry = (Map.Entry)(iter.next());
						String paramName = postEntry.getKey();
						String paramValue = postEntry.getValue();
                                       		if(i==0)
							params.append("?" + paramName + "=" + paramValue + "");
                                       		else
							params.append("&" + paramName + "=" + paramValue + "");
						i = i+1;
					}
				}
				// Turns each UTF-8 byte of the query string into one character; for example "é"
				// becomes two characters. The forward URL therefore carries the raw UTF-8 bytes.
				String temp = new String(params.toString().getBytes("UTF-8"),"ISO8859-1");
				String JSPForwardFullURL = ctx.getGUIContext().getJSPForwardURL() + temp;
				// The stored URL is cleared before forwarding, so a later request using this
				// session context is not forwarded again.
				ctx.getGUIContext().setJSPForwardURL(null);
				// Discards the page output buffered so far so that the forward can proceed.
				out.clear(); // clears the buffer for the JspWriter	
				pageContext.forward(JSPForwardFullURL); 
                                return;
                       	}
                }
       	}
		
    // Closing text, reached only when no forward was queued.
    writeText(response,out, text50, text50Bytes);
    writeText(response,out, text51, text51Bytes);
    writeText(response,out, text52, text52Bytes);
}	catch (Throwable t)	 { while (out != null && out != _jspx_out) out = pageContext.popBody(); ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
				   		 }
}
}
