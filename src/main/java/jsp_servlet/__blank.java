/*
 * Serves a fixed HTML comment block as the whole response body of /blank.jsp, and tells the
 * container whether that page source has gone stale. Each request gets a page context with an
 * 8192-character buffer and a session. It then writes the block through _writeText, which sends
 * bytes encoded once at class load when the response charset is a Latin-1 or ASCII name, and
 * prints the string otherwise. Any Throwable unwinds pushed body writers before the page context
 * handles it.
 */
package jsp_servlet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.PageContextImpl;

public final class __blank extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to the container's StaleChecker and asks whether /blank.jsp differs
   * from the recorded timestamp, release string and time zone ID; true tells the container to
   * reload the page.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker spc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.internal.WebAppServletContext webCtx;
    long lastModified = 0L;

    if (spc.isResourceStale("/blank.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")){ 
       return true;
    }

    return false;
  }

  /**
   * Same check as _isStale, but the checker is passed in, so the container can call it without an
   * instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker spc) {
    weblogic.servlet.internal.WebAppServletContext webCtx;
    long lastModified = 0L;

    if (spc.isResourceStale("/blank.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")){ 
       return true;
    }

    return false;
  }

  private static final String _wl_block0 = 
"<!-- \n" +
"-- Example Vendor Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n" +
"--> \n\n";
  /**
   * The block encoded as ISO8859_1 at class initialization, so each request can write it without
   * encoding it again.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
  

  private static boolean  _WL_ENCODED_BYTES_OK = true;

  /**
   * Pre-encoded bytes are used only while the flag holds and the response charset matches the
   * class's own encoding. For example, a UTF-8 response goes to out.print. The cast assumes the
   * page writer implements ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String chars, byte[] bytes) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, chars);
    } else {
      out.print(chars);
    }
  }

  /**
   * Returns false only for the four listed names and true for anything else, including a null
   * encoding. For example, "ISO-8859-1" gives false and "UTF-8" gives true.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding)
        || "Cp1252".equals(encoding)
        || _WL_ORIGINAL_ENCODING.equals(encoding)
        || "ASCII".equals(encoding)) {
      return false;
    } else if (_WL_ORIGINAL_ENCODING.equals(encoding)) {
      return false;
    }
    return true;
  }

  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * If the charset is unsupported, this clears _WL_ENCODED_BYTES_OK and returns null, so
   * _writeText prints the characters instead of the bytes.
   */
  private static byte[] _getBytes(String str) {
    try {
      return str.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    javax.servlet.jsp.JspFactory jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut = null;
    weblogic.jsp.internal.ChunkedJspWriter _chunkedOut = null;
    // Arguments in order: this servlet, the request and response, no error page URL, a session is
    // needed, an 8192-character buffer, and autoflush on.
    javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    _originalOut = out;
    // Passing true creates a session when the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);
    // In the catch, popBody removes any body writers pushed during rendering until out is the page
    // context's own writer again, so handlePageException sees the top-level writer.
    try {      _writeText(response, out,"<!-- \n" +
"-- Example Vendor Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n" +
"--> \n\n", _wl_block0Bytes);    } catch (Throwable e) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }
}
