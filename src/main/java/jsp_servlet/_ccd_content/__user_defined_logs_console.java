/*
 * Renders, for one container given by request parameters, the list of user defined logs, with
 * edit, delete and new actions, behind a session login check and a per-page privilege check.
 * _jspService gets or creates the session-wide AustinContext and forwards to the login page when
 * it is not valid. It then writes the shared header HTML and JavaScript, runs a delete when asked,
 * and fills a TableBean with one row per log. It also writes two hidden forms: one posts back here
 * to delete, the other posts to the detail page to edit or create. Fixed text goes through
 * writeText, which picks between byte arrays built once at class load and plain printing;
 * encodedBytesOk is the state they share. _isStale and _staticIsStale report to the WebLogic
 * StaleChecker whether this page or its include fragments are stale.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.UserDefinedLog;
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
 * The static fields hold only the page id, the shared encoding flag and the text blocks. All other
 * per-request state lives in the locals of _jspService and in the session's AustinContext, so one
 * instance can serve concurrent requests.
 */
@SuppressWarnings("all")
public final class __user_defined_logs_console extends JspBase implements StaleIndicator {
    /**
     * This page id is the key for every per-page lookup below: URL, page id string, menu,
     * privilege action, activity log row, performance statistics and the TableBean. The shown code
     * only ever reads it.
     */
    static int subMenu =
            ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/user_defined_logs_console.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Casts the servlet context to StaleChecker, so it needs a context that implements that
     * interface. It asks about the page source first and then each include fragment in turn, and
     * returns true at the first stale one.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        String[] __dependencies = null;
        long[] __times = null;
        // The fixed numeric and version arguments go through unchanged. This list and the one in
        // _staticIsStale must name the same resources with the same arguments, or the two methods
        // will disagree.
        if (sc.isResourceStale("/ccd_content/user_defined_logs_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Makes the same checks as _isStale against a checker passed in by the caller, so it needs no
     * page instance or servlet config.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc)
    {
        String[] __dependencies = null;
        long[] __times = null;
        if (sc.isResourceStale("/ccd_content/user_defined_logs_console.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    // Writes the pre-encoded bytes when the response still uses a Latin-1 compatible encoding.
    private static void writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes)
        throws IOException
    {
        // Both conditions must hold before the cast to ByteWriter is attempted. encodedBytesOk
        // being false means some block's bytes may be null, so every block falls back to print. An
        // encoding outside the Latin-1 family means the precomputed bytes would not match what the
        // writer would produce for the text.
        if ((encodedBytesOk) && (!hasEncodingChanged(response)))
            ((weblogic.servlet.jsp.ByteWriter)writer).write(bytes, text);
        else
            writer.print(text);
    }

    private static boolean hasEncodingChanged(ServletResponse response)
    {
        // Returns false only for the four listed Latin-1 or ASCII names. Any other value,
        // including null, counts as changed. For example, after setContentType with a UTF-8
        // charset, "UTF-8" returns true and writeText prints the text instead of writing bytes.
        String encoding = response.getCharacterEncoding();
        if (("ISO-8859-1".equals(encoding)) || ("Cp1252".equals(encoding)) || ("ISO8859_1".equals(encoding)) || ("ASCII".equals(encoding)))
            return false;
        return "ISO8859_1".equals(encoding) ? false : true;
    }

    /**
     * Runs only from the static initializers of the block byte fields. On an unsupported encoding
     * it returns null and turns off the byte path for the whole class, instead of failing class
     * loading.
     */
    private static byte[] getBytes(String text)
    {
        try {
            return text.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return null;
    }

    // Escapes text written into HTML attribute values, including unquoted ones.
    private static String escapeHtml(String text)
    {
        // A null input stays null rather than becoming an empty string.
        if (text == null)
            return null;
        // The initial capacity is the input length; the buffer grows whenever a character expands
        // into an entity.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            // Whitespace becomes numeric references so that an unquoted value cannot be cut short.
            // For example, "A B" becomes "A&#32;B", a tab becomes "&#9;", and "O'Brien" becomes
            // "O&#39;Brien".
            if (c == '&') escaped.append("&amp;");
            else if (c == '<') escaped.append("&lt;");
            else if (c == '>') escaped.append("&gt;");
            else if (c == '"') escaped.append("&quot;");
            else if (c == '\'') escaped.append("&#39;");
            else if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') escaped.append("&#" + (int) c + ";");
            else escaped.append(c);
        }
        return escaped.toString();
    }

    /**
     * Handles one request from start to finish. Anything thrown outside the inner page try,
     * including failures in its finally block or in the forward at the end, reaches the outer
     * catch. That catch pops nested body writers back to the base writer and passes the throwable
     * to handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        PageContext pageContext = null;
        __user_defined_logs_console page = this;

        // Asks for a session, an 8192-character buffer and autoflush. Both forwards below call
        // out.clear() first, which works only while nothing has been flushed yet. So the output
        // written before a forward has to fit in this buffer.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

        JspWriter out = pageContext.getOut();
        // Keeps the base writer so that the outer catch can tell whether any pushed body writers
        // still have to be popped.
        JspWriter _jspx_out = out;

        // A session is always created here, so the context lookup below always has a session to
        // read from and store into.
        HttpSession sess = request.getSession(true);
        try {
            // Each fixed-text call passes a literal and its matching precomputed byte array; the
            // two must hold the same text, because either one may be the one written.
            writeText(response, out, "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Company.\n-->\n\n", block0Bytes);
            writeText(response, out, "\n", block1Bytes);
            writeText(response, out, "\n", block2Bytes);
            writeText(response, out, "\n", block3Bytes);
            writeText(response, out, "\n\n", block4Bytes);
            writeText(response, out, "\n", block5Bytes);
            writeText(response, out, "\n", block6Bytes);
            writeText(response, out, "\n", block7Bytes);
            writeText(response, out, "\n", block8Bytes);
            writeText(response, out, "\n", block9Bytes);
            writeText(response, out, "\n", block10Bytes);
            writeText(response, out, "\n", block11Bytes);
            writeText(response, out, "\n", block12Bytes);
            writeText(response, out, "\n", block13Bytes);
            writeText(response, out, "\n\n", block14Bytes);
            writeText(response, out, "\n", block15Bytes);
            writeText(response, out, "\n\n", block16Bytes);
            writeText(response, out, "\n\n", block17Bytes);
            writeText(response, out, "\n", block18Bytes);
            writeText(response, out, "\n\n\n", block19Bytes);
            writeText(response, out, "\n", block20Bytes);
            writeText(response, out, "\n", block21Bytes);
            writeText(response, out, "\n", block22Bytes);
            writeText(response, out, "\n", block23Bytes);
            writeText(response, out, "\n", block24Bytes);
            writeText(response, out, "\n", block25Bytes);
            writeText(response, out, "\n", block26Bytes);
            writeText(response, out, "\n", block27Bytes);
            writeText(response, out, "\n", block28Bytes);
            // These cache headers take effect because the text written so far is still in the
            // buffer and the response is not yet committed. Moving large output above them would
            // break that.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, "\n\n", block29Bytes);
            writeText(response, out, "\n\n", block30Bytes);

            // From here on response.getCharacterEncoding() reflects Const.CHARSET_VALUE. So this
            // charset decides whether every later writeText call writes bytes or prints text.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            writeText(response, out, "\n", block31Bytes);
            AustinContext ctx = null;
            // The unlocked read is the fast path. When it finds nothing, the session is locked and
            // the attribute read again, because another request on the same session may have
            // stored a context in between. Concurrent requests therefore share one AustinContext.
            ctx = (AustinContext)sess.getAttribute("ctx");
            if (ctx == null)
            {
                synchronized (sess)
                {
                    ctx = (AustinContext)sess.getAttribute("ctx");
                    if (ctx == null)
                    {
                        ctx = new AustinContext();
                        sess.setAttribute("ctx", ctx);
                    }
                }
            }

            writeText(response, out, "\n", block32Bytes);
            FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
            // The context is initialized from the request only when the login parameter yields a
            // non-null value; otherwise the stored session context is used as it is.
            String tempStr = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != tempStr)
                ctx.initializeContextFromRequest(fuzaoRequest);
            if (!ctx.getSecurityContext().isValid())
            {
                // The forward target is kept only for the secure invoker page or a login request.
                // For example, a request to "/p.jsp" with query "trigo_login=1" stores
                // "/p.jsp?trigo_login=1"; any other case stores null.
                String jspForwardURL = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != tempStr) ? fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString() : null;
                ctx.getGUIContext().setJSPForwardURL(jspForwardURL);

                writeText(response, out, "\n", block33Bytes);
                // Drops the buffered text before forwarding to the login page. The return comes
                // before the inner try, so no thread registration or performance segment has
                // begun, and the inner finally's cleanup is not needed.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try
            {
                // This registration is always matched by FuzaoThread.unregisterThread() in the
                // finally block below, whether the page renders or fails.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // Clears the session-scoped performance log so each request dumps only its own
                // segments. The "Page::" segment started here ends in the finally block.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // Denied only when the user lacks the view action and the page is not one of the
                // exempt ids. The action name is the page id string plus "__view"; a page id "X"
                // needs "X__view".
                boolean accessDenied =
                    (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                    (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) &&
                    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                    (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                    (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

                // A page whose getPageAustinOnlyFlag is set is denied whenever ctx.isAustin() is
                // false, whatever privileges the user holds.
                boolean accessDenied2 =
                    (ctx.getPageAustinOnlyFlag(subMenu)) &&
                    (!ctx.isAustin());

                // indexOf(...) != 0 means the page id does not start with "HELP_", so pages with
                // that prefix are never marked invalid. Denial does not stop rendering: the header
                // is still written, and the invalid flag switches the body to a warning further
                // down.
                if (((accessDenied) || (accessDenied2)) &&
                    (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
                {
                    ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Captured once so that the activity log below can record this company when
                // ctx.isAustin() is true.
                int companyId = ctx.getCompanyId();

                writeText(response, out, "\n\n", block35Bytes);
                writeText(response, out, "\n", block36Bytes);
                writeText(response, out, "\n", block37Bytes);
                writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Company.\n--> \n", block38Bytes);
                writeText(response, out, "\n", block39Bytes);
                writeText(response, out, "\n", block40Bytes);
                writeText(response, out, "\n", block41Bytes);
                writeText(response, out, "\n", block42Bytes);
                writeText(response, out, "\n", block43Bytes);
                writeText(response, out, "\n", block44Bytes);
                writeText(response, out, "\n", block45Bytes);
                writeText(response, out, "\n", block46Bytes);
                writeText(response, out, "\n", block47Bytes);
                writeText(response, out, "\n", block48Bytes);
                writeText(response, out, "\n", block49Bytes);
                writeText(response, out, "\n", block50Bytes);
                writeText(response, out, "\n", block51Bytes);
                writeText(response, out, "\n", block52Bytes);
                writeText(response, out, "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n", block53Bytes);
                writeText(response, out, "\n", block54Bytes);
                writeText(response, out, "\n", block55Bytes);
                String extrastyle_roman = "";
                // Only the value "on" adds the font style. Any other value, or a missing setting
                // with its default "off", leaves the string empty, so nothing extra is printed
                // into the popup cell markup.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
                    extrastyle_roman = "style=\"font-family:宋体-18030\"";
                writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block56Bytes);
                // The value is printed between two fixed blocks, so it lands inside the opening td
                // tag of a JavaScript string literal; it must contain no single quote.
                out.print(String.valueOf(extrastyle_roman));
                writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block57Bytes);
                // Stopped near the footer, where getDiff() gives the server time printed into the
                // page and sent to AustinPerformance.update.
                AustinTimer pageTimer = new AustinTimer();
                // Splits the parameter on underscores into at most language, country and variant;
                // any further parts are ignored. For example, "fr_CA" gives Locale("fr","CA",""),
                // "de" gives Locale("de","",""), and "en_US_POSIX_x" drops "x". The locale is set
                // before any localized text is written.
                if (null != fuzaoRequest.getParameter("locale"))
                {
                    String localestr = fuzaoRequest.getParameter("locale");
                    String lang = "";
                    String country = "";
                    String variant = "";
                    StringTokenizer st = new StringTokenizer(localestr, "_");
                    if (st.hasMoreTokens())
                    {
                        lang = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            country = st.nextToken();
                            if (st.hasMoreTokens())
                            {
                                variant = st.nextToken();
                            }
                        }
                    }
                    Locale newLocale = new Locale(lang, country, variant);

                    ctx.getLocaleContext().setLocale(newLocale);
                }

                // Only the lowest bit of the log flag matters. A flag of 3 gives 1 and inserts an
                // activity row; a flag of 2 gives 0 and skips it. The row holds the user id, a
                // company id, this page id and the current time.
                if ((0x1 & ctx.getSecurityContext().getLogFlag()) == 1)
                {
                    int logUserId = ctx.getSecurityContext().getUserId();

                    // When ctx.isAustin() is true, the row records the context's current company
                    // rather than the user's own company from the security context.
                    int logUserCompanyId = ctx.isAustin() ?
                        companyId : ctx.getSecurityContext().getCompanyId();

                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(logUserId, logUserCompanyId, subMenu, new Date()));
                }

                ctx.getLocalContext().setPage(subMenu);

                // The header segment opened here is closed once the breadcrumb and hidden inputs
                // are written, before the body segment begins.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // The look has to be rebuilt before its style sheet and paragraph helpers are used
                // later in the page.
                if (null != fuzaoRequest.getParameter("display_look"))
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                writeText(response, out, "\n\n<html ", block58Bytes);
                // The RTL attribute goes between "<html " and ">", so the attribute block carries
                // its own leading and trailing spaces.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext()
                    .getLocale()))
                    writeText(response, out, " dir=\"RTL\" ", block59Bytes);
                writeText(response, out, ">\n<head>\n<title>", block60Bytes);
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block61Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, "\">\n\n", block62Bytes);
                out.print(String.valueOf(UtilBean.getHeadFont()));
                writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block63Bytes);
                writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block64Bytes);
                writeText(response, out, "\n\n", block65Bytes);
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, "\n\n", block66Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                writeText(response, out, "\n\n", block67Bytes);

                // The session timeout warning is shown one sixth of the inactive interval before expiry.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // Integer division throughout. With the default 1800 seconds, the warning interval
                // is 300, the printed threshold is (1800 − 300) × 1000 = 1500000 ms, and the
                // message shows 300 / 60 = 5 minutes. With 100 seconds, the interval is 16 and the
                // message shows 0.
                int sessionWarnInterval = maxInactiveInterval / 6;
                writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block68Bytes);
                // The same threshold in milliseconds is printed into every comparison and
                // setTimeout of both script variants, so all timers share one value.
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, ")\n        {\n            if (window.confirm(\"", block69Bytes);
                // The message is given the warning interval in whole minutes as a string, and it
                // is printed inside a JavaScript double-quoted string passed to window.confirm.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { sessionWarnInterval / 60 + "" })));

                writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block70Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block71Bytes);
                // Followed by "-timeSinceLastPost", so the timer waits only for the time left.
                // With a threshold of 1500000 and 400000 ms since the last post, the next check
                // runs in 1100000 ms.
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block72Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                // In the popup variant, the confirm and the reset form live in a small opened
                // window. Its script reschedules the check through opener.setTimeout, so the timer
                // keeps running in this page.
                writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block73Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { sessionWarnInterval / 60 + "" })));

                writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block74Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block75Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                // The IE4 branch first writes a hidden iframe and a GET form aimed at it, so the
                // session-reset submit in resetTrigoSessionIE4 does not replace this page.
                writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block76Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block77Bytes);
                out.print(String.valueOf((maxInactiveInterval - sessionWarnInterval) * 1000));
                writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block78Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block79Bytes);
                // buf1 holds the outer table. buf2 collects the path cells from right to left,
                // because parents are found by walking upward.
                StringBuffer buf1 = new StringBuffer();
                StringBuffer buf2 = new StringBuffer();

                // The color scheme, looked up by the menu's scheme name, supplies the separator
                // image placed between the path cells.
                TopMenu2 menu = ctx.getMenu(subMenu);
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

                // Breadcrumb path: each parent menu is prepended before the current page name.
                buf1.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                buf2.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                buf2.append("<b><font color='#111111'>");
                buf2.append(menu.getMainPageName(ctx));
                buf2.append("</font></b></td>");
                // Each pass puts a linked parent cell and a separator in front of the cells built
                // so far, so the topmost menu ends up leftmost. For page P under menu M under top
                // menu T, the result is T, separator, M, separator, P. Only the top menu uses
                // getName(); the others use getMainPageName(ctx).
                while (menu.getParentMenu() != null)
                {
                    menu = menu.getParentMenu();
                    String menuText = null == menu.getParentMenu() ?
                        menu.getName() : menu.getMainPageName(ctx);
                    StringBuffer tmpBuf = buf2;
                    buf2 = new StringBuffer();
                    buf2.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    buf2.append(ctx.getPageURL(menu.getMainPageId()));
                    buf2.append("'><b><font color='#111111'>");
                    buf2.append(menuText);
                    buf2.append("</font></b></a></td>");
                    buf2.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    buf2.append(tmpBuf);
                }
                buf1.append(buf2);
                buf1.append("</tr></table>");

                writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block80Bytes);
                // Only pages whose add flag is set offer a bookmark. The script walks
                // top.frames[0], then its frames[0], then that frame's frames[0], checking each
                // for null before calling addLink. A missing frame simply skips the bookmark.
                if (ctx.getPageAddFlag(subMenu))
                {
                    String bookmarkavailable_bn_code = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td>" + "</a>";
                    writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block81Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block82Bytes);
                    out.print(String.valueOf(subMenu));
                    writeText(response, out, "', '", block83Bytes);
                    // The bookmark markup is escaped for JavaScript because it is printed inside a
                    // single-quoted string argument of addLink.
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkavailable_bn_code)));
                    writeText(response, out, "');\n           }\n        }\n    }\n", block84Bytes);
                }
                writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block85Bytes);
                // The fixed markup in buf1 uses single quotes, so it does not end the
                // double-quoted string it is printed into. The script puts it into the parent
                // window's path_of_active_page element only when both the parent and that element
                // exist.
                out.print(String.valueOf(buf1.toString()));
                writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block86Bytes);
                // These hidden inputs sit outside any form, so neither form below submits them.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // An invalid context gets a warning paragraph instead of the log list. The flag is
                // then set back to true, because the context is shared through the session and
                // would otherwise deny the next request too.
                if (!ctx.isValid())
                {
                    out.println(ctx.getGUIContext().getLook().startParagraph(
                        subMenu,
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                        -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());

                    ctx.setValid(true);
                }
                else
                {
                    writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block87Bytes);
                    // Both messages are escaped for JavaScript because each is printed inside a
                    // double-quoted string assigned in the smartrenderer script.
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block88Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block89Bytes);
                    writeText(response, out, "\n\n", block90Bytes);
                    // The edit and new scripts set doit and post log_entry_form to the detail
                    // page. The delete script asks for confirmation first and then posts log_form
                    // back to this page. All three rely on the two forms written after the table.
                    writeText(response, out, "\n\n<script language=JavaScript>\n    function submitEditLogDetail(udl_id)\n    {\n        var formObj = document.log_entry_form;\n        formObj.udl_id.value = udl_id;\n        formObj.doit.value = 'edit';\n        formObj.submit();\n        return true;\n    }\n\n    function submitDeleteLog(udl_id)\n    {\n        if (!confirm(\"", block91Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_SURE_WANNA_DEL_SELECTED_LOG).toString()));
                    writeText(response, out, "\"))\n            return;\n\n        var formObj = document.log_form;\n        formObj.udl_id.value = udl_id;\n        formObj.submit();\n        return true;\n    }\n\n    function submitNewLog()\n    {\n        var formObj = document.log_entry_form;\n        formObj.doit.value = 'new_udl';\n        formObj.submit();\n        return true;\n    }\n</script>\n\n\n", block92Bytes);

                    // The defaults are container id −1, container type "CATALOG" and action
                    // "edit". Only "delete" is acted on here; any other value of doit just shows
                    // the list.
                    int containerId = StringUtils.checkInt(
                        fuzaoRequest.getParameter("udl_container_id"), -1);
                    String containerType = StringUtils.checkString(
                        fuzaoRequest.getParameter("udl_container_type"),
                        "CATALOG");

                    String doit = StringUtils.checkString(
                        fuzaoRequest.getParameter("doit"), "edit");

                    BackLink parentBL = new BackLink(
                        fuzaoRequest);
                    // Adds this page as a back link carrying the container fields, so the detail
                    // page can return here. For container 42 of type CATALOG, the hidden markup
                    // holds value=42 and value='CATALOG', the type passed through escapeHtml.
                    BackLink detailBL = parentBL.addNewLink(
                        Tools.getURL(ctx, subMenu), ctx.getMessage(
                            ResourceList.CATALOG_INFO_USER_DEFINED_LOGS)
                            .toString(),
                        "<input type=hidden name=udl_container_id value=" + containerId + ">" +
                        "<input type=hidden name=udl_container_type value='" + escapeHtml(containerType) + "'>");
                    // The button bar holds a spacer, the back button from the incoming back link,
                    // another spacer, and the new-log button, whose onclick runs submitNewLog and
                    // cancels the button's own submit.
                    ButtonList bl = new ButtonList();
                    bl.addSpace();
                    bl.addButton(ctx, parentBL);
                    bl.addSpace();
                    bl.addButton(UtilBean.getSubmitButtonJS(
                        ctx, ctx.getImage(
                            ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), ctx
                            .getMessage(
                                ResourceList.CATALOG_INFO_NEW_USER_DEFINED_LOGS)
                            .toString(),
                        "onclick='submitNewLog(); return false'", true, ctx
                            .getMessage(
                                ResourceList.CATALOG_INFO_BUTTON_STRING_NEW)
                            .toString()));

                    // An id of −1, whether the parameter is missing or unparsable, throws
                    // AustinException before any lookup. The catch rolls back and shows the delete
                    // failure message with the exception. Only AustinException is caught here; any
                    // other throwable goes on to the page-level catch and its error redirect.
                    if (doit.equals("delete")) {
                        try
                        {
                            int logId = StringUtils.checkInt(
                                fuzaoRequest.getParameter("udl_id"), -1);
                            if (logId == -1)
                            {
                                throw new AustinException(
                                    "Trying to delete an invalid user defined log");
                            }
                            UserDefinedLog logToDelete = UserDefinedLog.getLogById(
                                ctx, logId);
                            // The transaction is opened just before the write, and the result
                            // message is shown only after the commit has returned.
                            ctx.getDBContext().useTransaction();
                            logToDelete.toDb(1);
                            ctx.getDBContext().commit();
                            out.println(UtilBean.showResult(ctx, ctx.getMessage(
                                ResourceList.CATALOG_INFO_DELETED_USER_DEFINED_LOGS)
                                .toString()));
                        }
                        catch (AustinException e)
                        {
                            ctx.getDBContext().rollback();
                            out.println(UtilBean.showError(ctx, ctx.getMessage(
                                ResourceList.CATALOG_INFO_DELETE_FAIL_USER_DEFINED_LOGS)
                                .toString(), e));
                        }
                    }

                    // The list is read after any delete, so a log just deleted is not shown.
                    UserDefinedLog[] logList = UserDefinedLog
                        .getLogByContainerIdContainerType(
                            ctx, containerId, containerType);

                    // Two columns, the log name and an action column with an empty header; the
                    // TableBean below takes its column count from this array.
                    String[] colNames = { ctx.getMessage(
                        ResourceList.CATALOG_INFO_LOG_NAME_CAPITAL)
                        .toString(),
                        "" };
                    String headerCol0 = null;
                    // Only an exact match with the catalog type's db value titles the table with a
                    // catalog name. Every other type string, including unknown ones, uses the
                    // category tree name for the same id.
                    if (ContainerTypeEnum.CATALOG_ENUM.db.equals(containerType))
                    {
                        headerCol0 = ctx.getMessage(
                            ResourceList.CATALOG_INFO_USER_DEFINED_LOGS_FOR_CATALOG,
                            new Object[] { ctx.getCatalogMgr()
                                .getCatalogNameById(containerId) });
                    }
                    else
                    {
                        headerCol0 = ctx.getMessage(
                            ResourceList.CATALOG_INFO_USER_DEFINED_LOGS_FOR_HIERARCHY,
                            new Object[] { ctx.getCatalogMgr()
                                .getCategoryTreeNameById(containerId) });
                    }
                    TableBean tb = new TableBean(
                        fuzaoRequest, ctx, subMenu, headerCol0, colNames.length,
                        colNames, null, "");
                    // This message is what the table shows when the container has no logs and the
                    // loop adds no rows.
                    tb.setMsgIfEmpty(ctx.getMessage(
                        ResourceList.CATALOG_INFO_NO_USER_DEFINED_LOGS_IN_CONTAINER)
                        .toString());

                    // The column name array is reused as the row buffer for each log.
                    for (int i = 0; i < logList.length; ++i)
                    {
                        // Column 0 gets the log name and column 1 the action buttons. For a log
                        // with id 17, the edit button's onclick is "submitEditLogDetail('17');
                        // return false", and the delete button calls submitDeleteLog('17') the
                        // same way.
                        colNames[0] = logList[i].getName();

                        ButtonList actions = new ButtonList();
                        actions.addButton(UtilBean.getSubmitButtonJS(
                            ctx, ctx.getImage(
                                ResourceList.COMMON_IMAGE_EDIT_BUTTON),
                            "onclick=\"submitEditLogDetail('" + logList[i].getId() + "'); return false\"",
                            true, null));
                        actions.addButton(UtilBean.getSubmitButtonJS(
                            ctx, ctx.getImage(
                                ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                            "onclick=\"submitDeleteLog('" + logList[i].getId() + "'); return false\"",
                            true, null));
                        colNames[1] = actions.toString();
                        tb.addRow(colNames);
                    }

                    writeText(response, out, "\n", block93Bytes);
                    out.print(String.valueOf(tb.displayTable()));
                    // udl_id and doit are written empty; the page's scripts fill them in just
                    // before submitting. The container fields and detailBL's hidden fields let the
                    // detail page know the container and find its way back.
                    writeText(response, out, "\n\n<form method=post name=log_entry_form action=\"", block94Bytes);
                    out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_DETAIL)));
                    writeText(response, out, "\">\n    <input type=hidden name=doit>\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=", block95Bytes);
                    // block95 ends at "value=" with no quote, so the escaped type forms an
                    // unquoted attribute value. That is why escapeHtml also encodes whitespace.
                    out.print(String.valueOf(escapeHtml(containerType)));
                    writeText(response, out, ">\n    <input type=hidden name=udl_container_id value=", block96Bytes);
                    out.print(String.valueOf(containerId));
                    writeText(response, out, ">\n    ", block97Bytes);
                    out.print(String.valueOf(detailBL.getIntoForm()));
                    // This form posts back to this same page with doit fixed at "delete". Carrying
                    // parentBL's fields keeps the original back link working after the round trip.
                    writeText(response, out, "\n</form>\n\n<form method=post name=log_form action=\"", block98Bytes);
                    out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                    writeText(response, out, "\">\n    <input type=hidden name=doit value=\"delete\">\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=", block99Bytes);
                    out.print(String.valueOf(escapeHtml(containerType)));
                    writeText(response, out, ">\n    <input type=hidden name=udl_container_id value=", block100Bytes);
                    out.print(String.valueOf(containerId));
                    writeText(response, out, ">\n    ", block101Bytes);
                    out.print(String.valueOf(parentBL.getIntoForm()));
                    writeText(response, out, "\n</form>\n<p>\n\n", block102Bytes);
                    // The scroller and the button bar are both built from the same ButtonList, bl.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, bl));
                    out.println(bl.display());
                    writeText(response, out, "\n\n<p>\n\n", block103Bytes);

                    out.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));
                    writeText(response, out, "\n\n", block104Bytes);

                    writeText(response, out, "\n", block105Bytes);

                    writeText(response, out, "\n", block106Bytes);
                    writeText(response, out, "\n", block107Bytes);
                    writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block108Bytes);
                }
                // Ends the body segment in both branches, so the footer's timing is the same
                // whether the list or the warning was shown.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block109Bytes);
                // The server time in milliseconds is appended to the client-side sPerformance
                // string and recorded per page. Any throwable from the timer is only printed, so a
                // timing failure cannot break the page.
                try {
                    pageTimer.stop();
                    out.println("sPerformance += \"[Server (ms): " + pageTimer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, pageTimer.getDiff());
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
                writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block110Bytes);
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                writeText(response, out, "       \n\n</body>\n</html>\n", block111Bytes);
                writeText(response, out, "\n", block112Bytes);
                writeText(response, out, "\n", block113Bytes);
                writeText(response, out, "\n", block114Bytes);
                writeText(response, out, "\n", block115Bytes);
                writeText(response, out, "\n", block116Bytes);
                writeText(response, out, "\n", block117Bytes);
                writeText(response, out, "\n", block118Bytes);
                writeText(response, out, "\n", block119Bytes);
                writeText(response, out, "\n", block120Bytes);
                writeText(response, out, "\n\n", block121Bytes);
                writeText(response, out, "\n", block122Bytes);
            }
            catch (Throwable e)
            {
                // By default the error output is a script that sends the top window to the static
                // error page. Only when the "exception_visible" setting is "true" and
                // ctx.isAustin() holds is it replaced by the stack trace shown through showError.
                // A failure while building it is swallowed, and the finally prints whatever
                // errorString holds.
                String errorString = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                    Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
                try {
                    if (!(e instanceof AustinException))
                    {
                        // Exceptions that are not AustinException are logged with their stack
                        // trace before the error output is chosen.
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }
                    if ("true".equals(Configuration.getValue(
                        "exception_visible", "")))
                    {
                        if (ctx.isAustin())
                        {
                            CharArrayWriter caw = new CharArrayWriter(1000);
                            PrintWriter pw = new PrintWriter(caw);
                            e.printStackTrace(pw);
                            errorString = UtilBean.showError(ctx, caw.toString());
                            pw.close();
                        }
                    }
                }
                catch (Throwable t)
                {
                }
                finally
                {
                    out.println(errorString);
                }
            }
            finally
            {
                try
                {
                    // The first cleanUp clears whatever database state the page left. The
                    // performance log is then dumped in its own transaction and committed. On
                    // failure it rolls back and logs, and cleanUp runs once more in all cases.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable e)
                {
                    ctx.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                }
                finally
                {
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with the registration made before rendering; it runs after both success
                // and failure.
                FuzaoThread.unregisterThread();
            }

            // A forward URL set on the GUI context during this request takes effect here,
            // replacing the rendered output. The URL is cleared on the context before forwarding,
            // so the session's next request does not forward again.
            if (null != ctx)
            {
                if ((null != ctx.getGUIContext()) &&
                    (ctx.getGUIContext().isJSPForwardSet())) {
                    StringBuffer params = new StringBuffer("");
                    HashMap<String, String> jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
                    if ((null != jspForwardParams) && (jspForwardParams.size() > 0))
                    {
                        int count = 0;
                        // Joins the entries as a query string, "?" before the first and "&" before
                        // the rest. A map {a=1, b=2} gives "?a=1&b=2" or "?b=2&a=1", since HashMap
                        // iteration order is not fixed.
                        for (Map.Entry entry : jspForwardParams.entrySet())
                        {
                            String key = (String)entry.getKey();
                            String val = (String)entry.getValue();
                            if (count == 0)
                                params.append("?" + key + "=" + val + "");
                            else {
                                params.append("&" + key + "=" + val + "");
                            }
                            count++;
                        }
                    }
                    // Encodes the query as UTF-8, then reads those bytes back as ISO-8859-1, so
                    // each byte becomes one char. A two-byte UTF-8 character turns into two chars,
                    // and ASCII is unchanged.
                    byte[] paramsBytes = params.toString().getBytes("UTF-8");
                    String finalParams = new String(paramsBytes, "ISO8859-1");
                    String jspForwardURL = ctx.getGUIContext().getJSPForwardURL() + finalParams;
                    ctx.getGUIContext().setJSPForwardURL(null);
                    // Clearing the buffer drops the whole rendered page. It works only if the
                    // output has not yet overflowed the 8192-char buffer and been flushed.
                    out.clear();
                    pageContext.forward(jspForwardURL);
                    return;
                }
            }
            writeText(response, out, "\n", block123Bytes);

            writeText(response, out, "\n", block124Bytes);

            writeText(response, out, "\n", block125Bytes);
        }
        catch (Throwable t)
        {
            while ((out != null) && (out != _jspx_out)) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        } }

    /**
     * This field must stay textually before every block field. Static initializers run in source
     * order, so its "= true" runs first and any false set by a failing getBytes call afterwards is
     * kept. Moved below them, it would overwrite that false and turn the byte path back on with
     * null arrays.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    private static final String block0 = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Company.\n-->\n\n";
    /**
     * Each byte field is filled once at class load by getBytes and is null only when that encoding
     * is unsupported, a case in which encodedBytesOk has already been cleared.
     */
    private static final byte[] block0Bytes = getBytes("<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Company.\n-->\n\n");
    private static final String block1 = "\n";
    private static final byte[] block1Bytes = getBytes("\n");
    private static final String block2 = "\n";
    private static final byte[] block2Bytes = getBytes("\n");
    private static final String block3 = "\n";
    private static final byte[] block3Bytes = getBytes("\n");
    private static final String block4 = "\n\n";
    private static final byte[] block4Bytes = getBytes("\n\n");
    private static final String block5 = "\n";
    private static final byte[] block5Bytes = getBytes("\n");
    private static final String block6 = "\n";
    private static final byte[] block6Bytes = getBytes("\n");
    private static final String block7 = "\n";
    private static final byte[] block7Bytes = getBytes("\n");
    private static final String block8 = "\n";
    private static final byte[] block8Bytes = getBytes("\n");
    private static final String block9 = "\n";
    private static final byte[] block9Bytes = getBytes("\n");
    private static final String block10 = "\n";
    private static final byte[] block10Bytes = getBytes("\n");
    private static final String block11 = "\n";
    private static final byte[] block11Bytes = getBytes("\n");
    private static final String block12 = "\n";
    private static final byte[] block12Bytes = getBytes("\n");
    private static final String block13 = "\n";
    private static final byte[] block13Bytes = getBytes("\n");
    private static final String block14 = "\n\n";
    private static final byte[] block14Bytes = getBytes("\n\n");
    private static final String block15 = "\n";
    private static final byte[] block15Bytes = getBytes("\n");
    private static final String block16 = "\n\n";
    private static final byte[] block16Bytes = getBytes("\n\n");
    private static final String block17 = "\n\n";
    private static final byte[] block17Bytes = getBytes("\n\n");
    private static final String block18 = "\n";
    private static final byte[] block18Bytes = getBytes("\n");
    private static final String block19 = "\n\n\n";
    private static final byte[] block19Bytes = getBytes("\n\n\n");
    private static final String block20 = "\n";
    private static final byte[] block20Bytes = getBytes("\n");
    private static final String block21 = "\n";
    private static final byte[] block21Bytes = getBytes("\n");
    private static final String block22 = "\n";
    private static final byte[] block22Bytes = getBytes("\n");
    private static final String block23 = "\n";
    private static final byte[] block23Bytes = getBytes("\n");
    private static final String block24 = "\n";
    private static final byte[] block24Bytes = getBytes("\n");
    private static final String block25 = "\n";
    private static final byte[] block25Bytes = getBytes("\n");
    private static final String block26 = "\n";
    private static final byte[] block26Bytes = getBytes("\n");
    private static final String block27 = "\n";
    private static final byte[] block27Bytes = getBytes("\n");
    private static final String block28 = "\n";
    private static final byte[] block28Bytes = getBytes("\n");
    private static final String block29 = "\n\n";
    private static final byte[] block29Bytes = getBytes("\n\n");
    private static final String block30 = "\n\n";
    private static final byte[] block30Bytes = getBytes("\n\n");
    private static final String block31 = "\n";
    private static final byte[] block31Bytes = getBytes("\n");
    private static final String block32 = "\n";
    private static final byte[] block32Bytes = getBytes("\n");
    private static final String block33 = "\n";
    private static final byte[] block33Bytes = getBytes("\n");
    private static final String block34 = "\n";
    private static final byte[] block34Bytes = getBytes("\n");
    private static final String block35 = "\n\n";
    private static final byte[] block35Bytes = getBytes("\n\n");
    private static final String block36 = "\n";
    private static final byte[] block36Bytes = getBytes("\n");
    private static final String block37 = "\n";
    private static final byte[] block37Bytes = getBytes("\n");
    private static final String block38 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Company.\n--> \n";
    private static final byte[] block38Bytes = getBytes("<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Company 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Company.\n--> \n");
    private static final String block39 = "\n";
    private static final byte[] block39Bytes = getBytes("\n");
    private static final String block40 = "\n";
    private static final byte[] block40Bytes = getBytes("\n");
    private static final String block41 = "\n";
    private static final byte[] block41Bytes = getBytes("\n");
    private static final String block42 = "\n";
    private static final byte[] block42Bytes = getBytes("\n");
    private static final String block43 = "\n";
    private static final byte[] block43Bytes = getBytes("\n");
    private static final String block44 = "\n";
    private static final byte[] block44Bytes = getBytes("\n");
    private static final String block45 = "\n";
    private static final byte[] block45Bytes = getBytes("\n");
    private static final String block46 = "\n";
    private static final byte[] block46Bytes = getBytes("\n");
    private static final String block47 = "\n";
    private static final byte[] block47Bytes = getBytes("\n");
    private static final String block48 = "\n";
    private static final byte[] block48Bytes = getBytes("\n");
    private static final String block49 = "\n";
    private static final byte[] block49Bytes = getBytes("\n");
    private static final String block50 = "\n";
    private static final byte[] block50Bytes = getBytes("\n");
    private static final String block51 = "\n";
    private static final byte[] block51Bytes = getBytes("\n");
    private static final String block52 = "\n";
    private static final byte[] block52Bytes = getBytes("\n");
    private static final String block53 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] block53Bytes = getBytes("\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n");
    private static final String block54 = "\n";
    private static final byte[] block54Bytes = getBytes("\n");
    private static final String block55 = "\n";
    private static final byte[] block55Bytes = getBytes("\n");
    /**
     * block56 stops inside the opening td tag of a JavaScript string literal so that the optional
     * font style can be printed there before block57 supplies the style attribute and the rest of
     * the script.
     */
    private static final String block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] block56Bytes = getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
    private static final String block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] block57Bytes = getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
    private static final String block58 = "\n\n<html ";
    private static final byte[] block58Bytes = getBytes("\n\n<html ");
    /**
     * The leading and trailing spaces keep the attribute apart from "<html" before it and ">"
     * after it.
     */
    private static final String block59 = " dir=\"RTL\" ";
    private static final byte[] block59Bytes = getBytes(" dir=\"RTL\" ");
    private static final String block60 = ">\n<head>\n<title>";
    private static final byte[] block60Bytes = getBytes(">\n<head>\n<title>");
    private static final String block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] block61Bytes = getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
    private static final String block62 = "\">\n\n";
    private static final byte[] block62Bytes = getBytes("\">\n\n");
    private static final String block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] block63Bytes = getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
    private static final String block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] block64Bytes = getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
    private static final String block65 = "\n\n";
    private static final byte[] block65Bytes = getBytes("\n\n");
    private static final String block66 = "\n\n";
    private static final byte[] block66Bytes = getBytes("\n\n");
    private static final String block67 = "\n\n";
    private static final byte[] block67Bytes = getBytes("\n\n");
    /**
     * Ends right after ">=", so the threshold printed next completes the comparison in
     * resetTrigoSessionIE4.
     */
    private static final String block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block68Bytes = getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String block69 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] block69Bytes = getBytes(")\n        {\n            if (window.confirm(\"");
    private static final String block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block70Bytes = getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block71Bytes = getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
    /**
     * Begins with "-timeSinceLastPost", which turns the threshold printed just before it into the
     * remaining delay, then opens the popup variant's comparison, ready for the next printed
     * threshold.
     */
    private static final String block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] block72Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
    private static final String block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] block73Bytes = getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
    private static final String block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block74Bytes = getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block75Bytes = getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] block76Bytes = getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
    private static final String block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] block77Bytes = getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
    private static final String block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] block78Bytes = getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
    private static final String block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] block79Bytes = getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
    private static final String block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] block80Bytes = getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
    /**
     * Opens a JavaScript string with a single quote; the page id printed next and the "';" at the
     * start of block82 close it.
     */
    private static final String block81 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] block81Bytes = getBytes("\n   page_bookmark_mylinks_submenu_id = '");
    private static final String block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] block82Bytes = getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    private static final String block83 = "', '";
    private static final byte[] block83Bytes = getBytes("', '");
    private static final String block84 = "');\n           }\n        }\n    }\n";
    private static final byte[] block84Bytes = getBytes("');\n           }\n        }\n    }\n");
    /**
     * Ends inside a double-quoted JavaScript string; the breadcrumb printed next and the quote at
     * the start of block86 close it.
     */
    private static final String block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] block85Bytes = getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
    private static final String block86 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] block86Bytes = getBytes("\";\n    }\n}\n\n</script>\n\n");
    private static final String block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] block87Bytes = getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
    private static final String block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] block88Bytes = getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
    private static final String block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] block89Bytes = getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
    private static final String block90 = "\n\n";
    private static final byte[] block90Bytes = getBytes("\n\n");
    /**
     * Ends inside the double-quoted confirm argument of submitDeleteLog; the localized delete
     * message goes there and block92 closes it.
     */
    private static final String block91 = "\n\n<script language=JavaScript>\n    function submitEditLogDetail(udl_id)\n    {\n        var formObj = document.log_entry_form;\n        formObj.udl_id.value = udl_id;\n        formObj.doit.value = 'edit';\n        formObj.submit();\n        return true;\n    }\n\n    function submitDeleteLog(udl_id)\n    {\n        if (!confirm(\"";
    private static final byte[] block91Bytes = getBytes("\n\n<script language=JavaScript>\n    function submitEditLogDetail(udl_id)\n    {\n        var formObj = document.log_entry_form;\n        formObj.udl_id.value = udl_id;\n        formObj.doit.value = 'edit';\n        formObj.submit();\n        return true;\n    }\n\n    function submitDeleteLog(udl_id)\n    {\n        if (!confirm(\"");
    private static final String block92 = "\"))\n            return;\n\n        var formObj = document.log_form;\n        formObj.udl_id.value = udl_id;\n        formObj.submit();\n        return true;\n    }\n\n    function submitNewLog()\n    {\n        var formObj = document.log_entry_form;\n        formObj.doit.value = 'new_udl';\n        formObj.submit();\n        return true;\n    }\n</script>\n\n\n";
    private static final byte[] block92Bytes = getBytes("\"))\n            return;\n\n        var formObj = document.log_form;\n        formObj.udl_id.value = udl_id;\n        formObj.submit();\n        return true;\n    }\n\n    function submitNewLog()\n    {\n        var formObj = document.log_entry_form;\n        formObj.doit.value = 'new_udl';\n        formObj.submit();\n        return true;\n    }\n</script>\n\n\n");
    private static final String block93 = "\n";
    private static final byte[] block93Bytes = getBytes("\n");
    private static final String block94 = "\n\n<form method=post name=log_entry_form action=\"";
    private static final byte[] block94Bytes = getBytes("\n\n<form method=post name=log_entry_form action=\"");
    private static final String block95 = "\">\n    <input type=hidden name=doit>\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=";
    private static final byte[] block95Bytes = getBytes("\">\n    <input type=hidden name=doit>\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=");
    private static final String block96 = ">\n    <input type=hidden name=udl_container_id value=";
    private static final byte[] block96Bytes = getBytes(">\n    <input type=hidden name=udl_container_id value=");
    private static final String block97 = ">\n    ";
    private static final byte[] block97Bytes = getBytes(">\n    ");
    private static final String block98 = "\n</form>\n\n<form method=post name=log_form action=\"";
    private static final byte[] block98Bytes = getBytes("\n</form>\n\n<form method=post name=log_form action=\"");
    /**
     * Unlike the entry form, this form fixes doit at "delete" in its markup, so submitDeleteLog
     * sets only udl_id before submitting.
     */
    private static final String block99 = "\">\n    <input type=hidden name=doit value=\"delete\">\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=";
    private static final byte[] block99Bytes = getBytes("\">\n    <input type=hidden name=doit value=\"delete\">\n    <input type=hidden name=udl_id>\n    <input type=hidden name=udl_container_type value=");
    private static final String block100 = ">\n    <input type=hidden name=udl_container_id value=";
    private static final byte[] block100Bytes = getBytes(">\n    <input type=hidden name=udl_container_id value=");
    private static final String block101 = ">\n    ";
    private static final byte[] block101Bytes = getBytes(">\n    ");
    private static final String block102 = "\n</form>\n<p>\n\n";
    private static final byte[] block102Bytes = getBytes("\n</form>\n<p>\n\n");
    private static final String block103 = "\n\n<p>\n\n";
    private static final byte[] block103Bytes = getBytes("\n\n<p>\n\n");
    private static final String block104 = "\n\n";
    private static final byte[] block104Bytes = getBytes("\n\n");
    private static final String block105 = "\n";
    private static final byte[] block105Bytes = getBytes("\n");
    private static final String block106 = "\n";
    private static final byte[] block106Bytes = getBytes("\n");
    private static final String block107 = "\n";
    private static final byte[] block107Bytes = getBytes("\n");
    private static final String block108 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] block108Bytes = getBytes("\n\n\n<!-- start footer -->\n\n");
    /**
     * The script opened here builds sPerformance from the client time. The server time is appended
     * by a println call between this block and block110, which closes the script.
     */
    private static final String block109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] block109Bytes = getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
    private static final String block110 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] block110Bytes = getBytes("\n// alert(sPerformance);\n</script>\n\n");
    /**
     * Closes the body and html elements that were opened in the header section of this same page.
     */
    private static final String block111 = "       \n\n</body>\n</html>\n";
    private static final byte[] block111Bytes = getBytes("       \n\n</body>\n</html>\n");
    private static final String block112 = "\n";
    private static final byte[] block112Bytes = getBytes("\n");
    private static final String block113 = "\n";
    private static final byte[] block113Bytes = getBytes("\n");
    private static final String block114 = "\n";
    private static final byte[] block114Bytes = getBytes("\n");
    private static final String block115 = "\n";
    private static final byte[] block115Bytes = getBytes("\n");
    private static final String block116 = "\n";
    private static final byte[] block116Bytes = getBytes("\n");
    private static final String block117 = "\n";
    private static final byte[] block117Bytes = getBytes("\n");
    private static final String block118 = "\n";
    private static final byte[] block118Bytes = getBytes("\n");
    private static final String block119 = "\n";
    private static final byte[] block119Bytes = getBytes("\n");
    private static final String block120 = "\n";
    private static final byte[] block120Bytes = getBytes("\n");
    private static final String block121 = "\n\n";
    private static final byte[] block121Bytes = getBytes("\n\n");
    private static final String block122 = "\n";
    private static final byte[] block122Bytes = getBytes("\n");
    private static final String block123 = "\n";
    private static final byte[] block123Bytes = getBytes("\n");
    private static final String block124 = "\n";
    private static final byte[] block124Bytes = getBytes("\n");
    private static final String block125 = "\n";
    private static final byte[] block125Bytes = getBytes("\n");
}
