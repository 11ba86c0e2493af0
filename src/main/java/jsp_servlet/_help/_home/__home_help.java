/*
 * Serves the help page for the home page by writing fixed HTML blocks in numbered order, with a
 * few values from the session's context printed between them. Each request gets or creates an
 * AustinContext in the session. If the context's security check fails, the request is forwarded to
 * the login page. Otherwise page access is checked and the title, search URL and customize link
 * are rendered. A failure becomes a redirect script or stack trace. Cleanup always ends the
 * performance log and commits or rolls back the DB context. Afterwards the request may be
 * forwarded to a URL that was stored in the GUI context.
 */
package jsp_servlet._help._home;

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

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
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
 * Implementing StaleIndicator lets the container ask, through _isStale, whether this page or any
 * of its included fragments has changed since the class was built.
 */
public final class __home_help extends JspBase implements StaleIndicator{
    /**
     * Page key passed to every context lookup below: page URL, page id, access check, Austin-only
     * flag and current sub menu. Changing it moves the page's identity for security and
     * performance logging.
     */
    static		int subMenu = ResourceList.HELP_SYSTEM_HOME;
    static final 	String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/home/home_help.jsp#1 $";
    static final 	String cvsTagName = "$Name$";

    /**
     * Must stay declared before the byte arrays. Static initializers run in order, so a later
     * declaration would reset to true a false value set by a failing _getBytes.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding used for every pre-encoded block. _hasEncodingChanged compares the response
     * encoding against it and its aliases.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
	  
    /**
     * Each _wl_blockN string is paired with its pre-encoded _wl_blockNBytes array. _jspService
     * writes the pairs in ascending number order, and the page's markup is their concatenation
     * with the dynamic values in between.
     */
    private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n\n";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n\n";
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

    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    /**
     * Ends inside the bold tag of the title cell. _jspService prints the intro message right after
     * it, and block 24 closes the tag.
     */
    private static final String _wl_block23 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    /**
     * Ends inside the form's action attribute, so the search URL printed between blocks 24 and 25
     * becomes the action value.
     */
    private static final String _wl_block24 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    /**
     * Ends mid-sentence. The customize link printed before block 27 completes the sentence, and
     * block 27 closes the paragraph and table.
     */
    private static final String _wl_block26 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\"><br>\n      <p>Home Page</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>This is a user's home page on the Acme application. It is fully configurable,\n         and many versions of the home page might be saved to serve different information\n         to the user when s/he logs into the application.</p><br>\n      </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>The \"my pages\" list in the third left hand side navigation module on the application\n         interface provides the user instant access to any of the versions of the home page that\n         that user has configured and saved</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>Further help on how to configure the home page and the available options, can be found\n         under the ";
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="</p><br>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\n";
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n\n";
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n";
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    /**
     * Uses the servlet context as a StaleChecker and tests the page and its four included
     * fragments in turn, returning true at the first stale one. The resource list must match
     * _staticIsStale when includes change.
     */
    public boolean _isStale() {
         ServletContext context = this.getServletConfig().getServletContext();
    StaleChecker sc = (StaleChecker) context;
    ServletRequest request = null;
    long older = 0;
    if (sc.isResourceStale("/help/home/home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	return true; // stale
    }
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true; // stale
    }
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	return true; // stale
    }
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	return true; // stale
    }
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	return true; // stale
    }
    return false; // fresh
   }

    /**
     * Same five checks as _isStale, but takes the checker directly, so the container can test
     * freshness without an instance of the page.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        ServletRequest request = null;
	long older = 0;
	if (sc.isResourceStale("/help/home/home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	    return true; // stale
	}
	if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	    return true; // stale
	}
	if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	    return true; // stale
	}
	if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) {
	    return true; // stale
	}
	if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
	    return true; // stale
	}
	return false; // fresh
    }

    /**
     * Uses the pre-encoded bytes only when every block encoded without error and the response
     * encoding is byte-compatible with ISO8859_1. Otherwise it prints the text so the writer
     * re-encodes it. For example, a UTF-8 response makes _hasEncodingChanged true and takes the
     * print path. The byte path casts out to ByteWriter.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) 
	throws IOException
    {
	if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response))
	    out.print(text);
	else
	    ((ByteWriter)out).write(bytes, text);
    }

    /**
     * Returns false for the ISO-8859-1 spellings, Cp1252 and ASCII, and true for anything else. A
     * null encoding matches none of the equals checks and so counts as changed.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
	String encoding = response.getCharacterEncoding();
	if (_WL_ORIGINAL_ENCODING.equals(encoding) ||
	    "ISO-8859-1".equals(encoding) ||
	    "Cp1252".equals(encoding) ||
	    "ISO8859_1".equals(encoding) ||
	    "ASCII".equals(encoding))
	    return false;
	else if ("ISO8859_1".equals(encoding))
	    return false;
	else
	    return true;
    }

    /**
     * On an unsupported encoding it clears the shared flag and returns null. That null array is
     * never written, because _writeText checks the flag before using the bytes.
     */
    private static byte[] _getBytes(String chars) {
	try {
	    byte[] bytes = chars.getBytes("ISO8859_1");
	    return bytes;
	} catch (UnsupportedEncodingException e) {
	    _WL_ENCODED_BYTES_OK = false;
	    return null;
	}
    }


    /**
     * Control runs through the no-cache headers, context setup, login check, access check and page
     * body. Then the DB and performance cleanup runs, then an optional forward, then the trailing
     * blocks.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    {
 	ServletConfig config = getServletConfig();
  	ServletContext application = config.getServletContext();
  	JspFactory _jspxFactory = null;
  	Object page = this;
  	PageContext pageContext = null;
  	HttpSession session = null;
  	JspWriter out = null;
  	JspWriter _jspx_out = null;

        _jspxFactory = JspFactory.getDefaultFactory();
        // Requests a session, an 8192-character buffer and auto-flush. The later out.clear() calls
        // before forwarding work only while the buffered output has not yet been flushed.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        	null, true, 8192, true);
        out = pageContext.getOut();
        _jspx_out = out;


    // Always creates a session, because the context that every later step depends on is stored in
    // it.
    session = request.getSession(true);

  try {
      _writeText(response,out, _wl_block0,_wl_block0Bytes);


      _writeText(response,out, _wl_block1,_wl_block1Bytes);




      _writeText(response,out, _wl_block2,_wl_block2Bytes);



      _writeText(response,out, _wl_block3,_wl_block3Bytes);



      _writeText(response,out, _wl_block4,_wl_block4Bytes);




      _writeText(response,out, _wl_block5,_wl_block5Bytes);




      _writeText(response,out, _wl_block6,_wl_block6Bytes);




      _writeText(response,out, _wl_block7,_wl_block7Bytes);




      _writeText(response,out, _wl_block8,_wl_block8Bytes);




      _writeText(response,out, _wl_block9,_wl_block9Bytes);




      _writeText(response,out, _wl_block10,_wl_block10Bytes);




      _writeText(response,out, _wl_block11,_wl_block11Bytes);




      _writeText(response,out, _wl_block12,_wl_block12Bytes);




      _writeText(response,out, _wl_block13,_wl_block13Bytes);

	
	// Forces the browser a not to cache this page
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");


/**
 * This include file re-directs the user to the login page
 */
 
      _writeText(response,out, _wl_block14,_wl_block14Bytes);





      _writeText(response,out, _wl_block15,_wl_block15Bytes);

	// Set after earlier blocks were written, which still works because they sit in the unflushed
	// buffer. Later _writeText calls see this charset, and they take the print path unless it is
	// one of the ISO-8859-1 family names.
	response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

      _writeText(response,out, _wl_block16,_wl_block16Bytes);
	
    Object	 oHelpContext = null;
    AustinContext ctx = null;
    
    oHelpContext = session.getAttribute("ctx");
    if(oHelpContext == null)
    {
      // Locks on the session and re-reads the attribute, so concurrent requests in one session
      // create and store only one context. Without the second read, both requests could replace
      // each other's context.
      synchronized(session)
      {
	oHelpContext = session.getAttribute("ctx");
	if( oHelpContext == null )
	{
	  // Create the help context
	  ctx = new AustinContext();
	  session.setAttribute("ctx", ctx);
	  oHelpContext = ctx;
	}
      }
    }
    ctx = (AustinContext)oHelpContext;


      _writeText(response,out, _wl_block17,_wl_block17Bytes);

    //fz request
    HttpServletRequest fzRequest = new FuzaoRequest(request);

    // this checks to see if we are coming from the login page
    String temp = fzRequest.getParameter("trigo_login");
    // Only a non-null result counts as coming from the login page. That case re-initializes the
    // context from the request.
    temp = StringUtils.checkString(temp, null);
    if(null != temp) 
    {
      ctx.initializeContextFromRequest(fzRequest);
    }
        
    // An invalid security context sends the user to the login page. The return target is the full
    // URI plus query string when this page is the secure invoker or the request came from login.
    // Otherwise the null temp is stored.
    if (!ctx.getSecurityContext().isValid()) {
	if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
	    null != temp) {
	  temp = fzRequest.getRequestURI() + "?" + fzRequest.getQueryString();
	}
	ctx.getGUIContext().setJSPForwardURL(temp);



      _writeText(response,out, _wl_block18,_wl_block18Bytes);


	// Discards buffered output so the forward can proceed. Returning here skips the whole body and
	// the cleanup in the inner try's finally.
	out.clear();
	pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
	return;
    }
    
    try {
	// Register the JSP with the thread
    	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    
	// Resets the performance log before starting a timer labelled "Page::" plus the page URL. The
	// finally block ends the timer with the same label.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
	
	boolean bHasAccess = true;
	boolean austinOnly = false;

	// Access is denied only when the page is outside the exempt list and the security context
	// lacks the view action. For a page id P, the action looked up is "P__view".
	if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
	    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
	    !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
	    subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
	    subMenu != ResourceList.PAGE_OBJ_RENDERER &&
	    subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
	    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
	  bHasAccess = false;
	}
	
	// A page flagged Austin-only is refused to any context for which isAustin is false.
	if (ctx.getPageAustinOnlyFlag(subMenu) &&
	  !ctx.isAustin()) {
	  austinOnly = true;
	}

	if (bHasAccess == false || austinOnly) {
	  // indexOf != 0 means the page id does not start with "HELP_". Only such pages invalidate the
	  // context on denial, so help pages keep rendering even when access is refused.
	  if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
	    ctx.setValid(false);
	  }
	}	
	// Records this page as the current sub menu for the GUI context.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	String G_ID = String.valueOf(ctx.getCompanyId());

      _writeText(response,out, _wl_block20,_wl_block20Bytes);




      _writeText(response,out, _wl_block21,_wl_block21Bytes);





      _writeText(response,out, _wl_block22,_wl_block22Bytes);




      _writeText(response,out, _wl_block23,_wl_block23Bytes);
// Localized intro message, placed inside the title cell opened by block 23.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
      _writeText(response,out, _wl_block24,_wl_block24Bytes);
// Search URL, placed in the form action attribute left open by block 24.
out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
      _writeText(response,out, _wl_block25,_wl_block25Bytes);




      _writeText(response,out, _wl_block26,_wl_block26Bytes);
// Link text "customize home section", placed inside the sentence left open by block 26.
out.print( String.valueOf(HelpTools.getLink(ctx, ResourceList.HELP_SYSTEM_CUSTOMIZE, "customize home section")) );
      _writeText(response,out, _wl_block27,_wl_block27Bytes);





      _writeText(response,out, _wl_block28,_wl_block28Bytes);





      _writeText(response,out, _wl_block29,_wl_block29Bytes);




      _writeText(response,out, _wl_block30,_wl_block30Bytes);




      _writeText(response,out, _wl_block31,_wl_block31Bytes);




      _writeText(response,out, _wl_block32,_wl_block32Bytes);




      _writeText(response,out, _wl_block33,_wl_block33Bytes);




      _writeText(response,out, _wl_block34,_wl_block34Bytes);




      _writeText(response,out, _wl_block35,_wl_block35Bytes);




      _writeText(response,out, _wl_block36,_wl_block36Bytes);




      _writeText(response,out, _wl_block37,_wl_block37Bytes);




      _writeText(response,out, _wl_block38,_wl_block38Bytes);




      _writeText(response,out, _wl_block39,_wl_block39Bytes);




      _writeText(response,out, _wl_block40,_wl_block40Bytes);




      _writeText(response,out, _wl_block41,_wl_block41Bytes);




      _writeText(response,out, _wl_block42,_wl_block42Bytes);




      _writeText(response,out, _wl_block43,_wl_block43Bytes);




      _writeText(response,out, _wl_block44,_wl_block44Bytes);


      _writeText(response,out, _wl_block45,_wl_block45Bytes);


    } 
    catch(Throwable e) 
    {
	// Default error output is a script that moves the top-level window to the static error page.
	String errorCode = "<script language=\"JavaScript\">" + "\n" ;
	errorCode += "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n";
	errorCode += "</script>" + "\n";

	//get stack trace if conditions
	try
	{
	  // AustinException instances are not logged here. Every other throwable is logged with its
	  // stack trace.
	  if (!(e instanceof AustinException)) 
	  {
	    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
	  }
	  // The stack trace is shown only when the "exception_visible" setting equals "true" and the
	  // context is Austin. A missing setting defaults to "" and keeps the redirect script.
	  if ("true".equals(Configuration.getValue("exception_visible", "")))
	  {
	    if (ctx.isAustin()) 
	    {
	      CharArrayWriter caw;
	      PrintWriter pw;
	  
	      caw = new CharArrayWriter(1000);
	      pw = new PrintWriter(caw);
	      e.printStackTrace(pw);
	      // The rendered stack trace replaces the redirect script as the error output.
	      errorCode = UtilBean.showError(ctx,caw.toString() );
	      pw.close();
	    }
	  }
	}
	catch(Throwable t)
	{
	}
	finally
	{
	  // Sits in finally so that some error output is still printed, even if logging or trace
	  // formatting throws into the empty catch above.
	  out.println(errorCode);
	}
    } 
    finally 
    {
      	try 
      	{
      		// The order is cleanup, end the timer, open a transaction, dump the performance log,
      		// then commit. The performance dump is written inside its own committed transaction.
      		ctx.getDBContext().cleanUp();
	 	ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
	 	ctx.getDBContext().useTransaction();   	
	 	ctx.getPerfLog().dump();
	 	ctx.getDBContext().commit();
      	} 
      	catch (Throwable e)         
      	{
		// A failure at any cleanup step rolls the transaction back and logs it. The nested finally
		// then runs cleanUp again on both paths.
		ctx.getDBContext().rollback();  

		e.printStackTrace();
              	Logger.getLogger("jsp.footer").error("Performance: rollback", e);
      	}
      	finally
      	{
      		ctx.getDBContext().cleanUp();
      	}
      	FuzaoThread.unregisterThread();
    }
    
    // Runs only when code during this request stored a forward URL in the GUI context.
    if (null != ctx && null != ctx.getGUIContext()
        && ctx.getGUIContext().isJSPForwardSet()) {      
      StringBuffer tempBuf = new StringBuffer("");

      HashMap oParams = (HashMap)ctx.getGUIContext().getJSPForwardParams();
      // Builds the query string with "?" before the first parameter and "&" before the rest. For
      // example, parameters a=1 and b=2 give "?a=1&b=2", in HashMap iteration order. Keys and
      // values are appended as given.
      int pos = 0;
      if (null != oParams && oParams.size() > 0) {
        for(Iterator iter = oParams.entrySet().iterator(); iter.hasNext();)
        {
          Map.Entry entry = (Map.Entry) iter.next();
          String key = (String)entry.getKey();
          String val = (String)entry.getValue();
          if (pos == 0) {
            tempBuf.append("?" + key + "=" + val + "");
          }
          else {
            tempBuf.append("&" + key + "=" + val + "");
          }
          pos++;
        }
      }
      
      // Re-reads the UTF-8 bytes as ISO8859-1, so each non-ASCII character becomes one character
      // per UTF-8 byte, while ASCII passes through unchanged. The stored URL is cleared before
      // forwarding so the same forward is not taken again by a later request in the session.
      String sUrl = ctx.getGUIContext().getJSPForwardURL()+ 
        new String(tempBuf.toString().getBytes("UTF-8"), "ISO8859-1");
      ctx.getGUIContext().setJSPForwardURL(null);
  
      // Discards what this page buffered, then hands the request to the target and returns before
      // the trailing blocks.
      out.clear();
      pageContext.forward(sUrl);
      return;
    }


      _writeText(response,out, _wl_block46,_wl_block46Bytes);




      _writeText(response,out, _wl_block47,_wl_block47Bytes);




      _writeText(response,out, _wl_block48,_wl_block48Bytes);


  } catch( Throwable t ) {
      // Pops any nested body writers back to the page's own writer before the page context handles
      // the exception.
      while( out != null && out != _jspx_out ) {
	  out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(t);
  }

}
}
