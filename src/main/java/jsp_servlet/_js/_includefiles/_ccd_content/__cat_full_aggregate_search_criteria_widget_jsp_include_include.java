/*
 * Emits a JavaScript snippet whose function fills four properties with localized catalog messages
 * and whose global CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET holds the result of calling it. The
 * script text is split into fixed blocks, and each message is printed between two blocks so that
 * it lands inside a quoted literal. Blocks go out through _writeText as UTF-8 bytes prepared at
 * class load, or as strings when that path is off. The messages come from the session's "ctx"
 * AustinContext, created if absent, and a Cache-Control header is added when max_js_timeout is
 * set.
 */
package jsp_servlet._js._includefiles._ccd_content;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;

public final class __cat_full_aggregate_search_criteria_widget_jsp_include_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Uses the servlet context, cast to a StaleChecker, to test the source resource with the fixed
   * arguments written in the call.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Static form of the same test, taking the checker as an argument.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/ccd_content/cat_full_aggregate_search_criteria_widget_jsp_include_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


	/**
	 * Shared by every block. A single encoding failure in _getBytes turns it off for all writes.
	 * It is declared before the block fields so its initializer runs first and cannot overwrite
	 * that failure.
	 */
	static private boolean _WL_ENCODED_BYTES_OK = true;
	static private final String _WL_ORIGINAL_ENCODING = "UTF-8";
	/**
	 * Writes a fixed block either as the stored byte array through ByteWriter or, when bytes are
	 * unavailable or the response charset is not exactly "UTF-8", as a printed string.
	 */
	static private void _writeText(
		ServletResponse res, JspWriter out, String s, byte[] b) 
			throws java.io.IOException {
		// Pre-encoded bytes are only usable while the response keeps the original encoding
		if ( ! _WL_ENCODED_BYTES_OK ||
			_hasEncodingChanged(res) ) {
			out.print(s);
		} else {
			((ByteWriter) out).write(b, s);
		}
	}
	/**
	 * Matches the name character for character: a response reporting "UTF8" is treated as changed,
	 * and text is printed.
	 */
	static private boolean _hasEncodingChanged(ServletResponse res) {
		return ! _WL_ORIGINAL_ENCODING.equals(res.getCharacterEncoding());
	}
	/**
	 * On failure it clears the shared flag and returns null. Since the flag now routes every write
	 * to the string path, null arrays stay unused.
	 */
	static private byte[] _getBytes(String s) {
		try {
			byte[] b = s.getBytes( _WL_ORIGINAL_ENCODING );
			return b;
		} catch ( java.io.UnsupportedEncodingException usee ) {
			_WL_ENCODED_BYTES_OK = false;
		}
		return null;
	}

  /**
   * String and byte array for one block go together. Editing only one makes the byte path and the
   * print path disagree.
   */
  private static final String _wl_block0 ="\n";
    private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private static final String _wl_block1 ="\n";
    private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private static final String _wl_block2 ="\n";
    private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private static final String _wl_block3 ="\n";
    private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private static final String _wl_block4 ="\n";
    private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private static final String _wl_block5 ="\n";
    private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private static final String _wl_block6 ="\n";
    private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private static final String _wl_block7 ="\n\n\n";
    private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private static final String _wl_block8 ="\n\n";
    private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private static final String _wl_block9 ="\n";
    private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

/**
 * Begins the function and opens the literal for the first property. Blocks 11 to 13 each close the
 * previous literal and open the next one, in the order NO_SEARCH_STRING_SPECIFIED_JS,
 * NO_ATTRIBUTES_SELECTED_JS, ADD_SEARCH_ATTRIBUTE_JS.
 */
private static final String _wl_block10 ="\n\nfunction cat_full_aggregate_search_criteria_widget()\n{\n  this.NO_CHECKBOXES_SELECTED_JS = \"";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private static final String _wl_block11 ="\";\n  this.NO_SEARCH_STRING_SPECIFIED_JS = \"";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

private static final String _wl_block12 ="\";\n  this.NO_ATTRIBUTES_SELECTED_JS = \"";
    private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

private static final String _wl_block13 ="\";\n  this.ADD_SEARCH_ATTRIBUTE_JS = \"";
    private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

/**
 * Closes the last literal. The print calls must match the block order exactly, or messages land in
 * the wrong properties.
 */
private static final String _wl_block14 ="\";\n  return this;\n}\n\nvar  CAT_FULL_AGGREGATE_SEARCH_CRITERIA_WIDGET = cat_full_aggregate_search_criteria_widget();\n\n";
    private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    Object config2 = null;
    // Autoflush is on with an 8192-byte buffer. The newlines written before the Cache-Control
    // check stay buffered, so that header can still be set.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    out = pageContext.getOut();
    JspWriter __wl_out = out;
	HttpSession session = request.getSession(true);

    try {

response.setContentType("text/html;charset=UTF8");

      _writeText(response, out, _wl_block0, _wl_block0Bytes);


      _writeText(response, out, _wl_block1, _wl_block1Bytes);


      _writeText(response, out, _wl_block2, _wl_block2Bytes);


      _writeText(response, out, _wl_block3, _wl_block3Bytes);


      _writeText(response, out, _wl_block4, _wl_block4Bytes);


      _writeText(response, out, _wl_block5, _wl_block5Bytes);


      _writeText(response, out, _wl_block6, _wl_block6Bytes);


      _writeText(response, out, _wl_block7, _wl_block7Bytes);


      _writeText(response, out, _wl_block8, _wl_block8Bytes);


				// With no configured value the default "0" suppresses the header; a setting of
				// "86400" produces "max-age=86400, must-revalidate".
				if (!Configuration.getValue("max_js_timeout","0").equals("0"))
					response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
			

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

 
	// Re-reads "ctx" while holding the session lock, so only the first request to find it missing
	// creates and stores a context. Later requests reuse it without locking.
	AustinContext ctx = null;
	ctx = (AustinContext)session.getAttribute("ctx");
	if (ctx == null)
		synchronized(session)	
		{
			ctx = (AustinContext)session.getAttribute("ctx");
			if (ctx == null)
			{
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
  

      _writeText(response, out, _wl_block10, _wl_block10Bytes);

// Each of the four messages is printed inside a double-quoted JavaScript literal and must not
// contain a raw quote or newline.
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_CHECKBOXES_SELECTED).toString()));

      _writeText(response, out, _wl_block11, _wl_block11Bytes);

out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_SEARCH_STRING_SPECIFIED).toString()));

      _writeText(response, out, _wl_block12, _wl_block12Bytes);

out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_NO_ATTRIBUTES_SELECTED).toString()));

      _writeText(response, out, _wl_block13, _wl_block13Bytes);

out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATALOG_JAVASCRIPT_ADD_SEARCH_ATTRIBUTE).toString()));

      _writeText(response, out, _wl_block14, _wl_block14Bytes);


    } catch(Throwable tt_jspx_ee) {
      // Before the error goes to the page context, any body writers left on the stack are popped
      // until the page's own writer is current again.
      while ((out != null) && (out != __wl_out))
      	out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(tt_jspx_ee);
    } finally {}

  }
}
