/*
 * Renders the parameter-editing page as one HTML response, writing fixed markup chunks through
 * writeText in a set order, with values taken from the request and from the session's
 * AustinContext placed between them. _jspService makes sure the session holds a context, sends
 * users without a valid security context to the login page, and otherwise checks page access and
 * applies locale and look parameters. It then builds the header, breadcrumb trail and
 * session-timeout script and renders the form that EditParams fills for the requested instance_id.
 * A finally block cleans up the database context, stores the performance log in its own
 * transaction and unregisters the thread. If a forward URL was set during rendering, it then
 * replaces the page. The two staleness methods report whether the page source or any of its five
 * included files is stale.
 */
package jsp_servlet._ccd_customization;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.EditParams;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class __edit_params
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{
    // Resource-list id of this page. Every page lookup on ctx (URL, page id, title, menu, add
    // flag, Austin-only flag) is keyed by it, and so are the activity log, the performance timers
    // and AustinPerformance. It is static and not final, so all requests and threads share the one
    // value.
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_EDIT_PARAMS;

 static final java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/customization/jsp/edit_params.jsp#1 $";




 static final java.lang.String cvsTagName = "$Name:  $";


// Casts the servlet context to the container's StaleChecker and asks about each resource in turn
// against its recorded timestamp. Returns true at the first stale resource and false only when all
// six are current.
public boolean _isStale(){
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    java.io.File f = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/ccd_customization/edit_params.jsp", 1182479473000L, "8.1.2.0", "America/Los_Angeles"))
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

// Runs the same six checks as _isStale, but against a checker passed in, so the static form needs
// no servlet instance or config.
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker){
    java.io.File f = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/ccd_customization/edit_params.jsp", 1182479473000L, "8.1.2.0", "America/Los_Angeles"))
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


// Handles one request from start to finish. It sets up the page context, writes the prologue, then
// either forwards to login or renders the full page inside an inner try whose finally always
// releases per-request state. Any Throwable that escapes the whole body goes to the container's
// page-exception handling.
@Override
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
{
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    java.lang.Object page = this;
    // Uses an 8192-char buffer with autoflush and joins the session. Because output is buffered,
    // the headers and content type set further down still take effect after earlier chunks are
    // written, and out.clear() before a forward can discard what was written.
    javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers until out is back to the page's own
    // writer before reporting the exception.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // getSession(true) creates a session when there is none, so the ctx lookup below always has a
    // session to read from.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try{
    writeText(response, out, text0, text0Bytes);
writeText(response, out, text1, text1Bytes);
writeText(response, out, text2, text2Bytes);
writeText(response, out, text3, text3Bytes);
writeText(response, out, text4, text4Bytes);
writeText(response, out, text5, text5Bytes);
writeText(response, out, text6, text6Bytes);
writeText(response, out, text7, text7Bytes);
writeText(response, out, text8, text8Bytes);
writeText(response, out, text9, text9Bytes);
writeText(response, out, text10, text10Bytes);
writeText(response, out, text11, text11Bytes);
writeText(response, out, text12, text12Bytes);
writeText(response, out, text13, text13Bytes);
writeText(response, out, text14, text14Bytes);
writeText(response, out, text15, text15Bytes);
writeText(response, out, text16, text16Bytes);
writeText(response, out, text17, text17Bytes);

    // Three anti-caching headers tell browsers and proxies to fetch this page fresh on each visit.
    // They only work while the response is uncommitted; the chunks written so far are far smaller
    // than the buffer, so nothing has been sent yet.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

writeText(response, out, text18, text18Bytes);
writeText(response, out, text19, text19Bytes);

    // Sets the charset after some chunks are already buffered. From here on, writeText consults
    // response.getCharacterEncoding() on every call. For a charset outside the Latin-1/ASCII group
    // it checks, it prints the String and lets the writer encode it rather than sending
    // pre-encoded bytes.
    response.setContentType ("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);


writeText(response, out, text20, text20Bytes);
writeText(response, out, text21, text21Bytes);

//get the session attrs
AustinContext ctx = null;
// Double-checked creation of the session context. The first read is unlocked. On a miss, the code
// locks the session and reads again, so two concurrent requests on one new session store a single
// AustinContext instead of each storing its own.
if (null == (ctx =  (AustinContext)session.getAttribute("ctx"))) 
{
    synchronized(session)
    {
        ctx = (AustinContext)session.getAttribute("ctx");
        if (null == ctx) 
        {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
        }
    }
}
// Wraps the raw request. Every parameter below (trigo_login, locale, display_look, page_id,
// instance_id) and the forward URI and query are read through this wrapper.
HttpServletRequest fzRequest = new FuzaoRequest(request);
// The trigo_login parameter, defaulting to null. When it is present, the context is initialised
// from the request before the security check, so a login carried on this request can make the
// context valid right away.
String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(
    fzRequest.getParameter("trigo_login"), null);
if (null != trigoLogin)
{
    ctx.initializeContextFromRequest(fzRequest);
}
// No valid user. The requested URI and query are kept as the forward URL only for the
// secure-invoker page or when trigo_login was sent. Otherwise the stored URL is set to null, which
// clears any earlier one.
if (!ctx.getSecurityContext().isValid())
{
    // we must not have a user in session
    String forwardURL = null;
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
    {
        forwardURL = fzRequest.getRequestURI() + "?" + fzRequest.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(forwardURL);

writeText(response, out, text22, text22Bytes);
 // Discards everything buffered so far, forwards to the login page, and returns, so none of the
 // page body or the cleanup block runs for this request.
 out.clear();pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
 return;
}
else
{  // the user is logged on properly
    // Everything from here to the end of the body sits in this try. Its finally must always run
    // the database cleanup, store the performance log and unregister the thread that
    // FuzaoThread.registerJSP registered just below.
    try{
    //register the main page of this thread
    FuzaoThread.registerJSP (ctx.getPageURL(subMenu));
    // Clears the per-context performance log and opens the whole-page timer. The finally block
    // closes that timer with the same "Page::" key before dumping the log.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // the user has no view privilege on this page
    boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
        !ctx.getSecurityContext().hasAccess(
                com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(
                    ctx.getPageId(subMenu)+ "__view")) &&
        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

    // the page is for Austin users only
    boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

    // help pages are never marked invalid
    if ((noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        // Marks the context invalid, so the body section prints a privilege warning instead of the
        // form and then sets valid back to true for the next request on this context.
        ctx.setValid (false);
    }

        ctx.getGUIContext().setCurrentSubMenu(subMenu);
        // The context's current company, read once here and used later as the company logged for
        // Austin users in the activity record.
        int companyId = ctx.getCompanyId();


writeText(response, out, text24, text24Bytes);
writeText(response, out, text25, text25Bytes);
writeText(response, out, text26, text26Bytes);
writeText(response, out, text27, text27Bytes);
writeText(response, out, text28, text28Bytes);
writeText(response, out, text29, text29Bytes);
writeText(response, out, text30, text30Bytes);
writeText(response, out, text31, text31Bytes);
writeText(response, out, text32, text32Bytes);
writeText(response, out, text33, text33Bytes);
writeText(response, out, text34, text34Bytes);
writeText(response, out, text35, text35Bytes);
writeText(response, out, text36, text36Bytes);
writeText(response, out, text37, text37Bytes);
writeText(response, out, text38, text38Bytes);
writeText(response, out, text39, text39Bytes);
writeText(response, out, text40, text40Bytes);
writeText(response, out, text41, text41Bytes);
writeText(response, out, text42, text42Bytes);
writeText(response, out, text43, text43Bytes);
writeText(response, out, text44, text44Bytes);

        // Stays empty unless the GB18030_enabled setting is exactly "on"; the default is "off". It
        // is printed inside the td tag that the popup script builds between text45 and text46.
        String fontStyle    =    "";
        
        if (Configuration.getValue("GB18030_enabled","off").equals("on"))
            fontStyle	= "style=\"font-family:宋体-18030\"";

writeText(response, out, text45, text45Bytes);
 out.print( String.valueOf(fontStyle) );
writeText(response, out, text46, text46Bytes);

        // if the locale is being set this way...
        AustinTimer serverTimer = new AustinTimer ();


        // The request timer was started just above, so the server time reported in the footer
        // covers everything from here on. A locale parameter is split on "_" into at most three
        // parts, and any extra parts are ignored. For example, "fr_CA" gives ("fr", "CA", "") and
        // "en" gives ("en", "", ""). StringTokenizer skips empty tokens, so "_US" yields language
        // "US".
        if (null != fzRequest.getParameter("locale"))
        {
            // ...pull out the locale from the parameters and set it in the context
            String localeString = fzRequest.getParameter ("locale");
            java.util.StringTokenizer fields = new java.util.StringTokenizer (localeString, "_");

            String language = "";
            String country = "";
            String variant = "";
            if (fields.hasMoreTokens()) {
                language = fields.nextToken ();

                if (fields.hasMoreTokens()) {
                    country = fields.nextToken ();

                    if (fields.hasMoreTokens()) {
                        variant = fields.nextToken ();
                    }
                }
            }

            // Set before the html tag is written, so the bidi check and every localized message on
            // this same response use the new locale.
            ctx.getLocaleContext().setLocale (new java.util.Locale (language, country, variant));
        }


        // log the page visit when page logging is on for the user
        if (0x01 == (0x01 & ctx.getSecurityContext().getLogFlag()))
        {
            int userId = ctx.getSecurityContext().getUserId();
            // Austin users are logged against the company currently in the context; other users
            // are logged against their own security-context company.
            int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();

            com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(ctx, new com.ibm.ccd.common.gendb.GenSecLogUseractivity
                    (userId, logCompanyId, subMenu, new java.util.Date ()));
        }

        ctx.getLocalContext().setPage (subMenu);

        // Opens the header timer; it is closed just before the body timer starts.
        ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

        if (null != fzRequest.getParameter("display_look"))
        {
      ctx.getGUIContext ().buildLook (fzRequest.getParameter("display_look"));
        }

writeText(response, out, text47, text47Bytes);
    // Adds dir="RTL" to the html tag when the locale, possibly just changed above, is in a bidi
    // region.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
writeText(response, out, text48, text48Bytes);
    } 
writeText(response, out, text49, text49Bytes);
 out.print( String.valueOf(Tools.displayTitle (ctx, subMenu)) );
writeText(response, out, text50, text50Bytes);
 out.print( String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE) );
writeText(response, out, text51, text51Bytes);
 out.print( String.valueOf(UtilBean.getHeadFont()) );
writeText(response, out, text52, text52Bytes);
writeText(response, out, text53, text53Bytes);
writeText(response, out, text54, text54Bytes);
 out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
writeText(response, out, text55, text55Bytes);
 out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
writeText(response, out, text56, text56Bytes);

                        /**
                         * JavaScript used to track last post time, and
                         * open a dialog to inform the user that if
                         * they do nothing, their session will expire.
                         */

                        // Number of seconds until the session times out.
                        int maxInactiveInterval = StringUtils.checkInt(
                            Configuration.getValue("max_inactive_interval"),
                            30 * 60);
                        // The dialog is shown one sixth of the time out
                        // period before the session times out.
                        int timeLeftUntilDisplay = maxInactiveInterval / 6;


// The warning fires maxInactiveInterval minus one sixth of it, in milliseconds. With the default
// 1800 s, timeLeftUntilDisplay is 300 and the scripts receive (1800 - 300) * 1000 = 1500000. The
// same value is printed into each timer and comparison below.
writeText(response, out, text57, text57Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text58, text58Bytes);
 // The message argument is whole minutes, using integer division. With 300 s left it reads 5. With
 // a configured interval of 100 s, 16 s are left and it reads 0.
 out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {timeLeftUntilDisplay / 60 + ""})) );
writeText(response, out, text59, text59Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text60, text60Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text61, text61Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text62, text62Bytes);
 out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {timeLeftUntilDisplay / 60 + ""})) );
writeText(response, out, text63, text63Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text64, text64Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text65, text65Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text66, text66Bytes);
 out.print( String.valueOf((maxInactiveInterval - timeLeftUntilDisplay) * 1000) );
writeText(response, out, text67, text67Bytes);
 out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
writeText(response, out, text68, text68Bytes);

    // Builds the breadcrumb. The current page's name goes in a plain cell, then the loop walks up
    // the parent menus. Each step puts a linked cell and a separator in front of what was built so
    // far, so the root ends up leftmost. For example, with root R over A over the current page C,
    // the result is R, separator, A, separator, C.
    StringBuffer menustr = new StringBuffer ();
    StringBuffer tmpMenustr = new StringBuffer ();

    TopMenu2 topmenu = ctx.getMenu(subMenu);
    com.ibm.ccd.common.menu.interfaces.IColorScheme colorScheme =
        ctx.getGUIContext().getColorScheme(topmenu.getColorSchemeName ());

    menustr.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    tmpMenustr.append ("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");  // we start out the bread crumb trail with this.
    tmpMenustr.append ("<b><font color='#111111'>");  // we start out the bread crumb trail with this.
    tmpMenustr.append (topmenu.getMainPageName(ctx));
    tmpMenustr.append ("</font></b></td>");

    while (null != topmenu.getParentMenu ()) // if not root
    {
        //get the parent menu
        topmenu = topmenu.getParentMenu ();
        // The root menu shows its menu name; every menu in between shows the name of its main
        // page.
        String menuName = (null == topmenu.getParentMenu ())
                          ? topmenu.getName() // root
                          : topmenu.getMainPageName(ctx);

        // Keeps the trail built so far, so the new parent cell can be written first and the old
        // trail appended after it.
        StringBuffer tmpstr = tmpMenustr;
        tmpMenustr = new StringBuffer ();

        tmpMenustr.append ("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        tmpMenustr.append (ctx.getPageURL(topmenu.getMainPageId()));
        tmpMenustr.append ("'><b><font color='#111111'>");
        tmpMenustr.append (menuName);
        tmpMenustr.append ("</font></b></a></td>");
        tmpMenustr.append ("<td valign='middle'>").append(colorScheme.getSeparatorImgTag (ctx)).append("</td>");
        tmpMenustr.append (tmpstr);
    }

    menustr.append (tmpMenustr);
    menustr.append ("</tr></table>");



writeText(response, out, text69, text69Bytes);

    // For pages with the add flag, emits script that, when the nested frames and LastVisitedModule
    // exist, calls addLink with the page id string, the numeric subMenu and the anchor. The anchor
    // is escaped for JS because it is placed inside a quoted script string.
    if (ctx.getPageAddFlag (subMenu))
    {
        String anchor = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                        ctx.getPageTitle(subMenu) +
                        "</td></a>";

writeText(response, out, text70, text70Bytes);
 out.print( String.valueOf(ctx.getPageId(subMenu)) );
writeText(response, out, text71, text71Bytes);
 out.print( String.valueOf(subMenu) );
writeText(response, out, text72, text72Bytes);
 out.print( String.valueOf(StringUtils.escapeForJS(anchor)) );
writeText(response, out, text73, text73Bytes);

    }

writeText(response, out, text74, text74Bytes);
 // The breadcrumb HTML is placed inside a double-quoted JS string that sets innerHTML of the
 // parent document's path_of_active_page element, when that element exists.
 out.print( String.valueOf(menustr.toString()) );
writeText(response, out, text75, text75Bytes);
 
    // Hidden inputs that carry the numeric page id and the page id string.
    out.println ("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println ("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

    // Closes the header timer and opens the body timer; both branches below are timed as the body.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // Invalid page: prints the warning paragraph instead of the form, then sets the context valid
    // again so the next request is not refused because of this one.
    if (!ctx.isValid()) // the page may not be shown: print a warning instead
    {
        out.println(ctx.getGUIContext().getLook ().startParagraph (
            subMenu,
            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
            -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

        out.println(ctx.getGUIContext().getLook ().endParagraph ());

        ctx.setValid(true);
    }
    else
    {

        writeText(response, out, text76, text76Bytes);
 // Localized messages are escaped for JS because each one ends up inside a double-quoted string in
 // the smartrenderer object.
 out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
writeText(response, out, text77, text77Bytes);
 out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
writeText(response, out, text78, text78Bytes);
writeText(response, out, text79, text79Bytes);

    // Defaults are "0" for page_id and 0 for instance_id; the checkString and checkInt calls below
    // fall back to them.
    String pageid = "0";
    int instance_id = 0;
    
    // get the params context passed in
    pageid = StringUtils.checkString(fzRequest.getParameter("page_id"), pageid);
    instance_id = StringUtils.checkInt(fzRequest.getParameter("instance_id"), instance_id);
    	
    

writeText(response, out, text80, text80Bytes);
 out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SAVE_PARAMS)) );
writeText(response, out, text81, text81Bytes);
 // page_id comes straight from the request and lands inside a double-quoted attribute, so it is
 // escaped. instance_id is an int and is printed as is.
 out.print( String.valueOf(escapeHtml(pageid)) );
writeText(response, out, text82, text82Bytes);
 out.print( String.valueOf(instance_id) );
writeText(response, out, text83, text83Bytes);
    
    // If building the screen or the submit button throws, the exception text is shown through
    // showResult in place of the form contents. The closing table and form markup after the catch
    // is still written, so the page stays well-formed.
    try {
        out.println(EditParams.getScreenHTML(ctx, instance_id, subMenu, ctx.getCompanyId(), ctx.getSecurityContext().getUserId()));

writeText(response, out, text84, text84Bytes);

        out.println(UtilBean.getSubmitButton(
                        ctx,
                        ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                        "per_form",
                        true,
                        null));
    } catch (Exception e) {
        out.println(UtilBean.showResult(ctx,"" + e));
    }

writeText(response, out, text85, text85Bytes);
writeText(response, out, text86, text86Bytes);
writeText(response, out, text87, text87Bytes);
writeText(response, out, text88, text88Bytes);
writeText(response, out, text89, text89Bytes);

    }

    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

    // show performance data
writeText(response, out, text90, text90Bytes);

    // Stops the timer started before the locale handling. The elapsed time is appended to the
    // client-side sPerformance string and recorded for this page. Any failure here is printed and
    // skipped so the footer still renders.
    try {
      serverTimer.stop();
      out.println ("sPerformance += \"[Server (ms): " + serverTimer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, serverTimer.getDiff());
    }
    catch (Throwable ignore) {
      ignore.printStackTrace();
    }

writeText(response, out, text91, text91Bytes);

    // show footer
    out.println(ctx.getGUIContext().getLook ().displayBottomRow(subMenu));

writeText(response, out, text92, text92Bytes);
writeText(response, out, text93, text93Bytes);
writeText(response, out, text94, text94Bytes);
writeText(response, out, text95, text95Bytes);
writeText(response, out, text96, text96Bytes);
writeText(response, out, text97, text97Bytes);
writeText(response, out, text98, text98Bytes);
writeText(response, out, text99, text99Bytes);
writeText(response, out, text100, text100Bytes);
writeText(response, out, text101, text101Bytes);
writeText(response, out, text102, text102Bytes);
writeText(response, out, text103, text103Bytes);
        } catch (Throwable t) {
               // By default the error output is a script that sends the top-level window to the
               // static error page.
               String errorHTML = "<script language=\"JavaScript\">\n" +
               "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\""+ "\n"+
               "</script>\n";
               try {
                  // Exceptions that are not AustinException are also logged with their stack trace
                  // on the jsp.footer logger.
                  if (!(t instanceof AustinException))
                     Logger.getLogger("jsp.footer").error("Not an AustinException", t);

                  // Only when exception_visible is exactly "true" and the user is an Austin user
                  // is the redirect replaced by the full stack trace, rendered through showError.
                  if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && (ctx.isAustin())) {
                     java.io.CharArrayWriter stackData = new java.io.CharArrayWriter(1000);
                     java.io.PrintWriter printer = new java.io.PrintWriter(stackData);
                     t.printStackTrace(printer);
                     errorHTML = UtilBean.showError(ctx, stackData.toString());
                     printer.close();
                  }
               } catch (Throwable ignored) {
               } finally {
                  // Runs even when building the error HTML failed, so the client gets either the
                  // stack trace or the redirect script.
                  out.println(errorHTML);
               }
        } finally {
            // Cleans up the page's database context first, then closes the page timer. It then
            // writes the performance log inside a fresh transaction and commits it, so that write
            // stands apart from the page's own work. On failure it rolls back and logs, and it
            // cleans up again in every case.
            try {
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                // dump the recent performance in a separate transaction

                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            } catch (Throwable t) {
                ctx.getDBContext().rollback();

                t.printStackTrace ();
                Logger footerLog = Logger.getLogger("jsp.footer");
                footerLog.error("Performance: rollback", t);
            } finally {
                ctx.getDBContext().cleanUp();
            }
            // Unregistered after all database work, pairing the registerJSP call made at the start
            // of the logged-in branch.
            com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
        }

    // if the jsp forward url is set use it
    if (null!=ctx && null!=ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer publicContextString = new StringBuffer("");
        java.util.HashMap params = ctx.getGUIContext().getJSPForwardParams();
        if ((null!=params) && (params.size()>0))
        {
            java.util.Set ents = params.entrySet();
            java.util.Iterator i = ents.iterator();
            int count = 0;
            while (i.hasNext())
            {
                java.util.Map.Entry param = (java.util.Map.Entry)i.next();
                String key = (String)param.getKey();
                String value = (String)param.getValue();
                if (0 == count)
                {
                    publicContextString.append("?"+key+"="+value+"");
                }
                else
                {
                    publicContextString.append("&"+key+"="+value+"");
                }
                count++;
            }
        }
        // Re-reads the UTF-8 bytes of the query string as ISO8859-1, one char per byte, so a
        // two-byte character becomes two chars in the URL string. The stored forward URL is then
        // cleared so it is used only once.
        String newURL = ctx.getGUIContext().getJSPForwardURL() + (new String(publicContextString.toString().getBytes("UTF-8"), "ISO8859-1"));
        ctx.getGUIContext().setJSPForwardURL(null);
 // Discards the rendered page from the buffer before forwarding and returns, so the closing chunks
 // below are not written.
 out.clear();pageContext.forward(newURL);
return;
    }
} // end else

         // Reached only when the logged-in branch finished without a forward; the login branch
         // returned earlier.
         writeText(response, out, text104, text104Bytes);
         writeText(response, out, text105, text105Bytes);
         writeText(response, out, text106, text106Bytes);
    } catch (Throwable t) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(t);
    }
}

// Sends the pre-encoded bytes through the container's ByteWriter only when every chunk encoded
// without error and the response charset is still in the Latin-1/ASCII group. Otherwise it prints
// the String so the writer encodes it with the response's current charset.
private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, java.lang.String text, byte[] bytes) throws java.io.IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
        weblogic.servlet.jsp.ByteWriter bw = (weblogic.servlet.jsp.ByteWriter) out;
        bw.write(bytes, text);
    } else {
        out.print(text);
    }
}

// Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for anything else.
// For example, "UTF-8" and a null encoding both give true, which sends writeText down the print
// path.
private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String curr = response.getCharacterEncoding();
    if (!"ISO-8859-1".equals(curr) && !"Cp1252".equals(curr) && !"ISO8859_1".equals(curr) && !"ASCII".equals(curr)) {
        if ("ISO8859_1".equals(curr)) {
            return false;
        }

        return  true;
    }
    return false;
}

// Encodes a chunk once, during class initialisation. If the charset is unsupported, it clears
// encodedBytesOk and returns null, so writeText never reaches the byte path with that null array.
private static byte[] toBytes(java.lang.String text) {
    try {
        return text.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
        encodedBytesOk = false;
        return null;
    }
}

// Escapes a request value for use inside an HTML attribute.
private static String escapeHtml(String text) {
    if (text == null) {
        return null;
    }
    // Sized to the input length, since most input has nothing to escape; each escape only grows
    // the buffer.
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
        char c = text.charAt(i);
        // For example, a"<b becomes a&quot;&lt;b. Every other char, including non-ASCII, is copied
        // unchanged.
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

// Declared before every textNBytes field, and static initialisers run in textual order. It is
// therefore already true when the toBytes calls run, and a failure inside them stays recorded.
// Placed after those fields, its initialiser would run later and reset it to true.
private static boolean encodedBytesOk = true;
private static final java.lang.String originalEncoding = "ISO8859_1";
// Each textN string is a fixed markup chunk written by _jspService. Its textNBytes twin is the
// same text encoded once at class load, for writeText's byte path.
private static final java.lang.String text0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
private static final byte[] text0Bytes = toBytes(text0);
private static final java.lang.String text1 = "\n";
private static final byte[] text1Bytes = toBytes(text1);
private static final java.lang.String text2 = "\n";
private static final byte[] text2Bytes = toBytes(text2);
private static final java.lang.String text3 = "\n";
private static final byte[] text3Bytes = toBytes(text3);
private static final java.lang.String text4 = "\n";
private static final byte[] text4Bytes = toBytes(text4);
private static final java.lang.String text5 = "\n";
private static final byte[] text5Bytes = toBytes(text5);
private static final java.lang.String text6 = "\n\n";
private static final byte[] text6Bytes = toBytes(text6);
private static final java.lang.String text7 = "\n";
private static final byte[] text7Bytes = toBytes(text7);
private static final java.lang.String text8 = "\n\n\n";
private static final byte[] text8Bytes = toBytes(text8);
private static final java.lang.String text9 = "\n";
private static final byte[] text9Bytes = toBytes(text9);
private static final java.lang.String text10 = "\n";
private static final byte[] text10Bytes = toBytes(text10);
private static final java.lang.String text11 = "\n";
private static final byte[] text11Bytes = toBytes(text11);
private static final java.lang.String text12 = "\n";
private static final byte[] text12Bytes = toBytes(text12);
private static final java.lang.String text13 = "\n";
private static final byte[] text13Bytes = toBytes(text13);
private static final java.lang.String text14 = "\n";
private static final byte[] text14Bytes = toBytes(text14);
private static final java.lang.String text15 = "\n";
private static final byte[] text15Bytes = toBytes(text15);
private static final java.lang.String text16 = "\n";
private static final byte[] text16Bytes = toBytes(text16);
private static final java.lang.String text17 = "\n";
private static final byte[] text17Bytes = toBytes(text17);
private static final java.lang.String text18 = "\n\n";
private static final byte[] text18Bytes = toBytes(text18);
private static final java.lang.String text19 = "\n\n";
private static final byte[] text19Bytes = toBytes(text19);
private static final java.lang.String text20 = "\n";
private static final byte[] text20Bytes = toBytes(text20);
private static final java.lang.String text21 = "\n";
private static final byte[] text21Bytes = toBytes(text21);
private static final java.lang.String text22 = "\n";
private static final byte[] text22Bytes = toBytes(text22);
private static final java.lang.String text23 = "\n";
private static final byte[] text23Bytes = toBytes(text23);
private static final java.lang.String text24 = "\n\n";
private static final byte[] text24Bytes = toBytes(text24);
private static final java.lang.String text25 = "\n";
private static final byte[] text25Bytes = toBytes(text25);
private static final java.lang.String text26 = "\n";
private static final byte[] text26Bytes = toBytes(text26);
private static final java.lang.String text27 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
private static final byte[] text27Bytes = toBytes(text27);
private static final java.lang.String text28 = "\n";
private static final byte[] text28Bytes = toBytes(text28);
private static final java.lang.String text29 = "\n";
private static final byte[] text29Bytes = toBytes(text29);
private static final java.lang.String text30 = "\n";
private static final byte[] text30Bytes = toBytes(text30);
private static final java.lang.String text31 = "\n";
private static final byte[] text31Bytes = toBytes(text31);
private static final java.lang.String text32 = "\n";
private static final byte[] text32Bytes = toBytes(text32);
private static final java.lang.String text33 = "\n";
private static final byte[] text33Bytes = toBytes(text33);
private static final java.lang.String text34 = "\n";
private static final byte[] text34Bytes = toBytes(text34);
private static final java.lang.String text35 = "\n";
private static final byte[] text35Bytes = toBytes(text35);
private static final java.lang.String text36 = "\n";
private static final byte[] text36Bytes = toBytes(text36);
private static final java.lang.String text37 = "\n";
private static final byte[] text37Bytes = toBytes(text37);
private static final java.lang.String text38 = "\n";
private static final byte[] text38Bytes = toBytes(text38);
private static final java.lang.String text39 = "\n";
private static final byte[] text39Bytes = toBytes(text39);
private static final java.lang.String text40 = "\n";
private static final byte[] text40Bytes = toBytes(text40);
private static final java.lang.String text41 = "\n";
private static final byte[] text41Bytes = toBytes(text41);
private static final java.lang.String text42 = "\n\n\n<!-- i18n_begin by devone, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devone, 2004-07-19 -->\n\n";
private static final byte[] text42Bytes = toBytes(text42);
private static final java.lang.String text43 = "\n";
private static final byte[] text43Bytes = toBytes(text43);
private static final java.lang.String text44 = "\n";
private static final byte[] text44Bytes = toBytes(text44);
// Ends inside the td tag of the popup markup; fontStyle is printed here before text46 continues
// the tag's style attribute.
private static final java.lang.String text45 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devtwo, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] text45Bytes = toBytes(text45);
private static final java.lang.String text46 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] text46Bytes = toBytes(text46);
private static final java.lang.String text47 = "\n\n<html ";
private static final byte[] text47Bytes = toBytes(text47);
private static final java.lang.String text48 = " dir=\"RTL\" ";
private static final byte[] text48Bytes = toBytes(text48);
private static final java.lang.String text49 = ">\n<head>\n<title>";
private static final byte[] text49Bytes = toBytes(text49);
private static final java.lang.String text50 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] text50Bytes = toBytes(text50);
private static final java.lang.String text51 = "\">\n\n";
private static final byte[] text51Bytes = toBytes(text51);
private static final java.lang.String text52 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] text52Bytes = toBytes(text52);
private static final java.lang.String text53 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] text53Bytes = toBytes(text53);
private static final java.lang.String text54 = "\n\n";
private static final byte[] text54Bytes = toBytes(text54);
private static final java.lang.String text55 = "\n\n";
private static final byte[] text55Bytes = toBytes(text55);
private static final java.lang.String text56 = "\n\n";
private static final byte[] text56Bytes = toBytes(text56);
// The millisecond threshold is printed right after the >= that ends this chunk; text59 through
// text66 each end where that same value, or the timeout message, is inserted.
private static final java.lang.String text57 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text57Bytes = toBytes(text57);
private static final java.lang.String text58 = ")\n        {\n            if (window.confirm(\"";
private static final byte[] text58Bytes = toBytes(text58);
private static final java.lang.String text59 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text59Bytes = toBytes(text59);
private static final java.lang.String text60 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text60Bytes = toBytes(text60);
private static final java.lang.String text61 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] text61Bytes = toBytes(text61);
// The timeout message printed after this chunk sits inside a double-quoted JS string, which is
// itself inside a single-quoted string passed to writeln. It is printed without escaping.
private static final java.lang.String text62 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] text62Bytes = toBytes(text62);
private static final java.lang.String text63 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text63Bytes = toBytes(text63);
private static final java.lang.String text64 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text64Bytes = toBytes(text64);
private static final java.lang.String text65 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text65Bytes = toBytes(text65);
private static final java.lang.String text66 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text66Bytes = toBytes(text66);
private static final java.lang.String text67 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] text67Bytes = toBytes(text67);
private static final java.lang.String text68 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] text68Bytes = toBytes(text68);
private static final java.lang.String text69 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] text69Bytes = toBytes(text69);
private static final java.lang.String text70 = "\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] text70Bytes = toBytes(text70);
// The two arguments printed after this chunk and text72 become the first two addLink arguments,
// the numeric subMenu and the escaped anchor; the page id string was printed before this chunk.
private static final java.lang.String text71 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] text71Bytes = toBytes(text71);
private static final java.lang.String text72 = "', '";
private static final byte[] text72Bytes = toBytes(text72);
private static final java.lang.String text73 = "');\n           }\n        }\n    }\n";
private static final byte[] text73Bytes = toBytes(text73);
private static final java.lang.String text74 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] text74Bytes = toBytes(text74);
private static final java.lang.String text75 = "\";\n    }\n}\n\n</script>\n\n";
private static final byte[] text75Bytes = toBytes(text75);
private static final java.lang.String text76 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] text76Bytes = toBytes(text76);
private static final java.lang.String text77 = "\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] text77Bytes = toBytes(text77);
private static final java.lang.String text78 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] text78Bytes = toBytes(text78);
private static final java.lang.String text79 = "\n\n\n";
private static final byte[] text79Bytes = toBytes(text79);
// Begins the per_form form. Its action is the save-params page URL, followed by the hidden
// __page_id__ and __instance_id__ values.
private static final java.lang.String text80 = "\n\n<form method=\"post\" name=\"per_form\" action=\"";
private static final byte[] text80Bytes = toBytes(text80);
private static final java.lang.String text81 = "\" onSubmit='return setupForSubmit()'>\n    <input type=\"hidden\" name=\"__page_id__\" value=\"";
private static final byte[] text81Bytes = toBytes(text81);
private static final java.lang.String text82 = "\">\n    <input type=\"hidden\" name=\"__instance_id__\" value=\"";
private static final byte[] text82Bytes = toBytes(text82);
private static final java.lang.String text83 = "\">\n    <p>\n        <table border=0 valign=top cellspacing=0 cellpadding=2 width='100%'>\n        <tr><td align=center>\n\n        ";
private static final byte[] text83Bytes = toBytes(text83);
private static final java.lang.String text84 = "\n\n                </td></tr>\n                <tr><td align=center>\n\n        ";
private static final byte[] text84Bytes = toBytes(text84);
private static final java.lang.String text85 = "\n\n        </td></tr>\n        </table>\n    </p>\n</form>\n\n";
private static final byte[] text85Bytes = toBytes(text85);
private static final java.lang.String text86 = "\n";
private static final byte[] text86Bytes = toBytes(text86);
private static final java.lang.String text87 = "\n";
private static final byte[] text87Bytes = toBytes(text87);
private static final java.lang.String text88 = "\n";
private static final byte[] text88Bytes = toBytes(text88);
private static final java.lang.String text89 = "\n\n\n<!-- start footer -->\n\n";
private static final byte[] text89Bytes = toBytes(text89);
// Starts the client-side timing line from the initialTime value set in the head. The server-side
// figure is appended right after it.
private static final java.lang.String text90 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] text90Bytes = toBytes(text90);
private static final java.lang.String text91 = "\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] text91Bytes = toBytes(text91);
// Closes body and html; it is the last chunk written before the finally block runs.
private static final java.lang.String text92 = "       \n\n</body>\n</html>\n";
private static final byte[] text92Bytes = toBytes(text92);
private static final java.lang.String text93 = "\n";
private static final byte[] text93Bytes = toBytes(text93);
private static final java.lang.String text94 = "\n";
private static final byte[] text94Bytes = toBytes(text94);
private static final java.lang.String text95 = "\n";
private static final byte[] text95Bytes = toBytes(text95);
private static final java.lang.String text96 = "\n";
private static final byte[] text96Bytes = toBytes(text96);
private static final java.lang.String text97 = "\n";
private static final byte[] text97Bytes = toBytes(text97);
private static final java.lang.String text98 = "\n";
private static final byte[] text98Bytes = toBytes(text98);
private static final java.lang.String text99 = "\n";
private static final byte[] text99Bytes = toBytes(text99);
private static final java.lang.String text100 = "\n";
private static final byte[] text100Bytes = toBytes(text100);
private static final java.lang.String text101 = "\n";
private static final byte[] text101Bytes = toBytes(text101);
private static final java.lang.String text102 = "\n\n";
private static final byte[] text102Bytes = toBytes(text102);
private static final java.lang.String text103 = "\n";
private static final byte[] text103Bytes = toBytes(text103);
private static final java.lang.String text104 = "\n";
private static final byte[] text104Bytes = toBytes(text104);
private static final java.lang.String text105 = "\n";
private static final byte[] text105Bytes = toBytes(text105);
private static final java.lang.String text106 = "\n";
private static final byte[] text106Bytes = toBytes(text106);
}
