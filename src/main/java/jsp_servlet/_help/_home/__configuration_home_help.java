/*
 * Serves a help page on configuring the home page, as a WebLogic servlet that writes fixed HTML
 * blocks around a session-scoped context check. Each block is held twice: as text, and as
 * ISO8859_1 bytes built once at class load. _writeText uses the bytes only while the response
 * still reports a Latin-1-compatible encoding. _jspService gets or creates the context in the
 * session and forwards to the login page if its security context is invalid. Otherwise it runs the
 * access checks, writes the header, search URL and body text, then in a finally block closes the
 * performance log, commits database work and unregisters the thread. A forward URL left in the GUI
 * context then wins over the trailing blocks, and _isStale and _staticIsStale tell the container
 * whether this page or its four included files have changed.
 */
package jsp_servlet._help._home;

import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class __configuration_home_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	
	  /**
	   * Page key passed to every context lookup in _jspService: page URL, page id, access checks,
	   * the current sub-menu and the performance log label. It is compared against several
	   * ResourceList page constants, so changing it changes which branches of the access logic
	   * apply.
	   */
	  static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_CUSTOMIZE; 	  
  
  //---- CVS constants -------------------------------------------------------
  
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/home/configuration_home_help.jsp#1 $";
  
  static final String cvsTagName = "$Name$";
  
	    /**
	     * Must stay declared above the byte fields: static initializers run in textual order, so
	     * _getBytes can only clear this flag after it has been set to true. If it were moved below
	     * them, its initializer would reset it to true after a failed encoding.
	     */
	    private static boolean _WL_ENCODED_BYTES_OK = true;
	    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	    
	    /**
	     * Each _wl_blockN string is written verbatim in numeric order by _jspService, and the
	     * matching _wl_blockNBytes holds the same text encoded once at class load. Most blocks are
	     * bare line breaks left between directives and scriptlets.
	     */
	    private static final String     _wl_block0          = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    private static final byte[]     _wl_block0Bytes     = _getBytes( _wl_block0 );
    
    private static final String     _wl_block1          = "\n";
    private static final byte[]     _wl_block1Bytes     = _getBytes( _wl_block1 );
    
    private static final String     _wl_block2          = "\n";
    private static final byte[]     _wl_block2Bytes     = _getBytes( _wl_block2 );
    
    private static final String     _wl_block3          = "\n";
    private static final byte[]     _wl_block3Bytes     = _getBytes( _wl_block3 );
    
    private static final String     _wl_block4          = "\n";
    private static final byte[]     _wl_block4Bytes     = _getBytes( _wl_block4 );
    
    private static final String     _wl_block5          = "\n";
    private static final byte[]     _wl_block5Bytes     = _getBytes( _wl_block5 );
    
    private static final String     _wl_block6          = "\n";
    private static final byte[]     _wl_block6Bytes     = _getBytes( _wl_block6 );
    
    private static final String     _wl_block7          = "\n\n";
    private static final byte[]     _wl_block7Bytes     = _getBytes( _wl_block7 );
    
    private static final String     _wl_block8          = "\n";
    private static final byte[]     _wl_block8Bytes     = _getBytes( _wl_block8 );
    
    private static final String     _wl_block9          = "\n\n\n";
    private static final byte[]     _wl_block9Bytes     = _getBytes( _wl_block9 );
    
    private static final String     _wl_block10          = "\n";
    private static final byte[]     _wl_block10Bytes     = _getBytes( _wl_block10 );

    private static final String     _wl_block11          = "\n";
    private static final byte[]     _wl_block11Bytes     = _getBytes( _wl_block11 );
    
    
    private static final String     _wl_block12          = "\n";
    private static final byte[]     _wl_block12Bytes     = _getBytes( _wl_block12 );
    
    
    private static final String     _wl_block13          = "\n";
    private static final byte[]     _wl_block13Bytes     = _getBytes( _wl_block13 );
    
    
    private static final String     _wl_block14          = "\n";
    private static final byte[]     _wl_block14Bytes     = _getBytes( _wl_block14 );
    
    
    private static final String     _wl_block15          = "\n";
    private static final byte[]     _wl_block15Bytes     = _getBytes( _wl_block15 );
    
    
    private static final String     _wl_block16          = "\n";
    private static final byte[]     _wl_block16Bytes     = _getBytes( _wl_block16 );
    
    
    private static final String     _wl_block17          = "\n";
    private static final byte[]     _wl_block17Bytes     = _getBytes( _wl_block17 );
    
    
    private static final String     _wl_block18          = "\n";
    private static final byte[]     _wl_block18Bytes     = _getBytes( _wl_block18 );
    
    
    private static final String     _wl_block19          = "\n\n";
    private static final byte[]     _wl_block19Bytes     = _getBytes( _wl_block19 );
    
    
    private static final String     _wl_block20          = "\n\n";
    private static final byte[]     _wl_block20Bytes     = _getBytes( _wl_block20 );
    
    
    private static final String     _wl_block21          = "\n";
    private static final byte[]     _wl_block21Bytes     = _getBytes( _wl_block21 );
 
    
    private static final String     _wl_block22          = "\n";
    private static final byte[]     _wl_block22Bytes     = _getBytes( _wl_block22 );
    
    
    private static final String     _wl_block23          = "\n";
    private static final byte[]     _wl_block23Bytes     = _getBytes( _wl_block23 );
       
    
    private static final String     _wl_block24          = "\n";
    private static final byte[]     _wl_block24Bytes     = _getBytes( _wl_block24 );
    
    
    private static final String     _wl_block25          = "\n\n";
    private static final byte[]     _wl_block25Bytes     = _getBytes( _wl_block25 );
    
    
    private static final String     _wl_block26          = "\n";
    private static final byte[]     _wl_block26Bytes     = _getBytes( _wl_block26 );
    
    
    private static final String     _wl_block27          = "\n";
    private static final byte[]     _wl_block27Bytes     = _getBytes( _wl_block27 );
    
    
    /**
     * Holds a client-side search script and the start of the help title bar. search_text
     * upper-cases a non-empty keyword and submits search_form, or alerts when it is empty. The
     * block ends inside an open bold tag that the intro message written next fills and _wl_block29
     * closes.
     */
    private static final String     _wl_block28          = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[]     _wl_block28Bytes     = _getBytes( _wl_block28 );
    
    
    /**
     * Closes the title, then opens a search form whose action attribute is left open for the
     * help-search URL printed after it. The form sits inside an HTML comment, so the browser does
     * not render it even though the URL is still written.
     */
    private static final String     _wl_block29          = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[]     _wl_block29Bytes     = _getBytes( _wl_block29 );
    
    
    private static final String     _wl_block30          = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[]     _wl_block30Bytes     = _getBytes( _wl_block30 );

    
    
    /**
     * Body of the help page: a fixed explanation of building and arranging home-page modules,
     * written with no dynamic values.
     */
    private static final String     _wl_block31          = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I modify the look of my Acme home page?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tThe home page is configurable and can display a number of different modules,\ndepending on the main occupation of the current user. Every user can have their own home page,\nand can even have their own set of pages, and can switch from one to the next using the my pages\nfunction of the toolbar.\n<br>\n<br>\nA home page can be built by clicking on the new button on the right portion of the home page.\nThe following figure shows what the configuration page looks like.\n      </p>\n    </td>\n  </tr>\n\n  <tr>\n    <td span class=\"body\">\n      <p>\nThe process of creating a new home page is simple. Simply enter a name for that new page,\nselect modules in the \"Available Modules\" section and click \"-> Add ->\". Each selected module\nis then moved to the \"Your Selected Modules\". Modules can be removed by selecting the module\nand clicking the \"<- Remove <-\" button. To organize the modules \"vertically\", use the Up and Down\narrows on the right side.\n<br>\n<br>\nOnce satisfied with the selection of modules, simply click \"Save Changes\" to save that new home page.\nThat page is now available in the my pages section of the toolbar and can now be used as the opening\nscreen.\n<br>\n<br>\nCurrent modules include the Alerts Module, which displays in details all currently triggered alerts\nfor the current user, and a Company Activity History, which displays, in calendar form, all actions\nperformed by the users of the current company, including such things as aggregations and syndications.\nThe calendar view can display one month at a time, but can also be configured to display multiple months\non one screen for a quick view of recent activity.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[]     _wl_block31Bytes     = _getBytes( _wl_block31 );
    
    
    private static final String     _wl_block32          = "\n";
    private static final byte[]     _wl_block32Bytes     = _getBytes( _wl_block32 );
    
    
    private static final String     _wl_block33          = "\n";
    private static final byte[]     _wl_block33Bytes     = _getBytes( _wl_block33 );
    
    
    private static final String     _wl_block34          = "\n";
    private static final byte[]     _wl_block34Bytes     = _getBytes( _wl_block34 );
    
    
    private static final String     _wl_block35          = "\n";
    private static final byte[]     _wl_block35Bytes     = _getBytes( _wl_block35 );
    
    
    private static final String     _wl_block36          = "\n";
    private static final byte[]     _wl_block36Bytes     = _getBytes( _wl_block36 );
    
    
    private static final String     _wl_block37          = "\n";
    private static final byte[]     _wl_block37Bytes     = _getBytes( _wl_block37 );
    
    
    private static final String     _wl_block38          = "\n";
    private static final byte[]     _wl_block38Bytes     = _getBytes( _wl_block38 );
    
    
    private static final String     _wl_block39          = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[]     _wl_block39Bytes     = _getBytes( _wl_block39 );
    
    
    private static final String     _wl_block40          = "\n";
    private static final byte[]     _wl_block40Bytes     = _getBytes( _wl_block40 );
    
    
    private static final String     _wl_block41          = "\n";
    private static final byte[]     _wl_block41Bytes     = _getBytes( _wl_block41 );
    
    
    private static final String     _wl_block42          = "\n";
    private static final byte[]     _wl_block42Bytes     = _getBytes( _wl_block42 );
    
    
    private static final String     _wl_block43          = "\n";
    private static final byte[]     _wl_block43Bytes     = _getBytes( _wl_block43 );
    
    
    private static final String     _wl_block44          = "\n";
    private static final byte[]     _wl_block44Bytes     = _getBytes( _wl_block44 );
    
    
    private static final String     _wl_block45          = "\n";
    private static final byte[]     _wl_block45Bytes     = _getBytes( _wl_block45 );
    
    
    private static final String     _wl_block46          = "\n";
    private static final byte[]     _wl_block46Bytes     = _getBytes( _wl_block46 );
    
    
    private static final String     _wl_block47          = "\n";
    private static final byte[]     _wl_block47Bytes     = _getBytes( _wl_block47 );
    
    
    private static final String     _wl_block48          = "\n\n";
    private static final byte[]     _wl_block48Bytes     = _getBytes( _wl_block48 );
    
    
    private static final String     _wl_block49          = "\n";
    private static final byte[]     _wl_block49Bytes     = _getBytes( _wl_block49 );
    
    
    private static final String     _wl_block50          = "\n";
    private static final byte[]     _wl_block50Bytes     = _getBytes( _wl_block50 );
    
    
    private static final String     _wl_block51          = "\n";
    private static final byte[]     _wl_block51Bytes     = _getBytes( _wl_block51 );
    
    
    private static final String     _wl_block52          = "\n";
    private static final byte[]     _wl_block52Bytes     = _getBytes( _wl_block52 );
    
    

    


/**
 * Asks the servlet context, cast to WebLogic's StaleChecker, whether the page or any of its four
 * included files is stale. It returns true at the first stale resource and false only if all five
 * pass. The cast works only when the context implements that interface.
 */
public boolean _isStale () {
	weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	java.lang.String resourceUrl = null;
	long lastModified = 0;
	if (checker.isResourceStale("/help/home/configuration_home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	return false;
}

/**
 * Same five checks as _isStale, using a checker the caller passes in, so it needs no servlet
 * instance.
 */
public static boolean _staticIsStale (weblogic.servlet.jsp.StaleChecker checker) {
	java.lang.String resourceUrl = null;
	long lastModified = 0;
	if (checker.isResourceStale("/help/home/configuration_home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
	return false;
}

/**
 * Writes the pre-encoded bytes through WebLogic's ByteWriter only when encoding at class load
 * succeeded and the response charset still matches. Otherwise it prints the string and lets the
 * writer encode it. The charset is checked on every call, so each block follows whatever encoding
 * the response reports at that moment.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String string, byte[] bytes) throws java.io.IOException {
	if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response))
		writer.print(string);
	else
		((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, string);
}

/**
 * Returns false only for Latin-1-compatible names, which match the bytes built by _getBytes. For
 * example, "UTF-8" returns true and forces the string path in _writeText.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
	String respEnc = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) || "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))
		return false;
	if ("ISO8859_1".equals(respEnc))
		return false;
	return true;
}

/**
 * Encodes with ISO8859_1. On UnsupportedEncodingException it clears _WL_ENCODED_BYTES_OK and
 * returns null, and _writeText then never reaches the null byte arrays because it checks the flag
 * first.
 */
private static byte[] _getBytes(String string) {
	try { return string.getBytes("ISO8859_1"); }
	catch (java.io.UnsupportedEncodingException uee) { _WL_ENCODED_BYTES_OK = false; }
	return null;
}
/**
 * Handles each request in three stages: session and login handling, then the guarded page body,
 * then an optional forward stored in the GUI context. Any Throwable that escapes the stages goes
 * to the outer catch, which unwinds nested body writers and hands it to the page-context error
 * handler.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
{
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		__configuration_home_help page = this;
		// Creates the page context with an 8192-character buffer and auto-flush. The buffer has to
		// hold the early blocks, because out.clear() before each forward can only discard output
		// that has not been flushed.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter   out = pageContext.getOut();
		javax.servlet.jsp.JspWriter   _originalOut = out;
		// Passing true creates a session if none exists, so the context lookup below always has a
		// session to read from and store into.
		javax.servlet.http.HttpSession session = request.getSession(true);
		try {

	
    // Blocks 0 to 18 are buffered before the cache headers and content type are set. They are
    // still unflushed, so those later header calls can take effect.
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
 /*
	*	Make sure NOT to cache the output of this JSP
	*/
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");
 
    _writeText(response, out, _wl_block19, _wl_block19Bytes);
    _writeText(response, out, _wl_block20, _wl_block20Bytes);
 /*
*   Set the output of the page to use the configured charset
*/ 
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE );
 
    // Written after the content type is set, so from here _writeText compares against the
    // configured charset.
    _writeText(response, out, _wl_block21, _wl_block21Bytes);
 /*
	*	Retrieve the existing context from the session
	*	or create it
	*/ 

	com.ibm.ccd.common.context.AustinContext austin_ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
	// Re-reads the attribute while holding the session lock, so two concurrent requests in one
	// session cannot each create a context and overwrite each other's.
	if(austin_ctx == null) {
		synchronized (session) {
			austin_ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
			if(austin_ctx == null) {
				austin_ctx = new com.ibm.ccd.common.context.AustinContext();
				session.setAttribute("ctx", austin_ctx);
			}
		}
	}
	
 
    _writeText(response, out, _wl_block22, _wl_block22Bytes);
 /*
	*	The following ensures that everything we need from the
	*	HTTP request is in the context object and in particular
	*	in the SecurityContext object
	*/ 

	//	Wrap the request object in FuzaoRequest
	javax.servlet.http.HttpServletRequest fuzaoRequest = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

	// The context is re-initialized from the wrapped request only when checkString yields a
	// non-null value for the trigo_login parameter. Otherwise the existing session context is used
	// as is.
	String trigologin = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	if(null != trigologin) {
		austin_ctx.initializeContextFromRequest(fuzaoRequest);
	}
	
	// An invalid security context sends the user to login. A return URL is kept only for the
	// secure-invoker page or a trigo_login request. For example, URI /help/x.jsp with query a=1
	// stores /help/x.jsp?a=1, and any other request stores null.
	if(!austin_ctx.getSecurityContext().isValid()) {
		//	Retrieve URL we were heading to
		String url = ((subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER) || null != trigologin ) ? fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null;
		austin_ctx.getGUIContext().setJSPForwardURL( url );
		
 
    _writeText(response, out, _wl_block23, _wl_block23Bytes);
 
	// Discards blocks 0 to 23 already buffered so the login page starts from an empty response.
	// The return below comes before the try, so the finally block (performance log, commit, thread
	// unregistering) does not run on this path.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austin_ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
	}

	try {
 /*
	*	Register this JSP with the current thread
	*/ 
	com.ibm.ccd.common.util.FuzaoThread.registerJSP(austin_ctx.getPageURL(subMenu));
	
	//	Clear performance log
	
	austin_ctx.getPerfLog().reset();
	// The log is reset, then a timer is started under "Page::" plus the page URL. The finally
	// block ends the timer under the same label before dumping it.
	austin_ctx.getPerfLog().begin("Page::" + austin_ctx.getPageURL(subMenu));
 
	boolean b = false;
	boolean austinOnly = false;
	// b becomes true only when the page is neither the no-privilege nor the sign-out page, the
	// user lacks the "<pageId>__view" action, and the page is not one of the listed exempt pages.
	if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) {
		if(!austin_ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(austin_ctx.getPageId(subMenu) + "__view")))
			if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) 
				if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) 
					if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
						if(subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
							b = true;
	}
		
	austinOnly = false;
	// austinOnly ends up true only when the page is flagged for Austin users and the current
	// context is not one.
	if((austin_ctx.getPageAustinOnlyFlag(subMenu) == true)) {
		austinOnly = true;
		if(austin_ctx.isAustin() == true)
			austinOnly = false;
	}
	if( ( b == true ) || ( austinOnly == true ) ) {
		// Page ids beginning with HELP_ skip invalidation: indexOf returns 0 only for that prefix,
		// so "HELP_X" is skipped and "X_HELP_" is not. Any other denied page marks the context
		// invalid.
		if (austin_ctx.getPageId(subMenu).indexOf("HELP_") == 0) {
			;//Do Nothing for now.
		}
		else {
			austin_ctx.setValid(false);
		}
	}

 
	// Records this page as the current sub-menu in the GUI context.
	austin_ctx.getGUIContext().setCurrentSubMenu(subMenu);
	
		String thisCid = "" + austin_ctx.getCompanyId();
		
 
    _writeText(response, out, _wl_block25, _wl_block25Bytes);
    _writeText(response, out, _wl_block26, _wl_block26Bytes);
    _writeText(response, out, _wl_block27, _wl_block27Bytes);
    // The localized help-intro message is printed between this block and the next, inside the bold
    // title cell that _wl_block28 opens.
    _writeText(response, out, _wl_block28, _wl_block28Bytes);
    		out.print(austin_ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString());
 
    _writeText(response, out, _wl_block29, _wl_block29Bytes);
    		// Fills the open action attribute from _wl_block29 with the help-search URL, and
    		// _wl_block30 closes the attribute and the header table.
    		out.print(com.ibm.ccd.common.help.HelpTools.getURL(austin_ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH));
 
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
    _writeText(response, out, _wl_block46, _wl_block46Bytes);
    _writeText(response, out, _wl_block47, _wl_block47Bytes);
    _writeText(response, out, _wl_block48, _wl_block48Bytes);
    _writeText(response, out, _wl_block49, _wl_block49Bytes);
  } catch( Throwable e ) {
      // The default error output is a script that sends the top window to the static error page.
      // It is built before the logging below, so a message exists even if that logging fails.
      String dieMessage =
          "<script language=\"JavaScript\">\n"
          + "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(austin_ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
          + "</script>\n";
      try {
      
        // AustinException instances are not logged here. Every other Throwable is logged under
        // "jsp.footer" with its stack trace.
        if( !( e instanceof AustinException ) ) {
          com.ibm.ccd.common.logger.Logger.getLogger( "jsp.footer" ).error( "Not an AustinException" , e );
        }
      
        // With a default of empty, an absent setting counts as off. The stack trace is shown only
        // when the value is exactly "true" and the context is an Austin one.
        String value = com.ibm.ccd.common.util.Configuration.getValue( "exception_visible" , "" );
      
        if( "true".equals(value ) && austin_ctx.isAustin() ) {
          // Convert the exception's stacktrace into a string
          java.io.CharArrayWriter chars = new java.io.CharArrayWriter( 1000 );
          java.io.PrintWriter log = new java.io.PrintWriter( chars );
          e.printStackTrace( log );
      
          // Replaces the redirect script with an error view that embeds the captured stack trace.
          dieMessage = com.ibm.ccd.common.jspTools.UtilBean.showError( austin_ctx, chars.toString() );
          log.close();
        }
      } catch( Throwable error ) {
      } finally {
          // In the finally block, so either the redirect or the error view is printed even if
          // logging or configuration lookup throws. That second failure is dropped by the empty
          // catch.
          out.println( dieMessage );
      }
  } finally {
      try {
        // Work through the DB context is cleaned up first, and the performance dump then runs
        // inside a fresh transaction. It is committed together, or rolled back and logged, and
        // cleanUp runs again in every case.
        austin_ctx.getDBContext().cleanUp();
      
        austin_ctx.getPerfLog().end("Page::" + austin_ctx.getPageURL(subMenu));
        // dump sits between useTransaction and commit, so whatever it does through the DB context
        // is committed or rolled back as one unit.
        austin_ctx.getDBContext().useTransaction();
        austin_ctx.getPerfLog().dump();
        austin_ctx.getDBContext().commit();
      } catch(Throwable exp) {
        austin_ctx.getDBContext().rollback();
        exp.printStackTrace();
        com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", exp);
      } finally {
        austin_ctx.getDBContext().cleanUp();
      }

      // Runs after the database finally block, so the thread is unregistered even when commit and
      // rollback both fail.
      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }

	// A forward URL set in the GUI context during the page, or left by the login branch of an
	// earlier request on the same session context, takes priority over blocks 50 to 52.
	if(null != austin_ctx) {
		if(null != austin_ctx.getGUIContext()) {
			if( austin_ctx.getGUIContext().isJSPForwardSet() ) {
				StringBuffer sb = new StringBuffer( "" );
				// Builds a query string from the forward parameters in HashMap iteration order.
				// For example, a=1 and b=2 give "?a=1&b=2", and keys and values are appended
				// without URL encoding.
				HashMap params = austin_ctx.getGUIContext().getJSPForwardParams();
				if( null != params && params.size() > 0 ) {
					int iCounter = 0;
					for( Iterator i = params.entrySet().iterator(); i.hasNext(); ) {
						Map.Entry e = (Map.Entry)i.next();
						String key = (String)e.getKey();
						String value = (String)e.getValue();
						if( iCounter == 0 )
							sb.append( "?" + key + "=" + value + "");
							else
								sb.append( "&" + key + "=" + value + "");
								// Runs for every entry despite its indentation, so only the first
								// entry gets "?".
								iCounter++;
					}
				}
				// The query string is encoded as UTF-8, and each byte is turned back into one
				// ISO8859-1 character. A character outside ASCII therefore becomes several
				// characters, one per UTF-8 byte.
				String url = austin_ctx.getGUIContext().getJSPForwardURL() + new String( sb.toString().getBytes("UTF-8"), "ISO8859-1");
				// Cleared before forwarding, so the context kept in the session does not forward
				// again on a later request.
				austin_ctx.getGUIContext().setJSPForwardURL( null );
				// Drops everything this page buffered so the target page starts from an empty
				// response, then returns to skip the trailing blocks.
				out.clear();
				pageContext.forward(url);
				return;
			}
		}
	}
	
 
    // Trailing blocks written only when no forward happened.
    _writeText(response, out, _wl_block50, _wl_block50Bytes);
    _writeText(response, out, _wl_block51, _wl_block51Bytes);
    _writeText(response, out, _wl_block52, _wl_block52Bytes);
 
 } catch (Throwable t) {
 	while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
 }

}
}
