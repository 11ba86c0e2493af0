/*
 * Serves one administration page that lists recorded performance profiles, shows one profile's
 * detail, or deletes the profiles that match a name pattern, as the do_it request parameter
 * chooses. Each request gets or creates the session-wide AustinContext, sends a user who is not
 * logged in to the login page, checks access to the page, and writes a header with session-timeout
 * script and a breadcrumb bar. The body then dispatches on do_it, and displayProfileList builds
 * one paged table per profile category from QueryExec rows. Perf-log begin and end calls bracket
 * the page, header and body; the finally block dumps the log inside a database transaction and
 * unregisters the thread, and a forward URL stored on the GUI context then redirects the request.
 * Static markup goes out through _writeText, which uses precomputed ISO8859_1 bytes while the
 * response encoding stays compatible with them.
 */
package jsp_servlet._ccd_perf;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPfmPprProfileTable;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.view.PerfLogViewer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * Implements StaleIndicator so the servlet container can call _isStale to learn whether the page
 * resource or any resource it names has changed.
 */
public final class __adm_perf_profile extends JspBase implements StaleIndicator
{
    /**
     * Page id for this screen, used in access checks, menu lookup, activity logging, perf-log
     * labels, form actions and AustinPerformance.update. It is static, so all requests share one
     * value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_ADM_PERF_PROFILE;
    /**
     * Must be declared above the block byte arrays: static initializers run in text order, so if a
     * later _getBytes call clears the flag it stays false, whereas a declaration placed after them
     * would reset it to true.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Writes the whole page for one request. Output is buffered, so the login redirect and the
     * final forward can discard what was already written. Control passes through authentication,
     * access check, header, the do_it body and footer, then the finally cleanup, and only after
     * that the optional forward.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        // Asks for a session and an 8192-byte autoflushing buffer. The out.clear() calls before
        // each forward only work while that buffer has not been flushed, so the text written
        // before them must stay under that size.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outermost catch can pop any nested body writers back to this one before it
        // hands the exception to the page context.
        JspWriter _originalOut = out;
        // Passing true creates a session when none exists, so the session lock and the ctx
        // attribute below are always available.
        HttpSession session = request.getSession(true);
        try {
            _writeText( response, out, _wl_block0, _wl_block0Bytes);
            _writeText( response, out, _wl_block1, _wl_block1Bytes);
            _writeText( response, out, _wl_block2, _wl_block2Bytes);
            _writeText( response, out, _wl_block3, _wl_block3Bytes);
            _writeText( response, out, _wl_block4, _wl_block4Bytes);
            _writeText( response, out, _wl_block5, _wl_block5Bytes);
            _writeText( response, out, _wl_block6, _wl_block6Bytes);
            _writeText( response, out, _wl_block7, _wl_block7Bytes);
            _writeText( response, out, _wl_block8, _wl_block8Bytes);
            _writeText( response, out, _wl_block9, _wl_block9Bytes);
            _writeText( response, out, _wl_block10, _wl_block10Bytes);
            _writeText( response, out, _wl_block11, _wl_block11Bytes);
            _writeText( response, out, _wl_block12, _wl_block12Bytes);
            _writeText( response, out, _wl_block13, _wl_block13Bytes);
            _writeText( response, out, _wl_block14, _wl_block14Bytes);
            _writeText( response, out, _wl_block15, _wl_block15Bytes);
            _writeText( response, out, _wl_block16, _wl_block16Bytes);
            _writeText( response, out, _wl_block17, _wl_block17Bytes);
            _writeText( response, out, _wl_block18, _wl_block18Bytes);
            _writeText( response, out, _wl_block19, _wl_block19Bytes);
            _writeText( response, out, _wl_block20, _wl_block20Bytes);
// These headers take effect only while the response is not yet committed, which holds here because
// just a few short newline blocks have been buffered.
response.setHeader("Pragma", "no-cache"); // for HTTP 1.0
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
            _writeText( response, out, _wl_block21, _wl_block21Bytes);
            _writeText( response, out, _wl_block22, _wl_block22Bytes);
            // _writeText reads the response encoding on every call. If Const.CHARSET_VALUE is not
            // one of the four names _hasEncodingChanged accepts, every later block goes through
            // out.print instead of the byte path.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText( response, out, _wl_block23, _wl_block23Bytes);
// Checks the attribute, then checks again under the session lock, so two concurrent first requests
// of one session cannot each store a different AustinContext; every page of the session reads and
// mutates this single object.
AustinContext ctx = (AustinContext) session.getAttribute("ctx");
if (ctx == null) {
	synchronized (session) {
		ctx = (AustinContext) session.getAttribute("ctx");
		if (ctx == null) {
			ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		}
	}
}
            _writeText( response, out, _wl_block24, _wl_block24Bytes);
    // All later parameter reads go through this wrapper rather than the raw request.
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
	// A trigo_login parameter means the request itself carries the login, so the context is
	// initialized from it before the validity check below.
	String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
	if (null != trigoLogin) {
		ctx.initializeContextFromRequest(fuzaoRequest);
	}

// Not logged in: remember the requested URL where needed and go to the login page
if (!ctx.getSecurityContext().isValid()) {
	// Stays null for ordinary pages, so the setJSPForwardURL call below also clears any forward
	// URL left from an earlier request.
	String originallyRequestedJSPURL = null;
	// Only the secure invoker page, or a request that carried trigo_login, has its URI and query
	// string saved so the user can be sent back after logging in.
	if ( ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER )
		 || ( null != trigoLogin )
	   ) 
	{
		originallyRequestedJSPURL = (
			fuzaoRequest.getRequestURI() + "?" +
			fuzaoRequest.getQueryString()
		);
	}
	ctx.getGUIContext().setJSPForwardURL(originallyRequestedJSPURL);
            _writeText( response, out, _wl_block25, _wl_block25Bytes);
            // Discards the buffered text so the login page starts with an empty body. Returning
            // here happens before registerJSP and the perf-log begin, so the finally block that
            // ends them is not entered.
            out.clear();
            pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
}
try {
	// Pairs with FuzaoThread.unregisterThread in this try's finally, which runs whether the page
	// completes or throws.
	FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

	// The log is cleared before the page label begins; the label string must match exactly the one
	// passed to end in the finally block, or the begin and end will not pair up.
	ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // True only when the user lacks the "<pageId>__view" action and the page is none of the listed
    // exempt pages; an exempt page is never flagged for missing view access.
    boolean noViewAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT 
        && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
        && subMenu != ResourceList.PAGE_OBJ_RENDERER
        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
	
	// Pages flagged for Austin users only are denied to every user for whom ctx.isAustin() is
	// false.
	boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
	boolean pageDenied = false;
	
	// indexOf equal to 0 means the page id starts with "HELP_", so such pages are never denied
	// even when one of the two flags is set.
	if ( (noViewAccess || austinOnlyDenied) && 
		 (ctx.getPageId(subMenu).indexOf("HELP_") != 0)  // avoid blocking context-sensitive help
		)
	{
	    pageDenied = true;
	}
	
	ctx.getGUIContext().setCurrentSubMenu(subMenu);
	// Read once here and used below as the company recorded for Austin users' activity.
	int effCmpId = ctx.getCompanyId();
	
            _writeText( response, out, _wl_block27, _wl_block27Bytes);
            _writeText( response, out, _wl_block28, _wl_block28Bytes);
            _writeText( response, out, _wl_block29, _wl_block29Bytes);
            _writeText( response, out, _wl_block30, _wl_block30Bytes);
            _writeText( response, out, _wl_block31, _wl_block31Bytes);
            _writeText( response, out, _wl_block32, _wl_block32Bytes);
            _writeText( response, out, _wl_block33, _wl_block33Bytes);
            _writeText( response, out, _wl_block34, _wl_block34Bytes);
            _writeText( response, out, _wl_block35, _wl_block35Bytes);
            _writeText( response, out, _wl_block36, _wl_block36Bytes);
            _writeText( response, out, _wl_block37, _wl_block37Bytes);
            _writeText( response, out, _wl_block38, _wl_block38Bytes);
            _writeText( response, out, _wl_block39, _wl_block39Bytes);
            _writeText( response, out, _wl_block40, _wl_block40Bytes);
            _writeText( response, out, _wl_block41, _wl_block41Bytes);
            _writeText( response, out, _wl_block42, _wl_block42Bytes);
            _writeText( response, out, _wl_block43, _wl_block43Bytes);
            _writeText( response, out, _wl_block44, _wl_block44Bytes);
            _writeText( response, out, _wl_block45, _wl_block45Bytes);
            _writeText( response, out, _wl_block46, _wl_block46Bytes);
            _writeText( response, out, _wl_block47, _wl_block47Bytes);
// GB18030 font support

String fontStyle = "";
// With GB18030_enabled set to "on", fontStyle becomes an attribute inserted into the td that block
// 48 leaves open; otherwise the empty string leaves that tag unchanged.
if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
fontStyle = "style=\"font-family:宋体-18030\"";

            _writeText( response, out, _wl_block48, _wl_block48Bytes);
            out.print(fontStyle);
            _writeText( response, out, _wl_block49, _wl_block49Bytes);
// Starts the server-side timer; it is stopped in the footer, so the figure covers everything from
// here to the end of the body.
AustinTimer timer = new AustinTimer();

// locale parameter has the form language_country_variant
if (null != fuzaoRequest.getParameter("locale")) {
	String localeParam = fuzaoRequest.getParameter("locale");
	String country = "";
	String language = "";
	String variant = "";
	StringTokenizer localeTokens = new StringTokenizer(localeParam, "_");
	if (localeTokens.hasMoreTokens()) {
		language = localeTokens.nextToken();
		if (localeTokens.hasMoreTokens()) {
			country = localeTokens.nextToken();
			if (localeTokens.hasMoreTokens()) {
				variant = localeTokens.nextToken();
			}
		}
	}
	// Stored on the session's locale context, so the choice also holds for later pages until
	// another locale parameter arrives.
	ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
}

// log the user activity when activity logging is switched on
if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
	int userId = ctx.getSecurityContext().getUserId();
	// Austin users are recorded under the company currently in effect, all other users under the
	// company of their own security context.
	int logCompanyId = ctx.isAustin() ? effCmpId : ctx.getSecurityContext().getCompanyId();
	GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
}
ctx.getLocalContext().setPage(subMenu);

        // Opens the header timing section, closed before the body section begins.
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
	    // Building the look here, before its style sheet is printed below, lets a display_look
	    // parameter change the style sheet of this very response.
	    if (fuzaoRequest.getParameter("display_look") != null) {
	        ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
	    }
            _writeText( response, out, _wl_block50, _wl_block50Bytes);
        // Right-to-left regions get dir="RTL" inside the html tag that block 50 leaves open.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
            _writeText( response, out, _wl_block51, _wl_block51Bytes);
        }
            _writeText( response, out, _wl_block52, _wl_block52Bytes);
            out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
            _writeText( response, out, _wl_block53, _wl_block53Bytes);
            out.print(Const.CHARSET_VALUE);
            _writeText( response, out, _wl_block54, _wl_block54Bytes);
            out.print(String.valueOf(UtilBean.getHeadFont()));
            _writeText( response, out, _wl_block55, _wl_block55Bytes);
            _writeText( response, out, _wl_block56, _wl_block56Bytes);
            _writeText( response, out, _wl_block57, _wl_block57Bytes);
            out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
            _writeText( response, out, _wl_block58, _wl_block58Bytes);
            out.print(String.valueOf(UtilBean.getAppFont(ctx)));
            _writeText( response, out, _wl_block59, _wl_block59Bytes);

// the session timeout warning is shown when 1/6 of max_inactive_interval remains
int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
// Worked example: with the default of 1800 seconds the warning interval is 300, the script timers
// fire after (1800-300)*1000 = 1500000 ms, and the message shows 300/60 = 5 minutes. Integer
// division means a setting of 100 gives a 16-second interval and a message saying 0 minutes.
int timeout_warning_interval = max_inactive_interval / 6;
  
            _writeText( response, out, _wl_block60, _wl_block60Bytes);
            // The same millisecond delay is printed into each timer and comparison slot of the
            // session-reset script that blocks 60 to 70 enclose.
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block61, _wl_block61Bytes);
            // The minute count is passed as a string argument to the localized session-timeout
            // message.
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(timeout_warning_interval/60)+""})));
            _writeText( response, out, _wl_block62, _wl_block62Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block63, _wl_block63Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block64, _wl_block64Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block65, _wl_block65Bytes);
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(timeout_warning_interval/60)+""})));
            _writeText( response, out, _wl_block66, _wl_block66Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block67, _wl_block67Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block68, _wl_block68Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block69, _wl_block69Bytes);
            out.print((max_inactive_interval - timeout_warning_interval) * 1000);
            _writeText( response, out, _wl_block70, _wl_block70Bytes);
            // The toolbar position value fills the slot at the end of block 70, ahead of the dock
            // bar script.
            out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
            _writeText( response, out, _wl_block71, _wl_block71Bytes);
{
    // s0 holds the outer table and s1 the row of cells; s1 is rebuilt at each level so that
    // ancestors end up before descendants.
    StringBuffer s0 = new StringBuffer();
    StringBuffer s1 = new StringBuffer();

    // ====== Building up topnav
    TopMenu2 t1 = ctx.getMenu(subMenu);

    //----- determine colorscheme to use
    TopMenu2 csCheckMenu;
    
    csCheckMenu = t1;

    // The current page menu's color scheme supplies the separator image placed between breadcrumb
    // cells.
    String cSName = csCheckMenu.getColorSchemeName();
    IColorScheme cScheme = ctx.getGUIContext().getColorScheme(cSName);

    //----------------------------

    s0.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // The first cell is the current page name, shown bold with no link.
    s1.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    s1.append("<b><font color='#111111'>");
    s1.append(t1.getMainPageName(ctx));
    s1.append("</font></b></td>");
    
    // Each pass climbs one level and puts a linked cell plus a separator in front of what is
    // already built. For root R, section S and page P the row ends as R, separator, S, separator,
    // P, with R and S linked to their main pages.
    while (t1.getParentMenu() != null) {
        t1 = t1.getParentMenu();
        
        String t1Name;
        // The root level shows its menu name; lower levels show the name of their main page.
        if (t1.getParentMenu() == null)
            t1Name = t1.getName();   // for root
        else
            t1Name = t1.getMainPageName(ctx); //for second level

        // Saves the cells built so far so they can be appended after the new ancestor cell, which
        // is what reverses the climbing order.
        StringBuffer tStb = s1;
        s1 = new StringBuffer();  
        
        s1.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        s1.append(ctx.getPageURL(t1.getMainPageId()));
        s1.append("'><b><font color='#111111'>");
        s1.append(t1Name);
        s1.append("</font></b></a></td>");
        
        s1.append(
                  "<td valign='middle'>" +
                  cScheme.getSeparatorImgTag(ctx) + 
                  "</td>"
                  );
        
        s1.append(tStb);
    }
    
    s0.append(s1);
    
    s0.append("</tr></table>");
    
    // The markup uses only single quotes because it is printed inside a double-quoted script
    // string that writes it into the parent's path_of_active_page element.
    String topNavString = s0.toString();  // Display this.

            _writeText( response, out, _wl_block72, _wl_block72Bytes);
 
// For pages with the add flag, emits script that calls addLink on the left frame's
// LastVisitedModule, passing the page id, the numeric sub-menu id and a link to this page.
if (ctx.getPageAddFlag(subMenu)) {
    String titleLink = 
        "<a class=popupMenu target=rightframe " +
        "href=\"" + ctx.getPageURL(subMenu) + "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " +
        "onMouseOut=this.style.backgroundColor=\"\">" +
        ctx.getPageTitle(subMenu) +
        "</td></a>";
            _writeText( response, out, _wl_block73, _wl_block73Bytes);
            out.print(String.valueOf(ctx.getPageId(subMenu)));
            _writeText( response, out, _wl_block74, _wl_block74Bytes);
            out.print(subMenu);
            _writeText( response, out, _wl_block75, _wl_block75Bytes);
            // The title link is escaped for a script string because it sits inside single quotes
            // in the addLink call.
            out.print(String.valueOf(StringUtils.escapeForJS(titleLink)));
            _writeText( response, out, _wl_block76, _wl_block76Bytes);
}
            _writeText( response, out, _wl_block77, _wl_block77Bytes);
            out.print(topNavString);
            _writeText( response, out, _wl_block78, _wl_block78Bytes);
}
// These hidden inputs carry the numeric page id and its string id in the page output.
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

        // Closes the header timing section and opens the body section, which is closed after the
        // body in both the denied and the normal case.
        ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
		// A denied page shows only the warning paragraph; the list, detail and delete branches
		// below never run for it.
		if (pageDenied) {
    	
            out.println(
                ctx.getGUIContext().getLook().
                    startParagraph(subMenu,
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                        -1));

            out.println(
                ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
                + "<br>");

            out.println(ctx.getGUIContext().getLook().endParagraph());

            // ctx is shared by the whole session, so its flag is kept true here. If not, every
            // later page in the session would show the warning.
            ctx.setValid(true);
        }
        else 
        {
            _writeText( response, out, _wl_block79, _wl_block79Bytes);
            // Both messages go into double-quoted script strings of the smartrenderer object, so
            // they are escaped for script first.
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            _writeText( response, out, _wl_block80, _wl_block80Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            _writeText( response, out, _wl_block81, _wl_block81Bytes);
            _writeText( response, out, _wl_block82, _wl_block82Bytes);
            // Called on the perf log before the dump in the finally block; what the dump then
            // stores is decided inside the perf log.
            ctx.getPerfLog().doNotDump();
            _writeText( response, out, _wl_block83, _wl_block83Bytes);
            // Adds the viewer's styles and script to the page ahead of the submit functions in
            // block 84.
            out.print(String.valueOf(PerfLogViewer.getStyleAndJs()));
            _writeText( response, out, _wl_block84, _wl_block84Bytes);
            _writeText( response, out, _wl_block85, _wl_block85Bytes);

BackLink backLink = new BackLink(fuzaoRequest);
// An absent do_it means "list"; any value other than list, detail or list_delete renders no
// branch, only the TableBean form below.
String do_it = StringUtils.checkString(fuzaoRequest.getParameter("do_it"), "list");
String pattern = StringUtils.checkString(fuzaoRequest.getParameter("pattern"), null);
// Defaults to 10 and is passed unchanged as the elapsed argument of every profile query and echoed
// back into the elapsed input field.
int elapsed = StringUtils.checkInt(fuzaoRequest.getParameter("elapsed"), 10);	

// The list form posts back to this same page, and the hidden fields it declares are filled by the
// script functions before submission.
if ("list".equals(do_it)) {																												
	out.println("<form method=post name=perf_profile_detail_form action='" + Tools.getURL(ctx, subMenu) + "'>");
	{
	// Without a pattern, page profiles match "Page::%" but not "Page::/administration/%". With
	// pattern "item" the match becomes "Page::item%" and the exclusion string becomes "X", the
	// same value the other two tables pass.
	String _like_str = "Page::%";
	String _not_like_str = "Page::/administration/%";
	
	if (pattern != null) {
		_like_str =  _like_str + pattern + "%";
		_not_like_str = "X";
	}
	// Three tables are built, for pages, executables and workflow events, each queried with its
	// own name prefix and each carrying a delete button bound to that same prefix.
	out.println(displayProfileList(fuzaoRequest, ctx, ctx.getMessage(ResourceList.PERFORMANCE_INFO_PAGE_PROFILES).toString(), elapsed, _like_str, _not_like_str));
	out.println("<br>");
	out.println(displayProfileList(fuzaoRequest, ctx, ctx.getMessage(ResourceList.PERFORMANCE_INFO_EXEC_PROFILES).toString(), elapsed, "Executable::%", "X"));
	out.println("<br>");
	out.println(displayProfileList(fuzaoRequest, ctx, ctx.getMessage(ResourceList.PERFORMANCE_INFO_WORKFLOW_EVENT_PROFILES).toString(), elapsed, "WorkflowProcessor::%", "X"));
	// Empty hidden fields that submit_perf_profile_detail and submit_perf_profile_list_delete fill
	// in before submitting this form.
	out.println("<input type=hidden name=do_it>");
	out.println("<input type=hidden name=profile_name_pattern>");
	out.println("<input type=hidden name=profile_id>");
	out.println("<input type=hidden name=company_code>");
	out.println("<input type=hidden name=username>");
	out.println("<input type=hidden name=start_time>");
	out.println("<table> <tr>");
	out.println("<td>");
		out.println(ctx.getMessage(ResourceList.PERFORMANCE_INFO_PATTERN).toString());
	out.println("</td>");
	out.println("<td>");
		// The pattern is echoed inside a single-quoted attribute, so it passes through escapeHtml;
		// a missing pattern shows as an empty field.
		out.println("<input type=text name=pattern value='" + escapeHtml(pattern == null ? "" : pattern) + "'>");
	out.println("</td>");
	out.println("<td>");
		out.println(ctx.getMessage(ResourceList.PERFORMANCE_INFO_ELAPSED_TIME).toString());
	out.println("</td>");
	out.println("<td>");
		out.println("<input type=text name=elapsed value='" + elapsed + "'>");
	out.println("</td>");
	out.println("<td>");
		out.println("<input type=submit name=Find value='" + ctx.getMessage(ResourceList.PERFORMANCE_INFO_SUBMIT_QUERY).toString() +"'>");
	out.println("</td>");
	out.println("</tr> </table>");	
	}
	// Carries the back-link state inside the form so it survives the post back to this page.
	out.println(backLink.getIntoForm());
	out.println("</form>");
}
else if ("detail".equals(do_it)) {
	// The back button gets a new entry pointing to this page's list view, labeled with the
	// list-profiles message.
	out.println(
		backLink.addNewLink(
			Tools.getURL(ctx, subMenu),
			ctx.getMessage(ResourceList.PERFORMANCE_INFO_LIST_PROFILES).toString(),
			""
		).displayBackButton(ctx)
	);
	{
		// A missing or non-numeric profile_id falls back to the table's default id value.
		int profile_id = StringUtils.checkInt(
			fuzaoRequest.getParameter("profile_id"), 
			GenPfmPprProfileTable.PROFILE_ID_DEFAULT_VALUE
		);
		out.println(PerfLogViewer.getPerfLogDetailByProfileId(ctx, fuzaoRequest, subMenu, profile_id, false));
	}
}
else if ("list_delete".equals(do_it)) {
	// Receives the match string of the table whose delete button was pressed, for example
	// "Page::%", and deletes the profiles of the effective company that match it before purging.
	String profile_name_pattern = StringUtils.checkString(fuzaoRequest.getParameter("profile_name_pattern"));
	QueryExec.delPerfProfiles(ctx, ctx.getSecurityContext().getEffCmpId(), profile_name_pattern);
	QueryExec.purgePerfProfiles(ctx);
	out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.PERFORMANCE_INFO_PROFILES_DELETED).toString()));	
}

// Printed after whichever branch ran, including when do_it matched none of them.
out.println(TableBean.displayForm(ctx, fuzaoRequest, subMenu,true));																												
            _writeText( response, out, _wl_block86, _wl_block86Bytes);
            _writeText( response, out, _wl_block87, _wl_block87Bytes);
            _writeText( response, out, _wl_block88, _wl_block88Bytes);
            _writeText( response, out, _wl_block89, _wl_block89Bytes);
            _writeText( response, out, _wl_block90, _wl_block90Bytes);
     	}
        ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
            _writeText( response, out, _wl_block91, _wl_block91Bytes);
        // Stops the timer and appends the server time to the sPerformance string begun in block
        // 91. A failure here is only printed so the footer still renders.
        try {
            timer.stop();
            out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
            // Records this page's server time under its page id.
            AustinPerformance.update(subMenu, timer.getDiff());
        } catch (Throwable timer_e) {
            timer_e.printStackTrace();
        }
            _writeText( response, out, _wl_block92, _wl_block92Bytes);
        out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            _writeText( response, out, _wl_block93, _wl_block93Bytes);
            _writeText( response, out, _wl_block94, _wl_block94Bytes);
            _writeText( response, out, _wl_block95, _wl_block95Bytes);
            _writeText( response, out, _wl_block96, _wl_block96Bytes);
            _writeText( response, out, _wl_block97, _wl_block97Bytes);
            _writeText( response, out, _wl_block98, _wl_block98Bytes);
            _writeText( response, out, _wl_block99, _wl_block99Bytes);
            _writeText( response, out, _wl_block100, _wl_block100Bytes);
            _writeText( response, out, _wl_block101, _wl_block101Bytes);
            _writeText( response, out, _wl_block102, _wl_block102Bytes);
            _writeText( response, out, _wl_block103, _wl_block103Bytes);
            _writeText( response, out, _wl_block104, _wl_block104Bytes);
        }
        catch (Throwable fuzao_e)
{
// redirect to the static error page, or show the stack trace when exceptions are visible
String _error_output = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
try
{
  // Exceptions that are not AustinException are also written to the jsp.footer logger with their
  // stack trace.
  if (!(fuzao_e instanceof AustinException))
  {
    Logger.getLogger("jsp.footer").error("Not an AustinException", fuzao_e); 
  }

    // When exception_visible is "true" and the user is an Austin user, the stack trace is shown in
    // the page instead of the redirect script.
    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {

      CharArrayWriter carr = new CharArrayWriter(1000); 
      PrintWriter pw = new PrintWriter(carr);
      fuzao_e.printStackTrace(pw);
      _error_output = UtilBean.showError(ctx, carr.toString());
      pw.close(); 
  }
}
catch (Throwable _fuzao_d)
{}
finally
{
  out.println(_error_output);
}
}
finally {
    // Order matters: the page's database state is cleaned up, the page label is ended, and then
    // the log is dumped and committed inside the transaction that useTransaction starts. Any
    // failure rolls back, and cleanUp runs again whatever happens.
    try {
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    } catch (Throwable eee) {
        ctx.getDBContext().rollback();
        eee.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",eee);
    } finally {
        ctx.getDBContext().cleanUp();
    }

	// Runs on both normal and error paths, matching the registerJSP call made when this try began.
	FuzaoThread.unregisterThread();
}
// Checked after the cleanup above, so a forward happens only once the perf log has been written
// and the thread unregistered.
if ((null != ctx) && (null != ctx.getGUIContext()) && ctx.getGUIContext().isJSPForwardSet())
{
  // Forward to the requested URL, appending the forward parameters as a query string
  StringBuffer sbParams = new StringBuffer("");	
  HashMap hmForwardParams = ctx.getGUIContext().getJSPForwardParams();
  if ((null != hmForwardParams) && (hmForwardParams.size() > 0))
  {
  	// The first entry is prefixed with "?" and the rest with "&": a map holding a=1 and b=2 yields
  	// "?a=1&b=2", in the map's iteration order.
  	int counter = 0;
	Set set = hmForwardParams.entrySet();
	Map.Entry entryRow = null;
	String curKey = null, curVal = null;
	for (Iterator _m2it = set.iterator(); _m2it.hasNext(); ) {
		entryRow = (Map.Entry) _m2it.next();
		curKey = (String) entryRow.getKey();
		curVal = (String) entryRow.getValue();
		if (counter == 0)
			sbParams.append("?" + curKey + "=" + curVal + "");
		else
			sbParams.append("&" + curKey + "=" + curVal + "");
		
		counter++;
	}  
  }
  
  // Each UTF-8 byte becomes one ISO8859-1 character, so "é", two bytes in UTF-8, turns into two
  // characters in the forwarded query string.
  String s_sbParams = new String(sbParams.toString().getBytes("UTF-8"), "ISO8859-1"); // Handle international chars
  String whichURLToFwd = ctx.getGUIContext().getJSPForwardURL() + s_sbParams;
  // The stored URL is cleared before the forward so later requests of the session do not forward
  // to it again.
  ctx.getGUIContext().setJSPForwardURL(null);
	// Drops the buffered page output so the forwarded resource writes into an empty body.
	out.clear();
	pageContext.forward(whichURLToFwd);
	return;
}

            _writeText( response, out, _wl_block105, _wl_block105Bytes);
            _writeText( response, out, _wl_block106, _wl_block106Bytes);
            _writeText( response, out, _wl_block107, _wl_block107Bytes);
    
        }
        catch (Throwable e) {
            while (out != null && out != _originalOut) out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(e);
        }

    }
    /**
     * Returns true as soon as the page resource or one of the five named .include resources is
     * reported stale by the servlet context, checked in the order listed; false only when none is
     * stale.
     */
    public boolean _isStale() {
        StaleChecker servletContext = (StaleChecker)getServletConfig().getServletContext();
        HttpSession session = null;
        long initStamp = 0l;
    if (servletContext.isResourceStale("/ccd_perf/adm_perf_profile.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    return false;
    }

    /**
     * Same checks as _isStale, but takes the stale checker directly so it can be called without an
     * instance.
     */
    public static boolean _staticIsStale(StaleChecker servletContext) {
        HttpSession session = null;
        long initStamp = 0l;
    if (servletContext.isResourceStale("/ccd_perf/adm_perf_profile.jsp", 1182479476000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    if (servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
    return false;
    }

/*
 * Write text to the output. When the text is translated to bytes with
 * getBytes() using the ISO8859_1 charset encoding, the bytes have the
 * same values as the unicode characters. This is because ISO8859_1
 * is a 1-1 mapping to unicodes between 00 and FF
 */
private static void _writeText(ServletResponse res, JspWriter out,
    String text, byte[] textBytes)
throws IOException {
    // The byte path needs both the precomputed bytes and an encoding they are valid for; it also
    // casts out to ByteWriter, so it relies on the writer supporting that interface.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
        ((ByteWriter)out).write(textBytes, text);
    } else {
        // Fallback path: the writer encodes the text with the response's current encoding.
        out.print(text);
    }
}

/*
 * Check if the response encoding differs from the ISO8859_1-compatible
 * encodings the precomputed bytes were made for.
 */
private static boolean _hasEncodingChanged(ServletResponse res) {
    // Returns false only for the four listed encoding names; any other name, including a null
    // encoding, returns true and forces the print path. For example "UTF-8" returns true.
    String encoding = res.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding)
     || "Cp1252".equals(encoding)
     || "ISO8859_1".equals(encoding)
     || "ASCII".equals(encoding)) {
        return false;
    } else if ("ISO8859_1".equals(encoding)) {
        return false;
    }
    return true;
}

private static byte[] _getBytes(String strval) {
    try {
        // ISO8859_1 maps each character from 00 to FF to one byte, so the bytes equal the text for
        // that range.
        return strval.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
        // The null returned here is never written, because _writeText checks the flag before it
        // touches the bytes.
        _WL_ENCODED_BYTES_OK = false;
        return null;
    }
}

// Escapes text for use inside an HTML attribute value.
private static String escapeHtml(String text) {
    if (text == null) {
        return null;
    }
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        switch (c) {
            case '&': escaped.append("&amp;"); break;
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '"': escaped.append("&quot;"); break;
            case '\'': escaped.append("&#39;"); break;
            default: escaped.append(c);
        }
    }
    return escaped.toString();
}

/**
 * Each block string is static markup written by _jspService in order, and each is paired with a
 * byte array computed once at class initialization.
 */
private static final String _wl_block0 ="<!--\n"+
"-- Example Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n"+
"-->\n"+
"\n";

private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


private static final String _wl_block1 ="\n";

private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


private static final String _wl_block2 ="\n";

private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


private static final String _wl_block3 ="\n";

private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


private static final String _wl_block4 ="\n";

private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


private static final String _wl_block5 ="\n";

private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


private static final String _wl_block6 ="\n";

private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


private static final String _wl_block7 ="\n";

private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


private static final String _wl_block8 ="\n\n";

private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


private static final String _wl_block9 ="\n";

private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


private static final String _wl_block10 ="\n\n";

private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


private static final String _wl_block11 ="\n\n";

private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


private static final String _wl_block12 ="\n";

private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


private static final String _wl_block13 ="\n";

private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


private static final String _wl_block14 ="\n";

private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


private static final String _wl_block15 ="\n";

private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


private static final String _wl_block16 ="\n";

private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


private static final String _wl_block17 ="\n";

private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


private static final String _wl_block18 ="\n";

private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


private static final String _wl_block19 ="\n";

private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


private static final String _wl_block20 ="\n";

private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


private static final String _wl_block21 ="\n\n";

private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


private static final String _wl_block22 ="\n\n";

private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


private static final String _wl_block23 ="\n";

private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


private static final String _wl_block24 ="\n";

private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


private static final String _wl_block25 ="\n";

private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


private static final String _wl_block26 ="\n";

private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


private static final String _wl_block27 ="\n\n";

private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


private static final String _wl_block28 ="\n";

private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


private static final String _wl_block29 ="\n";

private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


private static final String _wl_block30 ="<!-- \n"+
"-- Example Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n"+
"--> \n";

private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


private static final String _wl_block31 ="\n";

private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


private static final String _wl_block32 ="\n";

private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


private static final String _wl_block33 ="\n";

private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


private static final String _wl_block34 ="\n";

private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


private static final String _wl_block35 ="\n";

private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


private static final String _wl_block36 ="\n";

private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


private static final String _wl_block37 ="\n";

private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


private static final String _wl_block38 ="\n";

private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


private static final String _wl_block39 ="\n";

private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


private static final String _wl_block40 ="\n";

private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


private static final String _wl_block41 ="\n";

private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


private static final String _wl_block42 ="\n";

private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


private static final String _wl_block43 ="\n";

private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


private static final String _wl_block44 ="\n";

private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


private static final String _wl_block45 ="\n\n"+
"\n"+
"<!-- i18n_begin by jdoe, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by jdoe, 2004-07-19 -->\n"+
"\n";

private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


private static final String _wl_block46 ="\n";

private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


private static final String _wl_block47 ="\n";

private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


/**
 * Ends inside an opening td tag, so fontStyle printed next becomes an attribute of it before block
 * 49 closes the tag.
 */
private static final String _wl_block48 ="\n\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by asmith, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";

private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


private static final String _wl_block49 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"//i18n_end\n"+
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";

private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


/**
 * Leaves the html tag open so the optional dir attribute from block 51 can be inserted before
 * block 52 closes it.
 */
private static final String _wl_block50 ="\n\n<html ";

private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


private static final String _wl_block51 =" dir=\"RTL\" ";

private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


private static final String _wl_block52 =">\n"+
"<head>\n"+
"<title>";

private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


private static final String _wl_block53 ="</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);


private static final String _wl_block54 ="\">\n\n";

private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);


private static final String _wl_block55 ="\n"+
"<script src=\"/js/tools.js\"></script>\n\n";

private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);


private static final String _wl_block56 ="\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";

private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


private static final String _wl_block57 ="\n\n";

private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);


private static final String _wl_block58 ="\n\n";

private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);


private static final String _wl_block59 ="\n\n";

private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);


/**
 * Each timer function compares the time since the last post with the printed delay; once it is
 * reached it asks for confirmation and submits the reset form, otherwise it reschedules itself for
 * the remaining time.
 */
private static final String _wl_block60 ="\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";

private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);


private static final String _wl_block61 =")\n"+
"        {\n"+
"            if (window.confirm(\"";

private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);


private static final String _wl_block62 ="\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);


private static final String _wl_block63 =");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);


private static final String _wl_block64 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";

private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);


private static final String _wl_block65 =")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";

private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);


private static final String _wl_block66 ="\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);


private static final String _wl_block67 =");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);


private static final String _wl_block68 ="-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";

private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);


private static final String _wl_block69 =");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";

private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);


private static final String _wl_block70 =");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";

private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);


private static final String _wl_block71 ="\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);


private static final String _wl_block72 ="\n\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";

private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);


/**
 * These blocks surround the page id, sub-menu id and escaped title link printed in the bookmark
 * branch.
 */
private static final String _wl_block73 ="\n"+
"   page_bookmark_mylinks_submenu_id = '";

private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);


private static final String _wl_block74 ="';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('";

private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);


private static final String _wl_block75 ="', '";

private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


private static final String _wl_block76 ="');\n"+
"           }\n"+
"        }\n"+
"    }\n";

private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);


/**
 * Opens the double-quoted string that receives the breadcrumb markup printed between this block
 * and block 78.
 */
private static final String _wl_block77 ="\n"+
"\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);


private static final String _wl_block78 ="\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";

private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);


private static final String _wl_block79 ="\n\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";

private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);


private static final String _wl_block80 ="\";\n"+
"  this.ITEM_MODIFIED_JS = \"";

private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);


private static final String _wl_block81 ="\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";

private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);


private static final String _wl_block82 ="\n\n"+
"\n"+
"<script src=\"/js/includefiles/ccd_perf/adm_perf_profile_jsp_include.jsp\" ></script>\n"+
"\n"+
"<p>\n";

private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);


private static final String _wl_block83 ="\n";

private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);


/**
 * The functions set do_it and the matching hidden fields of perf_profile_detail_form, and the
 * delete one submits only after the user confirms.
 */
private static final String _wl_block84 ="\n"+
"<script>\n"+
"function submit_perf_profile_detail(profile_id, company_code, username, start_time)\n"+
"{\n"+
"     var f = document.perf_profile_detail_form;\n"+
"\n"+
"     f.do_it.value = \"detail\";\n"+
"     f.profile_id.value = profile_id;\n"+
"     f.company_code.value = company_code;\n"+
"     f.username.value = username;\n"+
"     f.start_time.value = start_time;\n"+
"\n"+
"     f.submit();\n"+
"     return true;\n"+
"}\n"+
"\n"+
"function submit_perf_profile_list_delete(profile_name_pattern)\n"+
"{\n"+
"     var f = document.perf_profile_detail_form;\n"+
"\n"+
"     f.do_it.value = \"list_delete\";\n"+
"     f.profile_name_pattern.value = profile_name_pattern;\n"+
"\n"+
"    if (confirm( ADM_PERF_PROFILE.WANT_DEL_PROFILE_JS ))\n"+
"        f.submit();\n"+
"     return true;\n"+
"}\n"+
"</script>\n"+
"\n";

private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);


private static final String _wl_block85 ="\n\n";

private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);


private static final String _wl_block86 ="\n\n";

private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);


private static final String _wl_block87 ="\n";

private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);


private static final String _wl_block88 ="\n";

private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);


private static final String _wl_block89 ="\n";

private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);


private static final String _wl_block90 ="\n\n"+
"\n"+
"<!-- start footer -->\n"+
"\n";

private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);


/**
 * Starts sPerformance with the client load time; the footer then appends the server time measured
 * by the timer.
 */
private static final String _wl_block91 ="\n\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";

private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);


private static final String _wl_block92 ="\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";

private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);


private static final String _wl_block93 ="       \n"+
"\n"+
"</body>\n"+
"</html>\n";

private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);


private static final String _wl_block94 ="\n";

private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);


private static final String _wl_block95 ="\n";

private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);


private static final String _wl_block96 ="\n";

private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);


private static final String _wl_block97 ="\n";

private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);


private static final String _wl_block98 ="\n";

private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);


private static final String _wl_block99 ="\n";

private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);


private static final String _wl_block100 ="\n";

private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);


private static final String _wl_block101 ="\n";

private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);


private static final String _wl_block102 ="\n";

private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);


private static final String _wl_block103 ="\n\n";

private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);


private static final String _wl_block104 ="\n";

private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);


private static final String _wl_block105 ="\n";

private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);


private static final String _wl_block106 ="\n";

private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);


private static final String _wl_block107 ="\n\n";

private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);

/**
 * Builds one titled, paged table of profiles whose names match _like_str and not _not_like_str,
 * filtered by elapsed, for the effective company. Each row links to the detail view, and one
 * delete button applies to the whole match string.
 */
String displayProfileList(
	HttpServletRequest request,
	AustinContext ctx,
	String profile_title,
	int elapsed,
	String _like_str,
	String _not_like_str
) throws AustinException {
		
	String _hdr[] = {
		ctx.getMessage(ResourceList.GENERAL_INFO_USERNAME).toString(),
		ctx.getMessage(ResourceList.CATALOG_INFO_ACTION).toString(),
		ctx.getMessage(ResourceList.PERFORMANCE_INFO_DURATION).toString(),
		ctx.getMessage(ResourceList.ITEM_INFO_START_TIME).toString()
	};
	
	// The match string is escaped for script and then for HTML, because it sits in a double-quoted
	// script argument inside a single-quoted onClick attribute.
	String _righttds = "<td>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), "onClick='submit_perf_profile_list_delete(\"" + escapeHtml(StringUtils.escapeForJS(_like_str)) + "\"); return false'", true, null) + "</td>";
   
	TableBean table_bean = new TableBean( 
	    request, 
	    ctx, 
	    subMenu,  
	    profile_title, 
		_hdr.length,
		_hdr, 
		null 
    ); 
	// At most 50 rows are shown per page of the table.
	table_bean.setPageSize(50);
	table_bean.setRightCell(_righttds);

	// make row 
	{
		// Each row is read by position: 0 user name, 1 action, 2 profile id, 3 start time in
		// milliseconds, 4 duration.
		String _profiles[][] = QueryExec.getPerfProfileList(ctx, ctx.getSecurityContext().getEffCmpId(), elapsed, _like_str, _not_like_str);
		for (int i=0; i<_profiles.length; i++) {
			String _tds[] = new String[_hdr.length];
			_tds[0] = escapeHtml(_profiles[i][0]);
			// The anchor's onclick returns false, so the empty href never navigates; the script
			// submits the form with the profile id, company code, user name and start time.
			_tds[1] = "<a href='' onclick='submit_perf_profile_detail(\"" + escapeHtml(StringUtils.escapeForJS(_profiles[i][2])) + "\",\"" + escapeHtml(StringUtils.escapeForJS(ctx.getSecurityContext().getEffCmpCode())) + "\",\"" + escapeHtml(StringUtils.escapeForJS(_profiles[i][0])) + "\",\"" + escapeHtml(StringUtils.escapeForJS(_profiles[i][3])) + "\"); return false'>" + escapeHtml(_profiles[i][1]);
			_tds[2] = _profiles[i][4] + "";
			// The start time must be a decimal number of milliseconds; otherwise Long.parseLong
			// throws NumberFormatException, and the page's catch block handles it.
			_tds[3] = ctx.getDateContext().formatDateAsUserSpecified(new Date( Long.parseLong( _profiles[i][3] ) ),true) + "";
		 
			table_bean.addRow (_tds);
		}
	}

	// Returns the rendered table, which the list branch prints directly.
	return table_bean.displayTable();	
}
}
