/*
 * Renders an HTML page that shows one audit-log event: its description, its timestamp and its
 * free-text message, looked up by the alo_id request parameter. _jspService handles each request.
 * It turns off caching and gets or creates the session's AustinContext. It forwards to the login
 * page when the security context is not valid, and to the no-privilege page when the view check
 * for subMenu fails. Otherwise it writes the head, the event details, a Close button and a form
 * that carries the back link. Static text goes out through _writeText, and a finally block commits
 * or rolls back the DB context, ends the perf log and unregisters the thread before any pending
 * forward URL is followed.
 */
package jsp_servlet._ccd_report;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Page servlet whose text blocks are fixed at class load and whose request state lives in the
 * session's AustinContext, not in instance fields.
 */
public final class __event_details extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page key passed to every ctx lookup here: the page URL, the page id for the privilege check,
   * the Austin-only flag, the current submenu and the perf-log label. It is static and not final,
   * so a change affects every request.
   */
  static int subMenu = ResourceList.PAGE_OBJ_EVENT_DETAILS;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/report/jsp/event_details.jsp#1 $";
	static final String cvsTagName = "$Name$";

  /**
   * Asks the servlet context, used as a StaleChecker, whether this page or either of its two
   * included files is stale against the recorded values. It returns true at the first stale
   * resource and false only if none of the three is stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    java.util.Vector pageflowVector=null;
    long currentTimeMillis=0L;
    if (checker.isResourceStale("/ccd_report/event_details.jsp",1182479476000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    return false;
  }

  /**
   * Same three checks in the same order as _isStale, but against a checker passed in, so staleness
   * can be tested without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.util.Vector pageflowVector=null;
    long currentTimeMillis=0L;
    if (checker.isResourceStale("/ccd_report/event_details.jsp",1182479476000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))
        return true;
    return false;
  }

// Generates Best Byte Outputstream write when encoding is ISO8859_1
private static boolean _WL_ENCODED_BYTES_OK = true;

/**
 * Charset used to pre-encode every text block; _hasEncodingChanged treats the names compatible
 * with it as unchanged.
 */
private static final String _WL_ORIGINAL_ENCODING  = "ISO8859_1";

/**
 * The String and its bytes hold the same text, so both branches write identical output. The byte
 * branch casts the writer to ByteWriter and is taken only while pre-encoding succeeded and the
 * response charset is still compatible.
 */
private static final void _writeText(javax.servlet.ServletResponse servRes, javax.servlet.jsp.JspWriter writer, String str, byte[] data) throws java.io.IOException 
{

    // Write the pre-encoded bytes while the response encoding still matches
    // the compile-time encoding; otherwise fall back to printing the string.
	  if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servRes))
	  {
        (( weblogic.servlet.jsp.ByteWriter) writer).write(data, str);
	  	}
    else
	  	{
	     writer.print(str);
	  	}
}


//
// True when the response encoding is not compatible with ISO8859_1
//
private static final boolean _hasEncodingChanged(javax.servlet.ServletResponse servRes)
{
    // Any of the four listed names keeps the byte path. Any other name, including a null encoding,
    // returns true, so _writeText prints the String and the writer encodes it.
    String currentEnc = servRes.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) || "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc))
        return false;
    else if ("ISO8859_1".equals(currentEnc))
        return false;
    else
        return true;
}

// Convert a string to byte array in ISO8859_1 encoding.
// This won't work if you have greater than FF unicode char in your string!
private static final byte[] _getBytes(String s)
{
  // Runs during static initialization for each _wl_blockNBytes field. If the charset is
  // unsupported, the shared flag is cleared and null is returned, so _writeText takes the print
  // branch and does not touch the null array.
  try {
        return s.getBytes( _WL_ORIGINAL_ENCODING );
  } catch (java.io.UnsupportedEncodingException e) {
    _WL_ENCODED_BYTES_OK = false;
    return null;
  }

}


  /**
   * Each String and byte-array pair holds one fragment of static page text in both forms.
   * _jspService writes the pairs in numeric order, mostly whitespace between the dynamic sections.
   */
  private static final String _wl_block0 ="\n\n";
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n\n\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="\n\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String _wl_block25 ="\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String _wl_block28 ="\n\n";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

  /**
   * Opens the document and head; the head font from UtilBean.getHeadFont is printed right after
   * the title.
   */
  private static final String _wl_block30 ="\n\n"+
"<html>\n"+
"<head>\n"+
"<title>WPC</title>\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="\n\n"+
"<!-- i18n_begin by webdev, 2004-07-17 -->\n\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n"+
"<!-- i18n_end  -->\n\n"+
"<script src=\"/js/tools.js\"></script>\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

  /**
   * Ends the head and leaves the body's bgcolor attribute open; the look's main cell background is
   * printed next, and block34 closes the quote and tag.
   */
  private static final String _wl_block33 ="\n</head>\n"+
"<body bgcolor=\"";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String _wl_block34 ="\">\n\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="\n<br>\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n<br>\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String _wl_block38 ="\n<br>\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

  /**
   * Opens the form's action attribute; the view-document page URL is printed into it before
   * block40 closes the tag.
   */
  private static final String _wl_block39 ="\n\n<form method=post name=sel_file_form action='";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

  /**
   * Finishes the form tag and adds the hidden docstore_selected_path field; the back-link fields
   * from BackLink.getIntoForm follow.
   */
  private static final String _wl_block40 ="' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String _wl_block41 ="\n</form>\n\n</body>\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

  private static final String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

  private static final String _wl_block48 ="\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

  private static final String _wl_block49 ="\n\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

  private static final String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String _wl_block51 ="\n";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

  private static final String _wl_block52 ="\n";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

  private static final String _wl_block53 ="\n</html>\n";
  private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );


  /**
   * Serves one request for the event details page. Any Throwable not handled inside is passed to
   * the page context's exception handler after nested body writers are popped back to the original
   * out.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    javax.servlet.jsp.JspFactory _jspFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    javax.servlet.jsp.JspWriter out = null;

    _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Requests a session, an 8192-character buffer and auto-flush. The buffer lets the later
    // out.clear() calls drop text already written before a forward, as long as that text has not
    // been flushed yet.
    pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    _originalOut = out;
    // Creates the session if needed, because the AustinContext is stored in it under "ctx".
    session = request.getSession(true);

    try {
      _writeText(response, out, _wl_block0 , _wl_block0Bytes);
      _writeText(response, out, _wl_block1 , _wl_block1Bytes);
      _writeText(response, out, _wl_block2 , _wl_block2Bytes);
      _writeText(response, out, _wl_block3 , _wl_block3Bytes);
      _writeText(response, out, _wl_block4 , _wl_block4Bytes);
      _writeText(response, out, _wl_block5 , _wl_block5Bytes);
      _writeText(response, out, _wl_block6 , _wl_block6Bytes);
      _writeText(response, out, _wl_block7 , _wl_block7Bytes);
      _writeText(response, out, _wl_block8 , _wl_block8Bytes);
      _writeText(response, out, _wl_block9 , _wl_block9Bytes);
      _writeText(response, out, _wl_block10 , _wl_block10Bytes);
      _writeText(response, out, _wl_block11 , _wl_block11Bytes);
      _writeText(response, out, _wl_block12 , _wl_block12Bytes);
      _writeText(response, out, _wl_block13 , _wl_block13Bytes);
      _writeText(response, out, _wl_block14 , _wl_block14Bytes);
      _writeText(response, out, _wl_block15 , _wl_block15Bytes);
      _writeText(response, out, _wl_block16 , _wl_block16Bytes);
      _writeText(response, out, _wl_block17 , _wl_block17Bytes);
      _writeText(response, out, _wl_block18 , _wl_block18Bytes);
      _writeText(response, out, _wl_block19 , _wl_block19Bytes);
      _writeText(response, out, _wl_block20 , _wl_block20Bytes);
      _writeText(response, out, _wl_block21 , _wl_block21Bytes);

/**
 * no browser caching
 * 
 **/
		// We do NOT want this page be cached
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control","no-cache");


      _writeText(response, out, _wl_block22 , _wl_block22Bytes);
      _writeText(response, out, _wl_block23 , _wl_block23Bytes);

    // Set content type
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block24 , _wl_block24Bytes);           

/**
* Initialization.
*
**/
	AustinContext ctx = (AustinContext)session.getAttribute("ctx");
	// Double-checked creation: the first read is unlocked, and the second read under the session
	// lock stops two concurrent requests in one session from each creating a context and one
	// overwriting the other.
	if (ctx == null) {
		synchronized (session) {
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

      _writeText(response, out, _wl_block25 , _wl_block25Bytes);           

		// All parameter reads below go through this wrapper rather than the raw request.
		HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
		// The null default means an absent trigo_login stays null, which marks the request as not
		// being a CERT login.
		String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

		// This should initialize the context, but only if this is
		// a CERT login
		if (null != trigo_login) {
			  // Only a request carrying trigo_login reinitializes the context from request data;
			  // other requests use the session context as it is.
			  ctx.initializeContextFromRequest(fuzaoRequest);
		}
		// See if the user is valid and still logged in.
		if (!ctx.getSecurityContext().isValid()) 
    {
				// Remember this page's URL only for the secure invoker page or a CERT login
				java.lang.String url_to_go = null;
				// Reads as "subMenu is the secure invoker page or trigo_login was given".
				// Otherwise url_to_go stays null, and storing null replaces any forward URL set
				// earlier.
				if (!((subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && (null == trigo_login))) 
             url_to_go = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString(); 
				// Stored before the login forward so the login flow can send the user back to this
				// URL.
				ctx.getGUIContext().setJSPForwardURL(url_to_go);

              _writeText(response, out, _wl_block26 , _wl_block26Bytes);              
      String jsp_forward_url__ = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN);    
      // Drops the text already buffered so the forward can take over the response.
      out.clear();    
      pageContext.forward(weblogic.utils.StringUtils.valueOf(jsp_forward_url__));      
      // Returning here skips the try below, so unauthenticated requests never register the thread,
      // start the perf log or reach the commit in the finally block.
      return;              
		}

		try 
		{
			// Registers this page with the current thread; the finally block below unregisters it
			// on every path out of the try.
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
/**
 * PerfLog
 **/
			ctx.getPerfLog().reset();
			// The reset and begin pair is matched by end and dump in the finally block, using the
			// same "Page::" label.
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
/**
 * Privilege Check.
 *
 **/
		boolean dont_check_privileges =	(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
										(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)	||
										(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
										(subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
										(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
										(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);

		// Exempt pages skip the lookup by short-circuit. For others, the action id is the page id
		// plus "__view", so a page id P is checked as "P__view".
		boolean contains_view_action = (dont_check_privileges)
											||
										ctx.getSecurityContext().hasAccess(
											ObjectActionInfo.getObjectActionId(
												ctx.getPageId(subMenu)  + "__view"
											)
									  	);
		boolean g_only_page = (ctx.getPageAustinOnlyFlag(subMenu) == true);
		// Austin-only pages are refused to any context that is not Austin, even when the view
		// action is granted.
		boolean exclude_user = (g_only_page == true) && !ctx.isAustin();

		if ((!contains_view_action) || (exclude_user == true))
		{
			// Pages whose id starts with "HELP_" are still shown when refused. For example
			// "HELP_X" gives index 0 and no forward, while "X_HELP_" gives 2 and forwards.
			if (ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
				ctx.setValid(false);
				String no_privilege_url__ = Tools.getURL(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE);
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(no_privilege_url__));
				// Returning inside the try still runs the finally block, which commits, ends the
				// perf log and unregisters the thread, but it skips the pending-forward check
				// after it.
				return;
			}
		}
	// Records this page as the current submenu in the GUI context before any markup is written.
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	ctx.getCompanyId();

      _writeText(response, out, _wl_block28 , _wl_block28Bytes);
      _writeText(response, out, _wl_block29 , _wl_block29Bytes);
      _writeText(response, out, _wl_block30 , _wl_block30Bytes);           out.print(String.valueOf(UtilBean.getHeadFont()));
      // The look's stylesheet markup goes after the tools script includes in the head.
      _writeText(response, out, _wl_block31 , _wl_block31Bytes);           out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      _writeText(response, out, _wl_block32 , _wl_block32Bytes);           out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      // Value for the body bgcolor attribute left open by block33.
      _writeText(response, out, _wl_block33 , _wl_block33Bytes);           out.print(String.valueOf(ctx.getGUIContext().getLook().getMainCellBackGround()));
      _writeText(response, out, _wl_block34 , _wl_block34Bytes);

	// backlink here 
  int aloId = StringUtils.checkInt(fuzaoRequest.getParameter("alo_id"), -1); 
  // Adds this page to the back-link chain with its localized title and a hidden field that repeats
  // the id, so alo_id=42 yields "<input type=hidden name=alo_id value=42>". The link is written
  // into the form further down.
  BackLink backlink = (new BackLink(fuzaoRequest)).addNewLink( 
    Tools.getURL(ctx, subMenu),
    ctx.getMessage(ResourceList.REPORT_INFO_EVENT_DETAILS).toString(),
    "<input type=hidden name=alo_id value="+aloId+">"
  );
	
	
	// write item table
      _writeText(response, out, _wl_block35 , _wl_block35Bytes);
      // Opens the titled section that endParagraph closes after the Close button.
      out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.REPORT_INFO_EVENT_DETAILS) .toString(), -1)));
      _writeText(response, out, _wl_block36 , _wl_block36Bytes);           
		String timestamp = "";   
    String msg = "";  
   final String LOCALE = ctx.getLocaleContext().getLocale().toString();
    
    // find the event detail information
    GenAudAloAuditLog auditLog = GenAudAloAuditLogTable.getById(ctx, aloId);  

		// With no row, only the "no entry" message is shown, and the Close button and form are
		// still written after it.
		if(null == auditLog)
    {
       out.println(ctx.getMessage(ResourceList.REPORT_INFO_NO_ENTRY_IN_AUDIT_LOGS).toString());
    }
    else
    {

      // Description
      msg = ctx.getMessage(ResourceList.getId(EventXML.eventDesc[EventXML.getEventId(auditLog.getEventName())])).toString();  
      out.println("<b>"+ctx.getMessage(ResourceList.REPORT_INFO_DESCRIPTION).toString()+" </b>" + msg + "<br>");


      // TimeStamp
      timestamp = ctx.getDateContext().formatDateAsUserSpecified(auditLog.getTimestamp(), true);  
      // The stored free-text description printed next is passed through StringUtils.escapeForHTML
      // before it goes into the page body.
      out.println("<b>"+ctx.getMessage(ResourceList.REPORT_INFO_TIMESTAMP).toString()+" </b>" + timestamp + "<br><br>");



      // Other Message
      out.println("<b>"+ctx.getMessage(ResourceList.REPORT_INFO_MESSAGE).toString()+" </b>" + StringUtils.escapeForHTML(auditLog.getDescription())+ "<br>");

		}
 

      // The Close button's onclick calls opener.closeEvtDetails(), so the page expects to be
      // opened by a window that defines that function.
      _writeText(response, out, _wl_block37 , _wl_block37Bytes);           out.print(String.valueOf(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW),"onclick=opener.closeEvtDetails()", true)));
      _writeText(response, out, _wl_block38 , _wl_block38Bytes);           out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
      _writeText(response, out, _wl_block39 , _wl_block39Bytes);           out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT)));
      // Emits the back-link chain, including the hidden alo_id, as fields of the form.
      _writeText(response, out, _wl_block40 , _wl_block40Bytes);           out.print(String.valueOf(backlink.getIntoForm()));
      _writeText(response, out, _wl_block41 , _wl_block41Bytes);
      _writeText(response, out, _wl_block42 , _wl_block42Bytes);
      _writeText(response, out, _wl_block43 , _wl_block43Bytes);
      _writeText(response, out, _wl_block44 , _wl_block44Bytes);
      _writeText(response, out, _wl_block45 , _wl_block45Bytes);
      _writeText(response, out, _wl_block46 , _wl_block46Bytes);
      _writeText(response, out, _wl_block47 , _wl_block47Bytes);
      _writeText(response, out, _wl_block48 , _wl_block48Bytes);
      _writeText(response, out, _wl_block49 , _wl_block49Bytes);
      _writeText(response, out, _wl_block50 , _wl_block50Bytes);
		} catch (Throwable t) 
		{
			// Default output for a failure: a script that sends the top window to the static error
			// page.
			String errorString = "<script language=\"JavaScript\">\n"
							+ "top.document.location.href = \"" 
								+ Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
							+ "</script>\n";
			try {	
				// Only Throwables that are not AustinException are logged here, to the
				// "jsp.footer" logger.
				if (!(t instanceof AustinException)) {
					Logger.getLogger("jsp.footer").error("Not an AustinException", t);
				}
				// The stack trace replaces the redirect script only when the exception_visible
				// setting is exactly "true" and the context is Austin. A missing setting falls
				// back to "" and keeps the redirect.
				if ("true".equals(Configuration.getValue("exception_visible", ""))
					&& ctx.isAustin()) {
					CharArrayWriter caw = new CharArrayWriter(1000);
					PrintWriter pw = new PrintWriter(caw);
					// Captures the trace as text; the CharArrayWriter starts at 1000 characters
					// and grows as needed.
					t.printStackTrace(pw);
					errorString = UtilBean.showError(ctx, caw.toString());
					pw.close();
				}
			} catch (Throwable send) {
			} finally {

				// Runs even when logging or the configuration lookup threw, because the empty
				// catch swallows that error, so one of the two error strings is always printed.
				out.println(errorString);
			 }
		}
		finally {
			// Ends the perf log, then calls useTransaction before dump and commit so the dump runs
			// inside a transaction that is committed with it. Any Throwable rolls back and is
			// logged, and cleanUp runs in both cases.
			try {
				ctx.getDBContext().cleanUp();
				ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
				ctx.getDBContext().useTransaction();
				ctx.getPerfLog().dump();
				ctx.getDBContext().commit();
			} catch (Throwable t) {
				ctx.getDBContext().rollback();
				t.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback", t);
			} finally {
				ctx.getDBContext().cleanUp();
			}

			// unregister the page thread
			FuzaoThread.unregisterThread();
		}

		// Once the finally block has finished, a forward URL that the request left pending on the
		// GUI context is followed instead of closing the page normally.
		if (null != ctx)
			if (ctx.getGUIContext() != null)
				if (ctx.getGUIContext().isJSPForwardSet())
				{
			
					StringBuffer buffer = new StringBuffer("");					
					HashMap map = ctx.getGUIContext().getJSPForwardParams();
					// Joins the parameters with "?" before the first and "&" before the rest, so
					// a=1 and b=2 give "?a=1&b=2". The order is the HashMap's iteration order.
					if((map != null) && (map.size() > 0)){
						int count = 0;
						// count is incremented in the loop update, so only the first entry gets
						// the "?".
						for (Iterator it = map.entrySet().iterator(); it.hasNext();count++) {
                        	Map.Entry entry = (Map.Entry) it.next();
                        	String key = (String) entry.getKey();
                        	String value = (String) entry.getValue();
													
							if(count == 0)
								buffer.append("?" + key + "=" + value + "");	
							else
								buffer.append("&" + key + "=" + value + "");															
                    	}												
					}
					// Re-reads the UTF-8 bytes of the query as ISO8859-1, turning each byte into
					// one char; a two-byte character becomes two chars. The stored URL is then
					// cleared so the next page does not forward again.
					String forwardedURLwithQueryString =  ctx.getGUIContext().getJSPForwardURL()+ (new String(buffer.toString().getBytes("UTF-8"), "ISO8859-1"));
					ctx.getGUIContext().setJSPForwardURL(null);
					
					// Clears the page output already buffered so only the forwarded page's
					// response reaches the client.
					out.clear();
					pageContext.forward(forwardedURLwithQueryString);
					return;
				}

      // Closing fragments, ending with the html close tag; the forward case above returns before
      // them.
      _writeText(response, out, _wl_block51 , _wl_block51Bytes);
      _writeText(response, out, _wl_block52 , _wl_block52Bytes);
      _writeText(response, out, _wl_block53 , _wl_block53Bytes);
    } catch( Throwable e ) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException( e );
    }
  }
}
