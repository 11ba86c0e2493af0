/*
 * Serves the Catalog Rollback help page. _jspService writes fixed HTML fragments through
 * writeText, which sends pre-encoded ISO8859_1 byte arrays while the response charset is Latin-1
 * compatible and otherwise prints the strings. Before the body it sets no-cache headers and the
 * content type, loads or creates the session's context, and forwards to the login page when that
 * context's security state is not valid. Afterwards a finally block cleans up the database
 * context, commits the performance log and unregisters the thread; a forward URL stored on the GUI
 * context can then redirect the request. _isStale and _staticIsStale ask a StaleChecker whether
 * the page source or any of its four include files is stale.
 */
package jsp_servlet._help._content;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Apart from the per-request locals in _jspService, the only state is static; the byte arrays and
 * encodedBytesOk are written only while the class initializes, because getBytes is called only
 * from field initializers.
 */
public final class __Rollback extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/content/Rollback.jsp#1 $";
  static final String cvsTagName = "$Name$";
  // Resource id of this help page
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_ROLLBACK;
  /**
   * Checks the page and then each include in turn, returning true at the first one the checker
   * reports as stale. The servlet context is cast to StaleChecker, so a context that does not
   * implement it throws ClassCastException here.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object compileInfo = null;
    long sourceLastModifiedTime = 0;
    if (sc.isResourceStale("/help/content/Rollback.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Runs the same five checks as _isStale against a checker passed in, so no instance is needed;
   * both lists have to change together when an include is added or removed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    Object compileInfo = null;
    long sourceLastModifiedTime = 0;
    if (sc.isResourceStale("/help/content/Rollback.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Cleared by getBytes when the ISO8859_1 charset is unsupported; the byte arrays are then null,
   * and writeText takes the printing path for every fragment.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset of every textNBytes array; hasEncodingChanged accepts only Latin-1-compatible response
   * charsets so that these bytes match what the client is told to expect.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each textN string is paired with textNBytes, built once. _jspService passes a literal copy of
   * the string rather than the field, so the literal and the array must stay identical or the byte
   * path and the print path would send different text.
   */
  private static final String text0 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n";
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

  private static final String text7 = "\n\n";
  private static final byte[] text7Bytes = getBytes(text7);

  private static final String text8 = "\n";
  private static final byte[] text8Bytes = getBytes(text8);

  private static final String text9 = "\n\n";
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

  private static final String text16 = "\n";
  private static final byte[] text16Bytes = getBytes(text16);

  private static final String text17 = "\n";
  private static final byte[] text17Bytes = getBytes(text17);

  private static final String text18 = "\n";
  private static final byte[] text18Bytes = getBytes(text18);

  private static final String text19 = "\n\n";
  private static final byte[] text19Bytes = getBytes(text19);

  private static final String text20 = "\n\n";
  private static final byte[] text20Bytes = getBytes(text20);

  private static final String text21 = "\n";
  private static final byte[] text21Bytes = getBytes(text21);

  private static final String text22 = "\n";
  private static final byte[] text22Bytes = getBytes(text22);

  private static final String text23 = "\n";
  private static final byte[] text23Bytes = getBytes(text23);

  private static final String text24 = "\n";
  private static final byte[] text24Bytes = getBytes(text24);

  private static final String text25 = "\n\n";
  private static final byte[] text25Bytes = getBytes(text25);

  private static final String text26 = "\n";
  private static final byte[] text26Bytes = getBytes(text26);

  private static final String text27 = "\n";
  private static final byte[] text27Bytes = getBytes(text27);

  /**
   * Opens the help header with a client-side search script and a title cell; the localized help
   * intro message is printed between this fragment and the next.
   */
  private static final String text28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] text28Bytes = getBytes(text28);

  /**
   * Ends inside the search form's action attribute so that the help search URL printed next
   * completes it; the whole search table sits inside an HTML comment and does not render.
   */
  private static final String text29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] text29Bytes = getBytes(text29);

  /**
   * Closes the action attribute, the commented-out search table and the header table.
   */
  private static final String text30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] text30Bytes = getBytes(text30);

  /**
   * Body of the help page: the rollback explanation and its screenshot.
   */
  private static final String text31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Catalog Rollback</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nThe Catalog Rollback function allows a catalog to be reverted to an previous version. Catalog Rollback\nwithin ExampleProduct will perform the following functions in rolling your catalog back:\n<ul>\n  <li>Reverts back all item attributes and item category assignments.</li>\n  <li>WILL NOT revert to previous versions of the catalog specification or of the category tree(s) associated with the catalog.</li>\n</ul>\nAccording to the screen shot below, the user needs to only select the catalog and the version to rollback to.\nChoosing the version restores the catalog to that point in time.\n<br>\n<br>\nFor example:\n<ul>\n  <li>Choosing \"First Version\" will restore the catalog to an empty initial state.</li>\n  <li>Choosing \"Catalog upload to database from file\" will restore the catalog to the state immediately after an aggregation.</li>\n  <li>Choosing \"Manual changes on catalog on ...\" will restore the catalog to the state immediately after that time period.</li>\n</ul>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\t\t<img src='../images/content/rollback.gif' width=\"465\" height=\"199\">\t\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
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
   * The fast path casts out to ByteWriter and hands over both the bytes and the string, skipping
   * per-request encoding; the fallback prints the string and lets the writer encode it with the
   * response charset.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte b[]) throws java.io.IOException {
    if (encodedBytesOk && (!hasEncodingChanged(response))) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(b, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for any other name,
   * including null. Example: a UTF-8 response gives true, so writeText prints the string rather
   * than sending Latin-1 bytes.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String enc = response.getCharacterEncoding();

    if (!("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc)  || "ASCII".equals(enc))) {
      if ("ISO8859_1".equals(enc)) {
        return false;
      }else {
        return true;
      }
    }
    return false;
  }

  /**
   * On UnsupportedEncodingException it returns null and clears encodedBytesOk, so writeText never
   * reaches the null arrays.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /** HttpJspPage interface */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException{

    JspFactory factory = JspFactory.getDefaultFactory();
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out;
    // No error page, session enabled, an 8192-byte buffer and auto-flush. The buffer lets headers
    // be set after output has started and lets out.clear() drop page output before a forward, but
    // only while less than 8192 bytes have been written.
    PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    // Keeps the top-level writer so that the outer catch can pop any nested body writers back to
    // it.
    JspWriter _jspx_out = out;
	  // Creates a session when none exists, because the shared context is stored on it.
	  HttpSession session = request.getSession(true);

    try {

  	  // Fragments written before the content type is set are checked by hasEncodingChanged against
  	  // the response's default charset.
  	  writeText(response, out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n", text0Bytes);
  	  writeText(response, out, "\n", text1Bytes);

  	  writeText(response, out, "\n", text2Bytes);
  	  writeText(response, out, "\n", text3Bytes);
  	  writeText(response, out, "\n", text4Bytes);
  	  writeText(response, out, "\n", text5Bytes);
  	  writeText(response, out, "\n\n", text6Bytes);
  	  writeText(response, out, "\n\n", text7Bytes);
  	  writeText(response, out, "\n", text8Bytes);
  	  writeText(response, out, "\n\n", text9Bytes);
  	  writeText(response, out, "\n", text10Bytes);
  	  writeText(response, out, "\n", text11Bytes);
  	  writeText(response, out, "\n", text12Bytes);
  	  writeText(response, out, "\n", text13Bytes);
  	  writeText(response, out, "\n", text14Bytes);
  	  writeText(response, out, "\n", text15Bytes);
  	  writeText(response, out, "\n", text16Bytes);
  	  writeText(response, out, "\n", text17Bytes);
  	  writeText(response, out, "\n", text18Bytes);
  	  // Set after output has started; this works only because that output is still buffered and
  	  // the response is not yet committed.
  	  response.setHeader ("Pragma", "no-cache");
  	  response.setHeader ("Expires", "-1");
  	  response.setHeader ("Cache-Control", "no-cache");
  	  writeText(response, out, "\n\n", text19Bytes);
  	  writeText(response, out, "\n\n", text20Bytes);
  	  // From here on, hasEncodingChanged compares against this configured charset, so it decides
  	  // whether the later fragments go out as bytes or as strings.
  	  response.setContentType(new StringBuffer().append("text/html; charset=").append(com.ibm.ccd.common.util.Const.CHARSET_VALUE).toString());
  	  writeText(response, out, "\n", text21Bytes);
  	 String utilBeanName=null;
  	  com.ibm.ccd.common.context.AustinContext ctx = null;

	// Reads without a lock first and locks the session only when the context is missing, rereading
	// under the lock so that two requests synchronizing on the same session object cannot each
	// store a new context.
	ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
	if(ctx == null)
	{
	  	synchronized(session)
		{
			ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
			if(ctx == null)
			{
               ctx = new com.ibm.ccd.common.context.AustinContext();
               session.setAttribute("ctx",ctx);
			}
	     }
	}
  	  writeText(response, out, "\n", text22Bytes);
  	com.ibm.ccd.common.appsvr.current.context.FuzaoRequest fr = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
	// When checkString yields a non-null value for trigo_login, the context is initialized from
	// this request before its security state is checked.
	String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(fr.getParameter("trigo_login"), null);
	if(null != trigo_login)
		ctx.initializeContextFromRequest(fr);
	// An invalid context ends the request here. The return is outside the inner try, so the
	// database cleanup, performance logging and thread unregistration in its finally do not run on
	// this path.
	if(!ctx.getSecurityContext().isValid()) {
		String refer_url = null;
		if(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
			// Example: request URI /help/content/Rollback.jsp with query a=1 yields
			// /help/content/Rollback.jsp?a=1.
			refer_url = fr.getRequestURI() + "?" + fr.getQueryString();
		}
		// A null refer_url, chosen for every other page when trigo_login is absent, replaces any
		// forward URL stored earlier.
		ctx.getGUIContext().setJSPForwardURL(refer_url);
  	  writeText(response, out, "\n", text23Bytes);
  	  // Discards the buffered fragments so that only the login page's output reaches the client.
  	  out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN))); // invalid user

		return;
	}
	try {
		// Look up the URL of the given submenu item and pass that on to the FuzaoThread
		com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
		// The begin label must match the one passed to end in the finally block, so both are built
		// from getPageURL(subMenu).
		ctx.getPerfLog().reset();
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
		// The access test builds the action key by appending __view to the page id.
		boolean pgWriteFlag = false;

		// Set when the authenticated user has no view access to the page
		//
		if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE
			&& subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
			&& !ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
		    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER
		    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
		    && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
			pgWriteFlag=true;

		// True only when the page is flagged Austin-only and the context reports isAustin() false.
		// Combined with pgWriteFlag below: a page id such as HELP_X gives indexOf 0, so
		// setValid(false) is skipped.
		boolean austinOnlyFlag = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

		//
		// Page access is denied without view access or for an Austin-only page, except on help pages
		//
		if((pgWriteFlag || austinOnlyFlag)
			&& ctx.getPageId(subMenu).indexOf("HELP_") != 0)
			ctx.setValid(false);

		// Records this page as the current submenu on the GUI context.
		ctx.getGUIContext().setCurrentSubMenu(subMenu);
		ctx.getCompanyId();
  	  writeText(response, out, "\n\n", text25Bytes);
  	  writeText(response, out, "\n", text26Bytes);
  	  writeText(response, out, "\n", text27Bytes);
  	  writeText(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n	if (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n				        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", text28Bytes);
  	  // Printed directly rather than through writeText, so this text is always encoded by the
  	  // writer with the response charset.
  	  out.print( ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString() );
  	  writeText(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", text29Bytes);
  	  // Completes the action attribute left open by the previous fragment.
  	  out.print( com.ibm.ccd.common.help.HelpTools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH) );
  	  writeText(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n				            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", text30Bytes);
  	  writeText(response, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Catalog Rollback</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nThe Catalog Rollback function allows a catalog to be reverted to an previous version. Catalog Rollback\nwithin ExampleProduct will perform the following functions in rolling your catalog back:\n<ul>\n  <li>Reverts back all item attributes and item category assignments.</li>\n  <li>WILL NOT revert to previous versions of the catalog specification or of the category tree(s) associated with the catalog.</li>\n</ul>\nAccording to the screen shot below, the user needs to only select the catalog and the version to rollback to.\nChoosing the version restores the catalog to that point in time.\n<br>\n<br>\nFor example:\n<ul>\n  <li>Choosing \"First Version\" will restore the catalog to an empty initial state.</li>\n  <li>Choosing \"Catalog upload to database from file\" will restore the catalog to the state immediately after an aggregation.</li>\n  <li>Choosing \"Manual changes on catalog on ...\" will restore the catalog to the state immediately after that time period.</li>\n</ul>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\t\t<img src='../images/content/rollback.gif' width=\"465\" height=\"199\">\t\n      </p>\n    </td>\n  </tr>\n</table>\n\n", text31Bytes);
  	  writeText(response, out, "\n", text32Bytes);
  	  writeText(response, out, "\n", text33Bytes);
  	  writeText(response, out, "\n", text34Bytes);
  	  writeText(response, out, "\n", text35Bytes);
  	  writeText(response, out, "\n", text36Bytes);
  	  writeText(response, out, "\n", text37Bytes);
  	  writeText(response, out, "\n", text38Bytes);
  	  writeText(response, out, "\n\n\n\n            <p>&nbsp;</p>\n", text39Bytes);
  	  writeText(response, out, "\n", text40Bytes);
  	  writeText(response, out, "\n", text41Bytes);
  	  writeText(response, out, "\n", text42Bytes);
  	  writeText(response, out, "\n", text43Bytes);
  	  writeText(response, out, "\n", text44Bytes);
  	  writeText(response, out, "\n", text45Bytes);
  	  writeText(response, out, "\n", text46Bytes);
  	  writeText(response, out, "\n", text47Bytes);
  	  writeText(response, out, "\n\n", text48Bytes);
  	  writeText(response, out, "\n", text49Bytes);
	} catch(Throwable t) {
		// Built before the inner try, so the redirect script to the static error page is written
		// even if logging or stack-trace rendering throws.
		String errorMsg = "<script language=\"JavaScript\">\n" +
		  "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
		  "</script>\n";
		 try {
			// Logs the throwable only when it is not an AustinException.
			if(!(t instanceof com.ibm.ccd.common.error.AustinException))
				com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", t);

			// Show the stack trace in the page when exceptions are configured as visible
			if("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
					// Stack-trace text replaces the redirect script only when the
					// exception_visible setting is exactly "true" and ctx.isAustin() holds; the
					// writer starts at 1000 chars and grows as needed.
					CharArrayWriter cw = new CharArrayWriter(1000);
					PrintWriter pw = new PrintWriter(cw);
					t.printStackTrace(pw);
					errorMsg = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, cw.toString());
					pw.close();
			}
		  } catch(Throwable tt) {
		    // Ignored; the error script is still written below
		  } finally {
			// Writes whichever errorMsg is current: the redirect script or the rendered stack
			// trace.
			out.println(errorMsg);
		  }
	} finally {
		// The page's database work is cleaned up first; the performance log is then timed, dumped
		// and committed in a transaction of its own. On failure that transaction is rolled back,
		// and cleanUp runs again in every case.
		try {
			ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch(Throwable t) {
			// Roll back the performance log transaction on error
			ctx.getDBContext().rollback();
			t.printStackTrace();
			com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
		} finally {
			ctx.getDBContext().cleanUp();
		}
		// Pairs with registerJSP and runs whether the page body finished or threw, unless the
		// cleanup handlers above throw.
		com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
	}

// A forward URL on the GUI context, whether stored by the page body or on an earlier request,
// sends the request elsewhere after rendering.
if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
     String targetUrl = "";
     StringBuffer keyPairs = new StringBuffer("");

     HashMap params = ctx.getGUIContext().getJSPForwardParams();
     if(null != params && params.size() > 0) {
     int i=0;
     Iterator iter = params.entrySet().iterator();
     // The first entry is prefixed with ? and the rest with &. Example: a=1 then b=2 gives
     // ?a=1&b=2, although HashMap iteration order decides which comes first.
     while (iter.hasNext()) {
       Map.Entry mEntry = (Map.Entry) iter.next();
       String key = (String) mEntry.getKey();
       String val = (String) mEntry.getValue();
       if(i == 0)
         keyPairs.append("?" + key + "=" + val + "");
       else
         keyPairs.append("&" + key + "=" + val + "");
       i++;
     }
  }
  // The query string's UTF-8 bytes are reread as ISO8859-1, so each non-ASCII character becomes
  // one char per byte; for example, é becomes the two chars Ã©.
  targetUrl = ctx.getGUIContext().getJSPForwardURL() + new String(keyPairs.toString().getBytes("UTF-8"),"ISO8859-1");
  // Cleared before forwarding so that the next request on this session does not forward again.
  ctx.getGUIContext().setJSPForwardURL(null);
  // Drops the page output already buffered so that only the target's output is sent.
  out.clear();
  pageContext.forward(targetUrl);
  return;
}

  	  // Trailing fragments, written only when no forward took place.
  	  writeText(response, out, "\n", text50Bytes);
  	  writeText(response, out, "\n", text51Bytes);
  	  writeText(response, out, "\n", text52Bytes);
    }catch (Throwable e) {
      // Pops nested body writers back to the top-level one before passing the throwable on; the
      // cast requires the context to be WebLogic's PageContextImpl.
      while((out != null) && (out != _jspx_out)) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
