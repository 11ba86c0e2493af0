/*
 * Renders the analysis help page, which is a help header, a fixed description of the Analysis
 * section and a footer, for a logged-in session. _jspService finds or creates the per-session
 * context under the session lock. If the security context is invalid, it forwards to the login
 * page. Otherwise it registers the page with a thread registry and the performance log and checks
 * the page's access rules before writing the header, with a localized title and search URL, and
 * then the body. A finally block releases and commits the context's database work and unregisters
 * the thread. A forward URL stored in the GUI context afterwards replaces the footer with a
 * forward.
 */
package jsp_servlet._help._analysis;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

/**
 * Help page for the analysis section, rendered between the help header and the help footer.
 */

public final class __analysis_help extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Page identifier passed to every context lookup: page URL, page id, view-access check,
	 * Austin-only flag and current submenu. It is static and not final, so all requests to this
	 * page share one value.
	 */
	static int subMenu = ResourceList.HELP_SYSTEM_ANALYSIS;
	static final String cvsHeader               = "$Header: //depot/dev/release/5_2_1/main/public_html/help/analysis/analysis_help.jsp#1 $";
	static final String cvsTagName              = "$Name$";


  /**
   * Reports whether the page or any of its four included fragments has changed since the recorded
   * timestamps. It asks the servlet context, cast to a stale checker, and returns true at the
   * first resource that is stale.
   */
  public  boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
        getServletConfig().getServletContext();

    Object deps[];
    long lastModified[];
    deps = null;
    lastModified = null;

    // Each check passes a resource path with its recorded modification time. The order only
    // decides which check ends the method early.
    if (checker.isResourceStale("/help/analysis/analysis_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Runs the same five checks as _isStale, but with the checker supplied by the caller, so no
   * servlet instance or config is needed.
   */
  public static  boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    Object deps[];
    long lastModified[];
    deps = null;
    lastModified = null;

    if (checker.isResourceStale("/help/analysis/analysis_help.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/utils/login.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/help/help_header.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/help/help_footer.jsp.include",1182479429000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if(checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  // file: /help/help_header.jsp.include

    /* OPTIMIZATION: static byte arrays to provide special output stream */
    private static boolean encodedBytesOk = true;
    /**
     * Charset used by getBytes to build every textBlockNBytes array when the class loads.
     * writeText sends those bytes only while the response charset is one that hasEncodingChanged
     * accepts.
     */
    private static final java.lang.String originalEncoding = "ISO8859_1"; 

    /**
     * Writes one static text block. When every byte array was built and the response charset is
     * still compatible, it hands the pre-encoded bytes to the writer, cast to a ByteWriter.
     * Otherwise the writer encodes the string itself.
     */
    private static final void writeText(ServletResponse res, JspWriter out,
                    String s, byte[] bytes) throws IOException
    {
        //only output text as bytes if no charsetEncoding has been used
        //and the default encoding (ISO8859_1) has not been altered. 
        if(encodedBytesOk && !hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s); //more fast
        } else {
            // String path, so the writer converts the text with whatever charset the response now
            // uses.
            out.print(s);
        }
    }
    
    //if the user has changed the encoding or called setCharacterEncoding(...)
    //then for safety, just use out.print(String)
    private static final boolean hasEncodingChanged(ServletResponse res) {
        // Accepts only four charset names: ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other
        // value, including null, returns true. For example, "UTF-8" fails all four comparisons, so
        // every later block goes through out.print.
        String tmp = res.getCharacterEncoding();
        if(!"ISO-8859-1".equals(tmp) && !"Cp1252".equals(tmp)
                    && !"ISO8859_1".equals(tmp) && !"ASCII".equals(tmp)) {
            if(!"ISO8859_1".equals(tmp)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes a block once during static initialization. If the charset is unsupported, it clears
     * the shared encodedBytesOk flag, which turns off the byte path in writeText for every block,
     * and returns null for this one.
     */
    private static final byte[] getBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        } catch(java.io.UnsupportedEncodingException ioe) {
            encodedBytesOk = false;
            return null;
        }
    }
    

  /**
   * Markup comment block, written first on every response.
   */
  private static final String textBlock0 =
"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Each Bytes field is built in declaration order while the class loads, so a getBytes failure
   * for any block turns off the byte path for all of them.
   */
  private static final byte[] textBlock0Bytes = getBytes(textBlock0);

    /**
     * Most of the short blocks here hold only the line breaks that sit between directives and
     * scriptlets. They are still written in order so the output keeps its spacing.
     */
    private static final String textBlock1 =
"\n";
  private static final byte[] textBlock1Bytes = getBytes(textBlock1);

    private static final String textBlock2 =
"\n";
  private static final byte[] textBlock2Bytes = getBytes(textBlock2);

    private static final String textBlock3 =
"\n";
  private static final byte[] textBlock3Bytes = getBytes(textBlock3);

    private static final String textBlock4 =
"\n";
  private static final byte[] textBlock4Bytes = getBytes(textBlock4);

    private static final String textBlock5 =
"\n";
  private static final byte[] textBlock5Bytes = getBytes(textBlock5);

    private static final String textBlock6 =
"\n\n";
  private static final byte[] textBlock6Bytes = getBytes(textBlock6);

    private static final String textBlock7 =
"\n";
  private static final byte[] textBlock7Bytes = getBytes(textBlock7);

    private static final String textBlock8 =
"\n";
  private static final byte[] textBlock8Bytes = getBytes(textBlock8);

    private static final String textBlock9 =
"\n";
  private static final byte[] textBlock9Bytes = getBytes(textBlock9);

    private static final String textBlock10 =
"\n";
  private static final byte[] textBlock10Bytes = getBytes(textBlock10);

    private static final String textBlock11 =
"\n";
  private static final byte[] textBlock11Bytes = getBytes(textBlock11);

    private static final String textBlock12 =
"\n";
  private static final byte[] textBlock12Bytes = getBytes(textBlock12);

    private static final String textBlock13 =
"\n";
  private static final byte[] textBlock13Bytes = getBytes(textBlock13);

    private static final String textBlock14 =
"\n";
  private static final byte[] textBlock14Bytes = getBytes(textBlock14);

    private static final String textBlock15 =
"\n";
  private static final byte[] textBlock15Bytes = getBytes(textBlock15);

    private static final String textBlock16 =
"\n\n";
  private static final byte[] textBlock16Bytes = getBytes(textBlock16);

    private static final String textBlock17 =
"\n\n";
  private static final byte[] textBlock17Bytes = getBytes(textBlock17);

    private static final String textBlock18 =
"\n";
  private static final byte[] textBlock18Bytes = getBytes(textBlock18);

    private static final String textBlock19 =
"\n";
  private static final byte[] textBlock19Bytes = getBytes(textBlock19);

    private static final String textBlock20 =
"\n";
  private static final byte[] textBlock20Bytes = getBytes(textBlock20);

    private static final String textBlock21 =
"\n";
  private static final byte[] textBlock21Bytes = getBytes(textBlock21);

    private static final String textBlock22 =
"\n\n";
  private static final byte[] textBlock22Bytes = getBytes(textBlock22);

    private static final String textBlock23 =
"\n";
  private static final byte[] textBlock23Bytes = getBytes(textBlock23);

    private static final String textBlock24 =
"\n";
  private static final byte[] textBlock24Bytes = getBytes(textBlock24);

    /**
     * Holds the search script and the opening of the title table. It ends inside the bold title
     * cell, so the localized intro message printed right after it becomes the page title.
     */
    private static final String textBlock25 =
"\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte[] textBlock25Bytes = getBytes(textBlock25);

    /**
     * Closes the title cell and opens a search form that sits inside a markup comment. The block
     * ends inside the form's action attribute, so the search URL printed between this block and
     * the next one completes that attribute.
     */
    private static final String textBlock26 =
"</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte[] textBlock26Bytes = getBytes(textBlock26);

    /**
     * Finishes the commented-out search form and closes the header tables, leaving the search
     * controls hidden from the browser.
     */
    private static final String textBlock27 =
"'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte[] textBlock27Bytes = getBytes(textBlock27);

    private static final String textBlock28 =
"\n";
  private static final byte[] textBlock28Bytes = getBytes(textBlock28);

  // file: analysis_help.jsp

  private static final String textBlock29 =
"\n\n";
  private static final byte[] textBlock29Bytes = getBytes(textBlock29);

    private static final String textBlock30 =
"\n";
  private static final byte[] textBlock30Bytes = getBytes(textBlock30);

    /**
     * The only visible body content of this page: a fixed paragraph describing the Analysis
     * section.
     */
    private static final String textBlock31 =
"\n\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br><br>\nThe Analysis section allows to perform analytical operations on the data held in\nTrigo's central repository. Reports and analysis can be ran against both catalog\ndata and order data, and can also be generated from administration data such as\nuser actions.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte[] textBlock31Bytes = getBytes(textBlock31);

    private static final String textBlock32 =
"\n";
  private static final byte[] textBlock32Bytes = getBytes(textBlock32);

    private static final String textBlock33 =
"\n";
  private static final byte[] textBlock33Bytes = getBytes(textBlock33);

    private static final String textBlock34 =
"\n";
  private static final byte[] textBlock34Bytes = getBytes(textBlock34);

    private static final String textBlock35 =
"\n";
  private static final byte[] textBlock35Bytes = getBytes(textBlock35);

    private static final String textBlock36 =
"\n";
  private static final byte[] textBlock36Bytes = getBytes(textBlock36);

    private static final String textBlock37 =
"\n";
  private static final byte[] textBlock37Bytes = getBytes(textBlock37);

    private static final String textBlock38 =
"\n";
  private static final byte[] textBlock38Bytes = getBytes(textBlock38);

    /**
     * Adds a spacer paragraph after the body text, before the footer blocks.
     */
    private static final String textBlock39 =
"\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte[] textBlock39Bytes = getBytes(textBlock39);

    private static final String textBlock40 =
"\n";
  private static final byte[] textBlock40Bytes = getBytes(textBlock40);

    private static final String textBlock41 =
"\n";
  private static final byte[] textBlock41Bytes = getBytes(textBlock41);

    private static final String textBlock42 =
"\n";
  private static final byte[] textBlock42Bytes = getBytes(textBlock42);

    private static final String textBlock43 =
"\n";
  private static final byte[] textBlock43Bytes = getBytes(textBlock43);

    private static final String textBlock44 =
"\n";
  private static final byte[] textBlock44Bytes = getBytes(textBlock44);

    private static final String textBlock45 =
"\n";
  private static final byte[] textBlock45Bytes = getBytes(textBlock45);

    private static final String textBlock46 =
"\n";
  private static final byte[] textBlock46Bytes = getBytes(textBlock46);

    private static final String textBlock47 =
"\n";
  private static final byte[] textBlock47Bytes = getBytes(textBlock47);

    private static final String textBlock48 =
"\n\n";
  private static final byte[] textBlock48Bytes = getBytes(textBlock48);

    private static final String textBlock49 =
"\n";
  private static final byte[] textBlock49Bytes = getBytes(textBlock49);

  // file: /help/help_footer.jsp.include

/**
 * Output the html for the page footer.
 */

    private static final String textBlock50 =
"\n";
  /**
   * The footer blocks, 50 to 52, are line breaks only. They are written only when no forward is
   * pending.
   */
  private static final byte[] textBlock50Bytes = getBytes(textBlock50);

    private static final String textBlock51 =
"\n";
  private static final byte[] textBlock51Bytes = getBytes(textBlock51);

    private static final String textBlock52 =
"\n";
  private static final byte[] textBlock52Bytes = getBytes(textBlock52);

  /**
   * Serves one request. The steps run in order: set up the page, get the session context, enforce
   * login, render the page inside a try block whose finally releases database resources, follow
   * any pending forward, and write the footer. Any Throwable that escapes these steps reaches the
   * outer catch and the container's page-exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
  {
	getServletConfig().getServletContext();
	Object deps[];
	deps = null;
      __analysis_help self = this;
    javax.servlet.jsp.PageContext pageContext;
    // Creates a page context with a session, an 8192-byte buffer and auto-flush. While the output
    // stays inside that buffer, out.clear() before a forward can still discard the text already
    // written.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);

    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Keeps the top-level writer. The error handler prints to it, and the outer catch pops nested
    // bodies until out is this writer again.
    javax.servlet.jsp.JspWriter othOut = out;
    // Creates a session if none exists, because the context is stored as the session attribute
    // "ctx".
    HttpSession session = request.getSession(true);

    try {
      
				writeText(response,out,textBlock0,textBlock0Bytes);
      		writeText(response,out,textBlock1,textBlock1Bytes);
      		writeText(response,out,textBlock2,textBlock2Bytes);
       writeText(response,out,textBlock3,textBlock3Bytes);
       writeText(response,out,textBlock4,textBlock4Bytes);
       writeText(response,out,textBlock5,textBlock5Bytes);
       writeText(response,out,textBlock6,textBlock6Bytes);
       writeText(response,out,textBlock7,textBlock7Bytes);
       writeText(response,out,textBlock8,textBlock8Bytes);
       writeText(response,out,textBlock9,textBlock9Bytes);
       writeText(response,out,textBlock10,textBlock10Bytes);
       writeText(response,out,textBlock11,textBlock11Bytes);
       writeText(response,out,textBlock12,textBlock12Bytes);
       writeText(response,out,textBlock13,textBlock13Bytes);
       writeText(response,out,textBlock14,textBlock14Bytes);
       writeText(response,out,textBlock15,textBlock15Bytes);
       
       		// The no-cache headers are set after only a little text has been written. They take
       		// effect only while the response is not yet committed.
       		response.setHeader("Pragma", "no-cache");
       		response.setHeader("Expires", "-1");
      		response.setHeader("Cache-Control", "no-cache"); 
         writeText(response,out,textBlock16,textBlock16Bytes);
       	writeText(response,out,textBlock17,textBlock17Bytes);
       	
      		// Changes the response charset that hasEncodingChanged reads on every later writeText
      		// call. If the value is not one of the four accepted names, all later blocks are
      		// printed as strings.
      		response.setContentType( ("text/html; charset=" + Const.CHARSET_VALUE));
       writeText(response,out,textBlock18,textBlock18Bytes);
       AustinContext austinContext = null;
       
		// Double-checked creation: a read without the lock, then a second read inside
		// synchronized(session). This way two concurrent requests in one session cannot each store
		// their own context.
		austinContext = (AustinContext) session.getAttribute("ctx");
		if (austinContext == null) {
		synchronized(session) {
			austinContext = (AustinContext)
         		session.getAttribute("ctx");
         	if (austinContext == null) {
         		austinContext = new AustinContext();
            	session.setAttribute("ctx", austinContext);
        	 }
		}
		}
		
       writeText(response,out,textBlock19,textBlock19Bytes);
	
		//if a new (popup) window was opened, we need to initialize context:
		HttpServletRequest fuzaoReq = new FuzaoRequest(request);
		// A non-null trigo_login parameter marks a popup or fresh window. The context then
		// rebuilds its security state from this request.
		String trigoLogin = StringUtils.checkString(fuzaoReq.getParameter("trigo_login"), null);
		if(null != trigoLogin) {
			//re-create the security context
			austinContext.initializeContextFromRequest(fuzaoReq);		
		}
		// With no valid login, the page forwards to the login page. The return URL is recorded
		// only for the secure-invoker page or a popup login; otherwise null is stored. For
		// example, "/help/analysis/analysis_help.jsp?trigo_login=x" is stored as that URI plus its
		// query string.
		if(austinContext.getSecurityContext().isValid() == false) {
				//secure invoker or popup login: return to this page after login
				String url = null;
				if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
					url = fuzaoReq.getRequestURI()+"?"+fuzaoReq.getQueryString();
				}
				austinContext.getGUIContext().setJSPForwardURL(url);
				
      writeText(response,out,textBlock20,textBlock20Bytes);
       // Clears the buffered header text so the login page starts with an empty body. The return
       // that follows skips the inner try, so no database cleanup or thread unregistering runs on
       // this path.
       out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
     
		}
		
		//inside try block so that the finally will cleanup jdbc resources if exception
		try {
		  	// Registration and the performance-log start here are matched by unregisterThread and
		  	// by perfLog.end and dump in the finally block.
		  	com.ibm.ccd.common.util.FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
       	austinContext.getPerfLog().reset();
       	austinContext.getPerfLog().begin("Page::"+austinContext.getPageURL(subMenu));
    		
    		// no view access to the current page object
    		boolean doSecurityRedirect = false;
    		// Flags the page when the user lacks the "<pageId>__view" action and the page is not
    		// one of the exempt page objects listed in the condition.
    		if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
    			subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
    			!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view")) &&
				subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
				subMenu != ResourceList.PAGE_OBJ_RENDERER &&
				subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
				subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) {
    			doSecurityRedirect = true;
    		}
    		
    		boolean doAUStinCheck = false;
    		// Flags pages marked Austin-only when the current context is not an Austin one.
    		if (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin()){
    			doAUStinCheck = true;
    		}

    		// help pages stay valid
    		if(doSecurityRedirect || doAUStinCheck) {
				// Only page ids that do not start with "HELP_" invalidate the context. For
				// example, "HELP_X".indexOf("HELP_") is 0, so the context stays valid, while
				// "ADMIN_HELP_X" gives 6 and calls setValid(false). Either way the page goes on
				// rendering.
				if(austinContext.getPageId(subMenu).indexOf("HELP_") !=0)
                {
    				austinContext.setValid(false);
    			}
    		}
    		austinContext.getGUIContext().setCurrentSubMenu(subMenu);
    		austinContext.getCompanyId();
    		
       writeText(response,out,textBlock22,textBlock22Bytes);
       writeText(response,out,textBlock23,textBlock23Bytes);
       writeText(response,out,textBlock24,textBlock24Bytes);
       writeText(response,out,textBlock25,textBlock25Bytes);
       // Fills the bold title cell that textBlock25 left open.
       out.print( String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()) );
       writeText(response,out,textBlock26,textBlock26Bytes);
       // Fills the form action attribute that textBlock26 left open.
       out.print( String.valueOf( HelpTools.getURL(austinContext, ResourceList.HELP_SYSTEM_HELP_SEARCH)) );
       writeText(response,out,textBlock27,textBlock27Bytes);
       writeText(response,out,textBlock28,textBlock28Bytes);
        writeText(response,out,textBlock29,textBlock29Bytes);
       writeText(response,out,textBlock30,textBlock30Bytes);
       writeText(response,out,textBlock31,textBlock31Bytes);
          writeText(response,out,textBlock32,textBlock32Bytes);
       writeText(response,out,textBlock33,textBlock33Bytes);
       writeText(response,out,textBlock34,textBlock34Bytes);
       writeText(response,out,textBlock35,textBlock35Bytes);
       writeText(response,out,textBlock36,textBlock36Bytes);
       writeText(response,out,textBlock37,textBlock37Bytes);
       writeText(response,out,textBlock38,textBlock38Bytes);
       writeText(response,out,textBlock39,textBlock39Bytes);
       writeText(response,out,textBlock40,textBlock40Bytes);
       writeText(response,out,textBlock41,textBlock41Bytes);
       writeText(response,out,textBlock42,textBlock42Bytes);
       writeText(response,out,textBlock43,textBlock43Bytes);
       writeText(response,out,textBlock44,textBlock44Bytes);
       writeText(response,out,textBlock45,textBlock45Bytes);
       writeText(response,out,textBlock46,textBlock46Bytes);
       writeText(response,out,textBlock47,textBlock47Bytes);
       writeText(response,out,textBlock48,textBlock48Bytes);
       writeText(response,out,textBlock49,textBlock49Bytes);
    		
		} catch (Throwable exx) {
			// The default error output is a script that sends the top window to the static error
			// page. It is replaced by a formatted stack trace only when the exception_visible
			// setting is "true" and the context is an Austin one.
			String url = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) +"\"\n</script>\n";
			try {
				// AustinException instances are not logged here; every other Throwable is logged
				// under "jsp.footer".
				if(!(exx instanceof com.ibm.ccd.common.error.AustinException)) {
					Logger log = Logger.getLogger("jsp.footer");
					log.error("Not an AustinException", exx);
				}
				if ("true".equals(Configuration.getValue("exception_visible","")) && austinContext.isAustin()){
					CharArrayWriter charWriter = new CharArrayWriter(1000);
					java.io.PrintWriter myWriter = new PrintWriter(charWriter);
					exx.printStackTrace(myWriter);
					url = UtilBean.showError(austinContext, charWriter.toString());
					myWriter.close();
				}
			} catch (Throwable th) {
			} finally {
				// Runs even when building the error output failed, since that catch is empty. The
				// default script is printed unless showError already replaced it.
				othOut.println(url);
			}
		} finally {
			try {
				// Releases page database resources, ends the timing and opens a transaction. The
				// performance dump then runs inside that transaction before the commit. On any
				// failure the transaction is rolled back and logged, and the inner finally calls
				// cleanUp again.
				austinContext.getDBContext().cleanUp();
	       		austinContext.getPerfLog().end("Page::"+austinContext.getPageURL(subMenu));
	       		austinContext.getDBContext().useTransaction();
	       		austinContext.getPerfLog().dump();
	       		austinContext.getDBContext().commit();
       		} catch (Throwable exx) {
       			austinContext.getDBContext().rollback();
       			exx.printStackTrace();
       			Logger log = Logger.getLogger("jsp.footer");
       			log.error("Performance: rollback", exx);
			} finally {
				   austinContext.getDBContext().cleanUp();
			}
			// Pairs with registerJSP and runs after the database steps whether the page body
			// succeeded or failed.
			com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
		}
		
			// carry out a forward requested by the page
			if (austinContext != null){
				if (austinContext.getGUIContext() != null && 
					austinContext.getGUIContext().isJSPForwardSet()){
					String url = austinContext.getGUIContext().getJSPForwardURL();
					StringBuffer queryparams= new StringBuffer("");
					java.util.HashMap jspForwardParams = austinContext.getGUIContext().getJSPForwardParams();
					if (null!=jspForwardParams && jspForwardParams.size()>0){
						java.util.Iterator mapEntries = jspForwardParams.entrySet().iterator();
						int i=0;
						while(mapEntries.hasNext()){
							Map.Entry entry = (Map.Entry) mapEntries.next();
							String key = (String)entry.getKey();
							String value = (String)entry.getValue();
							if(i==0)
								queryparams.append("?"+key+"="+value+"");
							else
								queryparams.append("&"+key+"="+value+"");
							i++;
						}
					}
					//set query parameters
					url = url + new String(queryparams.toString().getBytes("UTF-8"),"ISO8859-1");
					// Clears the stored URL so a later request sharing this context does not
					// repeat the forward.
					austinContext.getGUIContext().setJSPForwardURL(null);
					
					// Discards the buffered page output so the forward target renders alone.
					out.clear();
					pageContext.forward(url);
					return;
				}
			}
      
  // The footer is written only when no forward was taken.
  writeText(response,out,textBlock50,textBlock50Bytes);
       writeText(response,out,textBlock51,textBlock51Bytes);
       writeText(response,out,textBlock52,textBlock52Bytes);

	} catch(Throwable exx)	{
      // Pops nested body writers until out is the original writer, then passes the exception to
      // the container's page-exception handling.
      do {
        if(out == null || out == othOut) break;
        out = pageContext.popBody();
      } while(true);
         ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(exx);
      return;      
      }
   }
}
