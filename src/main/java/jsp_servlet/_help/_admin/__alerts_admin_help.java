/*
 * Serves a help page about alerts. _jspService writes a series of fixed HTML blocks, checks that
 * the session's context holds a valid login, and sends users who are not logged in to the login
 * page. Each block is kept both as a String and as its ISO8859_1 bytes, so _writeText can copy the
 * bytes directly when the response encoding allows and print the string otherwise. Between blocks
 * the page sets no-cache headers and the content type, checks view access for subMenu, and fills
 * in a localized intro message and the help-search URL. Its finally blocks close the database
 * context, the performance log and the thread registration before honoring any forward URL stored
 * in the GUI context.
 */
package jsp_servlet._help._admin;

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
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __alerts_admin_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/alerts_admin_help.jsp#1 $";

    static final String cvsTagName = "$Name:  $";

  /**
   * Identifies this page to the context. It selects the page URL used for thread registration and
   * performance logging, the page id whose "__view" action is checked, and the submenu recorded in
   * the GUI context, and it is compared against several page constants in the login and access
   * checks.
   */
  static int subMenu = ResourceList.HELP_SYSTEM_ALERTS;

  /**
   * Cleared by _getBytes when the ISO8859_1 charset is unavailable; once false, _writeText always
   * prints the String form, since the byte arrays would then be null.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Reports whether the page or any of its four included fragments changed since it was loaded.
   * Each resource is checked against its own load timestamp, and the first stale one returns true
   * at once.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified = 0;

    long loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/admin/alerts_admin_help.jsp", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479443000L;
    if (sc.isResourceStale("/utils/login.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/help_header.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/help_footer.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479443000L;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;

    return false;
  }


  /**
   * Runs the same checks as _isStale but statically, taking the StaleChecker as an argument so no
   * instance is needed; both resource lists must change together when an include is added or
   * removed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    long lastModified = 0;

    long loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/admin/alerts_admin_help.jsp", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479443000L;
    if (sc.isResourceStale("/utils/login.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/help_header.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479429000L;
    if (sc.isResourceStale("/help/help_footer.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;
    loadedAt = 1182479443000L;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", loadedAt, "8.1.2.0", "America/Los_Angeles"))return true;

    return false;
  }


  /**
   * First block written on every request; it is still in the buffer when the login check fails, so
   * out.clear() discards it along with the rest before forwarding.
   */
  private final static java.lang.String  _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
  /**
   * Each byte array is built once, at class load, from the string beside it; _writeText relies on
   * each pair holding the same text.
   */
  private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );


  private final static java.lang.String  _wl_block1 ="\n";
  private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );


  private final static java.lang.String  _wl_block2 ="\n";
  private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );


  private final static java.lang.String  _wl_block3 ="\n";
  private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );


  private final static java.lang.String  _wl_block4 ="\n";
  private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );


  private final static java.lang.String  _wl_block5 ="\n";
  private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );


  private final static java.lang.String  _wl_block6 ="\n";
  private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );


  private final static java.lang.String  _wl_block7 ="\n\n";
  private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );


  private final static java.lang.String  _wl_block8 ="\n";
  private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );


  private final static java.lang.String  _wl_block9 ="\n\n\n";
  private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );


  private final static java.lang.String  _wl_block10 ="\n";
  private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );


  private final static java.lang.String  _wl_block11 ="\n";
  private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );


  private final static java.lang.String  _wl_block12 ="\n";
  private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );


  private final static java.lang.String  _wl_block13 ="\n";
  private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );


  private final static java.lang.String  _wl_block14 ="\n";
  private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );


  private final static java.lang.String  _wl_block15 ="\n";
  private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );


  private final static java.lang.String  _wl_block16 ="\n";
  private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );


  private final static java.lang.String  _wl_block17 ="\n";
  private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );


  private final static java.lang.String  _wl_block18 ="\n";
  private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );


  private final static java.lang.String  _wl_block19 ="\n\n";
  private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );


  private final static java.lang.String  _wl_block20 ="\n\n";
  private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );


  private final static java.lang.String  _wl_block21 ="\n";
  private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );


  private final static java.lang.String  _wl_block22 ="\n";
  private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );


  private final static java.lang.String  _wl_block23 ="\n";
  private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );


  private final static java.lang.String  _wl_block24 ="\n";
  private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );


  private final static java.lang.String  _wl_block25 ="\n\n";
  private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );


  private final static java.lang.String  _wl_block26 ="\n";
  private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );


  private final static java.lang.String  _wl_block27 ="\n";
  private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );


  /**
   * Help header: a client-side keyword check that upper-cases the search text before submitting
   * search_form, then the grey title bar, whose bold cell is left open for the intro message
   * printed right after this block.
   */
  private final static java.lang.String  _wl_block28 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );


  /**
   * Closes the title cell and stops inside the action attribute of search_form; the help-search
   * URL printed next fills that attribute, and block30 supplies the closing quote.
   */
  private final static java.lang.String  _wl_block29 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );


  private final static java.lang.String  _wl_block30 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );


  /**
   * Main content of the page: a titled section explaining what alerts are and which kinds of
   * events they can report.
   */
  private final static java.lang.String  _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>What are alerts?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nAlerts are in essence Zentra's messaging system.\n<br>\n<br>\nAlerts can be tied to any type of event in Zentra and can be used to notify specific users or\ngroups of users that a specific event has occurred. Events can range from a\nsuccessful syndication to a problem during aggregation or a new order that\nsurpasses a predetermined dollar amount. Zentra supports a number of different\nalerts that accommodate a wide variety of events.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );


  private final static java.lang.String  _wl_block32 ="\n";
  private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );


  private final static java.lang.String  _wl_block33 ="\n";
  private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );


  private final static java.lang.String  _wl_block34 ="\n";
  private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );


  private final static java.lang.String  _wl_block35 ="\n";
  private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );


  private final static java.lang.String  _wl_block36 ="\n";
  private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );


  private final static java.lang.String  _wl_block37 ="\n";
  private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );


  private final static java.lang.String  _wl_block38 ="\n";
  private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );


  private final static java.lang.String  _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
  private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );


  private final static java.lang.String  _wl_block40 ="\n";
  private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );


  private final static java.lang.String  _wl_block41 ="\n";
  private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );


  private final static java.lang.String  _wl_block42 ="\n";
  private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );


  private final static java.lang.String  _wl_block43 ="\n";
  private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );


  private final static java.lang.String  _wl_block44 ="\n";
  private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );


  private final static java.lang.String  _wl_block45 ="\n";
  private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );


  private final static java.lang.String  _wl_block46 ="\n";
  private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );


  private final static java.lang.String  _wl_block47 ="\n";
  private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );


  private final static java.lang.String  _wl_block48 ="\n\n";
  private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );


  private final static java.lang.String  _wl_block49 ="\n";
  private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );


  private final static java.lang.String  _wl_block50 ="\n";
  private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );


  private final static java.lang.String  _wl_block51 ="\n";
  private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );


  private final static java.lang.String  _wl_block52 ="\n";
  private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );


  /**
   * Writes one fixed block. When byte conversion worked and _hasEncodingChanged returns false, the
   * pre-encoded bytes go straight to the writer, which must then be a weblogic ByteWriter.
   * Otherwise the string is printed and the writer does the encoding.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes )
    throws IOException
  {
    if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter)out).write( bytes, text);

    else
      out.print( text );
  }

  /**
   * Returns false only for the four encoding names listed, which this method treats as producing
   * the same bytes as ISO8859_1. Any other name, and a null encoding, returns true; for example
   * "UTF-8" gives true, so _writeText prints the string.
   */
  private static boolean _hasEncodingChanged(ServletResponse response)
  {
    String encoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(encoding)) ||
      ("Cp1252".equals(encoding)) ||
      ("ISO8859_1".equals(encoding)) ||
      ("ASCII".equals(encoding)))

      return false;
    else if ("ISO8859_1".equals(encoding) )
      return false;
    else
      return true;
  }
  /**
   * Encodes a block as ISO8859_1. On UnsupportedEncodingException it clears _WL_ENCODED_BYTES_OK
   * and returns null; because this runs from static initializers, the cleared flag moves every
   * later write to the string path.
   */
  private static byte[] _getBytes( String chars )
  {
    try
    {
      return chars.getBytes("ISO8859_1");
    }
    catch (java.io.UnsupportedEncodingException uee)
    {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }


  /**
   * Renders the page for one request. Headers and the content type are set while output is still
   * buffered, the session context is fetched before any check reads it, and the inner finally runs
   * cleanup whether rendering succeeded or failed. Any Throwable that escapes reaches
   * handlePageException after nested body writers are popped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    long lastModified = 0;
    JspWriter out = null;
    __alerts_admin_help page = this;

    // Requests a session and an 8192-character buffer with autoflush; the buffered text is what
    // out.clear() discards before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().
    getPageContext( this, request, response, null, true, 8192, true );

    out = pageContext.getOut();
    // Remembers the top-level writer so the outer catch can pop any body writers pushed by
    // includes back to it.
    JspWriter _originalOut = out;

    // getSession(true) creates a session when none exists, so session is never null below.
    HttpSession session = request.getSession( true );
    try
    {

      _writeText( response, out, _wl_block0, _wl_block0Bytes );

      _writeText( response, out, _wl_block1, _wl_block1Bytes );

      _writeText( response, out, _wl_block2, _wl_block2Bytes );

      _writeText( response, out, _wl_block3, _wl_block3Bytes );

      _writeText( response, out, _wl_block4, _wl_block4Bytes );

      _writeText( response, out, _wl_block5, _wl_block5Bytes );

      _writeText( response, out, _wl_block6, _wl_block6Bytes );

      _writeText( response, out, _wl_block7, _wl_block7Bytes );

      _writeText( response, out, _wl_block8, _wl_block8Bytes );

      _writeText( response, out, _wl_block9, _wl_block9Bytes );

      _writeText( response, out, _wl_block10, _wl_block10Bytes );

      _writeText( response, out, _wl_block11, _wl_block11Bytes );

      _writeText( response, out, _wl_block12, _wl_block12Bytes );

      _writeText( response, out, _wl_block13, _wl_block13Bytes );

      _writeText( response, out, _wl_block14, _wl_block14Bytes );

      _writeText( response, out, _wl_block15, _wl_block15Bytes );

      _writeText( response, out, _wl_block16, _wl_block16Bytes );

      _writeText( response, out, _wl_block17, _wl_block17Bytes );

      _writeText( response, out, _wl_block18, _wl_block18Bytes );
    
    // Turn on no-cache headers
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

      _writeText( response, out, _wl_block19, _wl_block19Bytes );

      _writeText( response, out, _wl_block20, _wl_block20Bytes );

    // The charset comes from Const.CHARSET_VALUE; this is set while output is still in the page
    // buffer, before anything has been sent.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText( response, out, _wl_block21, _wl_block21Bytes );

// The context is cached per session under the key "ctx". The second lookup inside
// synchronized(session) stops two concurrent requests of one session from each creating and
// storing their own context.
AustinContext ctx = (AustinContext) session.getAttribute( "ctx" );
if ( null == ctx ) {
    synchronized(session) {
        ctx = (AustinContext) session.getAttribute( "ctx" );
        if ( null == ctx ) {
            ctx = new AustinContext();
            // cache context
            session.setAttribute("ctx", ctx);
        }
    }
}

      _writeText( response, out, _wl_block22, _wl_block22Bytes );

      // All parameter, URI and query-string reads below go through this FuzaoRequest wrapper
      // rather than the raw request.
      HttpServletRequest fuzaoRequest = new FuzaoRequest( request );
    // credentials stays null unless checkString accepts the trigo_login parameter, and only then
    // is the context initialized from the request.
    String credentials = StringUtils.checkString( fuzaoRequest.getParameter( "trigo_login" ), null );
    if ( null != credentials )
    {
        ctx.initializeContextFromRequest( fuzaoRequest );
    }
    
    // Without a valid security context the page body is never rendered; the request is forwarded
    // to the login page instead.
    if (!ctx.getSecurityContext().isValid()  )
    {
        // remember the requested page so it can be shown after login
        String dest = null;
        // The return address is kept only when this page is the secure invoker or credentials were
        // sent; otherwise dest stays null, and setJSPForwardURL(null) clears any earlier target.
        if ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != credentials )
        {
            // For example, a request for /help/admin/alerts_admin_help.jsp with query x=1 gives
            // dest /help/admin/alerts_admin_help.jsp?x=1.
            dest = fuzaoRequest.getRequestURI() +  "?" + fuzaoRequest.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL( dest );

      _writeText( response, out, _wl_block23, _wl_block23Bytes );

        // Drops everything buffered so far, block0 through block23, so the login page starts with
        // an empty body.
        out.clear();
        pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL( ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN ) )  );
        // Returning here skips the try below, so no performance-log, database or thread cleanup
        // runs on this path.
        return;
    }

    try {
        // Registers this page with the current thread; FuzaoThread.unregisterThread in the outer
        // finally undoes it.
        FuzaoThread.registerJSP( ctx.getPageURL( subMenu ) );
        // The log is reset before begin so it holds only this page's timing; end and dump in the
        // finally use the same "Page::" plus URL label.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin( "Page::"+ctx.getPageURL( subMenu ) );
        // True only when the user lacks the view action and subMenu is none of the exempt pages
        // (no-privilege, sign-out, effective company, renderer, item workflow step). For a page id
        // P the action checked is P + "__view". Since && binds tighter than ?:, the whole
        // conjunction is the condition and the ternary just returns it.
        boolean securityCheck =
            subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
            !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId(ctx.getPageId( subMenu ) + "__view") ) &&
            subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
            subMenu != ResourceList.PAGE_OBJ_RENDERER &&
            subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ? true : false;

        // True when the page is flagged Austin-only and the context is not Austin.
        boolean checkAustin = ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin() ? true : false;

        if ( securityCheck || checkAustin  )
        {

            // check if page is not help and an help was
            // requested then allow access
            if ( ctx.getPageId( subMenu ).indexOf( "HELP_" ) != 0 )
            {
                // The context is invalidated only when the page id does not start with "HELP_";
                // indexOf(...) != 0 also holds when "HELP_" appears later in the id or not at all.
                ctx.setValid(false);
            }
        }

        ctx.getGUIContext().setCurrentSubMenu( subMenu );

        ctx.getCompanyId();

      _writeText( response, out, _wl_block25, _wl_block25Bytes );


      _writeText( response, out, _wl_block26, _wl_block26Bytes );


      _writeText( response, out, _wl_block27, _wl_block27Bytes );


      _writeText( response, out, _wl_block28, _wl_block28Bytes );

        // Fills the bold title cell left open at the end of block28 with the localized help intro
        // message.
        out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));

      _writeText( response, out, _wl_block29, _wl_block29Bytes );

        // Fills the action attribute of search_form left open by block29.
        out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));

      _writeText( response, out, _wl_block30, _wl_block30Bytes );


      _writeText( response, out, _wl_block31, _wl_block31Bytes );


      _writeText( response, out, _wl_block32, _wl_block32Bytes );

  
      _writeText( response, out, _wl_block33, _wl_block33Bytes );


      _writeText( response, out, _wl_block34, _wl_block34Bytes );


      _writeText( response, out, _wl_block35, _wl_block35Bytes );


      _writeText( response, out, _wl_block36, _wl_block36Bytes );


      _writeText( response, out, _wl_block37, _wl_block37Bytes );


      _writeText( response, out, _wl_block38, _wl_block38Bytes );


      _writeText( response, out, _wl_block39, _wl_block39Bytes );


      _writeText( response, out, _wl_block40, _wl_block40Bytes );

          
      _writeText( response, out, _wl_block41, _wl_block41Bytes );


      _writeText( response, out, _wl_block42, _wl_block42Bytes );


      _writeText( response, out, _wl_block43, _wl_block43Bytes );


      _writeText( response, out, _wl_block44, _wl_block44Bytes );


      _writeText( response, out, _wl_block45, _wl_block45Bytes );


      _writeText( response, out, _wl_block46, _wl_block46Bytes );


      _writeText( response, out, _wl_block47, _wl_block47Bytes );


      _writeText( response, out, _wl_block48, _wl_block48Bytes );


      _writeText( response, out, _wl_block49, _wl_block49Bytes );
}catch(Throwable t){
	// Any failure while rendering appends a script that sends the top window to the static error
	// page. Because out.println sits in the finally, that text is printed even if building the
	// debug view fails.
	StringBuffer error = new StringBuffer();
	error.append("<script language=\"JavaScript\">\n");
	error.append("top.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n");
	error.append("</script>\n");
	try {
	    // if it isn't an austin exception then log the stack trace
	   if (!(t instanceof AustinException)) {
                // Only failures that are not an AustinException are logged with their stack trace
                // here.
                Logger.getLogger("jsp.footer").error("Not an AustinException", t);        
       } 

       // The stack trace reaches the browser only when the exception_visible setting is exactly
       // "true" and the context is Austin; otherwise the redirect script is printed.
       boolean web_debug = "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin();
       
	    if(web_debug){
	    	// Builds the trace text in memory, starting at 1000 characters of capacity, and
	    	// replaces the redirect script with the UtilBean.showError output.
	    	CharArrayWriter caw = new CharArrayWriter(1000);
		    PrintWriter pw = new PrintWriter(caw);
	  	t.printStackTrace(pw);
	  	String stack = caw.toString();
	  	error = new StringBuffer();
	  	error.append(UtilBean.showError(ctx, stack));
	  	pw.close();
	    }
	}catch(Throwable t1){
	  // got an error while showing an error
	}finally{
	  out.println(error);
	}
}finally {
    // Cleanup order: clean up the database context, end the performance entry, then open a
    // transaction so the dump runs inside it before the commit. Any failure rolls back, and the
    // last cleanUp runs either way.
    try {
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end( "Page::"+ctx.getPageURL( subMenu ) );	        		        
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
      // Runs after the database cleanup, on both the success and the error path.
      FuzaoThread.unregisterThread();
}

// forward to a page requested during processing, with its parameters
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() ) {
               
    // Parameters are appended in map iteration order, the first with "?" and the rest with "&",
    // values as they stand. For example, {a=1, b=2} gives ?a=1&b=2, or ?b=2&a=1, since HashMap
    // order is not fixed.
    StringBuffer params = new StringBuffer("");
    HashMap map = ctx.getGUIContext().getJSPForwardParams();
    if ( null != map && map.size() > 0 ) {
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String name  = (String) entry.getKey();
            String value = (String) entry.getValue();
            if ( i == 0 ) {
                params.append("?").append(name).append("=").append(value).append("");
            } else {
                params.append("&").append(name).append("=").append(value).append("");
            }
            i++;
        }
    }
                

    // The parameter string is turned into UTF-8 bytes and those bytes are reread as ISO8859-1
    // characters, one character per byte; for example, é (two UTF-8 bytes) becomes two characters.
    // The forward URL is then cleared so it is not left set in the session's context.
    String dest = ctx.getGUIContext().getJSPForwardURL() + new String( params.toString().getBytes("UTF-8"), "ISO8859-1" );
    ctx.getGUIContext().setJSPForwardURL( null );
    // Clears this page's buffered output so the forwarded page starts with an empty body.
    out.clear();
    pageContext.forward( dest );
    return;
}


      // The trailing blocks are written only when no forward was requested.
      _writeText( response, out, _wl_block50, _wl_block50Bytes );


      _writeText( response, out, _wl_block51, _wl_block51Bytes );


      _writeText( response, out, _wl_block52, _wl_block52Bytes );

    }
    catch (Throwable __ee)
    {
      // Handling of jsp:include flush="true" implementation
      while ( (out != null) && (out != _originalOut) ) {
        // Pops body writers until the page is back at the original writer, so handlePageException
        // works with the top-level output.
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(__ee);
    }
  }
}
