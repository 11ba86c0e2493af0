/*
 * Serves a small HTML page that a parent frame loads to refresh its bookmark list. For a signed-in
 * user it may first add or remove one stored bookmark, based on request parameters. It then
 * renders all of the user's bookmarks as an HTML table, escapes that table for JavaScript and
 * embeds it in a script that passes it to the parent window's bookmark object. _jspService drives
 * the request: it writes fixed text blocks through _writeText, keeps one context per session,
 * sends signed-out users to the login page, runs the page access checks, then updates and renders
 * the bookmarks. Stored links are pipe-separated strings, and the update step builds them in the
 * same format that renderBookMarks splits.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLnkMylinks;
import com.ibm.ccd.common.gendb.GenSecLnkMylinksTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinPage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * This JSP is targeted as a source to get the latest set of bookmarks for the frame
 **/
public final class __bookmarkServer extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


    // sub menu attribute for this page - will be set to obj that represents page
    static int subMenu = ResourceList.PAGE_OBJ_BOOKMARK_SERVER;

    /**
     * Shared by all requests: it starts true, and _getBytes clears it if the byte encoding is
     * unsupported. Once it is false, _writeText prints strings and never touches the pre-encoded
     * byte arrays, which may then be null. It must be declared before the block fields: static
     * initializers run in textual order, so a later declaration would reset it to true after
     * _getBytes had cleared it.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;

    //	| define utility and JSP functions here

    private static String renderBookMarks(AustinContext ctx){

        // Builds the bookmark table: two fixed rows for home and consoles, then one row per stored
        // bookmark of this company and user. If anything in the try throws, such as a failed
        // lookup or an unknown page id, every row built so far is discarded and the caller gets
        // only "None Found<br>". The capacity of 1000 is just a starting size.
        StringBuffer xml = new StringBuffer(1000);
        try {

            int cId = ctx.getCompanyId();
            int userId = ctx.getSecurityContext().getUserId();

            xml.append("<table border='0' cellspacing='0' cellpadding='0' width='100%' style='padding-left:3; padding-bottom:1'>");

            AustinPage p;
            String[] fields;
            String qs; // query string

            // home and console always go on the top
            xml.append("<tr bgcolor='ffffff' style='cursor:hand'>");
            // Each row is an anchor aimed at the right frame, wrapping a cell whose background
            // turns grey while the mouse is over it; the bookmark rows below repeat this markup.
            xml.append("<a class=popupMenu target=rightframe href='"+ctx.getPageURL(ResourceList.PAGE_OBJ_MY_HOME)+"'>");
            xml.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
            xml.append(ctx.getPageTitle(ResourceList.PAGE_OBJ_MY_HOME));
            xml.append("</td></a>");
            xml.append("</tr>");

            xml.append("<tr bgcolor='f8f8f8' style='cursor:hand'>");
            xml.append("<a class=popupMenu target=rightframe href='"+ctx.getPageURL(ResourceList.PAGE_OBJ_CONSOLES)+"'>");
            xml.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
            xml.append(ctx.getPageTitle(ResourceList.PAGE_OBJ_CONSOLES));
            xml.append("</td></a>");
            xml.append("</tr>");

            // get the list of current bookmarks
            GenSecLnkMylinks[] myLinks = GenSecLnkMylinksTable.getByUser(ctx, cId, userId);
            // Each link splits on "|": field 0 is a page id resolved through the locale context,
            // field 1 (if present) is a query string and field 2 (if present) is a display title.
            // For example, "id|a=1&b=2|Sales" gives href URL?a=1&amp;b=2 and text "Sales", while
            // "id" alone gives the page URL and the page's own title. With no bookmarks, only the
            // two fixed rows appear.
            for (int i = 0; i < myLinks.length; i++) {

                fields = StringUtils.getFields(myLinks[i].getLink(), "|");
                p = ctx.getLocaleContext().getPage(fields[0]);
                qs = fields.length > 1 ? "?" + fields[1] : "";
                // Only the stored title is HTML-escaped here; the fallback title comes straight
                // from the page object.
                String fav = fields.length > 2 ? escapeHtml((String)fields[2]) : p.getTitle();

                // show items that are available
                xml.append("<tr bgcolor="+(((i%2)==0)?"ffffff":"f8f8f8")+" style='cursor:hand'>");
                // The query string is escaped before it goes into the single-quoted href, so "&"
                // becomes "&amp;" and a "'" becomes "&#39;" and cannot end the attribute early.
                xml.append("<a class=popupMenu target=rightframe href='"+p.getURL()+escapeHtml(qs)+"'> ");

                xml.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
                xml.append(fav);
                xml.append("</td></a>");
                xml.append("</tr>");

            }

            // The closing tag is added only when every row was built; the failure path returns its
            // fallback text instead.
            xml.append("</table>");

        } catch (Exception e) {
            return "None Found<br>";
        }

        return xml.toString();

}

    /**
     * Replaces the five HTML-special characters with entities and copies everything else, e.g. a<b
     * & 'c' becomes a&lt;b &amp; &#39;c&#39;. An empty string returns an empty string. A null
     * argument throws NullPointerException at s.length(). The 16 extra capacity leaves room for a
     * few entities before the buffer grows.
     */
    private static String escapeHtml(String s) {
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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
     * Fixed HTML comment written first in every response, before any header is set.
     */
    private static final String _wl_block0 ="<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Ltd.\n--> \n\n";
    private static final byte[]
     _wl_block0Bytes = _getBytes( _wl_block0 );

    /**
     * Each block below is a fixed run of page text, mostly line breaks, that _jspService writes in
     * numeric order. Each has a byte form encoded once at class load, so _writeText can usually
     * write bytes with no per-request encoding.
     */
    private static final String _wl_block1 ="\n";
    private static final byte[]
     _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
    private static final byte[]
     _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[]
     _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
    private static final byte[]
     _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[]
     _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n";
    private static final byte[]
     _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
    private static final byte[]
     _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
    private static final byte[]
     _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n";
    private static final byte[]
     _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n";
    private static final byte[]
     _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n";
    private static final byte[]
     _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n";
    private static final byte[]
     _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n";
    private static final byte[]
     _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[]
     _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n";
    private static final byte[]
     _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
    private static final byte[]
     _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
    private static final byte[]
     _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n\n";
    private static final byte[]
     _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n";
    private static final byte[]
     _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n";
    private static final byte[]
     _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n";
    private static final byte[]
     _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n\n";
    private static final byte[]
     _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n\n";
    private static final byte[]
     _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
    private static final byte[]
     _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n";
    private static final byte[]
     _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n";
    private static final byte[]
     _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
    private static final byte[]
     _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n";
    private static final byte[]
     _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n";
    private static final byte[]
     _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n";
    private static final byte[]
     _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n";
    private static final byte[]
     _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n";
    private static final byte[]
     _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n\n";
    private static final byte[]
     _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\n\n";
    private static final byte[]
     _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n";
    private static final byte[]
     _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
    private static final byte[]
     _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n";
    private static final byte[]
     _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n";
    private static final byte[]
     _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\n\n";
    private static final byte[]
     _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n";
    private static final byte[]
     _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[]
     _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[]
     _wl_block42Bytes = _getBytes( _wl_block42 );

    /**
     * Opens the page and a script, then ends inside a single-quoted JavaScript string literal. The
     * rendered bookmarks printed between this block and block 44 become that literal's content,
     * which is why they are passed through escapeForJS first.
     */
    private static final String _wl_block43 ="\n\n<html>\n<body>\n<script>\nvar bkmrk = window.parent.BookMarks.instance;\nvar bookmarks_content = '";
    private static final byte[]
     _wl_block43Bytes = _getBytes( _wl_block43 );

    /**
     * Closes the string literal and hands the finished markup to the parent window's bookmark
     * object through setContent.
     */
    private static final String _wl_block44 ="';\nbkmrk.setContent(bookmarks_content);\n</script>\n</body>\n</html>\n\n\n\n";
    private static final byte[]
     _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n\n\n\n";
    private static final byte[]
     _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[]
     _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[]
     _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n";
    private static final byte[]
     _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n";
    private static final byte[]
     _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
    private static final byte[]
     _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
    private static final byte[]
     _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\n";
    private static final byte[]
     _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 ="\n\n";
    private static final byte[]
     _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 ="\n";
    private static final byte[]
     _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final String _wl_block55 ="\n";
    private static final byte[]
     _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 ="\n";
    private static final byte[]
     _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="\n\n\n";
    private static final byte[]
     _wl_block57Bytes = _getBytes( _wl_block57 );

    /**
     * Tells the container whether to reload the page. It returns true as soon as the page itself
     * or either included login fragment is stale against the recorded timestamp. _staticIsStale
     * performs the same three checks, so both lists must change together.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) this.getServletConfig().getServletContext();
        if (sci.isResourceStale("/utils/bookmarkServer.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Same checks as _isStale, but against a checker passed in, so no servlet instance or config
     * is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        if (sci.isResourceStale("/utils/bookmarkServer.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

        return false;
    }

    /**
     * Writes one text block. It uses the pre-encoded bytes only while they are known good and the
     * response encoding is one of the single-byte encodings accepted by _hasEncodingChanged.
     * Otherwise it prints the string and lets the writer encode it. The cast assumes the
     * container's writer accepts raw bytes.
     */
    private static void _writeText(ServletResponse res, javax.servlet.jsp.JspWriter w, String s, byte[] subs) throws java.io.IOException
    {
        if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(res))
            w.print(s);
        else
            ((weblogic.servlet.jsp.ByteWriter)w).write(subs, s);
    }
    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for anything else. For
     * example, UTF-8 gives true. A null encoding also gives true, because every equals test fails.
     * Since ISO8859_1 already fails the outer test, the inner branch always returns true.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();
        if (!"ISO-8859-1".equals(enc) && !"Cp1252".equals(enc) && !"ISO8859_1".equals(enc) && !"ASCII".equals(enc)) {
            if ("ISO8859_1".equals(enc)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * Encoding used for every block's byte form; it must stay among the names _hasEncodingChanged
     * treats as unchanged, or the bytes would never be used.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * It can run during class initialization even though _WL_ORIGINAL_ENCODING is declared later,
     * because that field is a compile-time constant. On an unsupported encoding it returns null
     * and clears the shared flag, so _writeText never passes a null array to the byte writer.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes( _WL_ORIGINAL_ENCODING );
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }



    /**
     * The steps run in order: header text, cache and content-type headers, session context,
     * sign-in check, access checks, bookmark add or delete, rendering, then database and log
     * cleanup. Last comes any forward the context asked for. A Throwable that escapes is passed to
     * the page context's exception handling, after out is unwound to _originalOut.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        // Requests a session and an 8192-character autoflush buffer. out.clear() before a forward
        // works only while no more than that has been flushed.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so that the outer catch can pop any nested body writers back to the page's own
        // writer.
        JspWriter _originalOut = out;
        // Creates the session if none exists, so the context below always has a place to be
        // stored.
        HttpSession session = request.getSession(true);

        try {

            _writeText( response, out,_wl_block0, _wl_block0Bytes );

            _writeText( response, out,_wl_block1, _wl_block1Bytes );

            _writeText( response, out,_wl_block2, _wl_block2Bytes );

            _writeText( response, out,_wl_block3, _wl_block3Bytes );

            _writeText( response, out,_wl_block4, _wl_block4Bytes );

            _writeText( response, out,_wl_block5, _wl_block5Bytes );

            _writeText( response, out,_wl_block6, _wl_block6Bytes );

            _writeText( response, out,_wl_block7, _wl_block7Bytes );

            _writeText( response, out,_wl_block8, _wl_block8Bytes );

            _writeText( response, out,_wl_block9, _wl_block9Bytes );

            _writeText( response, out,_wl_block10, _wl_block10Bytes );

            _writeText( response, out,_wl_block11, _wl_block11Bytes );

            _writeText( response, out,_wl_block12, _wl_block12Bytes );

            _writeText( response, out,_wl_block13, _wl_block13Bytes );

            _writeText( response, out,_wl_block14, _wl_block14Bytes );

            _writeText( response, out,_wl_block15, _wl_block15Bytes );

            _writeText( response, out,_wl_block16, _wl_block16Bytes );

            _writeText( response, out,_wl_block17, _wl_block17Bytes );

            _writeText( response, out,_wl_block18, _wl_block18Bytes );

            _writeText( response, out,_wl_block19, _wl_block19Bytes );

            _writeText( response, out,_wl_block20, _wl_block20Bytes );

            _writeText( response, out,_wl_block21, _wl_block21Bytes );

            _writeText( response, out,_wl_block22, _wl_block22Bytes );

            _writeText( response, out,_wl_block23, _wl_block23Bytes );

            _writeText( response, out,_wl_block24, _wl_block24Bytes );

            _writeText( response, out,_wl_block25, _wl_block25Bytes );

            _writeText( response, out,_wl_block26, _wl_block26Bytes );

            _writeText( response, out,_wl_block27, _wl_block27Bytes );

            _writeText( response, out,_wl_block28, _wl_block28Bytes );

            _writeText( response, out,_wl_block29, _wl_block29Bytes );

            _writeText( response, out,_wl_block30, _wl_block30Bytes );

            _writeText( response, out,_wl_block31, _wl_block31Bytes );

            _writeText( response, out,_wl_block32, _wl_block32Bytes );

            // disable caching in browsers and proxies
            response.setHeader("Pragma","no-cache");
            // Together with the surrounding headers, this tells browsers and proxies not to reuse
            // a stored copy, so each load returns current bookmarks.
            response.setHeader("Expires","-1");
            response.setHeader("Cache-Control","no-cache");

            _writeText( response, out,_wl_block33, _wl_block33Bytes );

            _writeText( response, out,_wl_block34, _wl_block34Bytes );

//  default content type for pages - this can be overriden if the page wishes to Output other data
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            _writeText( response, out,_wl_block35, _wl_block35Bytes );

            AustinContext ctx = null;

            // ensure that a context exists for this user session
            if (null == (ctx = (AustinContext) session.getAttribute("ctx"))) {
                // Double-checked creation: the attribute is read again under the session lock, so
                // two concurrent first requests in one session store just one context.
                synchronized(session) {
                    if (null == (ctx = (AustinContext) session.getAttribute("ctx"))) {
                        session.setAttribute("ctx", ctx = new AustinContext());
                    }
                }
            }


            HttpServletRequest newReq = new FuzaoRequest(request);
            // When this parameter is present, the context is filled from the request before the
            // sign-in check, and the login target below is kept.
            String trigoLogin = StringUtils.checkString(newReq.getParameter("trigo_login"), null);;


            _writeText( response, out,_wl_block36, _wl_block36Bytes );

            // has a request been made by the browser
            if(null != trigoLogin){
                ctx.initializeContextFromRequest(newReq);
            }

            // is the user not signed in ?
            if (!ctx.getSecurityContext().isValid()) {

                // is a specific action required
                String forwardURL = null;
                // no forward if requesting a login
                // either an action request occurs used with direct unauthenticated usage
                // or login by front server control
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || (null != trigoLogin)) {
                    // A return target is recorded only when the page constant matches the invoker
                    // page or a login parameter was sent; otherwise null is stored.
                    forwardURL = newReq.getRequestURI() + "?" + newReq.getQueryString();
                }
                // Storing null clears any return target left by an earlier request.
                ctx.getGUIContext().setJSPForwardURL(forwardURL);

                _writeText( response, out,_wl_block37, _wl_block37Bytes );

                // Clearing the buffer discards the text already written, so the login page starts
                // with an empty response. The return comes before the try below, so its cleanup
                // finally does not run for this path.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {

                // Paired with unregisterThread in the finally below, which runs for any outcome of
                // this try.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

                // initialize the performance logger
                ctx.getPerfLog().reset();
                // The log was reset just before; end() in the finally uses the same label to close
                // this measurement.
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // perform a security check to determine if the page can be viewed
                boolean accessDenied =    subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                        && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // A page is refused when the user lacks its view right and it is not on the exempt
                // list, or when it is flagged with getPageAustinOnlyFlag and the context is not.
                boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();

                // indexOf(...) != 0 means the page id does not start with "HELP_"; such help pages
                // are never marked invalid. setValid(false) only records the result; the rest of
                // this request still runs.
                if ((accessDenied || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
                    ctx.setValid(false);
                }

                // set the currrent sub menu for the menu bar to be displayed correctly
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                int cId = ctx.getCompanyId();

                _writeText( response, out,_wl_block39, _wl_block39Bytes );

                _writeText( response, out,_wl_block40, _wl_block40Bytes );

                _writeText( response, out,_wl_block41, _wl_block41Bytes );

                Logger log = Logger.getLogger("jsp.bookmarkServer");


                _writeText( response, out,_wl_block42, _wl_block42Bytes );

                // Only "add" or "del" change anything; any other value, or none, leaves the stored
                // bookmarks as they are.
                String doAction = StringUtils.checkString(newReq.getParameter("my_links_doit"), null);

                // look for any incoming request to bookmark or unbookmark a site
                String moduleURL = StringUtils.checkString(newReq.getParameter("my_links_submenu"), null);
                // don't bother checking if no link
                if (moduleURL != null) {
                    try {

                        // The key is built in the format renderBookMarks splits: the page id
                        // alone, or "id|params|title" when extra parameters exist. For example,
                        // extra "a=1" and title "T" give "id|a=1|T". Without extra parameters the
                        // title is dropped. A delete must rebuild exactly the stored string to
                        // match the row.
                        String params = StringUtils.checkString(newReq.getParameter("my_links_extra"), "");
                        String title = StringUtils.checkString(newReq.getParameter("my_links_title"), "");
                        params = StringUtils.unpackQueryString(params);
                        String link = ctx.getPageId(moduleURL) + (params.equals("") ? "" : ("|" + params + "|" + title));

                        if ("add".equals(doAction)) {


                            // Stores the new link for the current company and user, stamped with
                            // the current time.
                            GenSecLnkMylinksTable.insert(ctx, new GenSecLnkMylinks(ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), link, new Date()));

                        } else if ("del".equals(doAction)) {

                            // Removes rows whose company, user and exact link string all match.
                            GenSecLnkMylinksTable.delByUserLink(ctx, ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), link);

                        }

                    } catch (Exception e) {
                        // A failed update is only logged; the page still renders the current list.
                        log.error("Error deleting / adding a bookmark ", e);
                    }

                }


                _writeText( response, out,_wl_block43, _wl_block43Bytes );

                // Rendering runs after the update, so the list sent back already reflects this
                // request's add or delete.
                out.print( String.valueOf(StringUtils.escapeForJS(renderBookMarks(ctx))));

                _writeText( response, out,_wl_block44, _wl_block44Bytes );

                _writeText( response, out,_wl_block45, _wl_block45Bytes );

                _writeText( response, out,_wl_block46, _wl_block46Bytes );

                _writeText( response, out,_wl_block47, _wl_block47Bytes );

                _writeText( response, out,_wl_block48, _wl_block48Bytes );

                _writeText( response, out,_wl_block49, _wl_block49Bytes );

                _writeText( response, out,_wl_block50, _wl_block50Bytes );

                _writeText( response, out,_wl_block51, _wl_block51Bytes );

                _writeText( response, out,_wl_block52, _wl_block52Bytes );

                _writeText( response, out,_wl_block53, _wl_block53Bytes );


                _writeText( response, out,_wl_block54, _wl_block54Bytes );

            } catch (Throwable e) {

                // The default error output is a script that sends the top window to the static
                // error page. It is replaced by a stack-trace view only when the exception_visible
                // setting is "true" and ctx.isAustin() holds. The inner finally prints whichever
                // text is set, and any error while preparing it is ignored.
                String errPageUrl = "<script language=\"JavaScript\">\n"
                        + "top.document.location.href = \""+Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"
                        + "</script>\n";

                try {

                    // AustinExceptions are not logged here
                    if (!(e instanceof AustinException)) Logger.getLogger("jsp.footer").error("Not an AustinException", e);

                    if ("true".equals(Configuration.getValue("exception_visible", ""))
                            && ctx.isAustin()) {
                        CharArrayWriter writer = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(writer);
                        e.printStackTrace(pw);
                        errPageUrl = UtilBean.showError(ctx, writer.toString());
                        pw.close();
                    }

                } catch (Throwable ex) {
                    // ignore any further exceptions
                } finally {
                    out.println(errPageUrl);
                }

            } finally {

                // make a final attempt at cleaning up the database resources
                try {

                    // cleanup the statements
                    ctx.getDBContext().cleanUp();

                    // Closes the measurement opened before the page body. The log is then dumped
                    // inside a transaction and committed; on failure the transaction is rolled
                    // back.
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();

                } catch (Throwable t) {

                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);

                } finally {
                    // Runs whether the commit succeeded or not, so statements opened by the dump
                    // are released too.
                    ctx.getDBContext().cleanUp();
                }

                // Placed after the cleanup block, whose own catch absorbs failures, so the thread
                // registration is normally cleared even when logging fails.
                FuzaoThread.unregisterThread();
            }

            // this needs to be the last code executed in the page

            if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){
                // Appends the context's forward parameters as a query string, "?" before the first
                // and "&" before the rest; {a=1, b=2} gives "?a=1&b=2" in the map's iteration
                // order.
                StringBuffer requestParams = new StringBuffer("");
                HashMap jspParams = ctx.getGUIContext().getJSPForwardParams();
                if(null != jspParams && jspParams.size() > 0){
                    Iterator it = jspParams.entrySet().iterator();
                    int iParamList = 0;
                    while(it.hasNext()){
                        Map.Entry entry = (Map.Entry)it.next();
                        String field = (String)entry.getKey();
                        String fieldVal = (String)entry.getValue();
                        if(iParamList == 0){
                            requestParams.append("?"+field+"="+fieldVal+"");
                        }
                        else{
                            requestParams.append("&"+field+"="+fieldVal+"");
                        }
                        ++iParamList;
                    }
                }
                // The parameter text is turned into UTF-8 bytes and read back as ISO8859-1
                // characters, so each non-ASCII character becomes several one-byte characters;
                // e.g. "é" becomes two characters.
                String finalUrl =  ctx.getGUIContext().getJSPForwardURL() + new String(requestParams.toString().getBytes("UTF-8"), "ISO8859-1");
                // Clears the target first, so the next request does not forward again.
                ctx.getGUIContext().setJSPForwardURL(null);
                out.clear();
                pageContext.forward(finalUrl);
                return;
            }


            // These closing blocks are written only when no forward happened.
            _writeText( response, out,_wl_block55, _wl_block55Bytes );

            _writeText( response, out,_wl_block56, _wl_block56Bytes );

            _writeText( response, out,_wl_block57, _wl_block57Bytes );

        } catch (Throwable t) {
            while (out != null && out != _originalOut) out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
