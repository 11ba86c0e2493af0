/*
 * Renders a page where a signed-in user searches stored audit-log events by user and date range
 * and sees the matches as a table. Each request runs through _jspService: it gets or creates the
 * session's AustinContext, forwards to login when the security context is invalid, and checks page
 * access. It then writes the shared header, the search form and, when the posted doit field asks
 * for it, the result table. Fixed template text is kept as Strings plus ISO8859_1 bytes built by
 * the static initializer, and writeText picks one per chunk. A finally block then commits or rolls
 * back database work, and a recorded forward runs last.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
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
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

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
 * USAGE:<BR>
 * Entry facility to show audit log events from the database.
 */
public final class __aud_search extends JspBase implements StaleIndicator {

    // PAGE VARIABLES
    static int subMenu = ResourceList.PAGE_OBJ_AUD_SEARCH;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/alerts/aud_search.jsp#2 $";
    static final String cvsTagName = "$Name:  $";
    /**
     * Starts true and is cleared by toBytes if the JVM cannot encode originalEncoding; once false,
     * writeText prints the String form of every chunk. Only toBytes sets it, and toBytes runs only
     * in the static initializer, so the flag is settled during class initialisation and then
     * shared by all requests.
     */
    private static boolean encodedBytesOk = true;
    /**
     * Charset of every textNBytes array. writeText sends those bytes only while the response still
     * reports this name or one of the aliases hasEncodingChanged accepts, since bytes in another
     * charset would reach the browser mis-encoded.
     */
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each textN String holds one fixed chunk of page output, and textNBytes holds the same chunk
     * encoded in originalEncoding; the static initializer fills both. _jspService passes a literal
     * copy of the text together with the byte array, so the literal and the array's text must stay
     * identical, or the page would differ between the byte path and the print path.
     */
    private static final String text0;

    /**
     * Null when toBytes failed; writeText then takes the print path and does not read it, because
     * the same failure cleared encodedBytesOk.
     */
    private static final byte[] text0Bytes;
    private static final String text1;
    private static final byte[] text1Bytes;
    private static final String text2;
    private static final byte[] text2Bytes;
    private static final String text3;
    private static final byte[] text3Bytes;
    private static final String text4;
    private static final byte[] text4Bytes;
    private static final String text5;
    private static final byte[] text5Bytes;
    private static final String text6;
    private static final byte[] text6Bytes;
    private static final String text7;
    private static final byte[] text7Bytes;
    private static final String text8;
    private static final byte[] text8Bytes;
    private static final String text9;
    private static final byte[] text9Bytes;
    private static final String text10;
    private static final byte[] text10Bytes;
    private static final String text11;
    private static final byte[] text11Bytes;
    private static final String text12;
    private static final byte[] text12Bytes;
    private static final String text13;
    private static final byte[] text13Bytes;
    private static final String text14;
    private static final byte[] text14Bytes;
    private static final String text15;
    private static final byte[] text15Bytes;
    private static final String text16;
    private static final byte[] text16Bytes;
    private static final String text17;
    private static final byte[] text17Bytes;
    private static final String text18;
    private static final byte[] text18Bytes;
    private static final String text19;
    private static final byte[] text19Bytes;
    private static final String text20;
    private static final byte[] text20Bytes;
    private static final String text21;
    private static final byte[] text21Bytes;
    private static final String text22;
    private static final byte[] text22Bytes;
    private static final String text23;
    private static final byte[] text23Bytes;
    private static final String text24;
    private static final byte[] text24Bytes;
    private static final String text25;
    private static final byte[] text25Bytes;
    private static final String text26;
    private static final byte[] text26Bytes;
    private static final String text27;
    private static final byte[] text27Bytes;
    private static final String text28;
    private static final byte[] text28Bytes;
    private static final String text29;
    private static final byte[] text29Bytes;
    private static final String text30;
    private static final byte[] text30Bytes;
    private static final String text31;
    private static final byte[] text31Bytes;
    private static final String text32;
    private static final byte[] text32Bytes;
    private static final String text33;
    private static final byte[] text33Bytes;
    private static final String text34;
    private static final byte[] text34Bytes;
    private static final String text35;
    private static final byte[] text35Bytes;
    private static final String text36;
    private static final byte[] text36Bytes;
    private static final String text37;
    private static final byte[] text37Bytes;
    private static final String text38;
    private static final byte[] text38Bytes;
    private static final String text39;
    private static final byte[] text39Bytes;
    private static final String text40;
    private static final byte[] text40Bytes;
    private static final String text41;
    private static final byte[] text41Bytes;
    private static final String text42;
    private static final byte[] text42Bytes;
    private static final String text43;
    private static final byte[] text43Bytes;
    private static final String text44;
    private static final byte[] text44Bytes;
    private static final String text45;
    private static final byte[] text45Bytes;
    private static final String text46;
    private static final byte[] text46Bytes;
    private static final String text47;
    private static final byte[] text47Bytes;
    private static final String text48;
    private static final byte[] text48Bytes;
    private static final String text49;
    private static final byte[] text49Bytes;
    private static final String text50;
    private static final byte[] text50Bytes;
    private static final String text51;
    private static final byte[] text51Bytes;
    private static final String text52;
    private static final byte[] text52Bytes;
    private static final String text53;
    private static final byte[] text53Bytes;
    private static final String text54;
    private static final byte[] text54Bytes;
    private static final String text55;
    private static final byte[] text55Bytes;
    private static final String text56;
    private static final byte[] text56Bytes;
    private static final String text57;
    private static final byte[] text57Bytes;
    private static final String text58;
    private static final byte[] text58Bytes;
    private static final String text59;
    private static final byte[] text59Bytes;
    private static final String text60;
    private static final byte[] text60Bytes;
    private static final String text61;
    private static final byte[] text61Bytes;
    private static final String text62;
    private static final byte[] text62Bytes;
    private static final String text63;
    private static final byte[] text63Bytes;
    private static final String text64;
    private static final byte[] text64Bytes;
    private static final String text65;
    private static final byte[] text65Bytes;
    private static final String text66;
    private static final byte[] text66Bytes;
    private static final String text67;
    private static final byte[] text67Bytes;
    private static final String text68;
    private static final byte[] text68Bytes;
    private static final String text69;
    private static final byte[] text69Bytes;
    private static final String text70;
    private static final byte[] text70Bytes;
    private static final String text71;
    private static final byte[] text71Bytes;
    private static final String text72;
    private static final byte[] text72Bytes;
    private static final String text73;
    private static final byte[] text73Bytes;
    private static final String text74;
    private static final byte[] text74Bytes;
    private static final String text75;
    private static final byte[] text75Bytes;
    private static final String text76;
    private static final byte[] text76Bytes;
    private static final String text77;
    private static final byte[] text77Bytes;
    private static final String text78;
    private static final byte[] text78Bytes;
    private static final String text79;
    private static final byte[] text79Bytes;
    private static final String text80;
    private static final byte[] text80Bytes;
    private static final String text81;
    private static final byte[] text81Bytes;
    private static final String text82;
    private static final byte[] text82Bytes;
    private static final String text83;
    private static final byte[] text83Bytes;
    private static final String text84;
    private static final byte[] text84Bytes;
    private static final String text85;
    private static final byte[] text85Bytes;
    private static final String text86;
    private static final byte[] text86Bytes;
    private static final String text87;
    private static final byte[] text87Bytes;
    private static final String text88;
    private static final byte[] text88Bytes;
    private static final String text89;
    private static final byte[] text89Bytes;
    private static final String text90;
    private static final byte[] text90Bytes;
    private static final String text91;
    private static final byte[] text91Bytes;
    private static final String text92;
    private static final byte[] text92Bytes;
    private static final String text93;
    private static final byte[] text93Bytes;
    private static final String text94;
    private static final byte[] text94Bytes;
    private static final String text95;
    private static final byte[] text95Bytes;
    private static final String text96;
    private static final byte[] text96Bytes;
    private static final String text97;
    private static final byte[] text97Bytes;
    private static final String text98;
    private static final byte[] text98Bytes;
    private static final String text99;
    private static final byte[] text99Bytes;
    private static final String text100;
    private static final byte[] text100Bytes;
    private static final String text101;
    private static final byte[] text101Bytes;
    private static final String text102;
    private static final byte[] text102Bytes;
    private static final String text103;
    private static final byte[] text103Bytes;
    private static final String text104;
    private static final byte[] text104Bytes;
    private static final String text105;
    private static final byte[] text105Bytes;
    private static final String text106;
    private static final byte[] text106Bytes;
    private static final String text107;
    private static final byte[] text107Bytes;
    private static final String text108;
    private static final byte[] text108Bytes;
    private static final String text109;
    private static final byte[] text109Bytes;
    private static final String text110;
    private static final byte[] text110Bytes;
    private static final String text111;
    private static final byte[] text111Bytes;
    private static final String text112;
    private static final byte[] text112Bytes;
    private static final String text113;
    private static final byte[] text113Bytes;
    private static final String text114;
    private static final byte[] text114Bytes;
    private static final String text115;
    private static final byte[] text115Bytes;
    private static final String text116;
    private static final byte[] text116Bytes;

    /**
     * Returns true as soon as the container's StaleChecker, reached by casting the ServletContext,
     * reports any listed resource stale. The page source is checked first, then the login, header,
     * menus, footer and login_footer fragments, each against its recorded timestamp. False means
     * none of the six was reported stale.
     */
    public boolean _isStale() {
        // The cast needs the ServletContext to implement StaleChecker; any other context object
        // would throw ClassCastException here.
        ServletContext application = getServletConfig().getServletContext();
        long staleCheckTime = 0;
        if (((StaleChecker) application).isResourceStale("/alerts/aud_search.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (((StaleChecker) application).isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (((StaleChecker) application).isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (((StaleChecker) application).isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (((StaleChecker) application).isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (((StaleChecker) application).isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }


        return false;
    }

    /**
     * Runs the same six checks as _isStale, but against a StaleChecker passed in, so it can run
     * without a servlet instance. The two lists must be kept in step, or the instance check and
     * the static check would disagree.
     */
    public static boolean _staticIsStale(StaleChecker application) {
        long staleCheckTime = 0;
        if (application.isResourceStale("/alerts/aud_search.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (application.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (application.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (application.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (application.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        if (application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }

        return false;
    }

    /**
     * Writes one fixed chunk. The byte path hands the pre-encoded array straight to the
     * ByteWriter, sparing a per-request encode. It is taken only while encodedBytesOk holds and
     * the response charset still counts as originalEncoding; otherwise the String goes through
     * out.print and the writer encodes it. The byte path also needs out to be a ByteWriter, or the
     * cast throws.
     */
    private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
        if (encodedBytesOk && !hasEncodingChanged(response))
            ((ByteWriter) out).write(bytes, text);
        else
            out.print(text);
    }

    /**
     * Returns false when the response charset is originalEncoding itself or one of the listed
     * names, and true for anything else, null included. For example, a response reporting UTF-8
     * yields true, so every later chunk of that request is printed rather than written as
     * ISO8859_1 bytes.
     */
    private static boolean hasEncodingChanged(ServletResponse response) {
        String currentEncoding = response.getCharacterEncoding();

        // The comparison is exact and case-sensitive: "iso-8859-1" in lower case falls through
        // every alias below and counts as changed.
        if (!originalEncoding.equals(currentEncoding)) {
            // not equal.  but are the different names for the same charset

            if ("ISO-8859-1".equals(currentEncoding))
                return false;
            if ("Cp1252".equals(currentEncoding))
                return false;
            if ("ISO8859_1".equals(currentEncoding))
                return false;
            if ("ASCII".equals(currentEncoding))
                return false;
            if ("ISO8859_1".equals(currentEncoding))
                return false;
            return true;
        }
        return false;
    }

    /**
     * Encodes a template chunk in originalEncoding during class initialisation. If that charset is
     * unsupported, it clears encodedBytesOk and returns null, which switches every later writeText
     * call, for all chunks, to the print path.
     */
    private static byte[] toBytes(String text) {
        try {
            return text.getBytes(originalEncoding);
        } catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Serves one request. Setup builds a PageContext and session, sends no-cache headers and the
     * content type, then loads the session context. The login forward happens before the inner
     * try, so that path skips the cleanup in its finally. Inside the inner try the header, body
     * and footer are written in order, and any Throwable there becomes an error script. The
     * finally then releases database and thread state before any pending forward, and the
     * outermost catch hands remaining failures to the container.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        getServletConfig().getServletContext();
        Object page = this;
        JspWriter out = null;
        PageContext pageContext = null;
        HttpSession session = null;
        // The arguments are this servlet, the request and response, no error page, a required
        // session, an 8192-byte buffer and autoflush on. The buffer is what lets out.clear()
        // before each forward discard text already written; that works only while less than a
        // buffer's worth has been flushed.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        // Remembers the top-level writer so the outer catch can pop any nested body writers back
        // to it.
        JspWriter _jspx_out = out;
        // Creates a session when none exists, since the AustinContext is stored in it.
        session = request.getSession(true);

        try {

            // The chunks from here to text27 are only newlines; they add whitespace to the output
            // and nothing else.
            writeText(response, out, "\n\n", text0Bytes);
            writeText(response, out, "\n", text1Bytes);
            writeText(response, out, "\n", text2Bytes);
            writeText(response, out, "\n", text3Bytes);
            writeText(response, out, "\n", text4Bytes);
            writeText(response, out, "\n", text5Bytes);
            writeText(response, out, "\n", text6Bytes);
            writeText(response, out, "\n", text7Bytes);
            writeText(response, out, "\n", text8Bytes);
            writeText(response, out, "\n", text9Bytes);
            writeText(response, out, "\n", text10Bytes);
            writeText(response, out, "\n", text11Bytes);
            writeText(response, out, "\n", text12Bytes);
            writeText(response, out, "\n\n", text13Bytes);
            writeText(response, out, "\n\n", text14Bytes);
            writeText(response, out, "\n", text15Bytes);
            writeText(response, out, "\n\n", text16Bytes);
            writeText(response, out, "\n", text17Bytes);
            writeText(response, out, "\n\n", text18Bytes);
            writeText(response, out, "\n", text19Bytes);
            writeText(response, out, "\n", text20Bytes);
            writeText(response, out, "\n", text21Bytes);
            writeText(response, out, "\n", text22Bytes);
            writeText(response, out, "\n", text23Bytes);
            writeText(response, out, "\n", text24Bytes);
            writeText(response, out, "\n", text25Bytes);
            writeText(response, out, "\n", text26Bytes);
            writeText(response, out, "\n", text27Bytes);

            // No-cache headers keep the browser from reusing an earlier search result. They can
            // still be set after the writes above because those few bytes sit in the 8192-byte
            // buffer and the response is not committed yet.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            writeText(response, out, "\n\n", text28Bytes);
            writeText(response, out, "\n\n", text29Bytes);

            // Sets the content type with the application's charset. From here on,
            // hasEncodingChanged sees whatever getCharacterEncoding reports after this call, so
            // whether later chunks take the byte path depends on that charset being one of the
            // accepted names.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            writeText(response, out, "\n", text30Bytes);

            // One AustinContext per session, stored under the "ctx" attribute, supplies the
            // security, locale, GUI and database contexts used for the rest of the request.
            AustinContext ctx_aud_search = null;
            ctx_aud_search =
                    (AustinContext) session.getAttribute("ctx");
            // Double-checked lookup: the unlocked read covers the common case, and the second read
            // inside synchronized(session) stops two concurrent first requests from each storing
            // their own context. Locking serialises creation only among requests that see the same
            // session object.
            if (ctx_aud_search == null) {
                synchronized (session) {
                    ctx_aud_search = (AustinContext) session.getAttribute("ctx");
                    if (ctx_aud_search == null) {
                        ctx_aud_search = new AustinContext();
                        session.setAttribute("ctx", ctx_aud_search);
                    }
                }
            }

            writeText(response, out, "\n", text31Bytes);

            // All parameters below are read through this FuzaoRequest wrapper rather than the raw
            // request.
            HttpServletRequest new_aud_search_request = new FuzaoRequest(request);
            // A non-null trigo_login value marks a request that carries login data. Only then is
            // the context initialised from the request, so ordinary page hits keep the session's
            // existing state.
            String trigo_login_aud_search = StringUtils.checkString(
                    new_aud_search_request.getParameter("trigo_login"), null);
            if (null != trigo_login_aud_search) {
                ctx_aud_search.initializeContextFromRequest(new_aud_search_request);
            }

            // With no valid security context, the page is not rendered: a return address is
            // stored, the buffer is discarded and the request is forwarded to the login page.
            if (!ctx_aud_search.getSecurityContext().isValid()) {
                // Because && binds before ?:, the return address is null only when this page is
                // not the secure-invoker page and no trigo_login parameter came with the request.
                // Otherwise it is the URI plus "?" plus the query: /alerts/aud_search.jsp with
                // query locale=fr gives /alerts/aud_search.jsp?locale=fr.
                String classResourceNameFileEA = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER &&
                        null == trigo_login_aud_search ? null :
                        new_aud_search_request.getRequestURI() + "?" + new_aud_search_request.getQueryString();
                ctx_aud_search.getGUIContext().setJSPForwardURL(classResourceNameFileEA);
                writeText(response, out, "\n", text32Bytes);
                out.clear();
                // out.clear() drops the buffered newlines so the login page starts with an empty
                // response. The return after the forward skips the rest of the page and the
                // cleanup below, which has not been entered yet.
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx_aud_search, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            // From here on, every Throwable is caught by the handler below, and the finally
            // releases the database context, ends the page timer and unregisters the thread.
            try {
                // Pairs with FuzaoThread.unregisterThread after the finally, which runs whether
                // the body completed or failed.
                FuzaoThread.registerJSP(ctx_aud_search.getPageURL(subMenu));
                // Resetting first drops entries left by earlier requests on the same session
                // context. The "Page::" entry begun here is ended in the finally, and the Header
                // and Body entries nest inside it.
                ctx_aud_search.getPerfLog().reset();
                ctx_aud_search.getPerfLog().begin("Page::" + ctx_aud_search.getPageURL(subMenu));

                // && binds tighter than ||, so denial is true in two cases. The first is when the
                // page is none of the exempt pages (no-privilege, sign-out, effective-company,
                // renderer, workflow-step) and the user lacks the action id for the page id plus
                // "__view"; with page id P, the action checked is "P__view". The second is when
                // the page's Austin-only flag is set and isAustin() is false.
                boolean denial = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                        !ctx_aud_search.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
                                ctx_aud_search.getPageId(subMenu) + "__view")) &&
                        subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                        subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                        subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                        subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ||
                        ctx_aud_search.getPageAustinOnlyFlag(subMenu) &&
                                !ctx_aud_search.isAustin();

                // A denial only marks the context invalid, and never for pages whose id starts
                // with HELP_ (indexOf equal to 0 means a prefix match). An invalid context makes
                // the body print a no-privilege warning instead of the form, while the header is
                // still written.
                if (denial && ctx_aud_search.getPageId(subMenu).indexOf("HELP_") != 0) {
                    ctx_aud_search.setValid(false);
                }
                ctx_aud_search.getGUIContext().setCurrentSubMenu(subMenu);
                // Kept for the activity log below, which records this id instead of the security
                // context's company when isAustin() is true.
                int organizationId = ctx_aud_search.getCompanyId();

                writeText(response, out, "\n\n", text34Bytes);

                writeText(response, out, "\n", text35Bytes);
                writeText(response, out, "\n", text36Bytes);
                writeText(response, out, "\n", text37Bytes);
                writeText(response, out, "\n", text38Bytes);
                writeText(response, out, "\n", text39Bytes);
                writeText(response, out, "\n", text40Bytes);
                writeText(response, out, "\n", text41Bytes);
                writeText(response, out, "\n", text42Bytes);
                writeText(response, out, "\n", text43Bytes);
                writeText(response, out, "\n", text44Bytes);
                writeText(response, out, "\n", text45Bytes);
                writeText(response, out, "\n", text46Bytes);
                writeText(response, out, "\n", text47Bytes);
                writeText(response, out, "\n", text48Bytes);
                writeText(response, out, "\n", text49Bytes);
                writeText(response, out, "\n", text50Bytes);
                writeText(response, out, "\n", text51Bytes);

                writeText(response, out, "\n\n\n<!-- i18n_begin by rmoore, 2004-07-19 -->\n\n" + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" + "<!-- i18n_end by rmoore, 2004-07-19 -->\n\n", text52Bytes);
                writeText(response, out, "\n", text53Bytes);
                writeText(response, out, "\n", text54Bytes);
                // Empty unless the GB18030_enabled setting is exactly "on". The value is printed
                // inside a single-quoted JavaScript string in the popup markup, so it must not
                // contain a single quote.
                String hz_font = "";
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    hz_font = "style=\"font-family:宋体-18030\"";
                }

                // The emitted show(obj) script copies the text of a select box's current option
                // into a popup. It shows the popup once at zero size to read its scrollWidth,
                // hides it, then reopens it at the event offsets with that width and a height of
                // 25.
                writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n" + "\n" + "<script language=\"JavaScript\">" + "\n" + "    var pagectx = new Object();" + "\n" + "    // i18n_begin by kpatel, 2004-07-12" + "\n" + "    var oPopup = window.createPopup();" + "\n" + "function show(obj)" + "\n" + "{   " + "\n" + "    " + "\n" + "    var display='<table><tr><td nowrap ", text55Bytes);
                out.print(String.valueOf(hz_font));
                writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     " + "\n" + "    display+=obj.options[obj.selectedIndex].text;" + "\n" + "    display+='</td></tr></table>';" + "\n" + "    oPopup.document.body.innerHTML =display; " + "\n" + "    var popupBody = oPopup.document.body; " + "\n" + "    // The following popup object is used only to detect what height the" + "\n" + "    // displayed popup object should be using the scrollHeight property." + "\n" + "    // This is important because the size of the popup object varies" + "\n" + "    // depending on the length of the definition text. This first" + "\n" + "    // popup object is not seen by the user." + "\n" + "    oPopup.show(0, 0, 0, 25); " + "\n" + "    var realWidth= popupBody.scrollWidth;" + "\n" + "    // Hides the dimension detector popup object." + "\n" + "    oPopup.hide(); " + "\n" + "    " + "\n" + "    var lefter2 = event.offsetY+0;" + "\n" + "    var topper2 = event.offsetX+0; " + "\n" + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);" + "\n" + "}" + "\n" + "//i18n_end" + "\n" + "</script>" + "\n" + "\n" + "\n" + "<script>var initialTime = (new Date()).valueOf();</script>" + "\n", text56Bytes);

                // Started before locale handling, logging and header output and stopped in the
                // footer, so the server time sent to the page covers nearly the whole render.
                AustinTimer performanceTimer = new AustinTimer();
                // The locale parameter is split on underscores into language, country and variant,
                // with missing parts left empty and any fourth part ignored: "fr_CA" gives new
                // Locale("fr", "CA", ""). This runs before any localized message for the page is
                // fetched.
                if (null != new_aud_search_request.getParameter("locale")) {
                    String localeStr = new_aud_search_request.getParameter("locale");
                    String localecountry = "";
                    String localelang = "";
                    String localevar = "";
                    java.util.StringTokenizer localeStrToken = new java.util.StringTokenizer(localeStr, "_");
                    if (localeStrToken.hasMoreTokens()) {
                        localelang = (String) localeStrToken.nextToken();
                        if (localeStrToken.hasMoreTokens()) {
                            localecountry = (String) localeStrToken.nextToken();
                            if (localeStrToken.hasMoreTokens()) {
                                localevar = (String) localeStrToken.nextToken();
                            }
                        }
                    }
                    Locale locale = new Locale(localelang, localecountry, localevar);
                    ctx_aud_search.getLocaleContext().setLocale(locale);
                }


                // Bit 0 of the log flag turns on activity logging: a flag of 3 gives 3 & 1 = 1 and
                // a row is inserted, while 2 gives 0 and nothing is logged.
                if ((1 & ctx_aud_search.getSecurityContext().getLogFlag()) == 1) {
                    int usersid = ctx_aud_search.getSecurityContext().getUserId();
                    int orgid = 0;
                    // When isAustin() is true, the entry is logged under the context's current
                    // company id; otherwise it uses the company of the security context.
                    if (ctx_aud_search.isAustin())
                        orgid = organizationId;
                    else
                        orgid = ctx_aud_search.getSecurityContext().getCompanyId();
                    // add the log
                    GenSecLogUseractivityTable.insert(ctx_aud_search,
                            new GenSecLogUseractivity(usersid, orgid, subMenu, new java.util.Date()));
                } //end of logging
                ctx_aud_search.getLocalContext().setPage(subMenu);
                ctx_aud_search.getPerfLog().begin("Page::Header::" + ctx_aud_search.getPageURL(subMenu));
                // A display_look parameter rebuilds the look before its style sheet is printed
                // further down, so the change already shows on this page.
                if (null != new_aud_search_request.getParameter("display_look")) {

                    ctx_aud_search.getGUIContext().buildLook(new_aud_search_request.getParameter("display_look"));
                } //end of changing the display_look
                writeText(response, out, "\n\n<html ", text57Bytes);
                // Right-to-left locales get dir="RTL". text57 ends with "<html " and text59 begins
                // with ">", so the optional attribute lands inside the start tag.
                if (LocaleUtils.isBidiRegion(ctx_aud_search.getLocaleContext().getLocale()))
                {
                    writeText(response, out, " dir=\"RTL\" ", text58Bytes);
                }
                writeText(response, out, ">" + "\n" + "<head>" + "\n" + "<title>", text59Bytes);
                // The title is printed through String.valueOf, so a null title would appear as the
                // text "null".
                out.print(String.valueOf(Tools.displayTitle(ctx_aud_search, subMenu)));

                writeText(response, out, "</title>" + "\n" + "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">" + "\n" + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text60Bytes);
                // The meta tag names the same charset passed to setContentType, so the declared
                // and sent encodings match.
                out.print(String.valueOf(Const.CHARSET_VALUE));
                writeText(response, out, "\">" + "\n" + "\n", text61Bytes);

                out.print(String.valueOf(UtilBean.getHeadFont()));

                writeText(response, out, "" + "\n" + "<script src=\"/js/tools.js\"></script>" + "\n" + "\n", text62Bytes);
                // Loads the menu scripts and skin style sheets, and sets the menu show and close
                // delays to 250 ms.
                writeText(response, out, "" + "\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>" + "\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>" + "\n" +
                        "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>" + "\n" +
                        "\n" +
                        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />" + "\n" +
                        "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />" + "\n" +
                        "\n" +
                        "<script>" + "\n" +
                        "function nyi() { alert('not yet implemented');}" + "\n" +
                        "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";" + "\n" +
                        "//Menu.prototype.mouseHoverDisabled = true;" + "\n" +
                        "Menu.prototype.showTimeout = 250;" + "\n" +
                        "Menu.prototype.closeTimeout = 250;" + "\n" +
                        "</script>" + "\n" + "\n" + "\n" + "", text63Bytes);


                writeText(response, out, "\n\n", text64Bytes);
                // The look's style sheet and the application font are printed after the fixed
                // links, so their rules come later in the page than the earlier ones.
                out.print(String.valueOf(ctx_aud_search.getGUIContext().getLook().getStyleSheet()));
                writeText(response, out, "\n\n", text65Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx_aud_search)));
                writeText(response, out, "\n\n", text66Bytes);
                // The session length in seconds comes from max_inactive_interval, with 1800 as the
                // fallback given to checkInt. With 1800, warnTime is 300, the script timers use
                // (1800 - 300) * 1000 = 1500000 ms, and the warning names 300 / 60 = 5 minutes.
                // Integer division truncates: 100 seconds gives warnTime 16 and a message of 0
                // minutes.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);  //30 minutes
                // warn one sixth of the interval before the session times out
                int warnTime = maxInactiveInterval / 6;
                // The emitted script defines two timers that warn before the session expires.
                // resetTrigoSessionIE4 submits a hidden-frame form to /blank.jsp once the user
                // confirms, and resetTrigoSessionPopup writes the same kind of form into a small
                // popup window. Each re-arms itself, and the IE4 flag at the end of the script
                // picks which one starts.
                writeText(response, out, "" + "\n" + "<script language=\"JavaScript\">" + "\n\n" + "" + "\n" + "    setLastPostTime();" + "\n" + "    function resetTrigoSessionIE4()" + "\n" + "    {" + "\n" + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();" + "\n" + "        if (timeSinceLastPost >= ", text67Bytes);
                // Each numeric gap in the timeout script receives this same value,
                // (maxInactiveInterval - warnTime) * 1000.
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, ")" + "\n" + "        {" + "\n" + "            if (window.confirm(\"", text68Bytes);
                // The warning text is localized with warnTime / 60, as a string, as its only
                // argument, and is placed inside a double-quoted JavaScript string.
                out.print(String.valueOf(ctx_aud_search.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + warnTime / 60})));
                writeText(response, out, "\"))" + "\n" + "            {" + "\n" + "                var f = document.reset_session_form;" + "\n" + "                f.submit();" + "\n" + "                window.setTimeout(\"resetTrigoSessionIE4()\", ", text69Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, ");" + "\n" + "            }" + "\n" + "        }" + "\n" + "        else" + "\n" + "        {" + "\n" + "            window.setTimeout(\"resetTrigoSessionIE4()\", ", text70Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                // text71 opens with "-timeSinceLastPost", so when too little idle time has passed,
                // the timer is re-armed only for the remainder. With a threshold of 1500000 ms and
                // 600000 ms since the last post, the next check comes 900000 ms later.
                writeText(response, out, "-timeSinceLastPost);" + "\n" + "        }" + "\n" + "    }" + "\n" + "" + "\n" + "    function resetTrigoSessionPopup(a) {" + "\n" + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();" + "\n" + "        if (timeSinceLastPost >= ", text71Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                // The popup variant centres a 100 by 100 window, writes a form and a confirm
                // script into it, then calls close() on it. The script it writes re-arms
                // resetTrigoSessionPopup on the opener.
                writeText(response, out, ")" + "\n" + "        {" + "\n" + "            h = 100;" + "\n" + "            w = 100;" + "\n" + "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;" + "\n" + "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;" + "\n" + "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'" + "\n" + "                " + "\n" + "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);" + "\n" + "            reset_session_window.document.writeln('<html><body>');" + "\n" + "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');" + "\n" + "            reset_session_window.document.writeln('<script language=\"JavaScript\">');" + "\n" + "            reset_session_window.document.writeln('    if (window.confirm(\"", text72Bytes);
                out.print(String.valueOf(ctx_aud_search.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{"" + warnTime / 60})));
                writeText(response, out, "\"))');" + "\n" + "            reset_session_window.document.writeln('    {');" + "\n" + "            reset_session_window.document.writeln('        document.reset_session_form.submit();');" + "\n" + "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", text73Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, ");');" + "\n" + "            reset_session_window.document.writeln('    }');" + "\n" + "            reset_session_window.document.writeln('<\\/script>');" + "\n" + "            reset_session_window.document.writeln('</body></html>');" + "\n" + "            reset_session_window.close();" + "\n" + "        }" + "\n" + "        else" + "\n" + "        {" + "\n" + "            window.setTimeout(\"resetTrigoSessionPopup()\", ", text74Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, "-timeSinceLastPost);" + "\n" + "        }" + "\n" + "    }" + "\n" + "\n" + "    if (IE4)" + "\n" + "    {" + "\n" + "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");" + "\n" + "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");" + "\n" + "        document.writeln(\" action='/blank.jsp'></form>\");" + "\n" + "        window.setTimeout(\"resetTrigoSessionIE4()\", ", text75Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, ");" + "\n" + "    }" + "\n" + "    else" + "\n" + "    {" + "\n" + "        window.setTimeout(\"resetTrigoSessionPopup()\", ", text76Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnTime) * 1000));
                writeText(response, out, ");" + "\n" + "    }" + "\n" + "</script>" + "\n" + "" + "\n" + "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>" + "\n" + "\n", text77Bytes);
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx_aud_search)));
                writeText(response, out, "" + "\n" + "\n" + "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>" + "\n" + "\n" + "<style type=\"text/css\">" + "\n" + ".coolButton\t{width: 20; height: 20; margin: 1px;}" + "\n" + "</style>" + "\n" + "\n" + "</head>" + "\n" + "\n" + "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>" + "\n", text78Bytes);
                // Builds the breadcrumb. buff collects the final table, while prev_buff holds the
                // cells from the menu level being visited down to the current page.
                StringBuffer buff = new StringBuffer();
                StringBuffer prev_buff = new StringBuffer();
                // The menu for this page drives the breadcrumb, and its colour scheme name selects
                // the scheme that supplies the separator images.
                TopMenu2 top_menu = ctx_aud_search.getMenu(subMenu);
                IColorScheme cs = ctx_aud_search.getGUIContext().getColorScheme(top_menu.getColorSchemeName());

                buff.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                // The current page gets a plain, non-linked cell that takes the remaining width.
                prev_buff.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                prev_buff.append("<b><font color='#111111'>");
                prev_buff.append(top_menu.getMainPageName(ctx_aud_search));
                prev_buff.append("</font></b></td>");

                // Climbing to the root, each step puts a linked cell for the ancestor and a
                // separator image in front of the cells built so far, so the finished order runs
                // from the root to the current page. For menus A > B > C viewed at C, the cells
                // are [B][sep][C] after the first step and [A][sep][B][sep][C] after the second.
                // The root shows getName(); every other level shows its main page name.
                while (top_menu.getParentMenu() != null) {
                    top_menu = top_menu.getParentMenu();
                    String name = null == top_menu.getParentMenu() ?
                            top_menu.getName() : top_menu.getMainPageName(ctx_aud_search);
                    // The old buffer is kept as current_buff so it can be appended after the new
                    // ancestor cells.
                    StringBuffer current_buff = prev_buff;
                    prev_buff = new StringBuffer();

                    prev_buff.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    // Ancestor links target the frame named rightframe and point at each
                    // ancestor's main page.
                    prev_buff.append(ctx_aud_search.getPageURL(top_menu.getMainPageId()));
                    prev_buff.append("'><b><font color='#111111'>");
                    prev_buff.append(name);
                    prev_buff.append("</font></b></a></td>");

                    // The separator image comes from the colour scheme of the page's own menu,
                    // looked up once before the loop.
                    prev_buff.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx_aud_search) + "</td>");
                    prev_buff.append(current_buff);
                }//while not root

                buff.append(prev_buff);
                // Closes the single-row table; the whole string is later printed inside a
                // double-quoted JavaScript string.
                buff.append("</tr></table>");

                // Declares the bookmark variables empty; the block below fills in the submenu id
                // only when the page's add flag is set.
                writeText(response, out, "" + "\n" + "\n" + "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>" + "\n" + "\n" + "<script language='JavaScript'>" + "\n" + "\n" + "var page_bookmark_mylinks_extra = '';" + "\n" + "var page_bookmark_mylinks_title = '';" + "\n" + "var page_bookmark_mylinks_submenu_id = '';" + "\n", text79Bytes);

                // With the add flag set, the page registers a link to itself with the
                // LastVisitedModule object in the first frame three levels below top. The script
                // checks that each of those frames and the object exist before calling addLink.
                // The link HTML is escaped for JavaScript because it goes inside a single-quoted
                // string.
                if (ctx_aud_search.getPageAddFlag(subMenu)) {
                    String link = "<a class=popupMenu target=rightframe href=\""
                            + ctx_aud_search.getPageURL(subMenu)
                            + "\">"
                            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" "
                            + "onMouseOut=this.style.backgroundColor=\"\">"
                            + ctx_aud_search.getPageTitle(subMenu)
                            + "</td></a>";
                    writeText(response, out, "\n" + "   page_bookmark_mylinks_submenu_id = '", text80Bytes);
                    out.print(String.valueOf(ctx_aud_search.getPageId(subMenu)));
                    writeText(response, out, "';" + "\n" + "   var trigoframe = top.frames[0];" + "\n" + "    if (trigoframe != null)" + "\n" + "    {" + "\n" + "        var contentframe = trigoframe.frames[0];" + "\n" + "        if (contentframe != null)" + "\n" + "        {" + "\n" + "           var leftfrm = contentframe.frames[0];" + "\n" + "           if (leftfrm != null" + "\n" + "               && leftfrm.LastVisitedModule != null" + "\n" + "               && leftfrm.LastVisitedModule.instance != null)" + "\n" + "           {" + "\n" + "               leftfrm.LastVisitedModule.instance.addLink('", text81Bytes);
                    out.print(String.valueOf(subMenu));
                    writeText(response, out, "', '", text82Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(link)));
                    writeText(response, out, "');" + "\n" + "           }" + "\n" + "        }" + "\n" + "    }" + "\n", text83Bytes);
                }
                writeText(response, out, "" + "\n" + "" + "\n" + "if (window.parent)" + "\n" + "{" + "\n" + "    if (window.parent.document.getElementById(\"path_of_active_page\"))" + "\n" + "    {" + "\n" + "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", text84Bytes);
                // The breadcrumb table goes into the parent window's path_of_active_page element;
                // the emitted script checks for the parent and the element before writing.
                out.print(String.valueOf(buff.toString()));
                writeText(response, out, "\";" + "\n" + "    }" + "\n" + "}" + "\n" + "" + "\n" + "</script>" + "\n" + "\n", text85Bytes);


                // The numeric and string page ids are written as hidden inputs ahead of the page
                // body.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx_aud_search.getPageId(subMenu) + "'>");
                // Header timing ends and body timing begins, both nested inside the "Page::"
                // entry.
                ctx_aud_search.getPerfLog().end("Page::Header::" + ctx_aud_search.getPageURL(subMenu));
                ctx_aud_search.getPerfLog().begin("Page::Body::" + ctx_aud_search.getPageURL(subMenu));
                // The invalid branch prints only the warning paragraph. setValid(true) afterwards
                // matters because the context lives in the session: this page only ever sets it to
                // false, so without the reset the next page would still report no privilege.
                if (!ctx_aud_search.isValid()) { //not valid
                    out.println(ctx_aud_search.getGUIContext().getLook().startParagraph(subMenu, ctx_aud_search.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println("" + ctx_aud_search.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx_aud_search.getGUIContext().getLook().endParagraph());
                    ctx_aud_search.setValid(true);
                } else { // is valid
                    // Two localized messages are exposed to client scripts through the
                    // SMARTRENDERER object, each escaped for a double-quoted JavaScript string.
                    writeText(response, out, "" + "\n" + "\n" + "<script>" + "\n" + "function smartrenderer()" + "\n" + "{" + "\n" + "  this.SYNC_FAIL_JS = \"", text86Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx_aud_search.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    writeText(response, out, "\";" + "\n" + "  this.ITEM_MODIFIED_JS = \"", text87Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx_aud_search.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    writeText(response, out, "\";" + "\n" + "  return this;" + "\n" + "}" + "\n" + "" + "\n" + "var  SMARTRENDERER = smartrenderer();" + "\n" + "</script>" + "\n", text88Bytes);


                    // check_srch_form checks both date fields in the browser and submits only when
                    // checkDate returns no messages. The server parses the dates again below, so a
                    // post that bypasses the script is still checked.
                    writeText(response, out, "" + "\n" + "\n" + "\n" + "<script src=\"/js/invokeCal.js\"></script>" + "\n" + "\n" + "<script language=\"JavaScript\">" + "\n" + "function check_srch_form()" + "\n" + "{" + "\n" + "    var f = document.srch_audit_events_form;" + "\n" + "    var s = \"\"" + "\n" + "        + checkDate(f, \"srch_from_date\", \"\", \"date from\")" + "\n" + "        + checkDate(f, \"srch_to_date\", \"\", \"date to\");" + "\n" + "    if (s == \"\")" + "\n" + "    {" + "\n" + "        f.submit();" + "\n" + "        return true;" + "\n" + "    }" + "\n" + "    showFormError(s);" + "\n" + "    return false;" + "\n" + "}" + "\n" + "" + "\n" + "</script>" + "\n" + "\n", text89Bytes);
                    // all filters

                    String doIt = StringUtils.checkString(new_aud_search_request.getParameter("doit"), "-1");
                    // These defaults stand in when a parameter is absent: -1 for the user, "-1"
                    // for the event, evt_list and doit, and empty strings for the dates. The user
                    // id only preselects the drop-down; the query takes the drop-down's id.
                    int user_id = StringUtils.checkInt(new_aud_search_request.getParameter("srch_userid"), -1);
                    String event_id = StringUtils.checkString(new_aud_search_request.getParameter("srch_event_name"), "-1");
                    String events = StringUtils.checkString(new_aud_search_request.getParameter("evt_list"), "-1");
                    String fromDateStr = StringUtils.checkString(new_aud_search_request.getParameter("srch_from_date"), "");
                    String toDateStr = StringUtils.checkString(new_aud_search_request.getParameter("srch_to_date"), "");

                    String evt_names[] = new String[0];
                    boolean hasErrors = false;
                    String errorDescription = "";
                    java.util.Date fromDate = null;
                    java.util.Date toDate = null;
                    // process filters

                    try {
                        // An empty field leaves the bound null, which makes it open. A value that
                        // parseDate rejects with an AustinException adds one line to
                        // errorDescription. Both fields are tried even if the first fails, so two
                        // bad dates give two lines.
                        fromDate = fromDateStr.length() == 0 ? null :
                                DateInputCtrl.parseDate(ctx_aud_search, 2, fromDateStr);
                    } catch (AustinException e) {
                        hasErrors = true;
                        errorDescription += "- 'date from' is not valid\n";
                    }

                    try {
                        // The same rule applies as for the from date. The format argument 2
                        // matches the one DateInputCtrl gets below when the inputs are redrawn.
                        toDate = toDateStr.length() == 0 ? null :
                                DateInputCtrl.parseDate(ctx_aud_search, 2, toDateStr);
                    } catch (AustinException e) {
                        hasErrors = true;
                        errorDescription += "- 'date to' is not valid\n";
                    }
                    writeText(response, out, "\n\n\n\n\n", text90Bytes);

                    // show the form
                    writeText(response, out, "" + "\n" + "\n" + "<form method=post name=srch_audit_events_form action=\"", text91Bytes);
                    // The form posts back to this page's URL with a hidden doit of srch_audit_log,
                    // the only value that makes the branch below run a search.
                    out.print(String.valueOf(Tools.getURL(ctx_aud_search, subMenu)));

                    writeText(response, out, "\">" + "\n" + "<input type=hidden name=doit value=srch_audit_log>" + "\n", text92Bytes);
                    // table
                    TableBean tb = new TableBean(new_aud_search_request, ctx_aud_search, subMenu, ctx_aud_search.getMessage(ResourceList.EVENTS_INFO_AUDIT_LOG_SEARCH).toString(),
                            2, null, null, "");

                    // ---------------------------------table and the filters

                    String rs[] = new String[1];
                    // data is refilled for each filter row. span gives the single-cell button row
                    // colspan=2, so it stretches across both columns of the two-column table.
                    String data[] = new String[2];

                    String span[] = {"colspan=2"};


                    data[0] = (ctx_aud_search.getMessage(ResourceList.DISTRIBUTION_INFO_USER)).toString();
                    // The drop-down lists users under srch_userid with user_id preselected; its
                    // getId() supplies the user filter for the query.
                    SelectIdCtrl selectusers = SecurityCtrls.newDropDownUsers(ctx_aud_search, "srch_userid", user_id);
                    data[1] = selectusers.toString();
                    tb.addRow(data);
                    // date from
                    data[0] = ctx_aud_search.getMessage(ResourceList.SCHEDULER_INFO_DATE_FROM).toString();
                    // The date inputs are redrawn with the parsed values, so the fields keep what
                    // was entered after a search. A date that failed to parse comes back empty,
                    // because its variable stayed null.
                    data[1] = new DateInputCtrl(ctx_aud_search, "srch_from_date", fromDate,
                            2).toString() + "";
                    tb.addRow(data);
                    // date to
                    data[0] = ctx_aud_search.getMessage(ResourceList.SCHEDULER_INFO_DATE_TO).toString();
                    data[1] = new DateInputCtrl(ctx_aud_search, "srch_to_date", toDate,
                            2).toString() + "";
                    tb.addRow(data);

                    // now the button
                    rs[0] = "<center>" + UtilBean.getSubmitButtonJS(ctx_aud_search, ctx_aud_search.getImage(ResourceList.COMMON_IMAGE_SEARCH_BUTTON),
                            "onclick='check_srch_form() ; return false'", true, null) + "</center>";
                    // The button calls check_srch_form and returns false, so the click itself
                    // never submits; the script submits after validation.
                    tb.addRow(rs, span);

                    // The filter table is printed before the form is closed, so the drop-down and
                    // date inputs sit inside the form and post with it.
                    out.println(tb.displayTable());

                    // ---------------------------------end table and the filters
                    writeText(response, out, "\n\n</form>\n<p>\n", text93Bytes);
                    // Runs only on a form post; a first visit shows the form alone. Invalid dates
                    // skip the query and show the collected messages instead.
                    if (doIt.equals("srch_audit_log")) { // if search for events
                        if (hasErrors) { // show error
                            out.println(UtilBean.showFormError(errorDescription));
                        } else { // process
                            IDateContext dt = ctx_aud_search.getDateContext();
                            // An open 'from' bound is replaced with 01-01-2000 and an open 'to'
                            // bound with the current time, so leaving both fields empty searches
                            // from 01-01-2000 to now. Both bounds then pass
                            // through addDateForJava before the query.
                            if (fromDate == null) fromDate = dt.parseCurrentDate("01-01-2000");
                            if (toDate == null) toDate = dt.addDateForDisplay(new java.util.Date());
                            java.util.Date javaFromDateStr = dt.addDateForJava(fromDate);
                            java.util.Date javaToDateStr = dt.addDateForJava(toDate);
                            int selected_user_id = selectusers.getId();
                            String[] arrOfStringsEvents = new_aud_search_request.getParameterValues("auditCheckBox");
                            String[] eNames = null;
                            // An evt_list of "All" in any case, or the "-1" default, leaves eNames
                            // null; anything else becomes a list of names. Commas and single
                            // quotes turn into spaces before splitting, so "'A','B'" gives {"A",
                            // "B"}, and a value made only of separators gives an empty array, not
                            // null.
                            if ((!events.equalsIgnoreCase("All")) && (!events.equals("-1"))) {
                                //Retrieve event names from selected events
                                //Tokenized the events_name field.
                                java.util.StringTokenizer str = new java.util.StringTokenizer(events.replace(',', ' ').replace('\'', ' '), " ");
                                // The array is sized from countTokens before the loop, so the loop
                                // fills every slot exactly once.
                                eNames = new String[str.countTokens()];
                                int eCount = 0;
                                while (str.hasMoreTokens()) {     //While there are words remained, get the next event name.
                                    eNames[eCount] = str.nextToken();
                                    eCount++;
                                }
                            }//Get the event Names for Audit Log
                            // The query is scoped to the context's company id, together with the
                            // selected user, the event names and the converted date range.
                            AuditLog[] logs = AuditLog.getAuditLogs(ctx_aud_search, ctx_aud_search.getCompanyId(),
                                    selected_user_id, eNames, javaFromDateStr, javaToDateStr);

                            // A null result and an empty result both show the no-events message.
                            if (logs == null || logs.length == 0) { // if not found
                                out.println(UtilBean.showResult(ctx_aud_search, ctx_aud_search.getMessage(ResourceList.EVENTS_INFO_NO_EVENTS_FOUND).toString()));
                            } else { // print the result
                                // The column order here sets what data1[0..3] must hold: date,
                                // user name, event name and description.
                                String[] columns = {
                                        ctx_aud_search.getMessage(ResourceList.AUSTINBEANS_INFO_DATE).toString(),
                                        ctx_aud_search.getMessage(ResourceList.GENERAL_INFO_USER_NAME).toString(),
                                        ctx_aud_search.getMessage(ResourceList.EVENTS_INFO_EVENT_NAME).toString(),
                                        ctx_aud_search.getMessage(ResourceList.GENERAL_INFO_DESCRIPTION).toString()
                                };
                                // Reuses the variable for a new four-column result table; the
                                // filter table has already been printed.
                                tb = new TableBean(new_aud_search_request,
                                        ctx_aud_search, subMenu, ctx_aud_search.getMessage(ResourceList.SYNDICATION_INFO_SEARCH_RESULTS).toString(),
                                        columns.length, columns, null, "");

                                // One row buffer is refilled for each log entry, and the second
                                // array passed to addRow gives every cell empty attributes.
                                String data1[] = new String[]
                                    {"", "", "", ""};


                                for (int i = 0; i < logs.length; i++) {

                                    // Database timestamps go through dateFromDB before being
                                    // formatted in the user's chosen format.
                                    java.util.Date date = ctx_aud_search.getDateContext().dateFromDB(logs[i].getTimestamp());
                                    data1[0] = ctx_aud_search.getDateContext().formatDateAsUserSpecified(date, true);

                                    String userName = UtilBean.displayUser(ctx_aud_search, logs[i].getUserId());

                                    // The event name is mapped to its id, then to a resource key
                                    // through EventXML.eventDesc, then to a localized message. Any
                                    // exception here, as anywhere in the body, goes to the
                                    // Throwable handler, which appends the error script after the
                                    // output already written.
                                    String eventName = (ctx_aud_search.getMessage(ResourceList.getId(EventXML.eventDesc[EventXML.getEventId(logs[i].getEventName())]))).toString();


                                    data1[1] = userName;
                                    data1[2] = eventName;
                                    data1[3] = logs[i].getDescription();
                                    tb.addRow(data1, new String[]{"", "", "", ""});

                                }
                                out.println(tb.displayTable());
                            }
                        } //everything is OK
                    } // if search for events
                    writeText(response, out, "\n</a>\n<p>\n\n", text94Bytes);
                    out.print(String.valueOf(TableBean.displayForm(ctx_aud_search, new_aud_search_request, subMenu, true)));
                    writeText(response, out, "" + "\n" + "\n", text95Bytes);
                    writeText(response, out, "\n", text96Bytes);
                    writeText(response, out, "\n", text97Bytes);
                    writeText(response, out, "\n", text98Bytes);

                    writeText(response, out, "" + "\n" + "\n" + "\n" + "<!-- start footer -->" + "\n" + "\n", text99Bytes);
                }
                // Body timing ends on both the valid and the invalid branch.
                ctx_aud_search.getPerfLog().end("Page::Body::" + ctx_aud_search.getPageURL(subMenu));

                // The emitted script computes client time from initialTime, and the println below
                // appends the server time.
                writeText(response, out, "" + "\n" + "\n" + "<script>" + "\n" + "if (null != initialTime)" + "\n" + "{" + "\n" + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";" + "\n" + "}" + "\n", text100Bytes);
                try {
                    // Timing failures are printed and swallowed so they cannot stop the footer.
                    // AustinPerformance.update records the same difference under this page's id.
                    performanceTimer.stop();
                    out.println("sPerformance += \"[Server (ms): " + performanceTimer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, performanceTimer.getDiff());
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                writeText(response, out, "" + "\n" + "// alert(sPerformance);" + "\n" + "</script>" + "\n" + "\n", text101Bytes);
                out.println(ctx_aud_search.getGUIContext().getLook().displayBottomRow(subMenu));
                writeText(response, out, "       " + "\n\n</body>\n" + "</html>" + "\n", text102Bytes);
                writeText(response, out, "\n", text103Bytes);
                writeText(response, out, "\n", text104Bytes);
                writeText(response, out, "\n", text105Bytes);
                writeText(response, out, "\n", text106Bytes);
                writeText(response, out, "\n", text107Bytes);
                writeText(response, out, "\n", text108Bytes);
                writeText(response, out, "\n", text109Bytes);
                writeText(response, out, "\n", text110Bytes);
                writeText(response, out, "\n", text111Bytes);
                writeText(response, out, "\n\n", text112Bytes);
                writeText(response, out, "\n", text113Bytes);
            } catch (Throwable x) {
                // By default the handler writes a script that sends the top window to the static
                // error page.
                String s = "<script language=\"JavaScript\">" + "\n" + "top.document.location.href = \"" + Tools.getURL(ctx_aud_search, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" + "</script>" + "\n";
                try {
                    // Only throwables that are not AustinException are logged, under "jsp.footer".
                    if (!(x instanceof AustinException)) {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", x);
                    }
                    // When exception_visible is exactly "true" and isAustin() is true, the stack
                    // trace replaces the redirect and shows on the page.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx_aud_search.isAustin()) {
                        CharArrayWriter cw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(cw);
                        x.printStackTrace(pw);
                        s = UtilBean.showError(ctx_aud_search, cw.toString());
                        pw.close();
                    } //end of isAustin
                } catch (Throwable ex) {
                } finally {
                    // Any failure while logging or formatting is swallowed, and the finally still
                    // prints whatever script or error text s holds at that point.
                    out.println(s);
                } //end of try/catch/finally

            } finally {
                // Runs after the page body whether it finished or failed. It calls cleanUp, closes
                // the "Page::" timing, calls useTransaction, dumps the performance log and
                // commits, so the dump runs between useTransaction and commit. Any failure rolls
                // back and is logged. cleanUp then runs once more, and unregisterThread below ends
                // the registration made by registerJSP.
                try {
                    // clean
                    ctx_aud_search.getDBContext().cleanUp();
                    ctx_aud_search.getPerfLog().end("Page::" + ctx_aud_search.getPageURL(subMenu));
                    ctx_aud_search.getDBContext().useTransaction();
                    ctx_aud_search.getPerfLog().dump();
                    ctx_aud_search.getDBContext().commit();
                } catch (Throwable digest) {
                    ctx_aud_search.getDBContext().rollback();
                    digest.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", digest);
                } finally {
                    ctx_aud_search.getDBContext().cleanUp();
                }
                //free the thread to reuse it
                FuzaoThread.unregisterThread();
            } // end of try
            // A forward URL set in the GUI context during this request is carried out after
            // cleanup. Parameters get "?" before the first and "&" before the rest, so {a=1, b=2}
            // becomes "?a=1&b=2", in whatever order the HashMap iterates.
            if (null != ctx_aud_search && null != ctx_aud_search.getGUIContext() &&
                    ctx_aud_search.getGUIContext().isJSPForwardSet()) {
                StringBuffer sb = new StringBuffer("");
                HashMap jspForwardParams = ctx_aud_search.getGUIContext().getJSPForwardParams();
                if (null != jspForwardParams && jspForwardParams.size() > 0) {
                    Map.Entry entry;
                    int i = 0;
                    Iterator iter = jspForwardParams.entrySet().iterator();
                    while (iter.hasNext()) {
                        entry = (Map.Entry) iter.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (i == 0) {
                            sb.append("?" + key + "=" + value + "");
                        } else {
                            sb.append("&" + key + "=" + value + "");
                        }
                        // i counts entries only to choose between "?" and "&".
                        i++;
                    }//end of iteration
                } //end of is null
                // The query string is encoded as UTF-8 and decoded as ISO8859-1, which turns each
                // byte into one char. "é" therefore becomes two chars, one for each of its UTF-8
                // bytes.
                String url = ctx_aud_search.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"),
                        "ISO8859-1");
                // Clearing the URL keeps the same forward from firing again through the shared
                // session context. out.clear() then drops the rendered page so only the target's
                // output is sent.
                ctx_aud_search.getGUIContext().setJSPForwardURL(null);
                out.clear();
                // The return after the forward skips the trailing newline chunks.
                pageContext.forward(url);
                return;
            }

            writeText(response, out, "\n", text114Bytes);
            writeText(response, out, "\n", text115Bytes);
            writeText(response, out, "\n", text116Bytes);

        } catch (Throwable t) {
            // Pops any nested body writers back to the original writer before PageContextImpl
            // reports the exception, so the error output goes to the response's own writer.
            while (out != null && out != _jspx_out)
                out = ((PageContext) pageContext).popBody();
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }

    static {
        // Runs once at class load and builds every String and byte pair in order. If toBytes
        // fails, it clears encodedBytesOk, but every remaining field is still assigned, with null
        // arrays.
        text0 = "\n\n";
        text0Bytes = toBytes(text0);
        text1 = "\n";
        text1Bytes = toBytes(text1);
        text2 = "\n";
        text2Bytes = toBytes(text2);
        text3 = "\n";
        text3Bytes = toBytes(text3);
        text4 = "\n";
        text4Bytes = toBytes(text4);
        text5 = "\n";
        text5Bytes = toBytes(text5);
        text6 = "\n";
        text6Bytes = toBytes(text6);
        text7 = "\n";
        text7Bytes = toBytes(text7);
        text8 = "\n";
        text8Bytes = toBytes(text8);
        text9 = "\n";
        text9Bytes = toBytes(text9);
        text10 = "\n";
        text10Bytes = toBytes(text10);
        text11 = "\n";
        text11Bytes = toBytes(text11);
        text12 = "\n";
        text12Bytes = toBytes(text12);
        text13 = "\n\n";
        text13Bytes = toBytes(text13);
        text14 = "\n\n";
        text14Bytes = toBytes(text14);
        text15 = "\n";
        text15Bytes = toBytes(text15);
        text16 = "\n\n";
        text16Bytes = toBytes(text16);
        text17 = "\n";
        text17Bytes = toBytes(text17);
        text18 = "\n\n";
        text18Bytes = toBytes(text18);
        text19 = "\n";
        text19Bytes = toBytes(text19);
        text20 = "\n";
        text20Bytes = toBytes(text20);
        text21 = "\n";
        text21Bytes = toBytes(text21);
        text22 = "\n";
        text22Bytes = toBytes(text22);
        text23 = "\n";
        text23Bytes = toBytes(text23);
        text24 = "\n";
        text24Bytes = toBytes(text24);
        text25 = "\n";
        text25Bytes = toBytes(text25);
        text26 = "\n";
        text26Bytes = toBytes(text26);
        text27 = "\n";
        text27Bytes = toBytes(text27);
        text28 = "\n\n";
        text28Bytes = toBytes(text28);
        text29 = "\n\n";
        text29Bytes = toBytes(text29);
        text30 = "\n";
        text30Bytes = toBytes(text30);
        text31 = "\n";
        text31Bytes = toBytes(text31);
        text32 = "\n";
        text32Bytes = toBytes(text32);
        text33 = "\n";
        text33Bytes = toBytes(text33);
        text34 = "\n\n";
        text34Bytes = toBytes(text34);
        text35 = "\n";
        text35Bytes = toBytes(text35);
        text36 = "\n";
        text36Bytes = toBytes(text36);
        text37 = "\n";
        text37Bytes = toBytes(text37);
        text38 = "\n";
        text38Bytes = toBytes(text38);
        text39 = "\n";
        text39Bytes = toBytes(text39);
        text40 = "\n";
        text40Bytes = toBytes(text40);
        text41 = "\n";
        text41Bytes = toBytes(text41);
        text42 = "\n";
        text42Bytes = toBytes(text42);
        text43 = "\n";
        text43Bytes = toBytes(text43);
        text44 = "\n";
        text44Bytes = toBytes(text44);
        text45 = "\n";
        text45Bytes = toBytes(text45);
        text46 = "\n";
        text46Bytes = toBytes(text46);
        text47 = "\n";
        text47Bytes = toBytes(text47);
        text48 = "\n";
        text48Bytes = toBytes(text48);
        text49 = "\n";
        text49Bytes = toBytes(text49);
        text50 = "\n";
        text50Bytes = toBytes(text50);
        text51 = "\n";
        text51Bytes = toBytes(text51);
        text52 = "\n\n\n<!-- i18n_begin by rmoore, 2004-07-19 -->\n\n" + "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n" + "<!-- i18n_end by rmoore, 2004-07-19 -->\n\n";
        text52Bytes = toBytes(text52);
        text53 = "\n";
        text53Bytes = toBytes(text53);
        text54 = "\n";
        text54Bytes = toBytes(text54);
        // text55 stops inside an open JavaScript string after "nowrap ", so the optional font
        // style printed between it and text56 becomes part of the td tag.
        text55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n" + "\n" + "<script language=\"JavaScript\">" + "\n" + "    var pagectx = new Object();" + "\n" + "    // i18n_begin by kpatel, 2004-07-12" + "\n" + "    var oPopup = window.createPopup();" + "\n" + "function show(obj)" + "\n" + "{   " + "\n" + "    " + "\n" + "    var display='<table><tr><td nowrap ";
        text55Bytes = toBytes(text55);

        text56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     " + "\n" + "    display+=obj.options[obj.selectedIndex].text;" + "\n" + "    display+='</td></tr></table>';" + "\n" + "    oPopup.document.body.innerHTML =display; " + "\n" + "    var popupBody = oPopup.document.body; " + "\n" + "    // The following popup object is used only to detect what height the" + "\n" + "    // displayed popup object should be using the scrollHeight property." + "\n" + "    // This is important because the size of the popup object varies" + "\n" + "    // depending on the length of the definition text. This first" + "\n" + "    // popup object is not seen by the user." + "\n" + "    oPopup.show(0, 0, 0, 25); " + "\n" + "    var realWidth= popupBody.scrollWidth;" + "\n" + "    // Hides the dimension detector popup object." + "\n" + "    oPopup.hide(); " + "\n" + "    " + "\n" + "    var lefter2 = event.offsetY+0;" + "\n" + "    var topper2 = event.offsetX+0; " + "\n" + "    oPopup.show(topper2, lefter2,realWidth, 25, obj);" + "\n" + "}" + "\n" + "//i18n_end" + "\n" + "</script>" + "\n" + "\n" + "\n" + "<script>var initialTime = (new Date()).valueOf();</script>" + "\n";
        text56Bytes = toBytes(text56);
        // text57 ends with "<html " and text59 starts with ">", so the optional dir attribute
        // printed between them lands inside the html start tag.
        text57 = "\n\n<html ";
        text57Bytes = toBytes(text57);
        text58 = " dir=\"RTL\" ";
        text58Bytes = toBytes(text58);
        text59 = ">" + "\n" + "<head>" + "\n" + "<title>";
        text59Bytes = toBytes(text59);
        text60 = "</title>" + "\n" + "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">" + "\n" + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
        text60Bytes = toBytes(text60);
        text61 = "\">" + "\n" + "\n";
        text61Bytes = toBytes(text61);
        text62 = "" + "\n" + "<script src=\"/js/tools.js\"></script>" + "\n" + "\n";
        text62Bytes = toBytes(text62);
        text63 = "" + "\n" +
                "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>" + "\n" +
                "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>" + "\n" +
                "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>" + "\n" +
                "\n" +
                "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />" + "\n" +
                "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />" + "\n" +
                "\n" +
                "<script>" + "\n" +
                "function nyi() { alert('not yet implemented');}" + "\n" +
                "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";" + "\n" +
                "//Menu.prototype.mouseHoverDisabled = true;" + "\n" +
                "Menu.prototype.showTimeout = 250;" + "\n" +
                "Menu.prototype.closeTimeout = 250;" + "\n" +
                "</script>" + "\n" + "\n" + "\n" + "";
        text63Bytes = toBytes(text63);


        text64 = "\n\n";
        text64Bytes = toBytes(text64);
        text65 = "\n\n";
        text65Bytes = toBytes(text65);
        text66 = "\n\n";
        text66Bytes = toBytes(text66);
        // The chunks text67 to text77 are written alternately with printed numbers and messages.
        // Each ends exactly where a threshold or message is inserted, so they form valid script
        // only in the order _jspService writes them.
        text67 = "" + "\n" + "<script language=\"JavaScript\">" + "\n\n" + "" + "\n" + "    setLastPostTime();" + "\n" + "    function resetTrigoSessionIE4()" + "\n" + "    {" + "\n" + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();" + "\n" + "        if (timeSinceLastPost >= ";
        text67Bytes = toBytes(text67);
        text68 = ")" + "\n" + "        {" + "\n" + "            if (window.confirm(\"";
        text68Bytes = toBytes(text68);
        text69 = "\"))" + "\n" + "            {" + "\n" + "                var f = document.reset_session_form;" + "\n" + "                f.submit();" + "\n" + "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
        text69Bytes = toBytes(text69);
        text70 = ");" + "\n" + "            }" + "\n" + "        }" + "\n" + "        else" + "\n" + "        {" + "\n" + "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
        text70Bytes = toBytes(text70);
        text71 = "-timeSinceLastPost);" + "\n" + "        }" + "\n" + "    }" + "\n" + "" + "\n" + "    function resetTrigoSessionPopup(a) {" + "\n" + "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();" + "\n" + "        if (timeSinceLastPost >= ";
        text71Bytes = toBytes(text71);
        text72 = ")" + "\n" + "        {" + "\n" + "            h = 100;" + "\n" + "            w = 100;" + "\n" + "            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;" + "\n" + "            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;" + "\n" + "            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'" + "\n" + "                " + "\n" + "            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);" + "\n" + "            reset_session_window.document.writeln('<html><body>');" + "\n" + "            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');" + "\n" + "            reset_session_window.document.writeln('<script language=\"JavaScript\">');" + "\n" + "            reset_session_window.document.writeln('    if (window.confirm(\"";
        text72Bytes = toBytes(text72);
        text73 = "\"))');" + "\n" + "            reset_session_window.document.writeln('    {');" + "\n" + "            reset_session_window.document.writeln('        document.reset_session_form.submit();');" + "\n" + "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
        text73Bytes = toBytes(text73);
        // The "<\\/script>" in text74 emits a backslash before the slash, so the browser does not
        // end the outer script block there while the popup writes its own closing tag.
        text74 = ");');" + "\n" + "            reset_session_window.document.writeln('    }');" + "\n" + "            reset_session_window.document.writeln('<\\/script>');" + "\n" + "            reset_session_window.document.writeln('</body></html>');" + "\n" + "            reset_session_window.close();" + "\n" + "        }" + "\n" + "        else" + "\n" + "        {" + "\n" + "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
        text74Bytes = toBytes(text74);
        text75 = "-timeSinceLastPost);" + "\n" + "        }" + "\n" + "    }" + "\n" + "\n" + "    if (IE4)" + "\n" + "    {" + "\n" + "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");" + "\n" + "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");" + "\n" + "        document.writeln(\" action='/blank.jsp'></form>\");" + "\n" + "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
        text75Bytes = toBytes(text75);
        text76 = ");" + "\n" + "    }" + "\n" + "    else" + "\n" + "    {" + "\n" + "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
        text76Bytes = toBytes(text76);
        text77 = ");" + "\n" + "    }" + "\n" + "</script>" + "\n" + "" + "\n" + "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>" + "\n" + "\n";
        text77Bytes = toBytes(text77);
        text78 = "" + "\n" + "\n" + "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>" + "\n" + "\n" + "<style type=\"text/css\">" + "\n" + ".coolButton\t{width: 20; height: 20; margin: 1px;}" + "\n" + "</style>" + "\n" + "\n" + "</head>" + "\n" + "\n" + "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>" + "\n";
        text78Bytes = toBytes(text78);
        text79 = "" + "\n" + "\n" + "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>" + "\n" + "\n" + "<script language='JavaScript'>" + "\n" + "\n" + "var page_bookmark_mylinks_extra = '';" + "\n" + "var page_bookmark_mylinks_title = '';" + "\n" + "var page_bookmark_mylinks_submenu_id = '';" + "\n";
        text79Bytes = toBytes(text79);
        // text80 to text83 frame the script that sets the bookmark submenu id and calls addLink
        // with the numeric page id and the escaped link, each value inside single quotes.
        text80 = "\n" + "   page_bookmark_mylinks_submenu_id = '";
        text80Bytes = toBytes(text80);
        text81 = "';" + "\n" + "   var trigoframe = top.frames[0];" + "\n" + "    if (trigoframe != null)" + "\n" + "    {" + "\n" + "        var contentframe = trigoframe.frames[0];" + "\n" + "        if (contentframe != null)" + "\n" + "        {" + "\n" + "           var leftfrm = contentframe.frames[0];" + "\n" + "           if (leftfrm != null" + "\n" + "               && leftfrm.LastVisitedModule != null" + "\n" + "               && leftfrm.LastVisitedModule.instance != null)" + "\n" + "           {" + "\n" + "               leftfrm.LastVisitedModule.instance.addLink('";
        text81Bytes = toBytes(text81);
        text82 = "', '";
        text82Bytes = toBytes(text82);
        text83 = "');" + "\n" + "           }" + "\n" + "        }" + "\n" + "    }" + "\n";
        text83Bytes = toBytes(text83);
        // text84 opens a double-quoted JavaScript string that the breadcrumb HTML fills and text85
        // closes.
        text84 = "" + "\n" + "" + "\n" + "if (window.parent)" + "\n" + "{" + "\n" + "    if (window.parent.document.getElementById(\"path_of_active_page\"))" + "\n" + "    {" + "\n" + "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
        text84Bytes = toBytes(text84);
        text85 = "\";" + "\n" + "    }" + "\n" + "}" + "\n" + "" + "\n" + "</script>" + "\n" + "\n";
        text85Bytes = toBytes(text85);
        text86 = "" + "\n" + "\n" + "<script>" + "\n" + "function smartrenderer()" + "\n" + "{" + "\n" + "  this.SYNC_FAIL_JS = \"";
        text86Bytes = toBytes(text86);
        text87 = "\";" + "\n" + "  this.ITEM_MODIFIED_JS = \"";
        text87Bytes = toBytes(text87);
        text88 = "\";" + "\n" + "  return this;" + "\n" + "}" + "\n" + "" + "\n" + "var  SMARTRENDERER = smartrenderer();" + "\n" + "</script>" + "\n";
        text88Bytes = toBytes(text88);
        text89 = "" + "\n" + "\n" + "\n" + "<script src=\"/js/invokeCal.js\"></script>" + "\n" + "\n" + "<script language=\"JavaScript\">" + "\n" + "function check_srch_form()" + "\n" + "{" + "\n" + "    var f = document.srch_audit_events_form;" + "\n" + "    var s = \"\"" + "\n" + "        + checkDate(f, \"srch_from_date\", \"\", \"date from\")" + "\n" + "        + checkDate(f, \"srch_to_date\", \"\", \"date to\");" + "\n" + "    if (s == \"\")" + "\n" + "    {" + "\n" + "        f.submit();" + "\n" + "        return true;" + "\n" + "    }" + "\n" + "    showFormError(s);" + "\n" + "    return false;" + "\n" + "}" + "\n" + "" + "\n" + "</script>" + "\n" + "\n";
        text89Bytes = toBytes(text89);
        text90 = "\n\n\n\n\n";
        text90Bytes = toBytes(text90);
        text91 = "" + "\n" + "\n" + "<form method=post name=srch_audit_events_form action=\"";
        text91Bytes = toBytes(text91);
        text92 = "\">" + "\n" + "<input type=hidden name=doit value=srch_audit_log>" + "\n";
        text92Bytes = toBytes(text92);
        text93 = "\n\n</form>\n<p>\n";
        text93Bytes = toBytes(text93);
        text94 = "\n</a>\n<p>\n\n";
        text94Bytes = toBytes(text94);
        text95 = "" + "\n" + "\n";
        text95Bytes = toBytes(text95);
        text96 = "\n";
        text96Bytes = toBytes(text96);
        text97 = "\n";
        text97Bytes = toBytes(text97);
        text98 = "\n";
        text98Bytes = toBytes(text98);
        text99 = "" + "\n" + "\n" + "\n" + "<!-- start footer -->" + "\n" + "\n";
        text99Bytes = toBytes(text99);
        // The escaped \\n in text100 becomes \n inside the emitted JavaScript string, so the
        // client and server times appear on separate lines of sPerformance.
        text100 = "" + "\n" + "\n" + "<script>" + "\n" + "if (null != initialTime)" + "\n" + "{" + "\n" + "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";" + "\n" + "}" + "\n";
        text100Bytes = toBytes(text100);
        text101 = "" + "\n" + "// alert(sPerformance);" + "\n" + "</script>" + "\n" + "\n";
        text101Bytes = toBytes(text101);
        text102 = "       " + "\n\n</body>\n" + "</html>" + "\n";
        text102Bytes = toBytes(text102);
        text103 = "\n";
        text103Bytes = toBytes(text103);
        text104 = "\n";
        text104Bytes = toBytes(text104);
        text105 = "\n";
        text105Bytes = toBytes(text105);
        text106 = "\n";
        text106Bytes = toBytes(text106);
        text107 = "\n";
        text107Bytes = toBytes(text107);
        text108 = "\n";
        text108Bytes = toBytes(text108);
        text109 = "\n";
        text109Bytes = toBytes(text109);
        text110 = "\n";
        text110Bytes = toBytes(text110);
        text111 = "\n";
        text111Bytes = toBytes(text111);
        text112 = "\n\n";
        text112Bytes = toBytes(text112);
        text113 = "\n";
        text113Bytes = toBytes(text113);
        text114 = "\n";
        text114Bytes = toBytes(text114);
        text115 = "\n";
        text115Bytes = toBytes(text115);
        text116 = "\n";
        text116Bytes = toBytes(text116);
    }
}
