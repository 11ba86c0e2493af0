/*
 * Signs a user out: it writes a fixed header comment and some blank lines, marks any login/logout
 * listener stored in the session as manually logged out, invalidates the session, and answers with
 * a temporary redirect to /index.html. Static text goes through _writeText. That method sends
 * bytes encoded once at class load when the response encoding is still ISO8859_1-compatible, and
 * otherwise prints the string. _isStale and _staticIsStale ask the servlet context whether
 * /utils/signout.jsp is newer than the timestamp recorded here.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.security.LoginLogoutListener;


public final class __signout extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to a StaleChecker and returns its verdict for the page path and the
   * recorded timestamp.
   */
  public boolean _isStale() {

	weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
	javax.servlet.jsp.PageContext pageContext = null;
	long lastModified = 0;
    if (sci.isResourceStale("/utils/signout.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
	}
	return false;
    }

  /**
   * Does the same check as _isStale, but takes the checker as an argument, so it can be called
   * without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {

	javax.servlet.jsp.PageContext pageContext = null;
	long lastModified = 0;
    if (sci.isResourceStale("/utils/signout.jsp", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
	}
	return false;
    }


  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT;
	

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/utils/signout.jsp#1 $";
  static final String cvsTagName = "$Name: v3_2_0_0-071002 $";

  /**
   * _getBytes clears this if the JVM cannot encode ISO8859_1. Once it is false, every _writeText
   * call prints strings instead of writing the cached arrays.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws java.io.IOException
  {
     // The cached bytes are only valid when the response uses a compatible encoding. The cast
     // assumes that the page writer is a ByteWriter.
     if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
     } else
        out.print(s);
  }
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
     String rspEncoding = response.getCharacterEncoding();
     // The listed single-byte names count as unchanged. A response in UTF-8, or one with a null
     // encoding, returns true, so the text is printed through the writer instead.
     if (("ISO-8859-1".equals(rspEncoding))||("Cp1252".equals(rspEncoding))||("ISO8859_1".equals(rspEncoding))||("ASCII".equals(rspEncoding))) {
        return false;
     } else if (_WL_ORIGINAL_ENCODING.equals(rspEncoding)) {
        return false;
     }
     return true;
  }
  /**
   * Runs once for each block during static initialisation. On failure it returns null and turns
   * off the byte path, so the null array is never written.
   */
  private static byte[] _getBytes(String s) {
     try {
       return s.getBytes(_WL_ORIGINAL_ENCODING);
     } catch (java.io.UnsupportedEncodingException e) {
	_WL_ENCODED_BYTES_OK = false;
     }
     return null;
  }
  private static final String _wl_block0 ="<!-- \n"+
"-- Examplesoft Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n"+
"--> \n"+
"\n";
private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\n";
private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\n";
private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\n"+
"\n";
private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\n";
private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\n"+
"\n";
private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\n";
private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);



public void  _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;
    javax.servlet.jsp.JspWriter _originalOut;
    // Builds the page context with session support, an 8192-byte buffer and auto-flush. The buffer
    // is what lets the status and headers below still be set after body text has been written, as
    // long as the buffer has not been flushed.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);


 // getSession(true) creates a session if none exists, so invalidate below always has a session to
 // act on.
 session = request.getSession(true); out = pageContext.getOut(); _originalOut = out; try {

	_writeText(response,out,_wl_block0,_wl_block0Bytes);
      
	_writeText(response,out,_wl_block1,_wl_block1Bytes);
      

   
	_writeText(response,out,_wl_block2,_wl_block2Bytes);
      

  
	_writeText(response,out,_wl_block3,_wl_block3Bytes);
      
	_writeText(response,out,_wl_block4,_wl_block4Bytes);
      

  
	_writeText(response,out,_wl_block5,_wl_block5Bytes);
      

	// Get log-in/log-out listener held in session and inform it that the user has logged
	// out manually.

	LoginLogoutListener listener = (LoginLogoutListener)session.getAttribute("LoginLogoutListener");
	// A session without this attribute is still invalidated; only the flag update is skipped.
	if (listener != null)
		listener.setUserLoggedOutManually(true);

	// The listener is read and flagged before this call because reading attributes from an
	// invalidated session throws IllegalStateException.
	session.invalidate();
	
	// Sends 302 with a Location header instead of sendRedirect, so the page text written above and
	// below stays in the body of the redirect.
	response.setStatus(response.SC_MOVED_TEMPORARILY);

	response.setHeader("Location", "/index.html");
	 
  
	// This trailing newline lands in the same buffered response that carries the redirect headers.
	_writeText(response,out,_wl_block6,_wl_block6Bytes);
      }
    catch( Throwable __ee ) {
      while((out != null) && (out != _originalOut)) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(__ee);
    }
  }
}
