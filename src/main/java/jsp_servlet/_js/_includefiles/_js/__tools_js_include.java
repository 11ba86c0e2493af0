/*
 * Produces a JavaScript snippet that defines a tools() function holding ten localized message
 * strings and then sets TOOLS = tools(). Each request gets a page context and a session, and makes
 * sure the session holds a shared "ctx" object. It then writes fixed text blocks alternately with
 * messages looked up through ctx, so each message falls between a pair of double quotes. The fixed
 * blocks are encoded to UTF-8 bytes once, when the class loads, and _writeText chooses per call
 * between those bytes and plain character output. _isStale and _staticIsStale report whether the
 * container's StaleChecker considers the listed resource changed.
 */
package jsp_servlet._js._includefiles._js;

import javax.servlet.jsp.JspFactory;

/**
 *
 * tools_js_include
 *
 */
public final class __tools_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Casts the servlet context to StaleChecker, so the container's context must implement that
	 * interface or a ClassCastException results.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		String[] srcs = null;
		long[] lmts = null;
		String[] incs = null;

		// Only this single resource path is passed to the checker, and its answer becomes the
		// result unchanged.
		if (sci.isResourceStale("/js/includefiles/js/tools_js_include.jsp", 1182480539000L,"8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}

	/**
	 * Runs the same check as _isStale, but the caller supplies the checker, so no instance is
	 * needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
		String[] srcs = null;
		long[] lmts = null;
		String[] incs = null;

		if (sci.isResourceStale("/js/includefiles/js/tools_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) return true;

		return false;
	}
	/**
	 * Static and shared by every request; _getBytes sets it to false if UTF-8 encoding is
	 * unavailable, and from then on every _writeText call prints strings instead of writing bytes.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
	/**
	 * Writes the pre-encoded bytes only while the flag holds and the response still reports
	 * exactly "UTF-8"; otherwise it prints the text and lets the writer encode it. The byte path
	 * casts out to ByteWriter.
	 */
	private static void _writeText(javax.servlet.ServletResponse _wl_resp, javax.servlet.jsp.JspWriter _wl_out, String _wl_text, byte[] _wl_bytes) throws java.io.IOException {
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_wl_resp)) {
			((weblogic.servlet.jsp.ByteWriter) _wl_out).write(_wl_bytes, _wl_text);
		} else {
			_wl_out.print(_wl_text);
		}
	}
	/**
	 * String.equals is exact and case-sensitive, so any other spelling, or a null encoding, counts
	 * as changed.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse _wl_resp) {
		if (_WL_ORIGINAL_ENCODING.equals(_wl_resp.getCharacterEncoding())) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Blocks 0 to 9 contain only newlines; each byte array is filled in during class
	 * initialization through _getBytes, in declaration order.
	 */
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
	 * Opens the function body and the first string literal. Each later block closes the previous
	 * literal with a quote and semicolon and opens the next field, so the blocks and the printed
	 * messages must stay paired in this order.
	 */
	private static final String _wl_block10 ="\n\nfunction tools()\n{\n  this.NONE_JS = \"";
	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10);

	private static final String _wl_block11 ="\";\n  this.TRIGO_ERROR_JS = \"";
	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11);

	private static final String _wl_block12 ="\";\n  this.FORM_NOT_CORRECTLY_SUBMITTED_JS = \"";
	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12);

	private static final String _wl_block13 ="\";\n  this.CORRECT_ERRORS_AND_RESUBMIT_JS = \"";
	private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13);

	private static final String _wl_block14 ="\";\n  this.SHOW_JS = \"";
	private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14);

	private static final String _wl_block15 ="\";\n  this.HIDE_JS = \"";
	private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15);

	private static final String _wl_block16 ="\";\n  this.INVALID_CHARACTERS_JS = \"";
	private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16);

	private static final String _wl_block17 ="\";\n  this.INVALID_CHARS_MESSAGE_JS = \"";
	private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17);

	private static final String _wl_block18 ="\";\n  this.NOT_FOUND_IN_PAGE_JS = \"";
	private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18);

	private static final String _wl_block19 ="\";\n  this.FOLLOWING_IS_EMPTY_JS = \"";
	private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19);

	/**
	 * Closes the last literal and calls tools() without new, so in non-strict script "this" inside
	 * it is the global object, which is also what TOOLS receives.
	 */
	private static final String _wl_block20 ="\";\n  return this;\n}\n\nvar  TOOLS = tools();\n\n";
	private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20);

	/**
	 * Returns null when encoding fails. Those null arrays never reach the byte writer, because
	 * _writeText checks the flag first.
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

		// The arguments mean no error page URL, a session is required, a buffer of 8192
		// characters, and autoflush on.
		pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		// The header is set here and again through setContentType below; both run before any body
		// text, while headers can still change.
		response.setHeader("Content-Type", "text/html; charset=UTF8");
		javax.servlet.jsp.JspWriter _originalJspWriter = pageContext.getOut();
		out = _originalJspWriter;
		// Passing true creates a session when none exists, so session is non-null for the rest of
		// the method.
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

			// Double-checked under the session lock, so concurrent requests in one session end up
			// sharing one context. The second read inside the lock picks up a context that another
			// thread stored while this one waited.
			ctx = ( com.ibm.ccd.common.context.AustinContext ) session.getAttribute( "ctx" );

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

			// Each message comes from ctx.getMessage(key).toString() and passes through
			// escapeForJS before it is printed inside the quotes that the surrounding blocks
			// supply.
			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_NONE ).toString()));

			_writeText(response, out, _wl_block11 , _wl_block11Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_TRIGO_ERROR ).toString()));

			_writeText(response, out, _wl_block12 , _wl_block12Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_FORM_NOT_CORRECTLY_SUBMITTED ).toString()));

			_writeText(response, out, _wl_block13 , _wl_block13Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CORRECT_ERRORS_AND_RESUBMIT ).toString()));

			_writeText(response, out, _wl_block14 , _wl_block14Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SHOW ).toString()));

			_writeText(response, out, _wl_block15 , _wl_block15Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_HIDE ).toString()));

			_writeText(response, out, _wl_block16 , _wl_block16Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARACTERS ).toString()));

			_writeText(response, out, _wl_block17 , _wl_block17Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_INVALID_CHARS_MESSAGE ).toString()));

			_writeText(response, out, _wl_block18 , _wl_block18Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_NOT_FOUND_IN_PAGE ).toString()));

			_writeText(response, out, _wl_block19 , _wl_block19Bytes);

			out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage( com.ibm.ccd.common.locale.ResourceList.CATALOG_JAVASCRIPT_FOLLOWING_IS_EMPTY ).toString()));

			_writeText(response, out, _wl_block20 , _wl_block20Bytes);

		} catch( Throwable _ee ) {
			// Pops any nested body writers until out is the original writer again, then hands
			// every Throwable to the page context's exception handling.
			for (;out != null && out != _originalJspWriter;) out = pageContext.popBody();
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(_ee);
		}
	}
}
