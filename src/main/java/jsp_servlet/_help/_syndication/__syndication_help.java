/*
 * Serves the syndication help page. Each request creates or reuses a session-wide AustinContext
 * and checks its security context. An invalid context gets a forward to the login page, with the
 * current URL saved only in some cases. A valid one goes through page access checks, writes fixed
 * HTML blocks with a localized title and a search URL, and then always cleans up the database
 * context and performance log and unregisters the thread. After rendering, a forward URL stored in
 * the GUI context, with its parameters joined into a query string, replaces the page output. The
 * stale checks let the container see when the page or any of its four includes has changed since
 * the recorded timestamps.
 */
package jsp_servlet._help._syndication;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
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

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Servlet for the page. StaleIndicator lets the container call the stale checks below to decide
 * whether the page must be rebuilt.
 */
public final class __syndication_help extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

    /**
     * Static and not final, so every request to this class shares it. It is the key for the page
     * URL, page id, Austin-only flag, performance label, access checks and current sub menu.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_SYNDICATION;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/syndication/syndication_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    
    /**
     * Asks the servlet context, cast to a StaleChecker, whether the page or any of its four
     * included fragments differs from its recorded timestamp. The first stale resource returns
     * true, and false means all five match.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();

        java.io.IOException ioe = null;
        long thresholdTime = 0;

        // The page itself is checked first, then the login, header, footer and login-footer
        // includes in a fixed order. The list must stay the same as the one in _staticIsStale.
        if (sc.isResourceStale("/help/syndication/syndication_help.jsp", 1182479432000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Same five checks as _isStale, but the checker is passed in, so a caller can test staleness
     * without a servlet instance.
     */
    static public boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
    {

        java.io.IOException ioe = null;
        long thresholdTime = 0;

        if (sc.isResourceStale("/help/syndication/syndication_help.jsp", 1182479432000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Pre-encodes a text block as ISO8859_1 when the class loads. If the encoding is unsupported
     * it clears _WL_ENCODED_BYTES_OK and returns null, so _writeText never reaches the byte path
     * with those null arrays.
     */
    private static byte[] _getBytes(String s)
    {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Field initializers run in text order, so this true is set before the block byte arrays below
     * call _getBytes. Moving those arrays above this line would let this initializer overwrite a
     * false set during their encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK=true;

    private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";

    /**
     * Writes a block as pre-encoded bytes only while encoding worked and the response charset is
     * still Latin-1 compatible. Otherwise it prints the String and lets the writer encode it. The
     * byte path casts out to a WebLogic ByteWriter, so it depends on the writer that the page
     * context supplies.
     */
    private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out,String text, byte[] bytes) throws java.io.IOException
    {
	if (_WL_ENCODED_BYTES_OK &&  !_hasEncodingChanged(response)) 
        {
		((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
	} else {
		out.print(text);
	}
    }

    /**
     * Returns false only for the listed charset names and true for anything else, including null.
     * For example "ISO-8859-1" gives false, so bytes are used, while "UTF-8" or a null encoding
     * gives true and the text is printed. After the content type is set, the result depends on the
     * value of Const.CHARSET_VALUE.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response)
    {
        String contentType=response.getCharacterEncoding();
        if ("ISO-8859-1".equals(contentType)) { return false; }
        if ("Cp1252".equals(contentType)) { return false; }
        if ("ISO8859_1".equals(contentType)) { return false; }
        if ("ASCII".equals(contentType)) { return false; }
        if ("ISO8859_1".equals(contentType)) { return false; }
        return true;
    }


    /**
     * Leading HTML comment that goes first in every response, before any context work.
     */
    private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


    /**
     * Blocks 1 through 24 hold only one or two line breaks each, the whitespace between page
     * fragments.
     */
    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


    private static final String _wl_block6 ="\n\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


    private static final String _wl_block11 ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


    private static final String _wl_block12 ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


    private static final String _wl_block13 ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


    private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


    private static final String _wl_block15 ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


    private static final String _wl_block16 ="\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


    private static final String _wl_block17 ="\n\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


    private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


    private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


    private static final String _wl_block22 ="\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


    private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


    private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


    /**
     * Adds the client-side search script and opens the grey title table. isStringValid rejects
     * null or empty text, and search_text uppercases the keyword before it submits search_form, or
     * alerts when the keyword is missing. The block ends inside a bold cell that the localized
     * intro message fills.
     */
    private static final String _wl_block25 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


    /**
     * Closes the title cell and opens an HTML comment holding a release-notes link and the search
     * form. The block ends inside the form's action attribute, which the help search URL
     * completes.
     */
    private static final String _wl_block26 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


    /**
     * Closes the action attribute, adds the input_text field (at most 200 characters) and a hidden
     * casecheck=true, and links to search_text. The comment and the outer title tables are then
     * closed.
     */
    private static final String _wl_block27 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


    private static final String _wl_block29 ="\n\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


    /**
     * Static body of the help page: a description of syndication and of its console and
     * generated-files components.
     */
    private static final String _wl_block31 ="\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br><br>\nSyndication is the method that a supplier uses to distribute their product catalog to\ncustomers. Vendra allows the supplier to connect to multiple marketplaces with multiple\ncatalogs using a single repository of data within Vendra.\n<br>\n<br>\nThe syndication module is composed of 3 different components:\n<br>\n<br>\n<b>Console</b><br>\nThe console in the Syndication module, similar to its role in the Aggregation module,\nprovides a general view of all previously created syndications and allows viewing of\nseveral of the steps.  The console also permits the user to add new syndications.\n<br>\n<br>\n<b>Generated files</b><br>\nThis component of Syndication allows the user to search all catalog files that were generated\nfor syndication to marketplaces.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


    private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


    private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


    private static final String _wl_block34 ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


    private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


    /**
     * Trailing spacer paragraph after the help body.
     */
    private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


    private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


    private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


    private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


    private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


    private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


    private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


    private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


    private static final String _wl_block48 ="\n\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


    private static final String _wl_block49 ="\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


    private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


    private static final String _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


    private static final String _wl_block52 ="\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);



    /**
     * Handles one request. Output is buffered, and it is cleared before each forward.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspFactory jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Arguments are no error page, session required, an 8192-byte buffer and autoflush.
        // out.clear() before a forward only works while nothing written so far has been flushed
        // out of that buffer.
        javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.jsp.JspWriter originalOut = out;
        // Creates a session if none exists, because the context is kept there under "ctx".
        HttpSession session = request.getSession(true);
        // Any Throwable that escapes, such as an IOException from clear or a forward failure,
        // reaches the outer catch and the container's page-exception handling.
        try {
            _writeText(response, out,_wl_block0,_wl_block0Bytes);
            _writeText(response, out,_wl_block1,_wl_block1Bytes);
            _writeText(response, out,_wl_block2,_wl_block2Bytes);
            _writeText(response, out,_wl_block3,_wl_block3Bytes);
            _writeText(response, out,_wl_block4,_wl_block4Bytes);
            _writeText(response, out,_wl_block5,_wl_block5Bytes);
            _writeText(response, out,_wl_block6,_wl_block6Bytes);
            _writeText(response, out,_wl_block7,_wl_block7Bytes);
            _writeText(response, out,_wl_block8,_wl_block8Bytes);
            _writeText(response, out,_wl_block9,_wl_block9Bytes);
            _writeText(response, out,_wl_block10,_wl_block10Bytes);
            _writeText(response, out,_wl_block11,_wl_block11Bytes);
            _writeText(response, out,_wl_block12,_wl_block12Bytes);
            _writeText(response, out,_wl_block13,_wl_block13Bytes);
            _writeText(response, out,_wl_block14,_wl_block14Bytes);
            _writeText(response, out,_wl_block15,_wl_block15Bytes);
            

            // Three headers together tell browsers and proxies not to cache the page, so access
            // and login state are checked again on each visit.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
        
            _writeText(response, out,_wl_block16,_wl_block16Bytes);
            _writeText(response, out,_wl_block17,_wl_block17Bytes);
            // The content type is set after some text has been written. This works because that
            // text is still in the buffer, but it can change which path _writeText takes for later
            // blocks.
            response.setContentType("text/html" + "; charset=" + Const.CHARSET_VALUE );
        
            _writeText(response, out,_wl_block18,_wl_block18Bytes);
            
            AustinContext ctx = null;

            // Double-checked lookup. The unlocked read serves the usual case, and the second read
            // inside the session lock ensures that concurrent requests in one session create and
            // store just one AustinContext.
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null) {
                synchronized(session) {
                    ctx = (AustinContext)session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
        
            _writeText(response, out,_wl_block19,_wl_block19Bytes);
            // The wrapped request is used for every parameter, URI and query-string read below,
            // and for context initialization.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

            // initialize the context when a trigo login is requested
            String strTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            // The context is initialized from the request only when trigo_login resolves to
            // non-null. The same value later decides whether the URL is kept for after login.
            if (null != strTrigoLogin) {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }
        
            if (!ctx.getSecurityContext().isValid()) {

                String forwardURL = null;

                // The current URI and query are saved only for the secure-invoker page or a trigo
                // login. In every other case null is stored, which clears any earlier forward URL.
                if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != strTrigoLogin))
                    forwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();

                // The forward URL stays in the session's GUI context after this request leaves for
                // the login page.
                ctx.getGUIContext().setJSPForwardURL(forwardURL);

        
    
    _writeText(response, out,_wl_block20,_wl_block20Bytes);
    
                // Discards everything buffered so far, including the header blocks, so the forward
                // can replace the response. return then skips rendering and the cleanup finally,
                // because thread registration has not happened yet on this path.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils
                	.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            } else {

                // Registration, the performance log and database work started here are always
                // undone by the finally, whether rendering succeeds or throws.
                try {
                    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                    ctx.getPerfLog().reset();
                    // The label "Page::" plus the page URL must match the one passed to end() in
                    // the finally, or the timing entry is not closed.
                    ctx.getPerfLog().begin ("Page::" +ctx.getPageURL(subMenu)  );

        
    
                    // True when the page is none of the exempt pages (no-privilege, sign-out,
                    // effective company, renderer, item workflow step) and the user lacks the
                    // "<pageId>__view" action.
                    boolean restrictedAccessFlag = 
        			( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
        			  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && 
        			  !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && 
        			  (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
        			  (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
        			  (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
        			  (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) );
                    
                    // True when the page is marked Austin-only and the current user is not Austin.
                    boolean restrictedAusitinAccessFlag = 
        	                    ctx.getPageAustinOnlyFlag(subMenu) && 
        	                    !ctx.isAustin();
                    // Either restriction marks the context invalid, except for pages whose id
                    // starts with "HELP_": indexOf returns 0 for those, so the check is skipped.
                    // The current render goes on in both cases.
                    if ((restrictedAccessFlag || restrictedAusitinAccessFlag) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
        				ctx.setValid(false);
                    
                    ctx.getGUIContext().setCurrentSubMenu(subMenu);
                    ctx.getCompanyId();

        
    
    _writeText(response, out,_wl_block22,_wl_block22Bytes);
    
    _writeText(response, out,_wl_block23,_wl_block23Bytes);
    _writeText(response, out,_wl_block24,_wl_block24Bytes);
    _writeText(response, out,_wl_block25,_wl_block25Bytes);
    // Fills the bold title cell opened at the end of block 25 with the localized help intro
    // message.
    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
    _writeText(response, out,_wl_block26,_wl_block26Bytes);
    // Completes the search form's action attribute left open at the end of block 26, using the
    // help search page URL.
    out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
    _writeText(response, out,_wl_block27,_wl_block27Bytes);
    _writeText(response, out,_wl_block28,_wl_block28Bytes);
    _writeText(response, out,_wl_block29,_wl_block29Bytes);
    _writeText(response, out,_wl_block30,_wl_block30Bytes);
    _writeText(response, out,_wl_block31,_wl_block31Bytes);
    _writeText(response, out,_wl_block32,_wl_block32Bytes);
    _writeText(response, out,_wl_block33,_wl_block33Bytes);
    _writeText(response, out,_wl_block34,_wl_block34Bytes);
    _writeText(response, out,_wl_block35,_wl_block35Bytes);
    _writeText(response, out,_wl_block36,_wl_block36Bytes);
    _writeText(response, out,_wl_block37,_wl_block37Bytes);
    _writeText(response, out,_wl_block38,_wl_block38Bytes);
    _writeText(response, out,_wl_block39,_wl_block39Bytes);
    _writeText(response, out,_wl_block40,_wl_block40Bytes);
    _writeText(response, out,_wl_block41,_wl_block41Bytes);
    _writeText(response, out,_wl_block42,_wl_block42Bytes);
    _writeText(response, out,_wl_block43,_wl_block43Bytes);
    _writeText(response, out,_wl_block44,_wl_block44Bytes);
    _writeText(response, out,_wl_block45,_wl_block45Bytes);
    _writeText(response, out,_wl_block46,_wl_block46Bytes);
    _writeText(response, out,_wl_block47,_wl_block47Bytes);
    _writeText(response, out,_wl_block48,_wl_block48Bytes);
    _writeText(response, out,_wl_block49,_wl_block49Bytes);
            
                } catch (Throwable e) {
                
                    // The default reply to a failed render is a script that points the top-level
                    // window at the static error page. If building this URL throws, the error
                    // skips the catch body and goes through the finally to the outer handler.
                    String jsText = "<script language=\"JavaScript\">\n" +
                        "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";
                    try {
                        // Only errors that are not AustinException are logged here under
                        // "jsp.footer".
                        if (!(e instanceof AustinException))
                        	com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                        
                        // Only when configuration exception_visible is exactly "true" and the user
                        // is Austin is the stack trace shown, formatted by UtilBean.showError.
                        // Every other case keeps the redirect script.
                        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        	// 1000 is only the starting capacity; the writer grows to hold longer
                        	// traces.
                        	CharArrayWriter caw = new CharArrayWriter(1000);  // with preset capacity
                        	PrintWriter pw = new PrintWriter(caw);
                        	e.printStackTrace(pw);
                        	jsText = UtilBean.showError(ctx, caw.toString());
                        	pw.close(); 
                        }
                    
                     } catch (Throwable t) { 
                        //ignore any exceptions
                    } finally {                        
                        // Runs even if logging or formatting failed, so some error output is
                        // always printed once jsText was built.
                        out.println(jsText);
                    }
            
                } finally {
                    // Fixed order: release database resources, close the timing entry, open a
                    // transaction, dump the performance log and commit it. Any failure rolls back
                    // and logs, and cleanUp runs again in every case.
                    try {
                    	ctx.getDBContext().cleanUp();
            	        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    	ctx.getDBContext().useTransaction();
            		    ctx.getPerfLog().dump();
            	        ctx.getDBContext().commit();
                    } catch (Throwable th) {
                        ctx.getDBContext().rollback();
                        th.printStackTrace();
            		    com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", th);
                    } finally {
                        ctx.getDBContext().cleanUp();                
                    }
            	
                    // Pairs with registerJSP, so the thread does not stay tied to this page.
                    FuzaoThread.unregisterThread();
                }
            }
        
            // Reached only on the valid path. A forward URL set during the render then replaces
            // the page output.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
        	    
                StringBuffer queryStr = new StringBuffer ("");
                HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
                
                if (null != forwardParams && forwardParams.size() > 0) {
                    int i = 0;
                    // Joins the stored parameters in the map's iteration order, using "?" before
                    // the first and "&" before the rest. For example {a=1, b=2} gives "?a=1&b=2",
                    // or "?b=2&a=1" if the map iterates b first. Names and values are appended as
                    // they are.
                    for (Iterator iter = forwardParams.entrySet().iterator(); iter.hasNext(); i++) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        String name = (String) entry.getKey();
                        String val = (String)entry.getValue();
                        if (i == 0)
                            queryStr.append("?" + name + "=" + val + "");
                        else
                            queryStr.append("&" + name + "=" + val + "");
                    }                 
                }                     

                StringBuffer buf = new StringBuffer ().append( ctx.getGUIContext().getJSPForwardURL() );

                // Re-reads the UTF-8 bytes of the query as ISO8859-1, one character per byte. For
                // example "é" (two UTF-8 bytes, C3 A9) becomes the two characters "Ã©", which the
                // forward path then carries byte for byte.
                String uridata = new String (queryStr.toString().getBytes("UTF-8"),"ISO8859-1");
                buf.append(uridata);

                String forwardURL = buf.toString();
            
			    // Clears the stored URL so the next request in this session does not forward
			    // again. The stored parameters are left in place.
			    ctx.getGUIContext().setJSPForwardURL(null);
        

        
    
                // Drops the rendered page from the buffer. As with the login forward, this fails
                // if the buffer was already flushed.
                out.clear();
                pageContext.forward(forwardURL);
                return;
            }

    // Closing blocks, written only when no forward happened.
    _writeText(response, out,_wl_block50,_wl_block50Bytes);
    _writeText(response, out,_wl_block51,_wl_block51Bytes);
    _writeText(response, out,_wl_block52,_wl_block52Bytes);
                
        } catch (Throwable t) {
            // unwind any body content pushed during the page
            while (out != null && out != originalOut)
                out = pageContext.popBody();
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
