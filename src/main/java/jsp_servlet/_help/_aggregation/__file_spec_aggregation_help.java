/*
 * Serves a help page that explains file specifications. It makes sure a per-session context
 * exists, sends a user without a valid security context to the login page, checks page access, and
 * then writes fixed HTML blocks around a localized title. Static text is kept both as strings and
 * as bytes pre-encoded in ISO8859_1, and writeText chooses between them from the response's
 * current character encoding. Page work runs inside a try whose finally releases database
 * connections, writes the performance log in its own transaction and unregisters the thread.
 * Afterwards, a forward URL stored in the session's GUI context, if one is set, replaces the
 * output.
 */
package jsp_servlet._help._aggregation;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Implements StaleIndicator so the container can call _isStale to ask whether this page or any of
 * its includes has changed.
 */
public final class __file_spec_aggregation_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Identifies this page's menu entry. The same value keys the page URL, the performance-log
   * label, the access check and the current submenu, so changing it moves all four together.
   */
  static int subMenu =
    com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_FILE_SPEC;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/aggregation/file_spec_aggregation_help.jsp#1 $";
  static final String cvsTagName = "$Name$";

  /**
   * Gets the stale checker by casting the servlet context, so it works only when the context
   * implements StaleChecker. It checks the page and then four includes in order, and the first
   * stale resource ends the scan with true.
   */
  public  boolean _isStale() {

    weblogic.servlet.jsp.StaleChecker checker =
    	(weblogic.servlet.jsp.StaleChecker)
    		getServletConfig().getServletContext();
    javax.servlet.jsp.tagext.TagLibraryInfo tli_common_tlib = null;
    long now = 0L;

    // Each resource is checked against the values recorded for it. A page or include added to or
    // removed from this list must also be changed in _staticIsStale, because both methods carry
    // their own copy of it.
    if (checker.isResourceStale("/help/aggregation/file_spec_aggregation_help.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Performs the same five checks as _isStale, but with a checker supplied by the caller, so it
   * can be used without a servlet instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

    javax.servlet.jsp.tagext.TagLibraryInfo tli_common_tlib = null;
    long now = 0L;

    if (checker.isResourceStale("/help/aggregation/file_spec_aggregation_help.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Writes one static block. The pre-encoded bytes are used only while every block has encoded
   * successfully and the response charset still matches those bytes. Otherwise the string goes
   * through print, so the writer encodes it in the current charset.
   */
  private static void writeText(javax.servlet.ServletResponse response,
      javax.servlet.jsp.JspWriter out, String text, byte[] raw)
    throws java.io.IOException
  {
    // The cast to ByteWriter is reached only on the byte path, so on that path the page writer
    // must support raw writes.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(raw,text);
    } else {
      out.print(text);
    }
  }

  /**
   * Returns false only for four charset names whose bytes for these blocks match the ISO8859_1
   * encoding. From the content type set in _jspService onward, the byte path is taken only if that
   * content type's charset is one of these names. Any other name, or null, returns true and forces
   * the string path.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse r) {
    String e1 = r.getCharacterEncoding();
    if("ISO-8859-1".equals(e1) || "Cp1252".equals(e1) || "ISO8859_1".equals(e1) || "ASCII".equals(e1)) {
      return false;
    }
    if("ISO8859_1".equals(e1)) {
      return false;
    }
    return true;
  }

  /**
   * Declared before the block fields, so static initialization sets it to true before any getBytes
   * call runs. If it were declared after them, a false set by a failed encoding would be
   * overwritten.
   */
  private static boolean encodedBytesOk = true;
  private final static  String originalEncoding = "ISO8859_1";
  /**
   * Encodes a block in ISO8859_1. If the charset is unsupported, it clears encodedBytesOk for the
   * whole class and returns null, so writeText never reaches the byte path with a null array.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException ioe) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Opening HTML comment notice, written before anything else. Like every block below, it is
   * paired with a byte array that is encoded once, at class initialization.
   */
  private final static java.lang.String  _wl_block0 ="<!-- \n"+
"-- Example Vendor Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"+
"--> \n\n";
  private final static byte[] _wl_block0Bytes = getBytes(_wl_block0);

  private final static java.lang.String  _wl_block1 ="\n";
  private final static byte[] _wl_block1Bytes = getBytes(_wl_block1);

  private final static java.lang.String  _wl_block2 ="\n";
  private final static byte[] _wl_block2Bytes = getBytes(_wl_block2);

  private final static java.lang.String  _wl_block3 ="\n";
  private final static byte[] _wl_block3Bytes = getBytes(_wl_block3);

  private final static java.lang.String  _wl_block4 ="\n";
  private final static byte[] _wl_block4Bytes = getBytes(_wl_block4);

  private final static java.lang.String  _wl_block5 ="\n";
  private final static byte[] _wl_block5Bytes = getBytes(_wl_block5);

  private final static java.lang.String  _wl_block6 ="\n";
  private final static byte[] _wl_block6Bytes = getBytes(_wl_block6);

  private final static java.lang.String  _wl_block7 ="\n\n";
  private final static byte[] _wl_block7Bytes = getBytes(_wl_block7);

  private final static java.lang.String  _wl_block8 ="\n";
  private final static byte[] _wl_block8Bytes = getBytes(_wl_block8);

  private final static java.lang.String  _wl_block9 ="\n\n\n";
  private final static byte[] _wl_block9Bytes = getBytes(_wl_block9);

  private final static java.lang.String  _wl_block10 ="\n";
  private final static byte[] _wl_block10Bytes = getBytes(_wl_block10);

  private final static java.lang.String  _wl_block11 ="\n";
  private final static byte[] _wl_block11Bytes = getBytes(_wl_block11);

  private final static java.lang.String  _wl_block12 ="\n";
  private final static byte[] _wl_block12Bytes = getBytes(_wl_block12);

  private final static java.lang.String  _wl_block13 ="\n";
  private final static byte[] _wl_block13Bytes = getBytes(_wl_block13);

  private final static java.lang.String  _wl_block14 ="\n";
  private final static byte[] _wl_block14Bytes = getBytes(_wl_block14);

  private final static java.lang.String  _wl_block15 ="\n";
  private final static byte[] _wl_block15Bytes = getBytes(_wl_block15);

  private final static java.lang.String  _wl_block16 ="\n";
  private final static byte[] _wl_block16Bytes = getBytes(_wl_block16);

  private final static java.lang.String  _wl_block17 ="\n";
  private final static byte[] _wl_block17Bytes = getBytes(_wl_block17);

  private final static java.lang.String  _wl_block18 ="\n";
  private final static byte[] _wl_block18Bytes = getBytes(_wl_block18);

  private final static java.lang.String  _wl_block19 ="\n\n";
  private final static byte[] _wl_block19Bytes = getBytes(_wl_block19);

  private final static java.lang.String  _wl_block20 ="\n\n";
  private final static byte[] _wl_block20Bytes = getBytes(_wl_block20);

  private final static java.lang.String  _wl_block21 ="\n";
  private final static byte[] _wl_block21Bytes = getBytes(_wl_block21);

  private final static java.lang.String  _wl_block22 ="\n";
  private final static byte[] _wl_block22Bytes = getBytes(_wl_block22);

  private final static java.lang.String  _wl_block23 ="\n";
  private final static byte[] _wl_block23Bytes = getBytes(_wl_block23);

  private final static java.lang.String  _wl_block24 ="\n";
  private final static byte[] _wl_block24Bytes = getBytes(_wl_block24);

  private final static java.lang.String  _wl_block25 ="\n\n";
  private final static byte[] _wl_block25Bytes = getBytes(_wl_block25);

  private final static java.lang.String  _wl_block26 ="\n";
  private final static byte[] _wl_block26Bytes = getBytes(_wl_block26);

  private final static java.lang.String  _wl_block27 ="\n";
  private final static byte[] _wl_block27Bytes = getBytes(_wl_block27);

  /**
   * Besides opening the title cell, this block defines search_text, which upper-cases the keyword
   * and submits search_form. When the input is empty, it alerts instead and never submits. The
   * string ends inside a bold tag, which the localized intro message fills.
   */
  private final static java.lang.String  _wl_block28 ="\n\n<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"	if (sText == null || sText == \"\")\n"+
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
  private final static byte[] _wl_block28Bytes = getBytes(_wl_block28);

  /**
   * Closes the title cell and ends in an open action attribute of search_form, which the
   * help-search URL printed next completes.
   */
  private final static java.lang.String  _wl_block29 ="</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
  private final static byte[] _wl_block29Bytes = getBytes(_wl_block29);

  /**
   * Starts by closing the action attribute's quote, so this block must follow that URL directly.
   */
  private final static java.lang.String  _wl_block30 ="'>\n"+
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
  private final static byte[] _wl_block30Bytes = getBytes(_wl_block30);

  /**
   * Main help text: a heading and a paragraph describing what a file specification defines, with a
   * tab-separated line as the example.
   */
  private final static java.lang.String  _wl_block31 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><p>What is a file specification?</p><br>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"It is necessary to provide Examplo with the exact format in which the file will reach it.\n"+
"Simply put, a file specification defines that, for instance, a file contains one item per line,\n"+
"that all fields are separated by a TAB character, and that the first entry on every line is the item number,\n"+
"the second is the price, the third is the unit of measure, and so on.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n\n";
  private final static byte[] _wl_block31Bytes = getBytes(_wl_block31);

  private final static java.lang.String  _wl_block32 ="\n";
  private final static byte[] _wl_block32Bytes = getBytes(_wl_block32);

  private final static java.lang.String  _wl_block33 ="\n";
  private final static byte[] _wl_block33Bytes = getBytes(_wl_block33);

  private final static java.lang.String  _wl_block34 ="\n";
  private final static byte[] _wl_block34Bytes = getBytes(_wl_block34);

  private final static java.lang.String  _wl_block35 ="\n";
  private final static byte[] _wl_block35Bytes = getBytes(_wl_block35);

  private final static java.lang.String  _wl_block36 ="\n";
  private final static byte[] _wl_block36Bytes = getBytes(_wl_block36);

  private final static java.lang.String  _wl_block37 ="\n";
  private final static byte[] _wl_block37Bytes = getBytes(_wl_block37);

  private final static java.lang.String  _wl_block38 ="\n";
  private final static byte[] _wl_block38Bytes = getBytes(_wl_block38);

  /**
   * Adds a blank spacer paragraph below the help text.
   */
  private final static java.lang.String  _wl_block39 ="\n\n\n\n            <p>&nbsp;</p>\n";
  private final static byte[] _wl_block39Bytes = getBytes(_wl_block39);

  private final static java.lang.String  _wl_block40 ="\n";
  private final static byte[] _wl_block40Bytes = getBytes(_wl_block40);

  private final static java.lang.String  _wl_block41 ="\n";
  private final static byte[] _wl_block41Bytes = getBytes(_wl_block41);

  private final static java.lang.String  _wl_block42 ="\n";
  private final static byte[] _wl_block42Bytes = getBytes(_wl_block42);

  private final static java.lang.String  _wl_block43 ="\n";
  private final static byte[] _wl_block43Bytes = getBytes(_wl_block43);

  private final static java.lang.String  _wl_block44 ="\n";
  private final static byte[] _wl_block44Bytes = getBytes(_wl_block44);

  private final static java.lang.String  _wl_block45 ="\n";
  private final static byte[] _wl_block45Bytes = getBytes(_wl_block45);

  private final static java.lang.String  _wl_block46 ="\n";
  private final static byte[] _wl_block46Bytes = getBytes(_wl_block46);

  private final static java.lang.String  _wl_block47 ="\n";
  private final static byte[] _wl_block47Bytes = getBytes(_wl_block47);

  private final static java.lang.String  _wl_block48 ="\n\n";
  private final static byte[] _wl_block48Bytes = getBytes(_wl_block48);

  private final static java.lang.String  _wl_block49 ="\n";
  private final static byte[] _wl_block49Bytes = getBytes(_wl_block49);

  private final static java.lang.String  _wl_block50 ="\n";
  private final static byte[] _wl_block50Bytes = getBytes(_wl_block50);

  private final static java.lang.String  _wl_block51 ="\n";
  private final static byte[] _wl_block51Bytes = getBytes(_wl_block51);

  private final static java.lang.String  _wl_block52 ="\n";
  private final static byte[] _wl_block52Bytes = getBytes(_wl_block52);
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();

    Object page = this;
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments: no error page, the page joins the session, an 8192-character buffer, and
    // autoflush on. The buffer is what lets the later out.clear calls discard output, provided it
    // has not been flushed yet.
    javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null , true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates a session if the request has none, so the session lookups below always have a
    // session to use.
    HttpSession session = request.getSession(true);

    try {
      writeText(response,out,_wl_block0, _wl_block0Bytes);
      writeText(response,out,_wl_block1, _wl_block1Bytes);
      writeText(response,out,_wl_block2, _wl_block2Bytes);
      writeText(response,out,_wl_block3, _wl_block3Bytes);
      writeText(response,out,_wl_block4, _wl_block4Bytes);
      writeText(response,out,_wl_block5, _wl_block5Bytes);
      writeText(response,out,_wl_block6, _wl_block6Bytes);
      writeText(response,out,_wl_block7, _wl_block7Bytes);
      writeText(response,out,_wl_block8, _wl_block8Bytes);
      writeText(response,out,_wl_block9, _wl_block9Bytes);
      writeText(response,out,_wl_block10, _wl_block10Bytes);
      writeText(response,out,_wl_block11, _wl_block11Bytes);
      writeText(response,out,_wl_block12, _wl_block12Bytes);
      writeText(response,out,_wl_block13, _wl_block13Bytes);
      writeText(response,out,_wl_block14, _wl_block14Bytes);
      writeText(response,out,_wl_block15, _wl_block15Bytes);
      writeText(response,out,_wl_block16, _wl_block16Bytes);
      writeText(response,out,_wl_block17, _wl_block17Bytes);
      writeText(response,out,_wl_block18, _wl_block18Bytes);
 
    // These no-cache headers are set after several blocks have been written. They still take
    // effect because that output is held in the buffer and the response is not yet committed.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

      writeText(response,out,_wl_block19, _wl_block19Bytes);
      writeText(response,out,_wl_block20, _wl_block20Bytes);
 // After this call, getCharacterEncoding reports this charset, so this call decides whether later
 // blocks take the byte path in writeText.
 response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      writeText(response,out,_wl_block21, _wl_block21Bytes);
 com.ibm.ccd.common.context.AustinContext ctx = null; 
 // The context is shared by every request in the session. The null check is repeated under the
 // session lock so that two concurrent first requests create and store only one instance.
 ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      if (ctx == null) {
        synchronized(session) {
          ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
          if(ctx == null) {
            ctx = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx",ctx);
          }
        }
      }
      writeText(response,out,_wl_block22, _wl_block22Bytes);
      // Login handling below reads parameters through this wrapper instead of the raw request.
      HttpServletRequest req = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);

    /* Check for a login string in the request. */
    String login = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);

    // Only initialize the context if the value of login is not null.
    if (null != login) {
        // The context is initialized from request parameters only when a trigo_login value yields
        // non-null. Otherwise the existing session state is kept.
        ctx.initializeContextFromRequest(req);
    }

    /* Send the user to the login page if the security context is not valid. */
    if (!ctx.getSecurityContext().isValid()) {
      // jspURL stays null unless the page is the secure invoker or a login value was sent. In that
      // case it becomes the request path plus query. For example, /a.jsp with query x=1 becomes
      // /a.jsp?x=1.
      String jspURL = null;
      if (subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login) {
        jspURL = req.getRequestURI() + "?" + req.getQueryString();
      }
      // Stores jspURL in the GUI context. A non-null value can be picked up by the forward step at
      // the end of a later request.
      ctx.getGUIContext().setJSPForwardURL(jspURL);
      writeText(response,out,_wl_block23, _wl_block23Bytes);
      // Discards everything buffered so far, including block23, so the login page starts with
      // empty output.
      out.clear();
      // The return after this forward happens before the try that registers the thread, so no
      // performance logging or thread unregistering runs on this path.
      pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx,com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }
 /* If Exceptions are thrown, we have to cleanup. */
      try {
        /* Register this thread for the page. */
 com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); 
        // The performance log belongs to the session context and persists across requests, so it
        // is reset before this page's timer begins.
        ctx.getPerfLog().reset();
        /* Start JSP timer here. */
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        /* Check menu entry specific access permissions here for authorization. */
        boolean authorizedAccess = (
          subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE
          && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
          && !ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
          && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
          && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER
          && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
          && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
          );
        // Despite the names, authorizedAccess is true when the page is not in the exempt list and
        // the view action is denied. austinAccess is true when the page is Austin-only and the
        // context is not Austin.
        boolean austinAccess = (
          ctx.getPageAustinOnlyFlag(subMenu) == true
          && ctx.isAustin() == false
          );
        // Help pages are exempt from this rule: a page id starting with HELP_ gives indexOf 0, so
        // the context is never invalidated for it. For any other id, either flag being true marks
        // the context invalid.
        if ((authorizedAccess || austinAccess) && ctx.getPageId(subMenu).indexOf("HELP_") != 0){
          ctx.setValid(false);
        }

        /* Set the current menu item. */
        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        ctx.getCompanyId();

      writeText(response,out,_wl_block25, _wl_block25Bytes);
      writeText(response,out,_wl_block26, _wl_block26Bytes);
      writeText(response,out,_wl_block27, _wl_block27Bytes);
      writeText(response,out,_wl_block28, _wl_block28Bytes);
      // Prints the localized help intro message inside the bold title opened by block28.
      out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
      writeText(response,out,_wl_block29, _wl_block29Bytes);
      // Fills the search form's action attribute with the help-search URL, between block29 and
      // block30.
      out.print(String.valueOf(com.ibm.ccd.common.help.HelpTools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.HELP_SYSTEM_HELP_SEARCH)));
      writeText(response,out,_wl_block30, _wl_block30Bytes);
      writeText(response,out,_wl_block31, _wl_block31Bytes);
      writeText(response,out,_wl_block32, _wl_block32Bytes);
      writeText(response,out,_wl_block33, _wl_block33Bytes);
      writeText(response,out,_wl_block34, _wl_block34Bytes);
      writeText(response,out,_wl_block35, _wl_block35Bytes);
      writeText(response,out,_wl_block36, _wl_block36Bytes);
      writeText(response,out,_wl_block37, _wl_block37Bytes);
      writeText(response,out,_wl_block38, _wl_block38Bytes);
      writeText(response,out,_wl_block39, _wl_block39Bytes);
      writeText(response,out,_wl_block40, _wl_block40Bytes);
      writeText(response,out,_wl_block41, _wl_block41Bytes);
      writeText(response,out,_wl_block42, _wl_block42Bytes);
      writeText(response,out,_wl_block43, _wl_block43Bytes);
      writeText(response,out,_wl_block44, _wl_block44Bytes);
      writeText(response,out,_wl_block45, _wl_block45Bytes);
      writeText(response,out,_wl_block46, _wl_block46Bytes);
      writeText(response,out,_wl_block47, _wl_block47Bytes);
      writeText(response,out,_wl_block48, _wl_block48Bytes);
      writeText(response,out,_wl_block49, _wl_block49Bytes);
    } catch (Throwable jspException) {
      /*
       * Send the browser to the error page, or show the stack trace
       * when exceptions are configured to be visible.
       */
      String errURL = "<script language=\"JavaScript\">\n"
        + "top.document.location.href = \""
        + com.ibm.ccd.common.menu.Tools.getURL(ctx, 
                               com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR)
        + "\"\n"
        + "</script>\n";
      // This inner try keeps any failure while logging or formatting the stack trace from hiding
      // the original error. Its finally always prints errURL.
      try { 
        /* Prepare data first for error logging */
        if (!(jspException instanceof com.ibm.ccd.common.error.AustinException)) {
          // Only errors that are not AustinException are logged here.
          com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error(
            "Not an AustinException",
            jspException);
        }
        // The stack trace is shown only when the exception_visible setting is exactly "true" and
        // the context is Austin. In that case errURL is replaced by the showError output, and the
        // redirect script is not written.
        if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
          java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
          java.io.PrintWriter pw = new java.io.PrintWriter(caw);
          jspException.printStackTrace(pw);
          java.lang.String exception = caw.toString();
          // When showError throws, the swallowing catch below leaves errURL as the redirect
          // script, which is printed instead.
          errURL = com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, exception);
          pw.close();
        }
      } catch (Throwable t) {
      } finally {
        /* Always write the error output. */
        out.println(errURL);
      }
    } finally {
      /* Always release the database connections and write the performance log. */
      try {
        /* Free all connections after use. */
        ctx.getDBContext().cleanUp();
        /* Stop JSP timer here and write entry to log. */
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        /* Use a new transaction to write all data to the db. */
        ctx.getDBContext().useTransaction();
        // The log is written inside the transaction opened just above. This runs after the first
        // cleanUp has released the page's own connections, so those log writes are committed on
        // their own.
        ctx.getPerfLog().dump();
        /* Commit all data which has been written. */
        ctx.getDBContext().commit();
      } catch (Throwable e) {
 /* Try to roll back the current transaction. */
        ctx.getDBContext().rollback();
 /* Print the stack trace. */
        e.printStackTrace();
        /* Log the error. */
        com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback",e);
      } finally {
        /* In any case, we want to ensure that we cleaned up all connections. */
        ctx.getDBContext().cleanUp();
      }
      /* Unregister this thread. */
 com.ibm.ccd.common.util.FuzaoThread.unregisterThread(); 
    }
    /* Forward to the requested page with its parameters. */
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
          // Rebuilds the stored forward parameters as a query string. The counter puts "?" before
          // the first pair and "&" before each later one, so {a=1, b=2} becomes ?a=1&b=2. Because
          // the map is a HashMap, the order of the pairs is not fixed.
          String query = new String(""), forward = null;
          java.util.HashMap map =  ctx.getGUIContext().getJSPForwardParams();
          if (null != map && map.size() > 0) {
             java.util.Set s = map.entrySet(); int i = 0;
             for (java.util.Iterator p = s.iterator(); p.hasNext(); ) {
                   java.util.Map.Entry m = (java.util.Map.Entry) p.next();
                  String key = (String) m.getKey(), value = (String) m.getValue();
                  if (i++ == 0) {
                      query += "?" + key + "=" + value + "";
                  } else {
                      query += "&" + key + "=" + value + "";
                  } 
             } 
          } 
          // The query's UTF-8 bytes are read back as ISO8859-1, one character per byte. For
          // example, é, which is 2 bytes in UTF-8, becomes two characters in the URL string.
          forward = ctx.getGUIContext().getJSPForwardURL() + new String(query.getBytes("UTF-8"), "ISO8859-1");
          // Clears the stored URL before forwarding, so the next request does not forward again.
          ctx.getGUIContext().setJSPForwardURL(null); 
          // Discards this page's buffered output so that only the forward target's output is sent.
          out.clear();
          pageContext.forward(forward);
          return;
     }
      // These trailing blocks are written only when no forward was set.
      writeText(response,out,_wl_block50, _wl_block50Bytes);
      writeText(response,out,_wl_block51, _wl_block51Bytes);
      writeText(response,out,_wl_block52, _wl_block52Bytes);
    } catch (Throwable problem) {

      /* Pop any body content and let the page context handle the problem. */
      while(out != null && out != _originalOut) {
        // Unwinds any nested body writers back to the page's own writer before the page context
        // handles the error.
        out = pageContext.popBody();
      }

      ((PageContextImpl) pageContext).handlePageException(problem);
    }
  }
}
