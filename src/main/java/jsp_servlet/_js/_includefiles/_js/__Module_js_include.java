/*
 * Emits a JavaScript fragment defining module(), whose three string properties hold localized
 * error messages, and assigns the result of calling it to the global MODULE. _jspService writes
 * the text blocks in order and places each escaped message, read from the session's AustinContext,
 * between a block that opens a quote and the next one that closes it. Blocks exist both as Strings
 * and as UTF-8 bytes encoded once during class loading. _writeText sends the bytes only while the
 * response charset stays exactly "UTF-8". The two stale methods forward a fixed path and values to
 * the container's checker.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.jsp.JspWriter;

public final class __Module_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	/**
	 * Returns whatever the container's stale checker reports for this page's resource path and the
	 * fixed values below.
	 */
	public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		Class s = null;
		long t = 0L;
		if (
    sci.isResourceStale("/js/includefiles/js/Module_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")
		) return true;
		return false;
	}

  /**
   * Provides the instance check in static form, taking the checker as a parameter.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		Class s = null;
		long t = 0L;
		if (
    sci.isResourceStale("/js/includefiles/js/Module_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")
		) return true;
		return false;
	}

  /**
   * Writes the raw bytes when both conditions hold: bytes exist and the charset is unchanged.
   * Otherwise it prints the String. A charset of "UTF8" or null differs from "UTF-8", so it takes
   * the print path.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] data) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(data, text);
    } else {
      writer.print(text);
    }
  }

  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse r) {
    if (_WL_ORIGINAL_ENCODING.equals(r.getCharacterEncoding())) return false;
    return true;
  }

  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  /**
   * This flag must be initialized ahead of the block fields below. A later initializer would reset
   * it to true after _getBytes had cleared it.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * On UnsupportedEncodingException this returns null and disables byte writing for every later
   * call, so the null arrays are never used.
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
   * Blocks 0 through 9 are newline-only blocks that keep the emitted line layout.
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
   * Leaves a string literal open. The message printed next, and then block 11's leading quote,
   * complete it.
   */
  private static final String _wl_block10 ="\n\nfunction module()\n{\n  this.INVALID_MODULE_MONIKER_JS = \"";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);

  private static final String _wl_block11 ="\";\n  this.GETMONIKER_METHOD_NOT_IMPLEMENTED_JS = \"";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);

  private static final String _wl_block12 ="\";\n  this.REFRESH_METHOD_NOT_IMPLEMENTED_JS = \"";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);

  /**
   * Ends the last literal, returns the object, and stores the call's result in the global var.
   */
  private static final String _wl_block13 ="\";\n  return this;\n}\n\nvar  MODULE = module();\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	  throws java.io.IOException, javax.servlet.ServletException{
		Class s = null;
    __Module_js_include mthis = this;
		javax.servlet.ServletContext application = getServletConfig().getServletContext();
		javax.servlet.http.HttpSession session = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		javax.servlet.jsp.JspWriter __out = null;


    // Requests a page context with a session, an 8192-character buffer, and autoflush, without an
    // error page.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type","text/html; charset=UTF8");

    __out = pageContext.getOut();
    out = __out;
    // With true, a missing session is created, so the attribute lookups below always have a
    // session.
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
    // Adds Cache-Control only when max_js_timeout is not "0". A value of "600" becomes
    // "max-age=600, must-revalidate". This works because the short output so far is still buffered
    // and the headers are not yet sent.
    if( !Configuration.getValue( "max_js_timeout", "0").equals( "0") ) {
      response.setHeader("Cache-Control","max-age=" + Configuration.getValue( "max_js_timeout", "0") + ", must-revalidate");
    }  
		_writeText(response,out,_wl_block9,_wl_block9Bytes);  
// Checks for the cached context first, then checks again inside the session lock before creating
// one. This prevents two simultaneous requests in the same session from each storing a new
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
		// Each message is converted with toString, then escaped so quotes or line breaks cannot
		// terminate the JavaScript literal. A null message raises an exception, which the catch
		// block passes to handlePageException.
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_INVALID_MODULE_MONIKER ).toString() ) ));
		_writeText(response,out,_wl_block11,_wl_block11Bytes);
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_GETMONIKER_METHOD_NOT_IMPLEMENTED ).toString() ) ));
		_writeText(response,out,_wl_block12,_wl_block12Bytes);
		out.print(String.valueOf( StringUtils.escapeForJS(localeContext.getMessage( ResourceList.GENERAL_JAVASCRIPT_REFRESH_METHOD_NOT_IMPLEMENTED ).toString() ) ));
		_writeText(response,out,_wl_block13,_wl_block13Bytes);
  } catch( Throwable t ) {
    // unwind nested body writers back to the page writer
    while (out != null && out != __out) {
      out = pageContext.popBody();
    }

    ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
  }
}



}
