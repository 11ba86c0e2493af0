/*
 * Serves a help page explaining the update, replace and delete data feed semantics, guarded by the
 * session-based login and page-security flow. Each request gets or creates the session context,
 * optionally initializes it from a login parameter, and forwards to the login page when the
 * security context is invalid. Otherwise it runs the page-level privilege check, writes the header
 * with a localized title and search URL, then the fixed help body. A finally block commits or
 * rolls back the context's database work and closes the performance log, and a pending forward URL
 * may then replace the rest of the output. Static text is kept both as strings and as ISO8859_1
 * bytes, and writeText picks one per call based on the response encoding.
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

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Holds no per-request instance state; all text blocks and the page identifier are static, so one
 * instance can serve concurrent requests.
 */
public final class __feed_semantics_aggregation_help extends JspBase
    implements      StaleIndicator {
    /**
     * Page identifier passed to the context for the page URL, page id, view-privilege check,
     * austin-only flag and current submenu.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_FEED_SEMANTICS;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/feed_semantics_aggregation_help.jsp#1 $";
    static final String cvsTagName = "$Name$";

        /**
         * Declared before every bbN field on purpose: static initializers run in textual order, so
         * this true is assigned before any getBytes call can clear it. A declaration placed after
         * the byte fields would overwrite a false set during their initialization.
         */
        private static boolean     encodedBytesOk      = true;
        /**
         * Charset used to precompute every bbN array; hasEncodingChanged treats ISO-8859-1,
         * Cp1252, ISO8859_1 and ASCII responses as compatible with these bytes.
         */
        private static final String originalEncoding   = "ISO8859_1";

        /**
         * Legal-notice HTML comment written as the first output of every response that is not
         * forwarded away.
         */
        private static final String bl0  = "<!-- \n-- Northwind Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Northwind Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Northwind Ltd.\n--> \n\n";

        /**
         * Each blN string is paired with a bbN byte array computed once at class load; the array
         * stays null if the charset is unsupported, which writeText avoids by checking
         * encodedBytesOk first.
         */
        private static final byte[] bb0 = getBytes(bl0);

        private static final String bl1  = "\n";

        private static final byte[] bb1 = getBytes(bl1);

        private static final String bl2  = "\n";

        private static final byte[] bb2 = getBytes(bl2);

        private static final String bl3  = "\n";

        private static final byte[] bb3 = getBytes(bl3);

        private static final String bl4  = "\n";

        private static final byte[] bb4 = getBytes(bl4);

        private static final String bl5  = "\n";

        private static final byte[] bb5 = getBytes(bl5);

        private static final String bl6  = "\n";

        private static final byte[] bb6 = getBytes(bl6);

        /**
         * The newline-only blocks reproduce whitespace between page sections; they carry no markup
         * but keep the output layout consistent.
         */
        private static final String bl7  = "\n\n";

        private static final byte[] bb7 = getBytes(bl7);

        private static final String bl8  = "\n";

        private static final byte[] bb8 = getBytes(bl8);

        private static final String bl9  = "\n\n\n";

        private static final byte[] bb9 = getBytes(bl9);

        private static final String bl10  = "\n";

        private static final byte[] bb10 = getBytes(bl10);

        private static final String bl11  = "\n";

        private static final byte[] bb11 = getBytes(bl11);

        private static final String bl12  = "\n";

        private static final byte[] bb12 = getBytes(bl12);

        private static final String bl13  = "\n";

        private static final byte[] bb13 = getBytes(bl13);

        private static final String bl14  = "\n";

        private static final byte[] bb14 = getBytes(bl14);

        private static final String bl15  = "\n";

        private static final byte[] bb15 = getBytes(bl15);

        private static final String bl16  = "\n";

        private static final byte[] bb16 = getBytes(bl16);

        private static final String bl17  = "\n";

        private static final byte[] bb17 = getBytes(bl17);

        private static final String bl18  = "\n";

        private static final byte[] bb18 = getBytes(bl18);

        private static final String bl19  = "\n\n";

        private static final byte[] bb19 = getBytes(bl19);

        private static final String bl20  = "\n\n";

        private static final byte[] bb20 = getBytes(bl20);

        private static final String bl21  = "\n";

        private static final byte[] bb21 = getBytes(bl21);

        private static final String bl22  = "\n";

        private static final byte[] bb22 = getBytes(bl22);

        private static final String bl23  = "\n";

        private static final byte[] bb23 = getBytes(bl23);

        private static final String bl24  = "\n";

        private static final byte[] bb24 = getBytes(bl24);

        private static final String bl25  = "\n\n";

        private static final byte[] bb25 = getBytes(bl25);

        private static final String bl26  = "\n";

        private static final byte[] bb26 = getBytes(bl26);

        private static final String bl27  = "\n";

        private static final byte[] bb27 = getBytes(bl27);

        /**
         * Inline search-validation script plus the opening of the title-bar tables; it ends inside
         * a bold tag so the localized intro message printed next becomes the page title.
         */
        private static final String bl28  = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";

        private static final byte[] bb28 = getBytes(bl28);

        /**
         * Closes the title cell and opens a search form that sits inside an HTML comment, so
         * browsers do not render it; the block ends inside action=' so the help-search URL printed
         * next becomes the form action.
         */
        private static final String bl29  = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";

        private static final byte[] bb29 = getBytes(bl29);

        /**
         * Closes the action attribute, the commented-out search table and the outer header table,
         * then adds a line break before the body.
         */
        private static final String bl30  = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";

        private static final byte[] bb30 = getBytes(bl30);

        /**
         * The help body itself: a definition list describing the Update, Replace and Delete feed
         * semantics.
         */
        private static final String bl31  = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What does data feed semantics mean?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\nRecall that the general concept of a Feed in Fabrikam is that of modifying a Fabrikam Object (i.e. the target of the feed)\nusing some external source of data. 'Data Feed Semantics' specify <b>how</b> the external data is to be interpreted in\nmofifying the feed's target.\n\nDifferent data feed semantics each specify a different behavior or course of action that is to be taken when processing a feed's data.\nFor example you might want to define one feed to delete entries in the target\nand another to update existing entries of target whose new values are specified in the feed. These two feeds would\ndiffer in the value of their respective Data  Feed Semantics qualifier: the first would specify  'Delete' as  it's semantics, while\nthe second would specify 'Update'. We would refer to the former as a 'delete feed' and the latter as an 'update feed'.\n\nThere are currently 3 different feed semantics to choose from when defining a data feed:\n</p>\n\n<dl>\n  <dt>Update</dt>\n        <dd>This is the most commonly used qualifier. An 'update' feed will add to the target entries that previously did not exist and update existing\n        entries with their corresponding values as found in the feed. Entries already present in the target but not in the feed will be left\n        unchanged.</dd>\n\n  <dt>Replace</dt>\n        <dd>This specifies that all existing entries of a the target are to be be deleted or replaced by the entries found in the replace feed. This\n        is equivalent to manually deleting all the target's entries and then running an 'update feed' using the same feed data.</dd>\n\n  <dt>Delete</dt>\n        <dd>This specifies that all the feed's target's  entries that are listed in the feed's data, are to be deleted. Thus you can\n        use a 'delete feed' to specify a set of entries to remove from a feed's target.\n        </dd>\n</dl>\n\n\nThus data feed semantics lets you specify different actions to perform on the feed's target using data external to Fabrikam.\n\n\n    </td>\n  </tr>\n</table>\n\n\n";

        private static final byte[] bb31 = getBytes(bl31);

        private static final String bl32  = "\n";

        private static final byte[] bb32 = getBytes(bl32);

        private static final String bl33  = "\n";

        private static final byte[] bb33 = getBytes(bl33);

        private static final String bl34  = "\n";

        private static final byte[] bb34 = getBytes(bl34);

        private static final String bl35  = "\n";

        private static final byte[] bb35 = getBytes(bl35);

        private static final String bl36  = "\n";

        private static final byte[] bb36 = getBytes(bl36);

        private static final String bl37  = "\n";

        private static final byte[] bb37 = getBytes(bl37);

        private static final String bl38  = "\n";

        private static final byte[] bb38 = getBytes(bl38);

        /**
         * Adds an empty spacer paragraph after the body.
         */
        private static final String bl39  = "\n\n\n\n            <p>&nbsp;</p>\n";

        private static final byte[] bb39 = getBytes(bl39);

        private static final String bl40  = "\n";

        private static final byte[] bb40 = getBytes(bl40);

        private static final String bl41  = "\n";

        private static final byte[] bb41 = getBytes(bl41);

        private static final String bl42  = "\n";

        private static final byte[] bb42 = getBytes(bl42);

        private static final String bl43  = "\n";

        private static final byte[] bb43 = getBytes(bl43);

        private static final String bl44  = "\n";

        private static final byte[] bb44 = getBytes(bl44);

        private static final String bl45  = "\n";

        private static final byte[] bb45 = getBytes(bl45);

        private static final String bl46  = "\n";

        private static final byte[] bb46 = getBytes(bl46);

        private static final String bl47  = "\n";

        private static final byte[] bb47 = getBytes(bl47);

        private static final String bl48  = "\n\n";

        private static final byte[] bb48 = getBytes(bl48);

        private static final String bl49  = "\n";

        private static final byte[] bb49 = getBytes(bl49);

        private static final String bl50  = "\n";

        private static final byte[] bb50 = getBytes(bl50);

        private static final String bl51  = "\n";

        private static final byte[] bb51 = getBytes(bl51);

        private static final String bl52  = "\n";

        private static final byte[] bb52 = getBytes(bl52);


    /**
     * Checks the page and its four included fragments in order and returns true at the first one
     * the container reports as stale; the time, version and zone arguments are passed through
     * unchanged to the checker.
     */
    public boolean _isStale() {
      // The cast requires the servlet context to implement StaleChecker; otherwise it throws
      // ClassCastException.
      StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
      if (checker.isResourceStale("/help/aggregation/feed_semantics_aggregation_help.jsp", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;

      return false;
    }

    /**
     * Same five checks as _isStale but against a caller-supplied checker, so no instance is
     * needed; the two lists must name the same resources to agree.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
      if (checker.isResourceStale("/help/aggregation/feed_semantics_aggregation_help.jsp", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
        return true;

      return false;
    }


    /**
     * Write the precompiled bytes through the weblogic.servlet.jsp.ByteWriter when they
     * are usable (the encodedBytesOk flag is set and the response's encoding has not changed),
     * otherwise print the text through the JspWriter.
     */
    private static void writeText(ServletResponse res, JspWriter out,
                                  String text, byte[] textBytes) throws IOException {
      // The byte path casts out to ByteWriter, so it requires the container's writer type.
      // Example: with a UTF-8 response, hasEncodingChanged returns true and the string is printed,
      // letting the writer encode it.
      if (encodedBytesOk && !hasEncodingChanged(res))
        ((ByteWriter)out).write(textBytes, text);
      else
        out.print(text);
    }

    /**
     * Return whether the given response's character encoding is different than
     * the one used to compile this JSP.
     */
    private static boolean hasEncodingChanged (ServletResponse res) {
      // A null encoding matches none of the names below and falls through to true, so the string
      // path is used.
      String enc = res.getCharacterEncoding();
      // these encodings are treated as equivalent, so the text bytes can be used instead of text
      if ("ISO-8859-1".equals(enc) ||
          "Cp1252".equals(enc)     ||
          "ISO8859_1".equals(enc)  ||
          "ASCII".equals(enc))
        return false;
      else
        if ("ISO8859_1".equals(enc))
          return false;
        return true;
    }

    /**
     * Converts one static text block at class load; failure is reported through encodedBytesOk
     * instead of an exception so class initialization still completes.
     */
    private static byte[] getBytes(String text) {
      byte[] result = null;
      try {
        result = text.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException e) {
        // Once cleared, the flag stays false for the class's lifetime, and every writeText call
        // prints strings.
        encodedBytesOk = false;
      }
      return result;
    }

  /**
   * Order matters: caching headers and content type are set before any flush, the login check runs
   * before page content, and the forward check runs only after database cleanup.
   */
  public void _jspService(HttpServletRequest req_ws,
      HttpServletResponse resp_ws)
    throws java.io.IOException, ServletException
  { 
    getServletConfig().getServletContext();
    JspFactory __jspFactory = JspFactory.getDefaultFactory();
    JspWriter out   = null;
    JspWriter _jspx_out = null;
    PageContext pageContext = null;
    // The arguments request session participation, an 8192-character buffer and auto-flush; the
    // out.clear calls before forwarding work only while output still fits in that unflushed
    // buffer.
    pageContext = __jspFactory.getPageContext(this, req_ws, resp_ws, 
      null, true, 8192, true);
    out  = pageContext.getOut();
    _jspx_out = out;
    // Passing true creates a session if none exists, so session is never null below.
    HttpSession session = req_ws.getSession(true);

    try{

      writeText(resp_ws, out, bl0, bb0);
      writeText(resp_ws, out, bl1, bb1);

writeText(resp_ws, out, bl2, bb2);

writeText(resp_ws, out, bl3, bb3);

writeText(resp_ws, out, bl4, bb4);

writeText(resp_ws, out, bl5, bb5);

writeText(resp_ws, out, bl6, bb6);

writeText(resp_ws, out, bl7, bb7);

writeText(resp_ws, out, bl8, bb8);

writeText(resp_ws, out, bl9, bb9);

writeText(resp_ws, out, bl10, bb10);

writeText(resp_ws, out, bl11, bb11);

writeText(resp_ws, out, bl12, bb12);

writeText(resp_ws, out, bl13, bb13);

writeText(resp_ws, out, bl14, bb14);

writeText(resp_ws, out, bl15, bb15);

writeText(resp_ws, out, bl16, bb16);

writeText(resp_ws, out, bl17, bb17);

writeText(resp_ws, out, bl18, bb18);


// These headers take effect only because the text written so far is still buffered and the
// response is not committed.
resp_ws.setHeader( "Pragma","no-cache");
resp_ws.setHeader( "Expires","-1");
resp_ws.setHeader("Cache-Control", "no-cache");

writeText(resp_ws, out, bl19, bb19);

writeText(resp_ws, out, bl20, bb20);
// After this, the response encoding is Const.CHARSET_VALUE, so later writeText calls use bytes
// only if that value is one of the four names hasEncodingChanged accepts.
resp_ws.setContentType( "text/html; charset=" + Const.CHARSET_VALUE);

writeText(resp_ws, out, bl21, bb21);
      
      AustinContext       ctx  =  null;
      // Reads the shared context first without locking; the synchronized re-read below stops two
      // concurrent first requests on one session from each creating and storing a different
      // context.
      ctx  =  ( AustinContext )session.getAttribute(  "ctx" );
      if ( ctx  ==  null ) {
      synchronized ( session ) {
        ctx  =  ( AustinContext )session.getAttribute(  "ctx" );
        if ( ctx  ==  null ) {
          ctx = new AustinContext();
          session.setAttribute( "ctx", ctx );    
        }
      }
      }
      
      writeText(resp_ws, out, bl22, bb22);
      
      // a manual login request initializes the context from the request
      HttpServletRequest  fuzaoReq = new FuzaoRequest( req_ws );
      // A trigo_login parameter that yields a non-null value marks a manual login attempt; it is
      // also used below to decide whether to return here after login.
      String trigoLogin = StringUtils.checkString( fuzaoReq.getParameter( "trigo_login" ), null );
      if ( null != trigoLogin ) {
        // initialize the context
        ctx.initializeContextFromRequest( fuzaoReq );
      }
      
      // An invalid security context ends the page here: the login page is shown instead of the
      // help text.
      if( !ctx.getSecurityContext().isValid() ) {
        String pageToForwardAfterLogin = null;
          // The return URL is kept only for secure-invoker pages or explicit login requests;
          // otherwise null is stored, clearing any earlier forward URL.
          if ( (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
               (null != trigoLogin)          
             ) { 
              // Example: a request for /help/page.jsp with query a=1 stores /help/page.jsp?a=1 as
              // the page to return to after login.
              pageToForwardAfterLogin = fuzaoReq.getRequestURI() + "?" + fuzaoReq.getQueryString();
          }
         
        ctx.getGUIContext().setJSPForwardURL( pageToForwardAfterLogin );
      
        writeText(resp_ws, out, bl23, bb23);
      // Discards the buffered output so the forward starts with an empty response; the return then
      // skips the rest of the page and all database cleanup.
      out.clear();
        pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL( 
          ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN ) ) );
        return;
      }
      
      try{
      // Paired with FuzaoThread.unregisterThread in the finally block below, so the registration
      // lasts only while this page renders.
      FuzaoThread.registerJSP( ctx.getPageURL( subMenu) );
      
          // Reset and begin here pair with end and dump in the finally block, so each request's
          // timing covers only this page.
          ctx.getPerfLog().reset();
          ctx.getPerfLog().begin( "Page::" + ctx.getPageURL( subMenu ) );
      
      
      boolean noPrivilege =  false;
      boolean austinOnly = false;
      
      // page level security
      noPrivilege =  (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)      &&
                         (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)          &&
                         !ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( ctx.getPageId( subMenu ) +"__"+"view" ) ) &&
                         (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)   &&
                         (subMenu != ResourceList.PAGE_OBJ_RENDERER)          &&
                         (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
      			 (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
      
      
      // austin only page on company pages
      austinOnly =  ctx.getPageAustinOnlyFlag( subMenu ) && !ctx.isAustin();
      
      // only invalidate if user dont have access to page and page is not in the help space.      
      if (  (noPrivilege  || austinOnly ) &&
             ctx.getPageId( subMenu ).indexOf( "HELP_" ) != 0 ) {
         // Only marks the context invalid; this request keeps rendering below.
         ctx.setValid( false ); 
      }
      
      
      // set the current page
      ctx.getGUIContext().setCurrentSubMenu( subMenu );
      
      
          ctx.getCompanyId();
          
      
      writeText(resp_ws, out, bl25, bb25);
      
      writeText(resp_ws, out, bl26, bb26);
      
      writeText(resp_ws, out, bl27, bb27);
       

writeText(resp_ws, out, bl28, bb28);
      // Fills the bold title cell opened at the end of bl28 with the localized help intro message.
      out.print( String.valueOf( ctx.getMessage( ResourceList.GENERAL_INFO_HELP_INTRO ).toString() ));
      writeText(resp_ws, out, bl29, bb29);
      // Fills the action attribute left open at the end of bl29 with the help-search URL.
      out.print( String.valueOf( HelpTools.getURL( ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH ) ));
      writeText(resp_ws, out, bl30, bb30);

   
writeText(resp_ws, out, bl31, bb31);
      
writeText(resp_ws, out, bl32, bb32);
  
writeText(resp_ws, out, bl33, bb33);
 
writeText(resp_ws, out, bl34, bb34);
  
writeText(resp_ws, out, bl35, bb35);
 
writeText(resp_ws, out, bl36, bb36);
 
writeText(resp_ws, out, bl37, bb37);
 
writeText(resp_ws, out, bl38, bb38);
    
writeText(resp_ws, out, bl39, bb39);
 
writeText(resp_ws, out, bl40, bb40);
 
writeText(resp_ws, out, bl41, bb41);
 
writeText(resp_ws, out, bl42, bb42);
 
writeText(resp_ws, out, bl43, bb43);
 
writeText(resp_ws, out, bl44, bb44);
 
writeText(resp_ws, out, bl45, bb45);
 
writeText(resp_ws, out, bl46, bb46);
 
writeText(resp_ws, out, bl47, bb47);
 
writeText(resp_ws, out, bl48, bb48);
 
writeText(resp_ws, out, bl49, bb49);
      
      }catch( java.lang.Throwable t ) {
      
              //  redirect the top window to the static error page
             String divText = "<script language=\"JavaScript\">\n" +
            	"top.document.location.href = \"" + Tools.getURL( ctx, ResourceList.PAGE_OBJ_STATIC_ERROR ) + "\"\n" +
                "</script>\n";
      
      
      
              try {
                  // try to log the error thru logger
                  if ( ! ( t instanceof AustinException )  ) {
                    // log if exception is of Java type other than austin type exception
            	    Logger.getLogger( "jsp.footer" ).error( "Not an AustinException", t );
                  }
                  // The stack trace is shown instead of the redirect only when the
                  // exception_visible setting is exactly "true" and ctx.isAustin(); a missing
                  // setting defaults to "" and keeps the redirect.
                  if ( "true".equals( Configuration.getValue( "exception_visible", "" ) ) &&
                           ctx.isAustin() ) {
                     CharArrayWriter chrWriter = new CharArrayWriter( 1000 );
                     PrintWriter pWriter = new PrintWriter( chrWriter );
                     
                     t.printStackTrace( pWriter );
                     
                     divText = UtilBean.showError( ctx, chrWriter.toString() );
                     pWriter.close();
                 }
              } catch ( java.lang.Throwable t1 ) {
              } finally {
                  out.println( divText );
              }
      
              
              
      }finally {
           // Cleanup runs whether rendering succeeded or threw: the DB context is cleaned, the
           // perf entry closed, and the dump made inside a transaction that is then committed.
           try {
             ctx.getDBContext().cleanUp();
      	   ctx.getPerfLog().end( "Page::" + ctx.getPageURL( subMenu ) );
      	   ctx.getDBContext().useTransaction();
      	   ctx.getPerfLog().dump();
             ctx.getDBContext().commit();
           } catch ( java.lang.Throwable e ) {
             // If any cleanup step throws, the transaction is rolled back and the error logged;
             // the inner finally cleans the DB context again either way.
             ctx.getDBContext().rollback();
      	   e.printStackTrace();
      	   Logger.getLogger( "jsp.footer" ).error( "Performance: rollback", e );
           } finally {
             ctx.getDBContext().cleanUp();
           }
      
      
              //  unregister the thread
              FuzaoThread.unregisterThread();
      
      }
      
      //  see if there is a jsp forward, and forward to it with its parameters
      if ( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() ) {
          // Builds the query from the forward parameters: the first entry gets "?" and later ones
          // "&". Example: {a=1, b=2} gives ?a=1&b=2, in HashMap iteration order, with keys and
          // values appended as they are.
          StringBuffer params = new StringBuffer("");
          HashMap map = ctx.getGUIContext().getJSPForwardParams();
          if ( null != map && map.size() > 0 ) {
              int i = 0;
              Iterator iterator = map.entrySet().iterator();
              while ( iterator.hasNext() ) {
                  Map.Entry mapEntry = (Map.Entry)iterator.next();
                  String param = (String)mapEntry.getKey();
                  String value = (String)mapEntry.getValue();
                  
                  if ( i==0 )
                     params.append( "?" + param + "=" + value + "" );
                  else
                     params.append( "&" + param + "=" + value + "" );
                     
                  i++;
              }
          }
          
          // then forward to page
          String pageUrl = ctx.getGUIContext().getJSPForwardURL() + new String( params.toString().getBytes("UTF-8"),"ISO8859-1" );
          // Cleared before forwarding so the same URL is not forwarded to again on a later request
          // using this context.
          ctx.getGUIContext().setJSPForwardURL( null );
      // Drops buffered page output so the target page's output replaces it.
      out.clear();
          pageContext.forward( pageUrl );
          return;
      }
      
      
// Final footer whitespace, reached only when neither the login forward nor the pending forward
// took over.
writeText(resp_ws, out, bl50, bb50);


writeText(resp_ws, out, bl51, bb51);

writeText(resp_ws, out, bl52, bb52);
      }catch(java.lang.Throwable x){
      // Unwinds nested body writers back to the original writer so the exception handler writes to
      // the real response.
      while (out != null && out != _jspx_out)
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(x);
    }
  }
}
