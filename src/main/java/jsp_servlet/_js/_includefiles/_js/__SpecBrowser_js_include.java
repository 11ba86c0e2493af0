/*
 * Serves a JavaScript include that defines a specbrowser() constructor, whose ADD_SPEC_JS property
 * holds a localized message, and assigns its result to the global SPECBROWSER. _jspService writes
 * fixed text blocks, pre-encoded as UTF-8 in static fields, through writeText, and inserts the
 * message taken from the session's "ctx" object. writeText sends the cached bytes only while
 * encodedBytesOk is still true and the response encoding is exactly "UTF-8"; otherwise it prints
 * the string. _isStale and _staticIsStale ask the container whether the source page is newer than
 * the recorded stamp.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public final class __SpecBrowser_js_include extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator 
{
    /**
     * Runs the same check as _staticIsStale with the same path and stamp; here the checker comes
     * from casting the servlet context, while the static form takes it as an argument and needs no
     * instance.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.io.InputStream precompilationInputStream = null;
        long jspStamp = 1182480539000L;
        if (sci.isResourceStale("/js/includefiles/js/SpecBrowser_js_include.jsp", jspStamp, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        java.io.InputStream precompilationInputStream = null;
        long jspStamp = 1182480539000L;
        if (sci.isResourceStale("/js/includefiles/js/SpecBrowser_js_include.jsp", jspStamp, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Cleared by getBytes when UTF-8 encoding fails. It is declared above the block fields, so its
     * initializer runs before their getBytes calls; a later initializer would set it back to true.
     */
    private static boolean encodedBytesOk = true;

    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, 
                                  String str, byte[] encodedBytes) throws java.io.IOException 
    {
        // The cached bytes fit only UTF-8 output. The string comparison is exact, so a response
        // that reports any other charset name takes the print path.
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            // The cast throws ClassCastException if the page writer is not a ByteWriter.
            weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) writer;
            byteWriter.write(encodedBytes, str);
        }
        else {
            writer.print(str);
        }
    }
    private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
        String original = "UTF-8";
        String current = response.getCharacterEncoding();
        if (original.equals(current)) {
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Returns null when the encoding is unsupported, after clearing encodedBytesOk so that
     * writeText never uses a null array.
     */
    private static byte[] getBytes(String str) {
        byte[] encodedBytes = null;
        try {
            String encoding = "UTF-8";
            encodedBytes = str.getBytes(encoding);
        }
        catch (java.io.UnsupportedEncodingException e) {
            encodedBytesOk = false;
        }
        return encodedBytes;
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException 
    {
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _originalOut = null;
        // The page context has an 8192-character buffer with auto-flush, so the few newlines
        // written before the Cache-Control header do not commit the response.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

        // Initialize the response
        response.setHeader("Content-Type", "text/html; charset=UTF8");

        // Get the jsp writer
        out = pageContext.getOut();
        _originalOut = out;
        // getSession(true) creates a session when none exists, because the message context is kept
        // there.
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {

            response.setContentType("text/html;charset=UTF8");
            writeText(response, out, "\n", __SpecBrowser_js_include.block0Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block1Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block2Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block3Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block4Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block5Bytes);
            writeText(response, out, "\n", __SpecBrowser_js_include.block6Bytes);
            writeText(response, out, "\n\n\n", __SpecBrowser_js_include.block7Bytes);
            writeText(response, out, "\n\n", __SpecBrowser_js_include.block8Bytes);
// Cache-Control is set only when max_js_timeout differs from "0", which is also the default when
// it is unset; for example, "3600" gives "max-age=3600, must-revalidate".
if(!Configuration.getValue("max_js_timeout", "0").equals("0")) {                       response.setHeader ("Cache-Control","max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");               }writeText(response, out, "\n", __SpecBrowser_js_include.block9Bytes);
            // Session-scoped context bean, created once per session
            AustinContext ctx = null;
            // Reads the session without a lock first. On a miss it locks the session and checks
            // again, so concurrent requests in one session end up sharing a single context object.
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                  ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                  if (ctx == null) {
                    ctx = new com.ibm.ccd.common.context.AustinContext();
                    session.setAttribute("ctx", ctx);
                  }
                }
              }

            writeText(response, out, "\n\nfunction specbrowser()\n{\n  this.ADD_SPEC_JS = \"", __SpecBrowser_js_include.block10Bytes);
            // The message lands between the double quotes written by block10 and block11, so it
            // passes through StringUtils.escapeForJS before printing.
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.SPEC_JAVASCRIPT_ADD_SPEC ).toString() ) );
            writeText(response, out, "\";\n  return this;\n}\n\nvar  SPECBROWSER = specbrowser();\n\n", __SpecBrowser_js_include.block11Bytes);
        }
        catch (java.lang.Throwable e) {
            // Pops any nested body writers back to the original writer before passing the
            // exception to the page context.
            while (out != null && out != _originalOut) { out = pageContext.popBody(); }
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
        }
    }
    private static final String originalEncoding = "UTF-8";
    private static final String block0Text = "\n";
    /**
     * Each blockNBytes is the UTF-8 form of blockNText, computed once at class load; the literal
     * passed next to it in _jspService must match the text.
     */
    private static final byte[] block0Bytes = getBytes(__SpecBrowser_js_include.block0Text);
    private static final String block1Text = "\n";
    private static final byte[] block1Bytes = getBytes(__SpecBrowser_js_include.block1Text);
    private static final String block2Text = "\n";
    private static final byte[] block2Bytes = getBytes(__SpecBrowser_js_include.block2Text);
    private static final String block3Text = "\n";
    private static final byte[] block3Bytes = getBytes(__SpecBrowser_js_include.block3Text);
    private static final String block4Text = "\n";
    private static final byte[] block4Bytes = getBytes(__SpecBrowser_js_include.block4Text);
    private static final String block5Text = "\n";
    private static final byte[] block5Bytes = getBytes(__SpecBrowser_js_include.block5Text);
    private static final String block6Text = "\n";
    private static final byte[] block6Bytes = getBytes(__SpecBrowser_js_include.block6Text);
    private static final String block7Text = "\n\n\n";
    private static final byte[] block7Bytes = getBytes(__SpecBrowser_js_include.block7Text);
    private static final String block8Text = "\n\n";
    private static final byte[] block8Bytes = getBytes(__SpecBrowser_js_include.block8Text);
    private static final String block9Text = "\n";
    private static final byte[] block9Bytes = getBytes(__SpecBrowser_js_include.block9Text);
    /**
     * Opens the constructor and the string literal that the message fills; block11Text closes the
     * literal, returns the object and creates the global instance.
     */
    private static final String block10Text = "\n\nfunction specbrowser()\n{\n  this.ADD_SPEC_JS = \"";
    private static final byte[] block10Bytes = getBytes(__SpecBrowser_js_include.block10Text);
    private static final String block11Text = "\";\n  return this;\n}\n\nvar  SPECBROWSER = specbrowser();\n\n";
    private static final byte[] block11Bytes = getBytes(__SpecBrowser_js_include.block11Text);
}
