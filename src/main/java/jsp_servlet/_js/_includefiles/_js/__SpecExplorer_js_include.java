/*
 * Serves a JavaScript include that defines a specexplorer() constructor with seven localized
 * string properties (SEARCH_JS, REFRESH_JS, NO_SPECS_FOUND_JS, SHOW_SEARCH_JS, HIDE_SEARCH_JS,
 * SPECS_JS, SPEC_EXPLORER_JS) and stores its result in the global SPECEXPLORER. _jspService
 * alternates fixed blocks, whose UTF-8 bytes are cached in static fields, with messages fetched
 * from the session's "ctx" context and escaped for a JavaScript string. writeText chooses between
 * the cached bytes and plain printing, based on encodedBytesOk and the response charset. The two
 * stale methods report to the container whether the source page has changed since the stamp.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public final class __SpecExplorer_js_include extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator 
{
    /**
     * Instance form of the stale check; it casts the servlet context to StaleChecker, while
     * _staticIsStale receives the checker directly and performs the same path and stamp test.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        java.io.InputStream precompilationInputStream = null;
        long jspStamp = 1182480539000L;
        if (sci.isResourceStale("/js/includefiles/js/SpecExplorer_js_include.jsp", jspStamp, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
        java.io.InputStream precompilationInputStream = null;
        long jspStamp = 1182480539000L;
        if (sci.isResourceStale("/js/includefiles/js/SpecExplorer_js_include.jsp", jspStamp, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Shared by all blocks; one failed encoding in getBytes switches every writeText call to
     * printing. Its initializer must run before the block fields below, which its position
     * guarantees.
     */
    private static boolean encodedBytesOk = true;

    private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, 
                                  String str, byte[] encodedBytes) throws java.io.IOException 
    {
        // Both conditions are needed: the flag covers a failed encoding at class load, and the
        // charset test covers a response whose encoding is no longer exactly "UTF-8", for which
        // the cached bytes would be wrong.
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            // Writes the pre-encoded bytes and passes the string as well; the cast fails with
            // ClassCastException if the writer is not a ByteWriter.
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
     * Encodes once per block during static initialization. On UnsupportedEncodingException it
     * returns null and clears encodedBytesOk, so that null array is never passed to a ByteWriter.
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
        // Requests a session and an 8192-character auto-flushing buffer; buffering keeps the
        // response uncommitted while the leading newlines are written and the Cache-Control header
        // is still added.
        javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);

        // Initialize the response
        response.setHeader("Content-Type", "text/html; charset=UTF8");

        // Get the jsp writer
        out = pageContext.getOut();
        _originalOut = out;
        // Creates a session if needed, because the message context is stored as the "ctx" session
        // attribute.
        javax.servlet.http.HttpSession session = request.getSession(true);

        try {

            response.setContentType("text/html;charset=UTF8");
            writeText(response, out, "\n", __SpecExplorer_js_include.block0Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block1Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block2Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block3Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block4Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block5Bytes);
            writeText(response, out, "\n", __SpecExplorer_js_include.block6Bytes);
            writeText(response, out, "\n\n\n", __SpecExplorer_js_include.block7Bytes);
            writeText(response, out, "\n\n", __SpecExplorer_js_include.block8Bytes);
// Configuration.getValue is read twice with default "0"; the header appears only for a nonzero
// setting, such as "600", which yields "max-age=600, must-revalidate".
if(!Configuration.getValue("max_js_timeout", "0").equals("0")) {                       response.setHeader ("Cache-Control","max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");               }writeText(response, out, "\n", __SpecExplorer_js_include.block9Bytes);
            // Session-scoped context bean, created once per session
            AustinContext ctx = null;
            // Double-checked lookup: the unlocked read serves the common case, and the second read
            // inside the session lock stops two first requests from storing different context
            // objects.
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

            // Each following pair writes the text up to an opening quote and then one message, so
            // every property value sits inside a double-quoted JavaScript string.
            writeText(response, out, "\n\nfunction specexplorer()\n{\n  this.SEARCH_JS = \"", __SpecExplorer_js_include.block10Bytes);
            // Escaping is needed because the message is printed raw between quotes; toString() is
            // called on whatever getMessage returns.
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SEARCH ).toString() ) );
            writeText(response, out, "\";\n  this.REFRESH_JS = \"", __SpecExplorer_js_include.block11Bytes);
            // Same pattern for REFRESH_JS; the next block closes this literal and opens the one
            // for NO_SPECS_FOUND_JS.
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_REFRESH ).toString() ) );
            writeText(response, out, "\";\n  this.NO_SPECS_FOUND_JS = \"", __SpecExplorer_js_include.block12Bytes);
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_NO_SPECS_FOUND ).toString() ) );
            writeText(response, out, "\";\n  this.SHOW_SEARCH_JS = \"", __SpecExplorer_js_include.block13Bytes);
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SHOW_SEARCH ).toString() ) );
            writeText(response, out, "\";\n  this.HIDE_SEARCH_JS = \"", __SpecExplorer_js_include.block14Bytes);
            // Order matters here: each block closes the previous literal, so moving a message
            // means moving the block that follows it as well.
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_HIDE_SEARCH ).toString() ) );
            writeText(response, out, "\";\n  this.SPECS_JS = \"", __SpecExplorer_js_include.block15Bytes);
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SPECS ).toString() ) );
            writeText(response, out, "\";\n  this.SPEC_EXPLORER_JS = \"", __SpecExplorer_js_include.block16Bytes);
            // This message comes from a category list entry, not a general one, and is the last
            // value before block17 closes the constructor.
            out.print( StringUtils.escapeForJS( ctx.getMessage( ResourceList.CATEGORY_JAVASCRIPT_SPEC_EXPLORER ).toString() ) );
            // Ends the function, returns the object and assigns SPECEXPLORER by calling
            // specexplorer() without new, so this inside the call is whatever the script
            // environment supplies.
            writeText(response, out, "\";\n  return this;\n}\n\nvar  SPECEXPLORER = specexplorer();\n\n", __SpecExplorer_js_include.block17Bytes);
        }
        catch (java.lang.Throwable e) {
            // Returns to the original writer by popping any body writers pushed during the page
            // before the exception is handled.
            while (out != null && out != _originalOut) { out = pageContext.popBody(); }
            ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
        }
    }
    private static final String originalEncoding = "UTF-8";
    private static final String block0Text = "\n";
    /**
     * blockNBytes holds the UTF-8 encoding of blockNText, made once when the class loads;
     * _jspService passes the matching literal with each array, and the two must stay identical.
     */
    private static final byte[] block0Bytes = getBytes(__SpecExplorer_js_include.block0Text);
    private static final String block1Text = "\n";
    private static final byte[] block1Bytes = getBytes(__SpecExplorer_js_include.block1Text);
    private static final String block2Text = "\n";
    private static final byte[] block2Bytes = getBytes(__SpecExplorer_js_include.block2Text);
    private static final String block3Text = "\n";
    private static final byte[] block3Bytes = getBytes(__SpecExplorer_js_include.block3Text);
    private static final String block4Text = "\n";
    private static final byte[] block4Bytes = getBytes(__SpecExplorer_js_include.block4Text);
    private static final String block5Text = "\n";
    private static final byte[] block5Bytes = getBytes(__SpecExplorer_js_include.block5Text);
    private static final String block6Text = "\n";
    private static final byte[] block6Bytes = getBytes(__SpecExplorer_js_include.block6Text);
    private static final String block7Text = "\n\n\n";
    private static final byte[] block7Bytes = getBytes(__SpecExplorer_js_include.block7Text);
    private static final String block8Text = "\n\n";
    private static final byte[] block8Bytes = getBytes(__SpecExplorer_js_include.block8Text);
    private static final String block9Text = "\n";
    private static final byte[] block9Bytes = getBytes(__SpecExplorer_js_include.block9Text);
    /**
     * Starts the constructor and the first string literal, SEARCH_JS; blocks 11 through 16 each
     * close one literal and open the next.
     */
    private static final String block10Text = "\n\nfunction specexplorer()\n{\n  this.SEARCH_JS = \"";
    private static final byte[] block10Bytes = getBytes(__SpecExplorer_js_include.block10Text);
    private static final String block11Text = "\";\n  this.REFRESH_JS = \"";
    private static final byte[] block11Bytes = getBytes(__SpecExplorer_js_include.block11Text);
    private static final String block12Text = "\";\n  this.NO_SPECS_FOUND_JS = \"";
    private static final byte[] block12Bytes = getBytes(__SpecExplorer_js_include.block12Text);
    private static final String block13Text = "\";\n  this.SHOW_SEARCH_JS = \"";
    private static final byte[] block13Bytes = getBytes(__SpecExplorer_js_include.block13Text);
    private static final String block14Text = "\";\n  this.HIDE_SEARCH_JS = \"";
    private static final byte[] block14Bytes = getBytes(__SpecExplorer_js_include.block14Text);
    private static final String block15Text = "\";\n  this.SPECS_JS = \"";
    private static final byte[] block15Bytes = getBytes(__SpecExplorer_js_include.block15Text);
    private static final String block16Text = "\";\n  this.SPEC_EXPLORER_JS = \"";
    private static final byte[] block16Bytes = getBytes(__SpecExplorer_js_include.block16Text);
    private static final String block17Text = "\";\n  return this;\n}\n\nvar  SPECEXPLORER = specexplorer();\n\n";
    private static final byte[] block17Bytes = getBytes(__SpecExplorer_js_include.block17Text);
}
