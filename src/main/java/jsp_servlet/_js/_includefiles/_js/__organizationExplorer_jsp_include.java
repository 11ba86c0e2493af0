/*
 * Serves a JavaScript snippet defining organizationexplorer(), which sets four properties
 * (ORGANIZATION_JS, USER_SEARCH_JS, USERS_JS, ORGANIZATIONS_JS) to localized messages, then
 * assigns ORGANIZATIONEXPLORER = organizationexplorer(). _jspService writes the static blocks in
 * order and optionally sets Cache-Control from the max_js_timeout setting. It then reads or
 * creates the session's AustinContext under "ctx" and interleaves four escaped messages with
 * blocks 10 through 14. Each block is stored as a String and as UTF-8 bytes made at class load.
 * _writeText chooses between them based on the shared _WL_ENCODED_BYTES_OK flag and the response's
 * reported encoding.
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

public final class __organizationExplorer_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
	/**
	 * Static fields initialize top to bottom, so this true is in place before the _getBytes calls
	 * below. If it were moved after them, a failure flag they set would be overwritten.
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
		 * Blocks 10 through 13 each end with an opening quote and blocks 11 through 14 each begin
		 * with the matching closing quote. Each message printed in between must therefore be a
		 * valid JavaScript string body.
		 */
		private static final String _wl_block10			=
					"\n\nfunction organizationexplorer()\n{\n  this.ORGANIZATION_JS = \"";
		private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

		private static final String _wl_block11			=
					"\";\n  this.USER_SEARCH_JS = \"";
		private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

		private static final String _wl_block12			=
					"\";\n  this.USERS_JS = \"";
		private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

		private static final String _wl_block13			=
					"\";\n  this.ORGANIZATIONS_JS = \"";
		private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

		private static final String _wl_block14			=
					"\";\n  return this;\n}\n\nvar  ORGANIZATIONEXPLORER = organizationexplorer();\n\n";
		private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

	/**
	 *  Returns true if the JSP file has been modified since this servlet was instantiated.
	 */
	public boolean _isStale() {
		// The servlet context is cast to StaleChecker; a context of another type raises
		// ClassCastException.
		weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		Long lastModifiedJSPDate = null;
		long lastModifiedJSPClass = 0;
		if (sc.isResourceStale("/js/includefiles/js/organizationExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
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
		// Static form of the same check, taking the checker from the caller instead of from this
		// servlet's configuration.
		if (sc.isResourceStale("/js/includefiles/js/organizationExplorer_jsp_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
			return true;
		}
		return false;
	}
	

	private static void				_writeText( ServletResponse response,
												JspWriter out,
												String textString,
												byte[] textBytes) throws IOException {
		// Sends the cached bytes only if encoding at load did not fail (on failure the arrays are
		// null) and the response encoding still equals "UTF-8". For instance, if the response
		// reports "windows-1252", the String is printed and encoded by the writer.
		if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) )  {
			((weblogic.servlet.jsp.ByteWriter)out).write( textBytes, textString );
		} else {
			out.print( textString );
		}
	}

	private static boolean		_hasEncodingChanged( ServletResponse response ) {
		// Exact match only: "utf-8", "UTF8" or a null encoding all count as changed.
		return !_WL_ORIGINAL_ENCODING.equals( response.getCharacterEncoding() );
	}

	private static byte[]		_getBytes( String s )  {
		try {
			return s.getBytes( _WL_ORIGINAL_ENCODING );
		} catch( java.io.UnsupportedEncodingException e ) {
			// Setting the flag false guarantees that _writeText never hands one of these null
			// arrays to the byte writer.
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}

	  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
	    getServletConfig().getServletContext();
	    Object page = this;
	    // No error page, session enabled, 8192-byte buffer, auto-flush. The initial writer is kept
	    // in _originalOut so the catch block can pop any pushed body writers before reporting the
	    // error.
	    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	    response.setHeader("Content-Type", "text/html; charset=UTF8");
	    JspWriter out;
	    JspWriter _originalOut;
		_originalOut = out = pageContext.getOut();
	    
	
	    // Creates the session if needed; because this call is outside the try, its exceptions
	    // bypass handlePageException.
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
		
	  // With max_js_timeout set to 3600 the header reads "max-age=3600, must-revalidate"; if
	  // unset, the default "0" skips it. The header takes effect only while the response is
	  // uncommitted, and only a few newlines have been buffered by now.
	  if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
		  response.setHeader("Cache-Control",
				  "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
	  }	
	
			_writeText( response, out, _wl_block9, _wl_block9Bytes );
		
	String ctxAttrName = "ctx";

	com.ibm.ccd.common.context.AustinContext austinContext = null;

	austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute(ctxAttrName);
	// Lock-and-recheck on the session: a request that blocked while another created the context
	// picks up that stored context instead of storing a second one.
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
		// Four messages are written in this fixed order, each escaped with escapeForJS because it
		// sits inside a double-quoted JavaScript literal. If the order or a block were swapped, a
		// property would get the wrong text or a quote would go unmatched.
		out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_ORGANIZATION).toString()) );
		_writeText( response, out, _wl_block11, _wl_block11Bytes );
		out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_USER_SEARCH).toString()) );
		_writeText( response, out, _wl_block12, _wl_block12Bytes );
		out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_USERS).toString()) );
		_writeText( response, out, _wl_block13, _wl_block13Bytes );
		// After this, block14 closes the last literal, ends the function with return this, and
		// calls it once to set ORGANIZATIONEXPLORER.
		out.print( StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_ORGANIZATIONS).toString()) );
		_writeText( response, out, _wl_block14, _wl_block14Bytes );
	    

	  } catch( Throwable t ) {
	     // handle error
	     while( out != null && out != _originalOut ) out = pageContext.popBody();
	     ((PageContextImpl) pageContext).handlePageException( t );
	  }
	}
	
	


}
