/*
 * Serves the aggregation help page. It sets no-cache headers, finds or creates the session's
 * AustinContext, and forwards to the login page when that context's security context is not valid.
 * For a valid session it registers the page with FuzaoThread, starts a performance timer, runs the
 * view-access checks, and writes fixed HTML text blocks together with a localized title and a
 * search URL. A finally block ends the timer, commits or rolls back the database context and
 * unregisters the thread. After that, a pending forward URL with its parameters replaces the
 * page's closing text.
 */
package jsp_servlet._help._aggregation;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The two staleness methods let the container decide when to reload the page. The _wl_block
 * constants carry its static text. subMenu selects the page's menu entry, its access rule and its
 * performance label.
 */
public final class __aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page key passed to getPageURL, getPageId and getPageAustinOnlyFlag. It is also compared with
	 * several ResourceList page constants, so changing it changes both the access checks and
	 * whether the login redirect keeps a return URL.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_AGGREGATION;
	static final String cvsHeader="$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/aggregation_help.jsp#1 $";
	static final String cvsTagName="$Name$";

	/**
	 * Returns true as soon as the StaleChecker reports the page source or any of its four included
	 * fragments as stale, testing them in the order listed. It returns false only when all five
	 * are current.
	 */
	public boolean _isStale() {
 		// The cast holds only where the servlet context implements StaleChecker; otherwise it
 		// throws ClassCastException.
 		weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		java.lang.Object jspSource = null;
		long lastModified = 0;
  		if (checker.isResourceStale("/help/aggregation/aggregation_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 * Runs the same five checks as _isStale against a checker supplied by the caller, so staleness
	 * can be tested without an instance of the page.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		java.lang.Object jspSource = null;
		long lastModified = 0;
  		if (checker.isResourceStale("/help/aggregation/aggregation_help.jsp",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/help/help_header.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/help/help_footer.jsp.include",1182479429000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
  		if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	 /**
	  * Writes one static block. It uses the pre-encoded bytes through the container's ByteWriter
	  * only while _WL_ENCODED_BYTES_OK is still true and the response encoding is one that
	  * _hasEncodingChanged accepts. In that case the ISO8859_1 bytes are exactly what the client
	  * expects.
	  */
	 private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] t) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response )) {
			((weblogic.servlet.jsp.ByteWriter)out).write(t,s);
		} else {
			// In the fallback the writer encodes the string in the response's own charset. This
			// matters for a charset such as UTF-8, where ISO8859_1 bytes would be wrong for
			// non-ASCII characters.
			out.print(s);
		}
	}
	 /**
	  * Returns false for the four listed encoding names, because for those the ISO8859_1 byte
	  * arrays are valid output. Any other name, including a null encoding (every equals test then
	  * fails), gives true and forces character output.
	  */
	 private static boolean _hasEncodingChanged( javax.servlet.ServletResponse response ) {
		String responseEncoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(responseEncoding) ||
			"Cp1252".equals(responseEncoding) ||
			"ISO8859_1".equals(responseEncoding) ||
			"ASCII".equals(responseEncoding) ) {
			return false;
		}
		else if ("ISO8859_1".equals(responseEncoding)) {
			return false;
		}
			return true;
	}
	/**
	 * Encodes a static block as ISO8859_1 bytes during class initialization. On
	 * UnsupportedEncodingException it returns null and clears _WL_ENCODED_BYTES_OK, so _writeText
	 * never writes the null arrays.
	 */
	private static byte[] _getBytes(String s) {
		try {
			return s.getBytes("ISO8859_1");
		} catch ( java.io.UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	/**
	 * Declared before every byte-array field, so its initializer runs first in static
	 * initialization. If it came after them, its true would overwrite a false already set by
	 * _getBytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     * Names the same charset that _getBytes uses to build every block array.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  	/**
  	 * Each _wl_blockN string pairs with a _wl_blockNBytes array built from it. _jspService passes
  	 * both to _writeText in ascending N, so a block's text and bytes must always change together.
  	 */
  	private static final String _wl_block0 =" \n\n";
    private static final byte[]   _wl_block0Bytes = _getBytes( _wl_block0 );

  	private static final String _wl_block1 ="\n";
    private static final byte[]   _wl_block1Bytes = _getBytes( _wl_block1 );

  	private static final String _wl_block2 ="\n";
    private static final byte[]   _wl_block2Bytes = _getBytes( _wl_block2 );

  	private static final String _wl_block3 ="\n\n";
    private static final byte[]   _wl_block3Bytes = _getBytes( _wl_block3 );

  	private static final String _wl_block4 ="\n";
    private static final byte[]   _wl_block4Bytes = _getBytes( _wl_block4 );

  	private static final String _wl_block5 ="\n\n\n";
    private static final byte[]   _wl_block5Bytes = _getBytes( _wl_block5 );

  	private static final String _wl_block6 ="\n";
    private static final byte[]   _wl_block6Bytes = _getBytes( _wl_block6 );

  	private static final String _wl_block7 ="\n";
    private static final byte[]   _wl_block7Bytes = _getBytes( _wl_block7 );

  	private static final String _wl_block8 ="\n";
    private static final byte[]   _wl_block8Bytes = _getBytes( _wl_block8 );

  	private static final String _wl_block9 ="\n";
    private static final byte[]   _wl_block9Bytes = _getBytes( _wl_block9 );

  	private static final String _wl_block10 ="\n";
    private static final byte[]   _wl_block10Bytes = _getBytes( _wl_block10 );

  	private static final String _wl_block11 ="\n";
    private static final byte[]   _wl_block11Bytes = _getBytes( _wl_block11 );

  	private static final String _wl_block12 ="\n";
    private static final byte[]   _wl_block12Bytes = _getBytes( _wl_block12 );

  	private static final String _wl_block13 ="\n";
    private static final byte[]   _wl_block13Bytes = _getBytes( _wl_block13 );

  	private static final String _wl_block14 ="\n";
    private static final byte[]   _wl_block14Bytes = _getBytes( _wl_block14 );

  	private static final String _wl_block15 ="\n\n";
    private static final byte[]   _wl_block15Bytes = _getBytes( _wl_block15 );

  	private static final String _wl_block16 ="\n\n";
    private static final byte[]   _wl_block16Bytes = _getBytes( _wl_block16 );

  	private static final String _wl_block17 ="\n";
    private static final byte[]   _wl_block17Bytes = _getBytes( _wl_block17 );

  	private static final String _wl_block18 ="\n";
    private static final byte[]   _wl_block18Bytes = _getBytes( _wl_block18 );

  	private static final String _wl_block19 ="\n";
    private static final byte[]   _wl_block19Bytes = _getBytes( _wl_block19 );

  	private static final String _wl_block20 ="\n";
    private static final byte[]   _wl_block20Bytes = _getBytes( _wl_block20 );

  	private static final String _wl_block21 ="\n\n";
    private static final byte[]   _wl_block21Bytes = _getBytes( _wl_block21 );

  	private static final String _wl_block22 ="\n";
    private static final byte[]   _wl_block22Bytes = _getBytes( _wl_block22 );

  	private static final String _wl_block23 ="\n";
    private static final byte[]   _wl_block23Bytes = _getBytes( _wl_block23 );

  	/**
  	 * Holds the client-side search script and the opening of the header table. It ends inside a
  	 * bold cell, where _jspService prints the localized title before block 25 closes that markup.
  	 * The script rejects a null or empty keyword with an alert and otherwise uppercases it before
  	 * submitting search_form.
  	 */
  	private static final String _wl_block24 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[]   _wl_block24Bytes = _getBytes( _wl_block24 );

  	/**
  	 * Ends inside an open action attribute, which _jspService fills with the help search URL
  	 * before block 26 closes the quote. The whole search form sits inside an HTML comment, so the
  	 * browser does not display it.
  	 */
  	private static final String _wl_block25 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[]   _wl_block25Bytes = _getBytes( _wl_block25 );

  	private static final String _wl_block26 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[]   _wl_block26Bytes = _getBytes( _wl_block26 );

  	/**
  	 * Body text of the page, describing the feed console and the create/edit screen. Its relative
  	 * image paths resolve from the page's /help/aggregation/ location to /images/newlook.
  	 */
  	private static final String _wl_block27 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\"><br>\n      <p>Aggregation: To gather into a mass, sum or whole.</p>\n      <p>&nbsp;</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>Aggregation is the tool that is used to create supplier catalogs from\n        various sources of data. Aggregation consists of defining and conducting\n        numerous data and file feeds into Trigo that would, through assembling\n        all of the pieces of data, create a product catalog that is complete and\n        easily browsed. This module is composed of 2 components:</p>\n      </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>&nbsp;</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p><b>1. Console</b><br><br>\n      \tThe console acts as a control center for aggregating data into Trigo.\n        It lists all of the Feeds that have been created for aggregation purposes. Feeds\n        let you define, populate and modify various Trigo Entities such as Catalogs,\n        Category Trees and Maps, the feed's target, using imported data. From the console you can define new\n        feeds, delete feeds and browse the configuration of existing feeds. </p>\n\n      <p>Aggregation of data into trigo using the feeds console is a three step process.<br>\n\n        <ul>\n<li> a user must create a feed through which all data will be imported from its source into Trigo.\n<li> once a feed is created it can be used to import data into Trigo by fetching the relevant files using the <b><u>fetch</u></b> &nbsp;\n             <img src='../../images/newlook/action_go_icon.gif'> &nbsp; button of the feed.\n<li> once you have fetched one or more files, you use the <b><u>load</u></b> &nbsp;\n             <img src='../../images/newlook/action_go_icon.gif'> &nbsp; button of the feed to perform the actual aggregation. This\n             is the step that populates/modifies the Trigo entity (catalog, category tree, item set, etc.) that is the target of the feed.             This action is performed through the scheduler and is the job that does the major portion of the data transfer work.\n        </ul>\n        <br>\n\n      <p><b>2. Create | Edit</b><br><br>\n      \tThe Create/Edit screen provides the user the opportunity to view and\n        modify all previously defined components of data feeds and syndications.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[]   _wl_block27Bytes = _getBytes( _wl_block27 );

  	private static final String _wl_block28 ="\n";
    private static final byte[]   _wl_block28Bytes = _getBytes( _wl_block28 );

  	private static final String _wl_block29 ="\n";
    private static final byte[]   _wl_block29Bytes = _getBytes( _wl_block29 );

  	private static final String _wl_block30 ="\n";
    private static final byte[]   _wl_block30Bytes = _getBytes( _wl_block30 );

  	private static final String _wl_block31 ="\n";
    private static final byte[]   _wl_block31Bytes = _getBytes( _wl_block31 );

  	private static final String _wl_block32 ="\n";
    private static final byte[]   _wl_block32Bytes = _getBytes( _wl_block32 );

  	private static final String _wl_block33 ="\n";
    private static final byte[]   _wl_block33Bytes = _getBytes( _wl_block33 );

  	private static final String _wl_block34 ="\n";
    private static final byte[]   _wl_block34Bytes = _getBytes( _wl_block34 );

  	private static final String _wl_block35 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[]   _wl_block35Bytes = _getBytes( _wl_block35 );

  	private static final String _wl_block36 ="\n";
    private static final byte[]   _wl_block36Bytes = _getBytes( _wl_block36 );

  	private static final String _wl_block37 ="\n";
    private static final byte[]   _wl_block37Bytes = _getBytes( _wl_block37 );

  	private static final String _wl_block38 ="\n";
    private static final byte[]   _wl_block38Bytes = _getBytes( _wl_block38 );

  	private static final String _wl_block39 ="\n";
    private static final byte[]   _wl_block39Bytes = _getBytes( _wl_block39 );

  	private static final String _wl_block40 ="\n";
    private static final byte[]   _wl_block40Bytes = _getBytes( _wl_block40 );

  	private static final String _wl_block41 ="\n";
    private static final byte[]   _wl_block41Bytes = _getBytes( _wl_block41 );

  	private static final String _wl_block42 ="\n";
    private static final byte[]   _wl_block42Bytes = _getBytes( _wl_block42 );

  	private static final String _wl_block43 ="\n";
    private static final byte[]   _wl_block43Bytes = _getBytes( _wl_block43 );

  	private static final String _wl_block44 ="\n\n";
    private static final byte[]   _wl_block44Bytes = _getBytes( _wl_block44 );

  	private static final String _wl_block45 ="\n";
    private static final byte[]   _wl_block45Bytes = _getBytes( _wl_block45 );

  	private static final String _wl_block46 ="\n";
    private static final byte[]   _wl_block46Bytes = _getBytes( _wl_block46 );

  	private static final String _wl_block47 ="\n";
    private static final byte[]   _wl_block47Bytes = _getBytes( _wl_block47 );

  	private static final String _wl_block48 ="\n";
    private static final byte[]   _wl_block48Bytes = _getBytes( _wl_block48 );



	/**
	 * The order of steps matters here. Headers and the content type are set while output is still
	 * buffered. The context must exist before the login check. The outer finally must finish
	 * committing or rolling back before the pending-forward check runs. Any throwable that escapes
	 * is passed to the page context's handlePageException after unwinding nested body writers.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException
	{
	    getServletConfig().getServletContext();
 		java.lang.Object jspSource = null;
        __aggregation_help jspPageRef=this;
		// Requests a page context with session support, an 8192-character buffer and autoflush.
		// The buffer is what lets out.clear() discard already written text before a forward.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,null,true,8192,true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _originalOut = out;
		// getSession(true) creates a session when none exists, so the "ctx" lookup below always
		// has a session to read.
		javax.servlet.http.HttpSession session = request.getSession(true);

		try  {

	// The blocks written before the headers are only whitespace and stay in the buffer. Because
	// nothing has been sent yet, the headers and the content type set later still take effect.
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

    // These three headers tell browsers and proxies not to cache the page, so a reload after login
    // or logout runs the checks again.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

	_writeText(response, out, _wl_block15, _wl_block15Bytes);
	_writeText(response, out, _wl_block16, _wl_block16Bytes);

	// Const.CHARSET_VALUE becomes the response encoding, which in turn decides whether _writeText
	// can use the pre-encoded bytes.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

	_writeText(response, out, _wl_block17, _wl_block17Bytes);

		    Object context = null;

		    // Double-checked creation. The unlocked read serves the common case. The read repeated
		    // inside the session lock stops two concurrent requests in one session from each
		    // storing a different context.
		    context = (AustinContext)session.getAttribute("ctx");
		    if (context == null ) {
                synchronized (session) {
                    context = (AustinContext)session.getAttribute("ctx");
                    if (context == null ) {
                        context =  new AustinContext();
                        session.setAttribute("ctx", context);
                    }
                }
            }
        
	_writeText(response, out, _wl_block18, _wl_block18Bytes);


	    // a trigo_login parameter initializes the context from the request
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
	   	    
	    // A non-null result triggers initializing the context from the request. It also makes the
	    // login redirect keep the current URL as the return target.
	    String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"),null);

	    if (trigo_login != null) {
			((AustinContext)context).initializeContextFromRequest(fuzaoRequest);
		}
	    
	    // With an invalid security context the user is sent to the login page. The URL stored by
	    // setJSPForwardURL is where login can return.
	    if (!((AustinContext)context).getSecurityContext().isValid()) {
	        
	        String jsp_redir_url = null;
	        // A return URL is built only for the secure invoker page or for a request carrying
	        // trigo_login. Otherwise null is stored, which clears any earlier forward target. For
	        // example, the URI /help/aggregation/aggregation_help.jsp with query trigo_login=x
	        // yields that URI, then ?, then trigo_login=x.
	        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigo_login != null) {
				StringBuffer url = new StringBuffer();
				url.append(fuzaoRequest.getRequestURI());
				url.append("?");
				url.append(fuzaoRequest.getQueryString());
				jsp_redir_url = url.toString();
			}
			((AustinContext)context).getGUIContext().setJSPForwardURL(jsp_redir_url);

	_writeText(response, out, _wl_block19, _wl_block19Bytes);


				// Discards the buffered blocks so the forwarded login page starts with an empty
				// body; forward fails if the response was already committed.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(((AustinContext)context), ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				// This return skips the try/finally below, so the login path writes no performance
				// log, performs no commit and does not unregister the thread.
				return;
			}


		try {
			// Paired with unregisterThread in the outer finally, which runs whether rendering
			// succeeds or throws.
			FuzaoThread.registerJSP(((AustinContext)context).getPageURL(subMenu));
	        ((AustinContext)context).getPerfLog().reset();
	        ((AustinContext)context).getPerfLog().begin("Page::" + ((AustinContext)context).getPageURL(subMenu)) ;
			/**
			 * The context is invalidated when the user may not view this page
			 * or the page is austin only and the user is not, except for help pages.
			*/

		boolean notAuthorized_menu =
		(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && 
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && 
		! ((AustinContext)context).getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(((AustinContext)context).getPageId(subMenu)+"__view" )) &&
		subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
		subMenu != ResourceList.PAGE_OBJ_RENDERER	&& 
		subMenu !=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && 
		subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

			// True when the page is flagged Austin-only and the current context is not Austin.
			boolean accessLackingLevel_menu =
		(((AustinContext)context).getPageAustinOnlyFlag(subMenu) && 
		!  ((AustinContext)context).isAustin());

			// Either failed check invalidates the context, unless getPageId starts with "HELP_"
			// (indexOf returns 0). For such an id both checks have no effect. Even when
			// setValid(false) runs, this request still renders the page.
			if (   ( notAuthorized_menu   ||  accessLackingLevel_menu )  &&
				(((AustinContext)context).getPageId(subMenu).indexOf("HELP_") !=0))
					 ((AustinContext)context).setValid(false) ;

			((AustinContext)context).getGUIContext().setCurrentSubMenu(subMenu);

       ((AustinContext)context).getCompanyId();

	_writeText(response, out, _wl_block21, _wl_block21Bytes);
	_writeText(response, out, _wl_block22, _wl_block22Bytes);
	_writeText(response, out, _wl_block23, _wl_block23Bytes);
	_writeText(response, out, _wl_block24, _wl_block24Bytes);
	// Prints the localized help intro message inside the bold title cell that block 24 opened.
	out.print(String.valueOf(((AustinContext)context).getMessage( ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
	_writeText(response, out, _wl_block25, _wl_block25Bytes);
	// Fills the action attribute that block 25 left open with the help search page URL.
	out.print(String.valueOf(HelpTools.getURL(((AustinContext)context), ResourceList.HELP_SYSTEM_HELP_SEARCH)));
	_writeText(response, out, _wl_block26, _wl_block26Bytes);
	_writeText(response, out, _wl_block27, _wl_block27Bytes);
	_writeText(response, out, _wl_block28, _wl_block28Bytes);
	_writeText(response, out, _wl_block29, _wl_block29Bytes);
	_writeText(response, out, _wl_block30, _wl_block30Bytes);
	_writeText(response, out, _wl_block31, _wl_block31Bytes);
	_writeText(response, out, _wl_block32, _wl_block32Bytes);
	_writeText(response, out, _wl_block33, _wl_block33Bytes);
	_writeText(response, out, _wl_block34, _wl_block34Bytes);
	_writeText(response, out, _wl_block35, _wl_block35Bytes);
	_writeText(response, out, _wl_block36, _wl_block36Bytes);
	_writeText(response, out, _wl_block37, _wl_block37Bytes);
	_writeText(response, out, _wl_block38, _wl_block38Bytes);
	_writeText(response, out, _wl_block39, _wl_block39Bytes);
	_writeText(response, out, _wl_block40, _wl_block40Bytes);
	_writeText(response, out, _wl_block41, _wl_block41Bytes);
	_writeText(response, out, _wl_block42, _wl_block42Bytes);
	_writeText(response, out, _wl_block43, _wl_block43Bytes);
	_writeText(response, out, _wl_block44, _wl_block44Bytes);
	_writeText(response, out, _wl_block45, _wl_block45Bytes);
	} catch(Throwable _t) {
		// The default message is a script that sends the top window to the static error page. The
		// inner finally prints it even if building a detailed message fails.
		String errMsgStr = "<script language=\"JavaScript\">\n" +
                        "top.document.location.href = \"" +
                        Tools.getURL(((AustinContext)context), ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";

		try {
			// Only throwables that are not AustinException are logged to the jsp.footer logger.
			if( !(_t instanceof com.ibm.ccd.common.error.AustinException )){
		        		Logger.getLogger("jsp.footer")
							.error("Not an AustinException", _t);
			}

			// The stack trace is shown on the page only when the configuration value
			// exception_visible is exactly "true" and the context isAustin. In every other case
			// the generic redirect script is printed.
			String showErr = Configuration.getValue("exception_visible","");
			if (showErr.equals("true") && ((AustinContext)context).isAustin()) { // Show printStackTrace on screen if flag is set
				CharArrayWriter output = new CharArrayWriter(1000);
				PrintWriter writer = new PrintWriter(output);
				_t.printStackTrace(writer);
				String errMsg = output.toString();
				errMsgStr = UtilBean.showError(((AustinContext)context), errMsg);
				writer.close();
			}
		} catch (Throwable t) {
			// error handling itself failed; the generic error script is printed
		} finally {
			// Printing inside finally means the client still gets an error script even when
			// logging or showError throws.
			out.println(errMsgStr);
		}
	} finally {
		// Cleans up the database context, ends the page timer, switches to a transaction, dumps
		// the performance log and commits. Any throwable in these steps causes a rollback and a
		// log entry. The inner finally then runs cleanUp again in both cases.
		try {
			((AustinContext)context).getDBContext().cleanUp();		

			// Performance end for jsp page -- BEGIN --
			((AustinContext)context).getPerfLog()
                .end("Page::" + ((AustinContext)context).getPageURL(subMenu));
			// Performance end for jsp page -- END --
			
			((AustinContext)context).getDBContext().useTransaction();
			((AustinContext)context).getPerfLog().dump();
			((AustinContext)context).getDBContext().commit();		
		} catch (Throwable rollbk) {	
			((AustinContext)context).getDBContext().rollback();
			// The failure is both printed to standard error and logged, and the error is not
			// rethrown.
			rollbk.printStackTrace();
	        Logger.getLogger("jsp.footer").error("Performance: rollback",rollbk);
		} finally {
			((AustinContext)context).getDBContext().cleanUp();		
		}

		// Runs after the database work on both the success path and the error path of the page
		// body.
		FuzaoThread.unregisterThread();
    }
	// A forward target set while the page ran takes effect only here, after the database work has
	// finished. The text buffered so far is cleared before forwarding.
	if (null != context && null != ((AustinContext)context).getGUIContext()
		&& ((AustinContext)context).getGUIContext().isJSPForwardSet()) {
		// check for parameters
		StringBuffer params = new StringBuffer("");
		// Joins the forward parameters in the map's iteration order. The first pair gets ? and the
		// rest get &, so entries a=1 and b=2 give ?a=1&b=2 or ?b=2&a=1, depending on HashMap
		// order. Keys and values are appended exactly as stored.
		HashMap pars = ((AustinContext)context).getGUIContext().getJSPForwardParams();
		if (null != pars && pars.size() > 0) {
			Iterator entries = pars.entrySet().iterator();
			int cnt = 0;
			while (entries.hasNext()) {
				Map.Entry entry = (Map.Entry) entries.next();
				String key = (String)entry.getKey();
				String val = (String)entry.getValue();
				if (cnt == 0) {
					params.append("?" + key + "=" + val + "");
				}
				else {
					params.append("&" + key + "=" + val + "");
				}
				cnt++;
			}
		}

		// The parameter string is turned into UTF-8 bytes and read back as ISO8859-1, giving one
		// char per UTF-8 byte. A two-byte character such as é therefore becomes two chars before
		// the string is appended to the forward URL.
		String jsp_redir = ((AustinContext)context).getGUIContext().getJSPForwardURL() +
			new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
		((AustinContext)context).getGUIContext().setJSPForwardURL(null);
		// Clears the page text and forwards. The return skips the closing blocks, so only the
		// forwarded page's output reaches the client.
		out.clear();
		pageContext.forward(jsp_redir);
		return;
    }
			
	// The closing blocks are written only when no forward target was pending.
	_writeText(response, out, _wl_block46, _wl_block46Bytes);
	_writeText(response, out, _wl_block47, _wl_block47Bytes);
	_writeText(response, out, _wl_block48, _wl_block48Bytes);
	} catch (Throwable _ex) {
	    while (out != null && out != _originalOut) out = pageContext.popBody();
	    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_ex);		
	} 
	}

}
