/*
 * Renders the content-management help page as an HTML response, writing fixed markup from paired
 * strings and byte arrays and inserting a few dynamic values taken from the session's
 * AustinContext. A request gets or creates that context in the session, may initialize it from a
 * trigo_login parameter, and is forwarded to the login page if the security context is invalid.
 * Otherwise it checks page access, writes the body, and in a finally block cleans up, logs
 * performance and commits or rolls back the database context. If a forward URL is set on the GUI
 * context after that, the buffered output is discarded and the request forwarded there.
 */
package jsp_servlet._help._content;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;

import javax.servlet.http.HttpServletRequest;

public final class __content_help  extends weblogic.servlet.jsp.JspBase
   implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Every per-page lookup in _jspService keys off this value: page URL, page id, the
     * view-permission check, the Austin-only flag and the current submenu. It is static, so all
     * requests to this page share it.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_CONTENT;
    
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/content_help.jsp#1 $";
    
    static final String cvsTagName = "$Name$";

    /**
     * Must stay declared before the byte-array fields: static initializers run in textual order,
     * so if this came later its "= true" would overwrite a false set by getBytes during class
     * initialization.
     */
    private static boolean _writesOK = true;
    /**
     * Charset for every pre-encoded byte array; hasEncodingChanged also accepts it so those bytes
     * stay usable while the response uses the same charset.
     */
    private static final String bytesEnc = "ISO8859_1";
    private static final String text0 = "<!-- \n-- Northwind Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Systems.\n--> \n\n";
    /**
     * Each textN string is paired with textNBytes, the same markup pre-encoded once at class load;
     * writeText picks one of the two on each write.
     */
    private static final byte[] text0Bytes = getBytes(text0);
    private static final String text1 = "\n";
    private static final byte[] text1Bytes = getBytes(text1);
    private static final String text2 = "\n";
    private static final byte[] text2Bytes = getBytes(text2);
    private static final String text3 = "\n";
    private static final byte[] text3Bytes = getBytes(text3);
    private static final String text4 = "\n";
    private static final byte[] text4Bytes = getBytes(text4);
    private static final String text5 = "\n";
    private static final byte[] text5Bytes = getBytes(text5);
    private static final String text6 = "\n\n";
    private static final byte[] text6Bytes = getBytes(text6);
    private static final String text7 = "\n";
    private static final byte[] text7Bytes = getBytes(text7);
    private static final String text8 = "\n";
    private static final byte[] text8Bytes = getBytes(text8);
    private static final String text9 = "\n";
    private static final byte[] text9Bytes = getBytes(text9);
    private static final String text10 = "\n";
    private static final byte[] text10Bytes = getBytes(text10);
    private static final String text11 = "\n";
    private static final byte[] text11Bytes = getBytes(text11);
    private static final String text12 = "\n";
    private static final byte[] text12Bytes = getBytes(text12);
    private static final String text13 = "\n";
    private static final byte[] text13Bytes = getBytes(text13);
    private static final String text14 = "\n";
    private static final byte[] text14Bytes = getBytes(text14);
    private static final String text15 = "\n";
    private static final byte[] text15Bytes = getBytes(text15);
    private static final String text16 = "\n\n";
    private static final byte[] text16Bytes = getBytes(text16);
    private static final String text17 = "\n\n";
    private static final byte[] text17Bytes = getBytes(text17);
    private static final String text18 = "\n";
    private static final byte[] text18Bytes = getBytes(text18);
    private static final String text19 = "\n";
    private static final byte[] text19Bytes = getBytes(text19);
    private static final String text20 = "\n";
    private static final byte[] text20Bytes = getBytes(text20);
    private static final String text21 = "\n";
    private static final byte[] text21Bytes = getBytes(text21);
    private static final String text22 = "\n\n";
    private static final byte[] text22Bytes = getBytes(text22);
    private static final String text23 = "\n";
    private static final byte[] text23Bytes = getBytes(text23);
    private static final String text24 = "\n";
    private static final byte[] text24Bytes = getBytes(text24);
    /**
     * Ends inside the title cell, where _jspService prints the localized help intro message before
     * text26.
     */
    private static final String text25 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] text25Bytes = getBytes(text25);
    /**
     * Ends inside the form's action attribute, where the help search URL is printed; this search
     * table sits inside an HTML comment, so browsers do not display it.
     */
    private static final String text26 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] text26Bytes = getBytes(text26);
    /**
     * Closes the action attribute, the commented-out search table and the page header table.
     */
    private static final String text27 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] text27Bytes = getBytes(text27);
    private static final String text28 = "\n";
    private static final byte[] text28Bytes = getBytes(text28);
    private static final String text29 = "\n\n";
    private static final byte[] text29Bytes = getBytes(text29);
    private static final String text30 = "\n";
    private static final byte[] text30Bytes = getBytes(text30);
    /**
     * Static help body describing the three content-management components.
     */
    private static final String text31 = "\n\n\n<p>&nbsp;</p>\nThe Content Management module is where all the data (also known as content) stored in a catalog can be tailored to\nfit the needs of customers and marketplaces. Content Management is composed of the following 3 components:<br><br>\n<b>\u00b7 console </b><br>\nThe Catalog Console is the initial component the user sees when entering Content Management.  The console displays a list of all of the catalogs stored within Catalogix. The Console acts as the center of operations within Content Management in Catalogix.  Not only does it list all catalogs stored within Catalogix, but it can also be used to view and modify all aspects of the catalogs design, content and structure.<br><br>\n<b>\u00b7 content </b><br>\nContent provides the user with a list of tools to manage the data that is stored within catalogs in Catalogix.<br><br>\n<b>\u00b7 specs and mappings </b><br>\nThis component provides the user with a series of consoles that allow them to view, add and/or modify specifications, data maps and category tree maps.\n\n<br><br>";
    private static final byte[] text31Bytes = getBytes(text31);
    private static final String text32 = "\n";
    private static final byte[] text32Bytes = getBytes(text32);
    private static final String text33 = "\n";
    private static final byte[] text33Bytes = getBytes(text33);
    private static final String text34 = "\n";
    private static final byte[] text34Bytes = getBytes(text34);
    private static final String text35 = "\n";
    private static final byte[] text35Bytes = getBytes(text35);
    private static final String text36 = "\n";
    private static final byte[] text36Bytes = getBytes(text36);
    private static final String text37 = "\n";
    private static final byte[] text37Bytes = getBytes(text37);
    private static final String text38 = "\n";
    private static final byte[] text38Bytes = getBytes(text38);
    private static final String text39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] text39Bytes = getBytes(text39);
    private static final String text40 = "\n";
    private static final byte[] text40Bytes = getBytes(text40);
    private static final String text41 = "\n";
    private static final byte[] text41Bytes = getBytes(text41);
    private static final String text42 = "\n";
    private static final byte[] text42Bytes = getBytes(text42);
    private static final String text43 = "\n";
    private static final byte[] text43Bytes = getBytes(text43);
    private static final String text44 = "\n";
    private static final byte[] text44Bytes = getBytes(text44);
    private static final String text45 = "\n";
    private static final byte[] text45Bytes = getBytes(text45);
    private static final String text46 = "\n";
    private static final byte[] text46Bytes = getBytes(text46);
    private static final String text47 = "\n";
    private static final byte[] text47Bytes = getBytes(text47);
    private static final String text48 = "\n\n";
    private static final byte[] text48Bytes = getBytes(text48);
    private static final String text49 = "\n";
    private static final byte[] text49Bytes = getBytes(text49);
    private static final String text50 = "\n";
    private static final byte[] text50Bytes = getBytes(text50);
    private static final String text51 = "\n";
    private static final byte[] text51Bytes = getBytes(text51);
    private static final String text52 = "\n";
    private static final byte[] text52Bytes = getBytes(text52);

    /**
     * Returns true as soon as the container's StaleChecker (the servlet context, cast) reports any
     * of the five listed resources stale: the page itself and four included fragments. Each check
     * passes the resource path with a recorded timestamp.
     */
    public boolean _isStale() {
	weblogic.servlet.jsp.StaleChecker checker =
	    (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
	
	java.util.Map _staleM = null;
	long _lastM = 0l;
	
	if (checker.isResourceStale("/help/content/content_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	
	return false;
    }

    /**
     * Same five checks as _isStale, usable without an instance; the two lists have to be kept in
     * step when an include is added or removed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
	
	java.util.Map _staleM = null;
	long _lastM = 0l;
	
	if (checker.isResourceStale("/help/content/content_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	
	return false;
    }


    /**
     * Fast path hands the pre-encoded bytes, with the string, to the writer cast to ByteWriter, so
     * out must be that container writer. It is used only when every byte array was built and the
     * response charset matches the bytes. Otherwise the string is printed, so the writer encodes
     * it in the response charset.
     */
    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes)
	throws java.io.IOException
    {
	// The response encoding is read on every call, so a charset change part-way through the page
	// switches the following writes to the string path.
	if (_writesOK&& !hasEncodingChanged(response) ) {
	    ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
	    
	} else {
	    out.print(s);
	}
    }

    /**
     * Reports whether ISO-8859-1 bytes can no longer be sent as-is: "ISO-8859-1", "Cp1252",
     * "ISO8859_1" and "ASCII" give false, while "UTF-8", for example, gives true and the caller
     * prints strings instead.
     */
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
	String enc = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(enc) ||
	    "Cp1252".equals(enc) ||
	    "ISO8859_1".equals(enc) ||
	    "ASCII".equals(enc)) return false;
	// Also accepts whatever name bytesEnc holds, so this check follows that constant.
	if (bytesEnc.equals(enc)) return false;
	return true;
    }

    /**
     * On an unsupported charset this returns null and clears _writesOK, so writeText never takes
     * the byte path and the null arrays are never written.
     */
    private static byte[] getBytes(String s) {
	try {
	    return s.getBytes(bytesEnc);
	} catch (java.io.UnsupportedEncodingException ue) {
	    _writesOK = false;
	    return null;
	}
    }

    /**
     * The request path runs in this order: buffered output and session, cache headers and content
     * type, context setup, login check, access check and page body, then database and performance
     * cleanup, then an optional forward, then the closing text.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
			    javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException

    {
	javax.servlet.ServletConfig config = getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
	java.util.Map _staleM = null;

	Object page = this;
	javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	// Arguments request a session, an 8192-character buffer and autoflush; out.clear() before each
	// forward below works only while the earlier output is still held in this buffer.
	javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(
						      this, request, response,
						      null,
						      true,
						      8192,
						      true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Kept so the outer catch can pop any body writers back to this one before reporting the
	// exception.
	javax.servlet.jsp.JspWriter _originalOut = out;
	// Creates a session when none exists, so a context can always be stored in it.
	javax.servlet.http.HttpSession session = request.getSession(true);

	try {
	    writeText(response, out, text0, text0Bytes);
	    writeText(response, out, text1, text1Bytes);
	    writeText(response, out, text2, text2Bytes);
	    writeText(response, out, text3, text3Bytes);
	    writeText(response, out, text4, text4Bytes);
	    writeText(response, out, text5, text5Bytes);
	    writeText(response, out, text6, text6Bytes);
	    writeText(response, out, text7, text7Bytes);
	    writeText(response, out, text8, text8Bytes);
	    writeText(response, out, text9, text9Bytes);
	    writeText(response, out, text10, text10Bytes);
	    writeText(response, out, text11, text11Bytes);
	    writeText(response, out, text12, text12Bytes);
	    writeText(response, out, text13, text13Bytes);
	    writeText(response, out, text14, text14Bytes);
	    writeText(response, out, text15, text15Bytes);

	    // header
	    response.setHeader("Pragma", "no-cache");
	    // These headers are set after some text has been written; that still works only because
	    // the output has not yet been committed from the buffer.
	    response.setHeader("Expires", "-1");
	    response.setHeader("Cache-Control", "no-cache");

	    writeText(response, out, text16, text16Bytes);
	    writeText(response, out, text17, text17Bytes);

	    // Content type and charset come after the first writes; writeText checks the response
	    // encoding on each call, so later writes pick the byte or string path from the charset in
	    // effect then.
	    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE );

	    writeText(response, out, text18, text18Bytes);

	    // Initialize the Austin context.
	    com.ibm.ccd.common.context.AustinContext ctx = null;

	    // Double-checked creation: the second lookup inside the session lock stops two concurrent
	    // requests in one session from each storing a fresh context.
	    ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
	    if (ctx == null) {
		synchronized (session) {
		    ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
		    if (ctx == null) {
			ctx = new com.ibm.ccd.common.context.AustinContext();
			session.setAttribute("ctx", ctx);
		    }
		}
	    }

	    writeText(response, out, text19, text19Bytes);

	    /************************************************************************** 
	     * this is where we check for the appcenter that passes trigo_login    *
	     * if it's called from app, initialize all the required security info  *
	     **************************************************************************/
		HttpServletRequest req = (HttpServletRequest) new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest((HttpServletRequest)
		request);
		String trigoLogin = null ;
		// trigoLogin stays null unless checkString yields a value for the trigo_login parameter;
		// only then is the context filled from the wrapped request.
		trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);
		if(null != trigoLogin){
		    ctx.initializeContextFromRequest(req);
		}
	    
	    /********************************************************
	     *	check if the user is logged in still.		     *
	     *	if not forward to the login page.		     *
	     ******************************************************/
	    if(!ctx.getSecurityContext().isValid()){
		// Stays null unless this page is the secure-invoker page or trigo_login was given; then it
		// becomes the request URI plus "?" plus the query string, e.g.
		// "/help/content/content_help.jsp?trigo_login=x". Setting null replaces any earlier saved
		// target.
		String forwardURL = null ;

		if(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin){
		    forwardURL = req.getRequestURI() + "?" + req.getQueryString();
		} 
		    
		ctx.getGUIContext().setJSPForwardURL(forwardURL);

		writeText(response, out, text20, text20Bytes);

		// Discards the buffered page text so the login page starts with an empty body.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		
		// Returning here skips the try and finally below, so neither the thread registration nor
		// the database and performance cleanup runs on this path.
		return ;
	    }

	    try
		{
		    // Registration is paired with FuzaoThread.unregisterThread() at the end of the finally
		    // block below.
		    FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
		    ctx.getPerfLog().reset();
		    // Timing starts under "Page::" plus the page URL; the finally block ends it with the
		    // same label.
		    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

		    // True when the user lacks the view permission for this page, whose action id is the
		    // page id plus "__view"; the no-privilege and sign-out pages never count as failing.
		    boolean validate_page = 
			(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE    &&
			 subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT        &&	    
			 !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view") )
		    );

		    // The effective-company page is exempt from the permission check.
		    if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
			{
			    validate_page = false;
			}

		    // Examples of pages that don't require validation.
		    if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP || subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
			{
			    validate_page = false;
			}

		    // True when the page is flagged Austin-only and the current context is not Austin.
		    boolean validate_page_austin = 
			( ctx.getPageAustinOnlyFlag(subMenu) == true && !ctx.isAustin()	);
	
		    // indexOf(...) != 0 means the page id does not begin with "HELP_", so any page id
		    // starting with "HELP_" never marks the context invalid here; rendering continues in
		    // this method either way.
		    if( (validate_page || validate_page_austin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0 ){
			ctx.setValid(false);
		    }

		    ctx.getGUIContext().setCurrentSubMenu( subMenu );

		    ctx.getCompanyId();

		    writeText(response, out, text22, text22Bytes);
		    writeText(response, out, text23, text23Bytes);
		    writeText(response, out, text24, text24Bytes);
		    writeText(response, out, text25, text25Bytes);
		    // Localized intro text goes between text25 and text26, inside the title cell.
		    out.print( String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
		    writeText(response, out, text26, text26Bytes);
		    // Help search URL goes between text26 and text27, inside the form action.
		    out.print( String.valueOf(com.ibm.ccd.common.help.HelpTools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
		    writeText(response, out, text27, text27Bytes);
		    writeText(response, out, text28, text28Bytes);
		    writeText(response, out, text29, text29Bytes);
		    writeText(response, out, text30, text30Bytes);
		    writeText(response, out, text31, text31Bytes);
		    writeText(response, out, text32, text32Bytes);
		    writeText(response, out, text33, text33Bytes);
		    writeText(response, out, text34, text34Bytes);
		    writeText(response, out, text35, text35Bytes);
		    writeText(response, out, text36, text36Bytes);
		    writeText(response, out, text37, text37Bytes);
		    writeText(response, out, text38, text38Bytes);
		    writeText(response, out, text39, text39Bytes);
		    writeText(response, out, text40, text40Bytes);
		    writeText(response, out, text41, text41Bytes);
		    writeText(response, out, text42, text42Bytes);
		    writeText(response, out, text43, text43Bytes);
		    writeText(response, out, text44, text44Bytes);
		    writeText(response, out, text45, text45Bytes);
		    writeText(response, out, text46, text46Bytes);
		    writeText(response, out, text47, text47Bytes);
		    writeText(response, out, text48, text48Bytes);
		    writeText(response, out, text49, text49Bytes);
		}
	    catch( Throwable e )
		{
		    // redirect the top window to the static error page unless a stack trace is shown
		    String strLocalMessage = "<script language=\"JavaScript\">\ntop.document.location.href = \""
			+ com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
			+ "</script>\n";
		    // The default message is a script redirecting the top window to the static error page;
		    // it is replaced only under the condition checked below.
		    try
			{
			    // Only exceptions other than AustinException are logged here.
			    if (!(e instanceof AustinException))
				{
				    Logger.getLogger("jsp.footer").error("Not an AustinException",e);
				}

			    // A stack trace is shown only when the "exception_visible" setting equals "true"
			    // and the context is Austin; a missing setting defaults to "" and keeps the
			    // redirect.
			    if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) &&
				ctx.isAustin())
				{
				    java.io.CharArrayWriter stackTrace=new java.io.CharArrayWriter(1000);
				    java.io.PrintWriter printer = new java.io.PrintWriter(stackTrace);
				    (e).printStackTrace(printer);
				    
				    strLocalMessage = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, stackTrace.toString());
				    printer.close();
				}
			}
		    catch( Throwable e2 )
			{
			}
		    finally
			{
			    // Runs even if logging or building the error page throws, which the empty catch
			    // above swallows, so the client always gets a message.
			    out.println(strLocalMessage);
			}
		}
	    finally
		{
		    // Order: release database resources, stop the page timer, open a transaction, dump the
		    // performance log, then commit; a failure anywhere rolls back and is logged.
		    try
			{ 
			    ctx.getDBContext().cleanUp();

			    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
						
			    ctx.getDBContext().useTransaction();

			    ctx.getPerfLog().dump();

			    ctx.getDBContext().commit();
			}
		    catch( Throwable e1 )
			{
			    ctx.getDBContext().rollback();
			    ((Throwable)e1).printStackTrace();
			    Logger.getLogger("jsp.footer").error("Performance: rollback", e1);
			}
		    finally
			{
			    // Runs after both commit and rollback, so database resources are released either
			    // way.
			    ctx.getDBContext().cleanUp();
			}
		
		    // Undoes the registerJSP call above once the database work has finished.
		    FuzaoThread.unregisterThread();
		}

	    // forward the redirect values
	    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
		// Builds the query string for the forward: entries {a=1, b=2} give "?a=1&b=2", the first
		// prefixed with "?" and the rest with "&", in HashMap iteration order, which is not fixed.
		StringBuffer fwdParams = new StringBuffer ("");
		java.util.HashMap fwdParamValues = ctx.getGUIContext().getJSPForwardParams();
		if (null != fwdParamValues && fwdParamValues.size() > 0) {
		    // the first parameter starts with ?, the rest with &
		    int i = 0;
		    for (java.util.Iterator it = fwdParamValues.entrySet().iterator() ; it.hasNext();) {
			java.util.Map.Entry e = (java.util.Map.Entry)it.next();
			String key = (String)e.getKey();
			String value = (String)e.getValue();
			if (i == 0) {
			    fwdParams.append ("?" + key + "=" + value + "");
			} else {
			    fwdParams.append ("&" + key + "=" + value + "");
			}
			i++;
		    }
		}
		String fwdUrl = null ;
		fwdUrl = ctx.getGUIContext().getJSPForwardURL();
		// Re-reads the UTF-8 bytes as ISO8859-1 characters, one character per byte: "é", two bytes
		// in UTF-8, becomes two characters in the URL string.
		String encodedValues = new String(fwdParams.toString().getBytes("UTF-8"), "ISO8859-1");
		fwdUrl += encodedValues ;
		// Clears the stored URL so later requests in this session are not forwarded again.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Drops the rendered page from the buffer before forwarding, which only works if nothing
		// has been flushed yet.
		out.clear();
		pageContext.forward(fwdUrl);
	
		return ;
	    }

	    // Closing text is written only when no forward happened.
	    writeText(response, out, text50, text50Bytes);
	    writeText(response, out, text51, text51Bytes);
	    writeText(response, out, text52, text52Bytes);
	} catch( Throwable t ) {
	    
	    // Unwind any body content pushed onto the page context back to the
	    // original writer before handing the exception to the container.
	    while( (out != null) && (out != _originalOut) ) {
		
		// Pops nested body writers until the page's own writer is current again, so the exception
		// handler writes to the real response.
		out = pageContext.popBody();
		
	    }
	    
	    ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException( t );
	}
    }
}
