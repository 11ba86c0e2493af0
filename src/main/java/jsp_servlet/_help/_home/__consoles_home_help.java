/*
 * Serves a help page about consoles, but only to a session whose context object passes the
 * security check. Each request gets or creates the shared context in the HTTP session and forwards
 * users who are not logged in to the login page. It then checks view privileges and writes fixed
 * HTML blocks, with a localized heading and a search URL placed between them. Afterwards it closes
 * the performance log and database work, and it follows any forward URL that the page set on the
 * GUI context. The fixed text lives in paired string and byte-array constants that the static
 * initializer fills, and _writeText chooses between them for each response.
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
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet run by the WebLogic JSP runtime; implementing StaleIndicator lets the container ask
 * _isStale whether the page or its included resources have changed.
 */
public final class __consoles_home_help extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{

    public __consoles_home_help()
    {
    }

    /**
     * Casts the servlet context to StaleChecker, which requires the container's context to
     * implement it. It tests five resources in turn against their recorded timestamps and returns
     * true at the first stale one, or false only when all five are current.
     */
    public boolean _isStale()
    {
        weblogic.servlet.jsp.StaleChecker stalechecker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        Object obj = null;
        long l = 0L;
        if(stalechecker.isResourceStale("/help/home/consoles_home_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Static twin of _isStale for callers that hold a checker but no page instance. It checks the
     * same five paths in the same order, so adding or removing an included resource means changing
     * both methods alike.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalechecker)
    {
        Object obj = null;
        long l = 0L;
        if(stalechecker.isResourceStale("/help/home/consoles_home_help.jsp", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/help/help_header.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/help/help_footer.jsp.include", 1182479429000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if(stalechecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Chooses the output path for one fixed block. If pre-encoding failed or the response charset
     * is outside the Latin-1 names, the string goes through print and normal charset conversion.
     * Otherwise the cached bytes are written directly, which needs the writer to be a ByteWriter.
     * For example, with a response encoding of UTF-8, _hasEncodingChanged returns true, so
     * print(s) is used.
     */
    private static void _writeText(javax.servlet.ServletResponse servletresponse, javax.servlet.jsp.JspWriter jspwriter, String s, byte abyte0[])
        throws IOException
    {
        if(!encodedBytesOk || _hasEncodingChanged(servletresponse))
            jspwriter.print(s);
        else
            ((weblogic.servlet.jsp.ByteWriter)jspwriter).write(abyte0, s);
    }

    /**
     * Returns false for the four Latin-1 or ASCII encoding names. Any other value, including a
     * null encoding where every equals test fails, returns true and sends output through the
     * character path.
     */
    private static boolean _hasEncodingChanged(javax.servlet.ServletResponse servletresponse)
    {
        String s = servletresponse.getCharacterEncoding();
        if("ISO-8859-1".equals(s) || "Cp1252".equals(s) || "ISO8859_1".equals(s) || "ASCII".equals(s))
            return false;
        return !"ISO8859_1".equals(s);
    }

    /**
     * Encodes one block with ISO8859_1 for the fast byte path.
     */
    private static byte[] _getBytes(String s)
    {
        byte abyte0[];
        try
        {
            abyte0 = s.getBytes("ISO8859_1");
        }
        catch(UnsupportedEncodingException unsupportedencodingexception)
        {
            // Clearing the shared flag makes every later _writeText call use print, so the null
            // array returned here is never passed to the byte writer.
            encodedBytesOk = false;
            return null;
        }
        return abyte0;
    }

    /**
     * Handles one request in a fixed order: session context, login check, page setup and privilege
     * check, then body output. After that come performance and database cleanup, and finally an
     * optional forward. A Throwable from any stage is caught by the outermost catch and passed to
     * the page context's exception handling.
     */
    public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
        throws IOException, ServletException
    {
        javax.servlet.ServletConfig servletconfig = getServletConfig();
        javax.servlet.ServletContext servletcontext = servletconfig.getServletContext();
        javax.servlet.jsp.PageContext pagecontext;
        JspWriter out;
        javax.servlet.jsp.JspWriter _jspx_out;
        Object _jspx_page;
        HttpSession session;
        _jspx_page = this;
        // Uses an 8192-character buffer with autoflush and requires a session. Because of the
        // buffer, the early blocks stay uncommitted, so the headers and the clear-then-forward
        // steps below can still take effect.
        pagecontext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, httpservletrequest, httpservletresponse, null, true, 8192, true);
        out = pagecontext.getOut();
        _jspx_out = out;
        // Creates the session if there is none, because the context object is stored as a session
        // attribute.
        session = httpservletrequest.getSession(true);
        try
        {
        _writeText(httpservletresponse, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n", block0Bytes);
        _writeText(httpservletresponse, out, "\n", block1Bytes);
        _writeText(httpservletresponse, out, "\n", block2Bytes);
        _writeText(httpservletresponse, out, "\n", block3Bytes);
        _writeText(httpservletresponse, out, "\n", block4Bytes);
        _writeText(httpservletresponse, out, "\n", block5Bytes);
        _writeText(httpservletresponse, out, "\n", block6Bytes);
        _writeText(httpservletresponse, out, "\n\n", block7Bytes);
        _writeText(httpservletresponse, out, "\n", block8Bytes);
        _writeText(httpservletresponse, out, "\n\n\n", block9Bytes);
        _writeText(httpservletresponse, out, "\n", block10Bytes);
        _writeText(httpservletresponse, out, "\n", block11Bytes);
        _writeText(httpservletresponse, out, "\n", block12Bytes);
        _writeText(httpservletresponse, out, "\n", block13Bytes);
        _writeText(httpservletresponse, out, "\n", block14Bytes);
        _writeText(httpservletresponse, out, "\n", block15Bytes);
        _writeText(httpservletresponse, out, "\n", block16Bytes);
        _writeText(httpservletresponse, out, "\n", block17Bytes);
        _writeText(httpservletresponse, out, "\n", block18Bytes);
        // These cache-suppressing headers apply only while the response is uncommitted, which the
        // buffered output before them keeps true.
        httpservletresponse.setHeader("Pragma", "no-cache");
        httpservletresponse.setHeader("Expires", "-1");
        httpservletresponse.setHeader("Cache-Control", "no-cache");
        _writeText(httpservletresponse, out, "\n\n", block19Bytes);
        _writeText(httpservletresponse, out, "\n\n", block20Bytes);
        // Setting the charset from Const.CHARSET_VALUE changes what getCharacterEncoding reports,
        // so _writeText may use a different path for the blocks after this line than for those
        // before it.
        httpservletresponse.setContentType((new StringBuffer()).append("text/html; charset=").append(Const.CHARSET_VALUE).toString());
        _writeText(httpservletresponse, out, "\n", block21Bytes);

        AustinContext ctx = null;
        // Double-checked creation: a cheap read first, then a second read under the session lock.
        // Two concurrent requests in the same session therefore end up sharing one context instead
        // of each storing its own.
        ctx = (AustinContext)session.getAttribute("ctx");
        if(ctx == null)
            synchronized(session)
            {
                ctx = (AustinContext)session.getAttribute("ctx");
                if(ctx == null)
                {
                    ctx = new AustinContext();
                    session.setAttribute("ctx", ctx);
                }
            }
        _writeText(httpservletresponse, out, "\n", block22Bytes);
        // From here on, request parameters, the URI and the query are read through this
        // FuzaoRequest wrapper rather than the raw request.
        HttpServletRequest fuzaoRequest = new FuzaoRequest(httpservletrequest);
        // Uses null as the fallback. A non-null value means the request carries login data, and
        // the context is initialized from the request before validity is checked.
        String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        if(null != trigo_login)
            ctx.initializeContextFromRequest(fuzaoRequest);
        // Not logged in: remember the requested page where needed and forward to the login page
        if(!ctx.getSecurityContext().isValid())
        {
            // The return URL is built only for the secure invoker page or when login data was
            // sent. For example, a URI of /help/home/consoles_home_help.jsp with the query a=1
            // gives /help/home/consoles_home_help.jsp?a=1. In every other case null is stored,
            // which replaces any forward URL saved earlier.
            String lastReqURL = null;
            String reqUrl = null;
            if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
            {
                reqUrl = fuzaoRequest.getRequestURI();
                String query = fuzaoRequest.getQueryString();
                lastReqURL = (new StringBuffer()).append(reqUrl).append("?").append(query).toString();
            }
            ctx.getGUIContext().setJSPForwardURL(lastReqURL);
            _writeText(httpservletresponse, out, "\n", block23Bytes);
            // Discards the buffered output so the forward can replace it. JspWriter.clear throws
            // an IOException if the buffer has already been flushed.
            out.clear();
            pagecontext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            // This return comes before the inner try, so the performance and database cleanup in
            // the finally below does not run on the login redirect.
            return;
        }
        try
        {
            // Registers the page URL with the current thread; FuzaoThread.unregisterThread in the
            // finally below undoes this after the database steps.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            ctx.getPerfLog().reset();
            // The label "Page::" plus the page URL must match the one passed to end in the
            // finally, so the begin and end entries pair up in the performance log.
            ctx.getPerfLog().begin((new StringBuffer()).append("Page::").append(ctx.getPageURL(subMenu)).toString());
            // True only when subMenu is none of the exempt pages and the security context lacks
            // the view action. The view action's id is the page id with "__view" appended, so a
            // page id X is checked as X__view.
            boolean noPrivileges = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId((new StringBuffer()).append(ctx.getPageId(subMenu)).append("__view").toString())) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
            // Set when the page carries the getPageAustinOnlyFlag flag and ctx.isAustin() is
            // false.
            boolean notAustin = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
            // Pages whose id starts with HELP_ (indexOf returns 0) keep the context valid even
            // when a check fails. For example, an id such as HELP_X is exempt, while any other id
            // with a failed check marks the context invalid.
            if((noPrivileges || notAustin) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                ctx.setValid(false);
            // Stores this page's submenu on the GUI context so later code reads the current page
            // from it.
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            ctx.getCompanyId();
            _writeText(httpservletresponse, out, "\n\n", block25Bytes);
            _writeText(httpservletresponse, out, "\n", block26Bytes);
            _writeText(httpservletresponse, out, "\n", block27Bytes);
            // Writes the client search script and the header table up to the opening bold tag; the
            // localized intro text printed next fills that bold title cell.
            _writeText(httpservletresponse, out, "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>", block28Bytes);
            // The message for GENERAL_INFO_HELP_INTRO is printed as its toString value between
            // block28 and block29.
            out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
            _writeText(httpservletresponse, out, "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='", block29Bytes);
            // The search URL goes into the form's action attribute. Block29 opens an HTML comment
            // and block30 closes it, so the browser does not render this search form.
            out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
            _writeText(httpservletresponse, out, "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>", block30Bytes);
            // Static body text of the consoles help section, followed by the newline-only and
            // spacer blocks.
            _writeText(httpservletresponse, out, "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What can I do with the Consoles in Trigo?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tTrigo uses the concept of Consoles throughout the application. As is explained further\nin many parts of this help system, a console allows to configure and save actions that are often repeated,\nhence providing the possibility to perform complex operations with the single click of the mouse.\nThis concept will be explained in details in the Aggregation and Syndication sections, and is\nadditionally used in the Order Gateway section.\n<br>\n<br>\nThe Consoles link on the home page allows quick access to all consoles of the application.\n      </p>\n    </td>\n  </tr>\n</table>\n\n", block31Bytes);
            _writeText(httpservletresponse, out, "\n", block32Bytes);
            _writeText(httpservletresponse, out, "\n", block33Bytes);
            _writeText(httpservletresponse, out, "\n", block34Bytes);
            _writeText(httpservletresponse, out, "\n", block35Bytes);
            _writeText(httpservletresponse, out, "\n", block36Bytes);
            _writeText(httpservletresponse, out, "\n", block37Bytes);
            _writeText(httpservletresponse, out, "\n", block38Bytes);
            _writeText(httpservletresponse, out, "\n\n\n\n            <p>&nbsp;</p>\n", block39Bytes);
            _writeText(httpservletresponse, out, "\n", block40Bytes);
            _writeText(httpservletresponse, out, "\n", block41Bytes);
            _writeText(httpservletresponse, out, "\n", block42Bytes);
            _writeText(httpservletresponse, out, "\n", block43Bytes);
            _writeText(httpservletresponse, out, "\n", block44Bytes);
            _writeText(httpservletresponse, out, "\n", block45Bytes);
            _writeText(httpservletresponse, out, "\n", block46Bytes);
            _writeText(httpservletresponse, out, "\n", block47Bytes);
            _writeText(httpservletresponse, out, "\n\n", block48Bytes);
            _writeText(httpservletresponse, out, "\n", block49Bytes);
        }
        catch(Throwable e)
        {
            // Default error output is a script that sends the top-level window to the static error
            // page URL.
            String errorContent = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
            try
            {
                // Only throwables that are not AustinException are logged to jsp.footer.
                if((e instanceof AustinException) == false)
                    Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                // When the configuration value exception_visible is exactly "true" and
                // ctx.isAustin() holds, the redirect script is replaced with the stack trace as
                // rendered by UtilBean.showError.
                if("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                {
                    // Starts with 1000 characters and grows as needed to hold the full stack trace
                    // text.
                    CharArrayWriter aw = new CharArrayWriter(1000);
                    PrintWriter wr = new PrintWriter(aw);
                    e.printStackTrace(wr);
                    errorContent = UtilBean.showError(ctx, aw.toString());
                    wr.close();
                }
            }
            catch(Throwable tt) { }
            finally
            {
                // Runs even if logging or rendering threw, since the empty catch above swallows
                // those failures, so the client always receives one form of error content.
                out.println(errorContent);
            }
        }
        finally
        {
            // Closes the request's database and performance work: clean up, end the page label,
            // open a transaction, write the performance log, then commit. Any failure in these
            // steps causes a rollback and logging, and cleanUp runs again afterwards.
            try
            {
                // The first cleanUp comes before useTransaction, so the performance dump and
                // commit run in a transaction of their own.
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end((new StringBuffer()).append("Page::").append(ctx.getPageURL(subMenu)).toString());
                ctx.getDBContext().useTransaction();
                ctx.getPerfLog().dump();
                ctx.getDBContext().commit();
            }
            catch(Throwable e)
            {
                ctx.getDBContext().rollback();
                e.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", e);
            }
            finally
            {
                // Runs after either the commit or the rollback, so the database context is cleaned
                // up before the thread is unregistered.
                ctx.getDBContext().cleanUp();
            }
            FuzaoThread.unregisterThread();
        }
        // Reached only when the body did not return early. If the page set a forward on the GUI
        // context, the request goes there instead of finishing this page's output.
        if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
        {
            StringBuffer jspForwardParams = new StringBuffer("");
            HashMap trigoResMap = ctx.getGUIContext().getJSPForwardParams();
            if(null != trigoResMap && trigoResMap.size() > 0)
            {
                // The first entry gets a "?" prefix and each later entry gets "&". For example, a
                // map holding a=1 and b=2 gives "?a=1&b=2", with the order following the HashMap's
                // iteration order, which is not defined.
                int count = 0;
                Set set = trigoResMap.entrySet();
                String param = "";
                for(Iterator iterator = set.iterator(); iterator.hasNext();)
                {
                    java.util.Map.Entry me = (java.util.Map.Entry)iterator.next();
                    param = (String)me.getKey();
                    String value = (String)me.getValue();
                    String forParam = "";
                    if(count == 0)
                        jspForwardParams.append((new StringBuffer()).append("?").append(param).append("=").append(value).append(forParam).toString());
                    else
                        jspForwardParams.append((new StringBuffer()).append("&").append(param).append("=").append(value).append(forParam).toString());
                    count++;
                }

            }
            // Re-reads the UTF-8 bytes of the parameter string as ISO8859-1 characters, so each
            // non-ASCII character becomes one character per UTF-8 byte. For example, é (bytes C3
            // A9) becomes two characters.
            String jspForwardUrl = ctx.getGUIContext().getJSPForwardURL() + (new String(jspForwardParams.toString().getBytes("UTF-8"), "ISO8859-1"));
            // Clearing the forward URL keeps the next request in this session from being forwarded
            // again.
            ctx.getGUIContext().setJSPForwardURL(null);
            // Drops the page body already buffered so that only the forward target's output
            // reaches the client.
            out.clear();
            pagecontext.forward(jspForwardUrl);
            return;
        }
        // Trailing newlines, written only when no forward took place.
        _writeText(httpservletresponse, out, "\n", block50Bytes);
        _writeText(httpservletresponse, out, "\n", block51Bytes);
        _writeText(httpservletresponse, out, "\n", block52Bytes);
        }
        catch(Throwable e)
        {
            // Pops any nested body writers until out is back to the page's own writer, then hands
            // the throwable to the page context's exception handling.
            for(; out != null && out != _jspx_out; out = pagecontext.popBody()) { }
            ((PageContextImpl)pagecontext).handlePageException(e);
        }
    }

    /**
     * Set once in the static initializer to HELP_SYSTEM_CONSOLES. The context uses it to look up
     * this page's URL, id and flags, and the login check compares it with
     * ResourceList.PAGE_OBJ_SECURE_INVOKER.
     */
    static int subMenu;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/home/consoles_home_help.jsp#1 $";
    static final String cvsTagName = "$Name$";
    /**
     * Shared across all requests. The static initializer sets it to true, and _getBytes sets it to
     * false on an encoding failure, after which every block is printed as text.
     */
    private static boolean encodedBytesOk;
    private static final String originalEncoding = "ISO8859_1";
    /**
     * Each blockN string is paired with blockNBytes. _jspService passes its own copy of the text
     * as a literal next to the cached bytes, so changing a block's text means changing both, or
     * the two output paths will differ.
     */
    private static final String block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n";
    private static final byte block0Bytes[];
    private static final String block1 = "\n";
    private static final byte block1Bytes[];
    private static final String block2 = "\n";
    private static final byte block2Bytes[];
    private static final String block3 = "\n";
    private static final byte block3Bytes[];
    private static final String block4 = "\n";
    private static final byte block4Bytes[];
    private static final String block5 = "\n";
    private static final byte block5Bytes[];
    private static final String block6 = "\n";
    private static final byte block6Bytes[];
    private static final String block7 = "\n\n";
    private static final byte block7Bytes[];
    private static final String block8 = "\n";
    private static final byte block8Bytes[];
    private static final String block9 = "\n\n\n";
    private static final byte block9Bytes[];
    private static final String block10 = "\n";
    private static final byte block10Bytes[];
    private static final String block11 = "\n";
    private static final byte block11Bytes[];
    private static final String block12 = "\n";
    private static final byte block12Bytes[];
    private static final String block13 = "\n";
    private static final byte block13Bytes[];
    private static final String block14 = "\n";
    private static final byte block14Bytes[];
    private static final String block15 = "\n";
    private static final byte block15Bytes[];
    private static final String block16 = "\n";
    private static final byte block16Bytes[];
    private static final String block17 = "\n";
    private static final byte block17Bytes[];
    private static final String block18 = "\n";
    private static final byte block18Bytes[];
    private static final String block19 = "\n\n";
    private static final byte block19Bytes[];
    private static final String block20 = "\n\n";
    private static final byte block20Bytes[];
    private static final String block21 = "\n";
    private static final byte block21Bytes[];
    private static final String block22 = "\n";
    private static final byte block22Bytes[];
    private static final String block23 = "\n";
    private static final byte block23Bytes[];
    private static final String block24 = "\n";
    private static final byte block24Bytes[];
    private static final String block25 = "\n\n";
    private static final byte block25Bytes[];
    private static final String block26 = "\n";
    private static final byte block26Bytes[];
    private static final String block27 = "\n";
    private static final byte block27Bytes[];
    private static final String block28 = "\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    private static final byte block28Bytes[];
    private static final String block29 = "</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    private static final byte block29Bytes[];
    private static final String block30 = "'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    private static final byte block30Bytes[];
    private static final String block31 = "\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"subtitle\">\n      <br><p>What can I do with the Consoles in Trigo?</p><br>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n\tTrigo uses the concept of Consoles throughout the application. As is explained further\nin many parts of this help system, a console allows to configure and save actions that are often repeated,\nhence providing the possibility to perform complex operations with the single click of the mouse.\nThis concept will be explained in details in the Aggregation and Syndication sections, and is\nadditionally used in the Order Gateway section.\n<br>\n<br>\nThe Consoles link on the home page allows quick access to all consoles of the application.\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    private static final byte block31Bytes[];
    private static final String block32 = "\n";
    private static final byte block32Bytes[];
    private static final String block33 = "\n";
    private static final byte block33Bytes[];
    private static final String block34 = "\n";
    private static final byte block34Bytes[];
    private static final String block35 = "\n";
    private static final byte block35Bytes[];
    private static final String block36 = "\n";
    private static final byte block36Bytes[];
    private static final String block37 = "\n";
    private static final byte block37Bytes[];
    private static final String block38 = "\n";
    private static final byte block38Bytes[];
    private static final String block39 = "\n\n\n\n            <p>&nbsp;</p>\n";
    private static final byte block39Bytes[];
    private static final String block40 = "\n";
    private static final byte block40Bytes[];
    private static final String block41 = "\n";
    private static final byte block41Bytes[];
    private static final String block42 = "\n";
    private static final byte block42Bytes[];
    private static final String block43 = "\n";
    private static final byte block43Bytes[];
    private static final String block44 = "\n";
    private static final byte block44Bytes[];
    private static final String block45 = "\n";
    private static final byte block45Bytes[];
    private static final String block46 = "\n";
    private static final byte block46Bytes[];
    private static final String block47 = "\n";
    private static final byte block47Bytes[];
    private static final String block48 = "\n\n";
    private static final byte block48Bytes[];
    private static final String block49 = "\n";
    private static final byte block49Bytes[];
    private static final String block50 = "\n";
    private static final byte block50Bytes[];
    private static final String block51 = "\n";
    private static final byte block51Bytes[];
    private static final String block52 = "\n";
    private static final byte block52Bytes[];

    /**
     * Order matters: encodedBytesOk must be set to true before any _getBytes call. That way a
     * failure can clear it, and a later assignment cannot turn the byte path back on when some
     * arrays are null.
     */
    static 
    {
        // Fixes which page entry this servlet represents for URL, id, privilege and
        // performance-label lookups.
        subMenu = ResourceList.HELP_SYSTEM_CONSOLES;
        encodedBytesOk = true;
        // Each block is encoded once at class load, so requests reuse the cached bytes instead of
        // encoding the text again.
        block0Bytes = _getBytes(block0);
        block1Bytes = _getBytes(block1);
        block2Bytes = _getBytes(block2);
        block3Bytes = _getBytes(block3);
        block4Bytes = _getBytes(block4);
        block5Bytes = _getBytes(block5);
        block6Bytes = _getBytes(block6);
        block7Bytes = _getBytes(block7);
        block8Bytes = _getBytes(block8);
        block9Bytes = _getBytes(block9);
        block10Bytes = _getBytes(block10);
        block11Bytes = _getBytes(block11);
        block12Bytes = _getBytes(block12);
        block13Bytes = _getBytes(block13);
        block14Bytes = _getBytes(block14);
        block15Bytes = _getBytes(block15);
        block16Bytes = _getBytes(block16);
        block17Bytes = _getBytes(block17);
        block18Bytes = _getBytes(block18);
        block19Bytes = _getBytes(block19);
        block20Bytes = _getBytes(block20);
        block21Bytes = _getBytes(block21);
        block22Bytes = _getBytes(block22);
        block23Bytes = _getBytes(block23);
        block24Bytes = _getBytes(block24);
        block25Bytes = _getBytes(block25);
        block26Bytes = _getBytes(block26);
        block27Bytes = _getBytes(block27);
        block28Bytes = _getBytes(block28);
        block29Bytes = _getBytes(block29);
        block30Bytes = _getBytes(block30);
        block31Bytes = _getBytes(block31);
        block32Bytes = _getBytes(block32);
        block33Bytes = _getBytes(block33);
        block34Bytes = _getBytes(block34);
        block35Bytes = _getBytes(block35);
        block36Bytes = _getBytes(block36);
        block37Bytes = _getBytes(block37);
        block38Bytes = _getBytes(block38);
        block39Bytes = _getBytes(block39);
        block40Bytes = _getBytes(block40);
        block41Bytes = _getBytes(block41);
        block42Bytes = _getBytes(block42);
        block43Bytes = _getBytes(block43);
        block44Bytes = _getBytes(block44);
        block45Bytes = _getBytes(block45);
        block46Bytes = _getBytes(block46);
        block47Bytes = _getBytes(block47);
        block48Bytes = _getBytes(block48);
        block49Bytes = _getBytes(block49);
        block50Bytes = _getBytes(block50);
        block51Bytes = _getBytes(block51);
        block52Bytes = _getBytes(block52);
    }

}
