/*
 * Serves a help page about logging in. Each request writes fixed HTML blocks, makes sure the
 * session holds an AustinContext, and forwards to the login page when the security context is not
 * valid; otherwise it writes the help body with a localized title and a search URL. The static
 * byte arrays are encoded once when the class loads, and _writeText picks those bytes or the plain
 * string depending on the response's character encoding. After the body, a finally block closes
 * the performance log and commits the DB context, then any forward URL held in the GUI context is
 * followed. _isStale and _staticIsStale report whether the page or any of its four included
 * fragments has changed.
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
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

public final class  __login_home_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * The page's resource id; it drives the page URL, the page id used in the access check, the
     * performance log label and the current submenu. It is static and not final, so changing it
     * affects every request.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_LOGIN;


    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/home/login_home_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    // begin weblogic


    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Encoding that _getBytes uses for every block; if the runtime does not support it, the fast
     * byte path is switched off for the whole class.
     */
    private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    // end weblogic

    private static final String _wl_block0 ="<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    /**
     * Static fields initialize in text order, so the flag above must stay declared before this
     * first _getBytes call; a flag initializer placed after it would reset a false back to true.
     */
    private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    /**
     * From here through block27 nearly every block is one to three line breaks, written in order
     * so the output keeps the page's line layout.
     */
    private static final String _wl_block1 ="\n";
    private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
    private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
    private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n";
    private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n\n";
    private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
    private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n\n\n";
    private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n";
    private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
    private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
    private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
    private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
    private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
    private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n";
    private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n\n";
    private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n\n";
    private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n";
    private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n";
    private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n";
    private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
    private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n\n";
    private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n";
    private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
    private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    /**
     * Holds the client-side search script, where search_text upper-cases the keyword before
     * submitting, and the header table; it ends inside an open bold tag so the localized title
     * printed after it becomes the page heading.
     */
    private static final String _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    /**
     * Closes the title and opens an HTML comment holding the release-notes link and the search
     * form, so the browser shows neither; it ends inside the form's action attribute, which the
     * search URL printed next fills.
     */
    private static final String _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    /**
     * Closes the action attribute, the commented-out form and the header table, then adds a line
     * break before the body.
     */
    private static final String _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    /**
     * The help body itself, static text with no values filled in at request time.
     */
    private static final String _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>How can I login to Acme?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nAcme is a web-based application. It can be accessed through a Browser. To start using Acme,\nsimply type <a href=\"http://www.acme.example/\">http://www.acme.example/</a> in your browser and click on Customer Login\non the upper-right portion of the page.\n<br>\n<br>\nUpon seeing the login screen, enter the username and password you have been provided with, and your supplier company\ncode.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n";
    private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n";
    private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n";
    private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
    private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n";
    private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n";
    private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

    /**
     * Adds an empty paragraph as spacing below the body.
     */
    private static final String _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n";
    private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n";
    private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n";
    private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n";
    private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n\n";
    private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
    private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
    private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
    private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n";
    private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

    /**
     * Gets the checker by casting the servlet context, then tests the page and its four included
     * fragments against stored timestamps, returning true at the first stale one.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)
            getServletConfig().getServletContext();
        Object lastModified = null;
        long oldTime = 0;
        long newTime = 0;
        if (sci.isResourceStale("/help/home/login_home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }
    /**
     * Runs the same five checks with a checker supplied by the caller, so no instance is needed;
     * any change to the resource list has to be made here and in _isStale alike.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        Object lastModified = null;
        long oldTime = 0;
        long newTime = 0;
        if (sci.isResourceStale("/help/home/login_home_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * The fast path hands the precomputed bytes to the writer cast to ByteWriter; otherwise print
     * lets the writer encode the string itself, which is needed when the bytes could not be built
     * or the response uses another encoding.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, 
        javax.servlet.jsp.JspWriter out, 
        String text, 
        byte[] blockBytes)
        throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp))
            ((weblogic.servlet.jsp.ByteWriter) out)
                .write(blockBytes, text);
        else
            out.print(text);
    }

    /**
     * Reports true for any encoding outside the four Latin-1 compatible names.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String currentCE = resp.getCharacterEncoding();
        // Traced: "Cp1252" matches the set and gives false; "UTF-8" misses it, and the inner test
        // is then always true because "ISO8859_1" is already in the set; a null encoding matches
        // nothing and also gives true.
        return !("ISO-8859-1".equals(currentCE) ||
                "Cp1252".equals(currentCE) ||
                 "ISO8859_1".equals(currentCE) ||
                 "ASCII".equals(currentCE)) ? ("ISO8859_1".equals(currentCE) ? false : true) : false;
    }

    /**
     * On an unsupported encoding this clears the shared flag and returns null; the null array is
     * never written because _writeText checks the flag before using any bytes.
     */
    private static byte[] _getBytes(String s) {
        try {
        return s.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException uee) {
        _WL_ENCODED_BYTES_OK = false;
        return null;
        }
    }

/**
 * Handles every request: writes the blocks in order, checks security, renders the body, then
 * cleans up and follows any pending forward.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException{
            javax.servlet.ServletConfig config = getServletConfig();
            javax.servlet.ServletContext application = config.getServletContext();
            Object page = (Object)this;
            weblogic.servlet.jsp.JspHelper _bean_init_helper = null;
            // Buffer of 8192 characters with auto-flush, and the page takes part in a session; the
            // buffer is what lets headers be set and output be cleared later on.
            javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the first writer so the outer catch can pop nested body writers back to it before
    // handling the error.
    javax.servlet.jsp.JspWriter initout = out;
    // Passing true creates a session when there is none, so the context lookup below always has a
    // session to read.
    javax.servlet.http.HttpSession session = request.getSession(true);
try {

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
// <!-- Helps browser not to use cached JSP --->
    response.setHeader("Pragma","no-cache");
    // These headers still take effect after the blocks above because that text is small and sits
    // in the 8192-character buffer; once the response is committed, setHeader is ignored.
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control", "no-cache");
    _writeText(response, out, _wl_block19, _wl_block19Bytes);
    _writeText(response, out, _wl_block20, _wl_block20Bytes);
    // _hasEncodingChanged reads the response encoding on every write, so the charset set here
    // decides which path the later blocks take.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE); 
    _writeText(response, out, _wl_block21, _wl_block21Bytes);
 Object comp = null; 
    _writeText(response, out, _wl_block22, _wl_block22Bytes);
 
	AustinContext ctx;
 	// The first read takes no lock; only on a miss is the session locked and read again, so two
 	// concurrent requests in one session cannot each store a different context.
 	if (null == (ctx = (AustinContext)session.getAttribute("ctx"))) {
 		
  		synchronized(session) {
   		if ( null == ( ctx = (AustinContext)session.getAttribute("ctx")) ) {
  			ctx = new AustinContext();
  			session.setAttribute("ctx",ctx);
  		}
  		}
 	}

FuzaoRequest FRequest = new FuzaoRequest(request);
// trigoLogin is non-null only when checkString yields a value for trigo_login; the context is then
// initialized from the request before the validity check below.
String trigoLogin = StringUtils.checkString(FRequest.getParameter("trigo_login"),null);
if(null != trigoLogin) {
	ctx.initializeContextFromRequest(FRequest);
}
// An invalid context sends the user to the login page; the forward URL is kept only for the
// secure-invoker page or a trigo login, and is otherwise set to null, which clears any earlier
// value.
if ( !ctx.getSecurityContext().isValid() ) {
	String forwardURL = null;
	if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin ) forwardURL = FRequest.getRequestURI() + "?" + FRequest.getQueryString() ;

	ctx.getGUIContext().setJSPForwardURL(forwardURL);

    _writeText(response, out, _wl_block23, _wl_block23Bytes);
// Clearing the buffer makes the login page start with an empty body; the return skips the try
// below, so its perf log end, DB cleanup and thread unregistering do not run on this path.
out.clear();
	pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ) );
	return;
}
// Everything from here to the end of the body runs under this try, and the finally below always
// ends the perf log and commits or rolls back the DB context.
try {
   FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin( "Page::" + ctx.getPageURL(subMenu) );

/*
** Invalidate the context if the user does not have access to the page.
** Page security is not checked for 'no_privilege' and sign-out pages.
*/
        boolean noPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                                       subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                                       !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view") ) &&
                                       subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
                                       subMenu != ResourceList.PAGE_OBJ_RENDERER && 
                                       subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                                       subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

        // noPrivilege holds when the page is not one of the exempt pages and the user lacks the
        // "<pageId>__view" action; austinOnly holds when the page is flagged that way and the user
        // is not an Austin user.
        boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

        // indexOf returning 0 means the page id starts with "HELP_": "HELP_X" gives 0 and is
        // exempt, while "X_HELP_" gives 2 and is not. Invalidation only marks the context; this
        // page still renders.
        if ((noPrivilege || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_")!=0 ) {
                        ctx.setValid(false);
        }
	ctx.getGUIContext().setCurrentSubMenu(subMenu);

 Object compId = ctx.getCompanyId(); 
    _writeText(response, out, _wl_block25, _wl_block25Bytes);
    _writeText(response, out, _wl_block26, _wl_block26Bytes);
    _writeText(response, out, _wl_block27, _wl_block27Bytes);
    _writeText(response, out, _wl_block28, _wl_block28Bytes);
// Any exception thrown here or further down lands in the catch below, which writes an error script
// in place of the rest of the page.
out.print( String.valueOf(ctx.getMessage( ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
    _writeText(response, out, _wl_block29, _wl_block29Bytes);
// This URL lands inside the action attribute opened by block29.
out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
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
}
catch (Throwable t) {
   // The default error output is a script that sends the top window to the static error page; it
   // is replaced by the stack trace only when exception_visible is "true" and the user is an
   // Austin user.
   String errorMsg = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n" + "</script>\n";
   try {
        if (!(t instanceof AustinException)) {
                Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        }

        // show exception if the system was configured to be visible
        if ( "true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin() )
        {
                // The stack trace is captured in a buffer in memory, starting at 1000 characters,
                // so it can be passed to showError as a string.
                java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
                java.io.PrintWriter pw = new java.io.PrintWriter(cw);
                t.printStackTrace(pw);
                errorMsg = UtilBean.showError(ctx, cw.toString());
                pw.close();
        }
   } catch (Throwable e) {

   } finally {
      out.println( errorMsg );
   }
}
finally {
    // Order matters: cleanUp, end the perf log, open a transaction, dump the log inside it and
    // commit; on any failure the transaction is rolled back and logged, and cleanUp runs again
    // either way.
    try {
    		ctx.getDBContext().cleanUp();
    		ctx.getPerfLog().end( "Page::" + ctx.getPageURL(subMenu) );
        	ctx.getDBContext().useTransaction();
    		ctx.getPerfLog().dump();
    		ctx.getDBContext().commit();
    } catch (Throwable t) {
    	ctx.getDBContext().rollback();
    	t.printStackTrace();
    	Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    } finally {
      ctx.getDBContext().cleanUp();
    }
    // Pairs with registerJSP at the start of the try; reached whenever that try was entered, even
    // after an error.
    FuzaoThread.unregisterThread();
 }


//***** Servlet Jsp Forwarding *******
if ( null != ctx && null!= ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
        // Builds the query string from the forward parameters: the first entry gets "?" and later
        // ones "&", so {a=1, b=2} gives "?a=1&b=2" in HashMap iteration order, with names and
        // values appended as they are.
        StringBuffer parameter = new StringBuffer("");
        HashMap fowardParams = ctx.getGUIContext().getJSPForwardParams();

        // A null or empty map leaves the parameter string empty, so the stored URL is used alone.
        if (null!= fowardParams && fowardParams.size() > 0)
        {
                int count =0;

                for (Iterator iterator = fowardParams.entrySet().iterator(); iterator.hasNext(); )
                {
                        Map.Entry e = (Map.Entry) iterator.next();

                        String attrName = (String)e.getKey();
                        String attrVal = (String)e.getValue();

                        if(count==0)
                                parameter.append("?" + attrName + "=" + attrVal + "");
                        else parameter.append("&" + attrName + "=" + attrVal + "");
                        count++;
                }
        }

        // Re-reads the UTF-8 bytes as ISO8859-1, turning each non-ASCII character into one
        // character per UTF-8 byte: "é" (two bytes) becomes two characters, while ASCII text is
        // unchanged.
        String forwardURL = ctx.getGUIContext().getJSPForwardURL() + (new String(parameter.toString().getBytes("UTF-8"), "ISO8859-1") );

        // Clearing the stored URL first keeps later requests that share this session context from
        // forwarding again.
        ctx.getGUIContext().setJSPForwardURL(null);
	out.clear();
        pageContext.forward(forwardURL);
        return;
}
//***** [END] Servlet Jsp Forwarding *******


    _writeText(response, out, _wl_block50, _wl_block50Bytes);
    // Reached only when no forward was pending; these last line-break blocks close the page.
    _writeText(response, out, _wl_block51, _wl_block51Bytes);
    _writeText(response, out, _wl_block52, _wl_block52Bytes);
    }
    catch (Throwable t  ) {
      while (out != null && out != initout)  out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
