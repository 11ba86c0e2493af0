/*
 * Serves the category data entry page. On each request it makes sure the session holds an
 * AustinContext and sends signed-out users to the login page. It then checks view access, logs
 * user activity, and writes an HTML head carrying a session keep-alive script and a breadcrumb
 * trail. Finally it plugs a stand-alone rendering widget for the category data entry screen into
 * the body. Static text goes out through _writeText, which writes pre-encoded byte arrays or plain
 * strings depending on the response charset. A finally block cleans up the DB context, dumps and
 * commits the perf log and unregisters the thread. Afterwards any forward URL stored in the GUI
 * context sends the request to that URL.
 */
package jsp_servlet._ccd_content;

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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Page class run by the WebLogic JSP runtime; _jspService handles every request, and the
 * StaleIndicator methods tell the container whether the page or its included fragments have
 * changed since the recorded timestamps.
 */
public final class __category_data_entry extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page id for this screen; every lookup below (menu, title, URL, page id, access check, perf
     * labels, activity log) is keyed by it, and it is static, so all instances share one value.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY;

    Logger logger = Logger.getLogger("jsp.renderer");
    static int SEQ = 1000000;

    /**
     * Declared before every block byte field, so it is set to true before those fields'
     * initializers run; _getBytes may then clear it during class initialization, and that cleared
     * value stands for the life of the class.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used once, at class load, to turn each static text block into bytes.
     */
    private static final String  _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Asks the container about each of six resources in turn and returns true at the first one
     * reported stale, otherwise false; the list must name every fragment the page text is built
     * from.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker servletContext = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        Object page = null;
        long lastModified = 0;
        // Each check passes a resource path together with the timestamp recorded for it, and the
        // container compares the two.
        if ( servletContext.isResourceStale("/ccd_content/category_data_entry.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false; 
    }
    
    /**
     * Same six checks as _isStale but with the checker passed in, so they can run without an
     * instance; both lists must be kept identical.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker servletContext)
    {
        Object page = null;
        long lastModified = 0;
        if ( servletContext.isResourceStale("/ccd_content/category_data_entry.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if ( servletContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false; 
    }



    /**
     * Writes one static block either as its cached bytes or as a string, so each text block is
     * encoded once at class load instead of on every request.
     */
    private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out,String str, byte[] bytes) throws IOException {
        // The byte path needs both conditions: the class-load encoding must have succeeded, and
        // the response charset must be one of the names _hasEncodingChanged accepts; otherwise the
        // cached bytes would not match the declared charset.
        if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) {
            ((weblogic.servlet.jsp.ByteWriter)out).write(bytes,str);
        }
        else {
            // Fallback path: the writer encodes the string with the response's current charset.
            out.print(str);
        }
    }

    /**
     * Returns false only for the four listed charset names and true for anything else, including a
     * null encoding, because equals on a null argument is false.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
        String respEncoding = resp.getCharacterEncoding();
    
        if ("ISO-8859-1".equals(respEncoding) ||"Cp1252".equals(respEncoding) ||"ISO8859_1".equals(respEncoding) || "ASCII".equals(respEncoding))
            return false;
        if ("ISO8859_1".equals(respEncoding))
            return false;
        else 
            return true;
    }

    /**
     * Runs from the static initializer of each _wl_blockNBytes field, so a failure clears the flag
     * before any request is served.
     */
    private static byte[] _getBytes(String chars) {
        try {
            return chars.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (java.io.UnsupportedEncodingException uee) {
            // With the flag cleared, _writeText short-circuits before ever touching the null array
            // returned here.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Builds the whole response in one pass: session context, login check, access check, header,
     * body widget, footer, cleanup, then an optional forward; any throwable that escapes goes to
     * the container's page exception handling.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)throws java.io.IOException, javax.servlet.ServletException{
        getServletConfig().getServletContext();
        Object page = null;
        __category_data_entry self = this;
        // Page context with session support, an 8192-character buffer and auto-flush; the later
        // out.clear() calls only discard what is still in that buffer.
        javax.servlet.jsp.PageContext pageContext = 
     javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,
              request,
              response, (String)null,
              true, 
              8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outermost catch can pop any nested body writers back to
        // it before reporting an error.
        javax.servlet.jsp.JspWriter dataOut = out;
        
        // Creates the session if needed, because the per-user AustinContext is stored in it.
        javax.servlet.http.HttpSession session = request.getSession(true);
        try {
 
        // Opens the output with a fixed HTML comment block; the one-line blocks that follow emit
        // only line breaks.
        _writeText(response, out,"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", _wl_block0Bytes);
        _writeText(response, out,"\n", _wl_block1Bytes);
        _writeText(response, out,"\n", _wl_block2Bytes);
        _writeText(response, out,"\n", _wl_block3Bytes);
        _writeText(response, out,"\n", _wl_block4Bytes);
        _writeText(response, out,"\n", _wl_block5Bytes);
        _writeText(response, out,"\n", _wl_block6Bytes);
        _writeText(response, out,"\n", _wl_block7Bytes);
        _writeText(response, out,"\n", _wl_block8Bytes);
        _writeText(response, out,"\n\n", _wl_block9Bytes);

	response.setHeader("Pragma","No-Cache"); 
	response.setDateHeader("Expires",0); 
	response.setHeader("Cache-Control","no-Cache"); 

        _writeText(response, out,"\n\n", _wl_block10Bytes);
        _writeText(response, out,"\n\n", _wl_block11Bytes);
        _writeText(response, out,"\n", _wl_block12Bytes);
        _writeText(response, out,"\n", _wl_block13Bytes);
        _writeText(response, out,"\n", _wl_block14Bytes);
        _writeText(response, out,"\n", _wl_block15Bytes);
        _writeText(response, out,"\n", _wl_block16Bytes);
        _writeText(response, out,"\n", _wl_block17Bytes);
        _writeText(response, out,"\n", _wl_block18Bytes);
        _writeText(response, out,"\n", _wl_block19Bytes);
        _writeText(response, out,"\n", _wl_block20Bytes);

    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

        _writeText(response, out,"\n\n", _wl_block21Bytes);
        _writeText(response, out,"\n\n", _wl_block22Bytes);
// Sets the charset once page text has already started; from here on getCharacterEncoding reports
// Const.CHARSET_VALUE, so unless that is one of the four accepted names, every later static block
// is printed as a string.
response.setContentType("text/html; charset="+ com.ibm.ccd.common.util.Const.CHARSET_VALUE);
        _writeText(response, out,"\n", _wl_block23Bytes);

    AustinContext austinContext = null;

// First read is unsynchronized so the common case, a context already present, takes no lock.
Object ctxObj = session.getAttribute("ctx");
if (ctxObj == null)
{
// Locks the session and reads again, so two concurrent first requests of one session cannot each
// store their own context and lose state.
synchronized (session)
{
ctxObj = session.getAttribute("ctx");
if (ctxObj == null)
{
ctxObj = new AustinContext();
session.setAttribute("ctx", ctxObj);
}
}
}
// From here austinContext is never null for the rest of the request; the null test before the
// forward at the end is always true.
austinContext = (AustinContext) ctxObj;
{
        _writeText(response, out,"\n", _wl_block24Bytes);
}

    // Wraps the request, and every later parameter read goes through the wrapper.
    request = new FuzaoRequest(request);

    String trigoLogin = null;
    // The null default means trigoLogin remains null whenever checkString falls back to it.
    trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"), trigoLogin);
    if (null != trigoLogin)
    {
        // A request carrying trigo_login re-initializes the session context from the request
        // before the validity check below.
        austinContext.initializeContextFromRequest(request);
    }

    // Signed-out path: store a return URL, clear buffered output and forward to the login page.
    if (!austinContext.getSecurityContext().isValid())
    {
        String itemURL = null;

        // A return URL is kept only for the secure invoker page or an explicit login request;
        // otherwise the forward URL is set to null, clearing any earlier one.
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
            null != trigoLogin)
        {
            itemURL = request.getRequestURI() + "?" + request.getQueryString();
        }

        austinContext.getGUIContext().setJSPForwardURL(itemURL);
        
        _writeText(response, out,"\n", _wl_block25Bytes);
        // Discards the header text buffered so far so the forwarded page starts clean.
        out.clear(); 
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // This return sits outside the inner try, so the cleanup finally (DB cleanup, perf dump,
        // thread unregister) does not run for signed-out requests, and neither do the thread
        // registration and perf begin it would undo.
        return;
    }
    
    boolean AustinOnly=false;
    boolean AccessDenied = false;

    try
    {
        // Registers the thread under this page's URL; the inner finally undoes it with
        // unregisterThread, so it is undone whether or not the body throws.
        FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

        // Resets the perf log and opens the page-wide segment, which is closed in the cleanup
        // finally just before the log is dumped.
        austinContext.getPerfLog().reset();
        austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

        // Access is denied only when the user lacks the object action "<pageId>__view" and the
        // page is not one of the listed exempt pages; exempt pages are never denied.
        AccessDenied = subMenu !=  ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
            subMenu !=  ResourceList.PAGE_OBJ_SIGN_OUT &&
            !austinContext.getSecurityContext().hasAccess(
                ObjectActionInfo.getObjectActionId(
                    austinContext.getPageId(subMenu) + "__view")) &&
                subMenu !=  ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                subMenu !=  ResourceList.PAGE_OBJ_RENDERER &&
                subMenu !=  ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                subMenu !=  ResourceList.PAGE_OBJ_SIGN_OUT;
        
        // AustinOnly is true when the page is flagged for Austin users and the current user is not
        // one.
        AustinOnly = austinContext.getPageAustinOnlyFlag(subMenu) &&
            !austinContext.isAustin();

        // help pages stay reachable even without access
        if ((AccessDenied || AustinOnly) &&
            austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
        {
            // Marks the context invalid so the body branch shows a warning instead of the widget;
            // a page id starting with "HELP_" is exempt, but one that merely contains it later,
            // such as "X_HELP_Y", is not.
            austinContext.setValid(false);
        }

        // Records the current submenu in the GUI context before the header and menus are rendered.
        austinContext.getGUIContext().setCurrentSubMenu(subMenu);

        // Kept for the activity log, where it is used when the user is an Austin user.
        int companyId =  austinContext.getCompanyId();

        // Start of the shared header text; the following blocks carry its comment header and the
        // tools script include.
        _writeText(response, out,"\n\n", _wl_block27Bytes);
 /************************************
        *       Include header.jsp.include
        ************************************/
        _writeText(response, out,"\n", _wl_block28Bytes);
        _writeText(response, out,"\n", _wl_block29Bytes);
        _writeText(response, out,"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", _wl_block30Bytes);
        _writeText(response, out,"\n", _wl_block31Bytes);
        _writeText(response, out,"\n", _wl_block32Bytes);
        _writeText(response, out,"\n", _wl_block33Bytes);
        _writeText(response, out,"\n", _wl_block34Bytes);
        _writeText(response, out,"\n", _wl_block35Bytes);
        _writeText(response, out,"\n", _wl_block36Bytes);
        _writeText(response, out,"\n", _wl_block37Bytes);
        _writeText(response, out,"\n", _wl_block38Bytes);
        _writeText(response, out,"\n", _wl_block39Bytes);
        _writeText(response, out,"\n", _wl_block40Bytes);
        _writeText(response, out,"\n", _wl_block41Bytes);
        _writeText(response, out,"\n", _wl_block42Bytes);
        _writeText(response, out,"\n", _wl_block43Bytes);
        _writeText(response, out,"\n", _wl_block44Bytes);
        _writeText(response, out,"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block45Bytes);
        _writeText(response, out,"\n", _wl_block46Bytes);
        _writeText(response, out,"\n", _wl_block47Bytes);

    // Empty by default, so the popup cell has no extra style unless the GB18030_enabled setting is
    // exactly "on"; a missing key reads as "off".
    String myStyle = "";
    if ( Configuration.getValue("GB18030_enabled","off").equals("on") )
    {
    	// Fixed font-family attribute inserted into the popup markup by the next out.print.
    	myStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
    }

        // Emits the client clock start and a show(obj) script that shows the selected option's
        // text in a popup: it shows the popup at zero width to measure scrollWidth, hides it, then
        // shows it again at that width near the mouse.
        _writeText(response, out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block48Bytes);
 	// Splices myStyle into the middle of the script's HTML string, between the two static blocks.
 	out.print( String.valueOf(myStyle) );
        _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block49Bytes);

    // Server timer starts here, so the reported server time covers locale handling, header, body
    // and footer but not the login and access checks above.
    AustinTimer timer = new AustinTimer();

    // An optional locale parameter overrides the session locale before the header is built, so the
    // title, messages and text direction below already use it.
    if (null != request.getParameter("locale"))
    {
        String localeParam = request.getParameter("locale");
        String country = "";
        String language = "";
        String variant = "";

        // Splits on underscores in language, country, variant order: "fr_CA" gives fr, CA and an
        // empty variant, and "en" gives only a language; StringTokenizer skips empty tokens, so
        // "_US" yields language "US".
        StringTokenizer st = new StringTokenizer(localeParam, "_");
        if (st.hasMoreTokens())
        {
            language = st.nextToken();
            if (st.hasMoreTokens())
            {
                country = st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = st.nextToken();
                }
            }
        }

        // An empty parameter still sets a locale, built from three empty strings.
        austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
    }

    // Only bit 0 of the log flag turns on activity logging: a flag of 3 logs, a flag of 2 does
    // not.
    if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
    {
        int userId = austinContext.getSecurityContext().getUserId();
        int tmpcompanyid = -1;
        // Austin users are logged against the context's current company id; other users against
        // their own security-context company.
        if (austinContext.isAustin())
        {
            tmpcompanyid = companyId;
        }
        else
        {
            tmpcompanyid = austinContext.getSecurityContext().getCompanyId();
        }

        Date date = new Date();
        // Writes one activity row per page view with the user, company, page id and current time.
        GenSecLogUseractivityTable.insert(austinContext,
                                          new GenSecLogUseractivity(userId,
            tmpcompanyid, subMenu, date));
    }
    austinContext.getLocalContext().setPage(subMenu);

    // Opens the header perf segment; it is closed just before the body segment begins.
    austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));

    // Rebuilding the look here, before the stylesheet and bottom row are written, is what lets
    // display_look take effect on this very request.
    if (null != request.getParameter("display_look"))
    {
        austinContext.getGUIContext().
            buildLook(request.getParameter("display_look"));
    }

        _writeText(response, out,"\n\n<html ", _wl_block50Bytes);
 // Right-to-left locales get dir="RTL" on the html tag; this uses the locale as possibly changed
 // by the locale parameter above.
 if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
   {
        _writeText(response, out," dir=\"RTL\" ", _wl_block51Bytes);
 }
        _writeText(response, out,">\n<head>\n<title>", _wl_block52Bytes);
 out.print( String.valueOf( Tools.displayTitle(austinContext, subMenu) ));
        _writeText(response, out,"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block53Bytes);
 // Meta charset matches the charset set on the response earlier, so the browser and the header
 // agree.
 out.print( String.valueOf(Const.CHARSET_VALUE));
        _writeText(response, out,"\">\n\n", _wl_block54Bytes);
 out.print( String.valueOf(UtilBean.getHeadFont()) );
        _writeText(response, out,"\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block55Bytes);
        _writeText(response, out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block56Bytes);
        _writeText(response, out,"\n\n", _wl_block57Bytes);
 // The look's stylesheet markup, possibly rebuilt from display_look above.
 out.print( String.valueOf(austinContext.getGUIContext().getLook().
          getStyleSheet()) );
        _writeText(response, out,"\n\n", _wl_block58Bytes);
 out.print( String.valueOf(UtilBean.getAppFont(austinContext)) );
        _writeText(response, out,"\n\n", _wl_block59Bytes);

int mins;
// Session lifetime in seconds from configuration, with 1800 as the fallback.
int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
// warn one sixth of the session lifetime before it expires
int secs = maxInactive / 6;
// With the 1800 default, secs is 300 and mins is 5, and the script's threshold is (1800 - 300) *
// 1000 = 1500000 ms; integer division means a lifetime under 360 seconds gives a mins of 0 in the
// message.
mins = secs / 60;

        // Emits resetTrigoSessionIE4: once the time since the last post reaches the threshold it
        // asks the user and submits the hidden reset form, then re-arms; before that it re-arms
        // for the remaining time.
        _writeText(response, out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block60Bytes);
 // The same millisecond threshold is printed into every timer call of this script, so all of them
 // must be built from one expression.
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,")\n        {\n            if (window.confirm(\"", _wl_block61Bytes);
 // Timeout warning text with the minute count as its only argument; it is placed inside a
 // double-quoted script string.
 out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                    new Object [] {(mins) + ""})) );
        _writeText(response, out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block62Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block63Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        // Emits resetTrigoSessionPopup, which instead opens a small centered window, writes a
        // reset form and a confirm script into it, and then closes it.
        _writeText(response, out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block64Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block65Bytes);
 // Same warning text as the first script, here embedded in a line the popup document writes.
 out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                    new Object [] {(mins) + ""})) );
        _writeText(response, out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block66Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block67Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        // Browser branch: IE4 gets a hidden iframe targeted by a reset form and the first timer,
        // other browsers the popup variant; each starts counting from page load.
        _writeText(response, out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block68Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block69Bytes);
 out.print( String.valueOf((maxInactive - secs)*1000) );
        _writeText(response, out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block70Bytes);
 // Toolbar position markup for this context, written before the dockbar script and the body tag.
 out.print( String.valueOf(UtilBean.getToolbarPos(austinContext)) );
        _writeText(response, out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block71Bytes);
  // Builds the breadcrumb: nav2line starts as the current page's bold name, and each parent is
  // then prepended as a linked cell followed by a separator image.
  StringBuffer nav1line = new StringBuffer(); 
   StringBuffer nav2line = new StringBuffer(); 
                     StringBuffer tmp = new StringBuffer(); 
                 TopMenu2 myMenu=austinContext.getMenu(subMenu);
                 String colorSchemeName = myMenu.getColorSchemeName();
             IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(colorSchemeName);
             nav1line.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
             nav2line.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
             
             String currentMenuName = myMenu.getMainPageName(austinContext); 
             nav2line.append("<b><font color='#111111'>");
             nav2line.append(currentMenuName);
             nav2line.append("</font></b></td>");
             // walk up to the top menu, prepending a link for each parent
             while (myMenu.getParentMenu()!=null)
             {
                 myMenu=myMenu.getParentMenu(); 
                 if (myMenu.getParentMenu() == null) 
                 	currentMenuName=myMenu.getName(); 
                 else currentMenuName=myMenu.getMainPageName(austinContext); 
                 // Prepends by keeping the old buffer in tmp, starting a new one with the parent's
                 // cell and then appending tmp.
                 tmp = nav2line; 
                 nav2line = new StringBuffer(); 
                 nav2line.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='"); 
                 nav2line.append(austinContext.getPageURL(myMenu.getMainPageId())); 
                 nav2line.append("'><b><font color='#111111'>"); 
                 nav2line.append(currentMenuName); 
                 nav2line.append("</font></b></a></td>"); 
                 nav2line.append("<td valign='middle'>"+ colorScheme.getSeparatorImgTag(austinContext) +"</td>");
                 nav2line.append(tmp.toString()); 
             }
             // Wraps the finished cells in the single-row table started above.
             nav1line.append(nav2line); 
             nav1line.append("</tr></table>"); 
        // Opens the content div and declares the bookmark variables that the add-link script below
        // fills in.
        _writeText(response, out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block72Bytes);

    // Only pages whose add flag is set register themselves as a link in the left frame's recently
    // visited list.
    if (austinContext.getPageAddFlag(subMenu))
    {
        // Anchor and cell markup for that link; it is escaped for JavaScript before it is printed
        // into the addLink call.
        String page_info = 
    		"<a class=popupMenu target=rightframe href=\"" + 
    		austinContext.getPageURL(subMenu) + 
    		"\">" + 
    		"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" "+
    		    "onMouseOut=this.style.backgroundColor=\"\">" +
                austinContext.getPageTitle(subMenu) + 
            "</td>" +
                    "</a>";

        _writeText(response, out,"\n   page_bookmark_mylinks_submenu_id = '", _wl_block73Bytes);
 out.print( String.valueOf(austinContext.getPageId(subMenu)) );
        // Walks top.frames[0].frames[0].frames[0] with a null check at each level, so the call is
        // skipped when the frame layout is absent.
        _writeText(response, out,"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block74Bytes);
 out.print( String.valueOf(subMenu) );
        _writeText(response, out,"', '", _wl_block75Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(page_info) ) );
        _writeText(response, out,"');\n           }\n        }\n    }\n", _wl_block76Bytes);
    }

        // Puts the breadcrumb into the parent window's path_of_active_page element when it exists.
        _writeText(response, out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block77Bytes);
 // nav1line goes unescaped into a double-quoted script string; the markup built above uses
 // single-quoted attributes, so that markup does not end the string.
 out.print( String.valueOf( nav1line.toString() ) );
        _writeText(response, out,"\";\n    }\n}\n\n</script>\n\n", _wl_block78Bytes);

    // Hidden fields carrying the numeric page id and its string id.
    out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
    out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

    austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
    austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));

    // Invalid branch: shows a warning that the user lacks the privilege and skips the widget.
    if (!austinContext.isValid())
    {
        out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,
            austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
            -1));

        out.println(austinContext.getMessage(
            ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");

        out.println(austinContext.getGUIContext().getLook().endParagraph());

        // Resets validity, so the next request starts valid and runs the checks again.
        austinContext.setValid(true);
    }
    else
    {
        // Defines the SMARTRENDERER object holding the sync-fail and item-modified messages,
        // escaped for JavaScript, ahead of the renderer scripts.
        _writeText(response, out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block79Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
        _writeText(response, out,"\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block80Bytes);
 out.print( String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
        _writeText(response, out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block81Bytes);
        _writeText(response, out,"\n\n\n\n\n\n\n\n\n<script src=\"/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\" ></script>\n<script src=\"/js/invokeCal.js\"></script>\n\n<!--i18n_end                            -->\n\n\n", _wl_block82Bytes);
        _writeText(response, out,"\n", _wl_block83Bytes);
        _writeText(response, out,"\n", _wl_block84Bytes);

        // the widget name alternates between two values on each request
        String seqKey = "category_data_entry_top_widget_seq";
        // Reads the stored counter with 0 as the fallback and stores (seq + 1) % 2, so successive
        // requests get CATEGORY0, CATEGORY1, CATEGORY0, and so on.
        int seq = StringUtils.checkInt((String) austinContext.getSessionContext().getFromSession(seqKey), 0);
        austinContext.getSessionContext().saveIntoSession(seqKey, "" + ((seq + 1) % 2));
        String defaultName = "CATEGORY" + seq;
        String screenName = "content/CategoryDataEntryScreen";
        // A name request parameter replaces the alternating default; the chosen name is joined
        // with "/".
        String widgetName = StringUtils.concatPath("/", StringUtils.checkString(request.getParameter("name"), defaultName));
        // Creates the stand-alone widget for the content/CategoryDataEntryScreen screen under that
        // name and this page id, then plugs it into the same writer so its output lands inside the
        // content div.
        IStandAloneWidget widget = austinContext.getRenderingMgr().getNewStandAloneWidget(request, screenName, widgetName, subMenu);
        widget.getRenderer().setDebug(false);
        widget.plug(request, out);

        _writeText(response, out,"\n", _wl_block85Bytes);
        _writeText(response, out,"\n", _wl_block86Bytes);
        _writeText(response, out,"\n", _wl_block87Bytes);
        _writeText(response, out,"\n", _wl_block88Bytes);
        _writeText(response, out,"\n\n\n<!-- start footer -->\n\n", _wl_block89Bytes);
    }

    // Closes the body perf segment opened after the hidden fields.
    austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));

        // The client-side script starts sPerformance with the page's load time in the browser; the
        // server time is appended below.
        _writeText(response, out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block90Bytes);

try
{
    // Any failure while stopping or reporting the timer is printed and swallowed, so the footer is
    // still written.
    timer.stop();
    
    // Appends the server time in milliseconds to the sPerformance string and records it per page
    // id.
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
}
catch (java.lang.Throwable jspExc)
{
    jspExc.printStackTrace();
}
        _writeText(response, out,"\n// alert(sPerformance);\n</script>\n\n", _wl_block91Bytes);
 // The look's bottom row for this page, followed by the closing body and html tags.
 out.println(austinContext.getGUIContext().getLook().
     displayBottomRow(subMenu)); 
        _writeText(response, out,"       \n\n</body>\n</html>\n", _wl_block92Bytes);
        _writeText(response, out,"\n", _wl_block93Bytes);
        _writeText(response, out,"\n", _wl_block94Bytes);
        _writeText(response, out,"\n", _wl_block95Bytes);
        _writeText(response, out,"\n", _wl_block96Bytes);
        _writeText(response, out,"\n", _wl_block97Bytes);
        _writeText(response, out,"\n", _wl_block98Bytes);
        _writeText(response, out,"\n", _wl_block99Bytes);
        _writeText(response, out,"\n", _wl_block100Bytes);
        _writeText(response, out,"\n", _wl_block101Bytes);
        _writeText(response, out,"\n\n", _wl_block102Bytes);
        _writeText(response, out,"\n", _wl_block103Bytes);
}
catch (java.lang.Throwable jspExc)
{
    // Default error response is a script that sends the top window to the static error page.
    String forwardStr = "<script language=\"JavaScript\">\n";

    forwardStr += "top.document.location.href = \"" +
        Tools.getURL(austinContext, 
        ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";

    forwardStr
        += "</script>\n";

    try
    {
        // Only throwables other than AustinException are logged here.
        if (!(jspExc instanceof AustinException))
        {
            Logger.getLogger("jsp.footer").error("Not an AustinException", jspExc);
        }

        // The stack trace is shown instead of the redirect only when exception_visible is exactly
        // "true" and the user is an Austin user.
        if ("true".equals(Configuration.getValue("exception_visible", "")) &&
            austinContext.isAustin())
        {
            java.io.CharArrayWriter writer = new java.io.CharArrayWriter(1000);
            PrintWriter printWriter = new PrintWriter(writer);
            jspExc.printStackTrace(printWriter);
            // Replaces the redirect script with the error display built from the printed stack
            // trace.
            forwardStr = UtilBean.showError(austinContext, writer.toString());
            printWriter.close();
        }
    }
    catch (Throwable ignore)
    {
    }
    finally
    {
        // Runs even when building the error output fails, so the client always gets either the
        // redirect script or the error display.
        out.println(forwardStr);
    }
}
finally
{
    // The DB context is cleaned first, then the perf log is ended and dumped inside a fresh
    // transaction and committed.
    try
    {
        austinContext.getDBContext().cleanUp();
        austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
        austinContext.getDBContext().useTransaction();
        austinContext.getPerfLog().dump();
        austinContext.getDBContext().commit();
    }
    catch  (java.lang.Throwable cleanupExc)
    {
        // Any failure rolls back the perf dump's transaction and is logged, and the inner finally
        // cleans the DB context a second time.
        austinContext.getDBContext().rollback();
        cleanupExc.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", cleanupExc);
    }
    finally
    {
        austinContext.getDBContext().cleanUp();
    }

    // Pairs with registerJSP at the start of the inner try.
    FuzaoThread.unregisterThread();
}

    // After cleanup, a forward URL set during rendering, for example by the widget, sends the
    // request to that URL instead of finishing the page.
    if(austinContext!=null && austinContext.getGUIContext()!=null && austinContext.getGUIContext().isJSPForwardSet())
    {
        StringBuffer sb = new StringBuffer("");
        java.util.HashMap allparams = austinContext.getGUIContext().getJSPForwardParams();
        // Joins the forward parameters in the map's iteration order: {a=1, b=2} becomes
        // "?a=1&b=2", and an empty or null map adds nothing.
        if(allparams != null && allparams.size()>0)
        {
            int index=0;
            for( java.util.Iterator iter = allparams.entrySet().iterator();iter.hasNext();)
            {
                Map.Entry entry = (Map.Entry)iter.next();
                String key=(String)entry.getKey();
                String value=(String)entry.getValue();
                if(index==0)
                    sb.append("?"+key+"="+value+"");
                else
                    sb.append("&"+key+"="+value+"");

                index++;
            }
        }
        
        // Encodes the query in UTF-8 and reads the bytes back as ISO8859-1, one character per
        // byte, so a two-byte UTF-8 character becomes two characters.
        String newForwardURL = austinContext.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");
        
        // Clears the stored URL so it is not forwarded again on the session's next request.
        austinContext.getGUIContext().setJSPForwardURL(null);
        // Drops the still-buffered page output before forwarding; the forward replaces the
        // response body.
        out.clear(); 
        pageContext.forward(newForwardURL);
        return;
    }

        _writeText(response, out,"\n", _wl_block104Bytes);
        _writeText(response, out,"\n", _wl_block105Bytes);
        _writeText(response, out,"\n", _wl_block106Bytes);
    } catch( Throwable e ) {
        // Pops any nested body writers down to the original one, then hands the throwable to the
        // page context's exception handling.
        while( out != null && out != dataOut )
            out = pageContext.popBody();
        ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
}

    /**
     * Static text blocks are stored in pairs: the string and its bytes encoded at class load by
     * _getBytes.
     */
    private final static String  _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    /**
     * Initialized in declaration order; a failure here clears the encoding flag for every block.
     */
    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    private final static String  _wl_block1 ="\n";
    private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    private final static String  _wl_block2 ="\n";
    private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    private final static String  _wl_block3 ="\n";
    private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    private final static String  _wl_block4 ="\n";
    private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    private final static String  _wl_block5 ="\n";
    private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    private final static String  _wl_block6 ="\n";
    private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    private final static String  _wl_block7 ="\n";
    private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    private final static String  _wl_block8 ="\n";
    private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    private final static String  _wl_block9 ="\n\n";
    private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    private final static String  _wl_block10 ="\n\n";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    private final static String  _wl_block11 ="\n\n";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    private final static String  _wl_block12 ="\n";
    private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    private final static String  _wl_block13 ="\n";
    private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    private final static String  _wl_block14 ="\n";
    private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    private final static String  _wl_block15 ="\n";
    private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    private final static String  _wl_block16 ="\n";
    private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    private final static String  _wl_block17 ="\n";
    private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

    private final static String  _wl_block18 ="\n";
    private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

    private final static String  _wl_block19 ="\n";
    private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

    private final static String  _wl_block20 ="\n";
    private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

    private final static String  _wl_block21 ="\n\n";
    private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    private final static String  _wl_block22 ="\n\n";
    private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

    private final static String  _wl_block23 ="\n";
    private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    private final static String  _wl_block24 ="\n";
    private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    private final static String  _wl_block25 ="\n";
    private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    private final static String  _wl_block26 ="\n";
    private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    private final static String  _wl_block27 ="\n\n";
    private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    private final static String  _wl_block28 ="\n";
    private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    private final static String  _wl_block29 ="\n";
    private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    private final static String  _wl_block30 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    private final static String  _wl_block31 ="\n";
    private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    private final static String  _wl_block32 ="\n";
    private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    private final static String  _wl_block33 ="\n";
    private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    private final static String  _wl_block34 ="\n";
    private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    private final static String  _wl_block35 ="\n";
    private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    private final static String  _wl_block36 ="\n";
    private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

    private final static String  _wl_block37 ="\n";
    private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

    private final static String  _wl_block38 ="\n";
    private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

    private final static String  _wl_block39 ="\n";
    private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

    private final static String  _wl_block40 ="\n";
    private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

    private final static String  _wl_block41 ="\n";
    private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

    private final static String  _wl_block42 ="\n";
    private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

    private final static String  _wl_block43 ="\n";
    private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

    private final static String  _wl_block44 ="\n";
    private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

    private final static String  _wl_block45 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
    private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

    private final static String  _wl_block46 ="\n";
    private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

    private final static String  _wl_block47 ="\n";
    private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    /**
     * The show() popup script is split around myStyle: this block ends inside the td tag, and the
     * next one continues with its style attribute.
     */
    private final static String  _wl_block48 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    private final static String  _wl_block49 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    private final static String  _wl_block50 ="\n\n<html ";
    private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    private final static String  _wl_block51 =" dir=\"RTL\" ";
    private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    private final static String  _wl_block52 =">\n<head>\n<title>";
    private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

    private final static String  _wl_block53 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

    private final static String  _wl_block54 ="\">\n\n";
    private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

    private final static String  _wl_block55 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

    private final static String  _wl_block56 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

    private final static String  _wl_block57 ="\n\n";
    private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

    private final static String  _wl_block58 ="\n\n";
    private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

    private final static String  _wl_block59 ="\n\n";
    private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

    /**
     * The keep-alive script is split at each place a threshold or message is printed, so the
     * blocks from here to the dockbar block must be written in order with those values between
     * them.
     */
    private final static String  _wl_block60 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

    private final static String  _wl_block61 =")\n        {\n            if (window.confirm(\"";
    private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

    private final static String  _wl_block62 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

    private final static String  _wl_block63 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

    private final static String  _wl_block64 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

    private final static String  _wl_block65 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

    private final static String  _wl_block66 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

    private final static String  _wl_block67 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

    private final static String  _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

    private final static String  _wl_block69 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

    private final static String  _wl_block70 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

    private final static String  _wl_block71 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

    private final static String  _wl_block72 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

    private final static String  _wl_block73 ="\n   page_bookmark_mylinks_submenu_id = '";
    private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

    /**
     * Ends right after the opening quote of addLink's first argument, where the page id is
     * printed.
     */
    private final static String  _wl_block74 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

    private final static String  _wl_block75 ="', '";
    private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

    private final static String  _wl_block76 ="');\n           }\n        }\n    }\n";
    private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

    /**
     * Ends inside a double-quoted string, where the breadcrumb markup is printed.
     */
    private final static String  _wl_block77 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

    private final static String  _wl_block78 ="\";\n    }\n}\n\n</script>\n\n";
    private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

    private final static String  _wl_block79 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

    private final static String  _wl_block80 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

    private final static String  _wl_block81 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

    private final static String  _wl_block82 ="\n\n\n\n\n\n\n\n\n<script src=\"/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\" ></script>\n<script src=\"/js/invokeCal.js\"></script>\n\n<!--i18n_end                            -->\n\n\n";
    private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

    private final static String  _wl_block83 ="\n";
    private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

    private final static String  _wl_block84 ="\n";
    private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

    private final static String  _wl_block85 ="\n";
    private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

    private final static String  _wl_block86 ="\n";
    private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

    private final static String  _wl_block87 ="\n";
    private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

    private final static String  _wl_block88 ="\n";
    private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

    private final static String  _wl_block89 ="\n\n\n<!-- start footer -->\n\n";
    private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

    /**
     * Assigns sPerformance only when initialTime was set by the head script.
     */
    private final static String  _wl_block90 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

    private final static String  _wl_block91 ="\n// alert(sPerformance);\n</script>\n\n";
    private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

    /**
     * Closes the document; the blocks after it contain only line breaks.
     */
    private final static String  _wl_block92 ="       \n\n</body>\n</html>\n";
    private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

    private final static String  _wl_block93 ="\n";
    private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

    private final static String  _wl_block94 ="\n";
    private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

    private final static String  _wl_block95 ="\n";
    private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

    private final static String  _wl_block96 ="\n";
    private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

    private final static String  _wl_block97 ="\n";
    private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

    private final static String  _wl_block98 ="\n";
    private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

    private final static String  _wl_block99 ="\n";
    private final static byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

    private final static String  _wl_block100 ="\n";
    private final static byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

    private final static String  _wl_block101 ="\n";
    private final static byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

    private final static String  _wl_block102 ="\n\n";
    private final static byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

    private final static String  _wl_block103 ="\n";
    private final static byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

    private final static String  _wl_block104 ="\n";
    private final static byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

    private final static String  _wl_block105 ="\n";
    private final static byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

    /**
     * Last trailing line-break block, written just before the outer catch.
     */
    private final static String  _wl_block106 ="\n";
    private final static byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

}
