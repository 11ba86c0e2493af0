/*
 * Renders a page that accepts an uploaded file and, when the upload is processed successfully,
 * schedules an immediate background job that carries the stored document path, then shows a
 * message linking to that document and to the schedule. One request handler, _jspService, does the
 * work. It writes fixed text blocks through _writeText, which sends pre-encoded bytes or prints
 * characters depending on what _hasEncodingChanged reports about the response charset. Before any
 * page content it fetches or creates the session-scoped context, forwards to the login page when
 * the security context is invalid, and checks view access for the page id. The static flag cleared
 * by _getBytes switches every later write to the character path. After rendering, the handler
 * releases database resources, writes the performance log in its own transaction, and may forward
 * to a URL that the context recorded while the page was rendering.
 */
package jsp_servlet._ccd_envexpimp;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.screen.UploadHandler;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Display fetch_execute.jsp
 */
public final class __fetch_execute extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
    /**
     * Page identifier that every context lookup in the handler keys on: page URL, page id, title,
     * menu, the access check, the activity log row and the performance statistics. The field is
     * static and not final, so all instances share it, and changing it moves all of those lookups
     * together.
     */
    static int subMenu = ResourceList.PAGE_OBJ_FETCH_EXECUTE;

    /**
     * Declared above _wl_block0Bytes on purpose. Static initialisers run in textual order, so this
     * value is set to true before _getBytes can clear it during class loading. If it were declared
     * below, the initialiser would put it back to true after a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset that _getBytes uses to pre-encode every text block. _hasEncodingChanged also treats
     * a response charset with exactly this name as compatible.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Reports whether the page source or any of its five included fragments is out of date by
     * asking the servlet context, cast to a StaleChecker, about each path in turn. The first path
     * reported stale returns true at once, and false means all six checks passed.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
                .getServletContext();
        weblogic.servlet.jsp.StaleChecker unused = null;
        long unusedLong = 0L;
        // Each call passes the resource path, a recorded timestamp, a version string and a time
        // zone name. All of that data is fixed in this method, so adding an include means adding a
        // matching check here and in _staticIsStale.
        if (checker.isResourceStale(
                "/ccd_envexpimp/fetch_execute.jsp",
                1182479475000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/login.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/header.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/menus.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Performs the same six checks as _isStale with identical arguments. It is static and takes
     * the checker as a parameter, so callers can run it without a servlet instance. Keep both path
     * lists identical, or the two methods will give different answers for the same resources.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
        weblogic.servlet.jsp.StaleChecker unused = null;
        long unusedLong = 0L;
        if (checker.isResourceStale(
                "/ccd_envexpimp/fetch_execute.jsp",
                1182479475000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/login.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/header.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/menus.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (checker.isResourceStale(
                "/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Leading comment block that is written first on every request. Its bytes are computed once at
     * class load in _wl_block0Bytes, while the later blocks are local and are encoded again on
     * each request.
     */
    private static final String _wl_block0 =
            "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) " +
                    "Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users " +
                    "Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP " +
                    "Schedule Contract with Acme Inc.\n--> \n\n";
    /**
     * Runs _getBytes at class load. If the charset is unsupported it stores null and clears
     * _WL_ENCODED_BYTES_OK, and _writeText then never reads this null array.
     */
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

    /**
     * Writes one text block through one of two paths. It writes the pre-encoded bytes through the
     * platform's ByteWriter only while encoding succeeded at load time and the response charset is
     * still ISO-8859-1 compatible. Otherwise it prints the text and lets the writer encode it,
     * because sending Latin-1 bytes into a response declared in another charset would corrupt
     * characters outside ASCII.
     */
    private static void _writeText(javax.servlet.ServletResponse response,
                                   javax.servlet.jsp.JspWriter writer,
                                   String text, byte[] bytes)
            throws java.io.IOException {
        if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(response)) {
            // The cast assumes the page writer implements ByteWriter. Only the byte path reaches
            // it, and the character path needs only the JspWriter interface.
            weblogic.servlet.jsp.ByteWriter out = (weblogic.servlet.jsp.ByteWriter) writer;
            out.write(bytes, text);
        } else {
            writer.print(text);
        }
    }

    /**
     * Returns false when the response charset is one of the four Latin-1-compatible names listed
     * or equals _WL_ORIGINAL_ENCODING, and true for anything else, including a null charset,
     * because every equals test then fails. Example: if the content type were set with charset
     * UTF-8, getCharacterEncoding would return that name, no branch would match, and _writeText
     * would print characters instead of writing the stored bytes.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
        String current = response.getCharacterEncoding();
        if (("ISO-8859-1".equals(current)) ||
                ("Cp1252".equals(current)) ||
                ("ISO8859_1".equals(current)) ||
                ("ASCII".equals(current)))  {
            return false;
        } else if (_WL_ORIGINAL_ENCODING.equals(current)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes a block with _WL_ORIGINAL_ENCODING. If that charset is unsupported it returns null
     * and clears the shared static flag, so every later _writeText call, in this request and all
     * later ones, prints the text instead of touching the null array.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch(java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Handles a request from top to bottom in this order: no-cache headers and content type,
     * session context, login forward, access check, page head with its scripts, breadcrumb, body
     * with the upload and job scheduling, then footer and timing. Errors after the login check are
     * caught and turned into a redirect script or a stack trace. The inner finally then cleans up
     * the database context and unregisters the thread, and only after that can a deferred forward
     * run.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
                            javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {
        getServletConfig().getServletContext();
        weblogic.servlet.jsp.StaleChecker unused = null; __fetch_execute page = this;
        // Creates a buffered page context of 8192 characters with auto-flush and session support.
        // The buffer is what allows headers and content type to be set after text has been
        // written, and lets out.clear plus forward discard the earlier output, provided the buffer
        // has not been flushed yet.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
                request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter writer = out;
        // Passing true creates a session when none exists, so later session calls always have a
        // session object to work on.
        HttpSession session = request.getSession(true);
        try {
            _writeText(response,out,_wl_block0,_wl_block0Bytes);

            // Each block that follows is a fixed run of page text written in page order, most of
            // them single newlines. Unlike _wl_block0 these are locals, so _getBytes encodes them
            // again on each request.
            final String _wl_block1 =
                    "\n";
            final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
            _writeText(response,out,_wl_block1,_wl_block1Bytes);

            final String _wl_block2 =
                    "\n";
            final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
            _writeText(response,out,_wl_block2,_wl_block2Bytes);

            final String _wl_block3 =
                    "\n";
            final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
            _writeText(response,out,_wl_block3,_wl_block3Bytes);

            final String _wl_block4 =
                    "\n";
            final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
            _writeText(response,out,_wl_block4,_wl_block4Bytes);

            final String _wl_block5 =
                    "\n";
            final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
            _writeText(response,out,_wl_block5,_wl_block5Bytes);

            final String _wl_block6 =
                    "\n";
            final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
            _writeText(response,out,_wl_block6,_wl_block6Bytes);

            final String _wl_block7 =
                    "\n";
            final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
            _writeText(response,out,_wl_block7,_wl_block7Bytes);

            final String _wl_block8 =
                    "\n";
            final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
            _writeText(response,out,_wl_block8,_wl_block8Bytes);

            final String _wl_block9 =
                    "\n";
            final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
            _writeText(response,out,_wl_block9,_wl_block9Bytes);

            final String _wl_block10 =
                    "\n";
            final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
            _writeText(response,out,_wl_block10,_wl_block10Bytes);

            final String _wl_block11 =
                    "\n";
            final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
            _writeText(response,out,_wl_block11,_wl_block11Bytes);

            final String _wl_block12 =
                    "\n";
            final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
            _writeText(response,out,_wl_block12,_wl_block12Bytes);

            final String _wl_block13 =
                    "\n";
            final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
            _writeText(response,out,_wl_block13,_wl_block13Bytes);

            final String _wl_block14 =
                    "\n";
            final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
            _writeText(response,out,_wl_block14,_wl_block14Bytes);

            final String _wl_block15 =
                    "\n";
            final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
            _writeText(response,out,_wl_block15,_wl_block15Bytes);

            final String _wl_block16 =
                    "\n";
            final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
            _writeText(response,out,_wl_block16,_wl_block16Bytes);

            final String _wl_block17 =
                    "\n";
            final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
            _writeText(response,out,_wl_block17,_wl_block17Bytes);

            final String _wl_block18 =
                    "\n";
            final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
            _writeText(response,out,_wl_block18,_wl_block18Bytes);

            final String _wl_block19 =
                    "\n";
            final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
            _writeText(response,out,_wl_block19,_wl_block19Bytes);

            final String _wl_block20 =
                    "\n";
            final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
            _writeText(response,out,_wl_block20,_wl_block20Bytes);

            final String _wl_block21 =
                    "\n";
            final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
            _writeText(response,out,_wl_block21,_wl_block21Bytes);

            final String _wl_block22 =
                    "\n";
            final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
            _writeText(response,out,_wl_block22,_wl_block22Bytes);

            final String _wl_block23 =
                    "\n";
            final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
            _writeText(response,out,_wl_block23,_wl_block23Bytes);

            final String _wl_block24 =
                    "\n";
            final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
            _writeText(response,out,_wl_block24,_wl_block24Bytes);

            final String _wl_block25 =
                    "\n";
            final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
            _writeText(response,out,_wl_block25,_wl_block25Bytes);
            // set response-headers for no-caching
            response.setHeader("Pragma", "no-cache");
            // These header calls take effect only because the text written so far is still in the
            // page buffer. Once the response has been committed, header changes are ignored.
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            final String _wl_block26 =
                    "\n\n";
            final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
            _writeText(response,out,_wl_block26,_wl_block26Bytes);

            final String _wl_block27 =
                    "\n\n";
            final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
            _writeText(response,out,_wl_block27,_wl_block27Bytes);
            // defining the content type

            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            // From here on _hasEncodingChanged checks the charset set just above. Later blocks
            // therefore use the byte path only if Const.CHARSET_VALUE is one of the Latin-1 names
            // it accepts.
            final String _wl_block28 =
                    "\n";
            final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
            _writeText(response,out,_wl_block28,_wl_block28Bytes);

            AustinContext ctx = null;
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            // Uses double-checked creation under the session lock so that two concurrent requests
            // in one session do not each create a context and overwrite each other's attribute.
            // The first, unlocked read keeps the common case, where the context already exists,
            // free of locking.
            if (ctx == null) {
                synchronized (session) {
                    if ((ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx")) ==
                            null) {
                        ctx = new com.ibm.ccd.common.context.AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            final String _wl_block29 =
                    "\n";
            final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
            _writeText(response,out,_wl_block29,_wl_block29Bytes);

            // All request parameters below are read through this wrapper rather than the raw
            // request, including the login, locale, display_look and upload data.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // checkString is given a null default here. When trigo_login is supplied, the context
            // initialises itself from the request before the validity check below, so that check
            // sees the result of this initialisation.
            String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != trigoLogin) {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }
            // Without a valid security context, the handler records where to come back to and
            // forwards to the login page, and none of the page content below is produced.
            if (!ctx.getSecurityContext().isValid()) {
                String forwardUrl = null;
                // The return URL is the request URI, "?" and the query string. It is set only for
                // the secure-invoker page or when trigo_login was supplied. Example: a request to
                // /p with query trigo_login=1 stores "/p?trigo_login=1". In every other case null
                // is stored.
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
                    forwardUrl = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
                }
                ctx.getGUIContext().setJSPForwardURL(forwardUrl);

                // JSP forward    
                final String _wl_block30 =
                        "\n";
                final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
                _writeText(response,out,_wl_block30,_wl_block30Bytes);

                // The buffer is cleared so the forward target starts with an empty response. The
                // return below comes before the inner try, so neither its performance dump and
                // database cleanup nor the thread unregistration runs on this path, and
                // registration has not happened yet either.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx,
                        ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try {
                // Registers the page URL with the current thread. The inner finally calls
                // unregisterThread, so every exit after this line, normal or by exception, reaches
                // that call once the database cleanup completes.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // Starts a fresh performance log for this request and opens the page-level span.
                // The inner finally closes that span and then dumps the log.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // Access is denied only when all of these hold: the page is neither the
                // no-privilege nor the sign-out page, the user lacks the action named by the page
                // id plus "__view", and the page is not one of the listed exempt pages. Example:
                // for a page id "X" the checked action is "X__view".
                boolean noAccess = false;
                if (!((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE)||
                        (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))) {
                    if (!ctx.getSecurityContext().hasAccess(
                            com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                            && subMenu != ResourceList.PAGE_OBJ_RENDERER
                            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                            ) {
                        noAccess = true;
                    }
                }
                // True when the page carries the context's austin-only flag and the current
                // context does not satisfy isAustin.
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                // help pages stay accessible
                if ((noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                    // Marking the context invalid does not stop rendering. The head, menu and
                    // breadcrumb are still written, and the body branch then shows a privilege
                    // warning instead of processing the upload. The "HELP_" test requires the id
                    // to start with that prefix, because indexOf is compared with 0, so an id
                    // containing it further in is still invalidated.
                    ctx.setValid(false);
                }
                // Stored before any look-dependent output is written, so the current page is set
                // on the GUI context while the rest of the page renders.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Get companyId
                int companyId = ctx.getCompanyId();

                final String _wl_block32 =
                        "\n\n";
                final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
                _writeText(response,out,_wl_block32,_wl_block32Bytes);

                final String _wl_block33 =
                        "\n";
                final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
                _writeText(response,out,_wl_block33,_wl_block33Bytes);

                final String _wl_block34 =
                        "\n";
                final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
                _writeText(response,out,_wl_block34,_wl_block34Bytes);

                // Writes the same comment text as _wl_block0 again, this time after the access
                // check, ending with one newline instead of two.
                final String _wl_block35 =
                        "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) " +
                                "Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users " +
                                "Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP " +
                                "Schedule Contract with Acme Inc.\n--> \n";
                final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
                _writeText(response,out,_wl_block35,_wl_block35Bytes);

                final String _wl_block36 =
                        "\n";
                final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
                _writeText(response,out,_wl_block36,_wl_block36Bytes);

                final String _wl_block37 =
                        "\n";
                final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
                _writeText(response,out,_wl_block37,_wl_block37Bytes);

                final String _wl_block38 =
                        "\n";
                final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
                _writeText(response,out,_wl_block38,_wl_block38Bytes);

                final String _wl_block39 =
                        "\n";
                final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
                _writeText(response,out,_wl_block39,_wl_block39Bytes);

                final String _wl_block40 =
                        "\n";
                final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
                _writeText(response,out,_wl_block40,_wl_block40Bytes);

                final String _wl_block41 =
                        "\n";
                final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
                _writeText(response,out,_wl_block41,_wl_block41Bytes);

                final String _wl_block42 =
                        "\n";
                final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
                _writeText(response,out,_wl_block42,_wl_block42Bytes);

                final String _wl_block43 =
                        "\n";
                final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
                _writeText(response,out,_wl_block43,_wl_block43Bytes);

                final String _wl_block44 =
                        "\n";
                final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
                _writeText(response,out,_wl_block44,_wl_block44Bytes);

                final String _wl_block45 =
                        "\n";
                final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
                _writeText(response,out,_wl_block45,_wl_block45Bytes);

                final String _wl_block46 =
                        "\n";
                final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
                _writeText(response,out,_wl_block46,_wl_block46Bytes);

                final String _wl_block47 =
                        "\n";
                final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
                _writeText(response,out,_wl_block47,_wl_block47Bytes);

                final String _wl_block48 =
                        "\n";
                final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
                _writeText(response,out,_wl_block48,_wl_block48Bytes);

                final String _wl_block49 =
                        "\n";
                final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
                _writeText(response,out,_wl_block49,_wl_block49Bytes);

                final String _wl_block50 =
                        "\n\n\n<!-- i18n_begin by devA, 2004-07-19 -->\n\n<script src=\"/js/includefiles" +
                                "/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devA, 2004-07-19 -->\n\n";
                final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
                _writeText(response,out,_wl_block50,_wl_block50Bytes);

                final String _wl_block51 =
                        "\n";
                final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
                _writeText(response,out,_wl_block51,_wl_block51Bytes);

                final String _wl_block52 =
                        "\n";
                final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
                _writeText(response,out,_wl_block52,_wl_block52Bytes);
                // Stays empty unless the GB18030_enabled setting is exactly "on", with "off" as
                // the default when it is missing. When enabled it becomes a style attribute that
                // is placed into the popup cell markup written next.
                String fontStyle = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                // initialTime is assigned here and again at the end of the next block. The footer
                // script measures client time from whichever assignment ran last.
                final String _wl_block53 =
                        "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script " +
                                "language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by " +
                                "devB, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   " +
                                "\n    \n    var display='<table><tr><td nowrap ";
                final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
                _writeText(response,out,_wl_block53,_wl_block53Bytes);
                // Printed raw inside a single-quoted JavaScript string that builds the popup
                // markup, so fontStyle must stay a valid attribute fragment containing no single
                // quote.
                out.print(String.valueOf(fontStyle));

                // show(obj) opens the popup twice. The first, invisible show is used only to read
                // the content width, and the second places the popup near the mouse event using
                // that measured width and a fixed height of 25.
                final String _wl_block54 =
                        " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px s" +
                                "olid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, S" +
                                "tartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: " +
                                "10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px " +
                                "solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.opt" +
                                "ions[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.docu" +
                                "ment.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // " +
                                "The following popup object is used only to detect what height the\n    // displ" +
                                "ayed popup object should be using the scrollHeight property.\n    // This is imp" +
                                "ortant because the size of the popup object varies\n    // depending on the len" +
                                "gth of the definition text. This first\n    // popup object is not seen by the" +
                                " user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWi" +
                                "dth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n   " +
                                " \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n   " +
                                " oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n" +
                                "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
                final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
                _writeText(response,out,_wl_block54,_wl_block54Bytes);

                // Add the funcitonality of setting any locale via the "locale" parameter
                AustinTimer timer = new AustinTimer();
                // Splits an optional locale parameter on underscores into at most language,
                // country and variant. Example: "fr_CA" gives language "fr", country "CA" and an
                // empty variant. Tokens beyond the third are ignored. StringTokenizer skips empty
                // tokens, so "en__X" gives country "X", not a variant. The new locale applies
                // before the html element is written, so it already affects this response's
                // direction.
                if (null != fuzaoRequest.getParameter("locale")) {
                    String _localeReq = fuzaoRequest.getParameter("locale");
                    String _language = "";
                    String _country = "";
                    String _variant = "";
                    StringTokenizer st = new StringTokenizer(_localeReq, "_");
                    if (st.hasMoreTokens()) {
                        _language = st.nextToken();
                        if (st.hasMoreTokens()) {
                            _country = st.nextToken();
                            if (st.hasMoreTokens()) {
                                _variant = st.nextToken();
                            }
                        }
                    }
                    ctx.getLocaleContext().setLocale(new java.util.Locale(_language, _country, _variant));
                }

                // Only bit 0 of the log flag matters here: a flag of 3 writes an activity row, a
                // flag of 2 does not. The row records the context's company for isAustin users and
                // otherwise the company from the security context.
                if (1 == (1 & ctx.getSecurityContext().getLogFlag())) {
                    int userId = ctx.getSecurityContext().getUserId();
                    int logCompanyId = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu,
                            new java.util.Date()));
                }
                // Records this page in the local context before the header span opens.
                ctx.getLocalContext().setPage(subMenu);
                // The header span stays open until just before the body span begins, so it covers
                // the head markup, scripts, breadcrumb and hidden fields.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // A display_look parameter rebuilds the look before anything uses it: the style
                // sheet, paragraphs, scroller and bottom row all come from the rebuilt look.
                if (null != fuzaoRequest.getParameter("display_look")) {
                    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
                }

                final String _wl_block55 =
                        "\n\n<html ";
                final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
                _writeText(response,out,_wl_block55,_wl_block55Bytes);

                // Adds dir="RTL" to the html element for bidi locales. The check uses the locale
                // after any locale parameter has been applied.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

                    final String _wl_block56 =
                            " dir=\"RTL\" ";
                    final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
                    _writeText(response,out,_wl_block56,_wl_block56Bytes);

                }

                final String _wl_block57 =
                        ">\n<head>\n<title>";
                final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
                _writeText(response,out,_wl_block57,_wl_block57Bytes);

                out.print( Tools.displayTitle(ctx, subMenu));

                final String _wl_block58 =
                        "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\"" +
                                ">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
                final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
                _writeText(response,out,_wl_block58,_wl_block58Bytes);

                // Repeats the charset used in the Content-Type header, so the meta tag and the
                // header declare the same encoding.
                out.print( Const.CHARSET_VALUE);

                final String _wl_block59 =
                        "\">\n\n";
                final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
                _writeText(response,out,_wl_block59,_wl_block59Bytes);
                out.print( UtilBean.getHeadFont());

                final String _wl_block60 =
                        "\n<script src=\"/js/tools.js\"></script>\n\n";
                final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
                _writeText(response,out,_wl_block60,_wl_block60Bytes);

                // Loads the menu scripts and skins and sets the menu show and close delays to 250
                // milliseconds each.
                final String _wl_block61 =
                        "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script " +
                                "type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"" +
                                "text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=" +
                                "\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type" +
                                "=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<scri" +
                                "pt>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = " +
                                "\"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.p" +
                                "rototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
                final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
                _writeText(response,out,_wl_block61,_wl_block61Bytes);

                final String _wl_block62 =
                        "\n\n";
                final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
                _writeText(response,out,_wl_block62,_wl_block62Bytes);
                out.print( ctx.getGUIContext().getLook().getStyleSheet() );

                final String _wl_block63 =
                        "\n\n";
                final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
                _writeText(response,out,_wl_block63,_wl_block63Bytes);
                out.print( UtilBean.getAppFont(ctx) );

                final String _wl_block64 =
                        "\n\n";
                final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
                _writeText(response,out,_wl_block64,_wl_block64Bytes);


                // Import of reset trigo session javascript
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // The warning time is one sixth of the idle limit in seconds, using integer
                // division. The limit falls back to 1800 seconds when checkInt returns its
                // default. Example: 1800 gives warnSeconds 300, a script delay of (1800 - 300) *
                // 1000 = 1500000 ms, and "5" minutes in the message. Because the product is int
                // arithmetic, it stays in range only up to a limit of about 2,576,980 seconds.
                int warnSeconds = maxInactiveInterval / 6;
                // The session script works as follows. When the last post is older than the delay,
                // the user is asked to confirm, and on yes a small form is submitted to /blank.jsp
                // and the check is rescheduled. On no, no further check is scheduled. When the
                // post is recent, the check is rescheduled for the delay minus the elapsed time.
                // Example: with a 1500000 ms delay and 600000 ms elapsed, the next check runs in
                // 900000 ms.
                final String _wl_block65 =
                        "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function reset" +
                                "TrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - get" +
                                "LastPostTime();\n        if (timeSinceLastPost >= ";
                final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
                _writeText(response,out,_wl_block65,_wl_block65Bytes);

                // Every numeric value printed into this script uses the same expression,
                // (maxInactiveInterval - warnSeconds) * 1000. It serves both as the threshold
                // compared with milliseconds since the last post and as the setTimeout delays, so
                // changing the formula means changing every one of these prints.
                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block66 =
                        ")\n        {\n            if (window.confirm(\"";
                final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
                _writeText(response,out,_wl_block66,_wl_block66Bytes);

                // The message argument is the warning time in whole minutes, warnSeconds / 60, so
                // a warning under 60 seconds shows "0". The text goes inside a double-quoted
                // JavaScript string without escaping, so the message must not contain a double
                // quote or a line break.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + warnSeconds / 60})));
                final String _wl_block67 =
                        "\"))\n            {\n                var f = document.reset_session_form;\n        " +
                                "        f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\"" +
                                ", ";
                final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
                _writeText(response,out,_wl_block67,_wl_block67Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block68 =
                        ");\n            }\n        }\n        else\n        {\n            window.setTi" +
                                "meout(\"resetTrigoSessionIE4()\", ";
                final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
                _writeText(response,out,_wl_block68,_wl_block68Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block69 =
                        "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {" +
                                "\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();" +
                                "\n        if (timeSinceLastPost >= ";
                final byte[] _wl_block69Bytes = _getBytes(_wl_block69);
                _writeText(response,out,_wl_block69,_wl_block69Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block70 =
                        ")\n        {\n            h = 100;\n            w = 100;\n            y = (scre" +
                                "en.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidt" +
                                "h) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',wi" +
                                "dth=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n         " +
                                "   reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n        " +
                                "    reset_session_window.document.writeln('<html><body>');\n            reset_session_w" +
                                "indow.document.writeln('<form name=reset_session_form action=\"/blank.jsp\">" +
                                "</form>');\n            reset_session_window.document.writeln('<script language=" +
                                "\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.c" +
                                "onfirm(\"";
                final byte[] _wl_block70Bytes = _getBytes(_wl_block70);
                _writeText(response,out,_wl_block70,_wl_block70Bytes);

                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + warnSeconds / 60})));
                final String _wl_block71 =
                        "\"))');\n            reset_session_window.document.writeln('    {');\n            res" +
                                "et_session_window.document.writeln('        document.reset_session_form.submit();')" +
                                ";\n            reset_session_window.document.writeln('        opener.setTimeout(\"res" +
                                "etTrigoSessionPopup()\", ";
                final byte[] _wl_block71Bytes = _getBytes(_wl_block71);
                _writeText(response,out,_wl_block71,_wl_block71Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block72 =
                        ");');\n            reset_session_window.document.writeln('    }');\n            res" +
                                "et_session_window.document.writeln('<\\/script>');\n            reset_session_wind" +
                                "ow.document.writeln('</body></html>');\n            reset_session_window.close()" +
                                ";\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigo" +
                                "SessionPopup()\", ";
                final byte[] _wl_block72Bytes = _getBytes(_wl_block72);
                _writeText(response,out,_wl_block72,_wl_block72Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block73 =
                        "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.wri" +
                                "teln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_fram" +
                                "e_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name" +
                                "=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n" +
                                "        document.writeln(\" action='/blank.jsp'></form>\");\n        window." +
                                "setTimeout(\"resetTrigoSessionIE4()\", ";
                final byte[] _wl_block73Bytes = _getBytes(_wl_block73);
                _writeText(response,out,_wl_block73,_wl_block73Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block74 =
                        ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\"," +
                                " ";
                final byte[] _wl_block74Bytes = _getBytes(_wl_block74);
                _writeText(response,out,_wl_block74,_wl_block74Bytes);

                out.print(String.valueOf((maxInactiveInterval - warnSeconds) * 1000));
                final String _wl_block75 =
                        ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons" +
                                ".js\"></script>\n\n";
                final byte[] _wl_block75Bytes = _getBytes(_wl_block75);
                _writeText(response,out,_wl_block75,_wl_block75Bytes);

                out.print( UtilBean.getToolbarPos(ctx) );

                final String _wl_block76 =
                        "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style typ" +
                                "e=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</h" +
                                "ead>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0" +
                                "\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
                final byte[] _wl_block76Bytes = _getBytes(_wl_block76);
                _writeText(response,out,_wl_block76,_wl_block76Bytes);

                // Builds the breadcrumb from right to left. It starts with the current menu's main
                // page name as the last cell, then walks up the parent menus. Each step makes a
                // new row holding the parent's link and a separator and then appends the previous
                // row. Example: menu C under B under A gives [B][sep][C] after one step and
                // [A][sep][B][sep][C] after two.
                StringBuffer rowHtml = null;
                StringBuffer rightrowHtml = null;
                StringBuffer tableHtml = new StringBuffer();
                rowHtml = new StringBuffer();
                TopMenu2 menu = ctx.getMenu(subMenu);
                // The colour scheme comes from the starting menu only, so every separator,
                // including those between ancestors, uses that menu's scheme.
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

                // breadcrumb path of the current page, built from the menu hierarchy
                tableHtml.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                rowHtml.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                rowHtml.append("<b><font color='#111111'>");
                rowHtml.append(menu.getMainPageName(ctx));
                rowHtml.append("</font></b></td>");
                // Ends at the menu that has no parent. For that top menu m_nameOf returns its own
                // name, and for every intermediate menu its main page name.
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    String name = m_nameOf(menu, ctx);
                    rightrowHtml = rowHtml;
                    rowHtml = new StringBuffer();
                    rowHtml.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    rowHtml.append(ctx.getPageURL(menu.getMainPageId()));
                    rowHtml.append("'><b><font color='#111111'>");
                    rowHtml.append(name);
                    rowHtml.append("</font></b></a></td>");
                    rowHtml.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    rowHtml.append(rightrowHtml);
                }
                // The finished table is assigned inside a double-quoted JavaScript string further
                // down. The markup built here quotes its own attributes with single quotes so that
                // string stays intact, while names and the separator tag are inserted as returned.
                tableHtml.append(rowHtml);
                tableHtml.append("</tr></table>");

                final String _wl_block77 =
                        "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); hei" +
                                "ght:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaSc" +
                                "ript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title " +
                                "= '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
                final byte[] _wl_block77Bytes = _getBytes(_wl_block77);
                _writeText(response,out,_wl_block77,_wl_block77Bytes);

                // When the page's add flag is set, the page is offered as a link to the left
                // frame's LastVisitedModule. The script steps through three nested first frames
                // and calls addLink only when each frame and the module instance exist, so outside
                // that frame layout nothing happens.
                if (ctx.getPageAddFlag(subMenu)) {
                    String link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                            ctx.getPageTitle(subMenu) + "</td></a>";

                    final String _wl_block78 =
                            "\n   page_bookmark_mylinks_submenu_id = '";
                    final byte[] _wl_block78Bytes = _getBytes(_wl_block78);
                    _writeText(response,out,_wl_block78,_wl_block78Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    final String _wl_block79 =
                            "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n  " +
                                    "      var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n   " +
                                    "        var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n              " +
                                    " && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance " +
                                    "!= null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
                    final byte[] _wl_block79Bytes = _getBytes(_wl_block79);
                    _writeText(response,out,_wl_block79,_wl_block79Bytes);
                    out.print(String.valueOf(subMenu));
                    final String _wl_block80 =
                            "', '";
                    final byte[] _wl_block80Bytes = _getBytes(_wl_block80);
                    _writeText(response,out,_wl_block80,_wl_block80Bytes);
                    // The link markup contains double quotes and sits inside a single-quoted
                    // JavaScript argument, so it is passed through escapeForJS before printing.
                    out.print(String.valueOf(StringUtils.escapeForJS(link)));
                    final String _wl_block81 =
                            "');\n           }\n        }\n    }\n";
                    final byte[] _wl_block81Bytes = _getBytes(_wl_block81);
                    _writeText(response,out,_wl_block81,_wl_block81Bytes);
                }

                // Updates the path_of_active_page element in the parent window, when it has one,
                // with the breadcrumb table built above.
                final String _wl_block82 =
                        "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_ac" +
                                "tive_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_pag" +
                                "e\").innerHTML = \"";
                final byte[] _wl_block82Bytes = _getBytes(_wl_block82);
                _writeText(response,out,_wl_block82,_wl_block82Bytes);
                // Printed without further escaping, relying on the single-quoted attributes
                // produced by the breadcrumb code.
                out.print(String.valueOf(tableHtml.toString()));

                final String _wl_block83 =
                        "\";\n    }\n}\n\n</script>\n\n";
                final byte[] _wl_block83Bytes = _getBytes(_wl_block83);
                _writeText(response,out,_wl_block83,_wl_block83Bytes);


                // hidden fields identifying the current page
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                // pageId carries the numeric page identifier, while pageStr carries the string id
                // returned by getPageId for the same page.
                out.println("<input type=hidden name=pageStr value='" +
                        ctx.getPageId(subMenu) + "'>");


                /* start output of prog html body */
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                // An invalid context here comes from the access check above. The page then shows
                // only a warning paragraph and skips the upload and job work completely.
                if(!ctx.isValid())
				{
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());

                    // The context lives in the session, so its validity is restored here, and the
                    // flag set by the access check does not stay on the shared context after this
                    // response.
                    ctx.setValid(true);
                } else {

                    // The smartrenderer object exposes two localised messages as JavaScript
                    // strings, each escaped so quotes in translations cannot break the script.
                    final String _wl_block84 =
                            "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
                    final byte[] _wl_block84Bytes = _getBytes(_wl_block84);
                    _writeText(response,out,_wl_block84,_wl_block84Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    final String _wl_block85 =
                            "\";\n  this.ITEM_MODIFIED_JS = \"";
                    final byte[] _wl_block85Bytes = _getBytes(_wl_block85);
                    _writeText(response,out,_wl_block85,_wl_block85Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    final String _wl_block86 =
                            "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
                    final byte[] _wl_block86Bytes = _getBytes(_wl_block86);
                    _writeText(response,out,_wl_block86,_wl_block86Bytes);


                    //
                    // If user has clicked Submit then process upload
                    //
                    final String _wl_block87 =
                            "\n\n\n<script language=\"JavaScript\">\nfunction check_status_form(id) {\n  " +
                                    "  document.status_sch_form.sch_id.value = id;\n    document.status_sch_form.su" +
                                    "bmit();\n    return true;\n}\n</script>\n\n\n";
                    final byte[] _wl_block87Bytes = _getBytes(_wl_block87);
                    _writeText(response,out,_wl_block87,_wl_block87Bytes);

                    BackLink buttonCancel = null;
                    String importMessage = null;
                    ButtonList buttons = null;

                    buttonCancel = new BackLink(Tools.getURL(ctx, ResourceList.PAGE_OBJ_IMPORT_ENV_MAIN));
                    // The upload handler works on the wrapped request. Its display file name is
                    // used only in the success message, and its docStorePath field becomes both a
                    // job parameter and part of the document browse link.
                    UploadHandler uploadHandler = new UploadHandler(ctx);

                    // The job is created and the message set only when processRequest returns
                    // true. On false, importMessage stays null and the page still shows the
                    // heading, the back button and the scroller.
                    boolean result = uploadHandler.processRequest(fuzaoRequest);
                    String filename = uploadHandler.getDisplayFileName();

                    // The back link to the import main page is added on both outcomes, so the
                    // button list always has exactly this one button.
                    buttons = new ButtonList();
                    buttons.addButton(ctx, buttonCancel);

                    // Scheduling happens within the request, so one successful submission creates
                    // one job with one immediate schedule.
                    if (result) {
                        String timestampStr = ctx.getDateContext().formatAustinFilename(new Date());
                        String jobdesc = "envexpimp" + timestampStr;
                        // The job description is "envexpimp" followed by the context's
                        // filename-style timestamp. Example: a formatted timestamp "T" gives
                        // "envexpimpT", and that same description is also stored as the job_desc
                        // parameter.
                        Job job = new Job(ctx, ExecutableEnum.IMPORTCOMPANYENV_ENUM, jobdesc, ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), 'R');
                        Schedule schedule = new Schedule(ctx, -1, ctx.getMessage(ResourceList.ENVEXPIMP_INFO_LOGENVEXPIMP).toString(), ScheduleTypeEnum.IMMEDIATE_ENUM);
                        // The schedule and both parameters are attached before insertToDb so that
                        // they are written together with the job.
                        job.addSchedule(schedule);
                        job.addParam("doc_store_path", uploadHandler.docStorePath);
                        job.addParam("job_desc", jobdesc);
                        // getScheduleId is read only below, after this insert, when the status
                        // popup link is built.
                        job.insertToDb();


                        // Arguments for the message in template order: the HTML-escaped file name
                        // taken from the path, the document store browse URL with the stored path
                        // URL-encoded as docstore_selected_path, and the schedule popup URL with
                        // sch_id.
                        Object[] args =
                                {StringUtils.escapeForHTML(StringUtils.getNameFromPath(filename)),
                                 ctx.getPageURL(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE) + "?docstore_selected_path=" +
                                         URLEncoder.encode(uploadHandler.docStorePath),
                                 Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP) +
                                         "?sch_id=" + schedule.getScheduleId()};

                        // On success this text replaces the null default that the paragraph prints
                        // below.
                        importMessage = ctx.getMessage(ResourceList.ENVEXPIMP_INFO_ENVIRONMENT_IMPORT_SCHEDULED, args);
                    }


                    final String _wl_block88 =
                            "\n";
                    final byte[] _wl_block88Bytes = _getBytes(_wl_block88);
                    _writeText(response,out,_wl_block88,_wl_block88Bytes);
                    // The message sits between startParagraph and endParagraph of the current
                    // look, and the scroller and buttons follow it.
                    out.print( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_COMP_ENV).toString(), -1));

                    final String _wl_block89 =
                            "\n";
                    final byte[] _wl_block89Bytes = _getBytes(_wl_block89);
                    _writeText(response,out,_wl_block89,_wl_block89Bytes);
                    out.print(importMessage);

                    final String _wl_block90 =
                            "  \n";
                    final byte[] _wl_block90Bytes = _getBytes(_wl_block90);
                    _writeText(response,out,_wl_block90,_wl_block90Bytes);
                    out.print( ctx.getGUIContext().getLook().endParagraph());

                    final String _wl_block91 =
                            "\n";
                    final byte[] _wl_block91Bytes = _getBytes(_wl_block91);
                    _writeText(response,out,_wl_block91,_wl_block91Bytes);
                    out.print( ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

                    final String _wl_block92 =
                            "\n";
                    final byte[] _wl_block92Bytes = _getBytes(_wl_block92);
                    _writeText(response,out,_wl_block92,_wl_block92Bytes);
                    out.print( buttons);

                    final String _wl_block93 =
                            "\n";
                    final byte[] _wl_block93Bytes = _getBytes(_wl_block93);
                    _writeText(response,out,_wl_block93,_wl_block93Bytes);

                    final String _wl_block94 =
                            "\n";
                    final byte[] _wl_block94Bytes = _getBytes(_wl_block94);
                    _writeText(response,out,_wl_block94,_wl_block94Bytes);

                    final String _wl_block95 =
                            "\n";
                    final byte[] _wl_block95Bytes = _getBytes(_wl_block95);
                    _writeText(response,out,_wl_block95,_wl_block95Bytes);

                    final String _wl_block96 =
                            "\n";
                    final byte[] _wl_block96Bytes = _getBytes(_wl_block96);
                    _writeText(response,out,_wl_block96,_wl_block96Bytes);

                    final String _wl_block97 =
                            "\n\n\n<!-- start footer -->\n\n";
                    final byte[] _wl_block97Bytes = _getBytes(_wl_block97);
                    _writeText(response,out,_wl_block97,_wl_block97Bytes);

                }
                // Closes the body span. An exception earlier in the body skips this line, but the
                // page-level span is still closed in the finally.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                // Opens the timing script. The client time is measured from initialTime, and the
                // server part is added by the println that follows, inside the same script
                // element.
                final String _wl_block98 =
                        "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + (" +
                                "(new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
                final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
                _writeText(response,out,_wl_block98,_wl_block98Bytes);
                // Timing failures are only printed to standard error, so a problem with the timer
                // or the statistics never reaches the page's error handler.
                try {
                    timer.stop();
                    // The server figure covers only the time since the timer was created just
                    // before the locale handling, not the session, login or access-check steps.
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                final String _wl_block99 =
                        "\n// alert(sPerformance);\n</script>\n\n";
                final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
                _writeText(response,out,_wl_block99,_wl_block99Bytes);

                // Bottom row showing options
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));


                final String _wl_block100 =
                        "       \n\n</body>\n</html>\n";
                final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
                _writeText(response,out,_wl_block100,_wl_block100Bytes);

                final String _wl_block101 =
                        "\n";
                final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
                _writeText(response,out,_wl_block101,_wl_block101Bytes);

                final String _wl_block102 =
                        "\n";
                final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
                _writeText(response,out,_wl_block102,_wl_block102Bytes);

                final String _wl_block103 =
                        "\n";
                final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
                _writeText(response,out,_wl_block103,_wl_block103Bytes);

                final String _wl_block104 =
                        "\n";
                final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
                _writeText(response,out,_wl_block104,_wl_block104Bytes);

                final String _wl_block105 =
                        "\n";
                final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
                _writeText(response,out,_wl_block105,_wl_block105Bytes);

                final String _wl_block106 =
                        "\n";
                final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
                _writeText(response,out,_wl_block106,_wl_block106Bytes);

                final String _wl_block107 =
                        "\n";
                final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
                _writeText(response,out,_wl_block107,_wl_block107Bytes);

                final String _wl_block108 =
                        "\n";
                final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
                _writeText(response,out,_wl_block108,_wl_block108Bytes);

                final String _wl_block109 =
                        "\n";
                final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
                _writeText(response,out,_wl_block109,_wl_block109Bytes);

                final String _wl_block110 =
                        "\n\n";
                final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
                _writeText(response,out,_wl_block110,_wl_block110Bytes);

                final String _wl_block111 =
                        "\n";
                final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
                _writeText(response,out,_wl_block111,_wl_block111Bytes);

                // jsp catch block
            } catch (Throwable e) {
                // By default the error output is a script that sends the top window to the static
                // error page. Exceptions other than AustinException are also logged to the
                // "jsp.footer" logger.
                final String notAustinExceptionPrefix = "<script language=\"JavaScript\">\n";
                final String notAustinExceptionSuffix = "</script>\n";
                String notAustinExceptionMessage =
                        notAustinExceptionPrefix + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        notAustinExceptionSuffix;
                try {

                    // AustinException is not logged here, while every other Throwable, including
                    // Errors, is.
                    if (!(e instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                    }
                    // show exception if configured
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        // Only when exception_visible is exactly "true" and the context satisfies
                        // isAustin is the redirect replaced by the formatted stack trace. The 1000
                        // passed to CharArrayWriter is only its initial capacity.
                        java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
                        java.io.PrintWriter pw = new java.io.PrintWriter(cw);
                        e.printStackTrace(pw);
                        notAustinExceptionMessage = UtilBean.showError(ctx, cw.toString());
                        pw.close();
                    }

                } catch (Throwable ex) {
                    //Nothing to do
                } finally {
                    // Runs even when preparing the message fails, because the inner catch swallows
                    // that failure. The message is whichever value was assigned last: the redirect
                    // script, or the trace if showError returned.
                    out.println(notAustinExceptionMessage);
                }

                // jsp finally block
            } finally {
                // Cleans up the database context before the dump so the dump runs on a fresh
                // connection. The dump runs in its own transaction, which is committed on success
                // and rolled back on any failure, and cleanUp runs again afterwards in every case.
                try {

                    //Clear connection before executing perfLog.dump()
                    ctx.getDBContext().cleanUp();
                    // Closes the span opened at the start of the inner try, so it measures the
                    // whole page including the error handling.
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

                    /**
                     * Start Transaction
                     */
                    ctx.getDBContext().useTransaction();
                    // The log dump runs inside the transaction opened just above and is committed
                    // only if it completes.
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();

                } catch (Throwable t) {
                    // On a failed dump the transaction is rolled back, and the error is printed
                    // and logged to the "jsp.footer" logger.
                    ctx.getDBContext().rollback();

                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                } finally {
                    ctx.getDBContext().cleanUp();
                }
                // Matches the registerJSP call at the start of the inner try and runs after the
                // database work completes.
                FuzaoThread.unregisterThread();
            }
            // Handles a forward URL recorded on the GUI context while this page rendered. The
            // login branch above stores its URL and returns before reaching here, so that value is
            // left for the login page. An unset forward leaves normal rendering untouched.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                StringBuffer sb = new StringBuffer("");
                HashMap hm = ctx.getGUIContext().getJSPForwardParams();
                if (null != hm && hm.size() > 0) {
                    Iterator it = hm.entrySet().iterator();
                    int idx = 0;
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String key = (String) entry.getKey();
                        String val = (String) entry.getValue();
                        // The first parameter gets "?" and each later one "&", with keys and
                        // values added without URL encoding. Example: {a=1, b=2} gives "?a=1&b=2"
                        // or "?b=2&a=1", because HashMap iteration order is not defined.
                        if (idx == 0) {
                            sb.append("?" + key + "=" + val + "");
                        } else {
                            sb.append("&" + key + "=" + val + "");
                        }
                        idx++;
                    }
                }
                // The query text is encoded as UTF-8 and those bytes are read back as ISO8859-1,
                // one character per byte. Example: a character that takes two UTF-8 bytes becomes
                // two characters here.
                String fwURL = ctx.getGUIContext().getJSPForwardURL() + (new String(sb.toString().getBytes("UTF-8"), "ISO8859-1"));
                // The forward URL is cleared before forwarding so the session-scoped context does
                // not keep it for a later request.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();
                // This forward depends on the buffer not yet being flushed. clear discards
                // everything rendered above, and the return skips the trailing text blocks.
                pageContext.forward(fwURL);
                return;
            }

            final String _wl_block112 =
                    "\n";
            final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
            _writeText(response,out,_wl_block112,_wl_block112Bytes);

            final String _wl_block113 =
                    "\n";
            final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
            _writeText(response,out,_wl_block113,_wl_block113Bytes);

            final String _wl_block114 =
                    "\n";
            final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
            _writeText(response,out,_wl_block114,_wl_block114Bytes);


        } catch (Throwable e) {
            // Pops any nested body writers until the original page writer is current again, then
            // hands the exception to the page context's handlePageException.
            while ((out != null) && (out != writer)) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException((Throwable) e);
        }
    }

    // top-level menus show their name, nested ones their main page name
    private static String m_nameOf(TopMenu2 menu, com.ibm.ccd.common.context.AustinContext ctx) {
        // Called only from the breadcrumb loop with ancestor menus. The ancestor without a parent,
        // which becomes the leftmost link, shows its own menu name.
        return null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
    }

}
