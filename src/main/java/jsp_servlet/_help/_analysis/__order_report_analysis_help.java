/*
 * Serves the help page on creating purchase-order reports by writing fixed HTML blocks to the
 * response around a session-held AustinContext that gates the body. Each request fetches or
 * creates that context in the session, re-initializes it when the request carries trigo_login, and
 * forwards to the login page if its security context is invalid. Otherwise it registers the
 * thread, starts a performance entry, runs the page access check, and renders the header, the
 * search form and the topic text. A finally block ends, dumps and commits the performance log and
 * unregisters the thread. A forward URL left on the GUI context then replaces the closing blocks.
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
 * Both staleness checks and the service method rely on the static text blocks and flags below,
 * which are built once when the class initializes.
 */
public final class __order_report_analysis_help
    extends JspBase
    implements StaleIndicator {

	/**
	 * Key for every per-page lookup on ctx (page URL, page id, Austin-only flag, current submenu),
	 * and also compared against the special page constants in the login and access checks.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_ORDER_REPORT;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/analysis/order_report_analysis_help.jsp#1 $";
	static final String cvsTagName = "$Name$";
	
	

  /**
   * Asks the servlet context, cast to StaleChecker, whether this page or any of its four include
   * resources is stale, and stops at the first stale one. The resource list must match
   * _staticIsStale, which runs the same checks on a checker passed in, without an instance.
   */
  public boolean _isStale() {
	  StaleChecker sci = (StaleChecker) this.getServletConfig().getServletContext();
	  {
		// needs recompile?
		if (sci.isResourceStale("/help/analysis/order_report_analysis_help.jsp", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		// dependencies
		if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
	  }
	  return false;
  }

  public static boolean _staticIsStale(StaleChecker sci) {
	  {
		// needs recompile?
		if (sci.isResourceStale("/help/analysis/order_report_analysis_help.jsp", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		// dependencies
		if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/help/help_header.jsp.include", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/help/help_footer.jsp.include", 1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
		if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
	  }
	  return false;
  }

  /**
   * Declared before the byte arrays on purpose: static initializers run in source order, so a
   * failed getBytes can clear this flag and the flag is not set back to true afterwards. Once the
   * flag is false, writeText prints the strings instead of the null byte arrays.
   */
  static private boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every text block; the encodings accepted by hasEncodingChanged are
   * the ones treated as compatible with it.
   */
  private static final String originalEncoding = "ISO8859_1";


  /**
   * The fast path writes the pre-encoded bytes through the WebLogic ByteWriter, so it needs out to
   * be that writer type. Example: with a UTF-8 response charset, hasEncodingChanged returns true
   * and the text is printed as a String, so the writer encodes it.
   */
  static private void writeText(ServletResponse response,JspWriter out, String text, byte[] bytes) throws IOException {
      if (!encodedBytesOk || hasEncodingChanged(response))
          out.print(text);
      else
          ((ByteWriter)out).write(bytes, text);
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other name, including a
   * null encoding (equals on a literal gives false for null), returns true and forces the String
   * path.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
      String encoding  = response.getCharacterEncoding();
      if ( "ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || 
							"ISO8859_1".equals(encoding) || "ASCII".equals(encoding) )
          return false;
	   else if ("ISO8859_1".equals(encoding))
          return false;
      else
          return true;
  }

  /**
   * Called only from static field initializers. When the charset is unsupported it returns null
   * and clears encodedBytesOk, so no caller ever writes these bytes.
   */
  private static byte[] getBytes(String string) {
    byte[] bytes;
    try {
       bytes = string.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException uee) {
       encodedBytesOk = false;
       bytes = null ;
    }
    return bytes;
  }

  private static final String textBlock0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Each textBlockN has a matching byte array. The order of the writeText calls in _jspService,
   * not the numbering, decides the output order, and the blocks that hold only newlines add just
   * line breaks between sections.
   */
  private final static byte[]  textBlock0Bytes = getBytes( textBlock0 );

  private static final String textBlock1 = "\n";
  private final static byte[]  textBlock1Bytes = getBytes( textBlock1 );

  private static final String textBlock2 = "\n";
  private final static byte[]  textBlock2Bytes = getBytes( textBlock2 );

  private static final String textBlock3 = "\n";
  private final static byte[]  textBlock3Bytes = getBytes( textBlock3 );

  private static final String textBlock4 = "\n";
  private final static byte[]  textBlock4Bytes = getBytes( textBlock4 );

  private static final String textBlock5 = "\n";
  private final static byte[]  textBlock5Bytes = getBytes( textBlock5 );

  private static final String textBlock6 = "\n\n";
  private final static byte[]  textBlock6Bytes = getBytes( textBlock6 );

  private static final String textBlock7 = "\n";
  private final static byte[]  textBlock7Bytes = getBytes( textBlock7 );

  private static final String textBlock8 = "\n";
  private final static byte[]  textBlock8Bytes = getBytes( textBlock8 );

  private static final String textBlock9 = "\n";
  private final static byte[]  textBlock9Bytes = getBytes( textBlock9 );

  private static final String textBlock10 = "\n";
  private final static byte[]  textBlock10Bytes = getBytes( textBlock10 );

  private static final String textBlock11 = "\n";
  private final static byte[]  textBlock11Bytes = getBytes( textBlock11 );

  private static final String textBlock12 = "\n";
  private final static byte[]  textBlock12Bytes = getBytes( textBlock12 );

  private static final String textBlock13 = "\n";
  private final static byte[]  textBlock13Bytes = getBytes( textBlock13 );

  private static final String textBlock14 = "\n";
  private final static byte[]  textBlock14Bytes = getBytes( textBlock14 );

  private static final String textBlock15 = "\n";
  private final static byte[]  textBlock15Bytes = getBytes( textBlock15 );

  private static final String textBlock16 = "\n\n";
  private final static byte[]  textBlock16Bytes = getBytes( textBlock16 );

  private static final String textBlock17 = "\n\n";
  private final static byte[]  textBlock17Bytes = getBytes( textBlock17 );

  private static final String textBlock18 = "\n";
  private final static byte[]  textBlock18Bytes = getBytes( textBlock18 );

  private static final String textBlock19 = "\n";
  private final static byte[]  textBlock19Bytes = getBytes( textBlock19 );

  private static final String textBlock20 = "\n";
  private final static byte[]  textBlock20Bytes = getBytes( textBlock20 );

  private static final String textBlock21 = "\n";
  private final static byte[]  textBlock21Bytes = getBytes( textBlock21 );

  private static final String textBlock22 = "\n\n";
  private final static byte[]  textBlock22Bytes = getBytes( textBlock22 );

  private static final String textBlock23 = "\n";
  private final static byte[]  textBlock23Bytes = getBytes( textBlock23 );

  private static final String textBlock24 = "\n";
  private final static byte[]  textBlock24Bytes = getBytes( textBlock24 );

  /**
   * Opens the help header with a client-side search script and the grey title bar. search_text
   * upper-cases a non-empty keyword before submitting and alerts when the keyword is empty. The
   * block ends inside a <b> tag, so the message printed right after it becomes the bold title.
   */
  private static final String textBlock25 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private final static byte[]  textBlock25Bytes = getBytes( textBlock25 );

  /**
   * Ends inside the form's action attribute, which the help search URL printed after it fills in.
   * The search table sits within an HTML comment that textBlock27 closes, so the browser does not
   * display it.
   */
  private static final String textBlock26 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private final static byte[]  textBlock26Bytes = getBytes( textBlock26 );

  private static final String textBlock27 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private final static byte[]  textBlock27Bytes = getBytes( textBlock27 );

  private static final String textBlock28 = "\n";
  private final static byte[]  textBlock28Bytes = getBytes( textBlock28 );

  private static final String textBlock29 = "\n\n";
  private final static byte[]  textBlock29Bytes = getBytes( textBlock29 );

  private static final String textBlock30 = "\n";
  private final static byte[]  textBlock30Bytes = getBytes( textBlock30 );

  /**
   * Topic body: the purchase-order report question as a subtitle, followed by a placeholder
   * paragraph.
   */
  private static final String textBlock31 = "\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>How can I create a report on purchase orders?</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nHelp on this topic is in construction.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private final static byte[]  textBlock31Bytes = getBytes( textBlock31 );

  private static final String textBlock32 = "\n";
  private final static byte[]  textBlock32Bytes = getBytes( textBlock32 );

  private static final String textBlock33 = "\n";
  private final static byte[]  textBlock33Bytes = getBytes( textBlock33 );

  private static final String textBlock34 = "\n";
  private final static byte[]  textBlock34Bytes = getBytes( textBlock34 );

  private static final String textBlock35 = "\n";
  private final static byte[]  textBlock35Bytes = getBytes( textBlock35 );

  private static final String textBlock36 = "\n";
  private final static byte[]  textBlock36Bytes = getBytes( textBlock36 );

  private static final String textBlock37 = "\n";
  private final static byte[]  textBlock37Bytes = getBytes( textBlock37 );

  private static final String textBlock38 = "\n";
  private final static byte[]  textBlock38Bytes = getBytes( textBlock38 );

  private static final String textBlock39 = "\n\n\n\n            <p>&nbsp;</p>\n";
  private final static byte[]  textBlock39Bytes = getBytes( textBlock39 );

  private static final String textBlock40 = "\n";
  private final static byte[]  textBlock40Bytes = getBytes( textBlock40 );

  private static final String textBlock41 = "\n";
  private final static byte[]  textBlock41Bytes = getBytes( textBlock41 );

  private static final String textBlock42 = "\n";
  private final static byte[]  textBlock42Bytes = getBytes( textBlock42 );

  private static final String textBlock43 = "\n";
  private final static byte[]  textBlock43Bytes = getBytes( textBlock43 );

  private static final String textBlock44 = "\n";
  private final static byte[]  textBlock44Bytes = getBytes( textBlock44 );

  private static final String textBlock45 = "\n";
  private final static byte[]  textBlock45Bytes = getBytes( textBlock45 );

  private static final String textBlock46 = "\n";
  private final static byte[]  textBlock46Bytes = getBytes( textBlock46 );

  private static final String textBlock47 = "\n";
  private final static byte[]  textBlock47Bytes = getBytes( textBlock47 );

  private static final String textBlock48 = "\n\n";
  private final static byte[]  textBlock48Bytes = getBytes( textBlock48 );

  private static final String textBlock49 = "\n";
  private final static byte[]  textBlock49Bytes = getBytes( textBlock49 );

  private static final String textBlock50 = "\n";
  private final static byte[]  textBlock50Bytes = getBytes( textBlock50 );

  private static final String textBlock51 = "\n";
  private final static byte[]  textBlock51Bytes = getBytes( textBlock51 );

  private static final String textBlock52 = "\n";
  private final static byte[]  textBlock52Bytes = getBytes( textBlock52 );


  /**
   * Paths through the method: an invalid security context leads to the login forward; a valid one
   * leads to rendering, with errors replaced by an error script; after that, a pending GUI forward
   * or the closing blocks. The inner finally runs for every valid-context request, even when
   * rendering throws.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    __order_report_analysis_help page = this;
    // Output is buffered (8192 bytes, autoflush). The clear calls before each forward work only
    // while nothing has been flushed yet, which holds as long as the output written so far fits in
    // this buffer.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null,true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if needed, so the context lookup below always has a session to read from
    // and store into.
    HttpSession session = request.getSession(true);

    try {
      writeText(response,out, textBlock0, textBlock0Bytes);
      writeText(response,out, textBlock1, textBlock1Bytes);
      writeText(response,out, textBlock2, textBlock2Bytes);
      writeText(response,out, textBlock3, textBlock3Bytes);
      writeText(response,out, textBlock4, textBlock4Bytes);
      writeText(response,out, textBlock5, textBlock5Bytes);
      writeText(response,out, textBlock6, textBlock6Bytes);
      writeText(response,out, textBlock7, textBlock7Bytes);
      writeText(response,out, textBlock8, textBlock8Bytes);
      writeText(response,out, textBlock9, textBlock9Bytes);
      writeText(response,out, textBlock10, textBlock10Bytes);
      writeText(response,out, textBlock11, textBlock11Bytes);
      writeText(response,out, textBlock12, textBlock12Bytes);
      writeText(response,out, textBlock13, textBlock13Bytes);
      writeText(response,out, textBlock14, textBlock14Bytes);
      writeText(response,out, textBlock15, textBlock15Bytes);

 // These no-cache headers take effect because the buffered output is not yet committed when they
 // are set.
 response.setHeader("Pragma","no-cache");
 response.setHeader("Expires","-1");
 response.setHeader("Cache-Control","no-cache");

      writeText(response,out, textBlock16, textBlock16Bytes);
      writeText(response,out, textBlock17, textBlock17Bytes);


 // Every later writeText call checks the charset set here when it chooses between writing bytes
 // and printing the String.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
      writeText(response,out, textBlock18, textBlock18Bytes);

	   AustinContext ctx = null;

	   // Double-checked creation: the second read inside the session lock keeps two concurrent
	   // requests in one session from each storing their own context.
	   ctx =(AustinContext)session.getAttribute("ctx");
	   if (ctx==null) {
		 synchronized(session) {
				   ctx =(AustinContext)session.getAttribute("ctx");
			   if (ctx==null) {
					   ctx =new AustinContext();
					   session.setAttribute("ctx",ctx);
				   }
			   }
		   }


      writeText(response,out, textBlock19, textBlock19Bytes);

  FuzaoRequest freq = new FuzaoRequest(request);
  // A non-null value marks a login request; the context is then re-initialized from the request
  // before validity is checked.
  String sTrigoLogin = StringUtils.checkString(freq.getParameter("trigo_login"), null);

  if (null != sTrigoLogin) {
    ctx.initializeContextFromRequest(freq);
  }
  if (!ctx.getSecurityContext().isValid()) {
    String sJSPForwardURL = null;

    // The return URL, this request's URI plus query string, is kept only for the secure-invoker
    // page or a login request. In every other case null is stored, which clears any earlier
    // forward URL.
    if ((ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu) || (null != sTrigoLogin)) {
        sJSPForwardURL = freq.getRequestURI() + "?" + freq.getQueryString();

    }

    // Stores the return URL (possibly null) on the GUI context before the login forward.
    ctx.getGUIContext().setJSPForwardURL(sJSPForwardURL);
    writeText(response,out, textBlock20, textBlock20Bytes);
    // Discards the buffered header output so the login page renders from an empty response. The
    // return below also skips the performance finally block, which is fine because neither the
    // thread registration nor the performance entry has started yet.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }
  else
  {
    try
    {
      // Paired with unregisterThread in the finally block below.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

      // The reset clears earlier entries. The begin label must match the end label in the finally
      // block exactly, and both are built from the page URL.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));    // begin this page

      // check security
		boolean fail = false;
       
		// Access fails when the page is not one of the exempt constants and the user lacks the
		// object action named by the page id plus "__view". Otherwise it fails only when the page
		// is flagged Austin-only and ctx.isAustin() is false.
		if (
			((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)&&
			(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)&&
			(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))&&
			(subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)&&
			(subMenu!=ResourceList.PAGE_OBJ_RENDERER)&&
			(subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)&&
			(subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT)
			)
			)
		{
			fail = true;
		}
		else
		{
			// failure to access Austin-Only page
			fail = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
		}

		// important: let user to see the help page
		if (fail && ctx.getPageId(subMenu).indexOf("HELP_")!=0)
		{
			// Only pages whose id does not start with "HELP_" (indexOf not 0) mark the context
			// invalid. A help page such as an id "HELP_X" still renders after a failed check.
			ctx.setValid(false);
		}

      // Records this page as the current submenu on the GUI context.
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      ctx.getCompanyId();    // get the ctx company Id


      writeText(response,out, textBlock22, textBlock22Bytes);
      writeText(response,out, textBlock23, textBlock23Bytes);
      writeText(response,out, textBlock24, textBlock24Bytes);
      writeText(response,out, textBlock25, textBlock25Bytes);
      // Localized intro message, placed inside the <b> left open by textBlock25.
      out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString() ));
      writeText(response,out, textBlock26, textBlock26Bytes);
      // Help search URL, placed inside the action attribute left open by textBlock26.
      out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
      writeText(response,out, textBlock27, textBlock27Bytes);
      writeText(response,out, textBlock28, textBlock28Bytes);
      writeText(response,out, textBlock29, textBlock29Bytes);
      writeText(response,out, textBlock30, textBlock30Bytes);
      writeText(response,out, textBlock31, textBlock31Bytes);
      writeText(response,out, textBlock32, textBlock32Bytes);
      writeText(response,out, textBlock33, textBlock33Bytes);
      writeText(response,out, textBlock34, textBlock34Bytes);
      writeText(response,out, textBlock35, textBlock35Bytes);
      writeText(response,out, textBlock36, textBlock36Bytes);
      writeText(response,out, textBlock37, textBlock37Bytes);
      writeText(response,out, textBlock38, textBlock38Bytes);
      writeText(response,out, textBlock39, textBlock39Bytes);
      writeText(response,out, textBlock40, textBlock40Bytes);
      writeText(response,out, textBlock41, textBlock41Bytes);
      writeText(response,out, textBlock42, textBlock42Bytes);
      writeText(response,out, textBlock43, textBlock43Bytes);
      writeText(response,out, textBlock44, textBlock44Bytes);
      writeText(response,out, textBlock45, textBlock45Bytes);
      writeText(response,out, textBlock46, textBlock46Bytes);
      writeText(response,out, textBlock47, textBlock47Bytes);
      writeText(response,out, textBlock48, textBlock48Bytes);
      writeText(response,out, textBlock49, textBlock49Bytes);
    }
    catch (Throwable exc)
    { //handle exception
      // The default error output is a script that sends the top window to the static error page.
      // It is replaced with a stack-trace view only when the configuration value exception_visible
      // is "true" and ctx.isAustin() is true.
      String sErr="<script language=\"JavaScript\">\n" +
              "top.document.location.href = \""+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n" +
              "</script>\n";
      try {
        // report error
        if (!(exc instanceof AustinException))
          Logger.getLogger("jsp.footer").error("Not an AustinException",exc);
              // detailed error for austin
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
          {
              // Collects the stack trace in memory (1000-character initial size, grows as needed)
              // so it can be passed to UtilBean.showError as text.
              CharArrayWriter exc1 = new CharArrayWriter(1000);
              PrintWriter pwt = new PrintWriter( exc1 );
              exc.printStackTrace(pwt);
              sErr =  UtilBean.showError(ctx, exc1.toString());
              pwt.close();
          }
      }
      catch (Throwable t){}
      finally
      { // print out error
          // Runs even when logging or building the detail throws, since the empty catch above
          // swallows that throwable, so some error output is always printed.
          out.println(sErr);
      }
    }
    finally
    { // perf statistics
      // Cleans up, records the end of the page and dumps the whole performance log inside a
      // transaction, then commits. Any failure rolls back, and the inner finally cleans up again
      // either way.
      try {
        ctx.getDBContext().cleanUp(); // cleanUp garbage
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));    // end and record this page
          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();    // dump the whole log
          ctx.getDBContext().commit();
      }
      catch (Throwable e1)
      {
        // Rolls back the partial performance dump, then reports the failure through both the stack
        // trace and the jsp.footer logger.
        ctx.getDBContext().rollback();
				e1.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",e1);
      }
      finally
      {
        // Second cleanup, run whether the commit succeeded or the rollback ran.
        ctx.getDBContext().cleanUp();
      }
      // Runs after all database work so the registration from the start of the page covers the
      // whole request.
      FuzaoThread.unregisterThread();
    }

    // A forward set on the GUI context during rendering takes priority over the closing blocks.
    if (null != ctx)
    {
      if (null != ctx.getGUIContext())
      {
        if (ctx.getGUIContext().isJSPForwardSet())
        {
          StringBuffer sbURLParams = new StringBuffer("");

          HashMap map = (HashMap) ctx.getGUIContext().getJSPForwardParams();

          // Builds the query string in iteration order: the first entry gets "?" and each later
          // one "&". Example: a map {a=1, b=2} yields "?a=1&b=2", though the order follows HashMap
          // iteration. Keys and values are appended exactly as stored.
          if ((null != map) && (map.size() > 0))
          {
            int i = 0;
            for (Iterator itor = map.entrySet().iterator(); itor.hasNext(); i++)
            {
              Map.Entry entry = (Map.Entry) itor.next();

              String sKey = (String) entry.getKey();
              String sValue = (String) entry.getValue();

              if (0 == i)
              {
                sbURLParams.append("?" + sKey + "=" + sValue + "");
              }
              else
              {
                sbURLParams.append("&" + sKey + "=" + sValue + "");
              }
            }
          }

          // Re-reads the UTF-8 bytes of the parameters as ISO8859-1, which gives one char per
          // byte. For example, "é" becomes the two chars "Ã©" before being appended to the forward
          // URL.
          String sJSPForwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(sbURLParams.toString().getBytes("UTF-8"), "ISO8859-1");
          // Cleared before forwarding so a later request on the same context does not forward
          // again.
          ctx.getGUIContext().setJSPForwardURL(null);
          // Same buffer rule as the login forward: clearing works only while the output is
          // unflushed.
          out.clear();
          pageContext.forward(sJSPForwardURL);
          return;
        }
      }}

      // Closing blocks, written only when no GUI forward took place.
      writeText(response,out, textBlock50, textBlock50Bytes);
      writeText(response,out, textBlock51, textBlock51Bytes);
      writeText(response,out, textBlock52, textBlock52Bytes);
  }

} catch (Throwable t) {
 // Pops any nested body writers until out is back to the page's own writer, then hands the
 // throwable to the page context's exception handling.
 while ((out != null) && (out != _originalOut))
 out = pageContext.popBody();
 ((PageContextImpl)pageContext).handlePageException(t);
 } 
  }

}
