/*
 * Serves a fixed help page about data feed types, with a login check and per-request bookkeeping
 * around it. _jspService creates or reuses a per-session context and sends users with an invalid
 * security context to the login page. For everyone else it brackets the page body with a
 * performance log, database cleanup and commit, and honours any forward URL the context has
 * recorded. Markup is written as prebuilt fragments through writeText, which uses bytes that
 * getBytes encoded at class load and falls back to printing the string when the response charset
 * differs. _isStale and _staticIsStale report whether the page or any of the four resources it
 * includes has changed.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Holds only static state, so every request through this servlet shares the fragment arrays and
 * the encodedBytesOk flag.
 */
public final class __feed_type_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page key passed to ctx for the page URL, the page id and the current submenu; the privilege
     * checks below compare it against several ResourceList constants.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_FEED_TYPE;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/feed_type_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name:  $";
																														
    /**
     * Checks the page first and then each of its four includes, in that order, and returns true at
     * the first stale one without checking the rest.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        long lastModified;
        // Each check passes the resource path together with a fixed stamp and server settings, and
        // the container compares them with the resource as deployed.
        if (checker.isResourceStale("/help/aggregation/feed_type_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same five checks as _isStale, but against a checker passed in by the caller rather
     * than the servlet context, so it can run without an instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        long lastModified;
        if (checker.isResourceStale("/help/aggregation/feed_type_aggregation_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Declared before the chunk fields so that it is already true when their initializers call
     * getBytes; a failure in getBytes sets it to false for the life of the class.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Writes one fragment: the prebuilt bytes go straight to the ByteWriter only while they were
     * built without failure and the response charset still matches the one they were encoded with;
     * otherwise the string is printed and the writer encodes it.
     */
    private static void writeText(ServletResponse response, JspWriter out, String s, byte[] b)
        throws IOException {
        // A null byte array is never written, because getBytes returns null only after it has
        // cleared encodedBytesOk, and that makes this test fail.
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter)out).write(b, s);
        } else {
            out.print(s);
        }
    }

    /**
     * Returns false for four charset names whose bytes match ISO8859_1 for the characters in these
     * fragments, and true for any other name; for example a response set to UTF-8 returns true, so
     * the fragment goes through out.print.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding) ||
            "Cp1252".equals(currentEncoding) ||
            "ISO8859_1".equals(currentEncoding) ||
            "ASCII".equals(currentEncoding))
            {
                return false;
            } else if ("ISO8859_1".equals(currentEncoding))
                {
                    return false;
                } else
                    {
                        return true;
                    }
    }

    /**
     * Encodes a fragment once at class load; if the encoding is unsupported it clears the shared
     * flag, so writeText prints strings from then on.
     */
    private static byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each chunkN string is a fixed piece of the page markup, and chunkNBytes holds the same text
     * already encoded, so that writeText can send it without encoding it on every request.
     */
    private static final String chunk0 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n\n";
    private static final byte[] chunk0Bytes = getBytes(chunk0);
    private static final String chunk1 = "\n";
    private static final byte[] chunk1Bytes = getBytes(chunk1);
    private static final String chunk2 = "\n";
    private static final byte[] chunk2Bytes = getBytes(chunk2);
    private static final String chunk3 = "\n";
    private static final byte[] chunk3Bytes = getBytes(chunk3);
    private static final String chunk4 = "\n";
    private static final byte[] chunk4Bytes = getBytes(chunk4);
    private static final String chunk5 = "\n";
    private static final byte[] chunk5Bytes = getBytes(chunk5);
    private static final String chunk6 = "\n";
    private static final byte[] chunk6Bytes = getBytes(chunk6);
    private static final String chunk7 = "\n\n";
    private static final byte[] chunk7Bytes = getBytes(chunk7);
    private static final String chunk8 = "\n";
    private static final byte[] chunk8Bytes = getBytes(chunk8);
    private static final String chunk9 = "\n\n\n";
    private static final byte[] chunk9Bytes = getBytes(chunk9);
    private static final String chunk10 = "\n";
    private static final byte[] chunk10Bytes = getBytes(chunk10);
    private static final String chunk11 = "\n";
    private static final byte[] chunk11Bytes = getBytes(chunk11);
    private static final String chunk12 = "\n";
    private static final byte[] chunk12Bytes = getBytes(chunk12);
    private static final String chunk13 = "\n";
    private static final byte[] chunk13Bytes = getBytes(chunk13);
    private static final String chunk14 = "\n";
    private static final byte[] chunk14Bytes = getBytes(chunk14);
    private static final String chunk15 = "\n";
    private static final byte[] chunk15Bytes = getBytes(chunk15);
    private static final String chunk16 = "\n";
    private static final byte[] chunk16Bytes = getBytes(chunk16);
    private static final String chunk17 = "\n";
    private static final byte[] chunk17Bytes = getBytes(chunk17);
    private static final String chunk18 = "\n";
    private static final byte[] chunk18Bytes = getBytes(chunk18);
    private static final String chunk19 = "\n\n";
    private static final byte[] chunk19Bytes = getBytes(chunk19);
    private static final String chunk20 = "\n\n";
    private static final byte[] chunk20Bytes = getBytes(chunk20);
    private static final String chunk21 = "\n";
    private static final byte[] chunk21Bytes = getBytes(chunk21);
    private static final String chunk22 = "\n";
    private static final byte[] chunk22Bytes = getBytes(chunk22);
    private static final String chunk23 = "\n";
    private static final byte[] chunk23Bytes = getBytes(chunk23);
    private static final String chunk24 = "\n";
    private static final byte[] chunk24Bytes = getBytes(chunk24);
    private static final String chunk25 = "\n\n";
    private static final byte[] chunk25Bytes = getBytes(chunk25);
    private static final String chunk26 = "\n";
    private static final byte[] chunk26Bytes = getBytes(chunk26);
    private static final String chunk27 = "\n";
    private static final byte[] chunk27Bytes = getBytes(chunk27);
    /**
     * Carries a search script that upper-cases the keyword and submits search_form, then opens the
     * title table; the bold cell it leaves open is filled by the message printed after it.
     */
    private static final String chunk28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] chunk28Bytes = getBytes(chunk28);
    /**
     * Ends the title cell and opens an HTML comment holding the search form, whose action
     * attribute is filled by the help search URL printed right after this fragment.
     */
    private static final String chunk29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] chunk29Bytes = getBytes(chunk29);
    /**
     * Closes the form markup and the HTML comment, so the browser does not display the search
     * form.
     */
    private static final String chunk30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] chunk30Bytes = getBytes(chunk30);
    /**
     * The help text itself: a list of the feed types followed by one row describing each.
     */
    private static final String chunk31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is a data feed type?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nFeeds can be of the following types:\n<ul>\n  <li>Item feed\n  <li>Item to category map feed\n  <li>Category tree feed\n  <li>Image\n</ul>\n      </p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<b>Item feed</b><br>\nContains the essential descriptive information that describes each catalog item to be found within the product catalog.\n      </p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<b>Item to category map feed</b><br>\nMaps items that already exist in a catalog to a category tree that will be uploaded as part of the incoming data.\nCan also be used to upload a file that contains new items and the appropriate categorization information directly\ninto a new catalog. Any new category will be added \"on-the-fly\" and the category tree will be updated.\n      </p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<b>Category tree feed</b><br>\nIncludes a category hierarchy that is designed to organize all of the items within the catalog for easy browsing.\n      </p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<b>Binary Feed</b><br>\nFeed of binary files for each item in a catalog.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] chunk31Bytes = getBytes(chunk31);
    private static final String chunk32 = "\n";
    private static final byte[] chunk32Bytes = getBytes(chunk32);
    private static final String chunk33 = "\n";
    private static final byte[] chunk33Bytes = getBytes(chunk33);
    private static final String chunk34 = "\n";
    private static final byte[] chunk34Bytes = getBytes(chunk34);
    private static final String chunk35 = "\n";
    private static final byte[] chunk35Bytes = getBytes(chunk35);
    private static final String chunk36 = "\n";
    private static final byte[] chunk36Bytes = getBytes(chunk36);
    private static final String chunk37 = "\n";
    private static final byte[] chunk37Bytes = getBytes(chunk37);
    private static final String chunk38 = "\n";
    private static final byte[] chunk38Bytes = getBytes(chunk38);
    private static final String chunk39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] chunk39Bytes = getBytes(chunk39);
    private static final String chunk40 = "\n";
    private static final byte[] chunk40Bytes = getBytes(chunk40);
    private static final String chunk41 = "\n";
    private static final byte[] chunk41Bytes = getBytes(chunk41);
    private static final String chunk42 = "\n";
    private static final byte[] chunk42Bytes = getBytes(chunk42);
    private static final String chunk43 = "\n";
    private static final byte[] chunk43Bytes = getBytes(chunk43);
    private static final String chunk44 = "\n";
    private static final byte[] chunk44Bytes = getBytes(chunk44);
    private static final String chunk45 = "\n";
    private static final byte[] chunk45Bytes = getBytes(chunk45);
    private static final String chunk46 = "\n";
    private static final byte[] chunk46Bytes = getBytes(chunk46);
    private static final String chunk47 = "\n";
    private static final byte[] chunk47Bytes = getBytes(chunk47);
    private static final String chunk48 = "\n\n";
    private static final byte[] chunk48Bytes = getBytes(chunk48);
    private static final String chunk49 = "\n";
    private static final byte[] chunk49Bytes = getBytes(chunk49);
    private static final String chunk50 = "\n";
    private static final byte[] chunk50Bytes = getBytes(chunk50);
    private static final String chunk51 = "\n";
    private static final byte[] chunk51Bytes = getBytes(chunk51);
    private static final String chunk52 = "\n";
    private static final byte[] chunk52Bytes = getBytes(chunk52);

    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws java.io.IOException, ServletException {
		getServletConfig().getServletContext();
        Object page = this;
        PageContext pageContext = 
        JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
            JspWriter out = pageContext.getOut();
            JspWriter _originalOut = out;
            // Passing true creates a session when none exists, so the ctx lookup below always has
            // a session to read.
            HttpSession session = request.getSession(true);
        try {
	        
			writeText(response, out, chunk0, chunk0Bytes);
			writeText(response, out, chunk1, chunk1Bytes);
			writeText(response, out, chunk2, chunk2Bytes);
			writeText(response, out, chunk3, chunk3Bytes);
			writeText(response, out, chunk4, chunk4Bytes);
			writeText(response, out, chunk5, chunk5Bytes);
			writeText(response, out, chunk6, chunk6Bytes);
			writeText(response, out, chunk7, chunk7Bytes);
			writeText(response, out, chunk8, chunk8Bytes);
			writeText(response, out, chunk9, chunk9Bytes);
			writeText(response, out, chunk10, chunk10Bytes);
			writeText(response, out, chunk11, chunk11Bytes);
			writeText(response, out, chunk12, chunk12Bytes);
			writeText(response, out, chunk13, chunk13Bytes);
			writeText(response, out, chunk14, chunk14Bytes);
			writeText(response, out, chunk15, chunk15Bytes);
			writeText(response, out, chunk16, chunk16Bytes);
			writeText(response, out, chunk17, chunk17Bytes);
			writeText(response, out, chunk18, chunk18Bytes);
																																											
																																											// These headers take effect only while the response
																																											// is uncommitted, which holds here because the
																																											// fragments written so far are far smaller than the
																																											// buffer.
																																											response.setHeader("Pragma", "no-cache");
																																											response.setHeader("Expires", "-1");
																																											response.setHeader("Cache-Control", "no-cache");
																																										
			writeText(response, out, chunk19, chunk19Bytes);
			writeText(response, out, chunk20, chunk20Bytes);
			
																													// Changes the response charset, so from here on
																													// hasEncodingChanged tests Const.CHARSET_VALUE
																													// instead of the container default, and that decides
																													// which path writeText takes for the later
																													// fragments.
																													response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			
			writeText(response, out, chunk21, chunk21Bytes);
			
								AustinContext ctx = null;

								// The context is cached in the session under the key ctx, so every
								// request in the same session shares one instance.
								ctx = (AustinContext) session.getAttribute("ctx");

								if (ctx == null) {
									// cache miss
									synchronized (session) {
									// Another thread could have already put it in
									// the session
									// while we were waiting for the lock
									ctx = (AustinContext) session.getAttribute("ctx");

									// Checked again under the session lock because another request
									// in the same session may have stored a context while this one
									// waited; without the second check two contexts could be
									// created and one would overwrite the other.
									if (ctx == null) {
										ctx = new AustinContext();
										session.setAttribute("ctx", ctx);
									}
									}
								}
					
			writeText(response, out, chunk22, chunk22Bytes);
			
																											Integer returnPageId = null;

																											//Fetching local reference of fuzaoRequest
																											FuzaoRequest fuzaoRequest = null;
																											fuzaoRequest = new FuzaoRequest(request);
																											// The login parameter is passed through
																											// StringUtils.checkString with null as its second
																											// argument, and the null test below assumes that an
																											// absent parameter comes back as null.
																											String sTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);
																											
																											if (null != sTrigoLogin) {
																											// A request that carries login data reinitializes
																											// the shared context from its parameters before the
																											// security check below, so a login request can make
																											// the context valid on this same call.
																											ctx.initializeContextFromRequest(fuzaoRequest);
																											}
																											// Invalid sessions never reach the page body; they
																											// are sent to the login page, and a return URL is
																											// remembered only when subMenu equals the
																											// secure-invoker page id or the request carried
																											// login data, otherwise null is stored.
																											if (!ctx.getSecurityContext().isValid()) {
																												String forwardURL = null;
																												returnPageId = ResourceList.PAGE_OBJ_SECURE_INVOKER;

																												if (returnPageId == subMenu || null!=sTrigoLogin)
																													
																													forwardURL =  fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
																												
																												// Stores the return URL, or clears it, on the shared
																												// GUI context so that the login flow can read it
																												// after the forward.
																												ctx.getGUIContext().setJSPForwardURL(forwardURL);							
																											
			writeText(response, out, chunk23, chunk23Bytes);
			
											// Discards everything buffered so far, including the
											// fragment just written, so that only the login page
											// reaches the client; this works only because the
											// response has not yet been committed.
											out.clear();
											pageContext.forward(
										    weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
					
						// Leaves before the thread registration and the database finally block
						// below, so none of that work runs for requests sent to login.
						return;
					
				}
				   try{  
					// Registers this thread under the page URL; the finally block further down
					// always unregisters it, whether the body succeeds or throws.
					com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
				    ctx.getPerfLog().reset();													  
				    // Resets the performance log and opens a timing span for this page; the
				    // finally block closes it with the same label before dumping the log.
				    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));	

																		// The conditional operator binds more loosely than
																		// ||, so the whole chain is its test: viewPrivilege
																		// ends up true only when none of the listed
																		// conditions hold, and false as soon as any one of
																		// them is true.
																		boolean viewPrivilege = false,
																		austinOnly = false;

																		//Checking for the user's privilege to view/perform actions on
																		//the page requested
																		viewPrivilege = (
																		(ResourceList.PAGE_OBJ_NO_PRIVILEGE==subMenu)
																		|| (ResourceList.PAGE_OBJ_SIGN_OUT==subMenu)
																		|| ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))
																		|| (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
																		|| (subMenu == ResourceList.PAGE_OBJ_RENDERER)
																		|| (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
																		|| (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ?
																		false:true
																		);

						// austinOnly is set when the page is flagged as limited to Austin users
						// and the current user is not one.
						if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
						austinOnly = true;
					}

						// help pages stay reachable without the view privilege
						if ((viewPrivilege || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
							ctx.setValid(false);
						}

							//Setting the current page in ctx
							ctx.getGUIContext().setCurrentSubMenu(subMenu);
						
							ctx.getCompanyId();
						
			writeText(response, out, chunk25, chunk25Bytes);
			writeText(response, out, chunk26, chunk26Bytes);
			writeText(response, out, chunk27, chunk27Bytes);
			writeText(response, out, chunk28, chunk28Bytes);
			// Fills the bold title cell opened by chunk28 with the localized help introduction
			// message.
			out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
			writeText(response, out, chunk29, chunk29Bytes);
			out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
			writeText(response, out, chunk30, chunk30Bytes);
			writeText(response, out, chunk31, chunk31Bytes);
			writeText(response, out, chunk32, chunk32Bytes);
			writeText(response, out, chunk33, chunk33Bytes);
			writeText(response, out, chunk34, chunk34Bytes);
			writeText(response, out, chunk35, chunk35Bytes);
			writeText(response, out, chunk36, chunk36Bytes);
			writeText(response, out, chunk37, chunk37Bytes);
			writeText(response, out, chunk38, chunk38Bytes);
			writeText(response, out, chunk39, chunk39Bytes);
			writeText(response, out, chunk40, chunk40Bytes);
			writeText(response, out, chunk41, chunk41Bytes);
			writeText(response, out, chunk42, chunk42Bytes);
			writeText(response, out, chunk43, chunk43Bytes);
			writeText(response, out, chunk44, chunk44Bytes);
			writeText(response, out, chunk45, chunk45Bytes);
			writeText(response, out, chunk46, chunk46Bytes);
			writeText(response, out, chunk47, chunk47Bytes);
			writeText(response, out, chunk48, chunk48Bytes);
			writeText(response, out, chunk49, chunk49Bytes);
							} catch (Throwable e)
							{

								// Default error output is a script that sends the top-level window
								// to the static error page; for an Austin user it is replaced
								// below by the full stack trace when the configuration value
								// exception_visible is exactly "true".
								String custError =
									"<script language=\"JavaScript\">\n"
									+"top.document.location.href = "+"\"" +
									Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+
									"\"\n"
									+"</script>\n";
								// Any failure while logging or building the detailed error is
								// swallowed, so the finally block still prints whichever error
								// markup was set.
								try {

									// Only exceptions that are not AustinException are logged
									// here, under the jsp.footer logger.
									if (!(e instanceof AustinException)) {

										Logger logger = Logger.getLogger("jsp.footer");
										logger.error("Not an AustinException", e);
									}

									String webConfig = Configuration.getValue("exception_visible","");

									if("true".equals(webConfig) && ctx.isAustin())
									{
									// Prints the stack trace into an in-memory buffer, so its text
									// can be handed to UtilBean.showError.
									CharArrayWriter buff = new CharArrayWriter(1000);
									PrintWriter pw = new PrintWriter(buff);
									e.printStackTrace(pw);
									custError = UtilBean.showError(ctx, buff.toString());
									pw.close();
									}
								}
								catch (Throwable e1)
								{
								}
								finally
								{
									// always emit the error markup
									out.println(custError);
								}
							} finally {
								// Runs after both success and failure: it closes the timing span,
								// dumps the performance log and commits; if any step throws, the
								// transaction is rolled back, and the cleanUp in the inner finally
								// runs either way.
								try
								{
									ctx.getDBContext().cleanUp();
									// The span is closed before dump so that this page's own
									// timing is part of the dumped log.
									ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
									ctx.getDBContext().useTransaction();
									ctx.getPerfLog().dump();
									ctx.getDBContext().commit();
								}
								catch (Throwable e) {
									ctx.getDBContext().rollback();
									e.printStackTrace();
									Logger logger = Logger.getLogger("jsp.footer");
									logger.error("Performance: rollback", e);
								}	finally
								{
									ctx.getDBContext().cleanUp();
								}
								  // Placed after the inner try so that it runs even when commit or
								  // rollback fails.
								  com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
							  }

							  // Code that ran during the page can ask for a forward through the
							  // GUI context; this check runs after the commit so that the forward
							  // happens only once that database work is finished.
							  if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
								StringBuffer paramsList	= new StringBuffer("");
								
								HashMap params = ctx.getGUIContext().getJSPForwardParams();
								
								// Builds a query string in the map's iteration order, with ?
								// before the first pair and & before each later one; for example
								// a=1 and b=2 give ?a=1&b=2, though a HashMap does not fix which
								// pair comes first.
								if(null != params && params.size() > 0) {
								int count = 0;
								for(Iterator it = params.entrySet().iterator(); it.hasNext();) {
									Map.Entry entry = (Map.Entry) it.next();
									String key = (String) entry.getKey();	
									String value = (String) entry.getValue();

									if(count == 0) {
										paramsList.append("?" + key + "=" + value + "");
									}
									else {
										paramsList.append("&" + key + "=" + value + "");
									}

									++count;
								}
							}
								// The query string is encoded as UTF-8 and the bytes are read back
								// as ISO8859-1, one character per byte; an é, which takes two
								// bytes in UTF-8, becomes two characters in the URL.
								String url = ctx.getGUIContext().getJSPForwardURL() + (new String(paramsList.toString().getBytes("UTF-8"), "ISO8859-1"));

								// The forward URL is cleared first so that the next request on
								// this session does not forward again.
								ctx.getGUIContext().setJSPForwardURL(null);
								// Drops any page or error markup already buffered, so only the
								// target page is sent; the return then skips the closing
								// fragments.
								out.clear();
								pageContext.forward(url);
								return;
								
							  }

			
			writeText(response, out, chunk50, chunk50Bytes);
			writeText(response, out, chunk51, chunk51Bytes);
			writeText(response, out, chunk52, chunk52Bytes);
        } catch( Throwable t ) {
            // Pops any nested body writers until the original writer is current again, so that the
            // container's page error handling writes to the real response.
            while( out != null && out != _originalOut ) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException( t );
        }
    }
}
