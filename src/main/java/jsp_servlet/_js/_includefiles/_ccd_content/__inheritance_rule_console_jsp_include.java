/*
 * Serves a short JavaScript include that defines inheritance_rule_console, which sets two
 * localized messages as properties and returns its object, stored in INHERITANCE_RULE_CONSOLE.
 * _jspService writes the fixed text blocks in order through _writeText. For each block, _writeText
 * sends the block's UTF-8 bytes when the response still reports that charset, and prints the
 * string otherwise. The two messages come from the session's AustinContext and are escaped before
 * being printed between the blocks. _getBytes builds the byte arrays once at class load and shares
 * the _WL_ENCODED_BYTES_OK flag with _writeText, while _isStale and _staticIsStale report whether
 * the source JSP is stale.
 */
package jsp_servlet._js._includefiles._ccd_content;

import java.io.IOException;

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

public final class __inheritance_rule_console_jsp_include extends JspBase implements StaleIndicator {
    /**
     * Cleared by _getBytes if encoding to UTF-8 fails while the class loads. Once it is false,
     * _writeText prints the string for every block, so the null arrays left behind are never
     * written.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * The one charset used both to pre-encode the blocks and to decide, per write, whether those
     * bytes may be sent as they are.
     */
    private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
    /**
     * Each block is kept twice, as a string and as its UTF-8 bytes. The pair must stay identical,
     * because _writeText picks one or the other on each call.
     */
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
     * _wl_block10 to _wl_block12 form the script itself. Each one opens or closes a double-quoted
     * JavaScript literal, and a message is printed in the gap between them.
     */
    private static final String _wl_block10 = "\n\nfunction inheritance_rule_console()\n{\n  this.DELETE_SELECTED_INHERITANCE_RULES_JS = \"";
    private static final byte[] _wl_block10Bytes = _getBytes("\n\nfunction inheritance_rule_console()\n{\n  this.DELETE_SELECTED_INHERITANCE_RULES_JS = \"");
    private static final String _wl_block11 = "\";\n  this.CHECK_INHERITANCE_RULES_TO_DELETE_JS = \"";
    private static final byte[] _wl_block11Bytes = _getBytes("\";\n  this.CHECK_INHERITANCE_RULES_TO_DELETE_JS = \"");
    private static final String _wl_block12 = "\";\n  return this;\n}\n\nvar  INHERITANCE_RULE_CONSOLE = inheritance_rule_console();\n\n";
    private static final byte[] _wl_block12Bytes = _getBytes("\";\n  return this;\n}\n\nvar  INHERITANCE_RULE_CONSOLE = inheritance_rule_console();\n\n");

    public boolean _isStale() {
        // The cast needs the servlet context to implement StaleChecker. The checker compares the
        // JSP at this path against the passed long stamp, and this method returns its answer.
        StaleChecker _stWrap = (StaleChecker) getServletConfig()
                .getServletContext();
        Object _stMon = null;
        long _stLog = 0;
        if (_stWrap.isResourceStale(
                "/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp",
                1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Same check as _isStale, but static and using a checker supplied by the caller, so no
     * instance of this page is needed.
     */
    public static boolean _staticIsStale(StaleChecker _stWrap) {
        Object _stMon = null;
        long _stLog = 0;
        if (_stWrap
                .isResourceStale(
                        "/js/includefiles/ccd_content/inheritance_rule_console_jsp_include.jsp",
                        1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    private static void _writeText(ServletResponse response, JspWriter out,
            String s, byte[] bytes) throws IOException {
        // Takes the byte path only when every block was encoded and the response still reports
        // UTF-8, since the stored bytes are right only for that charset. Otherwise print lets the
        // writer encode the string. The byte path also needs out to be a ByteWriter.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
            ((ByteWriter) out).write(bytes, s);
        else
            out.print(s);
    }

    private static boolean _hasEncodingChanged(ServletResponse response) {
        // A null encoding, or any name other than exactly "UTF-8", counts as changed.
        return !_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding());
    }

    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (java.io.UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        ServletContext application = getServletConfig().getServletContext();
        Object page = this;
        JspWriter flusher = null;

        // Arguments: no error page URL, a session is needed, an 8192-character buffer, and
        // auto-flush on. With auto-flush, output longer than the buffer is flushed instead of
        // overflowing.
        PageContext pageContext = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response, null, true, 8192,
                        true);
        response.setHeader("Content-Type", "text/html; charset=UTF8");
        JspWriter out = pageContext.getOut();
        flusher = out;
        // Kept so the catch block can pop nested body writers back to this one before handling an
        // error.
        JspWriter _originalOut = out;
        // Passing true creates a session when none exists, since the message context is read from
        // it.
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

            // The header is added only when max_js_timeout is not "0". For example, "3600" gives
            // "max-age=3600, must-revalidate", while "0", or the "0" fallback argument, leaves
            // Cache-Control unset.
            if (!com.ibm.ccd.common.util.Configuration.getValue(
                    "max_js_timeout", "0").equals("0"))
                response.setHeader("Cache-Control",
                        "max-age="
                                + com.ibm.ccd.common.util.Configuration
                                        .getValue("max_js_timeout", "0")
                                + ", must-revalidate");

            _writeText(response, out, "\n", _wl_block9Bytes);

            com.ibm.ccd.common.context.AustinContext ctx = null;

            // The unlocked read covers the usual case. The recheck under the session lock stops
            // concurrent requests that lock the same session object from each creating and storing
            // a context.
            ctx = (com.ibm.ccd.common.context.AustinContext) session
                    .getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                    ctx = (com.ibm.ccd.common.context.AustinContext) session
                            .getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new com.ibm.ccd.common.context.AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            _writeText(
                    response,
                    out,
                    "\n\nfunction inheritance_rule_console()\n{\n  this.DELETE_SELECTED_INHERITANCE_RULES_JS = \"",
                    _wl_block10Bytes);
            // Fetches the message for this resource key from the context, turns it into a string
            // and escapes it for use inside the quoted literal opened by the previous block.
            out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx
                    .getMessage(
                            com.ibm.ccd.common.locale.ResourceList.INHERITANCE_JAVASCRIPT_DELETE_SELECTED_INHERITANCE_RULES)
                    .toString()));
            _writeText(response, out, "\";\n  this.CHECK_INHERITANCE_RULES_TO_DELETE_JS = \"",
                    _wl_block11Bytes);
            out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx
                    .getMessage(
                            com.ibm.ccd.common.locale.ResourceList.INHERITANCE_JAVASCRIPT_CHECK_INHERITANCE_RULES_TO_DELETE)
                    .toString()));
            _writeText(
                    response,
                    out,
                    "\";\n  return this;\n}\n\nvar  INHERITANCE_RULE_CONSOLE = inheritance_rule_console();\n\n",
                    _wl_block12Bytes);
        } catch (Throwable t) {
            // Pops writers until out is the page's own writer again, so the exception is handled
            // against the writer the page started with.
            while (out != null && out != _originalOut) {
                out = pageContext.popBody();
            }
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
