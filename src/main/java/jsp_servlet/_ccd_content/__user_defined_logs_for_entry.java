package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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
 * JSP file for User Defined Logs for entries
 *
 **/

public final class __user_defined_logs_for_entry extends JspBase implements StaleIndicator {

    /**
     * Checks the page and its five include resources in turn and returns true at the first stale
     * one. The servlet context must implement StaleChecker; if it does not, the cast throws
     * ClassCastException before any check runs.
     */
    public boolean _isStale() {

        StaleChecker servletContext =
            (StaleChecker)getServletConfig().getServletContext();
        Object newSourceFiles[] = null;
        long lastModified = 0;

        // The page's own source is checked first; the later checks cover the included login,
        // header, menus, footer and login footer resources.
        if (servletContext.isResourceStale(
                        "/ccd_content/user_defined_logs_for_entry.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (servletContext.isResourceStale(
                        "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (servletContext.isResourceStale(
                        "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (servletContext.isResourceStale(
                        "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (servletContext.isResourceStale(
                        "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (servletContext.isResourceStale(
                        "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        // Reached only when all six resources were reported current.
        return false;
    }

    /**
     * Runs the same six checks as _isStale against a checker supplied by the caller, so the
     * container can ask without an instance of this class.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        Object newSourceFiles[] = null;
        long lastModified = 0;

        if (checker.isResourceStale(
                        "/ccd_content/user_defined_logs_for_entry.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (checker.isResourceStale(
                        "/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (checker.isResourceStale(
                        "/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (checker.isResourceStale(
                        "/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (checker.isResourceStale(
                        "/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        if (checker.isResourceStale(
                        "/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
                        return true;
        }

        return false;
    }
    /**
     * Page identifier that drives the privilege check, menu lookup, title, page URLs, performance
     * span names and the activity log row. It is static, so every request served by this class
     * uses the same value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY; 
    final static java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/user_defined_logs_for_entry.jsp#1 $";
	final static java.lang.String cvsTagName = "$Name:  $";

    /**
     * Charset used by _getBytes to pre-encode static text; the byte path in _writeText is only
     * taken when the response charset is one that _hasEncodingChanged treats as matching it.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Cleared the first time _getBytes cannot encode; nothing here sets it back, so from then on
     * every static write goes through out.print.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    
    /**
     * Writes static text either as characters through out.print, letting the writer encode with
     * the response charset, or as the pre-encoded bytes through ByteWriter. The byte path needs
     * out to be a ByteWriter and data to be non-null, which holds while the flag is still true.
     */
    private static void _writeText(
            ServletResponse response, JspWriter out, String text, byte[] data)
            throws IOException {
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(response)) {
            out.print(text);
        } else {
            ((ByteWriter) out).write(data, text);
        }
    }

    /**
     * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII; any other value,
     * including null, returns true. For example "UTF-8" gives true, so text is printed as
     * characters instead of written as Latin-1 bytes.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String enc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
                || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
            return false;
        } else if ("ISO8859_1".equals(enc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Replaces the five HTML-special characters with entities and returns "" for null, so request
     * or stored text can sit inside a quoted attribute or table cell. Example: a<b&'c becomes
     * a&lt;b&amp;&#39;c. Here it is used on log text and on the hidden container and entry type
     * fields.
     */
    private static String _escapeAttribute(String text) {
        if (text == null) {
            return "";
        }
        // Sized to the input length; each replacement only lengthens the text, so the buffer grows
        // as needed.
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * On an unsupported charset it clears _WL_ENCODED_BYTES_OK before returning null. Because the
     * argument is evaluated before _writeText runs, _writeText then sees the cleared flag and
     * prints instead of passing null bytes.
     */
    private static byte[] _getBytes(String text) {
        try {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


    /**
     * Three handler levels nest here: the outermost catch hands any throwable to the container's
     * page-exception handling, the inner catch prints a redirect or error script for failures
     * after login, and the inner finally always cleans up the database context, closes the page
     * span and unregisters the thread.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {


        ServletContext application = getServletConfig().getServletContext();
        Object page = this;
        JspWriter _jspx_out = null;
        // Buffered output (8192 bytes, auto-flush on) is what allows out.clear() before each
        // forward; once the buffer has been flushed, clear throws IOException.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                        null, true, 8192, true);
        _jspx_out = pageContext.getOut();
        JspWriter out = _jspx_out;
        // getSession(true) creates a session when none exists, so session is never null below.
        HttpSession session = request.getSession(true);
        try {
           	_writeText(response, out, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n", _getBytes("<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n\n", _getBytes("\n\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	// These three headers ask browsers and proxies not to cache the response, so the log
           	// list is fetched again each time the page is shown.
           	response.setHeader("Pragma", "no-cache");
           	response.setHeader("Expires", "-1");
           	response.setHeader("Cache-Control", "no-cache");
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	// From here on _hasEncodingChanged sees Const.CHARSET_VALUE on every _writeText, so
           	// this charset decides whether static text goes out as bytes or as printed characters.
           	response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
           	_writeText(response, out, "\n", _getBytes("\n"));
           	// The context lives in the session and carries login state, locale, validity flag and
           	// database handle across requests.
           	AustinContext ctx = null;
            // get Austin Context from session.  If context does not exist, create a new one.
            ctx = (AustinContext)session.getAttribute("ctx");
            // The second lookup inside the session lock covers two concurrent requests in one
            // session: the one that enters second finds the context the first stored and does not
            // replace it.
            if (ctx == null) {
	          synchronized (session) {
	            ctx = (AustinContext)session.getAttribute("ctx");
	            if (ctx == null) {
                 ctx = new AustinContext();
                 session.setAttribute("ctx", ctx);
	            }
	          }
            }
           	// From here the raw request is wrapped, and every parameter read below goes through
           	// req.
           	_writeText(response, out, "\n", _getBytes("\n"));
            // wrap the request so the Austin Context can be read from it
            HttpServletRequest req = new FuzaoRequest(request);
            
            /*
                 test to see if someone is trying to use trigo style login.
            If so, initialize the austin context from the request parameters
            */
            String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
            // When trigo_login yields a value, the context is filled from the request parameters
            // before the validity check, so such a request can sign in and reach the page in one
            // step.
            if (null != trigoLogin) {
              ctx.initializeContextFromRequest(req);
            }
            /* end logic to test for trigo style login */
            
            if (!(ctx.getSecurityContext().isValid())) {
                // Stays null unless the page is the secure invoker or a trigo login was attempted,
                // in which case the login page gets this request's URI plus query string to return
                // to.
                String fbURL = null;
                // jsp page to return to after user logs back on
                if ( (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (trigoLogin != null) ) {
                  fbURL = req.getRequestURI() + "?" + req.getQueryString();
                }
                // Stored even when null, which clears any return URL left from an earlier request.
                ctx.getGUIContext().setJSPForwardURL(fbURL);
            	_writeText(response, out, "\n", _getBytes("\n"));
                // Discards the newlines buffered so far so the login page starts with an empty
                // response.
                out.clear();
                // After the forward the method returns, so none of the page body, the cleanup
                // finally or the later JSP-forward block runs for an unauthenticated request.
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools . getURL( ctx , ResourceList . PAGE_OBJ_ENTER_LOGIN )));
                return;
            }
            else {
                try        
                {
                    // Paired with FuzaoThread.unregisterThread in the finally block below, which
                    // runs however the page ends.
                    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                    // clean up the perf data structures per thread
                    ctx.getPerfLog().reset();
                    // Opens the whole-page span; it is closed in the finally block even when the
                    // page throws.
                    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
                    
                    //
                    // Does the user lack the privilege to view this page?
                    //
                    boolean isNotValid =
                        subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                        !ctx.getSecurityContext().hasAccess(
                            ObjectActionInfo.getObjectActionId ( ctx.getPageId( subMenu ) + "__view" ) ) &&
                        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                        subMenu != ResourceList.PAGE_OBJ_RENDERER   &&
                        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

                    // isNotValid above is true only when the user lacks the object action named
                    // "<page id>__view" (page id X gives X__view) and the page is none of the
                    // listed exempt pages; this flag marks pages meant only for Austin users.
                    boolean isPageAddFlag = ctx.getPageAustinOnlyFlag(subMenu);
                    boolean isAustin = ctx.isAustin();
                    
                    //
                    // If this page is only viewable by Austin and the
                    // user is not Austin
                    //
                    boolean notAustinSubMenu = false;
                    // A failed check does not stop the request: ctx.setValid(false) below only
                    // makes the body print a warning instead of the logs, and pages whose id
                    // starts with HELP_ never get it.
                    if (isPageAddFlag && !isAustin) {
                      notAustinSubMenu = true;
                    }
                    
                    //
                    // If this subMenu is invalid OR this page is only
                    // viewable by Austin and the user is not Austin
                    //
                    if ((isNotValid || notAustinSubMenu) &&
                         ctx.getPageId(subMenu).indexOf("HELP_") != 0) {

                       /* 
                        Set the context to invalid.
                        This page will display error messages
                        if the context is invalid.
                        Note: Help pages always work.
                       */
                       ctx.setValid(false);
                    }
                    /* end if request is invalid */
                
                    /*   set current subMenu */
                    ctx.getGUIContext().setCurrentSubMenu(subMenu);
                    // Captured after the checks; the activity log below records this company id
                    // for Austin users and the security context's company id for everyone else.
                    int company_id = ctx.getCompanyId();   

           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, 
           	"<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n", _getBytes("<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _getBytes("\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
            // Empty unless the configuration value GB18030_enabled is exactly "on"; a missing key
            // counts as "off".
            String gb18030_style = "";
            if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
            {
                // The attribute is printed into the popup cell markup of the script written next,
                // not into the page body.
                gb18030_style = "style=\"font-family:宋体-18030\"";
            }
           	// The script's show(obj) builds its popup markup around the gb18030 attribute, so the
           	// print that follows must stay between this write and the next.
           	_writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap "));
            out.print( gb18030_style );
           	_writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"));
            
            // Started here and stopped near the end of the body; its difference goes both into the
            // client-side performance string and into AustinPerformance for this page.
            AustinTimer timer = new AustinTimer();
            
            // locale handling
            if (null != req.getParameter("locale")) {
               // if locale has by some reason changed, reinitialize the current locale context
               // This will be a case where user has changed the url to one which points to a different locale.
               String s = req.getParameter("locale");
               // Splits the locale parameter on "_" into at most language, country and variant.
               // Example: fr_CA gives fr, CA and ""; "en" gives en, "" and ""; tokens after the
               // third are ignored.
               StringTokenizer stringTokenizer = new StringTokenizer(s, "_");
               String language = "";
               String country = "";
               String variant = "";
               if (stringTokenizer.hasMoreTokens())
               {
                   language = stringTokenizer.nextToken();
                   if (stringTokenizer.hasMoreTokens())
                   {
                       country = stringTokenizer.nextToken();
                       if (stringTokenizer.hasMoreTokens())
                       {
                           variant = stringTokenizer.nextToken();
                       }
                   }
               }
               Locale incomingLocale = new Locale(language, country, variant);
               // The locale is stored in the session context, so it stays in force for later pages
               // of the session, not just this response.
               ctx.getLocaleContext().setLocale(incomingLocale);
            }
            
    // log the user activity when the lowest log flag bit is set
    if ( ( 1 & ctx.getSecurityContext().getLogFlag() ) == 1 ) {
        // Logging happens only when bit 0 of the log flag is set: a flag of 5 (binary 101) logs, a
        // flag of 4 (binary 100) does not.
        int userId = ctx.getSecurityContext().getUserId();
        // Uses company_id, read from ctx before this point, for Austin users and the security
        // context's own company id otherwise.
        int tempCompanyId = ( ctx.isAustin() ) ? company_id : ctx.getSecurityContext().getCompanyId();
        // One row per request, stamped with the server's current time and this page's identifier.
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity( userId, tempCompanyId, subMenu, new java.util.Date()) );
    }

                    // Records the current page in the context's local state.
                    ctx.getLocalContext().setPage( subMenu );
                    // Opens the header span, which is closed once the hidden page fields have been
                    // written.
                    ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
                    
            // Logic to set display name
              if (null != req.getParameter("display_look")) {
                // Rebuilds the look from the raw display_look value whenever the parameter is
                // present; the style sheet printed below comes from this look.
                ctx.getGUIContext().buildLook(req.getParameter("display_look"));
              }
            /* end set display name logic */
            
           	_writeText(response, out, "\n\n<html ", _getBytes("\n\n<html "));
            // Uses the locale after any change from the locale parameter above, which is why
            // locale handling must run before the html tag is written.
            if( LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()) ) {
           	_writeText(response, out, " dir=\"RTL\" ", _getBytes(" dir=\"RTL\" "));
            }
           	_writeText(response, out, ">\n<head>\n<title>", _getBytes(">\n<head>\n<title>"));
            // Title text comes from Tools.displayTitle for this page identifier.
            out.print( Tools.displayTitle(ctx, subMenu) );
           	_writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset="));
            out.print( Const.CHARSET_VALUE );
           	_writeText(response, out, "\">\n\n", _getBytes("\">\n\n"));
            out.print( UtilBean.getHeadFont() );
           	_writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n"));
           	_writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
            out.print( ctx.getGUIContext().getLook().getStyleSheet() );
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
            out.print( UtilBean.getAppFont(ctx) );
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
                // Falls back to 1800 seconds when the configuration value is missing or not an
                // integer. The warning margin is one sixth, rounded down: 1800 gives 300, so the
                // script warns after (1800 - 300) * 1000 = 1,500,000 ms.
                int max_inactive_interval = StringUtils.checkInt( Configuration.getValue("max_inactive_interval") , 30*60);
                int warningMargin = max_inactive_interval/6;
           	_writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "));
            // The same millisecond threshold is printed into each setTimeout and comparison of
            // both reset functions, so all client timers follow one server-side setting.
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ")\n        {\n            if (window.confirm(\"", _getBytes(")\n        {\n            if (window.confirm(\""));
            // The message shows warningMargin / 60 in whole minutes: 300 seconds gives 5, while a
            // 100-second timeout gives a margin of 16 and a message of 0.
            out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warningMargin/60)+""} ) );
           	_writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\""));
            out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warningMargin/60)+""} ) );
           	_writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", "));
            out.print( (max_inactive_interval - warningMargin)*1000 );
           	_writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n"));
            // Toolbar position markup comes from UtilBean for this user.
            out.print( UtilBean.getToolbarPos(ctx) );
           	_writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"));
            // build the path of the active page from the menu hierarchy
            StringBuffer myLinksHTMLBody=new StringBuffer();
            StringBuffer myLinks=new StringBuffer();
                // Builds the breadcrumb by starting at this page's menu and walking up the parent
                // chain. For page C under B under root A the result reads A, separator, B,
                // separator, C; only the current page's cell has no link.
                TopMenu2 m = ctx.getMenu(subMenu);
               // The color scheme comes from the starting menu only, and its separator image is
               // used between every level.
               IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(m.getColorSchemeName());
    myLinksHTMLBody.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
            myLinks.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
              myLinks.append("<b><font color='#111111'>");
              myLinks.append(m.getMainPageName(ctx));
              myLinks.append("</font></b></td>");
              // The root menu is labelled with getName, while every intermediate menu uses its
              // main page name.
              while (m.getParentMenu() != null) {
                  m = (TopMenu2)m.getParentMenu();
                  String name = null;
                  if (null == m.getParentMenu())
                  {
                    name = m.getName();
                  }
                  else
                  {
                    name = m.getMainPageName(ctx);
                  }
                 // Swapping buffers prepends: the new cell and its separator are written first and
                 // then the earlier cells are appended after them.
                 StringBuffer last = myLinks;
                  myLinks=new StringBuffer();
                myLinks.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='"+ctx.getPageURL(m.getMainPageId()) +
                        "'><b><font color='#111111'>"+
                        name+"</font></b></a></td>");
              myLinks.append("<td valign='middle'>"+colorScheme.getSeparatorImgTag(ctx) + "</td>");
                  myLinks.append(last);
               }
            
            // The finished cells sit in one table row, which is later printed into the parent
            // frame's breadcrumb element.
            myLinksHTMLBody.append(myLinks);
            myLinksHTMLBody.append("</tr></table>");
            
           	_writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"));
            // mylinks addition
            if (ctx.getPageAddFlag(subMenu))
            {
                // Link markup for the bookmark list; it is printed through StringUtils.escapeForJS
                // because it ends up inside a single-quoted JavaScript string.
                String tempStr0 =  "<a class=popupMenu target=rightframe href=\"" +
                            ctx.getPageURL(subMenu) +"\">"+
                            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" " +
                            "onMouseOut=this.style.backgroundColor=\"\">"+
                            ctx.getPageTitle(subMenu)+ "</td></a>";
           	_writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _getBytes("\n   page_bookmark_mylinks_submenu_id = '"));
            // The page's string id, while addLink below receives the numeric subMenu.
            out.print( ctx.getPageId(subMenu) );
           	// The script walks top.frames[0].frames[0].frames[0] and calls addLink only when every
           	// frame and LastVisitedModule.instance exist, so outside that frame layout it does
           	// nothing.
           	_writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('"));
            out.print( subMenu );
           	_writeText(response, out, "', '", _getBytes("', '"));
            out.print( StringUtils.escapeForJS(tempStr0) );
           	_writeText(response, out, "');\n           }\n        }\n    }\n", _getBytes("');\n           }\n        }\n    }\n"));
            }
           	_writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""));
                // Replaces the parent window's path_of_active_page contents with the breadcrumb
                // table when that element exists.
                out.print(myLinksHTMLBody.toString());
           	_writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _getBytes("\";\n    }\n}\n\n</script>\n\n"));
            // These hidden inputs carry the numeric and string page ids; they are written outside
            // any form on this page.
            out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
            out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
            // Ends the header span and opens the body span; both branches below lead to the body
            // span's end.
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
            // setValid(true) after the warning matters because the context is kept in the session:
            // this page only ever sets the flag to false, so without the reset the next request
            // would show the warning even with the privilege.
            if (!ctx.isValid()) {
                // the user may not view this page
                out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(ctx.getGUIContext().getLook().endParagraph());
                ctx.setValid(true);
            }
            else {
           	// Both messages are escaped for JavaScript because they are printed inside
           	// double-quoted script strings.
           	_writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \""));
             out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
           	_writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _getBytes("\";\n  this.ITEM_MODIFIED_JS = \""));
             out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
           	_writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	// submitAddLog posts add_log_form, the form written later only when at least one log
           	// exists.
           	_writeText(response, out, "\n\n<script language=JavaScript>\n\n    function submitAddLog()\n    {\n        var formObj = document.add_log_form;\n        formObj.submit();\n        return true;\n    }\n\n</script>\n\n\n", _getBytes("\n\n<script language=JavaScript>\n\n    function submitAddLog()\n    {\n        var formObj = document.add_log_form;\n        formObj.submit();\n        return true;\n    }\n\n</script>\n\n\n"));
            // Only "add" changes anything; any other value, including the default "edit", just
            // lists the logs. Missing ids fall back to -1, and missing types fall back to the
            // catalog container type and the item entry type.
            String doit =  StringUtils.checkString( req.getParameter("doit"), "edit");
            int udlId =  StringUtils.checkInt( req.getParameter("udl_id"), -1);
            int containerId =  StringUtils.checkInt( req.getParameter("udl_container_id"), -1);
            String containerType = 
                StringUtils.checkString( req.getParameter("udl_container_type"), ContainerTypeEnum.CATALOG_ENUM.db);
            String entryType = StringUtils.checkString( req.getParameter("entry_type"), EntryTypeEnum.ITEM_ENUM.db);
            int entryId = StringUtils.checkInt( req.getParameter("entry_id"), -1);
            String entryLog = StringUtils.checkString( req.getParameter("entry_log"));
            // The back link is the first button, and its hidden fields are copied into the add
            // form so the back target survives the post.
            BackLink bl = new BackLink(req);
            ButtonList buttonList = new ButtonList();
            buttonList.addButton(ctx, bl);
            
            if ( doit.equals("add") ) {
                try {
                    // Starts a transaction for the insert; it is committed on success and rolled
                    // back on AustinException. Any other throwable skips both and reaches the
                    // page-level handler, after which the finally cleanup runs.
                    ctx.getDBContext().useTransaction();
                    
                    UserDefinedLog udl = UserDefinedLog.getLogById(ctx, udlId);
                    // The new entry takes the log's next sequence value, the current server time,
                    // the container and entry ids and types from the request, and the posted text.
                    udl.insertLogEntry( new
                      GenCtgUleUserLogEntry( udl.getLogEntrySequence(), new java.util.Date(), containerType, containerId, entryType, entryId, entryLog)
                    );
                    
                    doit = "edit";
                    
                    ctx.getDBContext().commit();
                    
                    // The success message is printed only after commit returns, so a failed commit
                    // shows the error message instead.
                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_LOG_ENTRY_ADD_SUCCESS).toString()));
                }
                catch (AustinException ae) {
                    ctx.getDBContext().rollback();
                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_NEW_LOG_ENTRY_FAIL).toString(), ae));
                }
            }
            
            // column titles; the same array is reused for the data rows
            final String colNames[] = {
                ctx.getMessage(ResourceList.CATEGORY_INFO_DATE).toString(),
                ctx.getMessage(ResourceList.CATALOG_INFO_LOG).toString()
            };
            
            // One-cell row used for each log's name and for the no-entries notice; dataCellAttribs
            // makes that cell span both columns.
            final String data[] = new String[1];
            final String dataCellAttribs[] = {
                 "colspan=2"
             };
            
            // get title for table
            EntryTypeEnum entryTypeEnum = EntryTypeEnum.getEnumFromDbName( entryType );
            String entryName = null;
            String title = null;
            // Set when the item or category cannot be found; then no logs are listed and, since
            // logIds stays empty, no add form is written.
            boolean entryNotInDB = false;
            
            // An entry type number of 0 takes the item path through the catalog; any other number
            // is looked up as a category in a category tree.
            if (entryTypeEnum.num == 0) {
                // Unlike the category path, lookup failures here are not caught locally and go to
                // the page-level error handler.
                IItem item = ctx.getCatalogMgr().getCatalogById( containerId ).getItemById( entryId );
                
                if (item == null) {
                    entryNotInDB = true;
                }
                else {
                    entryName = item.getPrimaryKey();
                }
                
                // Covers both a missing item and a primary key of null, so the title always names
                // something.
                if (entryName == null) {
                    entryName = ctx.getMessage( ResourceList.CATALOG_INFO_NEW_ITEM ).toString();
                }
                
                title =
                ctx.getMessage(ResourceList.CATALOG_INFO_LOG_ENTRIES_FOR_ITEM,
                    new Object[] { entryName}).toString();
            }
            else {
                ICategory cat = null;
                try {
                    // An AustinException from the tree or category lookup is treated the same as a
                    // category that does not exist.
                    cat = ctx.getCatalogMgr().getCategoryTreeById(containerId).getCategory(entryId);
                } catch (AustinException ae){
                    cat = null;
                }
                
                if (cat == null) {
                    entryNotInDB = true;
                }
                else {
                    entryName = cat.getName();
                }
                
                if (entryName == null) {
                    entryName = ctx.getMessage( ResourceList.CATALOG_INFO_NEW_CATEGORY).toString();
                }
                title =
                    ctx.getMessage(ResourceList.CATALOG_INFO_LOG_ENTRIES_FOR_CATEGORY,
                        new Object[] { entryName}).toString();
            }
            
            // create table bean
            TableBean tableBean = new TableBean(req, ctx, subMenu, title, colNames.length, colNames, null, "");
            // Shown when no rows are added, for example when the entry is not found or its
            // containers have no logs.
            tableBean.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_USER_DEFINED_LOGS).toString());
            
            
            // Parallel lists: the name and id at the same index describe the same log, and
            // together they fill the log dropdown.
            ArrayList logNames = new ArrayList();
            ArrayList logIds = new ArrayList();
            
            // Container ids are kept as strings so catalog ids and category tree ids can share one
            // list; each is parsed back to int when queried.
            if (!entryNotInDB) {  
                // container id and container type of container in question
                ArrayList containerIds = new ArrayList();
                ArrayList containerTypes = new ArrayList();
                containerIds.add(Integer.toString( containerId ));
                containerTypes.add( containerType );
                
                
                // now look for all other branch trees which have this entry, if we searching by catalog container
                if ( containerType.equals( ContainerTypeEnum.CATALOG_ENUM.db ) ) {
                    // Adds every category tree of the catalog with the category tree type.
                    // Example: catalog 7 with trees 3 and 9 queries (7, catalog), (3, tree) and
                    // (9, tree).
                    ArrayList ctlIds = ctx.getCatalogMgr().getCatalogById( containerId ).getCategoryTreeListIds();
                    for (int i = 0; i < ctlIds.size(); i++) {
                        containerIds.add( ctlIds.get(i) );
                        containerTypes.add( ContainerTypeEnum.CATEGORY_TREE_ENUM.db );
                    }
                }
                
                
                // For each container, each of its logs gets a name row followed by either its
                // entries for this entry type and id or a no-entries row.
                for (int i = 0; i < containerIds.size(); i++) {            
                    
                    UserDefinedLog[] udls =
                        UserDefinedLog.getLogByContainerIdContainerType(ctx, Integer.parseInt((String
                                          ) containerIds.get(i)), (String) containerTypes.get(i));
      
                   for (int j = 0; j < udls.length; j++) {
                        // The log name is wrapped in bold markup without escaping.
                        data[0] = "<b>" + udls[j].getName() + "</b>";
                        tableBean.addRow(data, dataCellAttribs);
                     
                        // Entries are filtered by the entry type number and the entry id, so only
                        // this entry's lines appear under each log.
                        GenCtgUleUserLogEntry[] udles = udls[j].getLogEntryByEntryTypeEntryId(entryTypeEnum.num, entryId);
                        if (udles.length == 0) {
                            data[0] = ctx.getMessage( ResourceList.CATALOG_INFO_NO_ENTRY_FOUND_IN_THIS_LOG ).toString();
                            tableBean.addRow(data, dataCellAttribs);
                         }
                        else {
                            for (int k = 0; k < udles.length; k++) {
                               // colNames is reused as the row buffer: the date is formatted per
                               // the user's settings and the log text is escaped with
                               // _escapeAttribute before the row is added.
                               colNames[0] = ctx.getDateContext().formatDateAsUserSpecified(udles[k].getDate(),true);
                               colNames[1] = _escapeAttribute(udles[k].getLog());
                            tableBean.addRow(colNames);
                            }
                        }
                        
                       // this will be used for making the selection box
                       logNames.add(udls[j].getName());
                       // Ids are stored as strings because they become option values of the udl_id
                       // dropdown.
                       logIds.add(Integer.toString(udls[j].getId()));
                    }
                }
            }
            
            // The log table is printed before the add form and the buttons.
            out.println(tableBean.displayTable());
            
            // The add form appears only when at least one log was found for the entry.
            if (logIds.size() > 0) {
                // The second table has no column titles; each row is a label cell and an input
                // cell.
                tableBean = new TableBean(req, ctx, subMenu, ctx.getMessage( ResourceList.CATALOG_INFO_NEW_LOG_ENTRY ).toString(),
                                          colNames.length, null, null, "");
            
                colNames[0] =  ctx.getMessage( ResourceList.CATALOG_INFO_LOG_NAME ).toString();
                // The dropdown's field name udl_id matches the parameter read at the top, so a
                // post selects the log by id.
                colNames[1] = UtilBean.dropDown(ctx, "udl_id", (String[]) logIds.toArray(new String[0]), 
                                            (String[]) logNames.toArray(new String[0]), "", "");
                tableBean.addRow(colNames);
                                           
                colNames[0] = ctx.getMessage( ResourceList.CATALOG_INFO_LOG_ENTRY ).toString();
                // The field name entry_log matches the parameter read into entryLog when doit is
                // "add".
                colNames[1] = "<textarea name=entry_log cols=50 rows=5 wrap=soft></textarea>";
                tableBean.addRow(colNames);
                
            
            	// The form posts back to this page's own URL with doit=add and the hidden
            	// container and entry fields, so the next request takes the add branch for the
            	// same entry.
            	_writeText(response, out, "\n        <br><br>\n        <form method=post name=add_log_form action=\"", _getBytes("\n        <br><br>\n        <form method=post name=add_log_form action=\""));
                out.print( Tools.getURL( ctx, subMenu) );
            	_writeText(response, out, "\">\n        ", _getBytes("\">\n        "));
                out.print( tableBean.displayTable() );
            	_writeText(response, out, "\n        <input type=hidden name='doit' value='add'>\n        <input type=hidden name='udl_container_id' value=\"", _getBytes("\n        <input type=hidden name='doit' value='add'>\n        <input type=hidden name='udl_container_id' value=\""));
                out.print( containerId );
            	_writeText(response, out, "\">\n        <input type=hidden name='udl_container_type' value=\"", _getBytes("\">\n        <input type=hidden name='udl_container_type' value=\""));
                // The two type strings came from the request and are escaped for the attribute;
                // the ids are ints and are printed directly.
                out.print( _escapeAttribute(containerType) );
            	_writeText(response, out, "\">\n        <input type=hidden name='entry_id' value=\"", _getBytes("\">\n        <input type=hidden name='entry_id' value=\""));
                out.print( entryId );
            	_writeText(response, out, "\">\n        <input type=hidden name='entry_type' value=\"", _getBytes("\">\n        <input type=hidden name='entry_type' value=\""));
                out.print( _escapeAttribute(entryType) );
            	_writeText(response, out, "\">\n\n        ", _getBytes("\">\n\n        "));
                // Back-link hidden fields keep the back button pointing to the same target after
                // the post.
                out.print( bl.getIntoForm() );
            	_writeText(response, out, "\n        </form>\n        <br><br>\n    ", _getBytes("\n        </form>\n        <br><br>\n    "));
            
                // The button's onclick submits the form and returns false so the click itself does
                // nothing more; it is added after the back link, so it appears second.
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, 
                                                                ctx.getImage( ResourceList.COMMON_IMAGE_ADD_BUTTON ),
                                                                "onclick=\"submitAddLog(); return false\"", 
                                                                true, null));
                
            }
            
    	_writeText(response, out, "\n\n    ", _getBytes("\n\n    "));
            // The scroller is built after the add button has been appended, so it sees both
            // buttons.
            out.print( ctx.getGUIContext().getLook().getScroller(subMenu, buttonList) );
            
    	_writeText(response, out, "\n    ", _getBytes("\n    "));
    
        out.print( buttonList.display() );
            
    	_writeText(response, out, "\n\n<p>\n\n", _getBytes("\n\n<p>\n\n"));
            // Table form markup for this page comes from TableBean.displayForm.
            out.print( TableBean.displayForm(ctx, req, subMenu) );
           	_writeText(response, out, "\n\n\n", _getBytes("\n\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _getBytes("\n\n\n<!-- start footer -->\n\n"));
            }
            // Reached after either the privilege warning or the normal body, so the body span is
            // always closed on the normal path.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
           	_writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"));
            // A failure while stopping the timer or recording the time is printed and swallowed so
            // the footer is still written.
            try {
                timer.stop();
                // Adds the server time to the sPerformance script variable started in the
                // client-time block above.
                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                AustinPerformance.update(subMenu, timer.getDiff());
            } catch (Throwable th) {
                th.printStackTrace();
            }
           	_writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _getBytes("\n// alert(sPerformance);\n</script>\n\n"));
            // Bottom row markup for this page comes from the current look.
            out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
           	_writeText(response, out, "       \n\n</body>\n</html>\n", _getBytes("       \n\n</body>\n</html>\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n\n", _getBytes("\n\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
                    
                } catch  (Throwable e) {
                    // By default the response ends with a script that sends the top window to the
                    // static error page.
                    java.lang.String msg = "<script language=\"JavaScript\">\n" +
                    "top.document.location.href = \"" +
                    Tools.getURL( ctx , ResourceList.PAGE_OBJ_STATIC_ERROR ) + "\"\n"  +
                    "</script>\n";
                    // Failures inside this block are ignored so that msg is still printed.
                    try {
                     // log errors that are not AustinExceptions
                     if (!(e instanceof AustinException)) {
                      // Only non-AustinException failures are written to the jsp.footer logger;
                      // AustinExceptions are not logged here.
                      Logger l = Logger.getLogger("jsp.footer");
                      l.error("Not an AustinException" , e);
                     }
                     // show the stack trace to Austin users when configured
                     if (  "true".equals(Configuration.getValue("exception_visible","")) &&
                           ctx.isAustin() ) {
                         // The stack trace is shown only when exception_visible is configured as
                         // "true" and the user is an Austin user; it then replaces the redirect
                         // script with error markup.
                         java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
                         java.io.PrintWriter pw = new java.io.PrintWriter(cw);
                         e.printStackTrace(pw);
                         msg = UtilBean.showError(ctx , cw.toString());
                         pw.close();
                     }
                    } catch (Throwable t) {
                         // dont do anything here , just go on to the next block.
                    } finally {
                     // Prints msg whatever happened above, so the user gets either the redirect or
                     // the error markup.
                     out.println(msg);
                    }
                } finally {
                    try {
					// Releases the page's database state before the performance dump runs in a
					// transaction of its own.
					ctx.getDBContext().cleanUp();
					// Closes the whole-page span opened after login, including when the page
					// failed.
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
					ctx.getDBContext().useTransaction();
					
		               // The performance data is dumped inside that transaction, so it is
		               // committed or rolled back as one unit.
		               ctx.getPerfLog().dump();
		               
					ctx.getDBContext().commit();
                } catch (Throwable th) {
                      // A failed dump is rolled back, printed and logged under jsp.footer; the
                      // finally cleanup still runs.
                      ctx.getDBContext().rollback();
                      th.printStackTrace();
                      Logger l = Logger.getLogger("jsp.footer");
                      l.error("Performance: rollback", th);
                   } finally {
					// Cleans up the database context whether or not the dump succeeded.
					ctx.getDBContext().cleanUp();                   
                   }
                   // Ends the thread registration made when the page started.
                   FuzaoThread.unregisterThread();
                }
            }      
            
            // Runs after the page body when code called during the request asked for a forward in
            // the GUI context.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                 StringBuffer buffer = new StringBuffer("");
                 HashMap params = ctx.getGUIContext().getJSPForwardParams();
                 // Builds a query string in HashMap iteration order: "?" before the first pair and
                 // "&" before the rest. Example: {a=1, b=2} gives ?a=1&b=2 or ?b=2&a=1. Names and
                 // values are appended as they are.
                 if (null != params && params.size() > 0)
                 {
                     int i = 0;
                     Set s = params.entrySet();
                     Iterator it = s.iterator();
                     while (it.hasNext())
                     {
                         Map.Entry e = (Map.Entry)it.next();
                         String pn = (String)e.getKey();
                         String pv = (String)e.getValue();
                         if (i == 0)
                         {
                            buffer.append(new StringBuffer().append("?").append(pn).append("=").append(pv).append("").toString());
                         }
                         else
                         {
                            buffer.append(new StringBuffer().append("&").append(pn).append("=").append(pv).append("").toString());
                         }
                         i++;
                     }
                 }
                 // Re-encodes the query part: its UTF-8 bytes are read back as ISO8859-1
                 // characters, so each non-ASCII character becomes one character per UTF-8 byte (é
                 // becomes two).
                 String trgt_fw_url = ctx.getGUIContext().getJSPForwardURL()+(new String(buffer.toString().getBytes("UTF-8"),"ISO8859-1"));
                 // Clears the stored URL so the next request does not forward again.
                 ctx.getGUIContext().setJSPForwardURL(null);
                // Drops the page written so far; if the buffer has already been flushed, clear
                // throws IOException, which goes to the outer handler.
                out.clear();
                // The forward happens after the cleanup finally, so the database context has
                // already been cleaned up and committed when the target runs.
                pageContext.forward(trgt_fw_url);
                return;
            }
            
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
           	_writeText(response, out, "\n", _getBytes("\n"));
          }        
          catch (Throwable e) {
                while (out != null && out != _jspx_out) out = pageContext.popBody();
                ((PageContextImpl) pageContext).handlePageException(e);
          }
    }
}
