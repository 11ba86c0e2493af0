/*
 * Renders the scheduler's job detail page: a one-month calendar of the job's scheduled runs, a
 * table of job information, and hidden forms that post back to stop every schedule of the job,
 * change which scheduler service runs it, or move the calendar. _jspService writes fixed text
 * through writeText, with computed values printed in between. Each fixed text is paired with a
 * byte array that getBytes fills once, when the class loads. A request gets or creates the
 * session's AustinContext, sends an invalid login to the login page, then checks page access, runs
 * any requested "doit" action and renders the body. In its finally it cleans up the database
 * context and saves the performance log; afterwards, a forward URL set on the GUI context replaces
 * the trailing output with a forward.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.CalendarBean;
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
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.ExecutableCache;
import com.ibm.ccd.scheduler.common.Job;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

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
 * Page servlet for the job detail view. The container calls _isStale or _staticIsStale to learn
 * whether this page or any of its five included fragments has changed since the recorded
 * timestamps, and _jspService for every request.
 */
public final class __job_details extends JspBase implements StaleIndicator {

   
/**
 * Page identifier used for the access check, menu and breadcrumb lookup, performance labels, form
 * action URLs and the user activity log. The field is static and not final, so any assignment
 * would change it for every request at once.
 */
static int		subMenu = ResourceList.PAGE_OBJ_JOB_DETAILS;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/job_details.jsp#1 $";
static final String cvsTagName = "$Name:  $"; 

  /**
   * Set to false by getBytes when the Latin-1 charset is not available; from then on writeText
   * always falls back to out.print. The field is declared above every _wl_block array, so its
   * initializer runs before theirs, and a failure recorded while they are built is not
   * overwritten.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset that getBytes uses to pre-encode every fixed text block. writeText sends those bytes
   * only while the response charset is one of the Latin-1-compatible names accepted by
   * hasEncodingChanged.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Casts the servlet context to StaleChecker, so this works only in a container whose context
   * implements that interface. It returns true at the first of the six resources found newer than
   * its recorded timestamp, and false only when none is.
   */
  public boolean _isStale() {
	StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
	if (checker.isResourceStale("/ccd_scheduler/job_details.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	return false;
  }
  /**
   * Same six checks as _isStale, made through a checker passed in by the caller rather than taken
   * from the servlet config, so it can run without an instance. The two resource lists must be
   * kept identical.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
	if (checker.isResourceStale("/ccd_scheduler/job_details.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) 
		return true;
	return false;
  }

  /**
   * Writes <code>text</code> to the writer.  When possible, writes the
   * already-encoded bytes directly to the underlying output stream, otherwise
   * uses the JspWriter.print() method.
   */
  private static void writeText(ServletResponse response, JspWriter out,
				String text, byte[] encodedBytes)
    throws IOException
  {
    // Falls back to print when pre-encoding failed or the response charset differs from the one
    // the bytes were made with, so the writer encodes the text itself. Because setContentType in
    // _jspService sets the charset to Const.CHARSET_VALUE partway through the page, blocks written
    // before and after that call can take different branches.
    if (!encodedBytesOk || hasEncodingChanged(response)) {
      out.print(text);
    }
    else {
      ((ByteWriter)out).write(encodedBytes, text);
    }
  }

  /**
   * Returns false only for the four Latin-1-compatible names ISO-8859-1, Cp1252, ISO8859_1 and
   * ASCII. Any other name returns true, and so does a null charset, because every equals test
   * fails on null.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    
    String encoding = response.getCharacterEncoding();

    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
	"ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) {
      return false;
    }
    else if ("ISO8859_1".equals(encoding)) {
      return false;
    }
    return true;
  }

  /** Encodes text using the originally specified encoding. */
  private static byte[] getBytes(String text)
  {
    // Runs during class initialization, once for each _wl_block field. On failure the null it
    // returns is never written out, because encodedBytesOk is already false by the time writeText
    // is called.
    try {
      return text.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /** Escapes the characters that would end an HTML attribute value or start markup. */
  private static String escapeHtml(String text)
  {
    // Null passes through unchanged, so callers must handle a null result themselves.
    if (text == null) {
      return null;
    }
    // Starts at the input's length and grows as entities expand it: for example a"b becomes
    // a&quot;b, 3 characters in and 8 out.
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        // The single quote is escaped as well because job_details places the run_on_svc value
        // inside a single-quoted value attribute.
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    __job_details page = this; 
    // Creates the page context with a session, an 8192-character buffer and autoflush. Calling
    // out.clear before a forward works only while the output written so far is still in this
    // buffer and has not yet been flushed.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Remembers the top-level writer so the outermost catch can pop any nested body writers back
    // to it before handing the exception to the page context.
    JspWriter _wl_strout = out;
    // Creates the session if none exists, so the AustinContext below always has a session to live
    // in.
    HttpSession  session = request.getSession(true);
    try {
	writeText(response, out, "\n\n", _wl_block0Bytes);
	writeText(response, out, "\n", _wl_block1Bytes);
	writeText(response, out, "\n", _wl_block2Bytes);
	writeText(response, out, "\n", _wl_block3Bytes);
	writeText(response, out, "\n", _wl_block4Bytes);
	writeText(response, out, "\n", _wl_block5Bytes);
	writeText(response, out, "\n", _wl_block6Bytes);
	writeText(response, out, "\n", _wl_block7Bytes);
	writeText(response, out, "\n", _wl_block8Bytes);
	writeText(response, out, "\n", _wl_block9Bytes);
	writeText(response, out, "\n", _wl_block10Bytes);
	writeText(response, out, "\n", _wl_block11Bytes);
	writeText(response, out, "\n", _wl_block12Bytes);
	writeText(response, out, "\n", _wl_block13Bytes);
	writeText(response, out, "\n\n", _wl_block14Bytes);
	writeText(response, out, "\n\n", _wl_block15Bytes);
	writeText(response, out, "\n\n", _wl_block16Bytes);
	writeText(response, out, "\n", _wl_block17Bytes);
	writeText(response, out, "\n\n\n", _wl_block18Bytes);
	writeText(response, out, "\n", _wl_block19Bytes);
	writeText(response, out, "\n", _wl_block20Bytes);
	writeText(response, out, "\n", _wl_block21Bytes);
	writeText(response, out, "\n", _wl_block22Bytes);
	writeText(response, out, "\n", _wl_block23Bytes);
	writeText(response, out, "\n", _wl_block24Bytes);
	writeText(response, out, "\n", _wl_block25Bytes);
	writeText(response, out, "\n", _wl_block26Bytes);
	writeText(response, out, "\n", _wl_block27Bytes);
		// The no-cache headers are set before any body output can be flushed; after a commit,
		// setHeader has no effect.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Expires", "-1");
		response.setHeader("Cache-Control", "no-cache");
	writeText(response, out, "\n\n", _wl_block28Bytes);
	writeText(response, out, "\n\n", _wl_block29Bytes);
		response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
	writeText(response, out, "\n", _wl_block30Bytes);
		
		// Double-checked creation: the unsynchronized read keeps the usual path lock-free, and the
		// second read inside the session lock makes sure that two concurrent requests in the same
		// session end up sharing one context.
		AustinContext ctx = (AustinContext) session.getAttribute("ctx");
		if (ctx == null) {
			synchronized (session) {
				ctx = (AustinContext) session.getAttribute("ctx");
				if (ctx == null) {

					//--- Create the context ---------------------------------
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
				}
			}
		}
	writeText(response, out, "\n", _wl_block31Bytes);
		
    	// Every later parameter read goes through this wrapper rather than the raw request.
    	HttpServletRequest incoming = new FuzaoRequest(request);
    	// A non-null trigo_login marks a login submission, which (re)initializes the context from
    	// the request before the validity check below.
    	String trigo_login = StringUtils.checkString(incoming.getParameter("trigo_login"), null);

		if (trigo_login != null) {
			ctx.initializeContextFromRequest(incoming);
		}

		// An invalid security context sends the user to the login page. This return comes before
		// the try that registers the thread, so neither the cleanup finally nor
		// FuzaoThread.unregisterThread runs on this path.
		if (!ctx.getSecurityContext().isValid()) {

			String bookmarkURL = null;
			// A return URL is kept only for the secure-invoker page or a login submission; in
			// every other case null is stored, which clears any earlier forward URL.
			if ((this.subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || 
				(trigo_login != null)
			   )
			{
				bookmarkURL = incoming.getRequestURI() + "?" + incoming.getQueryString();
			}


			// remember the last form URL
			ctx.getGUIContext().setJSPForwardURL(bookmarkURL);
			// Remaining buffered output is discarded before forwarding to the login page.
			// JspWriter.clear throws if the buffer has already been flushed, so this relies on
			// everything written so far fitting in the 8 KB buffer.
			writeText(response, out, "\n", _wl_block32Bytes);
			//  Forward control to login
			out.clear();
			pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
					
			return;
		}

		// Everything from here on runs under a finally that cleans up the database context, saves
		// the performance log and unregisters the thread.
		try {
			// Paired with FuzaoThread.unregisterThread in the finally below.
			FuzaoThread.registerJSP(ctx.getPageURL(this.subMenu));
			
			// The page timer starts here after the log is reset, and the finally block ends it
			// under the same "Page::" label.
			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(this.subMenu));
	
			// True only when the user lacks the "<pageId>__view" permission and the page is none
			// of the listed exempt pages.
			boolean   invalidAccess = this.subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
									  this.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
									  !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(this.subMenu) + "__view")) &&
									  this.subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
									  this.subMenu != ResourceList.PAGE_OBJ_RENDERER && 
									  this.subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
									  this.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
		  // Pages flagged as Austin-only are refused to any context where isAustin is false.
		  boolean invalidAustin = ctx.getPageAustinOnlyFlag(this.subMenu) && !ctx.isAustin();
		  if ((invalidAccess) || (invalidAustin)) {
		    // indexOf(...) != 0 means the page id does not begin with "HELP_", so help pages are
		    // never marked invalid. When valid is false, the body shows a no-privilege warning
		    // instead of its content, and that branch then sets valid back to true.
		    if (ctx.getPageId(this.subMenu).indexOf("HELP_") != 0) { 
		      ctx.setValid(false); 
      	}
		  }
	
			ctx.getGUIContext().setCurrentSubMenu(this.subMenu);
		
		// Used only by the activity log below, and only when the context is Austin.
		int				 companyId = ctx.getCompanyId();
    
	writeText(response, out, "\n\n", _wl_block34Bytes);
	writeText(response, out, "\n", _wl_block35Bytes);
	writeText(response, out, "\n", _wl_block36Bytes);
	writeText(response, out, " \n", _wl_block37Bytes);
	writeText(response, out, "\n", _wl_block38Bytes);
	writeText(response, out, "\n", _wl_block39Bytes);
	writeText(response, out, "\n", _wl_block40Bytes);
	writeText(response, out, "\n", _wl_block41Bytes);
	writeText(response, out, "\n", _wl_block42Bytes);
	writeText(response, out, "\n", _wl_block43Bytes);
	writeText(response, out, "\n", _wl_block44Bytes);
	writeText(response, out, "\n", _wl_block45Bytes);
	writeText(response, out, "\n", _wl_block46Bytes);
	writeText(response, out, "\n", _wl_block47Bytes);
	writeText(response, out, "\n", _wl_block48Bytes);
	writeText(response, out, "\n", _wl_block49Bytes);
	writeText(response, out, "\n", _wl_block50Bytes);
	writeText(response, out, "\n", _wl_block51Bytes);
	writeText(response, out, _wl_block52, _wl_block52Bytes);
	writeText(response, out, "\n", _wl_block53Bytes);
	writeText(response, out, "\n", _wl_block54Bytes);
		
		// Empty unless the GB18030_enabled setting is exactly "on". The value is printed between
		// _wl_block55 and _wl_block56, so it lands inside the td tag of the popup script.
		String font = "";
		if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
			font = "style=\"font-family:宋体-18030\"";
	
	writeText(response, out, _wl_block55, _wl_block55Bytes);
				out.print( String.valueOf( font ) );
	writeText(response, out, _wl_block56, _wl_block56Bytes);
	
		// Perf logging
		AustinTimer at = new AustinTimer();
		// Splits the locale parameter on underscores into up to three parts. For example "fr_CA"
		// gives language fr, country CA and an empty variant; "en" gives only a language; an empty
		// value yields no tokens and so an all-empty Locale. The new locale affects the messages
		// and the right-to-left check that follow.
		if (null != incoming.getParameter("locale")) {
			String sLocale = incoming.getParameter("locale");
			String lang = "";
			String country = "";
			String variant = "";
			StringTokenizer strtok = new StringTokenizer(sLocale, "_");
			if (strtok.hasMoreTokens()) {
				lang = strtok.nextToken();
				if (strtok.hasMoreTokens()) {
					country = strtok.nextToken();
					if (strtok.hasMoreTokens())
						variant = strtok.nextToken();
				}
			}
			ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
		}
    
		// Bit 0 of the log flag turns on logging of page accesses; other bits are ignored here.
		if ((ctx.getSecurityContext().getLogFlag() & 1) == 1) {
		  int logUserId = ctx.getSecurityContext().getUserId();
		  // Austin contexts log the context's working company; all others log the company of the
		  // signed-in user.
		  int logCompId =
		  (ctx.isAustin())
		  ? companyId
		  : ctx.getSecurityContext().getCompanyId();
		  //  Log page accesses to gen_sec_log_useractivity

      GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(logUserId, logCompId, subMenu, new Date()));
		}
		ctx.getLocalContext().setPage(this.subMenu);
    
		// The header timer started here ends after the hidden pageId and pageStr inputs are
		// written.
		ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(this.subMenu));
	
    
		// A display_look parameter rebuilds the look before the style sheet and the paragraph
		// helpers are read from it.
		if (null != incoming.getParameter("display_look")) {
			ctx.getGUIContext().buildLook(incoming.getParameter("display_look"));
		} // incoming Look
	writeText(response, out, "\n\n<html ", _wl_block57Bytes);
		// Adds dir="RTL" to the html tag when the current locale is in a bidirectional region.
		if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
	writeText(response, out, " dir=\"RTL\" ", _wl_block58Bytes);
		}
	writeText(response, out, ">\n<head>\n<title>", _wl_block59Bytes);
				out.print( String.valueOf( Tools.displayTitle(ctx, this.subMenu) ) );
	writeText(response, out, _wl_block60, _wl_block60Bytes);
				out.print( String.valueOf( Const.CHARSET_VALUE ) );
	writeText(response, out, "\">\n\n", _wl_block61Bytes);
				out.print( String.valueOf( UtilBean.getHeadFont() ) );
	writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block62Bytes);
	writeText(response, out, _wl_block63, _wl_block63Bytes);
	writeText(response, out, "\n\n", _wl_block64Bytes);
				out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ) );
	writeText(response, out, "\n\n", _wl_block65Bytes);
				out.print( String.valueOf( UtilBean.getAppFont(ctx) ) );
	writeText(response, out, "\n\n", _wl_block66Bytes);
		// warn the user a sixth of the session lifetime before it expires
		int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
		int warnBefore = maxInactive / 6;
	writeText(response, out, _wl_block67, _wl_block67Bytes);
				// The same millisecond value serves as the idle threshold and as the retry delay
				// in both keep-alive scripts, the hidden-iframe one and the popup one, so it is
				// printed at every place where they use it.
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block68, _wl_block68Bytes);
				// The localized confirmation asks the user to keep the session alive; it is
				// printed into a double-quoted JavaScript string for window.confirm.
				out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnBefore / 60) + ""}) ) );
	writeText(response, out, _wl_block69, _wl_block69Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block70, _wl_block70Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block71, _wl_block71Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block72, _wl_block72Bytes);
				out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warnBefore / 60) + ""}) ) );
	writeText(response, out, _wl_block73, _wl_block73Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block74, _wl_block74Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block75, _wl_block75Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block76, _wl_block76Bytes);
				out.print( String.valueOf( (maxInactive - warnBefore) * 1000 ) );
	writeText(response, out, _wl_block77, _wl_block77Bytes);
				out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) );
	writeText(response, out, _wl_block78, _wl_block78Bytes);

		// breadcrumb path from the top menu down to this page
		StringBuffer path = new StringBuffer();
		// The breadcrumb is built from the current page upward. The loop puts each parent's link
		// cell and a separator in front of the cells built so far. For a chain A, B, current page,
		// the result is A link, separator, B link, separator, current page; only the current page
		// cell is unlinked and takes the full width.
		StringBuffer crumbs = new StringBuffer();
		TopMenu2 menu = ctx.getMenu(this.subMenu);
		// The separator image comes from the color scheme of the page's own menu and is used for
		// every level.
		IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
		path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
		crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		crumbs.append("<b><font color='#111111'>");
		crumbs.append(menu.getMainPageName(ctx));
		crumbs.append("</font></b></td>");
		// The topmost menu shows its name; every other parent shows its main page name and links
		// to that page's URL.
		while (menu.getParentMenu() != null) {
			menu = menu.getParentMenu();
			String menuName = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);
			// Holds the tail built so far, so the new cells end up in front of it.
			StringBuffer rest = crumbs;
			crumbs = new StringBuffer();
			crumbs.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
			crumbs.append(ctx.getPageURL(menu.getMainPageId()));
			crumbs.append("'><b><font color='#111111'>");
			crumbs.append(menuName);
			crumbs.append("</font></b></a></td>");
			crumbs.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
			crumbs.append(rest);
		}
		path.append(crumbs);
		path.append("</tr></table>");
	writeText(response, out, _wl_block79, _wl_block79Bytes);
		// Only pages flagged for bookmarking emit the script that adds this page to the left
		// frame's recently visited list. The link markup is escaped for JavaScript because it is
		// inserted into a single-quoted string.
		if (ctx.getPageAddFlag(this.subMenu)) {
			String bookmarkLink = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"")
				.append(ctx.getPageURL(this.subMenu)).append("\">")
				.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
				.append(ctx.getPageTitle(this.subMenu)).append("</td></a>").toString();
	writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block80Bytes);
				out.print( String.valueOf( ctx.getPageId(this.subMenu) ) );
	writeText(response, out, _wl_block81, _wl_block81Bytes);
				out.print( String.valueOf( this.subMenu ) );
	writeText(response, out, "', '", _wl_block82Bytes);
				out.print( String.valueOf( StringUtils.escapeForJS(bookmarkLink) ) );
	writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block83Bytes);
		}
	writeText(response, out, _wl_block84, _wl_block84Bytes);
				out.print( String.valueOf( path.toString() ) );
	writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block85Bytes);
		// These hidden inputs are printed outside any form element.
		out.println("<input type=hidden name=pageId value='" + this.subMenu + "'>");
		out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(this.subMenu) + "'>");
		ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(this.subMenu));
		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(this.subMenu));

		// An invalid context shows only the privilege warning, and valid is reset to true
		// afterwards so the flag does not carry over to the next page in the session.
		if (!ctx.isValid()) {
			out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
			out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
			out.println(ctx.getGUIContext().getLook().endParagraph());
			ctx.setValid(true);
		} else {
	// Valid context: defines the smartrenderer message object, then renders the job actions,
	// calendar and tables.
	writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block86Bytes);
				out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ) );
	writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block87Bytes);
				out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ) );
	writeText(response, out, _wl_block88, _wl_block88Bytes);
	writeText(response, out, "\n<script src=\"/js/tree.js\"></script>\n", _wl_block89Bytes);
		ctx.getCompanyId();
		ctx.getSecurityContext().getUserId();
		int jobId;
		int monthId;
		
		String doit;
		String run_on_svc = null;
		// The raw id goes through Checks.checkJobId; Checks.isJobIdValid decides further down
		// whether a job is loaded.
		jobId = Checks.checkJobId(incoming.getParameter("job_id"));
		// Integer.MIN_VALUE means no month was given, and the calendar shows the current month;
		// other values count months from January of the current year.
		monthId = StringUtils.checkInt(incoming.getParameter("month"), Integer.MIN_VALUE);
		// A missing parameter gives null, which the change action stores as a reset to run on any
		// scheduler.
		run_on_svc = StringUtils.checkString(incoming.getParameter("run_on_svc"), null);
		
		doit = incoming.getParameter("doit");
		// Defaults to "-1" so doit is never null. Only "stop" and "change_run_on_svc" act here;
		// any other value, including "view", just renders the page.
		doit = StringUtils.checkString(doit, "-1");
		// Stops every schedule of the job inside one transaction and reports how many were
		// stopped. Only AustinException is caught and rolled back here; any other exception goes
		// to the page-level catch, and the page-level finally cleans up the database context.
		if ("stop".equals(doit)) {
			try {

				ctx.getDBContext().useTransaction();
				int numStopped = Job.stopAllSchedules(ctx, jobId);
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULES_FOR_JOB_SUCCESSFULLY_STOPPED, new Object[] {String.valueOf(numStopped)})));
				ctx.getDBContext().commit();
			}
			catch (AustinException e) {
				ctx.getDBContext().rollback();
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_STOPPING_SCHEDULE, null).toString()));
			}
			
		} else if ("change_run_on_svc".equals(doit)
							 && Checks.isJobIdValid(jobId))
		{
			// Loads the job, sets or clears its run-on-scheduler value and writes it back in one
			// transaction. Any exception rolls back and shows a generic error, and the finally
			// always cleans up the database context before the job is read again below.
			try {
				ctx.getDBContext().useTransaction();
				Job job = Job.getById(ctx, jobId);
				job.setRunOnSvc(run_on_svc);
				job.insertToDb();
				ctx.getDBContext().commit();
				// A null value means the job was reset to run on any scheduler; otherwise the
				// message names the scheduler it is now limited to.
				if(null == run_on_svc){
					out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_RESET_TO_RUN_ON_ANY_SCHEDULER, null).toString()));
				}
				else{
					// The value comes from the request and is echoed into HTML, so it is escaped
					// first.
					out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_SET_TO_ONLY_RUN_ON_SCHEDULER, new String[] {escapeHtml(run_on_svc)})));
				}
			}
			catch (Exception e) {
				ctx.getDBContext().rollback();
				out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_TRYING_TO_SET_PARAMETER, new Object[] {"run on scheduler parameter"}).toString()));
			}
			finally{
				ctx.getDBContext().cleanUp();
			}
		}
		
		// Back link derived from the incoming request. schToJobLink adds an entry that returns to
		// this page with the job id as a hidden field, and its form fields are written into the
		// stop, view and update forms so that the schedule pages can link back here.
		BackLink link = new BackLink(incoming);
		BackLink schToJobLink = link.addNewLink(Tools.getURL(ctx, subMenu),
																						ctx.getMessage(ResourceList.CATALOG_INFO_JOB_DETAILS).toString(),
																						new StringBuffer().append("<input type=hidden name=job_id value=").append(jobId).append(">").toString());
		String disp;
		ButtonList command = new ButtonList();
		// baseYear is read before the month is changed. The lenient Calendar rolls out-of-range
		// months into other years: a month value of 13 becomes month 1 of the next year, and
		// monthIndex = 12 + 1 = 13. A value of -1 becomes month 11 of the previous year, and
		// monthIndex = -12 + 11 = -1. The previous and next buttons therefore send monthIndex - 1
		// and monthIndex + 1, which round-trip through this same normalization.
		Calendar currentMonth = Calendar.getInstance();
		int baseYear = currentMonth.get(Calendar.YEAR);
		if (monthId != Integer.MIN_VALUE) {
			currentMonth.set(Calendar.MONTH, monthId);
		}
		int monthIndex = (currentMonth.get(Calendar.YEAR) - baseYear) * 12 + currentMonth.get(Calendar.MONTH);
		// du.months is indexed by the zero-based Calendar month, 0 to 11.
		DateUtils du = new DateUtils(ctx);
		// Table title: a label, a previous-month button, the month name and a next-month button.
		// Each button calls submit_change_month, which posts change_month_form with the job id and
		// the new month index.
		disp = new StringBuffer()
			.append(ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULED_TIMES_IN).toString())
			.append(UtilBean.getSubmitButtonJS(ctx,
																				 ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_PREVIOUS_MONTH),
																				 "",
																				 -1,
																				 -1,
																				 "absmiddle",
																				 new StringBuffer().append("onClick='submit_change_month(\"").append(monthIndex - 1).append("\"); return false'").toString(),
																				 false,
																				 null))
			.append("<font color='#ffc948' size='2'>")
			.append(du.months[currentMonth.get(Calendar.MONTH)])
			.append("</font>")
			.append(UtilBean.getSubmitButtonJS(ctx,
																				 ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_NEXT_MONTH),
																				 "",
																				 -1,
																				 -1,
																				 "absmiddle",
																				 new StringBuffer().append("onClick='submit_change_month(\"").append(monthIndex + 1).append("\"); return false'").toString(),
																				 false,
																				 null))
			.toString();

		// One-cell row, so the calendar table has exactly one column.
		String[] calendarRow = new String[] {null};
		TableBean tb = new TableBean(incoming, ctx, this.subMenu, disp, calendarRow.length, null, null);
		try {
			// An invalid job id prints the "no jobs were found" message instead of the tables.
			if (Checks.isJobIdValid(jobId)) {
				Job job = Job.getById(ctx, jobId);
				// Only jobs whose recurring flag is 'R' get the add-schedule and
				// disable-all-schedules buttons.
				boolean recurring = job.getRecurring() == 'R';
				// The calendar cell is filled from the job's scheduled activity for the displayed
				// month and year.
				calendarRow[0] = new CalendarBean(ctx, this.subMenu).CalendarTableDetail(currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.YEAR), job.getScheduledActivityString(currentMonth.get(Calendar.MONTH), currentMonth.get(Calendar.YEAR)));
				tb.addRow(calendarRow);
				
				out.println(tb.displayTable());
				// The array first carries the five column headers into the info table. It is then
				// overwritten with cell values, and cur advances once per cell, so every path
				// through the code below must fill exactly five cells in header order.
				String[] row = new String[] {
					ctx.getMessage(ResourceList.CATALOG_INFO_CREATED_BY).toString(),
					ctx.getMessage(ResourceList.CATALOG_INFO_DESCRIPTION).toString(),
					ctx.getMessage(ResourceList.CATALOG_INFO_SCHEDULE_INFORMATION).toString(),
					ctx.getMessage(ResourceList.CATALOG_INFO_ACTION).toString(),
					ctx.getMessage(ResourceList.CATALOG_INFO_RUN_ON_SCHEDULER).toString()
				};

				TableBean infoTB = new TableBean(incoming, ctx, this.subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_JOB_INFORMATION).toString(), row.length, row, null, null);
				int cur = 0;
				// 1
				row[cur++] = UtilBean.displayUser(ctx, job.getUserId());
				// 2
				row[cur++] = new StringBuffer().append(job.getDescription()).append("<br>").append(ctx.getMessage(ResourceList.CONSOLE_INFO_RUNNING).toString()).append(ExecutableCache.getDescription(job.getExecutableEnum(), ctx)).toString();
				// 3
				ButtonList bl = new ButtonList();
				if (recurring) {
					bl.addButton(
						UtilBean.getSubmitButtonJS(ctx,
																		 ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
																		 new StringBuffer().append("onClick='submit_update_schedule(\"").append(job.getJobId()).append("\"); return false'").toString()
																		 , true, null)
					);
				}
				// With schedules, the cell links to view_schedules_form and shows the count;
				// without any, it shows a "no schedules" message and no disable button.
				int numSchedules = job.getSchedules().length;
				if (numSchedules > 0) {
					row[cur++] = new StringBuffer()
						.append("<a href='' onClick='submit_view_schedules_form(\"").append(job.getJobId()).append("\"); return false;'>")
						.append(ctx.getMessage(ResourceList.SCHEDULER_INFO_ASSOCIATED_SCHEDULES, new Object[] {String.valueOf(numSchedules)}))
						.append("</a>")
						.toString();
					if (recurring) {
						bl.addButton(UtilBean.getSubmitButtonJS(ctx,
																						ctx.getImage(ResourceList.ALERTS_IMAGE_ALARM_DISABLED),
																						ctx.getMessage(ResourceList.SCHEDULER_INFO_DISABLE_ALL_SCHEDULES).toString(),
																						new StringBuffer().append("onClick='submit_stop_schedules_form(\"").append(job.getJobId()).append("\"); return false'").toString()
																									, true, null)
						);
					}
				}
				else {
					row[cur++] = ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_ASSOCIATED_SCHEDULES, null).toString();
				}

				//  4
				bl.addButton(new SchRunProgressForJobWA(ctx, job.getJobId(),
																								Checks.checkScheduleId(null), Checks.checkScheduleIndex(null)).getSubmit(true)
				);

				// The action cell joins the add and disable buttons (recurring jobs only) with the
				// run-progress button, which is always added.
				row[cur++] = bl.toString();

				// 5  -- Run on Scheduler Button List
				ButtonList rosButtonList = new ButtonList();
				// Inline form that posts doit=change_run_on_svc and the job id back to this page.
				// A null run-on-scheduler value is shown as empty, and the value is escaped
				// because it sits inside a single-quoted attribute.
				rosButtonList.addButton(new StringBuffer().append("<form method=post name=change_run_on_svc_form action=").append(Tools.getURL(ctx, this.subMenu)).append(">")
																.append("<input type=hidden name=doit value=change_run_on_svc>")
																.append("<input type=textfield name='run_on_svc' value='")
																.append(escapeHtml(StringUtils.checkString(job.getRunOnSvc(),"")))
																.append("'>")
																.append("<input type=hidden name=job_id value='")
																.append(job.getJobId())
																.append("'>")
																.toString());
				
				rosButtonList.addButton(
															UtilBean.getSubmitButtonJS(ctx,
																ctx.getImage(ResourceList.COMMON_IMAGE_GO_BUTTON),
																				 "onClick='document.change_run_on_svc_form.submit(); return false'"
																				 , true, null)						
							);
				// The back link's hidden fields go inside this form, so that the posted request
				// keeps the navigation chain.
				rosButtonList.addButton(link.getIntoForm());		
				rosButtonList.addButton("</form>");			
				row[cur++] = rosButtonList.toString();

				infoTB.addRow(row);
				out.println("<p>");
				out.println(infoTB.displayTable());
			}
			else {
				out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_JOBS_WERE_FOUND, null).toString());
			}
		}
		catch (Exception e) {
			// Any failure while loading or rendering the job is shown inline, and the rest of the
			// page still renders.
			out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_PROCESSING_REQUEST, null).toString(), e));
		}
		
	writeText(response, out, "\n\n", _wl_block90Bytes);
	// The command list, which holds the back link, is rendered through the look's scroller and is
	// then printed once more.
	command.addButton(ctx, link);
	writeText(response, out, "\n<p>\n\n", _wl_block91Bytes);
	out.println(ctx.getGUIContext().getLook().getScroller(subMenu, command));
	writeText(response, out, "\n\n", _wl_block92Bytes);
				out.print( String.valueOf( command ) );
	// stop_schedules_form posts doit=stop to this page. submit_stop_schedules_form fills in job_id
	// and submits only after the user confirms.
	writeText(response, out, _wl_block93, _wl_block93Bytes);
				out.print( String.valueOf( Tools.getURL(ctx, this.subMenu) ) );
	writeText(response, out, _wl_block94, _wl_block94Bytes);
				out.print( String.valueOf( schToJobLink.getIntoForm() ) );
	// view_schedules_form posts doit=view with the job id to the schedule main page.
	writeText(response, out, _wl_block95, _wl_block95Bytes);
				out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCH_SCHEDULE_MAIN) ) );
	writeText(response, out, _wl_block96, _wl_block96Bytes);
				out.print( String.valueOf( schToJobLink.getIntoForm() ) );
	// update_schedule_form posts edit=new with the job id to the update schedule page; the add
	// button on recurring jobs uses it.
	writeText(response, out, _wl_block97, _wl_block97Bytes);
				out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_UPDATE_SCHEDULE) ) );
	writeText(response, out, _wl_block98, _wl_block98Bytes);
				out.print( String.valueOf( schToJobLink.getIntoForm() ) );
	// change_month_form keeps the job id and takes the new month index from submit_change_month,
	// so that the calendar reloads for the same job.
	writeText(response, out, _wl_block99, _wl_block99Bytes);
				out.print( String.valueOf( Tools.getURL(ctx, this.subMenu) ) );
	writeText(response, out, _wl_block100, _wl_block100Bytes);
				out.print( String.valueOf( jobId ) );
	writeText(response, out, _wl_block101, _wl_block101Bytes);
				out.print( String.valueOf( link.getIntoForm() ) );
	// The localized confirmation text is inserted into a double-quoted JavaScript string in
	// submit_stop_schedules_form.
	writeText(response, out, _wl_block102, _wl_block102Bytes);
				out.print( String.valueOf( ctx.getMessage(ResourceList.SCHEDULER_INFO_SURE_WANTING_STOP_ALL_SCHEDULES_FOR_JOB).toString() ) );
	writeText(response, out, _wl_block103, _wl_block103Bytes);
				// Form and script that the run-progress button from getSubmit relies on.
				out.print( String.valueOf( SchRunProgressForJobWA.getFormAndJS(ctx, schToJobLink) ) );
	writeText(response, out, "\n\n", _wl_block104Bytes);
	writeText(response, out, "\n", _wl_block105Bytes);
	writeText(response, out, "\n", _wl_block106Bytes);
	writeText(response, out, "\n", _wl_block107Bytes);
	writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block108Bytes);
		}
		// Runs in both the warning branch and the full-body branch, so the body timer always ends.
		ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(this.subMenu));
	writeText(response, out, _wl_block109, _wl_block109Bytes);
		// Adds the server time to the client timing string begun by _wl_block109 and records it
		// for this page. Failures are only printed, so timing cannot break the page.
		try {
			at.stop();
			out.println("sPerformance += \"[Server (ms): " + at.getDiff() + "]\";");
			AustinPerformance.update(subMenu, at.getDiff());
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
	writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block110Bytes);
		out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
	writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block111Bytes);
	writeText(response, out, "\n", _wl_block112Bytes);
	writeText(response, out, "\n", _wl_block113Bytes);
	writeText(response, out, "\n", _wl_block114Bytes);
	writeText(response, out, "\n", _wl_block115Bytes);
	writeText(response, out, "\n", _wl_block116Bytes);
	writeText(response, out, "\n", _wl_block117Bytes);
	writeText(response, out, "\n", _wl_block118Bytes);
	writeText(response, out, "\n", _wl_block119Bytes);
	writeText(response, out, "\n", _wl_block120Bytes);
	writeText(response, out, "\n\n", _wl_block121Bytes);
	writeText(response, out, "\n", _wl_block122Bytes);
		}
		catch (Throwable setuperr) {
			// by default send the browser to the static error page
			String errorOutput = new StringBuffer()
				.append("<script language=\"JavaScript\">\ntop.document.location.href = \"")
				.append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n")
				.append("</script>\n").toString();
			// The default output is a script that sends the top window to the static error page.
			// Non-Austin exceptions are logged. The stack trace replaces the redirect only when
			// exception_visible is "true" and the context is Austin, and any failure while
			// building it keeps the redirect, which the finally always prints.
			try {
				if (!(setuperr instanceof AustinException)) {
					Logger.getLogger("jsp.footer").error("Not an AustinException", setuperr);
				}
				if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
					CharArrayWriter traceChars = new CharArrayWriter(1000);
					PrintWriter traceWriter = new PrintWriter(traceChars);
					setuperr.printStackTrace(traceWriter);
					errorOutput = UtilBean.showError(ctx, traceChars.toString());
					traceWriter.close();
				}
			}
			catch (Throwable e) {
				// keep the redirect to the static error page
			}
			finally {
				out.println(errorOutput);
			}
		}
		finally {
			// Cleans up the database context left by the page, then saves the performance log in a
			// transaction of its own. A failure rolls back and is logged, and cleanUp runs again
			// either way.
			try {
				ctx.getDBContext().cleanUp();
	
				ctx.getPerfLog().end("Page::" + ctx.getPageURL(this.subMenu));
				ctx.getDBContext().useTransaction();
				ctx.getPerfLog().dump();
				ctx.getDBContext().commit();
			}
			catch (Throwable e) {
				ctx.getDBContext().rollback();
				e.printStackTrace();
				Logger logroll = Logger.getLogger("jsp.footer");
				logroll.error("Performance: rollback", e);
			}
			finally {
				ctx.getDBContext().cleanUp();
			}
			// Runs on every path after registerJSP, errors included, but not on the login forward,
			// which returns before registration.
			FuzaoThread.unregisterThread();
			
		}
	
		// forward to the URL the page asked for, appending its parameters
		if ((null != ctx) && (null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet()) {
			StringBuffer fParam = new StringBuffer("");
			HashMap fParams = ctx.getGUIContext().getJSPForwardParams();
			if ((null != fParams) && (fParams.size() > 0)) {
				int i = 0;
				Iterator itr = fParams.entrySet().iterator();
				while (itr.hasNext()) {
					Map.Entry entry = (Map.Entry) itr.next();
					String key = (String) entry.getKey();
					String value = (String) entry.getValue();
					if (i == 0) {
						fParam.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
					}
					else {
						fParam.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
					}
					i++;
				}
			}
			// Re-reading the UTF-8 bytes as ISO8859-1 turns each byte into one char; é, two bytes
			// in UTF-8, becomes two chars.
			String jspForwardURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(fParam.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
	
			// The URL is cleared before forwarding, so the next request in this session does not
			// forward again.
			ctx.getGUIContext().setJSPForwardURL(null);
			
			//  Forward control to new URL
			out.clear();
			// The buffer is cleared first so none of this page's output precedes the target's; the
			// return skips the trailing blocks.
			pageContext.forward(jspForwardURL);
			return;
		}
	writeText(response, out, "\n", _wl_block123Bytes);
	writeText(response, out, "\n", _wl_block124Bytes);
	writeText(response, out, "\n", _wl_block125Bytes);
  } catch(Throwable allOthers) { 
	while (out != null && out != _wl_strout) out = pageContext.popBody();
	((PageContextImpl)pageContext).handlePageException(allOthers);
  }
}
/**
 * Each fixed text block is a String paired with its bytes, encoded once when the class loads.
 * writeText receives both, and where a call passes a literal instead of the field, the literal
 * must stay equal to the field's text.
 */
private static final String _wl_block0= "\n\n";
private static final byte _wl_block0Bytes[] = getBytes(_wl_block0);

private static final String _wl_block1= "\n";
private static final byte _wl_block1Bytes[] = getBytes(_wl_block1);

private static final String _wl_block2= "\n";
private static final byte _wl_block2Bytes[] = getBytes(_wl_block2);

private static final String _wl_block3= "\n";
private static final byte _wl_block3Bytes[] = getBytes(_wl_block3);

private static final String _wl_block4= "\n";
private static final byte _wl_block4Bytes[] = getBytes(_wl_block4);

private static final String _wl_block5= "\n";
private static final byte _wl_block5Bytes[] = getBytes(_wl_block5);

private static final String _wl_block6= "\n";
private static final byte _wl_block6Bytes[] = getBytes(_wl_block6);

private static final String _wl_block7= "\n";
private static final byte _wl_block7Bytes[] = getBytes(_wl_block7);

private static final String _wl_block8= "\n";
private static final byte _wl_block8Bytes[] = getBytes(_wl_block8);

private static final String _wl_block9= "\n";
private static final byte _wl_block9Bytes[] = getBytes(_wl_block9);

private static final String _wl_block10= "\n";
private static final byte _wl_block10Bytes[] = getBytes(_wl_block10);

private static final String _wl_block11= "\n";
private static final byte _wl_block11Bytes[] = getBytes(_wl_block11);

private static final String _wl_block12= "\n";
private static final byte _wl_block12Bytes[] = getBytes(_wl_block12);

private static final String _wl_block13= "\n";
private static final byte _wl_block13Bytes[] = getBytes(_wl_block13);

private static final String _wl_block14= "\n\n";
private static final byte _wl_block14Bytes[] = getBytes(_wl_block14);

private static final String _wl_block15= "\n\n";
private static final byte _wl_block15Bytes[] = getBytes(_wl_block15);

private static final String _wl_block16= "\n\n";
private static final byte _wl_block16Bytes[] = getBytes(_wl_block16);

private static final String _wl_block17= "\n";
private static final byte _wl_block17Bytes[] = getBytes(_wl_block17);

private static final String _wl_block18= "\n\n\n";
private static final byte _wl_block18Bytes[] = getBytes(_wl_block18);

private static final String _wl_block19= "\n";
private static final byte _wl_block19Bytes[] = getBytes(_wl_block19);

private static final String _wl_block20= "\n";
private static final byte _wl_block20Bytes[] = getBytes(_wl_block20);

private static final String _wl_block21= "\n";
private static final byte _wl_block21Bytes[] = getBytes(_wl_block21);

private static final String _wl_block22= "\n";
private static final byte _wl_block22Bytes[] = getBytes(_wl_block22);

private static final String _wl_block23= "\n";
private static final byte _wl_block23Bytes[] = getBytes(_wl_block23);

private static final String _wl_block24= "\n";
private static final byte _wl_block24Bytes[] = getBytes(_wl_block24);

private static final String _wl_block25= "\n";
private static final byte _wl_block25Bytes[] = getBytes(_wl_block25);

private static final String _wl_block26= "\n";
private static final byte _wl_block26Bytes[] = getBytes(_wl_block26);

private static final String _wl_block27= "\n";
private static final byte _wl_block27Bytes[] = getBytes(_wl_block27);

private static final String _wl_block28= "\n\n";
private static final byte _wl_block28Bytes[] = getBytes(_wl_block28);

private static final String _wl_block29= "\n\n";
private static final byte _wl_block29Bytes[] = getBytes(_wl_block29);

private static final String _wl_block30= "\n";
private static final byte _wl_block30Bytes[] = getBytes(_wl_block30);

private static final String _wl_block31= "\n";
private static final byte _wl_block31Bytes[] = getBytes(_wl_block31);

private static final String _wl_block32= "\n";
private static final byte _wl_block32Bytes[] = getBytes(_wl_block32);

private static final String _wl_block33= "\n";
private static final byte _wl_block33Bytes[] = getBytes(_wl_block33);

private static final String _wl_block34= "\n\n";
private static final byte _wl_block34Bytes[] = getBytes(_wl_block34);

private static final String _wl_block35= "\n";
private static final byte _wl_block35Bytes[] = getBytes(_wl_block35);

private static final String _wl_block36= "\n";
private static final byte _wl_block36Bytes[] = getBytes(_wl_block36);

private static final String _wl_block37= " \n";
private static final byte _wl_block37Bytes[] = getBytes(_wl_block37);

private static final String _wl_block38= "\n";
private static final byte _wl_block38Bytes[] = getBytes(_wl_block38);

private static final String _wl_block39= "\n";
private static final byte _wl_block39Bytes[] = getBytes(_wl_block39);

private static final String _wl_block40= "\n";
private static final byte _wl_block40Bytes[] = getBytes(_wl_block40);

private static final String _wl_block41= "\n";
private static final byte _wl_block41Bytes[] = getBytes(_wl_block41);

private static final String _wl_block42= "\n";
private static final byte _wl_block42Bytes[] = getBytes(_wl_block42);

private static final String _wl_block43= "\n";
private static final byte _wl_block43Bytes[] = getBytes(_wl_block43);

private static final String _wl_block44= "\n";
private static final byte _wl_block44Bytes[] = getBytes(_wl_block44);

private static final String _wl_block45= "\n";
private static final byte _wl_block45Bytes[] = getBytes(_wl_block45);

private static final String _wl_block46= "\n";
private static final byte _wl_block46Bytes[] = getBytes(_wl_block46);

private static final String _wl_block47= "\n";
private static final byte _wl_block47Bytes[] = getBytes(_wl_block47);

private static final String _wl_block48= "\n";
private static final byte _wl_block48Bytes[] = getBytes(_wl_block48);

private static final String _wl_block49= "\n";
private static final byte _wl_block49Bytes[] = getBytes(_wl_block49);

private static final String _wl_block50= "\n";
private static final byte _wl_block50Bytes[] = getBytes(_wl_block50);

private static final String _wl_block51= "\n";
private static final byte _wl_block51Bytes[] = getBytes(_wl_block51);

/**
 * Loads the localized tools script ahead of the page's own scripts.
 */
private static final String _wl_block52= "\n\n\n<!-- i18n_begin by ktaylor, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by ktaylor, 2004-07-19 -->\n\n";
private static final byte _wl_block52Bytes[] = getBytes(_wl_block52);

private static final String _wl_block53= "\n";
private static final byte _wl_block53Bytes[] = getBytes(_wl_block53);

private static final String _wl_block54= "\n";
private static final byte _wl_block54Bytes[] = getBytes(_wl_block54);

/**
 * Popup helper: builds a bordered cell showing the selected option's text, shows it once at zero
 * size to measure scrollWidth, hides it, then shows it again at the event offsets with the
 * measured width.
 */
private static final String _wl_block55= "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte _wl_block55Bytes[] = getBytes(_wl_block55);

private static final String _wl_block56= " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+=\'</td></tr></table>\';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte _wl_block56Bytes[] = getBytes(_wl_block56);

private static final String _wl_block57= "\n\n<html ";
private static final byte _wl_block57Bytes[] = getBytes(_wl_block57);

private static final String _wl_block58= " dir=\"RTL\" ";
private static final byte _wl_block58Bytes[] = getBytes(_wl_block58);

private static final String _wl_block59= ">\n<head>\n<title>";
private static final byte _wl_block59Bytes[] = getBytes(_wl_block59);

private static final String _wl_block60= "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte _wl_block60Bytes[] = getBytes(_wl_block60);

private static final String _wl_block61= "\">\n\n";
private static final byte _wl_block61Bytes[] = getBytes(_wl_block61);

private static final String _wl_block62= "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte _wl_block62Bytes[] = getBytes(_wl_block62);

private static final String _wl_block63= "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert(\'not yet implemented\');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte _wl_block63Bytes[] = getBytes(_wl_block63);

private static final String _wl_block64= "\n\n";
private static final byte _wl_block64Bytes[] = getBytes(_wl_block64);

private static final String _wl_block65= "\n\n";
private static final byte _wl_block65Bytes[] = getBytes(_wl_block65);

private static final String _wl_block66= "\n\n";
private static final byte _wl_block66Bytes[] = getBytes(_wl_block66);

/**
 * Hidden-iframe keep-alive: once the idle time reaches the threshold, asks for confirmation,
 * submits reset_session_form into the hidden frame and re-arms the timer; otherwise waits only for
 * the remaining time.
 */
private static final String _wl_block67= "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte _wl_block67Bytes[] = getBytes(_wl_block67);

private static final String _wl_block68= ")\n        {\n            if (window.confirm(\"";
private static final byte _wl_block68Bytes[] = getBytes(_wl_block68);

private static final String _wl_block69= "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte _wl_block69Bytes[] = getBytes(_wl_block69);

private static final String _wl_block70= ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte _wl_block70Bytes[] = getBytes(_wl_block70);

/**
 * Popup keep-alive: once the threshold is reached, opens a small window that asks for
 * confirmation, submits its own reset form and re-arms the opener's timer; otherwise waits for the
 * remaining time.
 */
private static final String _wl_block71= "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte _wl_block71Bytes[] = getBytes(_wl_block71);

private static final String _wl_block72= ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = \'height=\' + h + \',width=\' + w + \',top=\' + y + \',left=\' + x + \',resizable\'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln(\'<html><body>\');\n            reset_session_window.document.writeln(\'<form name=reset_session_form action=\"/blank.jsp\"></form>\');\n            reset_session_window.document.writeln(\'<script language=\"JavaScript\">\');\n            reset_session_window.document.writeln(\'    if (window.confirm(\"";
private static final byte _wl_block72Bytes[] = getBytes(_wl_block72);

private static final String _wl_block73= "\"))\');\n            reset_session_window.document.writeln(\'    {\');\n            reset_session_window.document.writeln(\'        document.reset_session_form.submit();\');\n            reset_session_window.document.writeln(\'        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte _wl_block73Bytes[] = getBytes(_wl_block73);

private static final String _wl_block74= ");\');\n            reset_session_window.document.writeln(\'    }\');\n            reset_session_window.document.writeln(\'<\\/script>\');\n            reset_session_window.document.writeln(\'</body></html>\');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte _wl_block74Bytes[] = getBytes(_wl_block74);

/**
 * Chooses the iframe variant when IE4 is true and the popup variant otherwise, arming the first
 * timer with the same threshold.
 */
private static final String _wl_block75= "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src=\'/blank.html\' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action=\'/blank.jsp\'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte _wl_block75Bytes[] = getBytes(_wl_block75);

private static final String _wl_block76= ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte _wl_block76Bytes[] = getBytes(_wl_block76);

private static final String _wl_block77= ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte _wl_block77Bytes[] = getBytes(_wl_block77);

private static final String _wl_block78= "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload=\'doInitialStuff();\'>\n";
private static final byte _wl_block78Bytes[] = getBytes(_wl_block78);

/**
 * Opens the content div and declares the bookmark variables, which stay empty unless the page is
 * flagged for bookmarking.
 */
private static final String _wl_block79= "\n\n<div id=\'contentDiv\' style=\'width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;\'>\n\n<script language=\'JavaScript\'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte _wl_block79Bytes[] = getBytes(_wl_block79);

private static final String _wl_block80= "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte _wl_block80Bytes[] = getBytes(_wl_block80);

/**
 * Walks three frame levels down from the top window and adds the link only when every frame and
 * the left frame's LastVisitedModule instance exist.
 */
private static final String _wl_block81= "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink(\'";
private static final byte _wl_block81Bytes[] = getBytes(_wl_block81);

private static final String _wl_block82= "', '";
private static final byte _wl_block82Bytes[] = getBytes(_wl_block82);

private static final String _wl_block83= "\');\n           }\n        }\n    }\n";
private static final byte _wl_block83Bytes[] = getBytes(_wl_block83);

/**
 * Writes the breadcrumb markup into the parent document's path_of_active_page element, when that
 * element exists.
 */
private static final String _wl_block84= "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte _wl_block84Bytes[] = getBytes(_wl_block84);

private static final String _wl_block85= "\";\n    }\n}\n\n</script>\n\n";
private static final byte _wl_block85Bytes[] = getBytes(_wl_block85);

/**
 * Holds the localized sync-failure and item-modified messages in the global SMARTRENDERER object.
 */
private static final String _wl_block86= "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte _wl_block86Bytes[] = getBytes(_wl_block86);

private static final String _wl_block87= "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte _wl_block87Bytes[] = getBytes(_wl_block87);

private static final String _wl_block88= "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte _wl_block88Bytes[] = getBytes(_wl_block88);

private static final String _wl_block89= "\n<script src=\"/js/tree.js\"></script>\n";
private static final byte _wl_block89Bytes[] = getBytes(_wl_block89);

private static final String _wl_block90= "\n\n";
private static final byte _wl_block90Bytes[] = getBytes(_wl_block90);

private static final String _wl_block91= "\n<p>\n\n";
private static final byte _wl_block91Bytes[] = getBytes(_wl_block91);

private static final String _wl_block92= "\n\n";
private static final byte _wl_block92Bytes[] = getBytes(_wl_block92);

private static final String _wl_block93= "\n\n<form method=post name=stop_schedules_form action=\"";
private static final byte _wl_block93Bytes[] = getBytes(_wl_block93);

private static final String _wl_block94= "\">\n<input type=hidden name=job_id value=''>\n<input type=hidden name=doit value='stop'>\n    ";
private static final byte _wl_block94Bytes[] = getBytes(_wl_block94);

private static final String _wl_block95= "\n</form>\n\n<form method=post name=view_schedules_form action=\"";
private static final byte _wl_block95Bytes[] = getBytes(_wl_block95);

private static final String _wl_block96= "\">\n<input type=hidden name=job_id value=''>\n<input type=hidden name=doit value='view'>\n    ";
private static final byte _wl_block96Bytes[] = getBytes(_wl_block96);

private static final String _wl_block97= "\n</form>\n\n<form method=post name=update_schedule_form action=\"";
private static final byte _wl_block97Bytes[] = getBytes(_wl_block97);

private static final String _wl_block98= "\">\n<input type=hidden name=job_id value=''>\n<input type=hidden name=edit value='new'>\n    ";
private static final byte _wl_block98Bytes[] = getBytes(_wl_block98);

private static final String _wl_block99= "\n</form>\n<form method=post name=change_month_form action=\"";
private static final byte _wl_block99Bytes[] = getBytes(_wl_block99);

private static final String _wl_block100= "\">\n<input type=hidden name=job_id value=\"";
private static final byte _wl_block100Bytes[] = getBytes(_wl_block100);

private static final String _wl_block101= "\">\n<input type=hidden name=month value=\"\">\n";
private static final byte _wl_block101Bytes[] = getBytes(_wl_block101);

/**
 * submit_change_month, submit_update_schedule and submit_view_schedules_form each set one field
 * and submit their form, returning false so the clicked link does not navigate.
 */
private static final String _wl_block102= "\n</form>\n\n<script language=\"JavaScript\">\nfunction submit_change_month(month)\n{\n    var f = document.change_month_form;\n    f.month.value = month;\n    f.submit();\n    return false;\n}\n\nfunction submit_update_schedule(id) {\n    var f = document.update_schedule_form;\n    f.job_id.value = id;\n    f.submit();\n    return false;\n}\n\n\nfunction submit_stop_schedules_form(id) {\n    var f = document.stop_schedules_form;\n    f.job_id.value = id;\n    if (!confirm(\"";
private static final byte _wl_block102Bytes[] = getBytes(_wl_block102);

private static final String _wl_block103= "\")) {\n        return false;\n    }\n    f.submit();\n    return false;\n}\n\nfunction submit_view_schedules_form(id) {\n    var f = document.view_schedules_form;\n    f.job_id.value = id;\n    f.submit();\n    return false;\n}\n</script>\n\n";
private static final byte _wl_block103Bytes[] = getBytes(_wl_block103);

private static final String _wl_block104= "\n\n";
private static final byte _wl_block104Bytes[] = getBytes(_wl_block104);

private static final String _wl_block105= "\n";
private static final byte _wl_block105Bytes[] = getBytes(_wl_block105);

private static final String _wl_block106= "\n";
private static final byte _wl_block106Bytes[] = getBytes(_wl_block106);

private static final String _wl_block107= "\n";
private static final byte _wl_block107Bytes[] = getBytes(_wl_block107);

private static final String _wl_block108= "\n\n\n<!-- start footer -->\n\n";
private static final byte _wl_block108Bytes[] = getBytes(_wl_block108);

/**
 * Measures client time since initialTime, the value set by the earlier script blocks, and starts
 * the sPerformance string that the server time is appended to.
 */
private static final String _wl_block109= "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte _wl_block109Bytes[] = getBytes(_wl_block109);

private static final String _wl_block110= "\n// alert(sPerformance);\n</script>\n\n";
private static final byte _wl_block110Bytes[] = getBytes(_wl_block110);

private static final String _wl_block111= "       \n\n</body>\n</html>\n";
private static final byte _wl_block111Bytes[] = getBytes(_wl_block111);

private static final String _wl_block112= "\n";
private static final byte _wl_block112Bytes[] = getBytes(_wl_block112);

private static final String _wl_block113= "\n";
private static final byte _wl_block113Bytes[] = getBytes(_wl_block113);

private static final String _wl_block114= "\n";
private static final byte _wl_block114Bytes[] = getBytes(_wl_block114);

private static final String _wl_block115= "\n";
private static final byte _wl_block115Bytes[] = getBytes(_wl_block115);

private static final String _wl_block116= "\n";
private static final byte _wl_block116Bytes[] = getBytes(_wl_block116);

private static final String _wl_block117= "\n";
private static final byte _wl_block117Bytes[] = getBytes(_wl_block117);

private static final String _wl_block118= "\n";
private static final byte _wl_block118Bytes[] = getBytes(_wl_block118);

private static final String _wl_block119= "\n";
private static final byte _wl_block119Bytes[] = getBytes(_wl_block119);

private static final String _wl_block120= "\n";
private static final byte _wl_block120Bytes[] = getBytes(_wl_block120);

private static final String _wl_block121= "\n\n";
private static final byte _wl_block121Bytes[] = getBytes(_wl_block121);

private static final String _wl_block122= "\n";
private static final byte _wl_block122Bytes[] = getBytes(_wl_block122);

private static final String _wl_block123= "\n";
private static final byte _wl_block123Bytes[] = getBytes(_wl_block123);

private static final String _wl_block124= "\n";
private static final byte _wl_block124Bytes[] = getBytes(_wl_block124);

private static final String _wl_block125= "\n";
private static final byte _wl_block125Bytes[] = getBytes(_wl_block125);

}
