/*
 * Serves the web service console page for the logged-in user's company. Each request first gets or
 * creates the session's context and sends users without a valid security context to the login
 * page. It then writes the page head, a session-timeout script and a breadcrumb path, and applies
 * any pending delete request. Next it lists the company's web services in a sortable table, with
 * links to edit a service, view its transactions or delete it; hidden forms carry those actions to
 * other pages or back to this one. A closing block commits the performance log in a database
 * transaction and can forward the request to a URL queued on the GUI context.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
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
 * All page-level lookups (URL, id, title, menu, access flags) are keyed on the static subMenu
 * value, so this class serves exactly one page constant.
 */
public final class __wbs_console extends JspBase implements StaleIndicator {


    /**
     * Page constant passed to every context lookup in the request path; it is assigned once when
     * the class loads and is never changed afterwards.
     */
    static int subMenu;

    static  {
        // Every title, menu, access check and activity-log entry below resolves through this
        // constant, so changing it moves the whole page to another registered page.
        subMenu = ResourceList.PAGE_OBJ_WBS_CONSOLE;
    }


    public __wbs_console() {
    }

    /**
     * Reports the page as stale when the servlet context, cast to StaleChecker, flags the page
     * itself or any of its five included fragments; the first stale hit returns true at once.
     */
    public boolean _isStale() {
        // The servlet context object is used directly as the StaleChecker; the cast at each check
        // depends on the container supplying a context that implements that interface.
        Object staleChecker = getServletConfig().getServletContext();
        if (((StaleChecker)staleChecker).isResourceStale("/ccd_connectivity/wbs_console.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (((StaleChecker)staleChecker).isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (((StaleChecker)staleChecker).isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (((StaleChecker)staleChecker).isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (((StaleChecker)staleChecker).isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (((StaleChecker)staleChecker).isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        else
            return false;
    }

    /**
     * Static form of _isStale that takes the checker from the caller; its resource list must stay
     * identical to the one in _isStale, or the two checks will disagree about when the page must
     * be reloaded.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker)
    {
        if (staleChecker.isResourceStale("/ccd_connectivity/wbs_console.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles") )
            return true;
        else
            return false;
    }

    /**
     * Runs one request end to end: login check, access check, header, body (delete, table, forms),
     * footer, then commit of the performance log and an optional forward. Any Throwable that
     * escapes is handed to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {

        getServletConfig().getServletContext();
        // Output goes through an 8192-character buffer with autoflush on; the later clear() calls
        // before each forward can only discard output that is still held in this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // jspx_out starts out as the page writer; in the outer catch it is unwound back to out if
        // nested body writers were pushed.
        JspWriter jspx_out = out;
        // The session is created when missing, because the context object is stored in it and must
        // persist across requests.
        HttpSession session = request.getSession(true);

        try {
            // Static markup is written through _writeText, which sends prebuilt bytes when the
            // response encoding allows it and otherwise prints the string.
            _writeText(response, jspx_out, "<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n", text0Bytes);
            _writeText(response, jspx_out, "\n", text1Bytes);
            _writeText(response, jspx_out, "\n", text2Bytes);
            _writeText(response, jspx_out, "\n", text3Bytes);
            _writeText(response, jspx_out, "\n", text4Bytes);
            _writeText(response, jspx_out, "\n", text5Bytes);
            _writeText(response, jspx_out, "\n", text6Bytes);
            _writeText(response, jspx_out, "\n", text7Bytes);
            _writeText(response, jspx_out, "\n", text8Bytes);
            _writeText(response, jspx_out, "\n", text9Bytes);
            _writeText(response, jspx_out, "\n", text10Bytes);
            _writeText(response, jspx_out, "\n", text11Bytes);
            _writeText(response, jspx_out, "\n", text12Bytes);
            _writeText(response, jspx_out, "\n\n", text13Bytes);
            _writeText(response, jspx_out, "\n", text14Bytes);
            _writeText(response, jspx_out, "\n", text15Bytes);
            _writeText(response, jspx_out, "\n", text16Bytes);
            _writeText(response, jspx_out, "\n", text17Bytes);
            _writeText(response, jspx_out, "\n", text18Bytes);
            _writeText(response, jspx_out, "\n", text19Bytes);
            _writeText(response, jspx_out, "\n", text20Bytes);
            _writeText(response, jspx_out, "\n", text21Bytes);
            _writeText(response, jspx_out, "\n", text22Bytes);

            // prevent caching
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, jspx_out, "\n\n", text23Bytes);
            _writeText(response, jspx_out, "\n\n", text24Bytes);
            // The content type is set after some text is already buffered; this works only because
            // the response is not yet committed. If the charset here is not one of the single-byte
            // encodings accepted by _hasEncodingChanged, every later _writeText call falls back to
            // printing strings.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, jspx_out, "\n", text25Bytes);

            // The context is shared by all requests of the session and holds security, locale,
            // GUI, database and performance state for the page.
            AustinContext ctx = (AustinContext)session.getAttribute("ctx");
            if(ctx == null)
            {
                // Double-checked creation under the session lock: two parallel first requests
                // cannot each store their own context, because the second sees the one the first
                // stored.
                synchronized(session)
                {
                    ctx = (AustinContext)session.getAttribute("ctx");
                    if(ctx == null)
                        session.setAttribute("ctx", ctx = new AustinContext());
                }
            }

            _writeText(response, jspx_out, "\n", text26Bytes);
            // All request parameters below are read through this wrapper rather than the raw
            // request.
            HttpServletRequest tmpRequest = (new FuzaoRequest(request));

            // A non-null trigo_login parameter marks a login submission; the context is then
            // initialized from the request's parameters before the security check.
            String trigo_login = StringUtils.checkString(tmpRequest.getParameter("trigo_login"), null);

            if (null != trigo_login)
            {
                ctx.initializeContextFromRequest(tmpRequest);
            }

            // Without a valid security context the page is not rendered and the request is
            // forwarded to the login page.
            if(!ctx.getSecurityContext().isValid())
            {
                // A return URL (request URI plus query string) is kept only when this page is the
                // secure invoker page or the request carried a login parameter; otherwise null is
                // stored and no return target is remembered. If the query string is null, the URL
                // ends in "?null".
                String trigo_source_url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) ?
                        new StringBuffer().append(tmpRequest.getRequestURI()).append("?").append(tmpRequest.getQueryString()).toString() : null;

                // The stored forward URL lets the login page send the user back here after a
                // successful login.
                ctx.getGUIContext().setJSPForwardURL(trigo_source_url);

                _writeText(response, jspx_out, "\n", text27Bytes);
                // Buffered output is discarded before forwarding, so the login page starts from an
                // empty response.
                jspx_out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try
            {
                // Registers this page URL with the current thread; the matching unregisterThread
                // call is in the finally block, so the two stay paired for every path that enters
                // this try.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // The performance log is reset per request, then a "Page::" section is opened that
                // the finally block closes before the log is dumped.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

                // Access is denied when the page is neither the no-privilege page nor sign-out,
                // the user lacks the "<pageId>__view" action, and the page is not one of the
                // listed exempt pages. For example, a user without the console's view action gets
                // accessDenied true.
                boolean accessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                                        && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString()))
                                            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                                            && subMenu != ResourceList.PAGE_OBJ_RENDERER
                                            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

                // Pages flagged for that mode are blocked for contexts whose isAustin() is false.
                boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

                // indexOf("HELP_") != 0 means the page id does not start with "HELP_"; help pages
                // are never marked invalid, even when access is denied.
                if ((accessDenied || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                {
                    // Marking the context invalid does not stop rendering; the body branch below
                    // shows a warning in place of the table and then resets the flag.
                    ctx.setValid(false);
                }

                //Set local context info
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Company id is read once here and used in the activity log entry when isAustin()
                // is true.
                int companyId = ctx.getCompanyId();
                _writeText(response, jspx_out, "\n\n", text29Bytes);
                _writeText(response, jspx_out, "\n", text30Bytes);
                _writeText(response, jspx_out, "\n", text31Bytes);
                _writeText(response, jspx_out, "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n", text32Bytes);
                _writeText(response, jspx_out, "\n", text33Bytes);
                _writeText(response, jspx_out, "\n", text34Bytes);
                _writeText(response, jspx_out, "\n", text35Bytes);
                _writeText(response, jspx_out, "\n", text36Bytes);
                _writeText(response, jspx_out, "\n", text37Bytes);
                _writeText(response, jspx_out, "\n", text38Bytes);
                _writeText(response, jspx_out, "\n", text39Bytes);
                _writeText(response, jspx_out, "\n", text40Bytes);
                _writeText(response, jspx_out, "\n", text41Bytes);
                _writeText(response, jspx_out, "\n", text42Bytes);
                _writeText(response, jspx_out, "\n", text43Bytes);
                _writeText(response, jspx_out, "\n", text44Bytes);
                _writeText(response, jspx_out, "\n", text45Bytes);
                _writeText(response, jspx_out, "\n", text46Bytes);
                _writeText(response, jspx_out, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", text47Bytes);
                _writeText(response, jspx_out, "\n", text48Bytes);
                _writeText(response, jspx_out, "\n", text49Bytes);

                // GB18030 support
                String fontStyle = "";
                // With the GB18030 setting "on", a font-family attribute is injected into the
                // popup cell markup below; otherwise fontStyle stays empty and nothing is added.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                // The fixed script is split in two so fontStyle can be inserted inside the popup's
                // td tag.
                _writeText(response, jspx_out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", text50Bytes);
                jspx_out.print( fontStyle );
                _writeText(response, jspx_out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", text51Bytes);

                // Server-side timer for the whole render; it is stopped in the footer and its
                // difference is printed into the page and recorded per page.
                AustinTimer timer = new AustinTimer();

                // An explicit locale parameter overrides the context locale for this and later
                // requests, because the context lives in the session.
                if(null != tmpRequest.getParameter("locale"))
                {
                    String strlocale = tmpRequest.getParameter("locale");
                    // Splits on underscores into language, country and variant: "en_US" gives
                    // ("en","US",""), "fr" gives ("fr","",""), and any tokens past the third are
                    // ignored. An empty parameter yields no tokens and a locale with all parts
                    // empty.
                    StringTokenizer strTokenizer = new StringTokenizer(strlocale,"_");

                    String lang="",country="",variant="";
                    if(strTokenizer.hasMoreTokens())
                    {
                        lang = strTokenizer.nextToken();

                        if(strTokenizer.hasMoreTokens())
                        {
                            country = strTokenizer.nextToken();
                            if(strTokenizer.hasMoreTokens())
                            variant = strTokenizer.nextToken();
                        }
                    }

                    Locale locale = new Locale(lang,country,variant);
                    ctx.getLocaleContext().setLocale(locale);
                }

                // lowest bit of the log flag enables user activity logging
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
                {
                    // The logged company is the context company id when isAustin() is true, and
                    // the security context's company otherwise.
                    GenSecLogUseractivityTable.insert(ctx,
                                                      new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(),
                                                                                (ctx.isAustin())? companyId : ctx.getSecurityContext().getCompanyId(),
                                                                                subMenu,
                                                                                new Date()));
                }

                // Records this page as the current one in the local context before the header is
                // built.
                ctx.getLocalContext().setPage(subMenu);

                // Opens the "Page::Header::" timing section; it is closed after the hidden page
                // fields are written.
                ctx.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

                // A display_look parameter rebuilds the GUI look stored in the context, so the
                // choice persists for later pages in the session.
                String look = tmpRequest.getParameter("display_look");

                if (null != look)
                {
                    ctx.getGUIContext().buildLook(tmpRequest.getParameter("display_look"));
                }

                _writeText(response, jspx_out, "\n\n<html ", text52Bytes);

                // For bidirectional locales the html element gets dir="RTL", so the whole page
                // lays out right to left.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
                    _writeText(response, jspx_out, " dir=\"RTL\" ", text53Bytes);
                }

                _writeText(response, jspx_out, ">\n<head>\n<title>", text54Bytes);
                // The title, the look's stylesheet and the application font are all taken from the
                // context, so they follow the locale and look set above.
                jspx_out.print( Tools.displayTitle(ctx, subMenu) );
                _writeText(response, jspx_out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text55Bytes);
                jspx_out.print( Const.CHARSET_VALUE );
                _writeText(response, jspx_out, "\">\n\n", text56Bytes);
                jspx_out.print( UtilBean.getHeadFont() );
                _writeText(response, jspx_out, "\n<script src=\"/js/tools.js\"></script>\n\n", text57Bytes);

                // menu javascript/styles
                _writeText(response, jspx_out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", text58Bytes);

                _writeText(response, jspx_out, "\n\n", text59Bytes);
                jspx_out.print( ctx.getGUIContext().getLook().getStyleSheet() );
                _writeText(response, jspx_out, "\n\n", text60Bytes);
                jspx_out.print( UtilBean.getAppFont(ctx) );
                _writeText(response, jspx_out, "\n\n", text61Bytes);

                // add JS to check for session timeout
                int max_inactive_interval =
                    StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),
                        1800);

                // The warning margin is one sixth of the configured inactivity limit, which is
                // treated as seconds. With the fallback 1800: margin 300, the script fires after
                // (1800-300)*1000 = 1,500,000 ms, and the message receives 300/60 = 5 as its
                // argument.
                int time_margin = max_inactive_interval / 6;

                _writeText(response, jspx_out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text62Bytes);
                // Each printed value is the same threshold in milliseconds; all the occurrences
                // below must agree, or the two script variants would reschedule at different
                // times.
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ")\n        {\n            if (window.confirm(\"", text63Bytes);
                // The time-out message gets the margin in whole minutes through integer division,
                // so a 100-second margin prints 1.
                jspx_out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (time_margin / 60) + "" }) );
                _writeText(response, jspx_out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", text64Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", text65Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text66Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", text67Bytes);
                jspx_out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{ (time_margin / 60) + "" }) );
                _writeText(response, jspx_out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", text68Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", text69Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                // The IE4 branch submits a hidden form into a hidden iframe; the other branch
                // opens a small popup window that asks and submits the form there.
                _writeText(response, jspx_out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", text70Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", text71Bytes);
                jspx_out.print( (max_inactive_interval - time_margin) * 1000 );
                _writeText(response, jspx_out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", text72Bytes);
                // Toolbar position markup depends on the context and is written between the two
                // fixed script blocks.
                jspx_out.print( UtilBean.getToolbarPos(ctx) );
                _writeText(response, jspx_out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", text73Bytes);

                // start:
                // appending site-path html for active module

                StringBuffer path_html = new StringBuffer();
                // current_row holds the breadcrumb built so far, while done_rows keeps the
                // previous value while a new parent cell is prepended.
                StringBuffer current_row = new StringBuffer();
                StringBuffer done_rows = new StringBuffer();

                // The breadcrumb starts at this page's menu and climbs its parent chain; the color
                // scheme comes from the starting menu and supplies the separator image.
                TopMenu2 tmp_menu = ctx.getMenu(subMenu);
                IColorScheme objCS = ctx.getGUIContext().getColorScheme(tmp_menu.getColorSchemeName());

                path_html.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

                // The current page is the last cell: bold, not a link, and given full width.
                current_row.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                current_row.append("<b><font color='#111111'>")
                    .append(tmp_menu.getMainPageName(ctx))
                    .append("</font></b></td>");

                // Each parent is prepended as a link plus separator, so the path reads root first.
                // For menus A > B > C: start "C"; after B, "B | C"; after A, "A | B | C".
                while (tmp_menu.getParentMenu() != null)
                {
                    tmp_menu = tmp_menu.getParentMenu();

                    // The root menu, which has no parent, is labeled with its name; intermediate
                    // menus are labeled with their main page name.
                    String xxx = (tmp_menu.getParentMenu() == null) ? tmp_menu.getName() : tmp_menu.getMainPageName(ctx);

                    // done_rows takes the old row before current_row is replaced, so the earlier
                    // cells are appended after the new parent cell.
                    done_rows = current_row;
                    current_row = new StringBuffer();
                    current_row.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='")
                        .append(ctx.getPageURL(tmp_menu.getMainPageId()))
                        .append("'><b><font color='#111111'>")
                        .append(xxx)
                        .append("</font></b></a></td>")
                        .append(new StringBuffer().append("<td valign='middle'>")
                        .append(objCS.getSeparatorImgTag(ctx))
                        .append("</td>").toString())
                        .append(done_rows);
                }
                // The finished path is a single table row; it is later written into a JavaScript
                // string that replaces the parent frame's path element.
                path_html
                    .append(current_row)
                    .append("</tr></table>");

                // end site-path html

                _writeText(response, jspx_out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", text74Bytes);


                // When the page has its add flag set, the page tells the left frame's last-visited
                // module to add a link to this page, if those frames and that object exist.
                if (ctx.getPageAddFlag(subMenu))
                {
                    // The link markup combines the page URL and title; it is escaped for
                    // JavaScript when printed inside the single-quoted addLink argument.
                    String url = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(ctx.getPageTitle(subMenu)).append("</td></a>").toString();
                    _writeText(response, jspx_out, "\n   page_bookmark_mylinks_submenu_id = '", text75Bytes);
                    jspx_out.print( ctx.getPageId(subMenu) );
                    _writeText(response, jspx_out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", text76Bytes);
                    jspx_out.print( subMenu );
                    _writeText(response, jspx_out, "', '", text77Bytes);
                    jspx_out.print( StringUtils.escapeForJS(url) );
                    _writeText(response, jspx_out, "');\n           }\n        }\n    }\n", text78Bytes);
                }


                // The script updates path_of_active_page only when the page has a parent window
                // and that element exists there.
                _writeText(response, jspx_out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", text79Bytes);
                jspx_out.print( path_html.toString() );
                _writeText(response, jspx_out, "\";\n    }\n}\n\n</script>\n\n", text80Bytes);


                // out and jspx_out are the same writer here, so these hidden fields land in order
                // after the script block.
                out.println("<input type=hidden name=pageId value='"
                            +subMenu+"'>");


                // Emits the page's string id alongside the numeric id written just before.
                out.println("<input type=hidden name=pageStr value='"
                            +ctx.getPageId(subMenu)+"'>");

                // Closes the header timing section opened before the look was built; the body
                // section starts right after.
                ctx.getPerfLog().end(new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString());

                ctx.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());

                // An invalid context (access denied or blocked mode, set earlier) shows only the
                // warning paragraph; the table and forms are skipped.
                if (!ctx.isValid())
                {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());

                    // The flag is reset at once, because the context lives in the session and
                    // would otherwise keep blocking the next page.
                    ctx.setValid(true);
                }
                else
                {

                    // Defines a client object holding two localized, JavaScript-escaped messages,
                    // created as SMARTRENDERER for scripts on the page.
                    _writeText(response, jspx_out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", text81Bytes);
                    jspx_out.print( StringUtils.escapeForJS((ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
                    _writeText(response, jspx_out, "\";\n  this.ITEM_MODIFIED_JS = \"", text82Bytes);
                    jspx_out.print( StringUtils.escapeForJS((ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
                    _writeText(response, jspx_out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", text83Bytes);

                    // These script functions fill and submit the hidden forms written after the
                    // table: view transactions, edit, delete and add (add sends wbsId -1).
                    _writeText(response, jspx_out, "\n\n\n<script language=\"JavaScript\">\n\nfunction submit_view_messages(wbs_id)\n{\n    document.wbs_messages.doit.value = \"view\";\n    document.wbs_messages.srch_by_wbs_id.value = wbs_id;\n    document.wbs_messages.submit();\n    return true;\n}\n\n\nfunction submit_edit_wbs(wbs_id)\n{\n    document.wbs_detail_form.doit.value = \"edit\";\n    document.wbs_detail_form.wbsId.value = wbs_id;\n    document.wbs_detail_form.submit();\n    return true;\n}\n\nfunction submit_wbs_delete_form(wbs_id)\n{\n    document.wbs_delete_form.wbs_id.value = wbs_id;\n    document.wbs_delete_form.submit();\n    return true;\n}\n\nfunction submit_add_wbs()\n{\n    document.wbs_detail_form.doit.value = \"add\";\n    document.wbs_detail_form.wbsId.value = -1;\n    document.wbs_detail_form.submit();\n    return true;\n}\n</script>\n\n", text84Bytes);

                    // The delete branch runs only for doit "delete", which only the delete form
                    // sends; any other value, or none (fallback "-1"), just renders the list.
                    String doit = StringUtils.checkString(tmpRequest.getParameter("doit"), "-1");
                    // A missing or non-numeric wbs_id falls back to -1.
                    int wbs_id = StringUtils.checkInt(tmpRequest.getParameter("wbs_id"), -1);

                    // handle delete request
                    if ("delete".equals(doit))
                    {
                        // The id is checked against the company's own services first, so a delete
                        // only happens for a service that belongs to the current company.
                        GenWbsWbsWebservice[] ownWbs = GenWbsWbsWebserviceTable.getByCompany(ctx, ctx.getCompanyId());
                        for (int iterdel=0; iterdel<ownWbs.length; iterdel++)
                        {
                            // Ids are compared by their string forms; a fallback of -1 matches no
                            // listed service, and nothing is deleted.
                            if (String.valueOf(ownWbs[iterdel].getId()).equals(String.valueOf(wbs_id)))
                            {
                                // The service is loaded by id and deleted only if the lookup
                                // returns an object; a null result is ignored.
                                WebService wbsxxx = WebService.getWebServiceById(ctx, wbs_id);
                                if (wbsxxx != null)
                                {
                                    wbsxxx.delete();
                                }
                                // Stops after the first match, so at most one service is deleted
                                // per request.
                                break;
                            }
                        }
                    }

                    // blDefault is built from the request's existing back links; blHere adds an
                    // entry for this console, so the pages opened from it can link back here.
                    BackLink blDefault = new BackLink(tmpRequest);
                    BackLink blHere =
                    blDefault.addNewLink(Tools.getURL(ctx, subMenu),
                                         ctx.getMessage(ResourceList.WBS_INFO_WEB_SERVICE_CONSOLE).toString(), "");

                    // Holds the "add new" button and the back-link button; the list is passed to
                    // the look's scroller and then printed.
                    ButtonList buttons = new ButtonList();

                    // The onclick runs submit_add_wbs and returns false, which stops the browser's
                    // own handling of the click.
                    String onClick = new StringBuffer().append("onclick='submit_add_wbs() ; return false'").toString();
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                                                                 ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
                                                                 ctx.getMessage(ResourceList.WBS_INFO_ADD_NEW_WEB_SERVICE).toString(),
                                                                 onClick,
                                                                 true,
                                                                 ((ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW)).toString())));

                    // Adds a button built from the incoming back links, so the user can return to
                    // the page that opened the console.
                    buttons.addButton(ctx, blDefault);

                    // Table
                    String[] column_name = {ctx.getMessage(ResourceList.WBS_INFO_NAME).toString(),
                                            ctx.getMessage(ResourceList.WBS_INFO_DESCRIPTION).toString(),
                                            ctx.getMessage(ResourceList.WBS_INFO_PROTOCOL).toString(),
                                            ctx.getMessage(ResourceList.WBS_INFO_STYLE).toString(),
                                            ctx.getMessage(ResourceList.WBS_INFO_TRANSACTIONS).toString(),
                                            ""};

                    // column_value is only used for its length (6) when the table is created;
                    // column_sort has one flag for each sortable column.
                    String []column_value = new String[column_name.length];   boolean[] column_sort = {true, true, true, true, true, true, true};

                    // The table gets the request, so its sort and configuration state can come
                    // from request parameters handled by TableBean.
                    TableBean myTable = new TableBean(tmpRequest, ctx, subMenu, ctx.getMessage(ResourceList.WBS_INFO_WEB_SERVICE_CONSOLE).toString(),
                                                      column_value.length, column_name, null, "");

                    // When no rows are added, the table shows the "no web services" message in
                    // place of rows.
                    myTable.setMsgIfEmpty(ctx.getMessage(ResourceList.WBS_INFO_NO_WEB_SERVICES_FOUND).toString());
                    myTable.setSortColumns(column_sort);
                    myTable.setConfigurable(true);

                    // set default sort column
                    myTable.setDefaultSortColumn(0);

                    // The list is read after any delete above, so a service deleted in this
                    // request no longer shows up.
                    GenWbsWbsWebservice[] gw = GenWbsWbsWebserviceTable.getByCompany(ctx, ctx.getCompanyId());

                    // each row is filled into the same array that holds the column names
                    for (int iterxxx=0; iterxxx<gw.length; iterxxx++)
                    {
                        // jkl is the column cursor, reset for each row; it advances once per
                        // column, 0 through 5.
                        int jkl = 0;

                        // The name cell is a link whose click posts the service id to the detail
                        // form in edit mode and returns false so the empty href is not followed.
                        column_name[jkl++] = new StringBuffer().append("<a href='' onClick='submit_edit_wbs(\"").append(gw[iterxxx].getId()).append("\"); return false'>").append(gw[iterxxx].getName()).append("</a>").toString();

                        // The description is HTML-escaped; the name in the column before is
                        // written as it is stored.
                        column_name[jkl++] = StringUtils.escapeForHTML(gw[iterxxx].getDesc());

                        // SOAP over HTTP services get a protocol icon; any other protocol starts
                        // with an empty cell.
                        if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db
                            .equals(gw[iterxxx].getProtocol()))
                        {
                            column_name[jkl] = ctx.getImageString(ResourceList.NEWLOOK_IMAGE_MSG_PROTOCOL_HTTP, -1, -1, "absmiddle");
                        }
                        else
                        {
                            column_name[jkl] = "";
                        }

                        // The left index is evaluated before jkl++ runs, so cell 2 is rebuilt as
                        // its own icon text plus "&nbsp;" and the protocol, and jkl then moves to
                        // 3.
                        column_name[jkl] = new StringBuffer().append(column_name[jkl++]).append("&nbsp;").append(gw[iterxxx].getProtocol()).toString();

                        // One count query runs per listed service, scoped to the current company.
                        int trans_count = QueryExec.getTransactionCountForWbs(ctx,gw[iterxxx].getId(),ctx.getCompanyId());

                        // Cell 3 holds the style, preceded by a non-breaking space.
                        column_name[jkl++] = new StringBuffer().append("&nbsp;").append(gw[iterxxx].getStyle()).toString();

                        // Cell 4 shows the transaction count as a link that posts the id to the
                        // transaction console form.
                        column_name[jkl++] = new StringBuffer().append("<a href='' onClick='submit_view_messages(\"").append(gw[iterxxx].getId()).append("\"); return false'>").append(trans_count).append("</a>").toString();

                        // Cell 5 is a delete button whose onclick fills wbs_delete_form with the
                        // id and submits it back to this page.
                        column_name[jkl++] = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON), ctx.getMessage(ResourceList.WBS_INFO_DELETE_WEB_SERVICE).toString(), new StringBuffer().append("onclick='submit_wbs_delete_form(\"").append(gw[iterxxx].getId()).append("\") ; return false'").toString(), true, null);

                        // The same array object is passed on every iteration, with its cells
                        // overwritten for each service.
                        myTable.addRow(column_name);
                    }
                    // The rendered table, or the empty-list message, is written before the button
                    // bar and the hidden forms.
                    out.println(myTable.displayTable());

                    _writeText(response, jspx_out, "\n\n", text85Bytes);
                    // The look wraps the button list in its scroller markup, and the buttons are
                    // then printed on their own.
                    jspx_out.print( ctx.getGUIContext().getLook().getScroller(subMenu, buttons) );
                    _writeText(response, jspx_out, "\n", text86Bytes);
                    jspx_out.print( buttons );
                    // wbs_messages posts to the transaction console with the view action and the
                    // selected service id, carrying the back links that include this page.
                    _writeText(response, jspx_out, "\n\n\n<form method=post name=wbs_messages action='", text87Bytes);
                    jspx_out.print( Tools.getURL(ctx, ResourceList.PAGE_OBJ_TRANSACTION_CONSOLE) );
                    _writeText(response, jspx_out, "'>\n<input type=hidden name=doit>\n<input type=hidden name=srch_by_wbs_id>\n", text88Bytes);
                    // Both outgoing forms carry blHere, so the detail and transaction pages can
                    // return to the console.
                    jspx_out.print( blHere.getIntoForm() );
                    _writeText(response, jspx_out, "\n</form>\n\n\n<form method=post name=wbs_detail_form action='", text89Bytes);
                    jspx_out.print( Tools.getURL(ctx, ResourceList.PAGE_OBJ_WBS_DETAIL) );
                    _writeText(response, jspx_out, "'>\n<input type=hidden name=doit>\n<input type=hidden name=wbsId>\n", text90Bytes);
                    jspx_out.print( blHere.getIntoForm() );
                    // The delete form posts back to this page with doit=delete; it carries
                    // blDefault, without the extra entry for this page.
                    _writeText(response, jspx_out, "\n</form>\n\n<form method=post name=wbs_delete_form action='", text91Bytes);
                    jspx_out.print( Tools.getURL(ctx, subMenu) );
                    _writeText(response, jspx_out, "'>\n<input type=hidden name=doit value=delete>\n<input type=hidden name=wbs_id>\n", text92Bytes);
                    jspx_out.print( blDefault.getIntoForm() );
                    _writeText(response, jspx_out, "\n</form>\n\n\n\n", text93Bytes);
                    // Writes TableBean's own form for this page, which goes with the table's
                    // configurable and sortable settings.
                    jspx_out.print( TableBean.displayForm(ctx, tmpRequest, subMenu) );
                    _writeText(response, jspx_out, "\n\n", text94Bytes);
                    _writeText(response, jspx_out, "\n", text95Bytes);
                    _writeText(response, jspx_out, "\n", text96Bytes);
                    _writeText(response, jspx_out, "\n", text97Bytes);
                    _writeText(response, jspx_out, "\n\n\n<!-- start footer -->\n\n", text98Bytes);
                }

                // Closes the body timing section; it runs on both the warning branch and the table
                // branch.
                ctx.getPerfLog().end(new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString());
                // The client-side time is measured from initialTime, set in the head script, to
                // when the browser reaches this footer script.
                _writeText(response, jspx_out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", text99Bytes);

                try
                {
                    // Stopping and recording the timer is wrapped separately, so a failure here
                    // only prints a stack trace and the footer still completes.
                    timer.stop();
                    // The server time is appended to the same client variable and printed inside
                    // the open script block.
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    // Records this page's render time under the page constant.
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable excxxx)
                {
                    excxxx.printStackTrace();
                }

                // Closes the performance script; the alert stays commented out inside the script,
                // so nothing is shown to the user.
                _writeText(response, jspx_out, "\n// alert(sPerformance);\n</script>\n\n", text100Bytes);
                // The look's bottom row is written just before the closing body and html tags.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                // Closes the document; the newline writes that follow come after the closing html
                // tag.
                _writeText(response, jspx_out, "       \n\n</body>\n</html>\n", text101Bytes);
                _writeText(response, jspx_out, "\n", text102Bytes);
                _writeText(response, jspx_out, "\n", text103Bytes);
                _writeText(response, jspx_out, "\n", text104Bytes);
                _writeText(response, jspx_out, "\n", text105Bytes);
                _writeText(response, jspx_out, "\n", text106Bytes);
                _writeText(response, jspx_out, "\n", text107Bytes);
                _writeText(response, jspx_out, "\n", text108Bytes);
                _writeText(response, jspx_out, "\n", text109Bytes);
                _writeText(response, jspx_out, "\n", text110Bytes);
                _writeText(response, jspx_out, "\n\n", text111Bytes);
                _writeText(response, jspx_out, "\n", text112Bytes);

            }
            catch(Throwable except)
            {
                // The fallback response to an error is a script that moves the top window to the
                // static error page.
                String easyForward = new StringBuffer().append("<script language=\"JavaScript\">\n").append("top.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();

                try
                {
                    // AustinException errors are not logged here; any other Throwable is logged
                    // with its stack trace.
                    if (!(except instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", except);
                    }

                    // With exception_visible set to "true" and isAustin() true, the stack trace is
                    // shown through UtilBean.showError in place of the redirect script.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                    {
                        // The stack trace is captured in memory, 1000 characters of initial
                        // capacity, so it can be passed on as a string.
                        CharArrayWriter allOutput = new CharArrayWriter(1000);
                        PrintWriter bufOut = new PrintWriter(allOutput);

                        except.printStackTrace(bufOut);
                        easyForward = (UtilBean.showError(ctx, allOutput.toString()));

                        bufOut.close();
                    }
                }
                catch (Throwable exvvv)
                {

                }
                finally
                {
                    // The finally block writes easyForward even if logging or the error display
                    // threw, because the empty catch above swallows those failures.
                    out.println(easyForward);
                }
            }
            finally
            {
                try
                {
                    // Database state left by the page is cleaned up first, so the performance log
                    // is written in a fresh transaction.
                    ctx.getDBContext().cleanUp();

                    // Closes the "Page::" section opened at the start of the try, before the log
                    // is dumped.
                    ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString());

                    // The dump runs inside a transaction that is committed next, or rolled back on
                    // any failure.
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();

                    // The commit covers the performance log dump; failures roll back, are logged,
                    // and do not reach the user.
                    ctx.getDBContext().commit();
                }
                catch (Throwable exxx)
                {
                    // Rollback is attempted before logging, so no partial performance data is
                    // committed.
                    ctx.getDBContext().rollback();
                    exxx.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", exxx);
                }
                finally
                {
                    // The second cleanUp runs on both outcomes, so no database state is held past
                    // this request.
                    ctx.getDBContext().cleanUp();
                }

                // Pairs with registerJSP at the start of the inner try and runs even after an
                // error.
                FuzaoThread.unregisterThread();
            }

            // After rendering, a forward URL queued on the GUI context replaces the page output
            // with another page.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                // Builds the query string from the queued parameters; with none, only the bare URL
                // is used.
                StringBuffer forwardParams = new StringBuffer("");
                HashMap hmJSPForwardParams = ctx.getGUIContext().getJSPForwardParams();

                // A missing or empty parameter map adds no query string.
                if (null != hmJSPForwardParams && hmJSPForwardParams.size() > 0)
                {
                    int forwardValCount = 0;

                    for (java.util.Iterator itr = (hmJSPForwardParams.entrySet()).iterator(); itr.hasNext(); )
                    {
                        Map.Entry assoc = (Map.Entry)itr.next();

                        String itrKey = (String)assoc.getKey();
                        String itrValue = (String)assoc.getValue();

                        // The first pair gets "?" and later pairs "&", so {a=1, b=2} yields
                        // "?a=1&b=2". Keys and values are appended as they are, and the order
                        // follows the HashMap's iteration order.
                        if (forwardValCount == 0)
                        {
                            forwardParams.append(new StringBuffer().append("?").append(itrKey).append("=").append(itrValue).append("").toString());
                        }
                        else
                        {
                            forwardParams.append(new StringBuffer().append("&").append(itrKey).append("=").append(itrValue).append("").toString());
                        }

                        forwardValCount++;
                    }
                }

                // The query string is turned into UTF-8 bytes that are then read as ISO-8859-1,
                // one character per byte; for example "é" becomes the two characters "Ã©", and
                // ASCII text stays the same.
                String strJSPForwardURL = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // The queued URL is cleared, so the next request in this session does not forward
                // again.
                ctx.getGUIContext().setJSPForwardURL(null);

                // Discards the page output still in the buffer, so only the target page's content
                // reaches the client.
                jspx_out.clear();
                pageContext.forward( strJSPForwardURL );
                return;
            }

            // These trailing newlines are written only when no forward happened.
            _writeText(response, jspx_out, "\n", text113Bytes);
            _writeText(response, jspx_out, "\n", text114Bytes);
            _writeText(response, jspx_out, "\n", text115Bytes);
        }
        catch(Throwable throwable)
        {
            // Pops any nested body writers until the page's own writer is current again, then lets
            // the page context produce the error response.
            for(; jspx_out != null && jspx_out != out; jspx_out = pageContext.popBody());
            ((PageContextImpl) pageContext).handlePageException(throwable);
        }
    }

    /**
     * Writes a fixed fragment: the prebuilt ISO8859_1 bytes when they were built and the response
     * encoding still matches, and the string through the writer otherwise.
     */
    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] blob) throws IOException {
        // encodedBytesOk is false when encoding any fragment failed at class load; its blob is
        // then null, so this check routes every write through the string path.
        if (encodedBytesOk && !_hasEncodingChanged(response))
            ((ByteWriter) out).write(blob, s);
        else
            out.print(s);
    }

    /**
     * Returns false (bytes usable) for the listed single-byte encodings or when the response
     * encoding equals originalEncoding; any other value, including a multi-byte charset set by
     * setContentType, returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String rspEnc = response.getCharacterEncoding();
        // These names all accept the prebuilt bytes as they are, so writes under them keep using
        // the byte path.
        if (("ISO-8859-1".equals(rspEnc)) ||
            ("Cp1252".equals(rspEnc)) ||
            ("ISO8859_1".equals(rspEnc)) ||
            ("ASCII".equals(rspEnc)))
            return false;
        else if (originalEncoding.equals(rspEnc))
            return false;
        else
            return true;
    }

    /**
     * Encodes a fragment once at class load; on an unsupported encoding it clears encodedBytesOk
     * for the whole class and returns null.
     */
    private static final byte[] _getBytes(String str) {
        try {
            return str.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            // Clearing the shared flag makes _writeText use strings for every fragment, not just
            // the one that failed, so a null blob is never written.
            encodedBytesOk = false;
            return null;
        }
    }


    /**
     * Declared before the byte fields on purpose: static initializers run in textual order, so it
     * is true before any _getBytes call can set it to false, and no later initializer resets it.
     */
    private static boolean encodedBytesOk = true;
    /**
     * The encoding used to build every textNBytes array and compared against the response
     * encoding.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each textN string holds one fixed fragment of the page, and the textNBytes field after it
     * holds the same fragment encoded once when the class loads.
     */
    private static final String text0 = "<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n-->\n\n";
    /**
     * Byte copy used by _writeText; its string and byte forms must stay in step, since either may
     * be written depending on the response encoding.
     */
    private static final byte text0Bytes[] = _getBytes(text0);
    private static final String text1 = "\n";
    private static final byte text1Bytes[] = _getBytes(text1);
    private static final String text2 = "\n";
    private static final byte text2Bytes[] = _getBytes(text2);
    private static final String text3 = "\n";
    private static final byte text3Bytes[] = _getBytes(text3);
    private static final String text4 = "\n";
    private static final byte text4Bytes[] = _getBytes(text4);
    private static final String text5 = "\n";
    private static final byte text5Bytes[] = _getBytes(text5);
    private static final String text6 = "\n";
    private static final byte text6Bytes[] = _getBytes(text6);
    private static final String text7 = "\n";
    private static final byte text7Bytes[] = _getBytes(text7);
    private static final String text8 = "\n";
    private static final byte text8Bytes[] = _getBytes(text8);
    private static final String text9 = "\n";
    private static final byte text9Bytes[] = _getBytes(text9);
    private static final String text10 = "\n";
    private static final byte text10Bytes[] = _getBytes(text10);
    private static final String text11 = "\n";
    private static final byte text11Bytes[] = _getBytes(text11);
    private static final String text12 = "\n";
    private static final byte text12Bytes[] = _getBytes(text12);
    private static final String text13 = "\n\n";
    private static final byte text13Bytes[] = _getBytes(text13);
    private static final String text14 = "\n";
    private static final byte text14Bytes[] = _getBytes(text14);
    private static final String text15 = "\n";
    private static final byte text15Bytes[] = _getBytes(text15);
    private static final String text16 = "\n";
    private static final byte text16Bytes[] = _getBytes(text16);
    private static final String text17 = "\n";
    private static final byte text17Bytes[] = _getBytes(text17);
    private static final String text18 = "\n";
    private static final byte text18Bytes[] = _getBytes(text18);
    private static final String text19 = "\n";
    private static final byte text19Bytes[] = _getBytes(text19);
    private static final String text20 = "\n";
    private static final byte text20Bytes[] = _getBytes(text20);
    private static final String text21 = "\n";
    private static final byte text21Bytes[] = _getBytes(text21);
    private static final String text22 = "\n";
    private static final byte text22Bytes[] = _getBytes(text22);
    private static final String text23 = "\n\n";
    private static final byte text23Bytes[] = _getBytes(text23);
    private static final String text24 = "\n\n";
    private static final byte text24Bytes[] = _getBytes(text24);
    private static final String text25 = "\n";
    private static final byte text25Bytes[] = _getBytes(text25);
    private static final String text26 = "\n";
    private static final byte text26Bytes[] = _getBytes(text26);
    private static final String text27 = "\n";
    private static final byte text27Bytes[] = _getBytes(text27);
    private static final String text28 = "\n";
    private static final byte text28Bytes[] = _getBytes(text28);
    private static final String text29 = "\n\n";
    private static final byte text29Bytes[] = _getBytes(text29);
    private static final String text30 = "\n";
    private static final byte text30Bytes[] = _getBytes(text30);
    private static final String text31 = "\n";
    private static final byte text31Bytes[] = _getBytes(text31);
    private static final String text32 = "<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n";
    private static final byte text32Bytes[] = _getBytes(text32);
    private static final String text33 = "\n";
    private static final byte text33Bytes[] = _getBytes(text33);
    private static final String text34 = "\n";
    private static final byte text34Bytes[] = _getBytes(text34);
    private static final String text35 = "\n";
    private static final byte text35Bytes[] = _getBytes(text35);
    private static final String text36 = "\n";
    private static final byte text36Bytes[] = _getBytes(text36);
    private static final String text37 = "\n";
    private static final byte text37Bytes[] = _getBytes(text37);
    private static final String text38 = "\n";
    private static final byte text38Bytes[] = _getBytes(text38);
    private static final String text39 = "\n";
    private static final byte text39Bytes[] = _getBytes(text39);
    private static final String text40 = "\n";
    private static final byte text40Bytes[] = _getBytes(text40);
    private static final String text41 = "\n";
    private static final byte text41Bytes[] = _getBytes(text41);
    private static final String text42 = "\n";
    private static final byte text42Bytes[] = _getBytes(text42);
    private static final String text43 = "\n";
    private static final byte text43Bytes[] = _getBytes(text43);
    private static final String text44 = "\n";
    private static final byte text44Bytes[] = _getBytes(text44);
    private static final String text45 = "\n";
    private static final byte text45Bytes[] = _getBytes(text45);
    private static final String text46 = "\n";
    private static final byte text46Bytes[] = _getBytes(text46);
    private static final String text47 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte text47Bytes[] = _getBytes(text47);
    private static final String text48 = "\n";
    private static final byte text48Bytes[] = _getBytes(text48);
    private static final String text49 = "\n";
    private static final byte text49Bytes[] = _getBytes(text49);
    /**
     * Ends inside the popup's td tag, so the optional font style is printed right after it and
     * text51 closes the tag.
     */
    private static final String text50 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte text50Bytes[] = _getBytes(text50);
    /**
     * The popup is shown once at zero size to measure its scroll width, hidden, then shown again
     * at that width next to the pointer.
     */
    private static final String text51 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte text51Bytes[] = _getBytes(text51);
    private static final String text52 = "\n\n<html ";
    private static final byte text52Bytes[] = _getBytes(text52);
    private static final String text53 = " dir=\"RTL\" ";
    private static final byte text53Bytes[] = _getBytes(text53);
    private static final String text54 = ">\n<head>\n<title>";
    private static final byte text54Bytes[] = _getBytes(text54);
    private static final String text55 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte text55Bytes[] = _getBytes(text55);
    private static final String text56 = "\">\n\n";
    private static final byte text56Bytes[] = _getBytes(text56);
    private static final String text57 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte text57Bytes[] = _getBytes(text57);
    private static final String text58 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte text58Bytes[] = _getBytes(text58);
    private static final String text59 = "\n\n";
    private static final byte text59Bytes[] = _getBytes(text59);
    private static final String text60 = "\n\n";
    private static final byte text60Bytes[] = _getBytes(text60);
    private static final String text61 = "\n\n";
    private static final byte text61Bytes[] = _getBytes(text61);
    /**
     * text62 through text72 are the pieces of the session-timeout script; each gap between them
     * takes a computed millisecond threshold or the localized warning message.
     */
    private static final String text62 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte text62Bytes[] = _getBytes(text62);
    private static final String text63 = ")\n        {\n            if (window.confirm(\"";
    private static final byte text63Bytes[] = _getBytes(text63);
    private static final String text64 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte text64Bytes[] = _getBytes(text64);
    private static final String text65 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte text65Bytes[] = _getBytes(text65);
    private static final String text66 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte text66Bytes[] = _getBytes(text66);
    private static final String text67 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte text67Bytes[] = _getBytes(text67);
    private static final String text68 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte text68Bytes[] = _getBytes(text68);
    private static final String text69 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte text69Bytes[] = _getBytes(text69);
    private static final String text70 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte text70Bytes[] = _getBytes(text70);
    private static final String text71 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte text71Bytes[] = _getBytes(text71);
    private static final String text72 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte text72Bytes[] = _getBytes(text72);
    private static final String text73 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte text73Bytes[] = _getBytes(text73);
    private static final String text74 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte text74Bytes[] = _getBytes(text74);
    private static final String text75 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte text75Bytes[] = _getBytes(text75);
    /**
     * Walks top.frames[0].frames[0].frames[0] and calls addLink only when every frame and the
     * module instance exist, so a different frame layout skips the call without error.
     */
    private static final String text76 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte text76Bytes[] = _getBytes(text76);
    private static final String text77 = "', '";
    private static final byte text77Bytes[] = _getBytes(text77);
    private static final String text78 = "');\n           }\n        }\n    }\n";
    private static final byte text78Bytes[] = _getBytes(text78);
    /**
     * The breadcrumb HTML is printed between text79 and text80, inside a double-quoted JavaScript
     * string.
     */
    private static final String text79 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte text79Bytes[] = _getBytes(text79);
    private static final String text80 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte text80Bytes[] = _getBytes(text80);
    private static final String text81 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte text81Bytes[] = _getBytes(text81);
    private static final String text82 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte text82Bytes[] = _getBytes(text82);
    private static final String text83 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte text83Bytes[] = _getBytes(text83);
    /**
     * Page scripts for the row actions and the add button; the names of the forms and fields they
     * set must match the hidden forms written after the table.
     */
    private static final String text84 = "\n\n\n<script language=\"JavaScript\">\n\nfunction submit_view_messages(wbs_id)\n{\n    document.wbs_messages.doit.value = \"view\";\n    document.wbs_messages.srch_by_wbs_id.value = wbs_id;\n    document.wbs_messages.submit();\n    return true;\n}\n\n\nfunction submit_edit_wbs(wbs_id)\n{\n    document.wbs_detail_form.doit.value = \"edit\";\n    document.wbs_detail_form.wbsId.value = wbs_id;\n    document.wbs_detail_form.submit();\n    return true;\n}\n\nfunction submit_wbs_delete_form(wbs_id)\n{\n    document.wbs_delete_form.wbs_id.value = wbs_id;\n    document.wbs_delete_form.submit();\n    return true;\n}\n\nfunction submit_add_wbs()\n{\n    document.wbs_detail_form.doit.value = \"add\";\n    document.wbs_detail_form.wbsId.value = -1;\n    document.wbs_detail_form.submit();\n    return true;\n}\n</script>\n\n";
    private static final byte text84Bytes[] = _getBytes(text84);
    private static final String text85 = "\n\n";
    private static final byte text85Bytes[] = _getBytes(text85);
    private static final String text86 = "\n";
    private static final byte text86Bytes[] = _getBytes(text86);
    /**
     * text87 through text93 frame the three hidden forms; the action URLs and back-link fields are
     * printed into the gaps.
     */
    private static final String text87 = "\n\n\n<form method=post name=wbs_messages action='";
    private static final byte text87Bytes[] = _getBytes(text87);
    private static final String text88 = "'>\n<input type=hidden name=doit>\n<input type=hidden name=srch_by_wbs_id>\n";
    private static final byte text88Bytes[] = _getBytes(text88);
    private static final String text89 = "\n</form>\n\n\n<form method=post name=wbs_detail_form action='";
    private static final byte text89Bytes[] = _getBytes(text89);
    private static final String text90 = "'>\n<input type=hidden name=doit>\n<input type=hidden name=wbsId>\n";
    private static final byte text90Bytes[] = _getBytes(text90);
    private static final String text91 = "\n</form>\n\n<form method=post name=wbs_delete_form action='";
    private static final byte text91Bytes[] = _getBytes(text91);
    private static final String text92 = "'>\n<input type=hidden name=doit value=delete>\n<input type=hidden name=wbs_id>\n";
    private static final byte text92Bytes[] = _getBytes(text92);
    private static final String text93 = "\n</form>\n\n\n\n";
    private static final byte text93Bytes[] = _getBytes(text93);
    private static final String text94 = "\n\n";
    private static final byte text94Bytes[] = _getBytes(text94);
    private static final String text95 = "\n";
    private static final byte text95Bytes[] = _getBytes(text95);
    private static final String text96 = "\n";
    private static final byte text96Bytes[] = _getBytes(text96);
    private static final String text97 = "\n";
    private static final byte text97Bytes[] = _getBytes(text97);
    private static final String text98 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte text98Bytes[] = _getBytes(text98);
    /**
     * Starts the footer script that computes the client time; the server time line is printed
     * after it, before text100 closes the script.
     */
    private static final String text99 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte text99Bytes[] = _getBytes(text99);
    private static final String text100 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte text100Bytes[] = _getBytes(text100);
    /**
     * Closes body and html; only newlines follow it.
     */
    private static final String text101 = "       \n\n</body>\n</html>\n";
    private static final byte text101Bytes[] = _getBytes(text101);
    private static final String text102 = "\n";
    private static final byte text102Bytes[] = _getBytes(text102);
    private static final String text103 = "\n";
    private static final byte text103Bytes[] = _getBytes(text103);
    private static final String text104 = "\n";
    private static final byte text104Bytes[] = _getBytes(text104);
    private static final String text105 = "\n";
    private static final byte text105Bytes[] = _getBytes(text105);
    private static final String text106 = "\n";
    private static final byte text106Bytes[] = _getBytes(text106);
    private static final String text107 = "\n";
    private static final byte text107Bytes[] = _getBytes(text107);
    private static final String text108 = "\n";
    private static final byte text108Bytes[] = _getBytes(text108);
    private static final String text109 = "\n";
    private static final byte text109Bytes[] = _getBytes(text109);
    private static final String text110 = "\n";
    private static final byte text110Bytes[] = _getBytes(text110);
    private static final String text111 = "\n\n";
    private static final byte text111Bytes[] = _getBytes(text111);
    private static final String text112 = "\n";
    private static final byte text112Bytes[] = _getBytes(text112);
    private static final String text113 = "\n";
    private static final byte text113Bytes[] = _getBytes(text113);
    private static final String text114 = "\n";
    private static final byte text114Bytes[] = _getBytes(text114);
    private static final String text115 = "\n";
    private static final byte text115Bytes[] = _getBytes(text115);
}
