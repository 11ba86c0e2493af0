/*
 * Renders the help page that explains the quick-access toolbars, as a WebLogic JSP servlet.
 * _jspService sets no-cache headers and the content type, then finds or creates the AustinContext
 * kept in the session. A user without a valid security context is forwarded to the login page.
 * Otherwise the page checks access, writes fixed HTML blocks around two dynamic values, and in a
 * finally block commits or rolls back database work and closes the performance log. Static text
 * goes through writeText, which sends bytes encoded in the static initializer when the response
 * charset is Latin-1 compatible and otherwise prints the string. _isStale and _staticIsStale
 * report whether this page or any of its four included files has changed.
 */
package jsp_servlet._help._home;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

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
 * Holds no instance fields, so each request's data lives in locals of _jspService and in the
 * session's AustinContext.
 */
public final class __toolbar_home_help extends JspBase implements StaleIndicator {
    /**
     * Page identifier used for every ctx lookup below (page URL, page id, austin-only flag,
     * current submenu) and compared against the exempt ResourceList pages in the access check, so
     * changing it moves the page to another menu entry and access rule.
     */
    static int subMenu = ResourceList.HELP_SYSTEM_TOOLBARS;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/home/toolbar_home_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    /**
     * Its initializer runs before the static block because it comes first in the text. If getBytes
     * meets an unsupported ISO8859_1 charset it sets this to false, and it stays false. writeText
     * then never reads the byte arrays, which were left null, and prints the strings instead.
     */
    private static boolean encodedBytesOk = true;
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each blockN string is one run of static page text, and blockNBytes holds the same text
     * encoded as ISO8859_1 by the static initializer. _jspService passes the literal text and the
     * byte field to writeText in block order. The calls repeat the literal rather than reading the
     * string field, so editing a block means changing the literal at its call site and in the
     * static block.
     */
    private static final String block0 = "<!-- \n-- Acme Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Systems.\n--> \n\n";
    private static final byte[] block0Bytes;
    private static final String block1 = "\n";
    private static final byte[] block1Bytes;
    private static final String block2 = "\n";
    private static final byte[] block2Bytes;
    private static final String block3 = "\n";
    private static final byte[] block3Bytes;
    private static final String block4 = "\n";
    private static final byte[] block4Bytes;
    private static final String block5 = "\n";
    private static final byte[] block5Bytes;
    private static final String block6 = "\n";
    private static final byte[] block6Bytes;
    private static final String block7 = "\n\n";
    private static final byte[] block7Bytes;
    private static final String block8 = "\n";
    private static final byte[] block8Bytes;
    private static final String block9 = "\n\n\n";
    private static final byte[] block9Bytes;
    private static final String block10 = "\n";
    private static final byte[] block10Bytes;
    private static final String block11 = "\n";
    private static final byte[] block11Bytes;
    private static final String block12 = "\n";
    private static final byte[] block12Bytes;
    private static final String block13 = "\n";
    private static final byte[] block13Bytes;
    private static final String block14 = "\n";
    private static final byte[] block14Bytes;
    private static final String block15 = "\n";
    private static final byte[] block15Bytes;
    private static final String block16 = "\n";
    private static final byte[] block16Bytes;
    private static final String block17 = "\n";
    private static final byte[] block17Bytes;
    private static final String block18 = "\n";
    private static final byte[] block18Bytes;
    private static final String block19 = "\n\n";
    private static final byte[] block19Bytes;
    private static final String block20 = "\n\n";
    private static final byte[] block20Bytes;
    private static final String block21 = "\n";
    private static final byte[] block21Bytes;
    private static final String block22 = "\n";
    private static final byte[] block22Bytes;
    private static final String block23 = "\n";
    private static final byte[] block23Bytes;
    private static final String block24 = "\n";
    private static final byte[] block24Bytes;
    private static final String block25 = "\n\n";
    private static final byte[] block25Bytes;
    private static final String block26 = "\n";
    private static final byte[] block26Bytes;
    private static final String block27 = "\n";
    private static final byte[] block27Bytes;
    /**
     * Ends inside the title cell's open <b>, so the localized intro printed next appears in bold.
     * The script's search_text reads search_form.input_text, uppercases a non-empty value and
     * submits the form, or shows an alert when the value is null or the empty string.
     */
    private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte[] block28Bytes;
    /**
     * Opens an HTML comment, so the release-notes link and the search form begun here, whose
     * action URL is printed between this block and block30, reach the browser's source but are not
     * displayed.
     */
    private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte[] block29Bytes;
    /**
     * Closes the input cell, the row and the HTML comment opened in block29, then closes the title
     * table and the outer bordered table and adds a line break.
     */
    private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte[] block30Bytes;
    /**
     * The page's fixed help text, which lists the five sections of the left-hand toolbar; no
     * dynamic value is mixed into it.
     */
    private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the toolbars on the left of the screen?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tThe left side of the application is composed of a quick-access toolbar\n        that includes such \"goodies\" as:\n        <ul>\n          <li>a last visited section that behaves like the \"History\" of your browser\n          <li>a useful links section that includes a few links to some important sections of the application\n          <li>a my pages section that stores all different home pages that have been saved for the current user\n          <li>a my links section that behaves like the \"Bookmarks/Favorites\" function of your browser\n          <li>an alerts display section that shows all currently triggered alerts (see Alerts section in Management).\n        </ul>\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte[] block31Bytes;
    private static final String block32 = "\n";
    private static final byte[] block32Bytes;
    private static final String block33 = "\n";
    private static final byte[] block33Bytes;
    private static final String block34 = "\n";
    private static final byte[] block34Bytes;
    private static final String block35 = "\n";
    private static final byte[] block35Bytes;
    private static final String block36 = "\n";
    private static final byte[] block36Bytes;
    private static final String block37 = "\n";
    private static final byte[] block37Bytes;
    private static final String block38 = "\n";
    private static final byte[] block38Bytes;
    /**
     * Adds an empty paragraph as spacing below the help table.
     */
    private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte[] block39Bytes;
    private static final String block40 = "\n";
    private static final byte[] block40Bytes;
    private static final String block41 = "\n";
    private static final byte[] block41Bytes;
    private static final String block42 = "\n";
    private static final byte[] block42Bytes;
    private static final String block43 = "\n";
    private static final byte[] block43Bytes;
    private static final String block44 = "\n";
    private static final byte[] block44Bytes;
    private static final String block45 = "\n";
    private static final byte[] block45Bytes;
    private static final String block46 = "\n";
    private static final byte[] block46Bytes;
    private static final String block47 = "\n";
    private static final byte[] block47Bytes;
    private static final String block48 = "\n\n";
    private static final byte[] block48Bytes;
    private static final String block49 = "\n";
    private static final byte[] block49Bytes;
    private static final String block50 = "\n";
    private static final byte[] block50Bytes;
    private static final String block51 = "\n";
    private static final byte[] block51Bytes;
    private static final String block52 = "\n";
    private static final byte[] block52Bytes;

    /**
     * Returns true as soon as one of five resources (this page and the four files it includes) is
     * stale against its recorded time, version and time zone. The StaleChecker comes from casting
     * the servlet context, which works only when the container's context implements that
     * interface.
     */
    public boolean _isStale() {
        final StaleChecker sc = (StaleChecker) this.getServletConfig()
                .getServletContext();
        Object dependency = null;
        long lastModified = 0L;
        // Checks run in a fixed order and stop at the first stale resource, so later ones are not
        // queried.
        if (sc.isResourceStale("/help/home/toolbar_home_help.jsp",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/help/help_header.jsp.include",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/help/help_footer.jsp.include",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same five checks as _isStale with the checker passed in, so it needs no instance.
     * The two lists must be kept identical when an include is added or removed.
     */
    public static boolean _staticIsStale(final StaleChecker sc) {
        Object dependency = null;
        long lastModified = 0L;
        if (sc.isResourceStale("/help/home/toolbar_home_help.jsp",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L,
                "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/help/help_header.jsp.include",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/help/help_footer.jsp.include",
                1182479429000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (sc.isResourceStale("/utils/login_footer.jsp.include",
                1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Writes one static block. With usable pre-encoded bytes and a Latin-1 compatible response
     * charset, it hands both the bytes and the string to the ByteWriter; otherwise it prints the
     * string and lets the JspWriter encode it. The cast assumes the page writer is a ByteWriter
     * whenever the byte path is taken.
     */
    private static void writeText(final ServletResponse out, final JspWriter writer, final String s, final byte[] bs) throws IOException {
        // Example: a response charset of ISO-8859-1 takes the byte path. A charset of UTF-8 makes
        // hasEncodingChanged return true, so the string is printed and encoded as UTF-8 by the
        // writer.
        if (__toolbar_home_help.encodedBytesOk && !hasEncodingChanged(out)) {
            ((ByteWriter) writer).write(bs, s);
        } else {
            writer.print(s);
        }
    }

    /**
     * Compares the response's current charset name with the four names the cached bytes are taken
     * to match, and treats any other name as changed. A null name fails every equals test and also
     * counts as changed. Matching is exact and case-sensitive, so "iso-8859-1" in lower case
     * counts as changed.
     */
    private static boolean hasEncodingChanged(final ServletResponse out) {
        final String nowEncoding = out.getCharacterEncoding();
        if ("ISO-8859-1".equals(nowEncoding) || "Cp1252".equals(nowEncoding) || "ISO8859_1".equals(nowEncoding) || "ASCII".equals(nowEncoding)) {
            return false;
        }
        if ("ISO8859_1".equals(nowEncoding)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes one block when the class loads. On failure it records that the bytes can't be used
     * and returns null; writeText never reads that null, because the flag is then false.
     */
    private static byte[] getBytes(final String s) {
        try {
            return s.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            __toolbar_home_help.encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Serves one request. Headers and content type are set while output is still held in the
     * 8192-char buffer. The session context must exist before the login check. The login check
     * returns before the inner try, so commit and thread unregistration happen only for requests
     * that pass it. A deferred forward is honoured only after that cleanup.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws IOException, ServletException {
        final ServletConfig config = this.getServletConfig();
        final ServletContext application = config.getServletContext();
        Object page = null;
        final __toolbar_home_help toolbarHomeHelp = this;
        // Uses a buffer of 8192 chars with auto-flush. While less than that has been written,
        // headers can still change and out.clear() can discard the output before a forward.
        final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        final JspWriter _originalJspWriter = out;
        // Passing true creates a session when none exists, so the context below always has a
        // session to be stored in.
        final HttpSession session = request.getSession(true);
        try {
            writeText(response, out, "<!-- \n-- Acme Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Systems.\n--> \n\n", __toolbar_home_help.block0Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block1Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block2Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block3Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block4Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block5Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block6Bytes);
            writeText(response, out, "\n\n", __toolbar_home_help.block7Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block8Bytes);
            writeText(response, out, "\n\n\n", __toolbar_home_help.block9Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block10Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block11Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block12Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block13Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block14Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block15Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block16Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block17Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block18Bytes);
            // These three headers tell browsers and proxies not to cache the page. Expires -1 is
            // not a valid HTTP date, and HTTP caches treat an invalid Expires as already expired.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, out, "\n\n", __toolbar_home_help.block19Bytes);
            writeText(response, out, "\n\n", __toolbar_home_help.block20Bytes);
            // The charset comes from Const.CHARSET_VALUE. If it is not one of the names
            // hasEncodingChanged accepts, every later writeText call prints strings instead of
            // writing the cached bytes.
            response.setContentType(new StringBuffer().append("text/html; charset=").append(Const.CHARSET_VALUE).toString());
            writeText(response, out, "\n", __toolbar_home_help.block21Bytes);
            Object current_menu = null;
            // Double-checked creation: the fast path reads the attribute without a lock. Only when
            // it is missing does the code lock the session object and read again, so two
            // concurrent requests in one session end up sharing one AustinContext instead of each
            // storing its own.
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
            writeText(response, out, "\n", __toolbar_home_help.block22Bytes);
            // Wraps the request in FuzaoRequest; the later parameter, URI and query-string reads
            // go through this wrapper.
            final HttpServletRequest req = new FuzaoRequest(request);
            // When trigo_login yields a non-null value, the context is initialized from the
            // request before the security check below reads it.
            final String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
            if (null != trigoLogin) {
                ctx.initializeContextFromRequest(req);
            }
            // Without a valid security context the page renders nothing: buffered text is dropped
            // and the request goes to the login page.
            if (!ctx.getSecurityContext().isValid()) {
                String forwardURL = null;
                // A return URL is kept only for the secure-invoker page or a trigo_login request,
                // built as the URI, a '?' and the query string. Otherwise null is stored, which
                // replaces any earlier forward URL.
                if (__toolbar_home_help.subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
                    forwardURL = new StringBuffer().append(req.getRequestURI()).append("?").append(req.getQueryString()).toString();
                }
                // Stored on the GUI context of the session-held ctx, so it outlives this request
                // and the forward to the login page.
                ctx.getGUIContext().setJSPForwardURL(forwardURL);
                writeText(response, out, "\n", __toolbar_home_help.block23Bytes);
                // Clearing the buffer removes the newlines already written; forward needs a
                // response that is not yet committed.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // Returning here skips the inner try, so no performance log, commit or
                // unregisterThread runs for this request.
                return;
            }
            try {
                // Registers this page's URL with the current thread. The matching
                // FuzaoThread.unregisterThread call sits in the finally below, so it runs even
                // when rendering throws.
                FuzaoThread.registerJSP(ctx.getPageURL(__toolbar_home_help.subMenu));
                // Resets the perf log before begin, so this page's timing starts from an empty
                // log. The matching end call in the finally uses the same "Page::" plus URL label.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin(new StringBuffer().append("Page::").append(ctx.getPageURL(__toolbar_home_help.subMenu)).toString());
                // isDisabled is true only when the user lacks the "<pageId>__view" action and
                // subMenu is none of the exempt pages (no-privilege, sign-out, effective company,
                // renderer, workflow step). For example, page id P without P__view access gives
                // true unless subMenu is one of those pages.
                final boolean isDisabled = __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(__toolbar_home_help.subMenu)).append("__view").toString())) && __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_RENDERER && __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && __toolbar_home_help.subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // isNotAustin is true when this page is flagged austin-only and the context is not
                // austin.
                final boolean isNotAustin = ctx.getPageAustinOnlyFlag(__toolbar_home_help.subMenu) && !ctx.isAustin();
                // Either condition marks the context invalid, but only for pages whose id does not
                // start with "HELP_". indexOf returns 0 only for that prefix, so an id containing
                // HELP_ at index 3 is still invalidated. Rendering continues in both cases;
                // nothing here stops the output.
                if ((isDisabled || isNotAustin) && ctx.getPageId(__toolbar_home_help.subMenu).indexOf("HELP_") != 0) {
                    ctx.setValid(false);
                }
                // Records this page as the current submenu in the GUI context.
                ctx.getGUIContext().setCurrentSubMenu(__toolbar_home_help.subMenu);
                ctx.getCompanyId();
                // From here on, output is written only for a session that passed the login check.
                writeText(response, out, "\n\n", __toolbar_home_help.block25Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block26Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block27Bytes);
                writeText(response, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", __toolbar_home_help.block28Bytes);
                // Prints the localized help title inside the <b> left open by block28. The value
                // is printed as returned, with no HTML escaping here.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
                writeText(response, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", __toolbar_home_help.block29Bytes);
                // Search URL for the form action. It lands inside the HTML comment opened in
                // block29, so it appears only in the page source.
                out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
                writeText(response, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", __toolbar_home_help.block30Bytes);
                // Static help body. Changing its text means editing this literal and the block31
                // initializer.
                writeText(response, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the toolbars on the left of the screen?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tThe left side of the application is composed of a quick-access toolbar\n        that includes such \"goodies\" as:\n        <ul>\n          <li>a last visited section that behaves like the \"History\" of your browser\n          <li>a useful links section that includes a few links to some important sections of the application\n          <li>a my pages section that stores all different home pages that have been saved for the current user\n          <li>a my links section that behaves like the \"Bookmarks/Favorites\" function of your browser\n          <li>an alerts display section that shows all currently triggered alerts (see Alerts section in Management).\n        </ul>\n      </p>\n    </td>\n  </tr>\n</table>\n\n", __toolbar_home_help.block31Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block32Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block33Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block34Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block35Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block36Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block37Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block38Bytes);
                // The run of newline-only blocks around this one carries no markup; only this
                // block adds visible spacing.
                writeText(response, out, "\n\n\n\n            <p>&nbsp;</p>\n", __toolbar_home_help.block39Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block40Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block41Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block42Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block43Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block44Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block45Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block46Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block47Bytes);
                writeText(response, out, "\n\n", __toolbar_home_help.block48Bytes);
                writeText(response, out, "\n", __toolbar_home_help.block49Bytes);
            } catch (Throwable t) {
                // Any failure while rendering becomes page output instead of propagating. The
                // default output is a script that sends the top window to the static error page
                // URL.
                String errMessage = new StringBuffer().append("<script language=\"JavaScript\">\ntop.document.location.href = \"").append(Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)).append("\"\n").append("</script>\n").toString();
                try {
                    // Failures that are not AustinException are logged under jsp.footer;
                    // AustinException failures are not logged here.
                    if (!(t instanceof AustinException)) {
                        final Logger logger = Logger.getLogger("jsp.footer");
                        logger.error("Not an AustinException", t);
                    }
                    // Only when the exception_visible setting is exactly "true" and the context is
                    // austin does the stack trace, formatted by UtilBean.showError, replace the
                    // redirect script.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        // The initial capacity is 1000 chars; the writer grows as the trace needs.
                        final CharArrayWriter cArray = new CharArrayWriter(1000);
                        final PrintWriter pstr = new PrintWriter(cArray);
                        t.printStackTrace(pstr);
                        errMessage = UtilBean.showError(ctx, cArray.toString());
                        pstr.close();
                    }
                } catch (Throwable ignored) {
                } finally {
                    // Runs even if logging or formatting throws, so the response always gets the
                    // message built so far. An error inside that block is swallowed, which leaves
                    // the default redirect script in place.
                    out.println(errMessage);
                }
            } finally {
                try {
                    // Order: clean the DB context, end the perf log, open a transaction, dump the
                    // log, commit. A failure at any step rolls back and is logged, and the inner
                    // finally cleans the DB context again.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end(new StringBuffer().append("Page::").append(ctx.getPageURL(__toolbar_home_help.subMenu)).toString());
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable commitError) {
                    // The rollback covers a failure anywhere in the sequence above, including the
                    // perf-log dump itself.
                    ctx.getDBContext().rollback();
                    commitError.printStackTrace();
                    final Logger logger2 = Logger.getLogger("jsp.footer");
                    logger2.error("Performance: rollback", commitError);
                } finally {
                    ctx.getDBContext().cleanUp();
                }
                // Pairs with registerJSP above and runs whether rendering succeeded or failed.
                FuzaoThread.unregisterThread();
            }
            // A forward requested during this request through the GUI context is carried out here,
            // after the database work has been committed.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                final StringBuffer jspForwardParams = new StringBuffer("");
                final HashMap map = ctx.getGUIContext().getJSPForwardParams();
                // Builds the query string: the first entry gets '?' and each later one '&'.
                // Example: {a=1, b=2} gives ?a=1&b=2 or ?b=2&a=1, because HashMap iteration order
                // is unspecified. Keys and values are appended as given.
                if (null != map && map.size() > 0) {
                    int counter = 0;
                    for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        final String key = (String) entry.getKey();
                        final String valueFromMap = (String) entry.getValue();
                        if (counter == 0) {
                            jspForwardParams.append(new StringBuffer().append("?").append(key).append("=").append(valueFromMap).append("").toString());
                        } else {
                            jspForwardParams.append(new StringBuffer().append("&").append(key).append("=").append(valueFromMap).append("").toString());
                        }
                        ++counter;
                    }
                }
                // Encodes the parameter text as UTF-8 and reads the bytes back as ISO8859-1, one
                // char per byte. A single é therefore becomes two chars, one for each of its two
                // UTF-8 bytes.
                String url = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(jspForwardParams.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
                // Cleared before forwarding so the stored URL does not outlive this request in the
                // session's context.
                ctx.getGUIContext().setJSPForwardURL(null);
                // Discards buffered page output so that only the forward target's response is
                // sent.
                out.clear();
                pageContext.forward(url);
                return;
            }
            // Trailing newlines, written only when no forward took place.
            writeText(response, out, "\n", __toolbar_home_help.block50Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block51Bytes);
            writeText(response, out, "\n", __toolbar_home_help.block52Bytes);
        } catch (Throwable _ee) {
            // Pops nested body writers until the page's original writer is current again, so the
            // exception handler writes to the base output.
            while (out != null && out != _originalJspWriter) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(_ee);
        }
    }

    static {
        // Encodes every block once at class load, in field order. If ISO8859_1 is unavailable, the
        // first call clears encodedBytesOk and every call returns null.
        block0Bytes = getBytes("<!-- \n-- Acme Systems Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Systems 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Systems.\n--> \n\n");
        block1Bytes = getBytes("\n");
        block2Bytes = getBytes("\n");
        block3Bytes = getBytes("\n");
        block4Bytes = getBytes("\n");
        block5Bytes = getBytes("\n");
        block6Bytes = getBytes("\n");
        block7Bytes = getBytes("\n\n");
        block8Bytes = getBytes("\n");
        block9Bytes = getBytes("\n\n\n");
        block10Bytes = getBytes("\n");
        block11Bytes = getBytes("\n");
        block12Bytes = getBytes("\n");
        block13Bytes = getBytes("\n");
        block14Bytes = getBytes("\n");
        block15Bytes = getBytes("\n");
        block16Bytes = getBytes("\n");
        block17Bytes = getBytes("\n");
        block18Bytes = getBytes("\n");
        block19Bytes = getBytes("\n\n");
        block20Bytes = getBytes("\n\n");
        block21Bytes = getBytes("\n");
        block22Bytes = getBytes("\n");
        block23Bytes = getBytes("\n");
        block24Bytes = getBytes("\n");
        block25Bytes = getBytes("\n\n");
        block26Bytes = getBytes("\n");
        block27Bytes = getBytes("\n");
        block28Bytes = getBytes("\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>");
        block29Bytes = getBytes("</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='");
        block30Bytes = getBytes("'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>");
        block31Bytes = getBytes("\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What is the purpose of the toolbars on the left of the screen?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tThe left side of the application is composed of a quick-access toolbar\n        that includes such \"goodies\" as:\n        <ul>\n          <li>a last visited section that behaves like the \"History\" of your browser\n          <li>a useful links section that includes a few links to some important sections of the application\n          <li>a my pages section that stores all different home pages that have been saved for the current user\n          <li>a my links section that behaves like the \"Bookmarks/Favorites\" function of your browser\n          <li>an alerts display section that shows all currently triggered alerts (see Alerts section in Management).\n        </ul>\n      </p>\n    </td>\n  </tr>\n</table>\n\n");
        block32Bytes = getBytes("\n");
        block33Bytes = getBytes("\n");
        block34Bytes = getBytes("\n");
        block35Bytes = getBytes("\n");
        block36Bytes = getBytes("\n");
        block37Bytes = getBytes("\n");
        block38Bytes = getBytes("\n");
        block39Bytes = getBytes("\n\n\n\n            <p>&nbsp;</p>\n");
        block40Bytes = getBytes("\n");
        block41Bytes = getBytes("\n");
        block42Bytes = getBytes("\n");
        block43Bytes = getBytes("\n");
        block44Bytes = getBytes("\n");
        block45Bytes = getBytes("\n");
        block46Bytes = getBytes("\n");
        block47Bytes = getBytes("\n");
        block48Bytes = getBytes("\n\n");
        block49Bytes = getBytes("\n");
        block50Bytes = getBytes("\n");
        block51Bytes = getBytes("\n");
        block52Bytes = getBytes("\n");
    }
}
