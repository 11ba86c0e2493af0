/*
 * Serves a fixed help page, about where alert setup can be viewed, to signed-in users, and sends
 * everyone else to the login page. _jspService gets or creates the session's "ctx" context and
 * checks its security state, then sets access flags and writes the page through writeText.
 * writeText sends the bytes encoded when the class loads while the response charset stays Latin-1
 * compatible; otherwise it prints the string. A final block cleans up the database context and
 * performance log, and a pending forward is then followed. _isStale and _staticIsStale report
 * whether the page or any of its four includes changed after the recorded timestamps.
 */
package jsp_servlet._help._admin;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.security.ObjectActionInfo;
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
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * A final servlet; as a StaleIndicator it lets the container ask, through _isStale, whether its
 * sources have changed.
 */
public final class __view_alerts_admin_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  /**
   * Resource id of this help page. It sets the page URL, the perf-log label, the view-access
   * action name and the current submenu, and it is compared against the exempt page ids below.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_VIEW_ALERTS;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/view_alerts_admin_help.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Casts the servlet context to StaleChecker, so the context must implement that interface or a
   * ClassCastException is thrown. It returns true at the first stale resource: the page itself
   * first, then its four includes.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker =
    (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    long lastModified = 0;
    long roughLastModified = 0;

    // Each check passes a resource path, its recorded modification time in epoch milliseconds and
    // the data the checker compares against.
    if (checker.isResourceStale("/help/admin/view_alerts_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
    return true;
    }

    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
    return true;
    }

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Same five resources and values as _isStale, but it takes the checker directly, so it can be
   * called without a servlet instance. Any include added to one method must be added to the other
   * or the two will disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    long lastModified = 0;
    long roughLastModified = 0;

    if (checker.isResourceStale("/help/admin/view_alerts_admin_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }
  /**
   * Shared by every request. Static fields start in the order they are written, so this true is
   * set before the byte arrays below call toBytes. A false set by toBytes therefore stays false
   * and is not overwritten. Once it is false, writeText always prints strings.
   */
  private static boolean encodedBytesOk=true;
  /**
   * Java charset name used to encode every block at class load. hasEncodingChanged also accepts it
   * as a matching response charset.
   */
  private static final String originalEncoding=	"ISO8859_1";
  /**
   * Each blockN string has a blockNBytes twin holding the same text already encoded. _jspService
   * passes the literal text together with the matching array, and writeText picks one of the two,
   * so an edit to a literal must also be made in its array.
   */
  private static final String block0 	=	"<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n";
  private static final byte[] block0Bytes 	=	toBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n");
  private static final String block1 	=	"\n";
  private static final byte[] block1Bytes 	=	toBytes("\n");
  private static final String block2 	=	"\n";
  private static final byte[] block2Bytes 	=	toBytes("\n");
  private static final String block3 	=	"\n";
  private static final byte[] block3Bytes 	=	toBytes("\n");
  private static final String block4 	=	"\n";
  private static final byte[] block4Bytes 	=	toBytes("\n");
  private static final String block5 	=	"\n";
  private static final byte[] block5Bytes 	=	toBytes("\n");
  private static final String block6 	=	"\n";
  private static final byte[] block6Bytes 	=	toBytes("\n");
  private static final String block7 	=	"\n\n";
  private static final byte[] block7Bytes 	=	toBytes("\n\n");
  private static final String block8 	=	"\n";
  private static final byte[] block8Bytes 	=	toBytes("\n");
  private static final String block9 	=	"\n\n\n";
  private static final byte[] block9Bytes 	=	toBytes("\n\n\n");
  private static final String block10 	=	"\n";
  private static final byte[] block10Bytes 	=	toBytes("\n");
  private static final String block11 	=	"\n";
  private static final byte[] block11Bytes 	=	toBytes("\n");
  private static final String block12 	=	"\n";
  private static final byte[] block12Bytes 	=	toBytes("\n");
  private static final String block13 	=	"\n";
  private static final byte[] block13Bytes 	=	toBytes("\n");
  private static final String block14 	=	"\n";
  private static final byte[] block14Bytes 	=	toBytes("\n");
  private static final String block15 	=	"\n";
  private static final byte[] block15Bytes 	=	toBytes("\n");
  private static final String block16 	=	"\n";
  private static final byte[] block16Bytes 	=	toBytes("\n");
  private static final String block17 	=	"\n";
  private static final byte[] block17Bytes 	=	toBytes("\n");
  private static final String block18 	=	"\n";
  private static final byte[] block18Bytes 	=	toBytes("\n");
  private static final String block19 	=	"\n\n";
  private static final byte[] block19Bytes 	=	toBytes("\n\n");
  private static final String block20 	=	"\n\n";
  private static final byte[] block20Bytes 	=	toBytes("\n\n");
  private static final String block21 	=	"\n";
  private static final byte[] block21Bytes 	=	toBytes("\n");
  private static final String block22 	=	"\n";
  private static final byte[] block22Bytes 	=	toBytes("\n");
  private static final String block23 	=	"\n";
  private static final byte[] block23Bytes 	=	toBytes("\n");
  private static final String block24 	=	"\n";
  private static final byte[] block24Bytes 	=	toBytes("\n");
  private static final String block25 	=	"\n\n";
  private static final byte[] block25Bytes 	=	toBytes("\n\n");
  private static final String block26 	=	"\n";
  private static final byte[] block26Bytes 	=	toBytes("\n");
  private static final String block27 	=	"\n";
  private static final byte[] block27Bytes 	=	toBytes("\n");
  /**
   * Ends with an open <b> in the title cell; the localized intro message is printed right after it
   * and block29 closes the tag. Its script upper-cases a search keyword before submitting
   * search_form, or shows an alert when the keyword is null or empty.
   */
  private static final String block28 	=	"\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] block28Bytes 	=	toBytes("\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>");
  /**
   * Stops inside the action attribute of search_form. The help search URL is printed between this
   * block and block30, which closes the quote.
   */
  private static final String block29 	=	"</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] block29Bytes 	=	toBytes("</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='");
  private static final String block30 	=	"'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] block30Bytes 	=	toBytes("'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>");
  /**
   * The help text itself: a subtitle question and body paragraphs pointing to the alert console
   * menu path.
   */
  private static final String block31 	=	"\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I view how alerts have been setup?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Alerts | Alert Console</b>.\n<br>\n<br>\nThe Alert Console is the area where all alerts are managed in Corvane. From this\n    screen, it is possible to subscribe to alerts and browse through alerts\nthat have been triggered. It is also where alerts can be configured and users\ncan be associated to specific alerts.\n<br>\n<br>\nThe Alert Console is broken down into multiple sections that correspond to the\nvarious functional areas of the application. The sections also match the\ndifferent alerts available in the toolbar at the left of the screen.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte[] block31Bytes 	=	toBytes("\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I view how alerts have been setup?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Alerts | Alert Console</b>.\n<br>\n<br>\nThe Alert Console is the area where all alerts are managed in Corvane. From this\n    screen, it is possible to subscribe to alerts and browse through alerts\nthat have been triggered. It is also where alerts can be configured and users\ncan be associated to specific alerts.\n<br>\n<br>\nThe Alert Console is broken down into multiple sections that correspond to the\nvarious functional areas of the application. The sections also match the\ndifferent alerts available in the toolbar at the left of the screen.\n      </p>\n    </td>\n  </tr>\n</table>\n\n");
  private static final String block32 	=	"\n";
  private static final byte[] block32Bytes 	=	toBytes("\n");
  private static final String block33 	=	"\n";
  private static final byte[] block33Bytes 	=	toBytes("\n");
  private static final String block34 	=	"\n";
  private static final byte[] block34Bytes 	=	toBytes("\n");
  private static final String block35 	=	"\n";
  private static final byte[] block35Bytes 	=	toBytes("\n");
  private static final String block36 	=	"\n";
  private static final byte[] block36Bytes 	=	toBytes("\n");
  private static final String block37 	=	"\n";
  private static final byte[] block37Bytes 	=	toBytes("\n");
  private static final String block38 	=	"\n";
  private static final byte[] block38Bytes 	=	toBytes("\n");
  private static final String block39 	=	"\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[] block39Bytes 	=	toBytes("\n\n\n\n            <p>&nbsp;</p>\n");
  private static final String block40 	=	"\n";
  private static final byte[] block40Bytes 	=	toBytes("\n");
  private static final String block41 	=	"\n";
  private static final byte[] block41Bytes 	=	toBytes("\n");
  private static final String block42 	=	"\n";
  private static final byte[] block42Bytes 	=	toBytes("\n");
  private static final String block43 	=	"\n";
  private static final byte[] block43Bytes 	=	toBytes("\n");
  private static final String block44 	=	"\n";
  private static final byte[] block44Bytes 	=	toBytes("\n");
  private static final String block45 	=	"\n";
  private static final byte[] block45Bytes 	=	toBytes("\n");
  private static final String block46 	=	"\n";
  private static final byte[] block46Bytes 	=	toBytes("\n");
  private static final String block47 	=	"\n";
  private static final byte[] block47Bytes 	=	toBytes("\n");
  private static final String block48 	=	"\n\n";
  private static final byte[] block48Bytes 	=	toBytes("\n\n");
  private static final String block49 	=	"\n";
  private static final byte[] block49Bytes 	=	toBytes("\n");
  private static final String block50 	=	"\n";
  private static final byte[] block50Bytes 	=	toBytes("\n");
  private static final String block51 	=	"\n";
  private static final byte[] block51Bytes 	=	toBytes("\n");
  private static final String block52 	=	"\n";
  private static final byte[] block52Bytes 	=	toBytes("\n");

  /**
   * The fast path casts w to ByteWriter and writes the stored bytes, so the writer must be that
   * type. The slow path lets the writer encode the string itself. For example, a UTF-8 response
   * gives hasEncodingChanged true, so print(s) is used.
   */
  private static void writeText(ServletResponse response, JspWriter w,String s, byte[] b) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter) w).write(b, s);
    } else {
      w.print(s);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1, ASCII and originalEncoding, and true for any
   * other name, including a null charset. The blocks are plain ASCII, which encodes to the same
   * bytes in all of these, so the stored bytes stay correct for any of them.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    // First, check to see if we're writing out the same encoding.
    String currentEncoding = response.getCharacterEncoding();
    // Most likely cause first
    if ("ISO-8859-1".equals(currentEncoding) ||
        "Cp1252".equals(currentEncoding) ||
        "ISO8859_1".equals(currentEncoding) ||
        "ASCII".equals(currentEncoding)) {
      return false;
    } else if (originalEncoding.equals(currentEncoding)) {
      return false;
    }
    return true;
  }

  /**
   * Runs only from the static initializers. On an unsupported charset it clears encodedBytesOk and
   * returns null. writeText then takes the print path and never reads the null array.
   */
  private static byte[] toBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Order of work: page context, headers and content type, session context, login check, access
   * flags, page body, cleanup, then any pending forward. Early returns skip the later steps.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
  ServletConfig config = getServletConfig();
  ServletContext application = config.getServletContext();
  Object page = this;
  // No error page, session required, an 8192-character buffer and auto-flush. The out.clear()
  // calls before each forward depend on output still sitting in this buffer and not yet sent.
  PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  JspWriter _originalOut = out;
  // Creates a session when none exists, so the "ctx" attribute always has somewhere to live.
  HttpSession session = request.getSession(true);
  // Any Throwable that reaches the outer catch unwinds nested body writers and goes to the page
  // context's exception handling.
  try {
    writeText(response, out,
      "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n\n",
 block0Bytes);
    writeText(response, out,
      "\n",
 block1Bytes);
    writeText(response, out,
      "\n",
 block2Bytes);
    writeText(response, out,
      "\n",
 block3Bytes);
    writeText(response, out,
      "\n",
 block4Bytes);
    writeText(response, out,
      "\n",
 block5Bytes);
    writeText(response, out,
      "\n",
 block6Bytes);
    writeText(response, out,
      "\n\n",
 block7Bytes);
    writeText(response, out,
      "\n",
 block8Bytes);
    writeText(response, out,
      "\n\n\n",
 block9Bytes);
    writeText(response, out,
      "\n",
 block10Bytes);
    writeText(response, out,
      "\n",
 block11Bytes);
    writeText(response, out,
      "\n",
 block12Bytes);
    writeText(response, out,
      "\n",
 block13Bytes);
    writeText(response, out,
      "\n",
 block14Bytes);
    writeText(response, out,
      "\n",
 block15Bytes);
    writeText(response, out,
      "\n",
 block16Bytes);
    writeText(response, out,
      "\n",
 block17Bytes);
    writeText(response, out,
      "\n",
 block18Bytes);
    // Three no-cache headers stop browsers and proxies from reusing a copy of the page. They work
    // only because the buffered output has not yet committed the response.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader ("Cache-Control", "no-cache");
    writeText(response, out,
      "\n\n",
 block19Bytes);
    writeText(response, out,
      "\n\n",
 block20Bytes);

      // Sets the charset after some newlines were already written, which is allowed while the
      // response is still buffered. The charset set here is what later writeText calls compare in
      // hasEncodingChanged.
      response.setContentType(
            new StringBuffer()
                .append("text/html; charset=")
                .append(com.ibm.ccd.common.util.Const.CHARSET_VALUE)
                .toString());
      
    writeText(response, out,
      "\n",
 block21Bytes);
      // Gets the session's context, creating it if absent.
      AustinContext austinCtx = null;
      austinCtx = (AustinContext)session.getAttribute("ctx");
      if (austinCtx == null) {
        // Double-checked under the session lock: the second read inside the lock picks up a
        // context another request on the same session stored in the meantime, so both requests end
        // up sharing one object.
        synchronized (session) {
          austinCtx = (AustinContext)session.getAttribute("ctx");
          if (austinCtx == null) {
            austinCtx = new AustinContext();
            session.setAttribute("ctx", austinCtx);
          }
        }
      }
      
    writeText(response, out,
      "\n",
 block22Bytes);

    /***** Top of jsp footer block *****/

      FuzaoRequest fuzaoRequest = new FuzaoRequest ( request ) ;

      // if this is a post from home page, then don't let them in until
      // we have validated the user and initialized the context again
      String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
      // When a trigo_login value comes with the request, the context is rebuilt from this request
      // before the validity test, so a login post can pass the test in the same request.
      if (null != trigoLogin) {
        austinCtx.initializeContextFromRequest(fuzaoRequest);
      }
      
      // An invalid security context sends the user to login, and no page content is produced.
      if (!austinCtx.getSecurityContext().isValid()) {
        String url = null;
        // A return URL of request URI plus "?" plus query string is kept only for the
        // secure-invoker page or a login post; in every other case null is stored, which clears
        // any earlier value.
        if (com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu || null != trigoLogin) {
          url = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }
        austinCtx.getGUIContext().setJSPForwardURL(url);
        
    writeText(response, out,
      "\n",
 block23Bytes);
        // Drops the buffered output so the forward can replace it. The return that follows comes
        // before the inner try, so the cleanup finally and the thread registration are both
        // skipped on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(
          com.ibm.ccd.common.menu.Tools.getURL(austinCtx,
            com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)
        ));
        return;
      }
      
      try {
        // Registers the page URL for this thread. FuzaoThread.unregisterThread in the inner
        // finally undoes it on both success and failure.
        FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
        // Reset, then begin with the label "Page::" plus the page URL. The end call in the finally
        // block must build the same label.
        austinCtx.getPerfLog().reset();
        austinCtx.getPerfLog().begin("Page::"+ austinCtx.getPageURL(subMenu));

        int accessControl = 0;

        // Sets accessControl to 1 only when the page is not the no-privilege or sign-out page, is
        // not one of the three other exempt pages, and the user lacks the view action. For
        // example, a page id "X" is checked against the action "X__view".
        if (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT &&
           (!austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu)+"__view")) &&
            (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
            (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) &&
            (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) &&
            (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) ) {
          accessControl = 1;
        }

        int austinOnlyFlag = 0;

        // Flags a page marked by getPageAustinOnlyFlag when the context's isAustin is false.
        if ( austinCtx.getPageAustinOnlyFlag(subMenu) &&
             !austinCtx.isAustin() ) {
          austinOnlyFlag = 1;
        }

        // Either flag marks the context invalid, except for page ids that start with "HELP_". For
        // example, "HELP_X" gives indexOf 0 and stays valid, while "ADM_X" gives -1 and is
        // invalidated.
        if ((accessControl != 0 ) ||
            (austinOnlyFlag != 0 )) {
          // Help pages are always visible
          if( austinCtx.getPageId(subMenu).indexOf("HELP_") != 0 ) {
            austinCtx.setValid(false);
          }
        }

        // Set this page's information in the austin context.
        austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

        austinCtx.getCompanyId();
      
    writeText(response, out,
      "\n\n",
 block25Bytes);
    writeText(response, out,
      "\n",
 block26Bytes);
    writeText(response, out,
      "\n",
 block27Bytes);
    writeText(response, out,
      "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>",
 block28Bytes);
    // The localized help intro text, placed inside the <b> opened by block28.
    out.print( String.valueOf( (austinCtx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString()) ) );
    writeText(response, out,
      "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='",
 block29Bytes);
    // Fills the search_form action attribute opened by block29 with the help search URL.
    out.print( String.valueOf( HelpTools.getURL (austinCtx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
    writeText(response, out,
      "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>",
 block30Bytes);
    // Writes the help body followed by the trailing spacing blocks.
    writeText(response, out,
      "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I view how alerts have been setup?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nLook into <b>Management | Alerts | Alert Console</b>.\n<br>\n<br>\nThe Alert Console is the area where all alerts are managed in Corvane. From this\n    screen, it is possible to subscribe to alerts and browse through alerts\nthat have been triggered. It is also where alerts can be configured and users\ncan be associated to specific alerts.\n<br>\n<br>\nThe Alert Console is broken down into multiple sections that correspond to the\nvarious functional areas of the application. The sections also match the\ndifferent alerts available in the toolbar at the left of the screen.\n      </p>\n    </td>\n  </tr>\n</table>\n\n",
 block31Bytes);
    writeText(response, out,
      "\n",
 block32Bytes);
    writeText(response, out,
      "\n",
 block33Bytes);
    writeText(response, out,
      "\n",
 block34Bytes);
    writeText(response, out,
      "\n",
 block35Bytes);
    writeText(response, out,
      "\n",
 block36Bytes);
    writeText(response, out,
      "\n",
 block37Bytes);
    writeText(response, out,
      "\n",
 block38Bytes);
    writeText(response, out,
      "\n\n\n\n            <p>&nbsp;</p>\n",
 block39Bytes);
    writeText(response, out,
      "\n",
 block40Bytes);
    writeText(response, out,
      "\n",
 block41Bytes);
    writeText(response, out,
      "\n",
 block42Bytes);
    writeText(response, out,
      "\n",
 block43Bytes);
    writeText(response, out,
      "\n",
 block44Bytes);
    writeText(response, out,
      "\n",
 block45Bytes);
    writeText(response, out,
      "\n",
 block46Bytes);
    writeText(response, out,
      "\n",
 block47Bytes);
    writeText(response, out,
      "\n\n",
 block48Bytes);
    writeText(response, out,
      "\n",
 block49Bytes);

      }
      catch (Throwable e)  {
        //ensure proper forwarding to static error page
        String errStr = 
          new StringBuffer()
            .append("<script language=\"JavaScript\">\n")
            .append("top.document.location.href = \"")
            .append(com.ibm.ccd.common.menu.Tools.getURL(austinCtx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR))
            .append("\"\n")
            .append("</script>\n")
            .toString();

        // Building the detailed error is guarded separately. A failure there is swallowed, and the
        // finally still prints errStr, which by default is a script that sends the top window to
        // the static error page.
        try {
          // Only throwables that are not AustinException are logged here, to the "jsp.footer"
          // logger.
          if(!(e instanceof AustinException)) {
            com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", e);
          }

          // The exception_visible setting must equal exactly "true"; a missing value reads as ""
          // and hides stack traces.
          boolean isExceptionVisible =
            "true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", ""));

          // When traces are visible and isAustin is true, the stack trace is rendered by
          // UtilBean.showError, and that HTML replaces the redirect script.
          if(isExceptionVisible &&
              austinCtx.isAustin()) {
            CharArrayWriter buffer = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(buffer);
            e.printStackTrace(pw);
            errStr = UtilBean.showError(austinCtx, buffer.toString());
            pw.close();
          }
        }
        catch (Throwable ignore) {
          // don't let us blow up while handling exceptions
        }
        finally {
          // Runs even when logging or trace rendering failed, so the response always gets either
          // the redirect script or the rendered trace.
          out.println(errStr);
        }
      }
      finally {
        // Order: clean up the database context, end the perf label, open a transaction, dump the
        // perf log, commit. Any database work done by dump therefore falls inside the committed
        // transaction.
        try {
          austinCtx.getDBContext().cleanUp();
          austinCtx.getPerfLog().end("Page::"+austinCtx.getPageURL(subMenu));
          austinCtx.getDBContext().useTransaction();
          austinCtx.getPerfLog().dump();
          austinCtx.getDBContext().commit();
        }
        catch (Throwable t)  {
          // On any failure the transaction is rolled back and logged; the finally cleanUp runs
          // whether or not commit succeeded.
          austinCtx.getDBContext().rollback();
          t.printStackTrace();
          com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally {
          austinCtx.getDBContext().cleanUp();
        }

        // Undoes registerJSP. It runs after the database cleanup, whatever happened while
        // rendering.
        FuzaoThread.unregisterThread();
      }

      // check for a forward requested while the page was being rendered
      if(null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet())
      {
        // Builds a query string from the forward parameters requested while the page was rendered.
        StringBuffer forwardParams = new StringBuffer("");
        HashMap params = austinCtx.getGUIContext().getJSPForwardParams();
        
        if (null != params && params.size() > 0)
        {
          Iterator iter = params.entrySet().iterator();
          int count = 0;
          while(iter.hasNext())
          {
            Map.Entry entry = (Map.Entry)iter.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            // The first entry gets "?", later ones "&". For example, {a=1, b=2} gives "?a=1&b=2",
            // though HashMap sets no iteration order.
            if (count == 0)
              forwardParams.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString() );
            else
              forwardParams.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());

            // Counts appended entries so only the first gets the "?" prefix.
            ++count;
          }

        }
        // Turns each UTF-8 byte of the query into one character, since ISO-8859-1 maps every byte
        // to exactly one char. ASCII passes through unchanged, while "é" becomes the two bytes C3
        // A9 and so two characters.
        String url = new StringBuffer().append(austinCtx.getGUIContext().getJSPForwardURL()).append(new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
        // Clears the stored forward so a later request on the same context does not forward again.
        austinCtx.getGUIContext().setJSPForwardURL(null);
        // Drops the rendered page and forwards. The return skips the trailing newline blocks.
        out.clear();
        pageContext.forward(url);
        return;
      }
      
    /***** Bottom of jsp footer block *****/
    writeText(response, out,
      "\n",
 block50Bytes);
    writeText(response, out,
      "\n",
 block51Bytes);
    writeText(response, out,
      "\n",
 block52Bytes);
  } catch (Throwable e) {
          // Pops nested body writers until out is the page's own writer again, so exception
          // handling writes to the real response.
          while (out != null && out != _originalOut) {
            out = pageContext.popBody();
          }
      ((PageContextImpl)pageContext).handlePageException(e);
  }
  }
}
