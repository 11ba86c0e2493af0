/*
 * Serves an admin help page about the scripting engine, writing a title bar and body text with
 * links to downloadable guide files. Each request gets or creates one AustinContext per session,
 * may initialize it from a login parameter, and forwards to the login page when its security
 * context is invalid. Otherwise it registers the thread, starts performance timing, checks view
 * rights for the page, writes the header and body, and in a finally block commits or rolls back
 * database work and unregisters the thread. A forward recorded in the GUI context then redirects
 * the request with its parameters appended. Static text goes through writeText, which sends
 * pre-encoded bytes only while the response charset matches them, and the two staleness methods
 * report when the page or its included fragments have changed.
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

public final class __scripting_guide_admin_help extends JspBase implements StaleIndicator {

  /**
   * Page identifier behind every lookup below: the page URL for thread registration and
   * performance keys, the page id for the view check and the HELP_ prefix test, and the current
   * sub menu stored in the GUI context.
   */
  static int subMenu = ResourceList.HELP_SYSTEM_SCRIPTING;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/scripting_guide_admin_help.jsp#1 $";
  static final String cvsTagName = "$Name$";

  //
  // Begin byte-encoded String support.
  //

  private static boolean encodedBytesOk = true;

  /**
   * Charset used to pre-encode every textN constant; writeText uses those bytes only while the
   * response charset is one of the names hasEncodingChanged accepts.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each textN string is a literal chunk of the page paired with its encoded form; _jspService
   * passes the same literal inline together with the matching array.
   */
  private static final String text0 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n--> \n\n";
  /**
   * Static initializers run in declaration order, so encodedBytesOk, declared above, is already
   * true when the first getBytes runs; a failure sets it false for the whole class, and writeText
   * then prints strings instead of touching the null arrays.
   */
  private static final byte[] text0Bytes = getBytes(text0);

  private static final String text1 = "\n";
  private static final byte[] text1Bytes = getBytes(text1);

  private static final String text2 = "\n";
  private static final byte[] text2Bytes = getBytes(text2);

  private static final String text3 = "\n";
  private static final byte[] text3Bytes = getBytes(text3);

  private static final String text4 = "\n";
  private static final byte[] text4Bytes = getBytes(text4);

  private static final String text5 = "\n";
  private static final byte[] text5Bytes = getBytes(text5);

  private static final String text6 = "\n";
  private static final byte[] text6Bytes = getBytes(text6);

  private static final String text7 = "\n\n";
  private static final byte[] text7Bytes = getBytes(text7);

  private static final String text8 = "\n";
  private static final byte[] text8Bytes = getBytes(text8);

  private static final String text9 = "\n\n\n";
  private static final byte[] text9Bytes = getBytes(text9);

  private static final String text10 = "\n";
  private static final byte[] text10Bytes = getBytes(text10);

  private static final String text11 = "\n";
  private static final byte[] text11Bytes = getBytes(text11);

  private static final String text12 = "\n";
  private static final byte[] text12Bytes = getBytes(text12);

  private static final String text13 = "\n";
  private static final byte[] text13Bytes = getBytes(text13);

  private static final String text14 = "\n";
  private static final byte[] text14Bytes = getBytes(text14);

  private static final String text15 = "\n";
  private static final byte[] text15Bytes = getBytes(text15);

  private static final String text16 = "\n";
  private static final byte[] text16Bytes = getBytes(text16);

  private static final String text17 = "\n";
  private static final byte[] text17Bytes = getBytes(text17);

  private static final String text18 = "\n";
  private static final byte[] text18Bytes = getBytes(text18);

  private static final String text19 = "\n\n";
  private static final byte[] text19Bytes = getBytes(text19);

  private static final String text20 = "\n\n";
  private static final byte[] text20Bytes = getBytes(text20);

  private static final String text21 = "\n";
  private static final byte[] text21Bytes = getBytes(text21);

  private static final String text22 = "\n";
  private static final byte[] text22Bytes = getBytes(text22);

  private static final String text23 = "\n";
  private static final byte[] text23Bytes = getBytes(text23);

  private static final String text24 = "\n";
  private static final byte[] text24Bytes = getBytes(text24);

  private static final String text25 = "\n\n";
  private static final byte[] text25Bytes = getBytes(text25);

  private static final String text26 = "\n";
  private static final byte[] text26Bytes = getBytes(text26);

  private static final String text27 = "\n";
  private static final byte[] text27Bytes = getBytes(text27);

  /**
   * The chunk ends inside an open bold tag; _jspService prints the localized help intro message
   * right after it, and text29 closes the tag.
   */
  private static final String text28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] text28Bytes = getBytes(text28);

  /**
   * The chunk ends inside a form action attribute, which _jspService fills with the help search
   * URL before text30 closes the quote.
   */
  private static final String text29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] text29Bytes = getBytes(text29);

  private static final String text30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] text30Bytes = getBytes(text30);

  private static final String text31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br><br>\n\nThe Scripting Engine in Catalyx has been introduced to allow for very advanced\ncontent manipulations within Catalyx that are not available through the Catalyx\nUser Interface. Using the Scripting Engine, it is possible to perform extremely\nsophisticated data manipulations during aggregations and syndications, and\nwhenever pulling information to and from Catalyx.\n\n<br><br>\n\nThe Scripting Guide is a detailed document that deals with all aspects of the\nScripting Engine and might be downloaded for viewing in these formats:\n\n<ul>\n<li><a href=Trigo_Scripting_Guide_PDF.pdf>PDF Scripting Guide [recommended]</a>\n<li><a href=Trigo_Scripting_Guide.doc>Word 2000 Document</a>\n<li><a href=Trigo_Scripting_Guide_Page_HTML.html>HTML Page</a>\n</ul>\n\n</td></tr></table>\n<br><br>\n\n";
  private static final byte[] text31Bytes = getBytes(text31);

  private static final String text32 = "\n";
  private static final byte[] text32Bytes = getBytes(text32);

  private static final String text33 = "\n";
  private static final byte[] text33Bytes = getBytes(text33);

  private static final String text34 = "\n";
  private static final byte[] text34Bytes = getBytes(text34);

  private static final String text35 = "\n";
  private static final byte[] text35Bytes = getBytes(text35);

  private static final String text36 = "\n";
  private static final byte[] text36Bytes = getBytes(text36);

  private static final String text37 = "\n";
  private static final byte[] text37Bytes = getBytes(text37);

  private static final String text38 = "\n";
  private static final byte[] text38Bytes = getBytes(text38);

  private static final String text39 = "\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[] text39Bytes = getBytes(text39);

  private static final String text40 = "\n";
  private static final byte[] text40Bytes = getBytes(text40);

  private static final String text41 = "\n";
  private static final byte[] text41Bytes = getBytes(text41);

  private static final String text42 = "\n";
  private static final byte[] text42Bytes = getBytes(text42);

  private static final String text43 = "\n";
  private static final byte[] text43Bytes = getBytes(text43);

  private static final String text44 = "\n";
  private static final byte[] text44Bytes = getBytes(text44);

  private static final String text45 = "\n";
  private static final byte[] text45Bytes = getBytes(text45);

  private static final String text46 = "\n";
  private static final byte[] text46Bytes = getBytes(text46);

  private static final String text47 = "\n";
  private static final byte[] text47Bytes = getBytes(text47);

  private static final String text48 = "\n\n";
  private static final byte[] text48Bytes = getBytes(text48);

  private static final String text49 = "\n";
  private static final byte[] text49Bytes = getBytes(text49);

  private static final String text50 = "\n";
  private static final byte[] text50Bytes = getBytes(text50);

  private static final String text51 = "\n";
  private static final byte[] text51Bytes = getBytes(text51);

  private static final String text52 = "\n";
  private static final byte[] text52Bytes = getBytes(text52);

  /**
   * Gets the checker by casting the servlet context and returns true at the first of the five
   * resources, the page and four included fragments, that it reports stale; false only if none is.
   */
  public boolean _isStale()	{
    StaleChecker sc = (StaleChecker) 
    getServletConfig().getServletContext();

    if (sc.isResourceStale("/help/admin/scripting_guide_admin_help.jsp", 
      1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
 }

  /**
   * The same five checks as _isStale against a checker passed in, so it needs no servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker sc)	{
    if (sc.isResourceStale("/help/admin/scripting_guide_admin_help.jsp", 
      1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/help/help_header.jsp.include", 1182479429000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, 
      "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
 }

  /**
   * Example: with the response charset "UTF-8", hasEncodingChanged returns true and the string is
   * printed so the writer encodes it; with "ISO-8859-1" the cached bytes go straight out, which
   * needs out to be a ByteWriter for the cast.
   */
  private static void writeText(ServletResponse resp,
    JspWriter out,
    String text, byte[] textBytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(resp))
      ((ByteWriter) out).write(textBytes, text);
    else
      out.print(text);
 }

  /**
   * Treats the listed names, including originalEncoding itself, as compatible with the bytes built
   * by getBytes; any other value, null included, counts as changed.
   */
  private static boolean hasEncodingChanged(ServletResponse resp) {
    String respEnc = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEnc))
      return false;
    if ("Cp1252".equals(respEnc))
      return false;
    if ("ISO8859_1".equals(respEnc))
      return false;
    if ("ASCII".equals(respEnc))
      return false;
    if (originalEncoding.equals(respEnc))
      return false;
    return true;
 }

  /**
   * Returns null for an unsupported charset after clearing encodedBytesOk, so writeText never
   * writes that null array.
   */
  private static byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
 }

  //
  // End byte-encoded String support.
  //

  public void _jspService(HttpServletRequest request, 
    HttpServletResponse response) 
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Page context with no error page, a session, an 8192-character buffer and auto-flush; the
    // buffer lets the headers, out.clear() and the forwards below still work while output is
    // unflushed.
    PageContext pageContext = _jspxFactory.
      getPageContext(this, request, response, 
      null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the top-level writer so the outer catch can pop nested body writers back to it.
    JspWriter _jspx_out = out;
    HttpSession session = request.getSession(true);
    try {
      writeText(response, out, "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Corp.\n--> \n\n", text0Bytes);

      
      writeText(response, out, "\n", text1Bytes);
      
      writeText(response, out, "\n", text2Bytes);
      
      writeText(response, out, "\n", text3Bytes);
      
      writeText(response, out, "\n", text4Bytes);
      
      writeText(response, out, "\n", text5Bytes);
      
      writeText(response, out, "\n", text6Bytes);
      
      writeText(response, out, "\n\n", text7Bytes);
      
      writeText(response, out, "\n", text8Bytes);
      
      writeText(response, out, "\n\n\n", text9Bytes);
      
      writeText(response, out, "\n", text10Bytes);
      
      writeText(response, out, "\n", text11Bytes);
      
      writeText(response, out, "\n", text12Bytes);
      
      writeText(response, out, "\n", text13Bytes);
      
      writeText(response, out, "\n", text14Bytes);
      
      writeText(response, out, "\n", text15Bytes);
      
      writeText(response, out, "\n", text16Bytes);
      
      writeText(response, out, "\n", text17Bytes);
      
      writeText(response, out, "\n", text18Bytes);

      // These headers stop caching; they and the content type below still take effect because the
      // text written so far sits in the page buffer and the response is not yet committed.
      response.setHeader("Pragma","no-cache");    //HTTP 1.0
      response.setHeader("Expires","-1");         //HTTP 1.0
      response.setHeader("Cache-Control","no-cache");  //HTTP 1.1
      
      writeText(response, out, "\n\n", text19Bytes);
      
      writeText(response, out, "\n\n", text20Bytes);
      // From here on the response charset is Const.CHARSET_VALUE, so later writeText calls use the
      // byte path only if that name passes hasEncodingChanged.
      response.setContentType("text/html; charset="+ Const.CHARSET_VALUE);
      
      writeText(response, out, "\n", text21Bytes);

    // Double-checked creation: two concurrent requests in one session may both see null, and
    // rechecking under the session lock means only one AustinContext is stored and shared.
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null) {
      synchronized (session) {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }//end of if obj
      }//end of synchronized
    }//end of if

      
      writeText(response, out, "\n", text22Bytes);

    // Wrapper used for the login parameter, the request URI and the query string below.
    FuzaoRequest rqst = new FuzaoRequest(request);
        
    // a login parameter on the request initializes the context from it
    String trigoLogin = StringUtils.checkString(rqst.getParameter("trigo_login"), null);
    // Initializing before the validity check lets a login submitted with this request make the
    // security context valid on the same request.
    if (null != trigoLogin) {
        ctx.initializeContextFromRequest(rqst);
    }

    if (!ctx.getSecurityContext().isValid()) {
        // A return target is kept only for the secure invoker page or a login attempt; e.g. URI
        // /help/admin/x.jsp with query a=1 gives /help/admin/x.jsp?a=1. Every other case stores
        // null, clearing an older target.
        String afterLoginUrl  = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
                                 null != trigoLogin )?
                                (rqst.getRequestURI() + "?" + rqst.getQueryString()) : null;
        ctx.getGUIContext().setJSPForwardURL(afterLoginUrl);
        
        
        writeText(response, out, "\n", text23Bytes);

         // Discards the buffered page text so only the login page's output reaches the client; the
         // return skips everything below, including the cleanup finally, since that try is never
         // entered.
         out.clear();
         pageContext.forward("" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN));
        
        return;
    } else {
        try {
        // Pairs with unregisterThread in the finally of this try, so both normal and failing paths
        // unregister.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // Reset drops earlier timings; the begin key is built the same way as the end key in the
        // finally.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // Set true only when the view action (page id plus "__view") is denied and subMenu is none
        // of the exempted page ids.
        boolean notHasPriv = false;

        // check page level access
        if( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
            (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
            (ctx.getSecurityContext().hasAccess(
              ObjectActionInfo.getObjectActionId(
	                ctx.getPageId(subMenu)+"__view")) == false) &&
            (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
            (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
            (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
            (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) )
        {
            notHasPriv = true;
        }

        // pages flagged Austin-only are not accessible to other users
        boolean subMenuAustinOnly = ctx.getPageAustinOnlyFlag(subMenu);
        // True only for a page flagged for Austin-only use when the context is not isAustin().
        boolean subMenuNotAcccessible =
            subMenuAustinOnly && !ctx.isAustin();

        // help pages are never marked invalid here
        if( (notHasPriv || subMenuNotAcccessible) &&
            ctx.getPageId(subMenu).indexOf("HELP_") != 0 )
        {
            // For a page id such as HELP_A indexOf returns 0 and the context stays valid; for
            // ADMIN_A it returns -1 and a missing privilege or access flag marks the context
            // invalid.
            ctx.setValid(false);
        }

        // save the sub page to the GUI context
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

          int compId = ctx.getCompanyId();
  
      
      writeText(response, out, "\n\n", text25Bytes);
      
      writeText(response, out, "\n", text26Bytes);
      
      writeText(response, out, "\n", text27Bytes);
      
      writeText(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", text28Bytes);
      if (true) {
        // Localized title printed into the bold cell opened at the end of the previous chunk.
        out.print(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());
      }
      
      writeText(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", text29Bytes);
      if (true) {
        // Search URL for the form action; the surrounding markup lies inside an HTML comment
        // opened in text29 and closed in text30, so browsers do not display the form.
        out.print(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH));
      }
      
      writeText(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", text30Bytes);
      
      // Main body; the guide links are relative, so they resolve against this page's directory.
      writeText(response, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br><br>\n\nThe Scripting Engine in Catalyx has been introduced to allow for very advanced\ncontent manipulations within Catalyx that are not available through the Catalyx\nUser Interface. Using the Scripting Engine, it is possible to perform extremely\nsophisticated data manipulations during aggregations and syndications, and\nwhenever pulling information to and from Catalyx.\n\n<br><br>\n\nThe Scripting Guide is a detailed document that deals with all aspects of the\nScripting Engine and might be downloaded for viewing in these formats:\n\n<ul>\n<li><a href=Trigo_Scripting_Guide_PDF.pdf>PDF Scripting Guide [recommended]</a>\n<li><a href=Trigo_Scripting_Guide.doc>Word 2000 Document</a>\n<li><a href=Trigo_Scripting_Guide_Page_HTML.html>HTML Page</a>\n</ul>\n\n</td></tr></table>\n<br><br>\n\n", text31Bytes);
      
      writeText(response, out, "\n", text32Bytes);
      
      writeText(response, out, "\n", text33Bytes);
      
      writeText(response, out, "\n", text34Bytes);
      
      writeText(response, out, "\n", text35Bytes);
      
      writeText(response, out, "\n", text36Bytes);
      
      writeText(response, out, "\n", text37Bytes);
      
      writeText(response, out, "\n", text38Bytes);
      
      writeText(response, out, "\n\n\n\n            <p>&nbsp;</p>\n", text39Bytes);
      
      writeText(response, out, "\n", text40Bytes);
      
      writeText(response, out, "\n", text41Bytes);
      
      writeText(response, out, "\n", text42Bytes);
      
      writeText(response, out, "\n", text43Bytes);
      
      writeText(response, out, "\n", text44Bytes);
      
      writeText(response, out, "\n", text45Bytes);
      
      writeText(response, out, "\n", text46Bytes);
      
      writeText(response, out, "\n", text47Bytes);
      
      writeText(response, out, "\n\n", text48Bytes);
      
      writeText(response, out, "\n", text49Bytes);

        }//end of try
        catch (Throwable e) //catch any other execption
        {
            // Default response to any failure: a script that sends the top window to the static
            // error page.
            String errScript = "<script language=\"JavaScript\">\n" +
                               "top.document.location.href = \"" +
                               Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                               "</script>\n";

            try
            {
                Logger logger = Logger.getLogger("jsp.footer");

                // Only throwables that are not AustinException are logged here.
                if ((e instanceof AustinException) == false)
                {
                    logger.error("Not an AustinException",e);
                }

                String show = Configuration.getValue("exception_visible","");

                // The stack trace replaces the redirect only when the exception_visible setting is
                // exactly "true" and the context isAustin(); every other user gets the redirect.
                if( ("true".equals(show)) && ctx.isAustin() )
                {
                    // The trace is rendered into a buffer first so UtilBean.showError can wrap it
                    // as the page output.
                    CharArrayWriter temp = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(temp);

                    e.printStackTrace(pw);

                    errScript = UtilBean.showError(ctx, temp.toString());

                    pw.close();

                }
            }
            catch(Throwable ex)
            {
            }
            finally
            {
                // Runs even when logging or the configuration lookup threw, since the empty catch
                // swallows that and this finally still writes whichever script was built.
                out.println(errScript);
            }
        }
      finally { //always clean up the context
        try {
          // Order: clean up, close the performance timing, open a transaction, dump the log,
          // commit; a failure at any step rolls back and logs, and the finally cleans up the
          // database context again.
          ctx.getDBContext().cleanUp();
          ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
          ctx.getDBContext().commit();
        } catch (Throwable e) {
          ctx.getDBContext().rollback();
          e.printStackTrace();
          Logger logger =
          Logger.getLogger("jsp.footer");
          logger.error("Performance: rollback", e);
        } finally {
          ctx.getDBContext().cleanUp();
        }//end of finally

        // Runs after both the normal path and the error handler, matching registerJSP above.
        FuzaoThread.unregisterThread();
      }// end of try:
    }//end of else
            // Reached only on the valid-context branch, after the inner try, so a forward recorded
            // by any code above now redirects the request.
            if(null != ctx
                && null != ctx.getGUIContext()
                && ctx.getGUIContext().isJSPForwardSet()
              ) {
                
                // append the forward parameters to the URL
                StringBuffer urlParams = new StringBuffer("");
                HashMap map = ctx.getGUIContext().getJSPForwardParams();
                
                if(null != map && map.size() > 0 ) {
                    Iterator iter   = map.entrySet().iterator();
                    // The counter gives the first pair "?" and later ones "&"; e.g. {a=1, b=2}
                    // yields "?a=1&b=2" in HashMap iteration order. A null or empty map leaves the
                    // suffix empty.
                    int i = 0;
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        String key = (String) entry.getKey();
                        String val = (String) entry.getValue();
                        
                        if (i == 0) {
                            urlParams.append("?" + key + "=" + val + "");
                        } else {
                            urlParams.append("&" + key + "=" + val + "");
                        }
                        i++;
                    }
                }
                
                // The parameter suffix is encoded as UTF-8 bytes and each byte read back as one
                // ISO8859-1 character, so a non-ASCII character such as é becomes two characters
                // in the URL.
                String afterLoginUrl  = (String) (ctx.getGUIContext().getJSPForwardURL()+  new String(urlParams.toString().getBytes("UTF-8"), "ISO8859-1"));
                // Clearing the target stops a later request with this session's context from
                // forwarding again.
                ctx.getGUIContext().setJSPForwardURL(null);
                
                // Drops buffered page output before the forward; the return skips the trailing
                // text.
                out.clear();
                pageContext.forward("" + afterLoginUrl);
                return;
            }

      
      writeText(response, out, "\n", text50Bytes);
      
      writeText(response, out, "\n", text51Bytes);
      
      writeText(response, out, "\n", text52Bytes);
    } catch (Throwable t) {
      while (out != null  &&  out != _jspx_out) out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(t);
    }
 }
}
