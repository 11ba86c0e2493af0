/*
 * Renders a scheduler page that lists running and completed status for a job, a schedule, or both,
 * and serves it as a WebLogic JSP servlet. _jspService ensures the session holds an AustinContext
 * and forwards to the login page when the security context is invalid. It then checks page access
 * and writes the head, including the title, stylesheet, session keep-alive script and breadcrumb,
 * followed by the status table and a footer with timing. Static text sits in paired String and
 * byte-array fields, and _writeText emits the pre-encoded bytes whenever the response charset
 * matches the one they were made in. A finally block closes the request's database and
 * performance-log work, and a forward URL left in the GUI context then replaces the output.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.scheduler.view.ViewStatus;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementing StaleIndicator lets the container ask whether this page or any of its included
 * fragments has changed.
 */
public final class __complete_status extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page object id for this page. It keys the menu, page URL, title, access check, activity log
   * entry and performance statistics below, so changing it moves all of them to another page.
   */
  static int subMenu = ResourceList.PAGE_OBJ_COMPLETE_STATUS;
  /**
   * Starts true and is cleared by _getBytes if ISO8859_1 encoding fails. Once it is false,
   * _writeText prints every block as a string.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset in which the static blocks are pre-encoded. _hasEncodingChanged treats its Latin-1
   * family of names as unchanged.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


  /**
   * Returns true at the first of the six resources, this page and five included fragments, that
   * the checker reports as stale. It returns false only when none of them is.
   */
  public boolean _isStale() {
    // The servlet context itself must implement StaleChecker, or this cast throws
    // ClassCastException.
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleChecker sc = sci;
    java.lang.Object o = null;
    long lastModified = 0;
    // Resources are checked in the listed order, and the long values are passed to the checker as
    // they stand.
    if (sc.isResourceStale("/ccd_scheduler/complete_status.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }


	/**
	 * Static form of the same six checks, for a caller that holds a StaleChecker but no page
	 * instance. Both lists must stay in step.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    java.lang.Object o = null;
    long lastModified = 0;
    if (sc.isResourceStale("/ccd_scheduler/complete_status.jsp", 1182479477000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
	}


  /**
   * Emits one static block. The fast path hands the pre-encoded bytes to the writer, which must
   * then be a ByteWriter or the cast fails. The slow path prints the string and lets the writer
   * encode it in the response charset.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String s, byte[] bytes) throws java.io.IOException {
    // Bytes are used only while the flag is set and the charset is a Latin-1 name. _getBytes
    // clears the flag whenever it returns null, so a null array never reaches the ByteWriter.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, s);
    else writer.print(s);
  }

  /**
   * Reports whether the response charset differs from the one the bytes were made in. The listed
   * Latin-1 style names give false and anything else gives true. A null charset matches no name,
   * so it also gives true and forces the string path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String respEnc = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(respEnc) || "Cp1252".equals(respEnc) || "ISO8859_1".equals(respEnc) || "ASCII".equals(respEnc))
      return false;
    else if ("ISO8859_1".equals(respEnc))
      return false;
    // Example: a response set to UTF-8 reaches this line, so its blocks are printed as strings and
    // re-encoded by the writer.
    return true;
  }

  /**
   * Runs once per block from the static initializers at class load, so one failure here affects
   * every block for the life of the class.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      // Clearing the flag before returning null keeps _writeText from passing this null array to
      // the ByteWriter.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Handles one request from top to bottom: session context, login check, access check, header,
   * body, footer, then cleanup and an optional forward. An uncaught Throwable ends in
   * handlePageException.
   */
  public void  _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
  {
	javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
	javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    java.lang.Object page = this;
    javax.servlet.http.HttpSession session = null;
	_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Page context with a session, an 8192-character buffer and auto-flush. The buffer is what
    // lets out.clear and forward discard text already written.
    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	out = pageContext.getOut();
	// Kept so the final catch can pop any nested body writers back to the page's own writer.
	javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session when none exists, because the context is stored in it.
    session = request.getSession(true);
    try {
      // These leading blocks are short line breaks and a comment header. They stay in the buffer,
      // so the response is not yet committed when the headers below are set.
      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out,  _wl_block1, _wl_block1Bytes); 
      _writeText(response, out,  _wl_block2, _wl_block2Bytes); 
      _writeText(response, out,  _wl_block3, _wl_block3Bytes); 
      _writeText(response, out,  _wl_block4, _wl_block4Bytes); 
      _writeText(response, out,  _wl_block5, _wl_block5Bytes); 
      _writeText(response, out,  _wl_block6, _wl_block6Bytes); 
      _writeText(response, out,  _wl_block7, _wl_block7Bytes); 
      _writeText(response, out,  _wl_block8, _wl_block8Bytes); 
      _writeText(response, out,  _wl_block9, _wl_block9Bytes); 
      _writeText(response, out,  _wl_block10, _wl_block10Bytes); 
      _writeText(response, out,  _wl_block11, _wl_block11Bytes); 
      _writeText(response, out,  _wl_block12, _wl_block12Bytes); 
      _writeText(response, out,  _wl_block13, _wl_block13Bytes); 
      _writeText(response, out,  _wl_block14, _wl_block14Bytes); 
      _writeText(response, out,  _wl_block15, _wl_block15Bytes); 
      _writeText(response, out,  _wl_block16, _wl_block16Bytes); 
      _writeText(response, out,  _wl_block17, _wl_block17Bytes); 
      _writeText(response, out,  _wl_block18, _wl_block18Bytes); 
      _writeText(response, out,  _wl_block19, _wl_block19Bytes); 
      _writeText(response, out,  _wl_block20, _wl_block20Bytes); 
      _writeText(response, out,  _wl_block21, _wl_block21Bytes); 
      _writeText(response, out,  _wl_block22, _wl_block22Bytes); 
      _writeText(response, out,  _wl_block23, _wl_block23Bytes); 
      _writeText(response, out,  _wl_block24, _wl_block24Bytes); 
      _writeText(response, out,  _wl_block25, _wl_block25Bytes); 
      _writeText(response, out,  _wl_block26, _wl_block26Bytes); 
      _writeText(response, out,  _wl_block27, _wl_block27Bytes); 

// No-cache headers make the browser fetch fresh status on each visit. They take effect because
// nothing has been committed yet.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out,  _wl_block28, _wl_block28Bytes); 
      _writeText(response, out,  _wl_block29, _wl_block29Bytes); 
       // Sets the charset that _hasEncodingChanged reads for every later block. If
       // Const.CHARSET_VALUE is not one of the Latin-1 names, the rest of the page goes through
       // the string path.
       response.setContentType("text/html; charset="+Const.CHARSET_VALUE); 
      _writeText(response, out,  _wl_block30, _wl_block30Bytes); 


// The session holds one AustinContext under the attribute name ctx.
AustinContext  ctx = (AustinContext)session.getAttribute("ctx");

if (ctx == null) {
	// The second read inside the lock means that when two requests both saw null, only the first
	// creates and stores a context and the second reuses it.
	synchronized (session) {
		ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
        	ctx = new AustinContext();
			session.setAttribute("ctx",ctx);
		}
	}
}
      _writeText(response, out,  _wl_block31, _wl_block31Bytes); 
 

    // All request parameters below are read through this wrapper.
    FuzaoRequest fr = new FuzaoRequest(request);
    String  trigoLogin = StringUtils.checkString(fr.getParameter("trigo_login"), null);
    // A request carrying trigo_login initialises the context from its parameters before validity
    // is checked.
    if (null != trigoLogin) {
      ctx.initializeContextFromRequest(fr); 
    }
    // Without a valid security context the page forwards to the login page. The return URL is kept
    // only for the secure invoker page or a request that tried to log in. Otherwise null is
    // stored, which clears any earlier target.
    if (!ctx.getSecurityContext().isValid()) {
      String pageId = null;   
      if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
        // Example: URI /p.jsp with query job_id=5 is saved as /p.jsp?job_id=5.
        pageId = fr.getRequestURI() + "?" + fr.getQueryString();
      } else {
        pageId = null;
      }
      ctx.getGUIContext().setJSPForwardURL(pageId);
      _writeText(response, out,  _wl_block32, _wl_block32Bytes); 
// Buffered text is cleared first because forward needs an uncommitted response. The return ends
// the page here, before the try whose finally does the database and thread cleanup.
out.clear();  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

    // Set when the user may not see the page. It only marks the context invalid: the header still
    // renders and the body is replaced by a warning.
    boolean invalidatePageFlag = false;
    try {

      // Registers the page with the current thread. The finally below unregisters it, so these two
      // calls must stay paired.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // The performance log is reset for this request, and the page timer opened here is closed in
      // the finally.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

      // No-privilege and sign-out pages skip the check. Other pages need the view action built
      // from their page id plus __view, so id EXAMPLE checks EXAMPLE__view. The listed pages are
      // exempt even without that action.
      if (!(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
          subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)) {
        if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
          subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
          subMenu != ResourceList.PAGE_OBJ_RENDERER &&
          subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
          subMenu != ResourceList.PAGE_OBJ_SIGN_OUT){
          invalidatePageFlag = true;
        }
      }

      // Pages flagged as Austin-only are refused to contexts that are not Austin, whatever their
      // privileges.
      if (ctx.getPageAustinOnlyFlag(subMenu) && 
        !ctx.isAustin()){
          invalidatePageFlag = true;
      }

      if (invalidatePageFlag) {
        // An indexOf of 0 means the page id starts with HELP_, and such pages are never
        // invalidated. HELP_X gives 0 and stays valid, while X_HELP_ gives 2 and is invalidated.
        if (ctx.getPageId(subMenu).indexOf("HELP_") != 0){
           // An invalid context switches the body below to the no-privilege warning, and that
           // branch also resets the context to valid.
           ctx.setValid(false);        
        }
      }

      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      // Read once here and reused when an Austin user's activity is logged.
      int    companyId = ctx.getCompanyId();
      _writeText(response, out,  _wl_block34, _wl_block34Bytes); 
      _writeText(response, out,  _wl_block35, _wl_block35Bytes); 
      _writeText(response, out,  _wl_block36, _wl_block36Bytes); 
      _writeText(response, out,  _wl_block37, _wl_block37Bytes); 
      _writeText(response, out,  _wl_block38, _wl_block38Bytes); 
      _writeText(response, out,  _wl_block39, _wl_block39Bytes); 
      _writeText(response, out,  _wl_block40, _wl_block40Bytes); 
      _writeText(response, out,  _wl_block41, _wl_block41Bytes); 
      _writeText(response, out,  _wl_block42, _wl_block42Bytes); 
      _writeText(response, out,  _wl_block43, _wl_block43Bytes); 
      _writeText(response, out,  _wl_block44, _wl_block44Bytes); 
      _writeText(response, out,  _wl_block45, _wl_block45Bytes); 
      _writeText(response, out,  _wl_block46, _wl_block46Bytes); 
      _writeText(response, out,  _wl_block47, _wl_block47Bytes); 
      _writeText(response, out,  _wl_block48, _wl_block48Bytes); 
      _writeText(response, out,  _wl_block49, _wl_block49Bytes); 
      _writeText(response, out,  _wl_block50, _wl_block50Bytes); 
      _writeText(response, out,  _wl_block51, _wl_block51Bytes); 
      _writeText(response, out,  _wl_block52, _wl_block52Bytes); 
      _writeText(response, out,  _wl_block53, _wl_block53Bytes); 
      _writeText(response, out,  _wl_block54, _wl_block54Bytes); 
// An extra style attribute is spliced into the popup's table cell markup when GB18030_enabled is
// on. With the default off it stays empty and the cell keeps only its fixed style.
String  font = "";
    if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
    	font = "style=\"font-family:宋体-18030\"";
    }
      _writeText(response, out,  _wl_block55, _wl_block55Bytes); 
      out.print( font );
      _writeText(response, out,  _wl_block56, _wl_block56Bytes); 
      // Server timer for this page. It is stopped in the footer, where its difference is printed
      // and recorded.
      AustinTimer timer = new AustinTimer();
 
	   // Splits locale on underscores into language, country and variant. Tokens after the third
	   // are ignored, and StringTokenizer skips empty ones. Examples: en_US gives en, US and an
	   // empty variant; fr gives language fr only; en__X gives country X.
	   if (null != fr.getParameter("locale")){
			String locale = fr.getParameter("locale").toString();
			StringTokenizer st = new StringTokenizer(locale,"_");
			String language = "";
			String country = "";
			String variant = "";
			if (st.hasMoreTokens()) {
                language = st.nextToken();
                if (st.hasMoreTokens()){
                	country = st.nextToken();
                	if (st.hasMoreTokens()){
                        variant = st.nextToken();
                	}
                }
            }
            // The locale is set before the title and messages below are produced, so they all use
            // it.
            ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
       }
 
// Bit 0 of the log flag turns activity logging on. A flag of 3 gives 3 & 1 = 1 and a row is
// inserted; a flag of 2 gives 0 and none is.
if ((1 & ctx.getSecurityContext().getLogFlag()) 
  == 1) {
  int logUserAccountId = ctx.getSecurityContext().getUserId();
  // Austin contexts log the company id read earlier, and other users log their own security
  // company id.
  int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
  GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(logUserAccountId, logCompanyId, subMenu, new Date()));
}
 
      // Header section timer, ended after the hidden page inputs are printed.
      ctx.getLocalContext().setPage(subMenu);
      ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	// A display_look parameter rebuilds the look before its stylesheet is printed into the head.
	String    displayLook = fr.getParameter("display_look");
	if (null != displayLook ) {
	  ctx.getGUIContext().buildLook(displayLook);
	} 

      _writeText(response, out,  _wl_block57, _wl_block57Bytes); 
// Right-to-left regions get dir=RTL inside the opening html tag.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
      _writeText(response, out,  _wl_block58, _wl_block58Bytes);
}
      _writeText(response, out,  _wl_block59, _wl_block59Bytes); 
      out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)) );
      _writeText(response, out,  _wl_block60, _wl_block60Bytes); 
      // The meta charset repeats the value of the content type set earlier, so the page and the
      // header name the same charset.
      out.print( String.valueOf( Const.CHARSET_VALUE) );
      _writeText(response, out,  _wl_block61, _wl_block61Bytes); 
      out.print( String.valueOf( UtilBean.getHeadFont()) );
      _writeText(response, out,  _wl_block62, _wl_block62Bytes); 
      _writeText(response, out,  _wl_block63, _wl_block63Bytes); 
      _writeText(response, out,  _wl_block64, _wl_block64Bytes); 
      out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()) );
      _writeText(response, out,  _wl_block65, _wl_block65Bytes); 
      out.print( String.valueOf( UtilBean.getAppFont(ctx)) );
      _writeText(response, out,  _wl_block66, _wl_block66Bytes); 

  // the session keep-alive prompt appears one sixth of the timeout before the session expires
  int timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  // Integer division: 1800 gives 300 seconds of warning, and 1000 gives 166.
  int secondsbeforttimeout = timeout / 6;

      _writeText(response, out,  _wl_block67, _wl_block67Bytes); 
      // Warning delay in milliseconds: (1800 - 300) * 1000 = 1500000 with the fallback. The int
      // product stays in range only while the timeout is below about 2.57 million seconds.
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block68, _wl_block68Bytes); 
      // The message receives the warning in whole minutes: 300 / 60 gives 5, and any warning under
      // 60 seconds gives 0.
      out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {secondsbeforttimeout / 60 + ""})) );
      _writeText(response, out,  _wl_block69, _wl_block69Bytes); 
      // The same delay fills every slot of the keep-alive script. It serves as the elapsed-time
      // threshold and as the setTimeout delay on both the IE4 frame path and the popup path.
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block70, _wl_block70Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block71, _wl_block71Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block72, _wl_block72Bytes); 
      out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {secondsbeforttimeout / 60 + ""})) );
      _writeText(response, out,  _wl_block73, _wl_block73Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block74, _wl_block74Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block75, _wl_block75Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block76, _wl_block76Bytes); 
      out.print( String.valueOf( (timeout - secondsbeforttimeout) * 1000 ) );
      _writeText(response, out,  _wl_block77, _wl_block77Bytes); 
      // Toolbar position value printed into the script block.
      out.print( String.valueOf( UtilBean.getToolbarPos(ctx)) );
      _writeText(response, out,  _wl_block78, _wl_block78Bytes); 

// Builds the breadcrumb from the current page up to the root menu, prepending each parent so the
// root ends up first.
StringBuffer headerbuffer = new StringBuffer();
StringBuffer tt = new StringBuffer();
TopMenu2 m = ctx.getMenu(subMenu);
// The colour scheme comes from the starting menu and supplies the separator image for every step.
IColorScheme scheme = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
headerbuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
 // The current page is plain bold text with no link and takes the remaining width.
 tt.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
 tt.append("<b><font color='#111111'>");
 tt.append(m.getMainPageName(ctx));
 tt.append("</font></b></td>");

// Example with the chain Page, Sub, Root: the first pass prepends a linked Sub and a separator,
// and the second prepends Root, giving Root, Sub, Page. The root has no parent, so it shows
// getName; the others show getMainPageName.
while(null != m.getParentMenu()) {
  m = m.getParentMenu();
     String name = (null == m.getParentMenu()) ? m.getName() : m.getMainPageName(ctx);
 // t keeps the trail built so far. The new buffer gets the parent's link and separator, then t is
 // appended after them.
 StringBuffer   t = tt;
 tt = new StringBuffer();
 tt.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
 tt.append(ctx.getPageURL(m.getMainPageId()));
 tt.append("'><b><font color='#111111'>");
 tt.append(name);
 tt.append("</font></b></a></td>");
 tt.append("<td valign='middle'>");
 tt.append(scheme.getSeparatorImgTag(ctx));
 tt.append("</td>");
 tt.append(t);
}
// The fixed markup of the trail uses single quotes. The trail is printed later, unescaped, into a
// double-quoted script string that sets path_of_active_page in the parent document.
headerbuffer.append(tt);
headerbuffer.append("</tr></table>");
      _writeText(response, out,  _wl_block79, _wl_block79Bytes); 

// Pages with the add flag pass their id, numeric page object and a JS-escaped link to the left
// frame's LastVisitedModule, but only if those frames and that module exist.
if (ctx.getPageAddFlag(subMenu)) {
   String  link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" 
+   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" 
+ctx.getPageTitle(subMenu) + "</td></a>"; 
      _writeText(response, out,  _wl_block80, _wl_block80Bytes); 
      out.print( String.valueOf( ctx.getPageId(subMenu)) );
      _writeText(response, out,  _wl_block81, _wl_block81Bytes); 
      out.print( String.valueOf( subMenu) );
      _writeText(response, out,  _wl_block82, _wl_block82Bytes); 
      out.print( String.valueOf( StringUtils.escapeForJS(link) ) );
      _writeText(response, out,  _wl_block83, _wl_block83Bytes); 
}
      _writeText(response, out,  _wl_block84, _wl_block84Bytes); 
      out.print( String.valueOf( headerbuffer.toString() ) );
      _writeText(response, out,  _wl_block85, _wl_block85Bytes); 


 

      // Hidden inputs carry the numeric page object and its string id.
      out.println("<input type=hidden name=pageId" + " value=\'" + subMenu +  "\'>" );
      out.println("<input type=hidden name=pageStr" + " value=\'" + ctx.getPageId(subMenu) +  "\'>" );
 

      // The header timer ends and the body timer starts. The body timer ends after either branch
      // below.
      ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
      ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

 // For an invalid context, a warning paragraph replaces the body and the context is made valid
 // again, so only this request shows the warning.
 if (!ctx.isValid()) {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);
 } else {
 
      _writeText(response, out,  _wl_block86, _wl_block86Bytes); 
      // The messages are escaped for JavaScript because they land inside double-quoted string
      // literals of the smartrenderer object.
      out.print( String.valueOf( StringUtils.escapeForJS(
      ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() )) );
      _writeText(response, out,  _wl_block87, _wl_block87Bytes); 
      out.print( String.valueOf( StringUtils.escapeForJS(
      ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() )) );
      _writeText(response, out,  _wl_block88, _wl_block88Bytes); 
      _writeText(response, out,  _wl_block89, _wl_block89Bytes); 
 


      // The back link is built from the request. jobRunLink adds an entry pointing back to this
      // page with job_id and sch_id as hidden inputs, so following it shows the same job and
      // schedule.
      BackLink backLink = new BackLink(fr);
      // Both ids are parsed here and tested separately below, so either, both or neither may
      // select data.
      int jobid=Checks.checkJobId(fr.getParameter("job_id"));
      int schid = Checks.checkScheduleId(fr.getParameter("sch_id"));
      BackLink jobRunLink = backLink.addNewLink(Tools.getURL(ctx,subMenu), ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_RUN_RESULTS).toString(),
"<input type=hidden name=job_id value=" + jobid + ">" + "<input type=hidden name=sch_id value=" + schid + ">");
      ButtonList buttonList = new ButtonList();
      buttonList.addButton(ctx,backLink);
      // Collects ScheduleStatus entries, first from the schedule named by sch_id and then from
      // each schedule of the job named by job_id. A schedule reached both ways is queried twice,
      // and both results are added.
      ArrayList arrayList = new ArrayList(); 
      if (Checks.isScheduleIdValid(schid)) {
        // An AustinException from the lookup is ignored, leaving the list as filled so far, and
        // the page still renders.
        try {
          Schedule sch = Schedule.getById(ctx, schid);
          ScheduleStatus scheduleStatusArray[] = ScheduleStatus.EMPTY_ARRAY;
          scheduleStatusArray = sch.getStatus(false);


// A null or empty status array adds nothing.
if ((scheduleStatusArray!=null) && (scheduleStatusArray.length>0)) {
for (int i=0;i<scheduleStatusArray.length;i++){
arrayList.add(scheduleStatusArray[i]);
}
}
        } catch (AustinException e) {  }
      }

      if (Checks.isJobIdValid(jobid)) {
        try {

          // Statuses are added schedule by schedule, so an exception partway keeps those of the
          // schedules already read.
          Job jobObject = Job.getById(ctx, jobid);
          Schedule sch2Array[] = jobObject.getSchedules();
          for (int i=0;i<sch2Array.length;i++) {
            ScheduleStatus scheduleStatusArray[] = ScheduleStatus.EMPTY_ARRAY;
            Schedule sch = sch2Array[i];
            scheduleStatusArray = sch.getStatus(false);
if ((scheduleStatusArray!=null) && (scheduleStatusArray.length>0)) {
for (int j=0;j<scheduleStatusArray.length;j++){
arrayList.add( scheduleStatusArray[j]);
}
}

              sch.getStatus(false);
             }
          
        } catch (AustinException e) {  }
      }

      try {
     
         // Five column headers in the order job, schedule, running time, status, return value. The
         // column count passed to the table is their length.
         String [] headers = new String [] {ctx.getMessage(ResourceList.CATALOG_INFO_JOB_INFORMATION).toString(), ctx.getMessage(ResourceList.CATALOG_INFO_SCHEDULE_INFORMATION).toString(), ctx.getMessage(ResourceList.SCHEDULER_INFO_RUNNING_TIME).toString(), 
                ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS).toString(), ctx.getMessage(ResourceList.SCHEDULER_INFO_RETURN_VALUE).toString()};
        String [] ws = {"width=\"30%\"","width=\"15%\"","width=\"25%\"","width=\"8%\"","width=\"22%\""};
        // One table holds both running and completed rows under the schedule status title.
        TableBean  completeBean = new TableBean(fr,ctx,subMenu,ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION).toString(),headers.length,headers,null);
        completeBean.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_JOBS_FOUND).toString());
        // The table shows fifteen rows per page.
        completeBean.setPageSize(15);

ViewStatus viewS=new ViewStatus(ctx);
// Running entries for the job id. When this is null, a not-running message is printed above the
// table instead of adding running rows.
RunningInfo[] rinfo=JobStatus.getRunningByJobId(jobid);
if (rinfo!=null)
viewS.showRunningStatus(completeBean, rinfo);
else
out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING).toString()); 


out.println("<p>");
// The list is copied into an array for the view. Completed rows are added only when at least one
// status was collected, and the table is displayed in either case.
ScheduleStatus status[]=new ScheduleStatus[arrayList.size()]; 
for (int i=0;i<arrayList.size();i++)
status[i]=(ScheduleStatus)arrayList.get(i);

if ((status!=null)&&(status.length>0)) 

viewS.showCompletedStatus(completeBean, status,true); 
     
out.println(completeBean.displayTable());

} catch (Exception e) {
 
out.println(ctx.getMessage(ResourceList.SCHEDULER_ERROR_ERROR_RETRIEVING_JOB_INFO).toString());
e.printStackTrace();
}
 
// The job form is printed with jobRunLink whether or not the table step failed.
out.println(JobStatus.getJobForm(ctx,jobRunLink));


      _writeText(response, out,  _wl_block90, _wl_block90Bytes); 
// The scroller and the printed button list both carry the back button added above.
out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
      _writeText(response, out,  _wl_block91, _wl_block91Bytes); 
      out.print( String.valueOf( buttonList.toString()) );
      _writeText(response, out,  _wl_block92, _wl_block92Bytes); 
      out.print( String.valueOf( TableBean.displayForm(ctx, fr, subMenu)) );
      _writeText(response, out,  _wl_block93, _wl_block93Bytes); 
      _writeText(response, out,  _wl_block94, _wl_block94Bytes); 
      _writeText(response, out,  _wl_block95, _wl_block95Bytes); 
      _writeText(response, out,  _wl_block96, _wl_block96Bytes); 
      _writeText(response, out,  _wl_block97, _wl_block97Bytes); 
} //if !ctx.isValid

  // Ends the body timer in both branches, valid or not.
  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
 

      _writeText(response, out,  _wl_block98, _wl_block98Bytes); 
      // Stops the server timer and appends its value to the client's sPerformance string, then
      // records it for this page. A difference of 42 prints sPerformance += "[Server (ms): 42]";.
      // A failure here is only printed.
      try {
timer.stop(); 
out.println ("sPerformance += \"[Server (ms): " +timer.getDiff() + "]\";");
AustinPerformance.update(subMenu,timer.getDiff());
} catch (Throwable th) {
th.printStackTrace();
}
 

      _writeText(response, out,  _wl_block99, _wl_block99Bytes); 
 // Bottom row from the look, followed by the closing body and html tags.
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
      _writeText(response, out,  _wl_block100, _wl_block100Bytes); 
      _writeText(response, out,  _wl_block101, _wl_block101Bytes); 
      _writeText(response, out,  _wl_block102, _wl_block102Bytes); 
      _writeText(response, out,  _wl_block103, _wl_block103Bytes); 
      _writeText(response, out,  _wl_block104, _wl_block104Bytes); 
      _writeText(response, out,  _wl_block105, _wl_block105Bytes); 
      _writeText(response, out,  _wl_block106, _wl_block106Bytes); 
      _writeText(response, out,  _wl_block107, _wl_block107Bytes); 
      _writeText(response, out,  _wl_block108, _wl_block108Bytes); 
      _writeText(response, out,  _wl_block109, _wl_block109Bytes); 
      _writeText(response, out,  _wl_block110, _wl_block110Bytes); 
      _writeText(response, out,  _wl_block111, _wl_block111Bytes); 
    } catch (Throwable t)   {
String  s;
 s = "<script language=\"JavaScript\">\n" +
         "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
         "</script>\n" ;
         try {
           if (!(t instanceof AustinException)) {
            Logger.getLogger("jsp.footer").error("Not an AustinException", t);
           }
           if ("true".equals(Configuration.getValue("exception_visible", "")) && 
           ctx.isAustin()) {
           // The stack trace is written to an in-memory buffer that starts at 1000 chars and grows
           // as needed.
           CharArrayWriter   cw = new CharArrayWriter(1000);
           java.io.PrintWriter pw = null;
           pw = new java.io.PrintWriter(cw);
           t.printStackTrace(pw);
           s = UtilBean.showError(ctx, cw.toString());
           pw.close();

           }
         } catch (Throwable th) {
         } finally {
 out.println(s);
       }
    } finally {

      try {
     ctx.getDBContext().cleanUp();
     ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
     // The dump happens between useTransaction and commit, so its writes are committed together
     // or, on failure, rolled back.
     ctx.getDBContext().useTransaction();
     ctx.getPerfLog().dump();
     ctx.getDBContext().commit();
      } catch (Throwable t) {
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger log = Logger.getLogger("jsp.footer");
      log.error("Performance: rollback", t);
      } finally {
     ctx.getDBContext().cleanUp(); 
      }
     // Matches the earlier registration, and runs even when the body failed.
     FuzaoThread.unregisterThread();
   }


   // A forward URL left in the GUI context during the request wins over the rest of the output.
   // The params are appended, the URL is cleared so a later request does not forward again, and
   // the buffer is discarded before forwarding.
   if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer  params = new StringBuffer("");
                HashMap hm         = ctx.getGUIContext().getJSPForwardParams();
                if (null != hm && hm.size() > 0) {
                   int count = 0;
                   Set dsBlue = hm.entrySet();
                   Iterator it = dsBlue.iterator();
                   while(it.hasNext()) {
                       Map.Entry me = (Map.Entry) it.next();
                       String key   = (String) me.getKey();
                       String value = (String) me.getValue();
                       // The first pair starts with ? and later ones with &. Keys and values are
                       // appended as they are, in HashMap iteration order. Example: {a=1, b=2} may
                       // give ?a=1&b=2.
                       if (0 == count ) {
                         params.append("?" + key + "=" + value + "");
                       } else {
                         params.append("&" + key + "=" + value + "");
                       }
                    	++count;
                   }
                }
                // The query is encoded as UTF-8 and read back as ISO8859-1, so each UTF-8 byte
                // becomes one char; for example, é becomes two chars.
                String pageid = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
                ctx.getGUIContext().setJSPForwardURL(null);
out.clear();  pageContext.forward(pageid);
                return;
   }

      _writeText(response, out,  _wl_block112, _wl_block112Bytes); 
      _writeText(response, out,  _wl_block113, _wl_block113Bytes); 
      _writeText(response, out,  _wl_block114, _wl_block114Bytes); 
    } catch (Throwable t) {
      if (out != null) {
        while (out != null && out != _originalOut) out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }

  /**
   * Static text blocks follow, each paired with its ISO8859_1 bytes made at class load.
   * _jspService writes them in sequence with dynamic values between them, and many hold only line
   * breaks.
   */
  private final static String _wl_block0 = 
"<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n--> \n\n";
  private final static byte _wl_block0Bytes[] = _getBytes( _wl_block0 );

  private final static String _wl_block1 = 
"\n";
  private final static byte _wl_block1Bytes[] = _getBytes( _wl_block1 );

  private final static String _wl_block2 = 
"\n";
  private final static byte _wl_block2Bytes[] = _getBytes( _wl_block2 );

  private final static String _wl_block3 = 
"\n";
  private final static byte _wl_block3Bytes[] = _getBytes( _wl_block3 );

  private final static String _wl_block4 = 
"\n";
  private final static byte _wl_block4Bytes[] = _getBytes( _wl_block4 );

  private final static String _wl_block5 = 
"\n";
  private final static byte _wl_block5Bytes[] = _getBytes( _wl_block5 );

  private final static String _wl_block6 = 
"\n";
  private final static byte _wl_block6Bytes[] = _getBytes( _wl_block6 );

  private final static String _wl_block7 = 
"\n";
  private final static byte _wl_block7Bytes[] = _getBytes( _wl_block7 );

  private final static String _wl_block8 = 
"\n";
  private final static byte _wl_block8Bytes[] = _getBytes( _wl_block8 );

  private final static String _wl_block9 = 
"\n";
  private final static byte _wl_block9Bytes[] = _getBytes( _wl_block9 );

  private final static String _wl_block10 = 
"\n";
  private final static byte _wl_block10Bytes[] = _getBytes( _wl_block10 );

  private final static String _wl_block11 = 
"\n";
  private final static byte _wl_block11Bytes[] = _getBytes( _wl_block11 );

  private final static String _wl_block12 = 
"\n";
  private final static byte _wl_block12Bytes[] = _getBytes( _wl_block12 );

  private final static String _wl_block13 = 
"\n";
  private final static byte _wl_block13Bytes[] = _getBytes( _wl_block13 );

  private final static String _wl_block14 = 
"\n";
  private final static byte _wl_block14Bytes[] = _getBytes( _wl_block14 );

  private final static String _wl_block15 = 
"\n";
  private final static byte _wl_block15Bytes[] = _getBytes( _wl_block15 );

  private final static String _wl_block16 = 
"\n\n";
  private final static byte _wl_block16Bytes[] = _getBytes( _wl_block16 );

  private final static String _wl_block17 = 
"\n\n";
  private final static byte _wl_block17Bytes[] = _getBytes( _wl_block17 );

  private final static String _wl_block18 = 
"\n\n";
  private final static byte _wl_block18Bytes[] = _getBytes( _wl_block18 );

  private final static String _wl_block19 = 
"\n";
  private final static byte _wl_block19Bytes[] = _getBytes( _wl_block19 );

  private final static String _wl_block20 = 
"\n";
  private final static byte _wl_block20Bytes[] = _getBytes( _wl_block20 );

  private final static String _wl_block21 = 
"\n";
  private final static byte _wl_block21Bytes[] = _getBytes( _wl_block21 );

  private final static String _wl_block22 = 
"\n";
  private final static byte _wl_block22Bytes[] = _getBytes( _wl_block22 );

  private final static String _wl_block23 = 
"\n";
  private final static byte _wl_block23Bytes[] = _getBytes( _wl_block23 );

  private final static String _wl_block24 = 
"\n";
  private final static byte _wl_block24Bytes[] = _getBytes( _wl_block24 );

  private final static String _wl_block25 = 
"\n";
  private final static byte _wl_block25Bytes[] = _getBytes( _wl_block25 );

  private final static String _wl_block26 = 
"\n";
  private final static byte _wl_block26Bytes[] = _getBytes( _wl_block26 );

  private final static String _wl_block27 = 
"\n";
  private final static byte _wl_block27Bytes[] = _getBytes( _wl_block27 );

  private final static String _wl_block28 = 
"\n\n";
  private final static byte _wl_block28Bytes[] = _getBytes( _wl_block28 );

  private final static String _wl_block29 = 
"\n\n";
  private final static byte _wl_block29Bytes[] = _getBytes( _wl_block29 );

  private final static String _wl_block30 = 
"\n";
  private final static byte _wl_block30Bytes[] = _getBytes( _wl_block30 );

  private final static String _wl_block31 = 
"\n";
  private final static byte _wl_block31Bytes[] = _getBytes( _wl_block31 );

  private final static String _wl_block32 = 
"\n";
  private final static byte _wl_block32Bytes[] = _getBytes( _wl_block32 );

  private final static String _wl_block33 = 
"\n";
  private final static byte _wl_block33Bytes[] = _getBytes( _wl_block33 );

  private final static String _wl_block34 = 
"\n\n";
  private final static byte _wl_block34Bytes[] = _getBytes( _wl_block34 );

  private final static String _wl_block35 = 
"\n";
  private final static byte _wl_block35Bytes[] = _getBytes( _wl_block35 );

  private final static String _wl_block36 = 
"\n";
  private final static byte _wl_block36Bytes[] = _getBytes( _wl_block36 );

  /**
   * Repeats the HTML comment header text of the first block.
   */
  private final static String _wl_block37 = 
"<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\n--> \n";
  private final static byte _wl_block37Bytes[] = _getBytes( _wl_block37 );

  private final static String _wl_block38 = 
"\n";
  private final static byte _wl_block38Bytes[] = _getBytes( _wl_block38 );

  private final static String _wl_block39 = 
"\n";
  private final static byte _wl_block39Bytes[] = _getBytes( _wl_block39 );

  private final static String _wl_block40 = 
"\n";
  private final static byte _wl_block40Bytes[] = _getBytes( _wl_block40 );

  private final static String _wl_block41 = 
"\n";
  private final static byte _wl_block41Bytes[] = _getBytes( _wl_block41 );

  private final static String _wl_block42 = 
"\n";
  private final static byte _wl_block42Bytes[] = _getBytes( _wl_block42 );

  private final static String _wl_block43 = 
"\n";
  private final static byte _wl_block43Bytes[] = _getBytes( _wl_block43 );

  private final static String _wl_block44 = 
"\n";
  private final static byte _wl_block44Bytes[] = _getBytes( _wl_block44 );

  private final static String _wl_block45 = 
"\n";
  private final static byte _wl_block45Bytes[] = _getBytes( _wl_block45 );

  private final static String _wl_block46 = 
"\n";
  private final static byte _wl_block46Bytes[] = _getBytes( _wl_block46 );

  private final static String _wl_block47 = 
"\n";
  private final static byte _wl_block47Bytes[] = _getBytes( _wl_block47 );

  private final static String _wl_block48 = 
"\n";
  private final static byte _wl_block48Bytes[] = _getBytes( _wl_block48 );

  private final static String _wl_block49 = 
"\n";
  private final static byte _wl_block49Bytes[] = _getBytes( _wl_block49 );

  private final static String _wl_block50 = 
"\n";
  private final static byte _wl_block50Bytes[] = _getBytes( _wl_block50 );

  private final static String _wl_block51 = 
"\n";
  private final static byte _wl_block51Bytes[] = _getBytes( _wl_block51 );

  /**
   * Loads a shared tools script include.
   */
  private final static String _wl_block52 = 
"\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
  private final static byte _wl_block52Bytes[] = _getBytes( _wl_block52 );

  private final static String _wl_block53 = 
"\n";
  private final static byte _wl_block53Bytes[] = _getBytes( _wl_block53 );

  private final static String _wl_block54 = 
"\n";
  private final static byte _wl_block54Bytes[] = _getBytes( _wl_block54 );

  /**
   * Ends inside an unclosed td tag, so the font attribute printed next lands in that tag.
   */
  private final static String _wl_block55 = 
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private final static byte _wl_block55Bytes[] = _getBytes( _wl_block55 );

  /**
   * Completes the popup cell. The script shows the popup once at zero width to measure its
   * scrollWidth, hides it, then shows it at the event offsets with that width.
   */
  private final static String _wl_block56 = 
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte _wl_block56Bytes[] = _getBytes( _wl_block56 );

  /**
   * The html tag stays open so an optional dir attribute can follow it.
   */
  private final static String _wl_block57 = 
"\n\n<html ";
  private final static byte _wl_block57Bytes[] = _getBytes( _wl_block57 );

  private final static String _wl_block58 = 
" dir=\"RTL\" ";
  private final static byte _wl_block58Bytes[] = _getBytes( _wl_block58 );

  private final static String _wl_block59 = 
">\n<head>\n<title>";
  private final static byte _wl_block59Bytes[] = _getBytes( _wl_block59 );

  /**
   * Ends inside the meta content attribute, so the charset value is printed into it.
   */
  private final static String _wl_block60 = 
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte _wl_block60Bytes[] = _getBytes( _wl_block60 );

  private final static String _wl_block61 = 
"\">\n\n";
  private final static byte _wl_block61Bytes[] = _getBytes( _wl_block61 );

  private final static String _wl_block62 = 
"\n<script src=\"/js/tools.js\"></script>\n\n";
  private final static byte _wl_block62Bytes[] = _getBytes( _wl_block62 );

  private final static String _wl_block63 = 
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private final static byte _wl_block63Bytes[] = _getBytes( _wl_block63 );

  private final static String _wl_block64 = 
"\n\n";
  private final static byte _wl_block64Bytes[] = _getBytes( _wl_block64 );

  private final static String _wl_block65 = 
"\n\n";
  private final static byte _wl_block65Bytes[] = _getBytes( _wl_block65 );

  private final static String _wl_block66 = 
"\n\n";
  private final static byte _wl_block66Bytes[] = _getBytes( _wl_block66 );

  /**
   * Keep-alive script: when the time since the last post reaches the delay printed next, the user
   * is asked whether to keep the session.
   */
  private final static String _wl_block67 = 
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte _wl_block67Bytes[] = _getBytes( _wl_block67 );

  private final static String _wl_block68 = 
")\n        {\n            if (window.confirm(\"";
  private final static byte _wl_block68Bytes[] = _getBytes( _wl_block68 );

  private final static String _wl_block69 = 
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte _wl_block69Bytes[] = _getBytes( _wl_block69 );

  private final static String _wl_block70 = 
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte _wl_block70Bytes[] = _getBytes( _wl_block70 );

  /**
   * The retry delay is the full delay minus the time already passed. With 1500000 and 600000
   * elapsed, the next check comes after 900000 ms.
   */
  private final static String _wl_block71 = 
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte _wl_block71Bytes[] = _getBytes( _wl_block71 );

  /**
   * The popup path writes a small window holding a form and a confirm prompt. Confirming submits
   * the form and schedules the next check from the opener.
   */
  private final static String _wl_block72 = 
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte _wl_block72Bytes[] = _getBytes( _wl_block72 );

  private final static String _wl_block73 = 
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte _wl_block73Bytes[] = _getBytes( _wl_block73 );

  private final static String _wl_block74 = 
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte _wl_block74Bytes[] = _getBytes( _wl_block74 );

  /**
   * IE4 browsers get a hidden iframe and a form targeting it instead of the popup.
   */
  private final static String _wl_block75 = 
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte _wl_block75Bytes[] = _getBytes( _wl_block75 );

  private final static String _wl_block76 = 
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte _wl_block76Bytes[] = _getBytes( _wl_block76 );

  private final static String _wl_block77 = 
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private final static byte _wl_block77Bytes[] = _getBytes( _wl_block77 );

  /**
   * Closes the head and opens the body, whose onload calls doInitialStuff.
   */
  private final static String _wl_block78 = 
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte _wl_block78Bytes[] = _getBytes( _wl_block78 );

  /**
   * Opens the content div and declares the bookmark variables that the add-link block may set.
   */
  private final static String _wl_block79 = 
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte _wl_block79Bytes[] = _getBytes( _wl_block79 );

  private final static String _wl_block80 = 
"\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte _wl_block80Bytes[] = _getBytes( _wl_block80 );

  private final static String _wl_block81 = 
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte _wl_block81Bytes[] = _getBytes( _wl_block81 );

  private final static String _wl_block82 = 
"', '";
  private final static byte _wl_block82Bytes[] = _getBytes( _wl_block82 );

  private final static String _wl_block83 = 
"');\n           }\n        }\n    }\n";
  private final static byte _wl_block83Bytes[] = _getBytes( _wl_block83 );

  /**
   * Writes the breadcrumb into the parent's path_of_active_page element when that element exists.
   */
  private final static String _wl_block84 = 
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte _wl_block84Bytes[] = _getBytes( _wl_block84 );

  private final static String _wl_block85 = 
"\";\n    }\n}\n\n</script>\n\n";
  private final static byte _wl_block85Bytes[] = _getBytes( _wl_block85 );

  /**
   * smartrenderer object holding the two escaped messages as double-quoted strings.
   */
  private final static String _wl_block86 = 
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private final static byte _wl_block86Bytes[] = _getBytes( _wl_block86 );

  private final static String _wl_block87 = 
"\";\n  this.ITEM_MODIFIED_JS = \"";
  private final static byte _wl_block87Bytes[] = _getBytes( _wl_block87 );

  private final static String _wl_block88 = 
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private final static byte _wl_block88Bytes[] = _getBytes( _wl_block88 );

  private final static String _wl_block89 = 
"\n\n\n";
  private final static byte _wl_block89Bytes[] = _getBytes( _wl_block89 );

  private final static String _wl_block90 = 
"\n<p>\n\n";
  private final static byte _wl_block90Bytes[] = _getBytes( _wl_block90 );

  private final static String _wl_block91 = 
"  \n\n";
  private final static byte _wl_block91Bytes[] = _getBytes( _wl_block91 );

  private final static String _wl_block92 = 
"\n";
  private final static byte _wl_block92Bytes[] = _getBytes( _wl_block92 );

  private final static String _wl_block93 = 
"\n\n";
  private final static byte _wl_block93Bytes[] = _getBytes( _wl_block93 );

  private final static String _wl_block94 = 
"\n";
  private final static byte _wl_block94Bytes[] = _getBytes( _wl_block94 );

  private final static String _wl_block95 = 
"\n";
  private final static byte _wl_block95Bytes[] = _getBytes( _wl_block95 );

  private final static String _wl_block96 = 
"\n";
  private final static byte _wl_block96Bytes[] = _getBytes( _wl_block96 );

  private final static String _wl_block97 = 
"\n\n\n<!-- start footer -->\n\n";
  private final static byte _wl_block97Bytes[] = _getBytes( _wl_block97 );

  /**
   * Client time since initialTime goes into sPerformance before the server time is appended.
   */
  private final static String _wl_block98 = 
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte _wl_block98Bytes[] = _getBytes( _wl_block98 );

  private final static String _wl_block99 = 
"\n// alert(sPerformance);\n</script>\n\n";
  private final static byte _wl_block99Bytes[] = _getBytes( _wl_block99 );

  /**
   * Closes the body and html after the bottom row; only line-break blocks come after it.
   */
  private final static String _wl_block100 = 
"       \n\n</body>\n</html>\n";
  private final static byte _wl_block100Bytes[] = _getBytes( _wl_block100 );

  private final static String _wl_block101 = 
"\n";
  private final static byte _wl_block101Bytes[] = _getBytes( _wl_block101 );

  private final static String _wl_block102 = 
"\n";
  private final static byte _wl_block102Bytes[] = _getBytes( _wl_block102 );

  private final static String _wl_block103 = 
"\n";
  private final static byte _wl_block103Bytes[] = _getBytes( _wl_block103 );

  private final static String _wl_block104 = 
"\n";
  private final static byte _wl_block104Bytes[] = _getBytes( _wl_block104 );

  private final static String _wl_block105 = 
"\n";
  private final static byte _wl_block105Bytes[] = _getBytes( _wl_block105 );

  private final static String _wl_block106 = 
"\n";
  private final static byte _wl_block106Bytes[] = _getBytes( _wl_block106 );

  private final static String _wl_block107 = 
"\n";
  private final static byte _wl_block107Bytes[] = _getBytes( _wl_block107 );

  private final static String _wl_block108 = 
"\n";
  private final static byte _wl_block108Bytes[] = _getBytes( _wl_block108 );

  private final static String _wl_block109 = 
"\n";
  private final static byte _wl_block109Bytes[] = _getBytes( _wl_block109 );

  private final static String _wl_block110 = 
"\n\n";
  private final static byte _wl_block110Bytes[] = _getBytes( _wl_block110 );

  private final static String _wl_block111 = 
"\n";
  private final static byte _wl_block111Bytes[] = _getBytes( _wl_block111 );

  private final static String _wl_block112 = 
"\n";
  private final static byte _wl_block112Bytes[] = _getBytes( _wl_block112 );

  private final static String _wl_block113 = 
"\n";
  private final static byte _wl_block113Bytes[] = _getBytes( _wl_block113 );

  private final static String _wl_block114 = 
"\n";
  private final static byte _wl_block114Bytes[] = _getBytes( _wl_block114 );

}
