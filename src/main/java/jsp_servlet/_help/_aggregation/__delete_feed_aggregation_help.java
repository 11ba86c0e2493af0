/*
 * Renders a fixed help page about deleting an aggregation feed, after making sure the session
 * holds a context object and that the user is logged in. The request method writes numbered text
 * blocks in order through writeText, which sends either the block's ISO8859_1 bytes (computed once
 * when the class loads) or the string itself, depending on the response encoding. The static
 * encodedBytesOk flag is set while the class loads and read on every write. A request runs through
 * these steps: context lookup or creation, the login check, the access check, the help body, a
 * cleanup that ends performance timing and commits the database work, and finally an optional
 * forward recorded on the GUI context. The two staleness methods let the container ask whether the
 * page or any fragment it includes has changed.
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the help page. Besides serving requests, it can answer the container's staleness
 * questions, either through an instance or statically with a checker that is passed in.
 */
public final class __delete_feed_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Resource id of this page. It feeds the thread registration, the performance-log label, the
     * view-right lookup and the current submenu on the GUI context. It is also compared against
     * several ResourceList page constants to decide on forwarding and access.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_DELETE_FEED;





	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/delete_feed_aggregation_help.jsp#1 $";
	static final String cvsTagName = "$Name$";


  /**
   * Casts the servlet context to a StaleChecker and checks five resources in turn: the page itself
   * and four included fragments, each against its own recorded modification time in lmt. It
   * returns true at the first stale one and false only when none is stale. If the context does not
   * implement StaleChecker, the cast throws ClassCastException.
   */
  public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Object stub = null;
		long lmt = 0L;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/aggregation/delete_feed_aggregation_help.jsp", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479443000L;
		if (sc.isResourceStale("/utils/login.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/help_header.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/help_footer.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479443000L;
		if (sc.isResourceStale("/utils/login_footer.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

  /**
   * Runs the same five checks as _isStale, but with the checker passed in, so no servlet instance
   * is needed. The resource list and times here must match _isStale whenever an include is added
   * or removed, or the two answers will differ.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		Object stub = null;
		long lmt = 0L;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/aggregation/delete_feed_aggregation_help.jsp", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479443000L;
		if (sc.isResourceStale("/utils/login.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/help_header.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479429000L;
		if (sc.isResourceStale("/help/help_footer.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		lmt = 1182479443000L;
		if (sc.isResourceStale("/utils/login_footer.jsp.include", lmt, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

  /**
   * Picks the output path on each call. When the byte forms are usable and the response encoding
   * is one those bytes already match, the cached bytes go out through ByteWriter. Otherwise the
   * string is printed and the writer encodes it. For example, a UTF-8 response makes
   * hasEncodingChanged return true, so the text is printed. The ByteWriter cast relies on the page
   * writer supporting byte writes.
   */
  private static void writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] theBytes) throws java.io.IOException {
  	  if(!encodedBytesOk || hasEncodingChanged(resp))
		out.print(text);
	  else
		((weblogic.servlet.jsp.ByteWriter) out).write(theBytes, text);
  }

  /**
   * Returns false only when the response encoding equals one of four names: ISO-8859-1, Cp1252,
   * ISO8859_1 or ASCII. Any other value, including a null encoding (equals(null) is false),
   * returns true and forces the string path.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse resp) {
	  String e = resp.getCharacterEncoding();

	  if("ISO-8859-1".equals(e) || "Cp1252".equals(e) || "ISO8859_1".equals(e) || "ASCII".equals(e))
	  	return false;
	  if("ISO8859_1".equals(e))
	  	return false;
	  return true;
  }

  /**
   * Called once per block while the class loads. If ISO8859_1 is not supported, it clears
   * encodedBytesOk and returns null for that block. Since writeText tests the flag before using
   * the bytes, a null array is never written.
   */
  private static byte[] getBytes(String s) {
  	try {
		return s.getBytes("ISO8859_1");
	}
	catch(java.io.UnsupportedEncodingException uee) {
		encodedBytesOk = false;
		return null;
	}
  }

  /**
   * Shared by all requests. It starts true and only getBytes sets it to false, and nothing resets
   * it. Static fields initialize in textual order, so this declaration has to stay above the block
   * fields: moved below them, its initializer would run after getBytes and overwrite a failure
   * with true.
   */
  private static boolean encodedBytesOk = true;

  private static final String originalEncoding = "ISO8859_1";

  /**
   * Fixed text blocks are written in numeric order by the request method, and each has a byte twin
   * built by getBytes when the class loads. This first block is a leading HTML comment.
   */
  private static final java.lang.String  _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
	private static final byte[] _wl_block0Bytes = getBytes(_wl_block0);


  private static final java.lang.String  _wl_block1 ="\n";
	private static final byte[] _wl_block1Bytes = getBytes(_wl_block1);


  private static final java.lang.String  _wl_block2 ="\n";
	private static final byte[] _wl_block2Bytes = getBytes(_wl_block2);


  private static final java.lang.String  _wl_block3 ="\n";
	private static final byte[] _wl_block3Bytes = getBytes(_wl_block3);


  private static final java.lang.String  _wl_block4 ="\n";
	private static final byte[] _wl_block4Bytes = getBytes(_wl_block4);


  private static final java.lang.String  _wl_block5 ="\n";
	private static final byte[] _wl_block5Bytes = getBytes(_wl_block5);


  private static final java.lang.String  _wl_block6 ="\n";
	private static final byte[] _wl_block6Bytes = getBytes(_wl_block6);


  private static final java.lang.String  _wl_block7 ="\n\n";
	private static final byte[] _wl_block7Bytes = getBytes(_wl_block7);


  private static final java.lang.String  _wl_block8 ="\n";
	private static final byte[] _wl_block8Bytes = getBytes(_wl_block8);


  private static final java.lang.String  _wl_block9 ="\n\n\n";
	private static final byte[] _wl_block9Bytes = getBytes(_wl_block9);


  private static final java.lang.String  _wl_block10 ="\n";
	private static final byte[] _wl_block10Bytes = getBytes(_wl_block10);


  private static final java.lang.String  _wl_block11 ="\n";
	private static final byte[] _wl_block11Bytes = getBytes(_wl_block11);


  private static final java.lang.String  _wl_block12 ="\n";
	private static final byte[] _wl_block12Bytes = getBytes(_wl_block12);


  private static final java.lang.String  _wl_block13 ="\n";
	private static final byte[] _wl_block13Bytes = getBytes(_wl_block13);


  private static final java.lang.String  _wl_block14 ="\n";
	private static final byte[] _wl_block14Bytes = getBytes(_wl_block14);


  private static final java.lang.String  _wl_block15 ="\n";
	private static final byte[] _wl_block15Bytes = getBytes(_wl_block15);


  private static final java.lang.String  _wl_block16 ="\n";
	private static final byte[] _wl_block16Bytes = getBytes(_wl_block16);


  private static final java.lang.String  _wl_block17 ="\n";
	private static final byte[] _wl_block17Bytes = getBytes(_wl_block17);


  private static final java.lang.String  _wl_block18 ="\n";
	private static final byte[] _wl_block18Bytes = getBytes(_wl_block18);


  private static final java.lang.String  _wl_block19 ="\n\n";
	private static final byte[] _wl_block19Bytes = getBytes(_wl_block19);


  private static final java.lang.String  _wl_block20 ="\n\n";
	private static final byte[] _wl_block20Bytes = getBytes(_wl_block20);


  private static final java.lang.String  _wl_block21 ="\n";
	private static final byte[] _wl_block21Bytes = getBytes(_wl_block21);


  private static final java.lang.String  _wl_block22 ="\n";
	private static final byte[] _wl_block22Bytes = getBytes(_wl_block22);


  private static final java.lang.String  _wl_block23 ="\n";
	private static final byte[] _wl_block23Bytes = getBytes(_wl_block23);


  private static final java.lang.String  _wl_block24 ="\n";
	private static final byte[] _wl_block24Bytes = getBytes(_wl_block24);


  private static final java.lang.String  _wl_block25 ="\n\n";
	private static final byte[] _wl_block25Bytes = getBytes(_wl_block25);


  private static final java.lang.String  _wl_block26 ="\n";
	private static final byte[] _wl_block26Bytes = getBytes(_wl_block26);


  private static final java.lang.String  _wl_block27 ="\n";
	private static final byte[] _wl_block27Bytes = getBytes(_wl_block27);


  /**
   * Holds the page's search script and opens the grey title bar. isStringValid rejects only null
   * or empty input, and search_text upper-cases the keyword before submitting search_form. The
   * block ends inside a bold title cell, so the intro message printed next lands in that cell and
   * block 29 closes it.
   */
  private static final java.lang.String  _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
	private static final byte[] _wl_block28Bytes = getBytes(_wl_block28);


  /**
   * Ends inside the form's action attribute, which is still open in quotes. The help-search URL
   * printed right after fills it, and block 30 starts with the closing quote.
   */
  private static final java.lang.String  _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
	private static final byte[] _wl_block29Bytes = getBytes(_wl_block29);


  private static final java.lang.String  _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
	private static final byte[] _wl_block30Bytes = getBytes(_wl_block30);


  /**
   * The help content itself: the question and its one-paragraph answer.
   */
  private static final java.lang.String  _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I delete an aggregation feed?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nFeeds can be deleted by clicking on the trash can on the leftmost portion of a feed line.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
	private static final byte[] _wl_block31Bytes = getBytes(_wl_block31);


  private static final java.lang.String  _wl_block32 ="\n";
	private static final byte[] _wl_block32Bytes = getBytes(_wl_block32);


  private static final java.lang.String  _wl_block33 ="\n";
	private static final byte[] _wl_block33Bytes = getBytes(_wl_block33);


  private static final java.lang.String  _wl_block34 ="\n";
	private static final byte[] _wl_block34Bytes = getBytes(_wl_block34);


  private static final java.lang.String  _wl_block35 ="\n";
	private static final byte[] _wl_block35Bytes = getBytes(_wl_block35);


  private static final java.lang.String  _wl_block36 ="\n";
	private static final byte[] _wl_block36Bytes = getBytes(_wl_block36);


  private static final java.lang.String  _wl_block37 ="\n";
	private static final byte[] _wl_block37Bytes = getBytes(_wl_block37);


  private static final java.lang.String  _wl_block38 ="\n";
	private static final byte[] _wl_block38Bytes = getBytes(_wl_block38);


  private static final java.lang.String  _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
	private static final byte[] _wl_block39Bytes = getBytes(_wl_block39);


  private static final java.lang.String  _wl_block40 ="\n";
	private static final byte[] _wl_block40Bytes = getBytes(_wl_block40);


  private static final java.lang.String  _wl_block41 ="\n";
	private static final byte[] _wl_block41Bytes = getBytes(_wl_block41);


  private static final java.lang.String  _wl_block42 ="\n";
	private static final byte[] _wl_block42Bytes = getBytes(_wl_block42);


  private static final java.lang.String  _wl_block43 ="\n";
	private static final byte[] _wl_block43Bytes = getBytes(_wl_block43);


  private static final java.lang.String  _wl_block44 ="\n";
	private static final byte[] _wl_block44Bytes = getBytes(_wl_block44);


  private static final java.lang.String  _wl_block45 ="\n";
	private static final byte[] _wl_block45Bytes = getBytes(_wl_block45);


  private static final java.lang.String  _wl_block46 ="\n";
	private static final byte[] _wl_block46Bytes = getBytes(_wl_block46);


  private static final java.lang.String  _wl_block47 ="\n";
	private static final byte[] _wl_block47Bytes = getBytes(_wl_block47);


  private static final java.lang.String  _wl_block48 ="\n\n";
	private static final byte[] _wl_block48Bytes = getBytes(_wl_block48);


  private static final java.lang.String  _wl_block49 ="\n";
	private static final byte[] _wl_block49Bytes = getBytes(_wl_block49);


  private static final java.lang.String  _wl_block50 ="\n";
	private static final byte[] _wl_block50Bytes = getBytes(_wl_block50);


  private static final java.lang.String  _wl_block51 ="\n";
	private static final byte[] _wl_block51Bytes = getBytes(_wl_block51);


  private static final java.lang.String  _wl_block52 ="\n";
	private static final byte[] _wl_block52Bytes = getBytes(_wl_block52);



	/**
	 * Handles one request. It sets up the page context and session, writes the leading blocks and
	 * headers, then runs the login and access checks. The page body is wrapped so that a failure
	 * becomes an error-page redirect script. It always closes the timing and the transaction,
	 * honours any forward set on the GUI context, and writes the trailing blocks. Any throwable
	 * escaping this is passed to the page context's exception handling.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

      		this.getServletConfig().getServletContext();

		HttpSession session = null;
		// Requests a session-backed page context with an 8192-character buffer and autoflush. The
		// buffer is what lets later header changes and out.clear() before a forward take effect,
		// because the small blocks written so far have not yet been committed to the client.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192 , true);
		JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Passing true creates a session when none exists, so session is never null when the
		// context attribute is read below.
		session = request.getSession(true);

		try {

		writeText(response, out, _wl_block0, _wl_block0Bytes);

		writeText(response, out, _wl_block1, _wl_block1Bytes);

		writeText(response, out, _wl_block2, _wl_block2Bytes);

		writeText(response, out, _wl_block3, _wl_block3Bytes);

		writeText(response, out, _wl_block4, _wl_block4Bytes);

		writeText(response, out, _wl_block5, _wl_block5Bytes);

		writeText(response, out, _wl_block6, _wl_block6Bytes);

		writeText(response, out, _wl_block7, _wl_block7Bytes);

		writeText(response, out, _wl_block8, _wl_block8Bytes);

		writeText(response, out, _wl_block9, _wl_block9Bytes);

		writeText(response, out, _wl_block10, _wl_block10Bytes);

		writeText(response, out, _wl_block11, _wl_block11Bytes);

		writeText(response, out, _wl_block12, _wl_block12Bytes);

		writeText(response, out, _wl_block13, _wl_block13Bytes);

		writeText(response, out, _wl_block14, _wl_block14Bytes);

		writeText(response, out, _wl_block15, _wl_block15Bytes);

		writeText(response, out, _wl_block16, _wl_block16Bytes);

		writeText(response, out, _wl_block17, _wl_block17Bytes);

		writeText(response, out, _wl_block18, _wl_block18Bytes);

		// These no-cache headers are set after some text has been written. They still reach the
		// client because that text is only in the page buffer and the response is not yet
		// committed.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");


		writeText(response, out, _wl_block19, _wl_block19Bytes);

		writeText(response, out, _wl_block20, _wl_block20Bytes);

		// After this call the response reports the new charset. If Const.CHARSET_VALUE is not one
		// of the four names hasEncodingChanged accepts, every later block is printed as a string
		// rather than sent as cached bytes.
		response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

		writeText(response, out, _wl_block21, _wl_block21Bytes);

		// Double-checked creation: a quick unsynchronized read, then a second read under the
		// session lock before creating a context. Without the second read, two concurrent requests
		// in the same session could each store their own AustinContext.
		AustinContext ctx = (AustinContext)session.getAttribute("ctx"); 
		if(null == ctx) { 
		synchronized(session) { 
		ctx = (AustinContext)session.getAttribute("ctx"); 
		if(null == ctx) { 
		ctx = new AustinContext(); 
		session.setAttribute("ctx", ctx); 
		}}} 


		writeText(response, out, _wl_block22, _wl_block22Bytes);

		// The request is wrapped before any parameter is read. When a non-null trigo_login value
		// comes through checkString, the context is first initialized from this request, so the
		// validity check below sees the fresh login.
		HttpServletRequest fuzaoRequest = new FuzaoRequest(request); 
		String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null); 
		if (null != trigoLogin) { 
			ctx.initializeContextFromRequest(fuzaoRequest); 
		} 
		if (!ctx.getSecurityContext().isValid()) { 
			// The return URL is kept only for the secure-invoker page or a request carrying
			// trigo_login; otherwise null is stored, clearing any earlier value. For example, a
			// request to /p with query a=1 stores "/p?a=1".
			String forwardURL = ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin )? fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null; 
			ctx.getGUIContext().setJSPForwardURL(forwardURL); 


		writeText(response, out, _wl_block23, _wl_block23Bytes);

		// Clearing drops the blocks buffered so far, so only the login page is rendered. The
		// return comes before the inner try is entered, so no performance timing or database
		// cleanup runs for this request.
		out.clear(); 
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return; 
		} 


		// From here on, any throwable is turned into an error script, and the finally always ends
		// timing, commits or rolls back the database work, and unregisters the thread that
		// registerJSP registered.
		try { 
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); 
		ctx.getPerfLog().reset(); 
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); 
		// True when the page is not one of the exempt pages and the security context lacks the
		// view action for this page. The action name is the page id plus "__view"; for a page id
		// "X" it checks "X__view".
		boolean noAccessToPage = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
		// True when the page is flagged for Austin users only and the current user is not one.
		boolean notAustinAccess = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin(); 
		// help pages stay reachable even without access rights
		if ((noAccessToPage || notAustinAccess) && ctx.getPageId(subMenu).indexOf("HELP_")!=0) 
		ctx.setValid(false); 
		ctx.getGUIContext().setCurrentSubMenu(subMenu); 
		ctx.getCompanyId(); 


		writeText(response, out, _wl_block25, _wl_block25Bytes);

		writeText(response, out, _wl_block26, _wl_block26Bytes);

		writeText(response, out, _wl_block27, _wl_block27Bytes);


		writeText(response, out, _wl_block28, _wl_block28Bytes);
		    // The localized help intro text goes into the bold title cell opened by block 28.
		    out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));

		writeText(response, out, _wl_block29, _wl_block29Bytes);
		    // The help-search page URL becomes the search form's action attribute.
		    out.print(String.valueOf(HelpTools.getURL(ctx,ResourceList.HELP_SYSTEM_HELP_SEARCH)));

		writeText(response, out, _wl_block30, _wl_block30Bytes);

		writeText(response, out, _wl_block31, _wl_block31Bytes);

		writeText(response, out, _wl_block32, _wl_block32Bytes);

		writeText(response, out, _wl_block33, _wl_block33Bytes);

		writeText(response, out, _wl_block34, _wl_block34Bytes);

		writeText(response, out, _wl_block35, _wl_block35Bytes);

		writeText(response, out, _wl_block36, _wl_block36Bytes);

		writeText(response, out, _wl_block37, _wl_block37Bytes);

		writeText(response, out, _wl_block38, _wl_block38Bytes);

		writeText(response, out, _wl_block39, _wl_block39Bytes);

		writeText(response, out, _wl_block40, _wl_block40Bytes);

		writeText(response, out, _wl_block41, _wl_block41Bytes);

		writeText(response, out, _wl_block42, _wl_block42Bytes);

		writeText(response, out, _wl_block43, _wl_block43Bytes);

		writeText(response, out, _wl_block44, _wl_block44Bytes);

		writeText(response, out, _wl_block45, _wl_block45Bytes);

		writeText(response, out, _wl_block46, _wl_block46Bytes);

		writeText(response, out, _wl_block47, _wl_block47Bytes);

		writeText(response, out, _wl_block48, _wl_block48Bytes);

		writeText(response, out, _wl_block49, _wl_block49Bytes);

		} catch (Throwable t) { 
		                // By default the failure output is a script that sends the top window to
		                // the static error page, built from the context's URL lookup.
		                String error_file_url = "<script language=\"JavaScript\">\n"+
		                "top.document.location.href = \""+Tools.getURL(ctx, 
		                ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
		                "</script>\n";
		            // This inner try only refines the message. If logging or rendering the trace
		            // throws, that error is ignored, and the finally still prints whatever
		            // error_file_url holds at that point.
		            try {
		                if(!(t instanceof AustinException))
		                    Logger.getLogger("jsp.footer").error("Not an AustinException", t);
		                // The full stack trace is shown instead of the redirect only when the
		                // configuration value exception_visible is exactly "true" and the user is
		                // an Austin user. With an empty default, a missing setting keeps the
		                // redirect.
		                String exceptionMode = Configuration.getValue("exception_visible", "");
		                if("true".equals(exceptionMode) && ctx.isAustin()) {
		                    java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
		                    java.io.PrintWriter pw = new java.io.PrintWriter(caw);
		                    t.printStackTrace(pw);
		                    error_file_url = UtilBean.showError(ctx, caw.toString());
		                    pw.close();
		                }
		            }
		            catch (Throwable tt) {
		            }
		            finally {out.println(error_file_url);}
		        } finally {try {ctx.getDBContext().cleanUp(); ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));ctx.getDBContext().useTransaction(); ctx.getPerfLog().dump(); ctx.getDBContext().commit();} catch(Throwable t) {ctx.getDBContext().rollback(); t.printStackTrace(); Logger.getLogger("jsp.footer").error("Performance: rollback", t);} finally {ctx.getDBContext().cleanUp();} 
		        // The preceding finally cleans up the database context, ends the page timing,
		        // dumps the log inside a transaction and commits. On any failure it rolls back and
		        // logs, and it runs cleanUp again in every case. Unregistering here balances
		        // registerJSP, including when the page body threw.
		        FuzaoThread.unregisterThread();} 
		        // Some code during the request may have recorded a forward on the GUI context. In
		        // that case the buffered page is dropped and the request continues at that URL
		        // with its recorded parameters.
		        if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) { 
		            StringBuffer procParams = new StringBuffer(""); 
		            HashMap params = ctx.getGUIContext().getJSPForwardParams(); 
		            if(null != params && params.size() > 0) { 
		                // The counter makes the first pair start with "?" and later pairs start
		                // with "&". For example, params {a=1, b=2} yield "?a=1&b=2", in whatever
		                // order the HashMap iterates.
		                int i=0;
		                for(Iterator iter = params.entrySet().iterator(); iter.hasNext();) {
		                   Map.Entry entry = (Map.Entry) iter.next();
		                   String strKey = (String)entry.getKey();
		                   String strValue = (String)entry.getValue();
		                   if(i==0)
		                   	procParams.append("?"+strKey+"="+strValue+""); 
		                   else
		                   	procParams.append("&"+strKey+"="+strValue+""); 
		                   i++; 
		                }
		            } 
		            // The query string is encoded to UTF-8 bytes and those bytes are read back as
		            // ISO8859-1, so each byte becomes one character. A two-byte UTF-8 character
		            // therefore becomes two characters in the forward URL.
		            String strFinalURL = ctx.getGUIContext().getJSPForwardURL()+(new String(procParams.toString().getBytes("UTF-8"),"ISO8859-1"));
		            // The forward URL is cleared before forwarding so that a later request in the
		            // same session does not forward again.
		            ctx.getGUIContext().setJSPForwardURL(null); 
		            // Buffered page output is discarded so that only the forward target's output
		            // reaches the client.
		            out.clear(); 
		            pageContext.forward(strFinalURL); 
		            return; 
		        } 


		// The trailing blocks are written only when no forward was taken, since both forward paths
		// return before this point.
		writeText(response, out, _wl_block50, _wl_block50Bytes);

		writeText(response, out, _wl_block51, _wl_block51Bytes);

		writeText(response, out, _wl_block52, _wl_block52Bytes);

		} catch (Throwable __ee) {
			// unwind any pushed body writers back to the page's own writer
			while (out != null && out != _originalOut) out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(__ee);
		}

	}
}
