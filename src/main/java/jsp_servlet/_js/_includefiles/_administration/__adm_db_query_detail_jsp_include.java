/*
 * Emits a short JavaScript snippet: a run of blank lines, then a function that puts one localized
 * message into its NO_SQL_SPECIFIED_JS property, and a global ADM_DB_QUERY_DETAIL set to that
 * function's result. Literal text is held twice, as a string and as UTF-8 bytes built once when
 * the class loads, and _writeText picks which form to send on each write. The message comes from
 * an AustinContext kept in the HTTP session under "ctx", which is created on the first request
 * that finds none. A Cache-Control header is added only when configuration asks for it.
 */
package jsp_servlet._js._includefiles._administration;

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

public final class __adm_db_query_detail_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Asks the container's StaleChecker about the source resource, passing the fixed path and values
   * given in the call. The checker is the servlet context itself, cast, so this only works inside
   * a container whose context implements that interface.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/administration/adm_db_query_detail_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Runs the same check as _isStale, but the checker is passed in, so no instance of the class is
   * needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/administration/adm_db_query_detail_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


	/**
	 * Starts true and is cleared by _getBytes if UTF-8 encoding fails. It must stay declared above
	 * the block fields: static initializers run in text order, so a later declaration would reset
	 * it to true after the byte arrays were built.
	 */
	static private boolean _WL_ENCODED_BYTES_OK = true;
	static private final String _WL_ORIGINAL_ENCODING = "UTF-8";
	/**
	 * Sends one literal block. On the byte path the pre-encoded array goes to the ByteWriter, so
	 * nothing is encoded per request. Otherwise the string is printed and the writer encodes it.
	 * The cast assumes the page writer is a ByteWriter whenever the byte path is taken.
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
	 * Uses an exact string comparison, so a charset spelled any other way, such as "UTF8", counts
	 * as changed and sends every block through out.print.
	 */
	static private boolean _hasEncodingChanged(ServletResponse res) {
		return ! _WL_ORIGINAL_ENCODING.equals(res.getCharacterEncoding());
	}
	/**
	 * Returns null when the encoding is refused. The cleared flag then keeps _writeText from ever
	 * reading that null array.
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
   * Each string is paired with its bytes. Edit both halves together, or the two write paths will
   * emit different text.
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
 * Opens the function and a double-quoted literal that block11 closes, so whatever is printed
 * between the two becomes the value of NO_SQL_SPECIFIED_JS.
 */
private static final String _wl_block10 ="\n\nfunction adm_db_query_detail()\n{\n  this.NO_SQL_SPECIFIED_JS = \"";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private static final String _wl_block11 ="\";\n  return this;\n}\n\nvar  ADM_DB_QUERY_DETAIL = adm_db_query_detail();\n\n";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    Object config2 = null;
    // The page context requires a session, uses an 8192-byte buffer and flushes automatically.
    // While the output is still in that buffer, headers can be set after the first blocks are
    // written.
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


				// Only a value other than the default adds the header. With max_js_timeout set to
				// "3600" the header reads "max-age=3600, must-revalidate"; a missing key falls
				// back to "0" and adds nothing. This works because the few newlines written so far
				// are still buffered, so the response is not yet committed.
				if (!Configuration.getValue("max_js_timeout","0").equals("0"))
					response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
			

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

 
	// Checks, locks on the session, then checks again. Two requests in one session that both miss
	// "ctx" therefore cannot each store their own new context, and the lock is taken only after a
	// miss.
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

// The message sits inside the string literal, so it must reach the output with no raw double quote
// or line break, or the script will not parse.
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.ADMINISTRATION_JAVASCRIPT_NO_SQL_SPECIFIED).toString()));

      _writeText(response, out, _wl_block11, _wl_block11Bytes);


    } catch(Throwable tt_jspx_ee) {
      // Unwinds any nested body writers back to the page's own writer, then hands the exception to
      // the page context.
      while ((out != null) && (out != __wl_out))
      	out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(tt_jspx_ee);
    } finally {}

  }
}
