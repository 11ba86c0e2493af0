/*
 * Renders a help page about catalog reports as a WebLogic JSP servlet, writing fixed text blocks
 * through writeText. writeText sends bytes encoded once at class load when the response charset is
 * a name it accepts, and prints the string otherwise. Between blocks, _jspService sets no-cache
 * headers and the content type, finds or creates the session's AustinContext, and forwards to the
 * login page when its security context is invalid. It then checks page access for subMenu, turns
 * any failure in the body into an error-page redirect script, and commits or rolls back the
 * database context in a finally block. A forward left pending on the GUI context replaces the
 * closing blocks, while _isStale and _staticIsStale report whether the page or its includes
 * changed.
 */
package jsp_servlet._help._analysis;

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
import java.util.Set;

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
 * The container calls _jspService once per request and asks _isStale or _staticIsStale whether to
 * reload the class. All page text sits in static fields, so instances keep no per-request state.
 */
public final class __catalog_report_analysis_help extends JspBase implements StaleIndicator {

  /**
   * subMenu is the page key passed to registration, performance logging, the access check and
   * setCurrentSubMenu. It is static and not final, so every instance of the page shares one value.
   */
  static int subMenu = ResourceList.HELP_SYSTEM_CATALOG_REPORT;

  static final java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/analysis/catalog_report_analysis_help.jsp#1 $";

  static final java.lang.String cvsTagName = "$Name$";

  // false once the static text could not be encoded; text is then printed instead
  private static boolean encodedBytesOk = true;

  /**
   * toBytes encodes every block with this charset. writeText only sends those bytes when
   * hasEncodingChanged accepts the response charset name; otherwise the writer encodes the string
   * itself.
   */
  private static final java.lang.String originalEncoding = "ISO8859_1";

  private static final String block0 = "<!-- \n-- Example Corp. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
  /**
   * Static initializers run in the order written, so encodedBytesOk is already true before the
   * first toBytes call. A failure there sets it to false, and no later initializer sets it back.
   */
  private static final byte[] block0Bytes = toBytes(block0);

  /**
   * Each blockN string is paired with blockNBytes, the same text pre-encoded, and _jspService
   * writes the pairs in ascending order around its dynamic output.
   */
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = toBytes(block1);

  private static final String block2 = "\n";
  private static final byte[] block2Bytes = toBytes(block2);

  private static final String block3 = "\n";
  private static final byte[] block3Bytes = toBytes(block3);

  private static final String block4 = "\n";
  private static final byte[] block4Bytes = toBytes(block4);

  private static final String block5 = "\n";
  private static final byte[] block5Bytes = toBytes(block5);

  private static final String block6 = "\n\n";
  private static final byte[] block6Bytes = toBytes(block6);

  private static final String block7 = "\n";
  private static final byte[] block7Bytes = toBytes(block7);

  private static final String block8 = "\n";
  private static final byte[] block8Bytes = toBytes(block8);

  private static final String block9 = "\n";
  private static final byte[] block9Bytes = toBytes(block9);

  private static final String block10 = "\n";
  private static final byte[] block10Bytes = toBytes(block10);

  private static final String block11 = "\n";
  private static final byte[] block11Bytes = toBytes(block11);

  private static final String block12 = "\n";
  private static final byte[] block12Bytes = toBytes(block12);

  private static final String block13 = "\n";
  private static final byte[] block13Bytes = toBytes(block13);

  private static final String block14 = "\n";
  private static final byte[] block14Bytes = toBytes(block14);

  private static final String block15 = "\n";
  private static final byte[] block15Bytes = toBytes(block15);

  private static final String block16 = "\n\n";
  private static final byte[] block16Bytes = toBytes(block16);

  private static final String block17 = "\n\n";
  private static final byte[] block17Bytes = toBytes(block17);

  private static final String block18 = "\n";
  private static final byte[] block18Bytes = toBytes(block18);

  private static final String block19 = "\n";
  private static final byte[] block19Bytes = toBytes(block19);

  private static final String block20 = "\n";
  private static final byte[] block20Bytes = toBytes(block20);

  private static final String block21 = "\n";
  private static final byte[] block21Bytes = toBytes(block21);

  private static final String block22 = "\n\n";
  private static final byte[] block22Bytes = toBytes(block22);

  private static final String block23 = "\n";
  private static final byte[] block23Bytes = toBytes(block23);

  private static final String block24 = "\n";
  private static final byte[] block24Bytes = toBytes(block24);

  /**
   * This block defines isStringValid and search_text, then opens the header table and ends inside
   * a bold tag. _jspService prints the localized help intro right after it, and block26 closes the
   * tag.
   */
  private static final String block25 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] block25Bytes = toBytes(block25);

  /**
   * This block ends inside the form's action attribute, so the help-search URL printed after it
   * fills that attribute before block27 closes it. The whole search table sits inside an HTML
   * comment, so browsers do not show it.
   */
  private static final String block26 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] block26Bytes = toBytes(block26);

  private static final String block27 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] block27Bytes = toBytes(block27);

  private static final String block28 = "\n";
  private static final byte[] block28Bytes = toBytes(block28);

  private static final String block29 = "\n\n";
  private static final byte[] block29Bytes = toBytes(block29);

  private static final String block30 = "\n";
  private static final byte[] block30Bytes = toBytes(block30);

  /**
   * Holds the topic's question heading and body text, written at its place among the body blocks.
   */
  private static final String block31 = "\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I create a catalog report?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nHelp on this topic is in construction.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte[] block31Bytes = toBytes(block31);

  private static final String block32 = "\n";
  private static final byte[] block32Bytes = toBytes(block32);

  private static final String block33 = "\n";
  private static final byte[] block33Bytes = toBytes(block33);

  private static final String block34 = "\n";
  private static final byte[] block34Bytes = toBytes(block34);

  private static final String block35 = "\n";
  private static final byte[] block35Bytes = toBytes(block35);

  private static final String block36 = "\n";
  private static final byte[] block36Bytes = toBytes(block36);

  private static final String block37 = "\n";
  private static final byte[] block37Bytes = toBytes(block37);

  private static final String block38 = "\n";
  private static final byte[] block38Bytes = toBytes(block38);

  private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[] block39Bytes = toBytes(block39);

  private static final String block40 = "\n";
  private static final byte[] block40Bytes = toBytes(block40);

  private static final String block41 = "\n";
  private static final byte[] block41Bytes = toBytes(block41);

  private static final String block42 = "\n";
  private static final byte[] block42Bytes = toBytes(block42);

  private static final String block43 = "\n";
  private static final byte[] block43Bytes = toBytes(block43);

  private static final String block44 = "\n";
  private static final byte[] block44Bytes = toBytes(block44);

  private static final String block45 = "\n";
  private static final byte[] block45Bytes = toBytes(block45);

  private static final String block46 = "\n";
  private static final byte[] block46Bytes = toBytes(block46);

  private static final String block47 = "\n";
  private static final byte[] block47Bytes = toBytes(block47);

  private static final String block48 = "\n\n";
  private static final byte[] block48Bytes = toBytes(block48);

  private static final String block49 = "\n";
  private static final byte[] block49Bytes = toBytes(block49);

  private static final String block50 = "\n";
  private static final byte[] block50Bytes = toBytes(block50);

  private static final String block51 = "\n";
  private static final byte[] block51Bytes = toBytes(block51);

  private static final String block52 = "\n";
  private static final byte[] block52Bytes = toBytes(block52);

  /**
   * Asks the container's StaleChecker about each source file in turn and returns true at the first
   * stale one. The servlet context must be a StaleChecker, or the cast throws a
   * ClassCastException.
   */
  public boolean _isStale() {
    StaleChecker sci = (StaleChecker) this.getServletConfig().getServletContext();
    java.io.InputStream in = null;
    long lastModified = 0;
    // dependency for /help/analysis/catalog_report_analysis_help.jsp
    if (sci.isResourceStale("/help/analysis/catalog_report_analysis_help.jsp",
        1182479429000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /utils/login.jsp.include
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /help/help_header.jsp.include
    if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /help/help_footer.jsp.include
    if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /utils/login_footer.jsp.include
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // Reached only when all five resources are up to date with their recorded timestamps.
    return false;
  }

  /**
   * Does the same checks as _isStale with a checker passed in, so the container can test staleness
   * without an instance. The two dependency lists must match whenever an include is added or
   * removed.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    java.io.InputStream in = null;
    long lastModified = 0;
    // dependency for /help/analysis/catalog_report_analysis_help.jsp
    if (sci.isResourceStale("/help/analysis/catalog_report_analysis_help.jsp",
        1182479429000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /utils/login.jsp.include
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /help/help_header.jsp.include
    if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /help/help_footer.jsp.include
    if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    // dependency for /utils/login_footer.jsp.include
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,
        "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  private static void writeText(ServletResponse response, JspWriter out, java.lang.String s, byte[] b) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((ByteWriter) out).write(b, s);
    else
      out.print(s);
  }

  /**
   * The match is exact and case-sensitive. "iso-8859-1" in lower case, or a null charset, fails
   * every equals check, so the method returns true and writeText falls back to print.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    java.lang.String responseEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEncoding)
        || "Cp1252".equals(responseEncoding)
        || "ISO8859_1".equals(responseEncoding)
        || "ASCII".equals(responseEncoding))
      return false;
    if ("ISO8859_1".equals(responseEncoding)) return false;
    // any other encoding: revert to using "print" rather than via bytes
    return true;
  }

  /**
   * The result is stored once per block at class load. A null result is never passed to
   * ByteWriter, because the flag set in the catch sends writeText to print.
   */
  private static byte[] toBytes(java.lang.String s) {
    // convert the string to the encoding
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException exc) {
      // Clearing the flag affects every block, not just this one, so the page never mixes byte and
      // string output because of an encoding failure.
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * The steps run in a fixed order: leading text, headers and content type, context lookup,
   * security check, page body with cleanup, pending-forward scan, and then the closing text. Any
   * Throwable that escapes goes to the container's page exception handler.
   */
  public void _jspService(HttpServletRequest request,
      HttpServletResponse response)
      throws IOException, ServletException {
    this.getServletConfig().getServletContext();
    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Requests a session, an 8192-character buffer and autoflush. The later out.clear() calls
    // discard text written so far only while that buffer has not been flushed.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the outer catch can pop any nested body writers back to it
    // before handing the exception to the page context.
    JspWriter __out = out;
    // With true, a session is created if none exists, so the later "ctx" lookup and synchronized
    // block never get a null session.
    HttpSession session = request.getSession(true);

    try {
      writeText(response, out, block0, block0Bytes);
      writeText(response, out, block1, block1Bytes);
      writeText(response, out, block2, block2Bytes);
      writeText(response, out, block3, block3Bytes);
      writeText(response, out, block4, block4Bytes);
      writeText(response, out, block5, block5Bytes);
      writeText(response, out, block6, block6Bytes);
      writeText(response, out, block7, block7Bytes);
      writeText(response, out, block8, block8Bytes);
      writeText(response, out, block9, block9Bytes);
      writeText(response, out, block10, block10Bytes);
      writeText(response, out, block11, block11Bytes);
      writeText(response, out, block12, block12Bytes);
      writeText(response, out, block13, block13Bytes);
      writeText(response, out, block14, block14Bytes);
      writeText(response, out, block15, block15Bytes);

      // Headers only take effect while the response is uncommitted. The blocks written so far are
      // far below the 8192-character buffer, so nothing has been flushed yet.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      writeText(response, out, block16, block16Bytes);
      writeText(response, out, block17, block17Bytes);

      // Changes what response.getCharacterEncoding() returns, so from block18 on, writeText
      // decides between bytes and print using Const.CHARSET_VALUE.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      writeText(response, out, block18, block18Bytes);

      //////////////////////////// AUSTIN_CTX BEGIN
      //
      /// Declarations
      ////////////////////////////
      AustinContext ctx = null;

      ////////////////////////////
      /// Find the structure in session or create new one
      ////////////////////////////
      ctx = (AustinContext) session
          .getAttribute("ctx");
      // The unlocked read skips locking in the common case. The second read under the session lock
      // stops two concurrent requests in one session from each creating and storing a different
      // AustinContext.
      if (ctx == null) {
        synchronized (session) {
          ctx = (AustinContext) session
              .getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }
      //
      //////////////////////////// AUSTIN_CTX END

      writeText(response, out, block19, block19Bytes);

      //////////////////////////// CHECK SECURITY BEGIN
      //
      /// Declarations
      ////////////////////////////
      FuzaoRequest fuzaoRequest = null;
      java.lang.String trigo_login = null;
      java.lang.String redirectURL = null;

      ////////////////////////////
      /// Init
      ////////////////////////////
      fuzaoRequest = new FuzaoRequest(
          request);
      // trigo_login stays null unless checkString yields a value. Only a non-null value makes the
      // context reinitialize itself from the request below.
      trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

      ////////////////////////////
      /// Source Security Object if trying to acquire
      ////////////////////////////
      if (null != trigo_login) {
        ctx.initializeContextFromRequest(fuzaoRequest);
      }

      ////////////////////////////
      /// Check Validity
      ////////////////////////////
      if (!ctx.getSecurityContext().isValid()) {
        //////////////////////////// MAKE LOGIN URL FOR FUTURE REFERENCE BEGIN
        //
        /// Set redirect url for forward
        ////////////////////////////
        redirectURL = ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu ?
            fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString()
            : null;
        // redirectURL is kept only when subMenu equals PAGE_OBJ_SECURE_INVOKER or trigo_login was
        // sent. For example, "/p.jsp" with query "trigo_login=u" gives "/p.jsp?trigo_login=u";
        // otherwise null is stored.
        if (null != trigo_login) {
          redirectURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }
        // Stores redirectURL, possibly null, on the GUI context before forwarding to the login
        // URL.
        ctx.getGUIContext().setJSPForwardURL(redirectURL);
        //
        //////////////////////////// MAKE LOGIN URL FOR FUTURE REFERENCE END

        writeText(response, out, block20, block20Bytes);

        //////////////////////////// FORWARD BEGIN
        //
        /// Declarations
        ////////////////////////////
        java.lang.String forwardURL = null;

        ////////////////////////////
        /// Init
        ////////////////////////////
        forwardURL = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN);

        ////////////////////////////
        /// Clear a buffer as we are going to forward anyway
        ////////////////////////////
        out.clear();

        ////////////////////////////
        /// Do the forward
        ////////////////////////////
        pageContext.forward(weblogic.utils.StringUtils.valueOf(forwardURL));
        //
        //////////////////////////// FORWARD END

        return;
      }
      //
      //////////////////////////// CHECK SECURITY END

      try {
        //////////////////////////// BEGIN FUZAO THREAD BEGIN
        //
        /// Section: Register Jsp/Servlet
        ////////////////////////////
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        ////////////////////////////
        /// Section: Performance Logging
        ////////////////////////////
        ctx.getPerfLog().reset();
        // The label must equal the one passed to end() in the cleanup finally block, so both build
        // it from getPageURL(subMenu).
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
        //
        //////////////////////////// BEGIN FUZAO THREAD END

        //////////////////////////// AUSTIN_CTX
        //
        /// Declarations
        ////////////////////////////
        java.lang.String displayStringShort = null;
        // Set when none of the allowed page constants match and hasAccess denies the
        // "<pageId>__view" action.
        boolean noAccess = false;
        boolean austinOnlyDenied = false;

        ////////////////////////////
        /// Init
        ////////////////////////////
        displayStringShort = "view";

        ////////////////////////////
        /// Check Security
        ////////////////////////////
        if (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE
            || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT
            || ctx.getSecurityContext().hasAccess(
            ObjectActionInfo
                .getObjectActionId(ctx.getPageId(subMenu) + "__"
                    + displayStringShort))
            || subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            || subMenu == ResourceList.PAGE_OBJ_RENDERER
            || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) {
          // Success case
        } else {
          // Failure case
          noAccess = true;
        }
        ////////////////////////////
        /// Austin Only Security Test
        ////////////////////////////
        austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

        // help pages stay valid even without access
        if ((noAccess || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          // indexOf("HELP_") != 0 holds unless the id starts with that prefix. "HELP_X" gives 0
          // and keeps the context valid; "ADM_X" gives -1 and "X_HELP_Y" gives 2, so both
          // invalidate it.
          ctx.setValid(false);
        }
        //
        //////////////////////////// END AUSTIN_CTX

        //////////////////////////// SET MENU/SUB MENU BEGIN
        //
        /// Section: Sub Menu
        ////////////////////////////
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        //
        //////////////////////////// SET MENU/SUB MENU END
        ctx.getCompanyId();

        // The body blocks are written only after the access checks, so a failure in those checks
        // skips them and goes to the error handler.
        writeText(response, out, block22, block22Bytes);
        writeText(response, out, block23, block23Bytes);
        writeText(response, out, block24, block24Bytes);
        writeText(response, out, block25, block25Bytes);

        // Printed between block25 and block26, so the message lands inside the bold title cell.
        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());

        writeText(response, out, block26, block26Bytes);

        // String.valueOf prints "null" for a null URL rather than throwing, so the form markup
        // stays intact.
        out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));

        writeText(response, out, block27, block27Bytes);
        writeText(response, out, block28, block28Bytes);
        writeText(response, out, block29, block29Bytes);
        writeText(response, out, block30, block30Bytes);
        writeText(response, out, block31, block31Bytes);
        writeText(response, out, block32, block32Bytes);
        writeText(response, out, block33, block33Bytes);
        writeText(response, out, block34, block34Bytes);
        writeText(response, out, block35, block35Bytes);
        writeText(response, out, block36, block36Bytes);
        writeText(response, out, block37, block37Bytes);
        writeText(response, out, block38, block38Bytes);
        writeText(response, out, block39, block39Bytes);
        writeText(response, out, block40, block40Bytes);
        writeText(response, out, block41, block41Bytes);
        writeText(response, out, block42, block42Bytes);
        writeText(response, out, block43, block43Bytes);
        writeText(response, out, block44, block44Bytes);
        writeText(response, out, block45, block45Bytes);
        writeText(response, out, block46, block46Bytes);
        writeText(response, out, block47, block47Bytes);
        writeText(response, out, block48, block48Bytes);
        writeText(response, out, block49, block49Bytes);

      } catch (Throwable fuzaoUnknownException) {
        //////////////////////////// UNKNOWN ERROR HANDLER BEGIN
        //
        /// Declarations
        ////////////////////////////
        java.lang.String errorURL = null;
        // Starts as a redirect script. It is replaced by the formatted stack trace only when
        // exception_visible is "true" and ctx.isAustin() holds.
        java.lang.StringBuffer text = null;

        ////////////////////////////
        /// Init
        ////////////////////////////
        errorURL = Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR);

        ////////////////////////////
        /// Do It/Kick it off to Error Page
        ////////////////////////////
        text = new java.lang.StringBuffer();
        // Setting top.document.location.href moves the outermost window to the error page, not
        // just the frame that holds this page.
        text.append("<script language=\"JavaScript\">\n");
        text.append("top.document.location.href = \"");
        text.append(errorURL);
        text.append("\"\n");
        text.append("</script>\n");
        //
        //////////////////////////// UNKNOWN ERROR HANDLER END

        try {
          //////////////////////////// HANDLE ERROR BEGIN
          //
          /// Declarations
          ////////////////////////////
          CharArrayWriter cArrWriter = null;
          PrintWriter ps = null;
          java.lang.String errmsg = null;

          ////////////////////////////
          /// Section: If We Get An Unknown Exception, We Will Write It Into Log
          ////////////////////////////
          if (!(fuzaoUnknownException instanceof AustinException)) {
            // Only errors that are not AustinException are logged here, to the "jsp.footer"
            // logger.
            Logger
                .getLogger("jsp.footer")
                .error(
                    "Not an AustinException",
                    fuzaoUnknownException);
          }

          ////////////////////////////
          /// Section: Display Error If It Is Configured For Austin Only
          ////////////////////////////
          if ("true".equals(Configuration.getValue("exception_visible", ""))
              && ctx.isAustin()) {
            // Captures the stack trace as text in a buffer that starts at 1000 characters and
            // grows as needed, so UtilBean.showError can format it for the page.
            cArrWriter = new CharArrayWriter(1000);
            ps = new PrintWriter(cArrWriter);
            fuzaoUnknownException.printStackTrace(ps);
            errmsg = UtilBean.showError(ctx, cArrWriter.toString());
            ps.close();

            ////////////////////////////
            /// Print Exception Message Out
            ////////////////////////////
            text = new java.lang.StringBuffer();
            text.append(errmsg);
          }
          //
          //////////////////////////// HANDLE ERROR END
        } catch (Throwable fuzaoException) {
        } finally {
          // Runs even if building the message threw, because the empty catch above lets the
          // finally block go on. In that case the redirect script built earlier is printed.
          out.println(text.toString());
        }
      } finally {
        // Runs after both success and failure. Commit comes last, so an exception in cleanUp, the
        // performance end, useTransaction or dump leads to the rollback below instead.
        try {
          //////////////////////////// CLEAN UP BEGIN
          //
          /// Declarations
          ////////////////////////////
          com.ibm.ccd.common.context.common.DBContext dbCtx = null;

          ////////////////////////////
          /// Init
          ////////////////////////////
          dbCtx = ctx.getDBContext();

          ////////////////////////////
          /// Section: Clean Up Result Set
          ////////////////////////////
          dbCtx.cleanUp();

          ////////////////////////////
          /// Section: Close out the performance check
          ////////////////////////////
          ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

          dbCtx.useTransaction();

          ////////////////////////////
          /// Section: Dump Performance Log
          ////////////////////////////
          ctx.getPerfLog().dump();

          ////////////////////////////
          /// Section: Finally we commit
          ////////////////////////////
          dbCtx.commit();
          //
          //////////////////////////// CLEAN UP END
        } catch (Throwable fuzaoThrowException) {
          // Rolls back, prints the trace and logs it. It does not rethrow, so the request goes on
          // to the pending-forward scan.
          ctx.getDBContext().rollback();
          fuzaoThrowException.printStackTrace();
          Logger.getLogger("jsp.footer").error(
              "Performance: rollback", fuzaoThrowException);
        } finally {
          // cleanUp runs again here whether the commit or the rollback path was taken.
          ctx.getDBContext().cleanUp();
        }

        ////////////////////////////
        /// Section: Unregister JSP/Servlet
        ////////////////////////////
        FuzaoThread.unregisterThread();
      }

      //////////////////////////// FORWARD SCAN BEGIN
      //
      /// Declarations
      ////////////////////////////
      java.lang.String forwardURL = null;

      ////////////////////////////
      /// Source Info
      ////////////////////////////
      if (null != ctx && null != ctx.getGUIContext()
          && ctx.getGUIContext().isJSPForwardSet()) {
        //
        //////////////////////////// FORWARD BEGIN
        //
        /// Declarations
        ////////////////////////////
        java.lang.StringBuffer forwardParams = null;
        HashMap params = null;
        Set set = null;

        ////////////////////////////
        /// Init
        ////////////////////////////
        forwardParams = new java.lang.StringBuffer("");
        // Each parameter is appended as it is. The finished string's UTF-8 bytes are then reread
        // as ISO8859-1, so "é" (bytes C3 A9) becomes the two characters "Ã©" in the forward URL.
        params = ctx.getGUIContext().getJSPForwardParams();

        ////////////////////////////
        /// Compile the forward parameters into a query string
        ////////////////////////////
        if (null != params && params.size() > 0) {
          // i counts the entries written so far, so only the first gets "?" and the rest get "&".
          // For example, {a=1, b=2} gives "?a=1&b=2", in the map's iteration order.
          int i = 0;
          set = params.entrySet();
          Iterator iter = set.iterator();
          while (iter.hasNext()) {
            Map.Entry me = (Map.Entry) iter.next();
            java.lang.String key = (java.lang.String) me.getKey();
            java.lang.String value = (java.lang.String) me.getValue();
            if (i == 0) {
              forwardParams.append("?" + key + "=" + value + "");
            } else {
              forwardParams.append("&" + key + "=" + value + "");
            }
            i++;
          }
        }

        ////////////////////////////
        /// Set Forward String
        ////////////////////////////
        forwardURL = ctx.getGUIContext().getJSPForwardURL() + new java.lang.String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1");

        ////////////////////////////
        /// Clear Forward String
        ////////////////////////////
        ctx.getGUIContext().setJSPForwardURL(null);

        ////////////////////////////
        /// Clear a buffer as we are going to forward anyway
        ////////////////////////////
        out.clear();

        ////////////////////////////
        /// Do the forward
        ////////////////////////////
        pageContext.forward(forwardURL);
        //
        //////////////////////////// FORWARD END

        return;
      }
      //
      //////////////////////////// FORWARD SCAN END

      writeText(response, out, block50, block50Bytes);
      // Reached only when no forward was pending, because the forward branch returns before these
      // closing blocks.
      writeText(response, out, block51, block51Bytes);
      writeText(response, out, block52, block52Bytes);

    } catch (Throwable t) {
      // handle the exception in the error page.

      while (out != null && out != __out) { out = pageContext.popBody(); }
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
