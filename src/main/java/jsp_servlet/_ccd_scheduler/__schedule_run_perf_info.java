/*
 * Renders a page showing the performance log of one scheduled job run. _jspService resolves the
 * session's AustinContext, forwards users without a valid security context to the login page, and
 * applies the view-access rules. It then writes the header (session keep-alive script, breadcrumb,
 * bookmark hook), either a warning or the run's perf log with action buttons, and a footer with
 * timings. writeText sends each block's pre-encoded Latin-1 bytes while the response encoding
 * allows, and otherwise the string. Past the login check, every request closes its perf log,
 * commits or rolls back the DB context, unregisters the thread, and may then forward to a queued
 * URL.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForJobHistoricalCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleCurrentCompareWA;
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleHistoricalCompareWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.view.PerfLogViewer;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page or any of its included fragments has changed. Per-request state lives in locals of
 * _jspService and in the session's AustinContext; the fields here are static and shared by every
 * request.
 */
public final class __schedule_run_perf_info extends JspBase implements StaleIndicator
{

    /**
     * Page object id used as the key for almost everything page-specific below: page URL, page id,
     * title, menu, view-access object, activity log code and performance statistics. It is static
     * and not final, so any change to it affects every request.
     */
    static int        subMenu      = ResourceList.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO;

    static final String cvsHeader   = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_run_perf_info.jsp#1 $";
    static final String cvsTagName  = "$Name:  $";

  /**
   * Cleared by getBytes if the Latin-1 charset is unsupported. It is declared before the block
   * fields, so its initializer runs first and a false set while those fields initialize is not
   * overwritten. Once it is false, writeText always prints strings.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used for the byte copies of the blocks; hasEncodingChanged also accepts it as a
   * response encoding for which those copies can be written as they are.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Asks the servlet context, cast to WebLogic's StaleChecker, whether the page or any of its five
   * included fragments is stale against the recorded timestamp, returning true at the first stale
   * one. Its list must stay in step with _staticIsStale.
   */
  public boolean _isStale() {
    StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();

    if (sc.isResourceStale("/ccd_scheduler/schedule_run_perf_info.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same resource list as _isStale, but the checker comes from the caller, so staleness can be
   * tested without a servlet instance.
   */
  public static boolean _staticIsStale(StaleChecker sc) {
    if (sc.isResourceStale("/ccd_scheduler/schedule_run_perf_info.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Emits one static block. While the byte copies are usable and the response still reports a
   * Latin-1-compatible encoding, the bytes go to the ByteWriter together with the string.
   * Otherwise the string is printed and the writer encodes it in the current charset. The cast
   * assumes the page writer is a ByteWriter.
   */
  private static void writeText(ServletResponse resp, JspWriter out, String string, byte[] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(resp)) {
      ByteWriter bw = (ByteWriter) out;
      bw.write(bytes, string);
    }
    else {
      out.print(string);
    }
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, which are treated as
   * compatible with the Latin-1 copies; any other value, null included, counts as changed. After
   * the content type is set with Const.CHARSET_VALUE, the answer depends on that constant.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String responseEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEncoding) || "Cp1252".equals(responseEncoding) || originalEncoding.equals(responseEncoding) || "ASCII".equals(responseEncoding)) {
      return false;
    }
    if ("ISO8859_1".equals(responseEncoding)) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Encodes a block in ISO8859_1 during class initialization. On UnsupportedEncodingException it
   * clears encodedBytesOk and returns null; writeText never reads that null, because the cleared
   * flag routes all output to print.
   */
  private static byte[] getBytes(String string) {
    try {
      return string.getBytes(originalEncoding);
    }
    catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Renders the page for one request. Order matters: cache headers and the content type are set
   * while output is still buffered, and the session context is resolved before any check. The
   * inner try is entered only after the login check, so its finally (perf dump, DB commit, thread
   * unregister) always pairs with the registerJSP call made inside it.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    // Default factory page context with no error page URL, a required session, an 8 KB buffer and
    // auto-flush on. The buffer keeps the early newline blocks uncommitted, so headers can still
    // be set and out.clear() can still discard output before a forward.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this one before handing the
    // exception to the page context.
    JspWriter _originalOut = out;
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
    writeText(response, out, block16, block16Bytes);
    writeText(response, out, block17, block17Bytes);
    writeText(response, out, block18, block18Bytes);
    writeText(response, out, block19, block19Bytes);
    writeText(response, out, block20, block20Bytes);
    writeText(response, out, block21, block21Bytes);
    writeText(response, out, block22, block22Bytes);
    writeText(response, out, block23, block23Bytes);
    writeText(response, out, block24, block24Bytes);
    writeText(response, out, block25, block25Bytes);
    writeText(response, out, block26, block26Bytes);
    writeText(response, out, block27, block27Bytes);
    writeText(response, out, block28, block28Bytes);
    writeText(response, out, block29, block29Bytes);
    writeText(response, out, block30, block30Bytes);
    writeText(response, out, block31, block31Bytes);
    writeText(response, out, block32, block32Bytes);
    writeText(response, out, block33, block33Bytes);

 // No-cache headers can only be set before the response is committed; so far only short blocks sit
 // in the buffer.
 response.setHeader("Pragma", "no-cache");
 response.setHeader("Expires", "-1");
 response.setHeader("Cache-Control", "no-cache");

    writeText(response, out, block34, block34Bytes);
    writeText(response, out, block35, block35Bytes);

 // Sets the page charset. From here on hasEncodingChanged sees this charset, so if it is not
 // Latin-1 compatible, every later writeText prints the string instead of writing the Latin-1
 // bytes.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    writeText(response, out, block36, block36Bytes);

	AustinContext austinCtx = null;

	// The AustinContext is stored in the session under "ctx" and reused by later requests, which
	// is why per-request flags such as valid are reset before the page finishes.
	java.lang.Object objCtx = session.getAttribute("ctx");

	// Double-checked creation: the unsynchronized read covers the common case, and the re-read
	// under the session lock stops two requests holding the same lock from each storing a new
	// context.
	if(objCtx == null) {
	// if null then do synchronize on session
	synchronized( session ) {
	objCtx = session.getAttribute("ctx");
	if(objCtx == null) {
	objCtx = new AustinContext();
	session.setAttribute("ctx", objCtx);
	}
	}
	}
	austinCtx = (AustinContext) objCtx;

    writeText(response, out, block37, block37Bytes);

    HttpServletRequest pageRequest;

	// All parameters below are read through this wrapper, never through the raw request.
	pageRequest = new FuzaoRequest(request);
	// A trigo_login parameter that checkString does not reduce to null makes the context
	// initialize itself from the request before the security check runs.
	if(null != StringUtils.checkString(pageRequest.getParameter("trigo_login"), null))
	{
    	austinCtx.initializeContextFromRequest(pageRequest);
	}

	String forwardURI = null;
	// No valid security context: store where to come back to, then forward to the login page.
	if(!austinCtx.getSecurityContext().isValid())
	{
		// The return URI is kept only for the secure invoker page or a request carrying
		// trigo_login; otherwise null is stored, clearing any earlier forward URL. Example: URI
		// /page.jsp with query job_id=7 gives /page.jsp?job_id=7.
		if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != StringUtils.checkString(pageRequest.getParameter("trigo_login"), null))
		{
			forwardURI = new StringBuffer().append(pageRequest.getRequestURI()).append("?").append(pageRequest.getQueryString()).toString();
		}
		austinCtx.getGUIContext().setJSPForwardURL(forwardURI);

    writeText(response, out, block38, block38Bytes);

		// Discards the buffered output so the login page is the only content sent; clear throws if
		// the buffer has already been flushed.
		out.clear();
   		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // Returns before registerJSP and the perf log begin, so none of the cleanup in the inner
        // finally is needed on this path.
        return;
	}
    // Set to true by either denial rule below; it stays false when the page may be viewed.
    boolean isAcessable = false;
	try
	{
    	// Registers the current thread under this page's URL; the outer finally undoes this with
    	// unregisterThread whatever the outcome.
    	FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));

		// The perf log is reset here because the context is shared across requests; the Page::
		// timer begun here is ended just before the dump in the finally.
		austinCtx.getPerfLog().reset();
    	austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

		// First rule: deny when the user lacks the "<pageId>__view" object action and the page is
		// not exempt (no-privilege, sign-out, effective-company admin, renderer, item workflow
		// step). Evaluation goes left to right, so the access lookup runs only when the page is
		// neither no-privilege nor sign-out.
		if(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
			&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
			&& !austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view"))
			&& subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
		{
			isAcessable = true;
		}
        // Second rule: pages flagged Austin-only are denied to any context whose isAustin is
        // false.
        boolean austinOnly = austinCtx.getPageAustinOnlyFlag(subMenu);
        if(austinOnly && !austinCtx.isAustin())
        {
            isAcessable = true;
        }
		// true means access is denied for this page, except help pages
		if(isAcessable && austinCtx.getPageId(subMenu).indexOf("HELP_")!=0)
		{
			// The body section checks this flag, shows a warning in place of the content, and then
			// sets the flag back.
			austinCtx.setValid(false);
		}

    // Recorded on the GUI context before any header markup is written.
    austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

	// Captured once here; the activity log uses it as the company id when isAustin is true.
	int rootCompanyId = austinCtx.getCompanyId();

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
    writeText(response, out, block50, block50Bytes);
    writeText(response, out, block51, block51Bytes);
    writeText(response, out, block52, block52Bytes);
    writeText(response, out, block53, block53Bytes);
    writeText(response, out, block54, block54Bytes);
    writeText(response, out, block55, block55Bytes);
    writeText(response, out, block56, block56Bytes);
    writeText(response, out, block57, block57Bytes);
    writeText(response, out, block58, block58Bytes);
    writeText(response, out, block59, block59Bytes);
    writeText(response, out, block60, block60Bytes);

  String gb18030 = "" ;
// When GB18030_enabled is "on" (default "off"), a font-family style attribute is prepared for the
// popup cell; any other value leaves gb18030 empty.
String gb18030_enabled =  Configuration.getValue("GB18030_enabled", "off");
if (gb18030_enabled.equals("on")){ gb18030  = "style=\"font-family:\u5b8b\u4f53-18030\"" ; }

    writeText(response, out, block61, block61Bytes);
    // block61 ends inside an open <td tag, so this text becomes one of that cell's attributes.
    out.print( String.valueOf(gb18030) );
    writeText(response, out, block62, block62Bytes);

// Starts server-side timing; the footer stops it and reports the server milliseconds.
AustinTimer timer = new AustinTimer();

// An explicit locale parameter overrides the context locale and is split on underscores into
// language, country and variant. Example: "fr_CA" gives language fr, country CA and an empty
// variant; "de" gives only a language; tokens after the third are ignored.
if (null != pageRequest.getParameter("locale"))
{
                            String localeStr = pageRequest.getParameter("locale");
                            String country = "";
                            String language = "";
                            String variant = "";
                            StringTokenizer tokenizer = new StringTokenizer(localeStr, "_");
                    if (tokenizer.hasMoreTokens())
                    {
                        language = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens())
                        {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens())
                            {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }
                    // Set before the header so that the bidi check and the localized messages
                    // below use the requested locale.
                    austinCtx.getLocaleContext().setLocale(new Locale(language, country, variant));

}

		// Bit 0 of the security log flag turns on activity logging: a flag of 3 logs, a flag of 2
		// does not.
		if((1 & austinCtx.getSecurityContext().getLogFlag()) == 1)
 		{
			int tmpUserId = austinCtx.getSecurityContext().getUserId();
			// Austin contexts log under the root company taken from the main context; all others
			// log under the security context's company.
			int tmpCompanyId = austinCtx.isAustin()?rootCompanyId:austinCtx.getSecurityContext().getCompanyId();

		int activityCode = subMenu;
			// One activity row per page view, with the page object id as the activity code and the
			// current time.
			GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(tmpUserId, tmpCompanyId, activityCode, new Date()));
		}

    austinCtx.getLocalContext().setPage(subMenu);

    // Header timing; it ends once the breadcrumb and hidden fields have been written.
    austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));

// A display_look parameter rebuilds the look before its stylesheet is printed further down.
if (null != pageRequest.getParameter("display_look")) {
austinCtx.getGUIContext().buildLook(pageRequest.getParameter("display_look"));
}

    writeText(response, out, block63, block63Bytes);
    // Right-to-left locales get dir="RTL" inside the html start tag that block63 leaves open.
    if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())){
    writeText(response, out, block64, block64Bytes);
    }
    writeText(response, out, block65, block65Bytes);
    out.print( String.valueOf(Tools.displayTitle(austinCtx,subMenu)) );
    writeText(response, out, block66, block66Bytes);
    out.print( String.valueOf(Const.CHARSET_VALUE) );
    writeText(response, out, block67, block67Bytes);
    out.print( String.valueOf(UtilBean.getHeadFont()) );
    writeText(response, out, block68, block68Bytes);
    writeText(response, out, block69, block69Bytes);
    writeText(response, out, block70, block70Bytes);
    out.print( String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()) );
    writeText(response, out, block71, block71Bytes);
    out.print( String.valueOf(UtilBean.getAppFont(austinCtx)) );
    writeText(response, out, block72, block72Bytes);

    // Session timeout in seconds from max_inactive_interval, with 1800 as checkInt's fallback. The
    // warning comes one sixth before expiry: with 1800, intInactive is 300, the script threshold
    // is (1800 - 300) * 1000 = 1500000 ms, and the message argument is 300 / 60 = 5 minutes.
    int intIdle = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
int intInactive = intIdle / 6;

    writeText(response, out, block73, block73Bytes);
    // Each printed value fills a numeric gap in the keep-alive script, either the elapsed-time
    // threshold or a setTimeout delay, always in milliseconds.
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block74, block74Bytes);
    // Confirmation text shown once the threshold passes; the same message is printed again for the
    // popup variant.
    out.print( String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {""+ (intInactive / 60)})) );
    writeText(response, out, block75, block75Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block76, block76Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block77, block77Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block78, block78Bytes);
    out.print( String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {""+ (intInactive / 60)})) );
    writeText(response, out, block79, block79Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block80, block80Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block81, block81Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block82, block82Bytes);
    out.print( String.valueOf((intIdle - intInactive) * 1000) );
    writeText(response, out, block83, block83Bytes);
    out.print( String.valueOf(UtilBean.getToolbarPos(austinCtx)) );
    writeText(response, out, block84, block84Bytes);

// Breadcrumb of the menu path. pathSpan starts as the current page in plain bold text inside a
// full-width cell; each loop pass wraps one ancestor as a link plus separator and puts it in
// front.
StringBuffer pathLinks = new StringBuffer();
StringBuffer pathSpan = new StringBuffer();
TopMenu2 currMenu = austinCtx.getMenu(subMenu);
IColorScheme colorScheme = austinCtx.getGUIContext().getColorScheme(currMenu.getColorSchemeName());
// Attributes use single quotes because the finished markup is printed inside a double-quoted
// JavaScript string in block90.
pathLinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

// display the current menu link
pathSpan.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
pathSpan.append("<b><font color='#111111'>");
pathSpan.append(currMenu.getMainPageName(austinCtx));
pathSpan.append("</font></b>");
pathSpan.append("</td>");

// Walks up to the root. Example: current C under B under root A gives the cells A, separator, B,
// separator, C. The root shows its menu name, other ancestors show their main page name, and every
// ancestor links to its main page in rightframe.
while (currMenu.getParentMenu() != null) {
	currMenu = currMenu.getParentMenu();
	String pathLink;
	if (null == currMenu.getParentMenu()) {
		pathLink = currMenu.getName();
	} else {
		pathLink = currMenu.getMainPageName(austinCtx);
	}
	
	// The old span is kept aside and appended after the new link cell, which is how ancestors end
	// up on the left.
	StringBuffer pathFront = pathSpan;
	pathSpan = new StringBuffer();
	pathSpan.append("<td valign='middle' nowrap style='font-size:7pt'>");
	pathSpan.append("<a target=rightframe href='");
	pathSpan.append(austinCtx.getPageURL(currMenu.getMainPageId()));
	pathSpan.append("'><b><font color='#111111'>");
	pathSpan.append(pathLink);
	pathSpan.append("</font></b>");
	pathSpan.append("</a>");
	pathSpan.append("</td>");
	pathSpan.append("<td valign='middle'>");
	pathSpan.append(colorScheme.getSeparatorImgTag(austinCtx)); 
	pathSpan.append("</td>");
	pathSpan.append(pathFront);
}

pathLinks.append(pathSpan);
pathLinks.append("</tr></table>");


    writeText(response, out, block85, block85Bytes);
    // Pages with the add flag register a link through the left frame's LastVisitedModule, if that
    // frame has one. pageLink is escaped for JavaScript because it is printed inside a
    // single-quoted string literal.
    if (austinCtx.getPageAddFlag(subMenu)) { 
    	String pageLink = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">" +
			"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
			austinCtx.getPageTitle(subMenu) + "</td></a>";
    writeText(response, out, block86, block86Bytes);
    out.print( String.valueOf(austinCtx.getPageId(subMenu)) );
    writeText(response, out, block87, block87Bytes);
    out.print( String.valueOf(subMenu) );
    writeText(response, out, block88, block88Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(pageLink)) );
    writeText(response, out, block89, block89Bytes);
    }
    writeText(response, out, block90, block90Bytes);
    out.print( String.valueOf(pathLinks.toString()) );
    writeText(response, out, block91, block91Bytes);

    // Hidden fields carrying the numeric page id and its string id into the page.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>");

    austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));
    austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));

// Invalid here means a denial rule fired, so a warning replaces the body. valid is then set back
// to true because the context carries over to the session's later requests.
if (!austinCtx.isValid())
{
	out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
	out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
	out.println(austinCtx.getGUIContext().getLook().endParagraph());
	austinCtx.setValid(true);
}
else{
// javascript for smart renderer
    writeText(response, out, block92, block92Bytes);
    // Messages are escaped for JavaScript because they sit inside double-quoted string literals of
    // the smart renderer object.
    out.print( String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
    writeText(response, out, block93, block93Bytes);
    out.print( String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
    writeText(response, out, block94, block94Bytes);
    writeText(response, out, block95, block95Bytes);
    out.print( String.valueOf(PerfLogViewer.getStyleAndJs()) );
    writeText(response, out, block96, block96Bytes);

		// The back link comes first in the button bar; the same BackLink is reused below by the
		// job form, the compare forms and page_refresh_form.
		ButtonList buttonList = new ButtonList();
		BackLink backLink = new BackLink(pageRequest);
 		buttonList.addButton(austinCtx, backLink);
		// Checks normalizes the parameters, and the validity checks below pick which view is
		// shown. All four values are written back into page_refresh_form, so Refresh and Expand
		// fully resubmit the same request.
		int job_id = Checks.checkJobId(pageRequest.getParameter("job_id"));
		int sch_id = Checks.checkScheduleId(pageRequest.getParameter("sch_id"));
		int sch_index = Checks.checkScheduleIndex(pageRequest.getParameter("sch_index"));
		boolean expand_fully = StringUtils.checkBoolean(pageRequest.getParameter("expand_fully"), false);
		// Without a valid job id, only a no-information message is shown and no button bar is
		// rendered.
		if( !Checks.isJobIdValid(job_id) )
		{
			out.println( UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFO_AVAILABLE_FOR_THIS_JOB).toString()) );
		}
		else
		{
			// A valid schedule id together with a valid index selects a past run (historical
			// view); otherwise the job's current run is looked up.
			boolean schedule_run_retrived = Checks.isScheduleIdValid(sch_id) && Checks.isScheduleIndexValid(sch_index);
			WebAction schRunProgresForJob_wa = null;
			WebAction schRunProgressForSchedule_wa = null;
			if( !schedule_run_retrived )
			{
		// Refresh resubmits page_refresh_form unchanged; Expand fully first sets its expand_fully
		// field to "true".
		buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.SCHEDULER_MAP_REFRESH), "onClick='document.page_refresh_form.submit(); return false'", true));
		buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.SCHEDULER_MAP_EXPANDFULLY), "onClick='document.page_refresh_form.expand_fully.value=\"true\"; document.page_refresh_form.submit(); return false'", true));
				// Running info for the job, or null when the job is not running now.
				RunningInfoPlus rip = JobStatus.getRunningInfoPlusByJobId(job_id);
				if (rip != null) 
				{
					// sch_id is replaced by the running schedule's id, and this is the value
					// page_refresh_form sends back.
					sch_id = rip.getScheduleId();
					out.println("<p>" + PerfLogViewer.getPerfLogDetailCollapsable(austinCtx, subMenu, rip.getPerfInfo(), expand_fully) + "<p>");

					// Current-run compare actions; because both are set, the action buttons below
					// are added.
					schRunProgresForJob_wa = new SchRunProgressForJobCurrentCompareWA(austinCtx, job_id, sch_id, sch_index );
					schRunProgressForSchedule_wa = new SchRunProgressForScheduleCurrentCompareWA(austinCtx, job_id, sch_id, sch_index );
				}
				else
				{
					// job not running
					out.println( UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING_NOW).toString()) );
				}
			}
			else
			{
		        buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getMap(ResourceList.SCHEDULER_MAP_EXPANDFULLY), "onClick='document.page_refresh_form.expand_fully.value=\"true\"; document.page_refresh_form.submit(); return false'", true));
				// The historical view gets only Expand fully, and its perf detail is looked up by
				// schedule index.
				out.println( PerfLogViewer.getPerfLogDetailByScheduleIndex(austinCtx, pageRequest, subMenu, sch_index, expand_fully) );
				schRunProgresForJob_wa = new SchRunProgressForJobHistoricalCompareWA(austinCtx, job_id, sch_id, sch_index );
				schRunProgressForSchedule_wa = new SchRunProgressForScheduleHistoricalCompareWA(austinCtx, job_id, sch_id, sch_index );
			}
			// The two actions are null only when the job is not running, so in that case the bar
			// holds just the back, Refresh and Expand fully buttons.
			if (schRunProgresForJob_wa != null && schRunProgressForSchedule_wa != null)
			{
    	        String popWindowTitle = austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_CHART).toString();
    	        // The chart, debug and progress buttons call page script functions with the job
    	        // id, schedule id and schedule index as quoted strings. Example: job 7, schedule
    	        // 3, index 2 produce submit_schedule_run_info("7", "3", "2").
    	        buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_INFO), 
                            "onClick='submit_schedule_run_info(\"" + job_id + "\", \"" + sch_id + "\", \"" + sch_index + "\"); return false;'", true, popWindowTitle));
				// Unlike its neighbours, this entry is plain markup with no onClick.
				buttonList.addButton("<table border=0><tr><td>"+austinCtx.getImageString(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PERF)+"</td><td>" + 
						austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PERFORMANCE).toString() + "</td></tr></table>");
				popWindowTitle = austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_DEBUG_REPORT).toString();
				buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_DEBUG), 
                            "onClick='submit_schedule_run_debug_info(\"" + job_id + "\", \"" + sch_id + "\", \"" + sch_index + "\"); return false;'", true, popWindowTitle));
				popWindowTitle = austinCtx.getMessage(ResourceList.ADMIN_INFO_BUTTON_STRING_PROGRESS_TABLE).toString();
				buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_RUN_PROG), 
                            "onClick='submit_schedule_run_progress_info(\"" + job_id + "\", \"" + sch_id + "\", \"" + sch_index + "\"); return false;'", true, popWindowTitle));
				// Job and schedule comparison buttons, taken from whichever web actions were
				// chosen (current or historical).
				buttonList.addButton(schRunProgresForJob_wa.getSubmit(true));
				buttonList.addButton(schRunProgressForSchedule_wa.getSubmit(true));
			}
			out.println("<p>");
			// The look's scroller for the button list comes first, then the button bar itself.
			out.println( austinCtx.getGUIContext().getLook().getScroller(subMenu, buttonList) );
			out.println( buttonList.toString() );
		}

    writeText(response, out, block97, block97Bytes);
    out.print( String.valueOf(JobStatus.getJobForm(austinCtx, backLink)) );
    writeText(response, out, block98, block98Bytes);
    // The job form and all four compare forms are written whichever view was chosen, each built
    // with the same back link.
    out.print( String.valueOf(SchRunProgressForJobHistoricalCompareWA.getFormAndJS(austinCtx, backLink)) );
    writeText(response, out, block99, block99Bytes);
    out.print( String.valueOf(SchRunProgressForScheduleHistoricalCompareWA.getFormAndJS(austinCtx, backLink)) );
    writeText(response, out, block100, block100Bytes);
    out.print( String.valueOf(SchRunProgressForJobCurrentCompareWA.getFormAndJS(austinCtx, backLink)) );
    writeText(response, out, block101, block101Bytes);
    out.print( String.valueOf(SchRunProgressForScheduleCurrentCompareWA.getFormAndJS(austinCtx, backLink)) );
    writeText(response, out, block102, block102Bytes);
    // page_refresh_form posts back to this page's own URL.
    out.print( String.valueOf(Tools.getURL(austinCtx, subMenu)) );
    writeText(response, out, block103, block103Bytes);
    out.print( String.valueOf(job_id) );
    writeText(response, out, block104, block104Bytes);
    out.print( String.valueOf(sch_id) );
    writeText(response, out, block105, block105Bytes);
    out.print( String.valueOf(sch_index) );
    writeText(response, out, block106, block106Bytes);
    out.print( String.valueOf(expand_fully) );
    writeText(response, out, block107, block107Bytes);
    out.print( String.valueOf(backLink.getIntoForm()) );
    writeText(response, out, block108, block108Bytes);
    writeText(response, out, block109, block109Bytes);
    writeText(response, out, block110, block110Bytes);
    writeText(response, out, block111, block111Bytes);
    writeText(response, out, block112, block112Bytes);
}
    // Closes the body timing before the footer is written.
    austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));

    writeText(response, out, block113, block113Bytes);

  // calculate server time
try
{
  // Server time runs from the timer's creation, which follows the session, login and access
  // handling, up to here. Any failure is printed and swallowed so the footer still renders.
  timer.stop();
	// Appended to the client-side sPerformance string that block113 starts.
	out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
	// Feeds this page's server time into the per-page performance statistics.
	AustinPerformance.update(subMenu, timer.getDiff());
}
catch(Throwable t)
{
	t.printStackTrace();
}

    writeText(response, out, block114, block114Bytes);

	// Bottom row from the look, written before block115 closes the body and html.
	out.println( austinCtx.getGUIContext().getLook().displayBottomRow(subMenu) );

    writeText(response, out, block115, block115Bytes);
    writeText(response, out, block116, block116Bytes);
    writeText(response, out, block117, block117Bytes);
    writeText(response, out, block118, block118Bytes);
    writeText(response, out, block119, block119Bytes);
    writeText(response, out, block120, block120Bytes);
    writeText(response, out, block121, block121Bytes);
    writeText(response, out, block122, block122Bytes);
    writeText(response, out, block123, block123Bytes);
    writeText(response, out, block124, block124Bytes);
    writeText(response, out, block125, block125Bytes);
    writeText(response, out, block126, block126Bytes);
 }
	catch(Throwable t)
	{
		// Default error output: a script that sends the top window to the static error page.
		String errorHTML = "<script language=\"JavaScript\">" + "\n"
							+ "top.document.location.href = \"" + Tools.getURL(austinCtx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n"
							+ "</script>" + "\n";
		try
		{
			// Only exceptions that are not AustinException are logged here.
			if( !(t instanceof AustinException) )
			{
		Logger.getLogger("jsp.footer").error("Not an AustinException", t);
			
		}
		// With exception_visible set to "true" and an Austin context, the formatted stack trace
		// replaces the redirect script.
		if( "true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin() )
				{
    	    		CharArrayWriter cw = new CharArrayWriter(1000);
					PrintWriter pw = new PrintWriter(cw);
					t.printStackTrace(pw);
        			errorHTML = UtilBean.showError(austinCtx, cw.toString());
					pw.close();
				}
			}
		catch(Throwable tt)
		{
		}
		finally
		{
			// Printed even if logging or formatting failed, because failures in the try above are
			// swallowed.
			out.println(errorHTML);
		}
	}
	finally
	{
		try
		{
			// Cleanup runs first, then the Page:: timer ends, then the dump runs between
			// useTransaction and commit, so the dump covers the whole page. Any failure rolls back
			// and is logged, and cleanUp runs again either way.
			austinCtx.getDBContext().cleanUp();
    		austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
			austinCtx.getDBContext().useTransaction();
			austinCtx.getPerfLog().dump();
			austinCtx.getDBContext().commit();
		}
		catch(Throwable t)
		{
			austinCtx.getDBContext().rollback();
			t.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t);
			
		}
		finally
		{
			austinCtx.getDBContext().cleanUp();
		}
		
      	// Pairs with registerJSP and runs after the DB cleanup, whether rendering succeeded or
      	// failed.
      	FuzaoThread.unregisterThread();
	}
	// if a forward was requested while rendering the page,
	// bypass the rest of the page and do a jsp forward dispatch
	if(null != austinCtx && null != austinCtx.getGUIContext())
	{
		// A forward URL queued on the GUI context during rendering replaces the page: the buffered
		// output is cleared and the request is forwarded.
		if(austinCtx.getGUIContext().isJSPForwardSet())
		{
			StringBuffer params = new StringBuffer("");

			HashMap map = austinCtx.getGUIContext().getJSPForwardParams();

			// Parameters become a query string, the first prefixed with ? and the rest with &, in
			// the map's iteration order. Example: {a=1, b=2} gives ?a=1&b=2. Keys and values are
			// appended as they are.
			if(null != map && map.size() > 0)
			{
				int i = 0;
				Iterator iter = map.entrySet().iterator();

				while(iter.hasNext())
				{
					Map.Entry entry = (Map.Entry)iter.next();
					String key = (String)entry.getKey();
					String value = (String)entry.getValue();

					if(0 == i)
					{
						params.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
					}
					else
					{
						params.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
					}
					i++;
				}
			}

			// The query string's UTF-8 bytes are read back as ISO8859-1 characters, one character
			// per byte, so a non-ASCII value such as é becomes two characters before it is
			// appended to the forward URL.
			String forwardTarget = new StringBuffer().append(austinCtx.getGUIContext().getJSPForwardURL()).append(new String(params.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
			// clear the forward uri to prevent nested forward
			austinCtx.getGUIContext().setJSPForwardURL(null);
			// As with the login forward, clear only works while the buffer has not yet been
			// flushed.
			out.clear();
    		pageContext.forward(forwardTarget);
        	return;
		}
	}
    // Trailing newlines, written only when no forward took place.
    writeText(response, out, block127, block127Bytes);
    writeText(response, out, block128, block128Bytes);
    writeText(response, out, block129, block129Bytes);
      }
      catch (Throwable t) {
        // Unwinds nested body writers to the original writer, then lets the page context handle
        // the exception.
        while (out != null && out != _originalOut )
          out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException(t);
      }
    }
    /**
     * Static template text, written in order by _jspService; each block has a Latin-1 byte copy
     * made at class load for writeText. This first block is an HTML comment header.
     */
    private static final String block0 ="<!--\n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"-->\n"+
"\n";
    /**
     * Null when the Latin-1 charset is unsupported, in which case encodedBytesOk has already been
     * cleared.
     */
    private static final byte[] block0Bytes = getBytes(block0);

    private static final String block1 ="\n";
    private static final byte[] block1Bytes = getBytes(block1);

    private static final String block2 ="\n";
    private static final byte[] block2Bytes = getBytes(block2);

    private static final String block3 ="\n";
    private static final byte[] block3Bytes = getBytes(block3);

    private static final String block4 ="\n";
    private static final byte[] block4Bytes = getBytes(block4);

    private static final String block5 ="\n";
    private static final byte[] block5Bytes = getBytes(block5);

    private static final String block6 ="\n";
    private static final byte[] block6Bytes = getBytes(block6);

    private static final String block7 ="\n";
    private static final byte[] block7Bytes = getBytes(block7);

    private static final String block8 ="\n";
    private static final byte[] block8Bytes = getBytes(block8);

    private static final String block9 ="\n";
    private static final byte[] block9Bytes = getBytes(block9);

    private static final String block10 ="\n";
    private static final byte[] block10Bytes = getBytes(block10);

    private static final String block11 ="\n";
    private static final byte[] block11Bytes = getBytes(block11);

    private static final String block12 ="\n";
    private static final byte[] block12Bytes = getBytes(block12);

    private static final String block13 ="\n";
    private static final byte[] block13Bytes = getBytes(block13);

    private static final String block14 ="\n";
    private static final byte[] block14Bytes = getBytes(block14);

    private static final String block15 ="\n";
    private static final byte[] block15Bytes = getBytes(block15);

    private static final String block16 ="\n";
    private static final byte[] block16Bytes = getBytes(block16);

    private static final String block17 ="\n";
    private static final byte[] block17Bytes = getBytes(block17);

    private static final String block18 ="\n";
    private static final byte[] block18Bytes = getBytes(block18);

    private static final String block19 ="\n";
    private static final byte[] block19Bytes = getBytes(block19);

    private static final String block20 ="\n\n";
    private static final byte[] block20Bytes = getBytes(block20);

    private static final String block21 ="\n\n";
    private static final byte[] block21Bytes = getBytes(block21);

    private static final String block22 ="\n\n";
    private static final byte[] block22Bytes = getBytes(block22);

    private static final String block23 ="\n";
    private static final byte[] block23Bytes = getBytes(block23);

    private static final String block24 ="\n\n";
    private static final byte[] block24Bytes = getBytes(block24);

    private static final String block25 ="\n";
    private static final byte[] block25Bytes = getBytes(block25);

    private static final String block26 ="\n";
    private static final byte[] block26Bytes = getBytes(block26);

    private static final String block27 ="\n";
    private static final byte[] block27Bytes = getBytes(block27);

    private static final String block28 ="\n";
    private static final byte[] block28Bytes = getBytes(block28);

    private static final String block29 ="\n";
    private static final byte[] block29Bytes = getBytes(block29);

    private static final String block30 ="\n";
    private static final byte[] block30Bytes = getBytes(block30);

    private static final String block31 ="\n";
    private static final byte[] block31Bytes = getBytes(block31);

    private static final String block32 ="\n";
    private static final byte[] block32Bytes = getBytes(block32);

    private static final String block33 ="\n";
    private static final byte[] block33Bytes = getBytes(block33);

    private static final String block34 ="\n\n";
    private static final byte[] block34Bytes = getBytes(block34);

    private static final String block35 ="\n\n";
    private static final byte[] block35Bytes = getBytes(block35);

    private static final String block36 ="\n";
    private static final byte[] block36Bytes = getBytes(block36);

    private static final String block37 ="\n";
    private static final byte[] block37Bytes = getBytes(block37);

    private static final String block38 ="\n";
    private static final byte[] block38Bytes = getBytes(block38);

    private static final String block39 ="\n";
    private static final byte[] block39Bytes = getBytes(block39);

    private static final String block40 ="\n\n";
    private static final byte[] block40Bytes = getBytes(block40);

    private static final String block41 ="\n";
    private static final byte[] block41Bytes = getBytes(block41);

    private static final String block42 ="\n";
    private static final byte[] block42Bytes = getBytes(block42);

    /**
     * Second HTML comment header, written at the start of the header section.
     */
    private static final String block43 ="<!-- \n"+
"-- IBM Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"+
"--> \n";
    private static final byte[] block43Bytes = getBytes(block43);

    private static final String block44 ="\n";
    private static final byte[] block44Bytes = getBytes(block44);

    private static final String block45 ="\n";
    private static final byte[] block45Bytes = getBytes(block45);

    private static final String block46 ="\n";
    private static final byte[] block46Bytes = getBytes(block46);

    private static final String block47 ="\n";
    private static final byte[] block47Bytes = getBytes(block47);

    private static final String block48 ="\n";
    private static final byte[] block48Bytes = getBytes(block48);

    private static final String block49 ="\n";
    private static final byte[] block49Bytes = getBytes(block49);

    private static final String block50 ="\n";
    private static final byte[] block50Bytes = getBytes(block50);

    private static final String block51 ="\n";
    private static final byte[] block51Bytes = getBytes(block51);

    private static final String block52 ="\n";
    private static final byte[] block52Bytes = getBytes(block52);

    private static final String block53 ="\n";
    private static final byte[] block53Bytes = getBytes(block53);

    private static final String block54 ="\n";
    private static final byte[] block54Bytes = getBytes(block54);

    private static final String block55 ="\n";
    private static final byte[] block55Bytes = getBytes(block55);

    private static final String block56 ="\n";
    private static final byte[] block56Bytes = getBytes(block56);

    private static final String block57 ="\n";
    private static final byte[] block57Bytes = getBytes(block57);

    /**
     * Loads the shared tools JavaScript include.
     */
    private static final String block58 ="\n\n\n<!-- i18n_begin by devuser1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devuser1, 2004-07-19 -->\n\n";
    private static final byte[] block58Bytes = getBytes(block58);

    private static final String block59 ="\n";
    private static final byte[] block59Bytes = getBytes(block59);

    private static final String block60 ="\n";
    private static final byte[] block60Bytes = getBytes(block60);

    /**
     * Records the client start time and defines show(obj), which pops up the selected option text
     * of a select element. The string ends inside an open <td tag so the gb18030 attribute can
     * follow.
     */
    private static final String block61 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devuser2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block61Bytes = getBytes(block61);

    /**
     * The popup is first shown at zero width to read its scrollWidth, then hidden and shown again
     * at that width, 25 pixels high, near the event offsets. initialTime is set again at the end.
     */
    private static final String block62 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block62Bytes = getBytes(block62);

    /**
     * Together with block64 and block65 this builds the html start tag, with dir="RTL" only for
     * bidi locales.
     */
    private static final String block63 ="\n\n<html ";
    private static final byte[] block63Bytes = getBytes(block63);

    private static final String block64 =" dir=\"RTL\" ";
    private static final byte[] block64Bytes = getBytes(block64);

    private static final String block65 =">\n<head>\n<title>";
    private static final byte[] block65Bytes = getBytes(block65);

    /**
     * The meta tag's charset is filled with Const.CHARSET_VALUE, matching the content type header.
     */
    private static final String block66 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block66Bytes = getBytes(block66);

    private static final String block67 ="\">\n\n";
    private static final byte[] block67Bytes = getBytes(block67);

    private static final String block68 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block68Bytes = getBytes(block68);

    /**
     * Menu library scripts and skins; menu show and close timeouts are 250 ms.
     */
    private static final String block69 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block69Bytes = getBytes(block69);

    private static final String block70 ="\n\n";
    private static final byte[] block70Bytes = getBytes(block70);

    private static final String block71 ="\n\n";
    private static final byte[] block71Bytes = getBytes(block71);

    private static final String block72 ="\n\n";
    private static final byte[] block72Bytes = getBytes(block72);

    /**
     * Keep-alive script: once the time since the last post reaches the threshold,
     * resetTrigoSessionIE4 asks for confirmation and submits reset_session_form to /blank.jsp;
     * otherwise it re-arms itself.
     */
    private static final String block73 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block73Bytes = getBytes(block73);

    private static final String block74 =")\n        {\n            if (window.confirm(\"";
    private static final byte[] block74Bytes = getBytes(block74);

    private static final String block75 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block75Bytes = getBytes(block75);

    private static final String block76 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block76Bytes = getBytes(block76);

    /**
     * Delays are written as threshold minus elapsed time: with 1500000 ms as threshold and 1000000
     * ms since the last post, the next check runs in 500000 ms.
     */
    private static final String block77 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block77Bytes = getBytes(block77);

    /**
     * Popup variant: opens a 100 by 100 window centred on the screen, writes a confirm-and-submit
     * script into it, then closes it.
     */
    private static final String block78 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block78Bytes = getBytes(block78);

    private static final String block79 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block79Bytes = getBytes(block79);

    private static final String block80 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block80Bytes = getBytes(block80);

    /**
     * The IE4 path adds a hidden iframe as the reset form's target and schedules the first check;
     * other browsers schedule the popup check.
     */
    private static final String block81 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block81Bytes = getBytes(block81);

    private static final String block82 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block82Bytes = getBytes(block82);

    private static final String block83 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block83Bytes = getBytes(block83);

    private static final String block84 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block84Bytes = getBytes(block84);

    /**
     * Bookmark variables that the add-flag section may fill in.
     */
    private static final String block85 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block85Bytes = getBytes(block85);

    private static final String block86 ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block86Bytes = getBytes(block86);

    /**
     * Walks top.frames[0].frames[0].frames[0] and, if that frame has a LastVisitedModule instance,
     * adds the page link using the values printed between these blocks.
     */
    private static final String block87 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block87Bytes = getBytes(block87);

    private static final String block88 ="', '";
    private static final byte[] block88Bytes = getBytes(block88);

    private static final String block89 ="');\n           }\n        }\n    }\n";
    private static final byte[] block89Bytes = getBytes(block89);

    /**
     * Puts the breadcrumb into the parent document's path_of_active_page element when the parent
     * has one.
     */
    private static final String block90 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block90Bytes = getBytes(block90);

    private static final String block91 ="\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block91Bytes = getBytes(block91);

    /**
     * Smart renderer object holding the two localized messages.
     */
    private static final String block92 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block92Bytes = getBytes(block92);

    private static final String block93 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block93Bytes = getBytes(block93);

    private static final String block94 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block94Bytes = getBytes(block94);

    private static final String block95 ="\n";
    private static final byte[] block95Bytes = getBytes(block95);

    private static final String block96 ="\n\n";
    private static final byte[] block96Bytes = getBytes(block96);

    private static final String block97 ="\n\n";
    private static final byte[] block97Bytes = getBytes(block97);

    private static final String block98 ="\n";
    private static final byte[] block98Bytes = getBytes(block98);

    private static final String block99 ="\n";
    private static final byte[] block99Bytes = getBytes(block99);

    private static final String block100 ="\n";
    private static final byte[] block100Bytes = getBytes(block100);

    private static final String block101 ="\n";
    private static final byte[] block101Bytes = getBytes(block101);

    /**
     * page_refresh_form: the action comes from Tools.getURL, followed by hidden job_id, sch_id,
     * sch_index and expand_fully fields and the back link's form fields.
     */
    private static final String block102 ="\n<form method=post name=page_refresh_form action='";
    private static final byte[] block102Bytes = getBytes(block102);

    private static final String block103 ="'>\n     <input type=hidden name=job_id value='";
    private static final byte[] block103Bytes = getBytes(block103);

    private static final String block104 ="'>\n     <input type=hidden name=sch_id value='";
    private static final byte[] block104Bytes = getBytes(block104);

    private static final String block105 ="'>\n     <input type=hidden name=sch_index value='";
    private static final byte[] block105Bytes = getBytes(block105);

    private static final String block106 ="'>\n     <input type=hidden name=expand_fully value='";
    private static final byte[] block106Bytes = getBytes(block106);

    private static final String block107 ="'>\n     ";
    private static final byte[] block107Bytes = getBytes(block107);

    private static final String block108 ="\n</form>\n\n";
    private static final byte[] block108Bytes = getBytes(block108);

    private static final String block109 ="\n";
    private static final byte[] block109Bytes = getBytes(block109);

    private static final String block110 ="\n";
    private static final byte[] block110Bytes = getBytes(block110);

    private static final String block111 ="\n";
    private static final byte[] block111Bytes = getBytes(block111);

    private static final String block112 ="\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block112Bytes = getBytes(block112);

    /**
     * Client time in ms, from initialTime to when this script runs; the server-time line is
     * printed right after it.
     */
    private static final String block113 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block113Bytes = getBytes(block113);

    /**
     * Ends the timing script; its alert is commented out.
     */
    private static final String block114 ="\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block114Bytes = getBytes(block114);

    /**
     * Closes body and html; the blocks after it hold only newlines.
     */
    private static final String block115 ="       \n\n</body>\n</html>\n";
    private static final byte[] block115Bytes = getBytes(block115);

    private static final String block116 ="\n";
    private static final byte[] block116Bytes = getBytes(block116);

    private static final String block117 ="\n";
    private static final byte[] block117Bytes = getBytes(block117);

    private static final String block118 ="\n";
    private static final byte[] block118Bytes = getBytes(block118);

    private static final String block119 ="\n";
    private static final byte[] block119Bytes = getBytes(block119);

    private static final String block120 ="\n";
    private static final byte[] block120Bytes = getBytes(block120);

    private static final String block121 ="\n";
    private static final byte[] block121Bytes = getBytes(block121);

    private static final String block122 ="\n";
    private static final byte[] block122Bytes = getBytes(block122);

    private static final String block123 ="\n";
    private static final byte[] block123Bytes = getBytes(block123);

    private static final String block124 ="\n";
    private static final byte[] block124Bytes = getBytes(block124);

    private static final String block125 ="\n\n";
    private static final byte[] block125Bytes = getBytes(block125);

    private static final String block126 ="\n";
    private static final byte[] block126Bytes = getBytes(block126);

    private static final String block127 ="\n";
    private static final byte[] block127Bytes = getBytes(block127);

    private static final String block128 ="\n";
    private static final byte[] block128Bytes = getBytes(block128);

    private static final String block129 ="\n";
    private static final byte[] block129Bytes = getBytes(block129);

}
