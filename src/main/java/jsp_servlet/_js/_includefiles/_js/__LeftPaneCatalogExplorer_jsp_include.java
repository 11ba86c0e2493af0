/*
 * Builds a JavaScript snippet defining leftpanecatalogexplorer, whose four properties carry
 * messages looked up through the session's AustinContext, and saves its result in
 * LEFTPANECATALOGEXPLORER. _jspService emits the text fields in sequence through _writeText. From
 * block10 to block14 it prints one escaped message between each pair, so every message lands
 * between quotes that one block opens and the next closes. Byte forms of the blocks are built once
 * when the class loads, and _writeText falls back to printing the text when they cannot be used.
 * The staleness methods compare the page source against fixed values.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

public final class __LeftPaneCatalogExplorer_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	//==============================================================================
	//
	// LeftPaneCatalogExplorer.js.jsp
	//
	// This is the template source for the LeftPaneCatalogExplorer objects.
	//
	//==============================================================================

	public boolean _isStale() {
		// Asks the context, cast to StaleChecker, whether the resource at this path is stale
		// relative to the stamp and values given, and returns that result unchanged.
		weblogic.servlet.jsp.StaleChecker __wl_sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
		boolean __stale;
		java.util.Date __wl_lmt = null;
		long __wl_timeout = 0;
		__stale = __wl_sc.isResourceStale("/js/includefiles/js/LeftPaneCatalogExplorer_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles");
		if (__stale) return true;
		return false;
	}

	/**
	 * Static twin of _isStale that takes the checker as a parameter; both must name the same path
	 * and values to agree.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __wl_sc) {
		boolean __stale;
		java.util.Date __wl_lmt = null;
		long __wl_timeout = 0;
		__stale = __wl_sc.isResourceStale("/js/includefiles/js/LeftPaneCatalogExplorer_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles");
		if (__stale) return true;
		return false;
	}
	/**
	 * Shared by _getBytes and _writeText. Its place above the block fields matters, since an
	 * initializer placed later would overwrite a false value set while those fields were being
	 * initialized.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * The single charset used both to pre-encode the blocks and, in _hasEncodingChanged, to decide
	 * whether those bytes match the response.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
	private static final String _wl_block0 ="\n";
	private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0);


	private static final String  _wl_block1 ="\n";
	private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1);


	private static final String  _wl_block2 ="\n";
	private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2);


	private static final String  _wl_block3 ="\n";
	private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3);


	private static final String  _wl_block4 ="\n";
	private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4);


	private static final String  _wl_block5 ="\n";
	private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5);


	private static final String  _wl_block6 ="\n";
	private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6);


	private static final String  _wl_block7 ="\n\n\n";
	private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7);


	private static final String  _wl_block8 ="\n\n";
	private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8);


	private static final String  _wl_block9 ="\n";
	private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9);


	/**
	 * First of the five blocks that frame the script: it opens leftpanecatalogexplorer and the
	 * quote for ADD_CATEGORY_JS.
	 */
	private static final String  _wl_block10 ="\n\nfunction leftpanecatalogexplorer()\n{\n  this.ADD_CATEGORY_JS = \"";
	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10);


	private static final String  _wl_block11 ="\";\n  this.ERROR_IN_EDITCATEGORY_JS = \"";
	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11);


	private static final String  _wl_block12 ="\";\n  this.ADD_ORGANIZATION_JS = \"";
	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12);


	private static final String  _wl_block13 ="\";\n  this.LIST_VIEW_JS = \"";
	private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13);


	/**
	 * Ends the LIST_VIEW_JS literal and the function, then calls the function once to set
	 * LEFTPANECATALOGEXPLORER.
	 */
	private static final String  _wl_block14 ="\";\n  return this;\n}\n\nvar  LEFTPANECATALOGEXPLORER = leftpanecatalogexplorer();\n\n";
	private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14);


	private static void _writeText(javax.servlet.ServletResponse resp,
	javax.servlet.jsp.JspWriter out, String text,
	byte[] bytes)
	throws java.io.IOException{
	// Chooses per call. While the flag holds and the response encoding is "UTF-8", the cached
	// bytes go straight to the ByteWriter with the text alongside. With any other encoding, the
	// text is printed and the writer encodes it.
	if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
	else out.print(text);
	}

	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
	String encoding = resp.getCharacterEncoding();
	if(_WL_ORIGINAL_ENCODING.equals(encoding)) return false;
	else return true;
	}

	/**
	 * Runs during static initialization for each block. UTF-8 is a charset every Java runtime must
	 * support, so the catch path only satisfies the checked exception.
	 */
	private static byte[] _getBytes(String s){
	try{
	return s.getBytes(_WL_ORIGINAL_ENCODING);
	}
	catch(java.io.UnsupportedEncodingException  e){
	_WL_ENCODED_BYTES_OK = false;
	return null;
	}
	}


	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
				throws java.io.IOException, javax.servlet.ServletException {
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application  = config.getServletContext();		Object page = this;
		javax.servlet.jsp.JspWriter out = null;
		javax.servlet.jsp.PageContext pageContext =
		javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
				this,	
				request,	
				response,	
				null,	
				true,	
				8192,	
				true	
		);
		__LeftPaneCatalogExplorer_jsp_include  page_jsp= this;
		response.setHeader("Content-Type","text/html; charset=UTF8");
		out = pageContext.getOut();
		javax.servlet.jsp.JspWriter out_jsp= out;


		// Forces a session so the context can be cached on it for later requests from the same
		// client.
		javax.servlet.http.HttpSession session = request.getSession(true);


		try{
			response.setContentType("text/html;charset=UTF8");
	_writeText(response,out,_wl_block0,_wl_block0Bytes);


	_writeText(response,out,_wl_block1,_wl_block1Bytes);


	_writeText(response,out,_wl_block2,_wl_block2Bytes);


	_writeText(response,out,_wl_block3,_wl_block3Bytes);


	_writeText(response,out,_wl_block4,_wl_block4Bytes);


	_writeText(response,out,_wl_block5,_wl_block5Bytes);


	_writeText(response,out,_wl_block6,_wl_block6Bytes);


	_writeText(response,out,_wl_block7,_wl_block7Bytes);


	_writeText(response,out,_wl_block8,_wl_block8Bytes);


	// Reads max_js_timeout, defaulting to "0". Any other value, such as "600", is sent as
	// "max-age=600, must-revalidate", which lets the browser reuse the script for that long before
	// checking back.
	if ( !Configuration.getValue("max_js_timeout", "0").equals("0")){
		response.setHeader("Cache-Control", "max-age="+Configuration.getValue("max_js_timeout", "0")+", must-revalidate");
}
	
	_writeText(response,out,_wl_block9,_wl_block9Bytes);

		// The context is kept under the "ctx" session attribute. A quick unsynchronized read
		// covers the usual case, and the locked second read below runs only when the attribute is
		// missing.
		AustinContext ctx = (AustinContext)session.getAttribute("ctx");
   		if (ctx == null)
   		{
   			synchronized (session)
   			{
   				ctx = (AustinContext)session.getAttribute("ctx");
   				if (ctx == null) {
   					ctx = new AustinContext();
   					session.setAttribute("ctx", ctx);
   				}
   			}
   		}
	
	_writeText(response,out,_wl_block10,_wl_block10Bytes);

	// Messages come from two groups of keys, GENERAL_ and CATEGORY_. Each is escaped with
	// StringUtils.escapeForJS and printed between the block that opens its quote and the block
	// that closes it.
	out.print( StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ADD_CATEGORY).toString() ) );
	
	_writeText(response,out,_wl_block11,_wl_block11Bytes);

	out.print( StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_ERROR_IN_EDITCATEGORY).toString() ) );
	
	_writeText(response,out,_wl_block12,_wl_block12Bytes);

	out.print( StringUtils.escapeForJS( ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_ADD_ORGANIZATION).toString() ) );
	
	_writeText(response,out,_wl_block13,_wl_block13Bytes);

	out.print( StringUtils.escapeForJS( ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_LIST_VIEW).toString() ) );
	
	_writeText(response,out,_wl_block14,_wl_block14Bytes);

			// A normal run returns here. Any Throwable from writing or message lookup goes to the
			// catch, which pops body writers back to the page writer and passes the error to
			// handlePageException.
			return;
		}catch( Throwable e ){
			while ( out != null && out != out_jsp ) {
				out = pageContext.popBody();
			}
		((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);

		}
	}
}
