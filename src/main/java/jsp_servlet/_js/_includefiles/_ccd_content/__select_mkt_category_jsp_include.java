/*
 * Serves a JavaScript include whose select_mkt_category function assigns message properties on an
 * object and returns it, stored in SELECT_MKT_CATEGORY. _jspService writes the fixed blocks in
 * sequence through _writeText, which writes each block's pre-encoded UTF-8 bytes when the response
 * still reports that charset and prints the string otherwise. Between the blocks, it prints
 * messages fetched from the session's AustinContext and escaped for JavaScript. _getBytes builds
 * the byte arrays at class load and shares the _WL_ENCODED_BYTES_OK flag with _writeText. _isStale
 * and _staticIsStale forward a staleness check for the source JSP to a StaleChecker.
 */
package jsp_servlet._js._includefiles._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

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

public final class __select_mkt_category_jsp_include extends JspBase implements StaleIndicator {
    /**
     * Set false by _getBytes if UTF-8 encoding fails. From then on, _writeText prints every block,
     * so the null byte arrays are never written.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
    private static final String _wl_block0 = "\n";
    private static final byte[] _wl_block0Bytes = _getBytes("\n");
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes("\n");
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes("\n");
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes("\n");
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes("\n");
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = _getBytes("\n");
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes("\n");
    private static final String _wl_block7 = "\n\n\n";
    private static final byte[] _wl_block7Bytes = _getBytes("\n\n\n");
    private static final String _wl_block8 = "\n\n";
    private static final byte[] _wl_block8Bytes = _getBytes("\n\n");
    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes("\n");
    /**
     * _wl_block10 to _wl_block14 are the script text. Each one closes the previous quoted value
     * and opens the next, so exactly one escaped message must be printed between each pair.
     */
    private static final String _wl_block10 = "\n\nfunction select_mkt_category()\n{\n  this.SOURCE_WINDOW_CLOSED_JS = \"";
    private static final byte[] _wl_block10Bytes = _getBytes("\n\nfunction select_mkt_category()\n{\n  this.SOURCE_WINDOW_CLOSED_JS = \"");
    private static final String _wl_block11 = "\";\n  this.MUST_ENTER_SEARCH_NAME_JS = \"";
    private static final byte[] _wl_block11Bytes = _getBytes("\";\n  this.MUST_ENTER_SEARCH_NAME_JS = \"");
    private static final String _wl_block12 = "\";\n  this.SELECT_JS = \"";
    private static final byte[] _wl_block12Bytes = _getBytes("\";\n  this.SELECT_JS = \"");
    /**
     * This assigns SOURCE_WINDOW_CLOSED_JS a second time. In JavaScript the later assignment wins,
     * so the object keeps the category message printed after this block, not the general one
     * printed after _wl_block10.
     */
    private static final String _wl_block13 = "\";\n  this.SOURCE_WINDOW_CLOSED_JS = \"";
    private static final byte[] _wl_block13Bytes = _getBytes("\";\n  this.SOURCE_WINDOW_CLOSED_JS = \"");
    private static final String _wl_block14 = "\";\n  return this;\n}\n\nvar  SELECT_MKT_CATEGORY = select_mkt_category();\n\n";
    private static final byte[] _wl_block14Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SELECT_MKT_CATEGORY = select_mkt_category();\n\n");

    public boolean _isStale() {
        // The cast needs the servlet context to implement StaleChecker. The verdict for this path
        // and long stamp is returned directly.
        StaleChecker _stWrap = (StaleChecker)this.getServletConfig().getServletContext();
        Object _stMon = null;
        long _stLog = 0L;
        return _stWrap.isResourceStale("/js/includefiles/ccd_content/select_mkt_category_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles");
    }

    /**
     * Static form of the same check, with the checker supplied by the caller instead of read from
     * this page's context.
     */
    public static boolean _staticIsStale(StaleChecker _stWrap) {
        Object _stMon = null;
        long _stLog = 0L;
        return _stWrap.isResourceStale("/js/includefiles/ccd_content/select_mkt_category_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles");
    }

    private static void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
        // The stored bytes match only UTF-8, so they are written only while every block encoded
        // and the response still reports that charset. Otherwise print encodes the string for the
        // current one.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter)out).write(bytes, s);
        } else {
            out.print(s);
        }

    }

    private static boolean _hasEncodingChanged(ServletResponse response) {
        // Same value as _WL_ORIGINAL_ENCODING. A null encoding counts as changed, because equals
        // returns false for null.
        return !"UTF-8".equals(response.getCharacterEncoding());
    }

    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The flag is static, so one failure switches every later write of this class over to
            // print.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletContext application = this.getServletConfig().getServletContext();
        Object page = this;
        JspWriter flusher = null;
        // No error page, session required, an 8192-character buffer, and auto-flush so that output
        // beyond the buffer is flushed rather than overflowing.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, (String)null, true, 8192, true);
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        JspWriter out = pageContext.getOut();
        flusher = out;
        JspWriter _originalOut = out;
        // Passing true creates a session when there is none, since the messages are read from a
        // context stored in it.
        HttpSession session = request.getSession(true);

        try {
            response.setContentType("text/html;charset=UTF8");
            _writeText(response, out, "\n", _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
            _writeText(response, out, "\n", _wl_block2Bytes);
            _writeText(response, out, "\n", _wl_block3Bytes);
            _writeText(response, out, "\n", _wl_block4Bytes);
            _writeText(response, out, "\n", _wl_block5Bytes);
            _writeText(response, out, "\n", _wl_block6Bytes);
            _writeText(response, out, "\n\n\n", _wl_block7Bytes);
            _writeText(response, out, "\n\n", _wl_block8Bytes);
            // A Cache-Control header is set only when max_js_timeout is not "0". For example,
            // "1800" yields "max-age=1800, must-revalidate", while "0" or the "0" fallback sets
            // nothing.
            if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
                response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
            }

            _writeText(response, out, "\n", _wl_block9Bytes);
            // Declared as Object, so each use below must cast it back to AustinContext.
            Object ctx = null;

	            // The unlocked read handles the common case. The recheck inside
	            // synchronized(session) keeps concurrent requests that lock the same session
	            // object from each creating and storing a context.
	            ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null) {
            synchronized(session) {
                ctx = (AustinContext)session.getAttribute("ctx");
                if (ctx == null) {
                    ctx = new AustinContext();
                    session.setAttribute("ctx", (AustinContext)ctx);
                }
            }
        }

            _writeText(response, out, "\n\nfunction select_mkt_category()\n{\n  this.SOURCE_WINDOW_CLOSED_JS = \"", _wl_block10Bytes);
            // Each of the four lookups fetches a message by its resource key, converts it to a
            // string, and escapes it before it fills the quotes opened by the block just written.
            out.print(StringUtils.escapeForJS(((AustinContext)ctx).getMessage(ResourceList.GENERAL_JAVASCRIPT_SOURCE_WINDOW_CLOSED).toString()));
            _writeText(response, out, "\";\n  this.MUST_ENTER_SEARCH_NAME_JS = \"", _wl_block11Bytes);
            out.print(StringUtils.escapeForJS(((AustinContext)ctx).getMessage(ResourceList.CATEGORY_JAVASCRIPT_MUST_ENTER_SEARCH_NAME).toString()));
            _writeText(response, out, "\";\n  this.SELECT_JS = \"", _wl_block12Bytes);
            out.print(StringUtils.escapeForJS(((AustinContext)ctx).getMessage(ResourceList.CATEGORY_JAVASCRIPT_SELECT).toString()));
            _writeText(response, out, "\";\n  this.SOURCE_WINDOW_CLOSED_JS = \"", _wl_block13Bytes);
            out.print(StringUtils.escapeForJS(((AustinContext)ctx).getMessage(ResourceList.CATEGORY_JAVASCRIPT_SOURCE_WINDOW_CLOSED).toString()));
            _writeText(response, out, "\";\n  return this;\n}\n\nvar  SELECT_MKT_CATEGORY = select_mkt_category();\n\n", _wl_block14Bytes);
        } catch (Throwable t) {
            // Pops writers back to the page's own writer, then passes the exception to the page
            // context's handler.
            while(out != null && out != _originalOut) {
                out = pageContext.popBody();
            }

            ((PageContextImpl)pageContext).handlePageException(t);
        }

    }
}
