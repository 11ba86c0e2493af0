/*
 * Serves a help page about distribution lists to a signed-in user. Each request sets no-cache
 * headers and the HTML content type, takes or creates the session's AustinContext, and forwards
 * users with an invalid security context to the login page. Otherwise it checks page access,
 * writes a header with the localized intro text and the help search URL, the fixed help body and
 * the footer. A finally block closes the perf log and the DB context, and a forward URL set on the
 * GUI context replaces the page output. All fixed text goes through _writeText, which picks
 * pre-encoded bytes or plain printing.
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
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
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

public final class __distributions_admin_help extends JspBase implements StaleIndicator {
    /**
     * Resource id that every lookup in _jspService keys on: the page URL, the page id, the access
     * check, the exempt-page comparisons and the current submenu. It is static and not final, so a
     * change here affects every later request of every user.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_DISTRIBUTIONS;
    final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/distributions_admin_help.jsp#1 $";
    final static String cvsTagName = "$Name$";

    /**
     * The container calls this to decide whether to reload the page. It asks the servlet context,
     * cast to StaleChecker, about each of five resources in turn with a fixed stamp. It returns
     * true at the first stale one and false only when none of the five is stale.
     */
    public boolean _isStale() {
      StaleChecker stcheck = (StaleChecker)getServletConfig().getServletContext();
      long staleCheckStamp = 0;
      String locale = "";

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/admin/distributions_admin_help.jsp", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479443000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/utils/login.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/help_header.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/help_footer.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479443000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/utils/login_footer.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      return false;
    }
    /**
     * Static twin of _isStale that takes the checker as an argument and checks the same five
     * resources in the same order. When a resource is added to or removed from one method, it must
     * also change in the other.
     */
    public static boolean _staticIsStale(StaleChecker stcheck) {
      long staleCheckStamp = 0;
      String locale = "";

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/admin/distributions_admin_help.jsp", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479443000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/utils/login.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/help_header.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479429000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/help/help_footer.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      staleCheckStamp = 1182479443000L;
      locale = "America/Los_Angeles";
      if (stcheck.isResourceStale("/utils/login_footer.jsp.include", staleCheckStamp, "8.1.2.0", locale)) return true;

      return false;
    }


  /**
   * Starts true and is set false by _getBytes if the encoding below is unavailable. From then on
   * _writeText only prints strings and never touches the byte arrays, which would be null. It must
   * stay declared above every block field. Static initializers run in text order, so a later
   * declaration would reset a false value back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset name used by _getBytes to pre-encode each fixed text block once, when the class loads.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  private static final void _writeText(
    ServletResponse response, JspWriter writer,
    String text, byte[] bytes
  )
    throws IOException
  {
    // Raw bytes are written only while pre-encoding has worked and the response still uses one of
    // the Latin-1 style encodings listed in _hasEncodingChanged. For any other encoding the text
    // is printed so the writer encodes it. For example, a response in UTF-8 takes the print path.
    // The byte path casts the writer to ByteWriter, so it depends on the page context supplying
    // that writer type.
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
      writer.print(text);
    }
    else {
      ((ByteWriter) writer).write(bytes, text);
    }
  }

  private static final boolean _hasEncodingChanged(
    ServletResponse response
  )
  {
    // Returns true when the response encoding matches none of the listed names. A null encoding
    // fails every equals test, so it also counts as changed and leads to printing. The content
    // type set later in _jspService changes this value for every block written after it.
    String currentEncoding = response.getCharacterEncoding();
    return (
      !"ISO-8859-1".equals(currentEncoding)
      && !"Cp1252".equals(currentEncoding)
      && !"ISO8859_1".equals(currentEncoding)
      && !"ASCII".equals(currentEncoding)
      && !"ISO8859_1".equals(currentEncoding)
    );
  }

  private static byte[] _getBytes(String s) {
    try {
      // Fails only if the JVM lacks the named charset. In that case the shared flag is cleared and
      // null is returned, which the flag keeps _writeText from ever writing.
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Leading HTML comment block, written first on every response before any header or context work.
   */
  private static final String _wl_block0 ="<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n"+
"\n"+
"";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  /**
   * This and the other one- and two-newline blocks only keep the line breaks between page
   * sections. Each is written in a fixed order by _jspService, so removing one changes the output
   * whitespace only.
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


  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\n\n\n";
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


  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\n\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\n\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  /**
   * Client script plus the opening of the title table. isStringValid rejects only null or empty
   * input. search_text uppercases the keyword, then submits search_form or shows an alert. The
   * block ends inside a bold cell, so the intro message printed next becomes the page title.
   */
  private static final String _wl_block28 ="\n"+
"\n"+
"<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"\tif (sText == null || sText == \"\")\n"+
"        return false;\n"+
"\n"+
"    //    for (var i=0; i<sText.length; i++) {\n"+
"    //        var c = sText.charAt(i);\n"+
"    //        if (c == '')\n"+
"    //            return false;\n"+
"    //    }\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function search_text() {\n"+
"    var f = document.search_form;\n"+
"    var text = f.input_text.value;\n"+
"    if (isStringValid(text)) {\n"+
"        f.input_text.value = text.toUpperCase();\n"+
"        f.submit();\n"+
"    }\n"+
"    else {\n"+
"        alert(\"Please provide a keyword to perform a search\");;\n"+
"    }\n"+
"    return false;\n"+
"\n"+
"}\n"+
"</script>\n"+
"\n"+
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
"        <tr>\n"+
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
"              <tr>\n"+
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  /**
   * Closes the title cell and opens the search markup. It ends inside the form's action attribute,
   * and the search URL printed right after it completes that attribute.
   */
  private static final String _wl_block29 ="</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  /**
   * Closes the action attribute, then the search row and both header tables, and ends the header
   * with a line break.
   */
  private static final String _wl_block30 ="'>\n"+
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
"                    </td>\n"+
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                  </tr>\n"+
"                </table>\n"+
"\n"+
"-->\n"+
"                </td>\n"+
"              </tr>\n"+
"            </table>\n"+
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
"          </td>\n"+
"        </tr>\n"+
"      </table>\n"+
"<br>";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  /**
   * The help content itself: a subtitle question and one paragraph about distributions, the
   * distribution console and distribution groups. It holds no dynamic parts.
   */
  private static final String _wl_block31 ="\n"+
"\n"+
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><br><p>How can I create distribution lists?</p>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"<br>\n"+
"Look into <b>Management | Distributions</b>.\n"+
"<br>\n"+
"<br>\n"+
"Distributions are designed to permit the notification of individuals inside and\n"+
"outside of the application itself. A distribution is similar to an email alias.\n"+
"Building these sorts of distributions lists within Trigo makes it possible to\n"+
"reach people outside of Trigo.\n"+
"<br>\n"+
"<br>\n"+
"<b>Distribution Console</b><br>\n"+
"The Distribution Console displays all of the previously created distributions\n"+
"stored within Trigo. From here, a user can modify or delete any current\n"+
"distributions and create new distributions or distribution group. A distribution\n"+
"group is simply a named group of previously built distributions.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n"+
"\n"+
"";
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
   * Adds an empty spacer paragraph below the help body.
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
     * Flow per request: header blocks, cache and content-type headers, session context, a login
     * check that may forward and return, then the guarded body with access checks and page text.
     * After that comes the DB and perf cleanup, then an optional forward, and finally the footer.
     * Any throwable escaping this is passed to the page context's exception handler.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    {
            getServletConfig().getServletContext();
            JspWriter _jspx_out = null;
            // The output buffer holds 8192 characters with autoflush on. Both forwards below call
            // clear() first, which only works while nothing has been flushed to the client yet.
            PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
            _jspx_out = pageContext.getOut();
            JspWriter out = _jspx_out;
            // Fixed references to the top-level response and writer used by _writeText. The name
            // out may be moved to another writer by the popBody loop in the outer catch.
            ServletResponse response0 = response;
            JspWriter out0 = out;

    // Creates the session when absent, because the context is kept in it under the key "ctx".
    HttpSession session = request.getSession(true);

    try {
      _writeText(response0, out0, _wl_block0,_wl_block0Bytes);
    

      _writeText(response0, out0, _wl_block1,_wl_block1Bytes);
 

      _writeText(response0, out0, _wl_block2,_wl_block2Bytes);
 

      _writeText(response0, out0, _wl_block3,_wl_block3Bytes);
 

      _writeText(response0, out0, _wl_block4,_wl_block4Bytes);
 

      _writeText(response0, out0, _wl_block5,_wl_block5Bytes);
 

      _writeText(response0, out0, _wl_block6,_wl_block6Bytes);
 

      _writeText(response0, out0, _wl_block7,_wl_block7Bytes);
 

      _writeText(response0, out0, _wl_block8,_wl_block8Bytes);
 

      _writeText(response0, out0, _wl_block9,_wl_block9Bytes);
 

      _writeText(response0, out0, _wl_block10,_wl_block10Bytes);
 

      _writeText(response0, out0, _wl_block11,_wl_block11Bytes);
 

      _writeText(response0, out0, _wl_block12,_wl_block12Bytes);
 

      _writeText(response0, out0, _wl_block13,_wl_block13Bytes);
 

      _writeText(response0, out0, _wl_block14,_wl_block14Bytes);
 

      _writeText(response0, out0, _wl_block15,_wl_block15Bytes);
 

      _writeText(response0, out0, _wl_block16,_wl_block16Bytes);
 

      _writeText(response0, out0, _wl_block17,_wl_block17Bytes);
 

      _writeText(response0, out0, _wl_block18,_wl_block18Bytes);
  
   
   // no caching 
   response.setHeader("Pragma", "no-cache");
   response.setHeader("Expires", "-1");
   response.setHeader("Cache-Control", "no-cache");
   
  

      _writeText(response0, out0, _wl_block19,_wl_block19Bytes);
 

      _writeText(response0, out0, _wl_block20,_wl_block20Bytes);
 // Sets the charset for the rest of the response. Blocks written after this are checked by
 // _hasEncodingChanged against this charset, not the container default.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

      _writeText(response0, out0, _wl_block21,_wl_block21Bytes);
 AustinContext ctx = null; 
 // ask session for the context! 

    ctx = (AustinContext) session.getAttribute("ctx");
    // Double-checked creation under the session lock. Two concurrent requests in one session
    // therefore share one context instead of each storing its own and overwriting the other.
    if (ctx == null) {
      synchronized(session) {
        ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx",ctx);
        }
      }
    }
  

      _writeText(response0, out0, _wl_block22,_wl_block22Bytes);
 // a login parameter on the request initializes the context from it
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    // When the request carries a login parameter, the context is initialized from the wrapped
    // request before the security check below, so a login and its page view can happen in one
    // request.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    if (null != trigoLogin) {
      ctx.initializeContextFromRequest(fuzaoRequest);
    }
    // An invalid security context ends the request here. A return URL is kept for the
    // secure-invoker page or when a login parameter was given. For example, /x?a=1 with a login
    // parameter stores "/x?a=1" so login can come back to it. Buffered output is discarded before
    // forwarding to the login page. The return comes before the inner try, so none of the cleanup
    // in its finally runs.
    if(!ctx.getSecurityContext().isValid()){
      String url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) ? fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString() : null;
      if(null != trigoLogin)
       url = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();    
      ctx.getGUIContext().setJSPForwardURL(url);
      _writeText(response0, out0, _wl_block23,_wl_block23Bytes);
out0.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

    try {

      // Registers this page on the current thread. It is paired with unregisterThread in the
      // finally block, which runs whether the body succeeds or throws.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // The perf log is reset and begun with the label "Page::" plus the page URL. The finally
      // block ends it with the same label, so both must be built the same way.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
      
      // the page is not valid when the user has no view access to it
      boolean isValid = true;
      boolean isAustinOnly = true;
      
     // The page is marked invalid only when the user lacks the view action built from the page id
     // plus "__view" and the submenu is none of the exempt pages listed. Each exempt page counts
     // as valid whatever its access.
     if( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && 
      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
      !(ctx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu)+"__view"))) &&
      subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
      subMenu != ResourceList.PAGE_OBJ_RENDERER && 
      subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && 
      subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
        isValid = false;
      } else {
        isValid = true;
      }
      
      // True only when the page is flagged as Austin-only and the current context is not Austin.
      isAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
      
      // An indexOf result of 0 means the page id starts with "HELP_". Pages with that prefix are
      // never marked invalid here. For example, an id "HELP_X" gives 0 and is skipped, while
      // "ADMIN_X" gives -1 and, if denied, clears the context's valid flag.
      if((!isValid || isAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)){
        ctx.setValid(false);
      }
      
      ctx.getGUIContext().setCurrentSubMenu(subMenu);

      ctx.getCompanyId();
    

      _writeText(response0, out0, _wl_block25,_wl_block25Bytes);
 

      _writeText(response0, out0, _wl_block26,_wl_block26Bytes);
 

      _writeText(response0, out0, _wl_block27,_wl_block27Bytes);
 

      _writeText(response0, out0, _wl_block28,_wl_block28Bytes);
 // Prints the localized intro message into the bold title cell left open by the preceding block.
 out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString())); 

      _writeText(response0, out0, _wl_block29,_wl_block29Bytes);
 // Fills the search form's action attribute with the help search page URL.
 out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH))); 

      _writeText(response0, out0, _wl_block30,_wl_block30Bytes);
 

      _writeText(response0, out0, _wl_block31,_wl_block31Bytes);
 

      _writeText(response0, out0, _wl_block32,_wl_block32Bytes);
 

      _writeText(response0, out0, _wl_block33,_wl_block33Bytes);
 

      _writeText(response0, out0, _wl_block34,_wl_block34Bytes);
 

      _writeText(response0, out0, _wl_block35,_wl_block35Bytes);
 

      _writeText(response0, out0, _wl_block36,_wl_block36Bytes);
 

      _writeText(response0, out0, _wl_block37,_wl_block37Bytes);
 

      _writeText(response0, out0, _wl_block38,_wl_block38Bytes);
 

      _writeText(response0, out0, _wl_block39,_wl_block39Bytes);
 

      _writeText(response0, out0, _wl_block40,_wl_block40Bytes);
 

      _writeText(response0, out0, _wl_block41,_wl_block41Bytes);
 

      _writeText(response0, out0, _wl_block42,_wl_block42Bytes);
 

      _writeText(response0, out0, _wl_block43,_wl_block43Bytes);
 

      _writeText(response0, out0, _wl_block44,_wl_block44Bytes);
 

      _writeText(response0, out0, _wl_block45,_wl_block45Bytes);
 

      _writeText(response0, out0, _wl_block46,_wl_block46Bytes);
 

      _writeText(response0, out0, _wl_block47,_wl_block47Bytes);
 

      _writeText(response0, out0, _wl_block48,_wl_block48Bytes);
 

      _writeText(response0, out0, _wl_block49,_wl_block49Bytes);
    }
    catch(Throwable e101){
        // Any throwable from the page body is turned into a script that sends the top-level
        // document to the static error page. Exceptions that are not AustinException are logged
        // first.
        String errorMessage = "";      
        
        errorMessage = "<script language=\"JavaScript\">\n"
          + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
          + "</script>\n";
          
        try {
          // attempt to log an error!
          if (!(e101 instanceof AustinException)) {
            Logger logger = Logger.getLogger("jsp.footer");
            logger.error ("Not an AustinException", e101);
          }
        
          // attempt to see if the error should be shown to the person or not!
          // if the parm is true, then show the user, otherwise, no!
          String show_exception = Configuration.getValue("exception_visible","");
          
          // The error shows a stack trace instead of the redirect only when the configuration
          // value is exactly "true" and the context is Austin. Any other value, including an empty
          // one, keeps the redirect script.
          if (("true").equals(show_exception) && ctx.isAustin()){
  
            // Collects the stack trace in memory so it can be passed to UtilBean.showError as a
            // string.
            CharArrayWriter out1 = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(out1);
            e101.printStackTrace(pw);
            String stackTrace = out1.toString();
            errorMessage = UtilBean.showError(ctx, stackTrace);
          
            pw.close();
          
          } // end of if show exception to user
          
        } // end of try
        catch (Throwable ie) {
          // do not bother with anything 
          
        }
        finally {
          // throw the error message back to the user
          out0.println(errorMessage);

        }
    }
    finally {
      // Runs after the body whether it succeeded or failed. The dump runs between useTransaction
      // and commit, so anything it does through the DB context is committed, or rolled back along
      // with the rest. Any failure triggers a rollback and a log entry. The inner finally cleans
      // up the DB context in every case before the thread is unregistered.
      try {
        ctx.getDBContext().cleanUp();
        
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
      } 
      catch (Throwable e102) {
        ctx.getDBContext().rollback();
        e102.printStackTrace();
        Logger logger = Logger.getLogger("jsp.footer");
        logger.error("Performance: rollback",e102);
      }
      finally {
        ctx.getDBContext().cleanUp();
      }
      FuzaoThread.unregisterThread();
    }
      // force a redirection here if the controller forwards!
    if (null != ctx && null != ctx.getGUIContext() &&  ctx.getGUIContext().isJSPForwardSet()) {
      // Builds a query string from the forward parameters, with "?" before the first pair and "&"
      // before each later one. For example, {a=1, b=2} gives "?a=1&b=2", in the HashMap's
      // iteration order. Keys and values are appended as they are.
      StringBuffer formattedParams = new StringBuffer("");
      HashMap params = ctx.getGUIContext().getJSPForwardParams();
      if( null != params && params.size() > 0) {
        String key, value;
        int cur = 0;

        java.util.Iterator iter = params.entrySet().iterator();
        while (iter.hasNext()) {
          Map.Entry entry = (Map.Entry)iter.next();
          key = (String)entry.getKey();
          value = (String)entry.getValue();
          if(cur == 0) {
            formattedParams.append("?").append(key).append("=").append(value).append("");
          } else {
            formattedParams.append("&").append(key).append("=").append(value).append("");
          }
          cur++;
        }
      }
      // The query string is encoded as UTF-8 and read back as ISO8859-1, so each UTF-8 byte
      // becomes one char. For example, "é" becomes two chars. The result is appended to the stored
      // forward URL.
      String forwardTo  = ctx.getGUIContext().getJSPForwardURL() + new String(formattedParams.toString().getBytes("UTF-8"),"ISO8859-1");

      // Clears the stored URL so the next request in this session does not forward again.
      ctx.getGUIContext().setJSPForwardURL(null);

      // Discards the buffered page and forwards. The return skips the footer blocks below.
      out0.clear(); pageContext.forward(forwardTo);
      return;
    }

      // Footer blocks, written only when no forward took place.
      _writeText(response0, out0, _wl_block50,_wl_block50Bytes);
 

      _writeText(response0, out0, _wl_block51,_wl_block51Bytes);
 

      _writeText(response0, out0, _wl_block52,_wl_block52Bytes);

    }
    catch (Throwable ee100) {
      // Pops every nested body writer until out is the top-level writer again, then lets the page
      // context handle the exception on that writer.
      for (;out != null && out != out0;out=pageContext.popBody());
      ((PageContextImpl) pageContext).handlePageException(ee100);
    }
  }

}
