/*
 * Renders a page that lists each line of the server's /etc/hosts file inside a pre block, after a
 * fixed HTML comment and some blank-line blocks. Fixed text goes through _writeText, which writes
 * bytes encoded once at class load when the response charset is a Latin-1 or ASCII name, and
 * prints the string otherwise. The file lines are printed directly to the JSP writer. An
 * IOException while opening, reading or writing in the file section is reported inline in the
 * page. Any other Throwable unwinds body writers and goes to the page context's exception handler.
 */
package jsp_servlet;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Shows the contents of /etc/hosts as preformatted text.
 */
public final class __cat extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/cat.jsp#1 $" ;
  static final String cvsTagName = "$Name$" ;


  /**
   * Casts the servlet context to StaleChecker and reports whether /cat.jsp no longer matches the
   * recorded timestamp, release string and time zone ID; true makes the container reload the page.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker spc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.internal.WebAppServletContext webCtx;
    long lastModified = 0L;

    if (spc.isResourceStale("/cat.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")){ 
       return true;
    }

    return false;
  }

  /**
   * Static form of _isStale that takes the checker as an argument, so no instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker spc) {
    weblogic.servlet.internal.WebAppServletContext webCtx;
    long lastModified = 0L;

    if (spc.isResourceStale("/cat.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")){ 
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
   * Each block's bytes are encoded as ISO8859_1 at class initialization and must stay identical to
   * the literal paired with them in _jspService.
   */
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );
  
  private static final String _wl_block1 =
"\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );
  
  private static final String _wl_block2 =
"\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );
  
  private static final String _wl_block3 =
"\n\n\n\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );
  
  private static final String _wl_block4 =
"\n\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );
  

  private static boolean  _WL_ENCODED_BYTES_OK = true;

  /**
   * Writes the bytes only while encoding succeeded and the response charset is one of the Latin-1
   * or ASCII names; otherwise it prints the characters. For example, a UTF-8 response takes the
   * print path.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String chars, byte[] bytes) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, chars);
    } else {
      out.print(chars);
    }
  }

  /**
   * Returns false for the four listed names and true for anything else, null included. For
   * example, "Cp1252" gives false and "UTF-16" gives true.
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
   * On an unsupported charset this returns null and clears the flag, so _writeText falls back to
   * printing the string.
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
    // Asks for no error page URL, a session, an 8192-character buffer and autoflush.
    javax.servlet.jsp.PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    _originalOut = out;
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {      _writeText(response, out,"<!-- \n" +
"-- Example Vendor Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n" +
"--> \n\n", _wl_block0Bytes);
      // The three blank-line blocks go out in this order before the file heading.
      _writeText(response, out,"\n", _wl_block1Bytes);
      _writeText(response, out,"\n", _wl_block2Bytes);
      _writeText(response, out,"\n\n\n\n", _wl_block3Bytes);
 
	// FileReader reads this absolute server path with the platform default charset.
	String filename = "/etc/hosts"; 
	try { 
		// The heading is printed before the file is opened, so a failed open still shows the
		// heading followed by the error text.
		out.println("<h2>Contents of File:" + 
		filename +  "</h2>" + "<p>"); 
			BufferedReader reader =  
				new BufferedReader(new FileReader(filename)); 
			out.println("<pre>"); 
			try { 
			String line; 
			// readLine strips line terminators and println adds the writer's own. An empty file
			// gives an empty pre block.
			while ((line = reader.readLine()) != null) { 
				out.println(line); 
				} 
			out.println("</pre>"); 
			} finally { 
				// Runs even when a write to out fails partway through the loop, so the reader is
				// closed before the catch below prints the error.
				reader.close(); 
			} 
		} catch (IOException e) { 
			// Write failures on out are also IOExceptions and end up here. The exception's
			// toString supplies its class name and message.
			out.println("Got IOException: <br>" + e); 
    }
          // Reached both after a normal listing and after a caught IOException, so the trailing
          // blank lines are always written.
          _writeText(response, out,"\n\n", _wl_block4Bytes);    } catch (Throwable e) {
      while (out != null && out != _originalOut) out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(e);
    }
  }
}
