/*
 * Serves a JavaScript fragment that defines a leftpanemodulewindow() function with four string
 * properties holding localized messages, then calls it and stores the result in the global
 * LEFTPANEMODULEWINDOW. _jspService writes fixed text blocks in a set order and prints each
 * message between the opening and closing quotes those blocks supply. The messages come from the
 * session's AustinContext and are escaped for a JavaScript string literal. Each block is kept as a
 * String and as UTF-8 bytes prepared once when the class loads, and _writeText chooses between
 * them per call. _isStale and _staticIsStale pass a fixed resource path and values to the
 * container's stale checker.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.jsp.JspWriter;

public final class __LeftPaneModuleWindow_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Casts the servlet context to a stale checker and returns its answer for this page's resource
	 * path and the fixed values recorded here, unchanged.
	 */
	public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Class s = null;
		long t = 0L;
		if (
    sci.isResourceStale("/js/includefiles/js/LeftPaneModuleWindow_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")
		) return true;
		return false;
	}

  /**
   * Performs the same check as _isStale, but statically, with the checker passed in, so no
   * instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		Class s = null;
		long t = 0L;
		if (
    sci.isResourceStale("/js/includefiles/js/LeftPaneModuleWindow_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")
		) return true;
		return false;
	}

  /**
   * Uses the precomputed bytes only when encoding succeeded at class load and the response charset
   * is still exactly "UTF-8". Otherwise it prints the String and lets the writer encode it. For
   * example, a response reporting "UTF8" fails the equals test in _hasEncodingChanged and takes
   * the print branch.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] data) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(data, text);
    } else {
      writer.print(text);
    }
  }

  /**
   * The comparison is exact and case-sensitive, and a null charset counts as changed because
   * equals(null) is false.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse r) {
    if (_WL_ORIGINAL_ENCODING.equals(r.getCharacterEncoding())) return false;
    return true;
  }

  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  /**
   * This flag is declared before the block fields, so it is set to true before any _getBytes call
   * can clear it. If it were declared after them, its initializer would run later and overwrite a
   * failure.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Returns null and clears the flag if UTF-8 is unsupported. _writeText then always prints, so
   * the null array never reaches the byte writer.
   */
  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Blocks 0 through 9 contain only newlines and simply reproduce the output's line layout.
   */
  private static final String _wl_block0 ="\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

  
  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);

  
  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);

  
  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);

  
  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);

  
  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);

  
  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);

  
  private static final String _wl_block7 ="\n\n\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);

  
private static final String _wl_block8 ="\n\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);

  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);

  /**
   * Opens the function and the first string literal. The matching quote starts the next block, so
   * exactly one escaped message must be printed between these two writes.
   */
  private static final String _wl_block10 ="\n\nfunction leftpanemodulewindow()\n{\n  this.CUSTOM_TOOLS_JS = \"";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\";\n  this.TIMEOUT_ERROR_JS = \"";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\";\n  this.ERROR_OCCUR_JS = \"";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  private static final String _wl_block13 ="\";\n  this.SERVER_BUSY_JS = \"";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);

  /**
   * Closes the last literal, returns the object, and assigns the call's result to the global var.
   */
  private static final String _wl_block14 ="\";\n  return this;\n}\n\nvar  LEFTPANEMODULEWINDOW = leftpanemodulewindow();\n\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	  throws java.io.IOException, javax.servlet.ServletException{
		Class s = null;
    __LeftPaneModuleWindow_js_include mthis = this;
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		javax.servlet.jsp.JspWriter __out = null;


    // The arguments mean: no error page URL, a session is needed, an 8192-character buffer, and
    // autoflush on.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type","text/html; charset=UTF8");

    __out = pageContext.getOut();
    out = __out;
    // Passing true creates a session when none exists, so the session below is never null.
    session = request.getSession(true);

    try {
    response.setContentType("text/html;charset=UTF8");
		_writeText(response,out,"\n",_wl_block0Bytes);   
		_writeText(response,out,_wl_block1,_wl_block1Bytes);  
		_writeText(response,out,_wl_block2,_wl_block2Bytes);   
		_writeText(response,out,_wl_block3,_wl_block3Bytes);  
		_writeText(response,out,_wl_block4,_wl_block4Bytes);  
		_writeText(response,out,_wl_block5,_wl_block5Bytes);   
		_writeText(response,out,_wl_block6,_wl_block6Bytes);  
		_writeText(response,out,_wl_block7,_wl_block7Bytes);   
		_writeText(response,out,_wl_block8,_wl_block8Bytes);  
    // The header is sent only when max_js_timeout is something other than "0". For example, "3600"
    // yields "max-age=3600, must-revalidate". The few newlines written before this point are still
    // in the 8192-character buffer, so the header can still be set.
    if( !Configuration.getValue( "max_js_timeout", "0").equals( "0") ) {
      response.setHeader("Cache-Control","max-age=" + Configuration.getValue( "max_js_timeout", "0") + ", must-revalidate");
    }  
		_writeText(response,out,_wl_block9,_wl_block9Bytes);  
// Reuses the context cached under "ctx". When it is missing, the lookup is repeated while holding
// the session lock, so two concurrent requests in one session do not both create and store a
// context.
AustinContext	localeContext =
      (AustinContext) session.getAttribute("ctx");
    if ( localeContext == null ) {
      synchronized (session) {
        localeContext = (AustinContext) session.getAttribute("ctx");
        if ( localeContext == null ) {
          localeContext = new AustinContext();
          session.setAttribute("ctx", localeContext);
        }
      }
    }

		_writeText(response,out,_wl_block10,_wl_block10Bytes);
		// toString is called before escaping, so a null message throws. The catch block hands that
		// exception to the page's exception handling. Escaping keeps quotes or line breaks in the
		// text from ending the literal early.
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_CUSTOM_TOOLS ).toString() ) ));
		_writeText(response,out,_wl_block11,_wl_block11Bytes);
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_TIMEOUT_ERROR ).toString() ) ));
		_writeText(response,out,_wl_block12,_wl_block12Bytes);
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_ERROR_OCCUR ).toString() ) ));
		_writeText(response,out,_wl_block13,_wl_block13Bytes);
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_SERVER_BUSY ).toString() ) ));
		_writeText(response,out,_wl_block14,_wl_block14Bytes);
  } catch( Throwable t ) {
    // unwind nested body writers back to the page writer
    while (out != null && out != __out) {
      out = pageContext.popBody();
    }

    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
  }
}



}
