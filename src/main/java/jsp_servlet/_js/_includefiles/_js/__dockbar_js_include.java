/*
 * Serves a JavaScript snippet that defines dockbar(), sets its PAGE_SETUP_ERROR_JS property to a
 * localized message, and assigns DOCKBAR = dockbar(). _jspService writes fixed text blocks in
 * order, may set Cache-Control from configuration, gets or creates the session's AustinContext
 * under "ctx", and prints the escaped message between two blocks. Each block is held both as a
 * String and as UTF-8 bytes built at class load. _writeText picks one of the two forms using the
 * shared _WL_ENCODED_BYTES_OK flag and the response's encoding.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __dockbar_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Declared before the block fields so its initializer runs first; if declared after them, it
	 * would reset to true a false already set by a failed _getBytes call.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
		private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
		// Begin static text from the JSP file.
		private static final String _wl_block0			=
					"\n";
		private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

		private static final String _wl_block1			=
					"\n";
		private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

		private static final String _wl_block2			=
					"\n";
		private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

		private static final String _wl_block3			=
					"\n";
		private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

		private static final String _wl_block4			=
					"\n";
		private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

		private static final String _wl_block5			=
					"\n";
		private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

		private static final String _wl_block6			=
					"\n";
		private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

		private static final String _wl_block7			=
					"\n\n\n";
		private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

		private static final String _wl_block8			=
					"\n\n";
		private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

		private static final String _wl_block9			=
					"\n";
		private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

		/**
		 * Ends inside an open double-quoted JavaScript string, which the printed message fills and
		 * block11 closes.
		 */
		private static final String _wl_block10			=
					"\n\nfunction dockbar()\n{\n  this.PAGE_SETUP_ERROR_JS = \"";
		private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

		private static final String _wl_block11			=
					"\";\n  return this;\n}\n\nvar  DOCKBAR = dockbar();\n\n";
		private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	/**
	 *  Returns true if the JSP file has been modified since this servlet was instantiated.
	 */
	public boolean _isStale() {
		// Throws ClassCastException if the servlet context does not implement StaleChecker.
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Long lastModifiedJSPDate = null;
		long lastModifiedJSPClass = 0;
		if (sc.isResourceStale("/js/includefiles/js/dockbar_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}

	/**
	 *  Returns true if an individual JSP file has been modified since this servlet was instantiated.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
		Long lastModifiedJSPDate = null;
		long lastModifiedJSPClass = 0;
		if (sc.isResourceStale("/js/includefiles/js/dockbar_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	

	private static void				_writeText( ServletResponse response,
												JspWriter out,
												String textString,
												byte[] textBytes) throws IOException {
		// Prebuilt bytes are sent only when encoding at load succeeded (otherwise the arrays are
		// null) and the response still reports UTF-8. If it reports, say, ISO-8859-1, the String
		// is printed instead and the writer encodes it.
		if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) )  {
			((weblogic.servlet.jsp.ByteWriter)out).write( textBytes, textString );
		} else {
			out.print( textString );
		}
	}

	private static boolean		_hasEncodingChanged( ServletResponse response ) {
		// Exact, case-sensitive match, so any other name, or null, counts as changed.
		return !_WL_ORIGINAL_ENCODING.equals( response.getCharacterEncoding() );
	}

	private static byte[]		_getBytes( String s )  {
		try {
			return s.getBytes( _WL_ORIGINAL_ENCODING );
		} catch( java.io.UnsupportedEncodingException e ) {
			// Clearing the flag keeps every later _writeText call away from the null arrays.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
	    getServletConfig().getServletContext();
	    Object page = this;
	    // No error page, joins the session, 8192-byte buffer, auto-flush. Its writer is saved as
	    // _originalOut so the catch block can pop nested body writers back to it.
	    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	    response.setHeader("Content-Type", "text/html; charset=UTF8");
	    JspWriter out;
	    JspWriter _originalOut;
		_originalOut = out = pageContext.getOut();
	    
	
	    HttpSession session = request.getSession(true);
	
	    try {
	
	    response.setContentType("text/html;charset=UTF8");
	
	
			_writeText( response, out, _wl_block0, _wl_block0Bytes );
		_writeText( response, out, _wl_block1, _wl_block1Bytes );
		_writeText( response, out, _wl_block2, _wl_block2Bytes );
		_writeText( response, out, _wl_block3, _wl_block3Bytes );
		_writeText( response, out, _wl_block4, _wl_block4Bytes );
		_writeText( response, out, _wl_block5, _wl_block5Bytes );
		_writeText( response, out, _wl_block6, _wl_block6Bytes );
		_writeText( response, out, _wl_block7, _wl_block7Bytes );
		_writeText( response, out, _wl_block8, _wl_block8Bytes );
		
	  // For max_js_timeout = 3600 the header becomes "max-age=3600, must-revalidate"; the default
	  // "0" leaves it unset. The header applies only if the response is uncommitted, and so far
	  // only a few newlines sit in the 8192-byte buffer.
	  if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
		  response.setHeader("Cache-Control",
				  "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
	  }	
	
			_writeText( response, out, _wl_block9, _wl_block9Bytes );
		
	String ctxAttrName = "ctx";

	com.ibm.ccd.common.context.AustinContext austinContext = null;

	austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute(ctxAttrName);
	// On a miss, the session is locked and re-read, so a second request that waited reuses the
	// context the first one stored rather than replacing it.
	if (austinContext == null) {
		synchronized (session) {
			austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute(ctxAttrName);
			if (austinContext == null) {
				austinContext = new com.ibm.ccd.common.context.AustinContext();
				session.setAttribute(ctxAttrName, austinContext);
			}
		}
	}

	
			_writeText( response, out, _wl_block10, _wl_block10Bytes );
		// Printed between the quotes from block10 and block11, so it goes through escapeForJS
		// first; a raw double quote or line break would break the JavaScript string literal.
		out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR).toString()) );
		_writeText( response, out, _wl_block11, _wl_block11Bytes );
	    

	  } catch( Throwable t ) {
	     // handle error
	     while( out != null && out != _originalOut ) out = pageContext.popBody();
	     ((PageContextImpl) pageContext).handlePageException( t );
	  }
	}
	
	


}
