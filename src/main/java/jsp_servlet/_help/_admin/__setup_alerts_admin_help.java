/*
 * Renders a fixed help page on setting up alerts as an HTML response, but only for a session whose
 * context passes the security check. _jspService writes the page as an ordered series of constant
 * text blocks. Each block is encoded once at class load to ISO8859_1 bytes and sent through
 * writeText, which picks the byte path or the char path from the response encoding. Between blocks
 * it sets no-cache headers and the content type, and creates or reuses the session's "ctx" object.
 * When that context's security state is invalid it forwards to the login page; otherwise it writes
 * the body under performance logging, with database cleanup and commit in a finally block.
 * _isStale and _staticIsStale let the container compare the page and its four included fragments
 * against their recorded timestamps.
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

/**
 * Extending JspBase makes the container call _jspService for each request, and implementing
 * StaleIndicator exposes _isStale so the container can ask whether the page must be reloaded.
 */
public final class __setup_alerts_admin_help extends JspBase implements StaleIndicator {

    /**
     * Identifies this page in every ctx lookup below: the page URL used for thread registration
     * and the performance label, the page id used for the access check and the HELP_ prefix test,
     * and the current sub menu.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_SETUP_ALERTS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/admin/setup_alerts_admin_help.jsp#1 $";
    static final String cvsTagName = "$Name$";

  // declared before the text blocks so that getBytes sees them during static initialization
  private static boolean encodedBytesOk=true;
  /**
   * Charset getBytes uses to pre-encode every text block; writeText sends those bytes only while
   * hasEncodingChanged reports the response encoding as one of the names it accepts as matching
   * this one.
   */
  private static final String originalEncoding="ISO8859_1";

  /**
   * Checks the page first and then its four includes, and returns true at the first resource
   * reported stale against its recorded timestamp; false only when all five pass. The servlet
   * context is cast to StaleChecker, so this needs a container whose context implements that
   * interface.
   */
  public boolean _isStale() {
    StaleChecker initcontext = (StaleChecker)this.getServletConfig().getServletContext();
    Object staleResource = null;
    long staletime=0;
    if (initcontext.isResourceStale("/help/admin/setup_alerts_admin_help.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same five checks as _isStale, but statically with the checker passed in, so no page
   * instance is needed; the two lists must be kept identical.
   */
  public static boolean _staticIsStale(StaleChecker initcontext) {
    Object staleResource = null;
    long staletime=0;
    if (initcontext.isResourceStale("/help/admin/setup_alerts_admin_help.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (initcontext.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

/**
 * The textN strings hold the fixed page output in the order _jspService writes them, starting with
 * this header comment; each textNBytes beside it is that string's encoded form, computed once
 * during class initialization.
 */
private final static String text0 = 
"<!-- \n"+
"-- Acme Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"+
"--> \n\n";
/**
 * Runs during static initialization; if the charset is unsupported it returns null and clears
 * encodedBytesOk, so every later writeText prints strings instead of the null byte arrays.
 */
private final static byte[]  text0Bytes = getBytes(text0);

	/**
	 * The single-newline blocks are whitespace that sits between the dynamic steps of _jspService;
	 * they are still written so the output keeps its layout.
	 */
	private final static String text1 = 
"\n";
private final static byte[]  text1Bytes = getBytes(text1);

	private final static String text2 = 
"\n";
private final static byte[]  text2Bytes = getBytes(text2);

	private final static String text3 = 
"\n";
private final static byte[]  text3Bytes = getBytes(text3);

	private final static String text4 = 
"\n";
private final static byte[]  text4Bytes = getBytes(text4);

	private final static String text5 = 
"\n";
private final static byte[]  text5Bytes = getBytes(text5);

	private final static String text6 = 
"\n";
private final static byte[]  text6Bytes = getBytes(text6);

	private final static String text7 = 
"\n\n";
private final static byte[]  text7Bytes = getBytes(text7);

	private final static String text8 = 
"\n";
private final static byte[]  text8Bytes = getBytes(text8);

	private final static String text9 = 
"\n\n\n";
private final static byte[]  text9Bytes = getBytes(text9);

	private final static String text10 = 
"\n";
private final static byte[]  text10Bytes = getBytes(text10);

	private final static String text11 = 
"\n";
private final static byte[]  text11Bytes = getBytes(text11);

	private final static String text12 = 
"\n";
private final static byte[]  text12Bytes = getBytes(text12);

	private final static String text13 = 
"\n";
private final static byte[]  text13Bytes = getBytes(text13);

	private final static String text14 = 
"\n";
private final static byte[]  text14Bytes = getBytes(text14);

	private final static String text15 = 
"\n";
private final static byte[]  text15Bytes = getBytes(text15);

	private final static String text16 = 
"\n";
private final static byte[]  text16Bytes = getBytes(text16);

	private final static String text17 = 
"\n";
private final static byte[]  text17Bytes = getBytes(text17);

	private final static String text18 = 
"\n";
private final static byte[]  text18Bytes = getBytes(text18);

	private final static String text19 = 
"\n\n";
private final static byte[]  text19Bytes = getBytes(text19);

	private final static String text20 = 
"\n\n";
private final static byte[]  text20Bytes = getBytes(text20);

	private final static String text21 = 
"\n";
private final static byte[]  text21Bytes = getBytes(text21);

	private final static String text22 = 
"\n";
private final static byte[]  text22Bytes = getBytes(text22);

	private final static String text23 = 
"\n";
private final static byte[]  text23Bytes = getBytes(text23);

	private final static String text24 = 
"\n";
private final static byte[]  text24Bytes = getBytes(text24);

	private final static String text25 = 
"\n\n";
private final static byte[]  text25Bytes = getBytes(text25);

	private final static String text26 = 
"\n";
private final static byte[]  text26Bytes = getBytes(text26);

	private final static String text27 = 
"\n";
private final static byte[]  text27Bytes = getBytes(text27);

	/**
	 * Besides the header markup this block carries client script: isStringValid rejects null or
	 * empty text, and search_text uppercases the keyword and submits search_form, or shows an
	 * alert when nothing was typed. The block ends just after an opening b tag, so the intro
	 * message printed next lands in bold.
	 */
	private final static String text28 = 
"\n\n<script>\n"+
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
private final static byte[]  text28Bytes = getBytes(text28);

	/**
	 * Closes the bold title and ends inside the form's action attribute, so the help-search URL
	 * printed right after it becomes the action; text30 then closes the quote.
	 */
	private final static String text29 = 
"</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
private final static byte[]  text29Bytes = getBytes(text29);

	private final static String text30 = 
"'>\n"+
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
private final static byte[]  text30Bytes = getBytes(text30);

	/**
	 * The help content itself, written unchanged and placed between the header markup (text28 to
	 * text30) and the trailing whitespace blocks.
	 */
	private final static String text31 = 
"\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><br><p>Where can I setup alerts?</p>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"<br>\n"+
"Look into <b>Management | Alerts | Alerts Subscribe</b>.\n"+
"<br>\n"+
"<br>\n"+
"Alerts can be individually set up for each users through the Alerts Subscribe\n"+
"screen. The steps involved in setting up an alert are outlined below.\n"+
"<br>\n"+
"<br>\n"+
"First, an event group must be selected. Groups available correspond to the\n"+
"functional areas of the application, including:\n"+
"<ul>\n"+
"<li>Aggregation\n"+
"<li>Catalog Management\n"+
"<li>Syndication\n"+
"<li>Order Management\n"+
"<li>Util\n"+
"</ul>\n"+
"Second, an event type defines the precise nature of the alert to be configured.\n"+
"The list of event types is dependent upon the group selected in the first step.\n"+
"<br>\n"+
"<br>\n"+
"The third step allows to specify additional parameters that will make an alert\n"+
"be triggered only under very specific circumstances. In this example, it is\n"+
"possible to alert on all items added, but it is also possible to alert only\n"+
"if a specific or a group of SKU is added, or only on those that are added\n"+
"to a specific or a group of catalogs, or only those whose price corresponds\n"+
"to the rule entered.\n"+
"<br>\n"+
"<br>\n"+
"One or multiple rules can be used, and the entire step can also be skipped\n"+
"if no parameters are necessary.\n"+
"<br>\n"+
"<br>\n"+
"The following steps is used to provide an easy to locate alert description.\n"+
"This is useful when reviewing a long list of pre-configured alerts and\n"+
"allows to rapidly locate the desired alert.\n"+
"<br>\n"+
"<br>\n"+
"Finally, the last two step allow to complete the alert configuration by\n"+
"specifying which groups of users or which specific users should be notified\n"+
"when the alert is triggered.\n"+
"<br><br>\n"+
"Note: The user setting up the alert is automatically subscribed for that alert,\n"+
"and therefore a user who selects their own name from the user list while\n"+
"subscribing to an alert will get that alert twice!\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n"+
"\n";
private final static byte[]  text31Bytes = getBytes(text31);

	private final static String text32 = 
"\n";
private final static byte[]  text32Bytes = getBytes(text32);

	private final static String text33 = 
"\n";
private final static byte[]  text33Bytes = getBytes(text33);

	private final static String text34 = 
"\n";
private final static byte[]  text34Bytes = getBytes(text34);

	private final static String text35 = 
"\n";
private final static byte[]  text35Bytes = getBytes(text35);

	private final static String text36 = 
"\n";
private final static byte[]  text36Bytes = getBytes(text36);

	private final static String text37 = 
"\n";
private final static byte[]  text37Bytes = getBytes(text37);

	private final static String text38 = 
"\n";
private final static byte[]  text38Bytes = getBytes(text38);

	private final static String text39 = 
"\n\n\n\n            <p>&nbsp;</p>\n";
private final static byte[]  text39Bytes = getBytes(text39);

	private final static String text40 = 
"\n";
private final static byte[]  text40Bytes = getBytes(text40);

	private final static String text41 = 
"\n";
private final static byte[]  text41Bytes = getBytes(text41);

	private final static String text42 = 
"\n";
private final static byte[]  text42Bytes = getBytes(text42);

	private final static String text43 = 
"\n";
private final static byte[]  text43Bytes = getBytes(text43);

	private final static String text44 = 
"\n";
private final static byte[]  text44Bytes = getBytes(text44);

	private final static String text45 = 
"\n";
private final static byte[]  text45Bytes = getBytes(text45);

	private final static String text46 = 
"\n";
private final static byte[]  text46Bytes = getBytes(text46);

	private final static String text47 = 
"\n";
private final static byte[]  text47Bytes = getBytes(text47);

	private final static String text48 = 
"\n\n";
private final static byte[]  text48Bytes = getBytes(text48);

	private final static String text49 = 
"\n";
private final static byte[]  text49Bytes = getBytes(text49);

	private final static String text50 = 
"\n";
private final static byte[]  text50Bytes = getBytes(text50);

	private final static String text51 = 
"\n";
private final static byte[]  text51Bytes = getBytes(text51);

	private final static String text52 = 
"\n";
private final static byte[]  text52Bytes = getBytes(text52);

  /**
   * Both paths send the same text. The fast path hands over the pre-encoded bytes, which requires
   * out to really be a ByteWriter (the cast would otherwise throw ClassCastException); the print
   * path encodes at request time with the writer's own charset.
   */
  private static void writeText(ServletResponse response,JspWriter out, String text, byte[] textBytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((ByteWriter)out).write(textBytes,text);
    else
      out.print(text);
  }

  //If encoding has changed since compile time, use char method to write
  private static boolean hasEncodingChanged(ServletResponse response) {
  //Equiv. Java encoding name is ISO8859_1
  String respEnc = response.getCharacterEncoding();
  // Any name not listed returns true, and so does a null encoding, because equals on a null
  // argument is false. For example "UTF-8" returns true and the block is printed as chars. The
  // check runs on every call, so blocks written before and after setContentType can take different
  // paths.
  if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) || "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))  return false;
  else if ("ISO8859_1".equals(respEnc))  return false;
  else return true;
 }

  /**
   * Static helper used only by the field initializers above; it never throws and signals failure
   * through the null return plus the flag.
   */
  private static byte[] getBytes(String text) {
     try {
       return text.getBytes(originalEncoding);
     } catch (UnsupportedEncodingException uee) {
        // encodedBytesOk is static and is never set back to true, so one unsupported encoding
        // switches the whole class to the print path for its lifetime.
        encodedBytesOk = false;
        return null;
     }
  }


  /**
   * Order matters: headers and content type are set after some text has been written, and the
   * login forward clears that text. Both rely on the 8192-char buffer not having been flushed yet.
   * The inner try/finally pairs thread registration and the performance log with their cleanup; a
   * forward requested during the body is carried out only after that cleanup.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    getServletConfig().getServletContext();
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    Object page = this;
    // Asks for a session and an 8192-char auto-flushing buffer. The buffer is what allows
    // out.clear() and forward further down: JspWriter.clear throws IOException once any output has
    // been flushed.
    PageContext pageContext = __jspxFactory.getPageContext(this, request, response, (String)null, true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handing the
    // exception to the page context.
    JspWriter _originalOut = out;
    // Passing true creates the session if there is none, so the ctx lookup below always has a
    // session to read from and store into.
    HttpSession session = request.getSession(true);

    try {
writeText(response,out, text0, text0Bytes); 

  

	writeText(response,out, text1, text1Bytes); 
	
  writeText(response,out, text2, text2Bytes); 

	writeText(response,out, text3, text3Bytes); 
	
  writeText(response,out, text4, text4Bytes); 

	writeText(response,out, text5, text5Bytes); 
	
  writeText(response,out, text6, text6Bytes); 

	writeText(response,out, text7, text7Bytes); 

  writeText(response,out, text8, text8Bytes); 

	writeText(response,out, text9, text9Bytes); 
	
  writeText(response,out, text10, text10Bytes); 

	writeText(response,out, text11, text11Bytes); 
	
  writeText(response,out, text12, text12Bytes); 

	writeText(response,out, text13, text13Bytes); 
	
  writeText(response,out, text14, text14Bytes); 

	writeText(response,out, text15, text15Bytes); 
	
  writeText(response,out, text16, text16Bytes); 

	writeText(response,out, text17, text17Bytes); 
	
  writeText(response,out, text18, text18Bytes); 

/*
Cache-Control      Specifies directives -- mandatory -- that MUST be obeyed by all caching mechanisms along the request/response chain. The purpose of the no-cache directive is to prevent caching even by caches that have been configured to return stale responses to client requests.
Pragma             Pragma header with a value of "no-cache" suppresses caching. (HTTP 1.0-specific.)
Expires            The date/time after which the response is considered stale.
*/

	String strNoCacheInitialization ="no-cache";

	// Headers set here still reach the client only because the blocks written so far fit in the
	// buffer and the response is not yet committed; once it commits, later header changes are
	// ignored.
	response.setHeader("Pragma", strNoCacheInitialization);
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control",strNoCacheInitialization);

  writeText(response,out, text19, text19Bytes); 

  writeText(response,out, text20, text20Bytes); 

  // From this call on, hasEncodingChanged sees Const.CHARSET_VALUE as the response encoding, so
  // the remaining blocks may switch between the byte and char paths.
  response.setContentType(
		new StringBuffer().append("text/html; charset=").append(Const.CHARSET_VALUE).toString());

  writeText(response,out, text21, text21Bytes); 
 AustinContext ctx = null; 

    // Reads once without locking, then re-reads inside synchronized(session). This way two
    // concurrent requests that see the same session object do not each create and store a separate
    // context; the first one stored is reused.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null) {
      synchronized (session) {
        ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }
      }
    }

  writeText(response,out, text22, text22Bytes); 

        boolean login=false;
        // Parameters are read through the FuzaoRequest wrapper, and that same wrapper is what
        // initializes the context and builds the return URL.
        HttpServletRequest requestAltered = new FuzaoRequest(request);
        // A non-null value marks this request as a login attempt, which re-initializes the context
        // from the request before validity is checked.
        String trigoLogin = StringUtils.checkString(requestAltered.getParameter("trigo_login"),null);
        if (null!=trigoLogin)
          login = true;
        if (login) {
          ctx.initializeContextFromRequest(requestAltered);
        }
        if (!ctx.getSecurityContext().isValid()) {
          String url = null;
          // A return URL is built only for the secure-invoker page or a login attempt; otherwise
          // url stays null. For example, a request to /p with query trigo_login=x yields
          // "/p?trigo_login=x".
          if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null !=trigoLogin) {
            url = new StringBuffer()
                .append(requestAltered.getRequestURI())
                .append("?")
                .append(requestAltered.getQueryString())
                .toString();
          }
          // Stores the URL, or null, as the forward URL on the context's GUI part before control
          // moves to the login page.
          ctx.getGUIContext().setJSPForwardURL(url);

  writeText(response,out, text23, text23Bytes); 

          // Drops the blocks buffered so far, so only the login page's output is sent; this works
          // only while the buffer has not been flushed.
          out.clear();
          pageContext.forward(
              weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          // Returning here skips the try/finally below, so no thread registration, performance
          // logging or database cleanup happens for this request.
          return;
        }
        try {        

          // Paired with unregisterThread in the outer finally, which runs whether the body
          // completes or throws.
          FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
          // Resets the log, then begins it with the label "Page::" plus the page URL; the finally
          // block ends it with the same label before dumping it.
          ctx.getPerfLog().reset();
          ctx.getPerfLog().begin(new StringBuffer()
              .append("Page::")
              .append(ctx.getPageURL(subMenu))
              .toString());

          // security access check
          boolean artificialSubMenu =
                (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE)
             || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
             || (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY);
          // The sign-out page appears in both sets, so it counts as artificial and as special.
          boolean special =
                (subMenu == ResourceList.PAGE_OBJ_RENDERER)
             || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
             || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
          // Access is denied only when the page is not special, is not artificial, and the
          // security context lacks the action named by the page id plus "__view". For a page id P,
          // the lookup is for "P__view".
          boolean accessdenied = !( artificialSubMenu 
            || ctx.getSecurityContext().hasAccess(
                  ObjectActionInfo.getObjectActionId(new StringBuffer()
                  .append(ctx.getPageId(subMenu))
                  .append("__view").toString())))
                  && !special;

          // The austin-only flag applies only when the current context is not itself austin.
          boolean isAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

          // check the austin only flag
          if (accessdenied || isAustinOnly) {
            // Pages whose id starts with "HELP_" (indexOf returns 0) leave the context valid even
            // when denied; any other page marks it invalid. In both cases this method goes on to
            // write the page.
            if ( ctx.getPageId(subMenu).indexOf( "HELP_" ) == 0 )
              ; // do nothing
            else
              ctx.setValid(false);
          }

          ctx.getGUIContext().setCurrentSubMenu(subMenu);
          ctx.getCompanyId();

  writeText(response,out, text25, text25Bytes); 

	writeText(response,out, text26, text26Bytes); 
	
  writeText(response,out, text27, text27Bytes); 

  writeText(response,out, text28, text28Bytes); 
	// Fills the bold title left open by text28; an exception here, such as a null message, is
	// caught by the catch below.
	out.print(
	
		ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());
	
  writeText(response,out, text29, text29Bytes); 
	// Becomes the search form's action attribute, opened at the end of text29.
	out.print(
	HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH));
	
  writeText(response,out, text30, text30Bytes); 

	writeText(response,out, text31, text31Bytes); 
writeText(response,out, text32, text32Bytes); 

  writeText(response,out, text33, text33Bytes); 

  writeText(response,out, text34, text34Bytes); 

  writeText(response,out, text35, text35Bytes); 

  writeText(response,out, text36, text36Bytes); 

  writeText(response,out, text37, text37Bytes); 

  writeText(response,out, text38, text38Bytes); 

  writeText(response,out, text39, text39Bytes); 

  writeText(response,out, text40, text40Bytes); 

  writeText(response,out, text41, text41Bytes); 

  writeText(response,out, text42, text42Bytes); 

  writeText(response,out, text43, text43Bytes); 

  writeText(response,out, text44, text44Bytes); 

  writeText(response,out, text45, text45Bytes); 

  writeText(response,out, text46, text46Bytes); 

  writeText(response,out, text47, text47Bytes); 

  writeText(response,out, text48, text48Bytes); 

  writeText(response,out, text49, text49Bytes); 

        } catch (Throwable t) {
          // Default output for a failure: a script that sends the top window to the static error
          // page. It is replaced by a formatted stack trace only under the condition checked
          // below.
          String sRetStr = "<script language=\"JavaScript\">\n"
                           + "top.document.location.href = \""
                           + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                           + "\""
                           + "\n"
                           + "</script>"
                           + "\n";
          // The empty catch makes sure a failure while logging or formatting the trace still
          // reaches the finally, which prints whichever sRetStr was set last.
          try {
            // AustinException instances are not logged at this point; any other throwable is
            // logged with its stack trace.
            if (!(t instanceof AustinException)) {
               // Not an austin exception so log it
               Logger.getLogger("jsp.footer").error("Not an AustinException", t);
            }
            // The stack trace is shown only when the exception_visible setting is exactly "true"
            // (an empty default otherwise) and the context is austin.
            if("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
               CharArrayWriter c = new CharArrayWriter(1000);
               PrintWriter p = new PrintWriter(c);
               t.printStackTrace(p);
               sRetStr = UtilBean.showError ( ctx, c.toString() );
               p.close();
            }
          } catch (Throwable e) {
          } finally {
            out.println(sRetStr);
          }
        } finally {
          // cleanUp first releases the page's database resources. The performance log is then
          // ended, dumped inside a transaction and committed. A failure in any of these steps
          // rolls back and is logged, and the finally cleans up again either way.
          try {
            // close the resources 
            ctx.getDBContext().cleanUp();
            // log the performance
            ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
          } catch (Throwable t) {
            ctx.getDBContext().rollback();
            // log the exception
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
          } finally {
            // release all resources
            ctx.getDBContext().cleanUp();
          }
          // Matches registerJSP above; it sits outside the inner try, so it is reached only if the
          // inner finally's cleanUp does not throw.
          FuzaoThread.unregisterThread();
        }
        // Handles a forward requested while the body ran. The parameter map becomes a query
        // string: the first entry gets "?", the rest get "&". For example, {a=1, b=2} gives
        // "?a=1&b=2", in whatever order the HashMap iterates.
        if ( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet() ) {
          StringBuffer sb = new StringBuffer("");
          HashMap map = ctx.getGUIContext().getJSPForwardParams();
          if ( null != map && map.size() > 0 ) {
            Iterator it = map.entrySet().iterator();
            int index = 0;
            while ( it.hasNext() ) {
              Map.Entry entry = (Map.Entry)it.next();
              String key = (String)entry.getKey();
              String value = (String)entry.getValue();
              if ( index == 0 ) {
                sb.append( new StringBuffer().append("?")
                                             .append(key)
                                             .append("=")
                                             .append(value)
                                             .append("")
                                             .toString() );
              } else {
                sb.append( new StringBuffer().append("&")
                                             .append(key)
                                             .append("=")
                                             .append(value)
                                             .append("")
                                             .toString() );
              }
              index++;
            }
          }
          // Re-reads the query string's UTF-8 bytes as ISO8859-1, so each byte becomes one char;
          // for example, a two-byte UTF-8 character becomes two chars in the forwarded URL.
          String forward =
              new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())
                                .append(new String(sb.toString().getBytes("UTF-8"),"ISO8859-1") )
                                .toString();
          // Clears the stored URL on the session's context before forwarding, so it does not
          // remain set after this forward.
          ctx.getGUIContext().setJSPForwardURL(null);
          // Discards the page output buffered so far so only the forward target's output is sent;
          // like the login path, this requires an unflushed buffer.
          out.clear();
          pageContext.forward(forward);
          return;
        }

  // The closing blocks are written only when no forward happened, because both forward branches
  // return before this point.
  writeText(response,out, text50, text50Bytes); 

  writeText(response,out, text51, text51Bytes); 

  writeText(response,out, text52, text52Bytes); 

    } catch (Throwable t) {
      // Pops any body writers pushed during the page until out is the original writer again, then
      // lets the container's page context handle the throwable.
      while (out != null && out != _originalOut) { out = pageContext.popBody(); }
      ((PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
