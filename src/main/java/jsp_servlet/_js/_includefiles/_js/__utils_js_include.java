/*
 * Same mechanism as the tools include, but it emits a utils() function with only two localized
 * strings, SHOW_JS and HIDE_JS, and sets UTILS = utils(). The request path is: page context,
 * session, optional cache header, lookup or creation of the session "ctx", then fixed blocks
 * alternating with escaped messages. Fixed text is pre-encoded as UTF-8 bytes and written through
 * _writeText, which prints strings instead when the encoding check fails.
 */
package jsp_servlet._js._includefiles._js;

import javax.servlet.jsp.JspFactory;

/**
 *
 * utils_js_include
 *
 */
public final class __utils_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Obtains the checker by casting the servlet context; only the one listed resource path is
	 * checked.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		String[] srcs = null;
		long[] lmts = null;
		String[] incs = null;

		if (sci.isResourceStale("/js/includefiles/js/utils_js_include.jsp", 1182480539000L,"8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}

	/**
	 * Static form of the same check, which takes the checker as an argument.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		String[] srcs = null;
		long[] lmts = null;
		String[] incs = null;

		if (sci.isResourceStale("/js/includefiles/js/utils_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}
	/**
	 * Cleared by _getBytes on an encoding failure; being static, it then affects every later
	 * request to this class.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
	/**
	 * The byte path needs both the flag and a response encoding of exactly "UTF-8"; in every other
	 * case the text goes through print.
	 */
	private static void _writeText(javax.servlet.ServletResponse _wl_resp, javax.servlet.jsp.JspWriter _wl_out, String _wl_text, byte[] _wl_bytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_wl_resp)) {
			((weblogic.servlet.jsp.ByteWriter) _wl_out).write(_wl_bytes, _wl_text);
		} else {
			_wl_out.print(_wl_text);
		}
	}
	/**
	 * A null or differently spelled encoding name counts as changed.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _wl_resp) {
		if (_WL_ORIGINAL_ENCODING.equals(_wl_resp.getCharacterEncoding())) {
			return false;
		} else {
			return true;
		}
	}
	private static final String _wl_block0 ="\n";
	private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0);

	private static final String _wl_block1 ="\n";
	private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1);

	private static final String _wl_block2 ="\n";
	private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2);

	private static final String _wl_block3 ="\n";
	private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3);

	private static final String _wl_block4 ="\n";
	private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4);

	private static final String _wl_block5 ="\n";
	private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5);

	private static final String _wl_block6 ="\n";
	private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6);

	private static final String _wl_block7 ="\n\n\n";
	private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7);

	private static final String _wl_block8 ="\n\n";
	private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8);

	private static final String _wl_block9 ="\n";
	private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9);

	/**
	 * Begins the utils function and the SHOW_JS literal. The next block closes that literal and
	 * opens HIDE_JS, so the two prints below must keep this order.
	 */
	private static final String _wl_block10 ="\n\nfunction utils()\n{\n  this.SHOW_JS = \"";
	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10);

	private static final String _wl_block11 ="\";\n  this.HIDE_JS = \"";
	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11);

	/**
	 * Ends the HIDE_JS literal. Calling utils() without new makes "this" the global object in
	 * non-strict script, and UTILS refers to it.
	 */
	private static final String _wl_block12 ="\";\n  return this;\n}\n\nvar  UTILS = utils();\n\n";
	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12);

	/**
	 * A null return is never written out, because _writeText tests the flag before it uses the
	 * bytes.
	 */
	private static byte[] _getBytes(String s) {

		try {
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		} catch(java.io.UnsupportedEncodingException ue){
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}


	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException{
		javax.servlet.ServletConfig config   = getServletConfig();
		javax.servlet.ServletContext application= config.getServletContext();
		javax.servlet.jsp.JspWriter out      = null;
		Object page          =this;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session    = null;
		Object exception     =null;

		com.ibm.ccd.common.context.AustinContext ctx = null;

		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		// Both content-type settings come before any body output, while the buffered response can
		// still change headers.
		response.setHeader("Content-Type", "text/html; charset=UTF8");
		javax.servlet.jsp.JspWriter _originalJspWriter = pageContext.getOut();
		out = _originalJspWriter;
		session = request.getSession(true);

		try {
			// write the headers
			response.setContentType("text/html;charset=UTF8");

			_writeText(response, out, _wl_block0 , _wl_block0Bytes);

			_writeText(response, out, _wl_block1 , _wl_block1Bytes);

			_writeText(response, out, _wl_block2 , _wl_block2Bytes);

			_writeText(response, out, _wl_block3 , _wl_block3Bytes);

			_writeText(response, out, _wl_block4 , _wl_block4Bytes);

			_writeText(response, out, _wl_block5 , _wl_block5Bytes);

			_writeText(response, out, _wl_block6 , _wl_block6Bytes);

			_writeText(response, out, _wl_block7 , _wl_block7Bytes);

			_writeText(response, out, _wl_block8 , _wl_block8Bytes);

			// Sets Cache Time from properties.
			if (!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout","0").equals("0"))
			{
			response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
			}

			_writeText(response, out, _wl_block9 , _wl_block9Bytes);

			ctx = null;// class com.ibm.ccd.common.context.AustinContext

			ctx = ( com.ibm.ccd.common.context.AustinContext ) session.getAttribute( "ctx" );

			// Check, lock, then check again, so two requests in one session cannot each store
			// their own context.
			if ( ctx == null )
			{
			  synchronized( session )
			  {
				ctx = ( com.ibm.ccd.common.context.AustinContext ) session.getAttribute( "ctx" );

				if ( ctx == null )
				{
					ctx = new com.ibm.ccd.common.context.AustinContext();
					session.setAttribute("ctx",ctx);
				}
			  }
			}

			_writeText(response, out, _wl_block10 , _wl_block10Bytes);

			// A null from getMessage would throw at toString; the catch block below routes that to
			// the page exception handler.
			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SHOW ).toString()));

			_writeText(response, out, _wl_block11 , _wl_block11Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_HIDE ).toString()));

			_writeText(response, out, _wl_block12 , _wl_block12Bytes);

		} catch( Throwable _ee ) {
			// Restores the original writer by popping nested bodies before handing the Throwable
			// to the page context.
			for (;out != null && out != _originalJspWriter;) out = pageContext.popBody();
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(_ee);
		}
	}
}
