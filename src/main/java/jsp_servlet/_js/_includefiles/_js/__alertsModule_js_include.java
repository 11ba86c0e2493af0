/*
 * Serves a JavaScript snippet that defines alertsmodule(), whose ALERTS_JS, LOADING_JS and
 * REFRESH_JS properties carry localized messages, and binds its result to ALERTSMODULE.
 * _jspService writes the fixed text blocks in order and sets a Cache-Control header when
 * max_js_timeout is not "0". It then makes sure the session holds a context object under "ctx" and
 * prints each escaped message between the blocks that open and close its string literal. Fixed
 * text goes out through _writeText, which sends bytes encoded once at class load by _getBytes
 * unless that encoding failed or the response charset differs. _isStale and _staticIsStale let the
 * container decide whether the page source must be reprocessed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

public final class __alertsModule_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * _getBytes clears this if UTF-8 encoding is unavailable; once it is false, every _writeText
	 * call prints the string, so the null byte arrays are never written.
	 */
	private static boolean _wl_encoded_bytes_ok = true;
	private static final String _wl_original_encoding = "UTF-8";
	/**
	 * Each block string is paired with a byte array holding the same text, encoded once when the
	 * class loads; blocks 0 to 9 contain only line breaks.
	 */
	private static final String _wl_block0 ="\n";
	private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

	private static final String _wl_block1 ="\n";
	private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final String _wl_block2 ="\n";
	private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final String _wl_block3 ="\n";
	private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final String _wl_block4 ="\n";
	private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final String _wl_block5 ="\n";
	private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final String _wl_block6 ="\n";
	private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final String _wl_block7 ="\n\n\n";
	private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final String _wl_block8 ="\n\n";
	private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final String _wl_block9 ="\n";
	private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	/**
	 * Blocks 10 to 13 make up the script source: each one ends by opening a double-quoted literal
	 * and the next begins by closing it, so the message printed between them becomes that
	 * literal's value.
	 */
	private static final String _wl_block10 ="\n\nfunction alertsmodule()\n{\n  this.ALERTS_JS = \"";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String _wl_block11 ="\";\n  this.LOADING_JS = \"";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String _wl_block12 ="\";\n  this.REFRESH_JS = \"";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	/**
	 * alertsmodule is called without new, so in non-strict script this is the global object: the
	 * three properties are set there, and ALERTSMODULE refers to that same object.
	 */
	private static final String _wl_block13 ="\";\n  return this;\n}\n\nvar  ALERTSMODULE = alertsmodule();\n\n";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

//
//	JavaScript File that holds all localized string resources for
//	the Feature.
//
	
	public boolean _isStale() {
		// Asks the servlet context, cast to the container's stale checker, whether the page
		// resource has changed since the recorded modification time; true means the page should be
		// reprocessed.
		weblogic.servlet.jsp.StaleChecker _wl_checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Object  _wl_dependency = null;
		long _wl_lastModTime = 0;

        if (_wl_checker.isResourceStale("/js/includefiles/js/alertsModule_js_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same check as _isStale, but the checker is passed in, so no instance is needed.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker  _wl_checker) {
        Object  _wl_dependency = null;
        long _wl_lastModTime = 0;

        if (_wl_checker.isResourceStale("/js/includefiles/js/alertsModule_js_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer,
			String s, byte[] bytes) throws java.io.IOException {
		// The byte fast path needs both successful pre-encoding and an unchanged charset;
		// otherwise print encodes the string with the writer's own charset.
		if( _wl_encoded_bytes_ok && !_hasEncodingChanged( response ) ) {
			((weblogic.servlet.jsp.ByteWriter) writer ).write( bytes, s );
		} else {
			writer.print( s );
		}
	}

	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		String newEncoding =  response.getCharacterEncoding();
		// The comparison is exact and case-sensitive, so null or any other spelling of the charset
		// name, such as "UTF8", counts as changed and sends text down the print path.
		return !(_wl_original_encoding.equals( newEncoding ));
	}

	private static byte[] _getBytes(String str) {
		try {
			return str.getBytes( _wl_original_encoding );
		} catch ( java.io.UnsupportedEncodingException use ) {
			_wl_encoded_bytes_ok = false;
		}
		// Reached only through the failure branch, so the flag is already false before any null
		// array could reach _writeText.
		return null;
	}

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Requests a session, an 8192-byte output buffer and auto flush.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader( "Content-Type", "text/html; charset=UTF8");
    
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.jsp.JspWriter session_out = out;
        // getSession(true) creates a session when none exists, so session is never null for the
        // context lookup below.
        HttpSession session = request.getSession(true);
    
        try {   
	response.setContentType("text/html;charset=UTF8");
	_writeText(response, out,_wl_block0, _wl_block0Bytes);
	_writeText(response, out,_wl_block1, _wl_block1Bytes);
	_writeText(response, out,_wl_block2, _wl_block2Bytes);
	_writeText(response, out,_wl_block3, _wl_block3Bytes);
	_writeText(response, out,_wl_block4, _wl_block4Bytes);
	_writeText(response, out,_wl_block5, _wl_block5Bytes);
	_writeText(response, out,_wl_block6, _wl_block6Bytes);
	_writeText(response, out,_wl_block7, _wl_block7Bytes);
	_writeText(response, out,_wl_block8, _wl_block8Bytes);

  // Example: a setting of "3600" produces the header "max-age=3600, must-revalidate"; "0", or a
  // missing key that falls back to "0", sends no Cache-Control header.
  if ( !Configuration.getValue("max_js_timeout", "0").
	equals("0"))
		{

		//
		// If the configuration has a non-zero value, use it as the cache lifetime.
		//
		response.setHeader("Cache-Control",
			"max-age=" +
			Configuration.getValue("max_js_timeout", "0") +
			", must-revalidate" );
		}
	
	_writeText(response, out,_wl_block9, _wl_block9Bytes);

  //
  //	Check for a Context Object in the session; create one if missing.
  //
  AustinContext featureContext = (AustinContext) session.getAttribute("ctx");
  if (featureContext == null) {
      // The second lookup inside the lock stops two concurrent requests in one session from each
      // storing a new context; both end up using the same object.
      synchronized(session) {
          featureContext = (AustinContext) session.getAttribute("ctx");
          if (featureContext == null) {
	  		   featureContext = new AustinContext();
               session.setAttribute("ctx", featureContext);
          }
      }
  }

	_writeText(response, out,_wl_block10, _wl_block10Bytes);

	// escapeForJS makes the message fit inside the double-quoted literal; toString is called on
	// getMessage's result, so a null message throws and lands in the catch below, which pops
	// nested body writers and passes the failure to the page context.
	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_ALERTS)
						    .toString()) );

	_writeText(response, out,_wl_block11, _wl_block11Bytes);

	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING)
						    .toString()) );

	_writeText(response, out,_wl_block12, _wl_block12Bytes);

	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_REFRESH)
						    .toString()) );

	// Closes the last literal and the function, then runs it at script load so the messages exist
	// before any other script reads ALERTSMODULE.
	_writeText(response, out,_wl_block13, _wl_block13Bytes);

 } catch( Throwable t ) { 
		
		while (( out != null) && (out != session_out)) out = pageContext.popBody();
		((weblogic.servlet.jsp.PageContextImpl)pageContext)
			.handlePageException(t);
  }
	}
}
