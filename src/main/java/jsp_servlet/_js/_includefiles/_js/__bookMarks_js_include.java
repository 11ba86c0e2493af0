/*
 * Emits a script that defines bookmarks(), whose LOADING_JS, BOOKMARKS_JS, ADD_LINK_JS and
 * REMOVE_LINK_JS properties hold localized messages, and stores its return value in BOOKMARKS.
 * _jspService streams fixed text blocks and sets Cache-Control from max_js_timeout when that
 * setting is not "0". It then ensures the session has a context under "ctx" and prints each
 * escaped message between blocks 10 to 14. All fixed text passes through _writeText, which writes
 * bytes encoded once at class load by _getBytes while the response charset still matches, and
 * prints the string otherwise. _isStale and _staticIsStale tell the container whether the page
 * resource must be reprocessed.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

public final class __bookMarks_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Set to false by _getBytes when UTF-8 encoding fails; from then on _writeText always prints
	 * strings, so the null byte arrays stay unused.
	 */
	private static boolean _wl_encoded_bytes_ok = true;
	private static final String _wl_original_encoding = "UTF-8";
	/**
	 * Every block string has a twin byte array with the same text, pre-encoded once when the class
	 * loads; blocks 0 to 9 are only line breaks.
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
	 * Blocks 10 to 14 form the script source: each block ends by opening a double-quoted literal
	 * and the next starts by closing it, so whatever is printed in between becomes the property's
	 * value.
	 */
	private static final String _wl_block10 ="\n\nfunction bookmarks()\n{\n  this.LOADING_JS = \"";
	private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String _wl_block11 ="\";\n  this.BOOKMARKS_JS = \"";
	private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String _wl_block12 ="\";\n  this.ADD_LINK_JS = \"";
	private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final String _wl_block13 ="\";\n  this.REMOVE_LINK_JS = \"";
	private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	/**
	 * bookmarks is invoked without new, so in non-strict script this is the global object; the
	 * four properties land there, and BOOKMARKS names that same object.
	 */
	private static final String _wl_block14 ="\";\n  return this;\n}\n\nvar  BOOKMARKS = bookmarks();\n\n";
	private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

//
//	JavaScript File that holds all localized string resources for
//	the Bookmarks Feature.
//
	
	public boolean _isStale() {
		// Uses the servlet context, cast to the container's stale checker, to ask whether the page
		// resource changed after the recorded modification time; a true result asks for
		// reprocessing.
		weblogic.servlet.jsp.StaleChecker _wl_checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Object  _wl_dependency = null;
		long _wl_lastModTime = 0;

        if (_wl_checker.isResourceStale("/js/includefiles/js/bookMarks_js_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

    /**
     * Performs the same check as _isStale with a caller-supplied checker, so it works without an
     * instance.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker  _wl_checker) {
        Object  _wl_dependency = null;
        long _wl_lastModTime = 0;

        if (_wl_checker.isResourceStale("/js/includefiles/js/bookMarks_js_include.jsp",
			1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }

	private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer,
			String s, byte[] bytes) throws java.io.IOException {
		// Pre-encoded bytes are written only when encoding succeeded and the response charset is
		// still UTF-8; otherwise print lets the writer encode the string itself.
		if( _wl_encoded_bytes_ok && !_hasEncodingChanged( response ) ) {
			((weblogic.servlet.jsp.ByteWriter) writer ).write( bytes, s );
		} else {
			writer.print( s );
		}
	}

	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
		String newEncoding =  response.getCharacterEncoding();
		// String equality is exact: null, or a differently spelled charset such as "UTF8", is
		// treated as a change and forces the print path.
		return !(_wl_original_encoding.equals( newEncoding ));
	}

	private static byte[] _getBytes(String str) {
		try {
			return str.getBytes( _wl_original_encoding );
		} catch ( java.io.UnsupportedEncodingException use ) {
			_wl_encoded_bytes_ok = false;
		}
		// Only reachable after the catch has already cleared the flag, so a null return never
		// reaches the byte writer.
		return null;
	}

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.ServletConfig config = getServletConfig();
        javax.servlet.ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Asks for a session, an 8192-byte buffer and auto flush.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        response.setHeader( "Content-Type", "text/html; charset=UTF8");
    
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        javax.servlet.jsp.JspWriter session_out = out;
        // Passing true creates a session if needed, so the "ctx" lookup below always has a session
        // to read.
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

  // Example: "600" gives "max-age=600, must-revalidate"; "0", or an absent key defaulting to "0",
  // leaves Cache-Control unset.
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
      // Re-reading the attribute under the session lock means concurrent requests of one session
      // cannot each store their own context; all of them use the first one stored.
      synchronized(session) {
          featureContext = (AustinContext) session.getAttribute("ctx");
          if (featureContext == null) {
	  		   featureContext = new AustinContext();
               session.setAttribute("ctx", featureContext);
          }
      }
  }

	_writeText(response, out,_wl_block10, _wl_block10Bytes);

	//
	//	The script object is called BOOKMARKS so its values are reachable
	//	as BOOKMARKS.variable;
	//

	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_LOADING)
						    .toString()) );

	_writeText(response, out,_wl_block11, _wl_block11Bytes);

	// Each message is escaped for use inside a double-quoted literal; toString runs on
	// getMessage's result, so a null message throws into the catch below, which unwinds nested
	// body writers and hands the failure to the page context.
	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_BOOKMARKS)
						    .toString()) );

	_writeText(response, out,_wl_block12, _wl_block12Bytes);

	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD_LINK)
						    .toString()) );

	_writeText(response, out,_wl_block13, _wl_block13Bytes);

	// Messages are printed in the same order as the property names in blocks 10 to 13; changing
	// one property means moving both its block text and its print call.
	out.print( StringUtils.escapeForJS(featureContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_REMOVE_LINK)
						    .toString()) );

	// Closes the final literal and the function, then calls it right away, so BOOKMARKS is filled
	// as soon as the script loads.
	_writeText(response, out,_wl_block14, _wl_block14Bytes);

 } catch( Throwable t ) { 
		
		while (( out != null) && (out != session_out)) out = pageContext.popBody();
		((weblogic.servlet.jsp.PageContextImpl)pageContext)
			.handlePageException(t);
  }
	}
}
