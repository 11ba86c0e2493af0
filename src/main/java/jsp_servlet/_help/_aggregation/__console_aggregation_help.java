/*
 * Serves the aggregation console help page. It checks the session's login and page access, writes
 * a fixed HTML help body with a localized title, and then commits per-request bookkeeping.
 * _jspService drives all of it: it gets or creates the session's AustinContext, forwards to the
 * login page when the security context is invalid, registers the thread and starts a performance
 * timer, then writes static text through writeText, which sends pre-encoded bytes when the
 * response encoding allows. Its finally block ends the timer, commits or rolls back the DB context
 * and unregisters the thread. After that, a forward queued in the GUI context takes the place of
 * the remaining output.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * The container calls _jspService for each request. Through StaleIndicator, the container can also
 * ask _isStale whether this page or one of its included files has changed.
 */
public final class __console_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


/**
 * This identifies the page to the context. It feeds the page URL, the page id used for the
 * "__view" access check, the Austin-only flag, the current sub menu and the performance log label.
 */
static int subMenu = ResourceList.HELP_SYSTEM_AGG_CONSOLE;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/console_aggregation_help.jsp#1 $";
static final String cvsTagName = "$Name$";

  /**
   * Static initializers run in textual order, so this must stay above the textBlockNBytes fields.
   * If it were declared below them, a getBytes failure would set it to false and then this
   * initializer would reset it to true.
   */
  private static boolean encodedBytesOk = true;
  /**
   * This names the same charset that getBytes encodes with and that hasEncodingChanged accepts as
   * unchanged.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each textBlockN string has a textBlockNBytes array holding its ISO8859_1 bytes, computed once
   * at class load. _jspService passes a literal text together with the bytes field of the same
   * number, and writeText chooses which of the two to send.
   */
  private static final String textBlock0 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
  private static final byte []textBlock0Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n");
  private static final String textBlock1 = "\n";
  private static final byte []textBlock1Bytes = getBytes("\n");
  private static final String textBlock2 = "\n";
  private static final byte []textBlock2Bytes = getBytes("\n");
  private static final String textBlock3 = "\n";
  private static final byte []textBlock3Bytes = getBytes("\n");
  private static final String textBlock4 = "\n";
  private static final byte []textBlock4Bytes = getBytes("\n");
  private static final String textBlock5 = "\n";
  private static final byte []textBlock5Bytes = getBytes("\n");
  private static final String textBlock6 = "\n";
  private static final byte []textBlock6Bytes = getBytes("\n");
  private static final String textBlock7 = "\n\n";
  private static final byte []textBlock7Bytes = getBytes("\n\n");
  private static final String textBlock8 = "\n";
  private static final byte []textBlock8Bytes = getBytes("\n");
  private static final String textBlock9 = "\n\n\n";
  private static final byte []textBlock9Bytes = getBytes("\n\n\n");
  private static final String textBlock10 = "\n";
  private static final byte []textBlock10Bytes = getBytes("\n");
  private static final String textBlock11 = "\n";
  private static final byte []textBlock11Bytes = getBytes("\n");
  private static final String textBlock12 = "\n";
  private static final byte []textBlock12Bytes = getBytes("\n");
  private static final String textBlock13 = "\n";
  private static final byte []textBlock13Bytes = getBytes("\n");
  private static final String textBlock14 = "\n";
  private static final byte []textBlock14Bytes = getBytes("\n");
  private static final String textBlock15 = "\n";
  private static final byte []textBlock15Bytes = getBytes("\n");
  private static final String textBlock16 = "\n";
  private static final byte []textBlock16Bytes = getBytes("\n");
  private static final String textBlock17 = "\n";
  private static final byte []textBlock17Bytes = getBytes("\n");
  private static final String textBlock18 = "\n";
  private static final byte []textBlock18Bytes = getBytes("\n");
  private static final String textBlock19 = "\n\n";
  private static final byte []textBlock19Bytes = getBytes("\n\n");
  private static final String textBlock20 = "\n\n";
  private static final byte []textBlock20Bytes = getBytes("\n\n");
  private static final String textBlock21 = "\n";
  private static final byte []textBlock21Bytes = getBytes("\n");
  private static final String textBlock22 = "\n";
  private static final byte []textBlock22Bytes = getBytes("\n");
  private static final String textBlock23 = "\n";
  private static final byte []textBlock23Bytes = getBytes("\n");
  private static final String textBlock24 = "\n";
  private static final byte []textBlock24Bytes = getBytes("\n");
  private static final String textBlock25 = "\n\n";
  private static final byte []textBlock25Bytes = getBytes("\n\n");
  private static final String textBlock26 = "\n";
  private static final byte []textBlock26Bytes = getBytes("\n");
  private static final String textBlock27 = "\n";
  private static final byte []textBlock27Bytes = getBytes("\n");
  private static final String textBlock28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte []textBlock28Bytes = getBytes("\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>");
  private static final String textBlock29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte []textBlock29Bytes = getBytes("</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='");
  private static final String textBlock30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte []textBlock30Bytes = getBytes("'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>");
  private static final String textBlock31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the aggregation console?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nThe Console acts as the command center for Aggregation within ExampleSuite. From this screen, the user can view and\nmodify all previously defined feeds and can also create new feeds.\n<br>\n<br>\nAvailable for viewing are the type of feed, the feed name, the semantics of the feed, the data source name,\nthe script in use, the mapping, the catalog and category tree in which the feed will go into and the files fetched.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte []textBlock31Bytes = getBytes("\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the aggregation console?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nThe Console acts as the command center for Aggregation within ExampleSuite. From this screen, the user can view and\nmodify all previously defined feeds and can also create new feeds.\n<br>\n<br>\nAvailable for viewing are the type of feed, the feed name, the semantics of the feed, the data source name,\nthe script in use, the mapping, the catalog and category tree in which the feed will go into and the files fetched.\n      </p>\n    </td>\n  </tr>\n</table>\n\n");
  private static final String textBlock32 = "\n";
  private static final byte []textBlock32Bytes = getBytes("\n");
  private static final String textBlock33 = "\n";
  private static final byte []textBlock33Bytes = getBytes("\n");
  private static final String textBlock34 = "\n";
  private static final byte []textBlock34Bytes = getBytes("\n");
  private static final String textBlock35 = "\n";
  private static final byte []textBlock35Bytes = getBytes("\n");
  private static final String textBlock36 = "\n";
  private static final byte []textBlock36Bytes = getBytes("\n");
  private static final String textBlock37 = "\n";
  private static final byte []textBlock37Bytes = getBytes("\n");
  private static final String textBlock38 = "\n";
  private static final byte []textBlock38Bytes = getBytes("\n");
  private static final String textBlock39 = "\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte []textBlock39Bytes = getBytes("\n\n\n\n            <p>&nbsp;</p>\n");
  private static final String textBlock40 = "\n";
  private static final byte []textBlock40Bytes = getBytes("\n");
  private static final String textBlock41 = "\n";
  private static final byte []textBlock41Bytes = getBytes("\n");
  private static final String textBlock42 = "\n";
  private static final byte []textBlock42Bytes = getBytes("\n");
  private static final String textBlock43 = "\n";
  private static final byte []textBlock43Bytes = getBytes("\n");
  private static final String textBlock44 = "\n";
  private static final byte []textBlock44Bytes = getBytes("\n");
  private static final String textBlock45 = "\n";
  private static final byte []textBlock45Bytes = getBytes("\n");
  private static final String textBlock46 = "\n";
  private static final byte []textBlock46Bytes = getBytes("\n");
  private static final String textBlock47 = "\n";
  private static final byte []textBlock47Bytes = getBytes("\n");
  private static final String textBlock48 = "\n\n";
  private static final byte []textBlock48Bytes = getBytes("\n\n");
  private static final String textBlock49 = "\n";
  private static final byte []textBlock49Bytes = getBytes("\n");
  private static final String textBlock50 = "\n";
  private static final byte []textBlock50Bytes = getBytes("\n");
  private static final String textBlock51 = "\n";
  private static final byte []textBlock51Bytes = getBytes("\n");
  private static final String textBlock52 = "\n";
  private static final byte []textBlock52Bytes = getBytes("\n");

  /**
   * This checks the page and its four included resources in turn and reports stale at the first
   * one that has changed. The checker comes from the servlet context cast to StaleChecker, so that
   * context must implement it.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    Object dependency = null;
    long lastModified = 0;

    // Each resource is compared against a fixed timestamp and time zone. The resource list and
    // values here must stay identical to those in _staticIsStale, or the two checks will disagree.
    if (checker.isResourceStale("/help/aggregation/console_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * This runs the same five resource checks as _isStale, but with a checker supplied by the
   * caller, so it needs no servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object dependency = null;
    long lastModified = 0;

    if (checker.isResourceStale("/help/aggregation/console_aggregation_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * This writes one block of static page text. When the bytes were encoded at class load and the
   * response still uses a Latin-1 compatible charset, the ready bytes go straight to the writer.
   * Otherwise the text is printed and the writer encodes it. The byte path casts the JspWriter to
   * ByteWriter, so the page context must supply one.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws IOException
  {
    // The flag is checked first so that the null arrays left by a failed getBytes never reach the
    // byte path. The encoding is checked on every call because the content type, and with it the
    // charset, is set partway through the page.
    if (!(encodedBytesOk) || hasEncodingChanged(response))
      writer.print(text);
    else
      ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, text);
  }

  /**
   * This returns false only for the four charset names listed. For those, the ISO8859_1 bytes
   * encoded at class load are still correct. For example, "ISO-8859-1" returns false and the bytes
   * are used, while "UTF-8" returns true and writeText prints the text instead.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    String encoding = response.getCharacterEncoding();

    // A null encoding matches none of the names and so counts as changed, which sends writeText
    // down the printing path.
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    if ("ISO8859_1".equals(encoding))
      return false;

    return true;
  }

  /**
   * This encodes a static text block once at class load. A failure does not stop class
   * initialization. Instead it returns null and turns off the byte path for the whole class.
   */
  private static byte[] getBytes(String text)
  {
    try
    {
      return text.getBytes("ISO8859_1");
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      // The flag is static, so a single failed encoding makes every later writeText call print
      // text, even for blocks whose bytes were computed.
      encodedBytesOk = false;
    }

    return null;
  }


  /**
   * This handles one request. It makes sure a context exists, authenticates or forwards to login,
   * checks access, writes the page, settles the DB context and performance log, and finally
   * follows any queued forward. Any Throwable not handled inside ends up in handlePageException.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response )
    throws java.io.IOException, javax.servlet.ServletException
  {
    getServletConfig().getServletContext();
        Object page = null;
        javax.servlet.jsp.tagext.TryCatchFinally tempTag = null;
        page = this;
        javax.servlet.jsp.JspWriter __out;
         javax.servlet.jsp.PageContext  pageContext;
        // The standard JspFactory arguments are no error page URL, a session, an 8192 character
        // buffer and autoflush. The buffer is what lets the later clear() calls drop written text
        // before a forward, as long as less than a buffer's worth has been flushed.
        pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        __out = pageContext.getOut();
        javax.servlet.jsp.JspWriter out = __out;
    javax.servlet.jsp.JspWriter _jspx_out = __out;
    // Passing true creates a session when none exists, so the session attribute lookup below
    // always has a session to work on.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {   
        writeText(response, __out,  "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n", textBlock0Bytes);

    writeText(response, __out,  "\n", textBlock1Bytes);

    writeText(response, __out,  "\n", textBlock2Bytes);

    writeText(response, __out,  "\n", textBlock3Bytes);

    writeText(response, __out,  "\n", textBlock4Bytes);

    writeText(response, __out,  "\n", textBlock5Bytes);

    writeText(response, __out,  "\n", textBlock6Bytes);

    writeText(response, __out,  "\n\n", textBlock7Bytes);

    writeText(response, __out,  "\n", textBlock8Bytes);

    writeText(response, __out,  "\n\n", textBlock9Bytes);

    writeText(response, __out,  "\n", textBlock10Bytes);

    writeText(response, __out,  "\n", textBlock11Bytes);

    writeText(response, __out,  "\n", textBlock12Bytes);

    writeText(response, __out,  "\n", textBlock13Bytes);

    writeText(response, __out,  "\n", textBlock14Bytes);

    writeText(response, __out,  "\n", textBlock15Bytes);

    writeText(response, __out,  "\n", textBlock16Bytes);

    writeText(response, __out,  "\n", textBlock17Bytes);

    writeText(response, __out,  "\n", textBlock18Bytes);

  // Reset cache headers
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

    writeText(response, __out,  "\n\n", textBlock19Bytes);

    writeText(response, __out,  "\n\n", textBlock20Bytes);

    // The charset is set here, after some text has already been written. From this point
    // hasEncodingChanged sees Const.CHARSET_VALUE and decides between bytes and text for the rest
    // of the page.
    response.setContentType(new StringBuffer().append("text/html; charset=").append(Const.CHARSET_VALUE).toString());

    writeText(response, __out,  "\n", textBlock21Bytes);

    // one context object per session
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    // This is double-checked creation. The first lookup runs without a lock, and the lookup is
    // repeated under the session lock, so two concurrent requests in one session cannot each store
    // a different AustinContext.
    if (ctx == null) {
      synchronized (session) {
        ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }
      }
    }

    writeText(response, __out,  "\n", textBlock22Bytes);

    // The request is wrapped before its parameters are read, so parameter and URI access below go
    // through FuzaoRequest.
    HttpServletRequest ctxSensitiveRequest = new FuzaoRequest(request);
    // newLogin is non-null only when checkString yields a value for the trigo_login parameter. In
    // that case the context is re-initialized from this request before the security check, so a
    // login submitted to this page can make the context valid.
    String newLogin = StringUtils.checkString(ctxSensitiveRequest.getParameter("trigo_login"), null);
    if (null != newLogin) {
      ctx.initializeContextFromRequest(ctxSensitiveRequest);
    } 
    if (!ctx.getSecurityContext().isValid()) {
      String jspURL = null;
      // The original URI and query string are kept only for the secure invoker page or a submitted
      // login. In every other case a null forward URL is stored in the GUI context.
      if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != newLogin)) {
        jspURL = new StringBuffer().append(ctxSensitiveRequest.getRequestURI()).append("?").append(ctxSensitiveRequest.getQueryString()).toString();
      }
      ctx.getGUIContext().setJSPForwardURL(jspURL);

    writeText(response, __out,  "\n", textBlock23Bytes);

      // clear() drops the text written so far, so the login page is the only output. The return
      // leaves before the inner try, so neither the thread registration nor the finally cleanup
      // below runs on this path.
      __out.clear();
      pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    } 
    // Everything from here to the matching finally runs with the JSP registered on the thread and
    // a page timer open. The finally block undoes both, whatever happens in between.
    try {
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // The performance log is reset before begin, so the log for this page holds only this page's
      // timer and not entries left over from an earlier request in the same session.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
      // This is true only when the page is none of the listed exempt pages and the security
      // context lacks the "<pageId>__view" action. For example, a page id of "X" is checked
      // against the action id of "X__view".
      boolean invalidContextB = (  subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                                            !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString())) &&
                                            subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                                            subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                                            subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                                            subMenu != ResourceList.PAGE_OBJ_SIGN_OUT );
      // This rejects pages flagged as Austin-only when the context is not an Austin context.
      boolean invalidAustinCtxB =   ((   ctx.getPageAustinOnlyFlag(subMenu) ) && ( !ctx.isAustin() ));

      // help pages stay valid even without access
      if (invalidContextB || invalidAustinCtxB) {
        // A failed check invalidates the context only for page ids that do not start with "HELP_".
        // indexOf returns 0 exactly for that prefix, so "HELP_AGG" keeps the context valid while
        // "AGG_HELP" (index 4) does not.
        if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) ctx.setValid(false);
      } 
      // The sub menu is recorded even when the access checks failed, so the GUI context reflects
      // this page.
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      ctx.getCompanyId();

    writeText(response, __out,  "\n\n", textBlock25Bytes);
 
  /**
   * HTML generated here!
   */ 


    writeText(response, __out,  "\n", textBlock26Bytes);


    writeText(response, __out,  "\n", textBlock27Bytes);

    writeText(response, __out,  "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", textBlock28Bytes);
     // The bold title is the localized GENERAL_INFO_HELP_INTRO message from the context, printed
     // between two static blocks.
     __out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
    writeText(response, __out,  "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", textBlock29Bytes);
     // The search form's action is the help search URL, which is built for the context and printed
     // between the static blocks.
     __out.print(String.valueOf( HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH) ));
    writeText(response, __out,  "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", textBlock30Bytes);


    writeText(response, __out,  "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the aggregation console?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\nThe Console acts as the command center for Aggregation within ExampleSuite. From this screen, the user can view and\nmodify all previously defined feeds and can also create new feeds.\n<br>\n<br>\nAvailable for viewing are the type of feed, the feed name, the semantics of the feed, the data source name,\nthe script in use, the mapping, the catalog and category tree in which the feed will go into and the files fetched.\n      </p>\n    </td>\n  </tr>\n</table>\n\n", textBlock31Bytes);


    writeText(response, __out,  "\n", textBlock32Bytes);

    writeText(response, __out,  "\n", textBlock33Bytes);

    writeText(response, __out,  "\n", textBlock34Bytes);

    writeText(response, __out,  "\n", textBlock35Bytes);

    writeText(response, __out,  "\n", textBlock36Bytes);

    writeText(response, __out,  "\n", textBlock37Bytes);

    writeText(response, __out,  "\n", textBlock38Bytes);

    writeText(response, __out,  "\n\n\n\n            <p>&nbsp;</p>\n", textBlock39Bytes);

    writeText(response, __out,  "\n", textBlock40Bytes);

    writeText(response, __out,  "\n", textBlock41Bytes);

    writeText(response, __out,  "\n", textBlock42Bytes);

    writeText(response, __out,  "\n", textBlock43Bytes);

    writeText(response, __out,  "\n", textBlock44Bytes);

    writeText(response, __out,  "\n", textBlock45Bytes);


    writeText(response, __out,  "\n", textBlock46Bytes);

    writeText(response, __out,  "\n", textBlock47Bytes);


    writeText(response, __out,  "\n\n", textBlock48Bytes);


    writeText(response, __out,  "\n", textBlock49Bytes);

    }
    catch (Throwable t) {
      // The default error output is a script that sends the top window to the static error page.
      // It is built before the logging, so it is still available if the logging below throws.
      String errorPage = "<script language=\"JavaScript\">\n" +
                         "top.document.location.href = \"" +
                            Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
                         "</script>\n";
      try {
        // AustinException instances are not logged here. Every other Throwable is logged with its
        // stack trace under the jsp.footer logger.
        if (!(t instanceof AustinException)) {
          Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        } 
        // The stack trace is shown in the page only when the exception_visible setting is exactly
        // "true" and the context is an Austin context. In that case showError's output replaces
        // the redirect script.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
          CharArrayWriter cw = new CharArrayWriter(1000);
          PrintWriter pw = new PrintWriter(cw);
          t.printStackTrace(pw);
          errorPage = UtilBean.showError(ctx, cw.toString());
          pw.close();
        } 
      } 
      catch (Throwable th) {} 
      finally {
        // The inner catch ignores any failure while logging or formatting, so this line always
        // prints some error output to the client.
        out.println(errorPage);
      }
    }
    finally {
      try {
        // The order is: clean up, close the page timer, open a transaction, dump the performance
        // log and commit. The dump therefore includes this page's timer, and whatever it does
        // through the DB context is committed as one unit.
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
      } 
      catch (Throwable t) { 
        // On any failure during the commit sequence, the DB context is rolled back, and the error
        // is both printed and logged. The page's own output is not affected.
        ctx.getDBContext().rollback();
        t.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", t);
      }
      finally { 
        // This cleanup runs whether the commit succeeded or was rolled back, so the DB context is
        // released before the thread is unregistered.
        ctx.getDBContext().cleanUp();
      }
      // This matches registerJSP at the start of the inner try. Because it sits in the outer
      // finally, it runs after normal output and after the error page alike.
      FuzaoThread.unregisterThread();
    }
  
    // follow a forward requested while the page was processed
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
      // A forward queued in the GUI context, for example by code called during the page, wins over
      // the trailing output. The query string is built from the stored parameter map.
      StringBuffer jspQueryString = new StringBuffer("");
      HashMap forwardMap = ctx.getGUIContext().getJSPForwardParams();
      // A null or empty map leaves the query string empty, so the forward goes to the stored URL
      // unchanged.
      if (null != forwardMap && forwardMap.size() > 0) {
        int index = 0;
        Set params = forwardMap.entrySet();
        Iterator iter = params.iterator();
        while(iter.hasNext()) {
          Map.Entry currentParam = (Map.Entry)iter.next();
          String key = (String)currentParam.getKey();
          String value = (String)currentParam.getValue();
          // The first entry starts the query with "?" and later entries join with "&". Keys and
          // values are appended as they are. For a map of a=1 and b=2 the result is "?a=1&b=2", in
          // the map's iteration order.
          if (index == 0) {
            jspQueryString.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
          }
          else {
            jspQueryString.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
          }
          index++;
        }
      } 
      // The query string is turned into UTF-8 bytes and read back as ISO8859-1, one char per byte.
      // ASCII text passes through unchanged, while "é" becomes two chars.
      String jspURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(jspQueryString.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
      // The stored URL is cleared before forwarding, so a later request in the same session does
      // not repeat this forward.
      ctx.getGUIContext().setJSPForwardURL(null);

      // clear() discards the help page text still in the buffer, so the forward target's output is
      // the only output. The return skips the trailing text blocks.
      __out.clear();
      pageContext.forward(jspURL);
      return;
    }

    // These blocks are written only when no forward was queued.
    writeText(response, __out,  "\n", textBlock50Bytes);

    writeText(response, __out,  "\n", textBlock51Bytes);


    writeText(response, __out,  "\n", textBlock52Bytes);

    }
    catch (Throwable __ex) {
      // This pops any nested body writers until the writer is back to the page's own out, then
      // passes the exception to the page context to report.
      while (__out != null && __out != _jspx_out)
        __out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ex);
    }

  }
}
