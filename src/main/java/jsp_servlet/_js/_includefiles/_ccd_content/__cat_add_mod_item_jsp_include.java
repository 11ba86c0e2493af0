/*
 * Writes a JavaScript snippet whose function stores one localized confirmation message in
 * SURE_TO_DEL_ITEM_JS, and whose global CAT_ADD_MOD_ITEM holds the result of calling it. Fixed
 * text is written through _writeText, which uses the UTF-8 bytes prepared at class load unless
 * encoding failed or the response charset differs. The message is looked up through the
 * AustinContext stored in the session under "ctx", which is made on first use. Blank lines come
 * first, and a Cache-Control header follows only when max_js_timeout is configured.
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

public final class __cat_add_mod_item_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to a StaleChecker and asks it about the source resource, using the
   * fixed arguments written in the call.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/ccd_content/cat_add_mod_item_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  /**
   * Performs the same test with a caller-supplied checker, so it runs without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
      ServletContext application = null;
    long lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/ccd_content/cat_add_mod_item_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


	/**
	 * Once false, it stays false for the life of the class. Its declaration has to precede the
	 * byte arrays, because static fields initialize top to bottom and a later "= true" would undo
	 * a failure recorded by _getBytes.
	 */
	static private boolean _WL_ENCODED_BYTES_OK = true;
	static private final String _WL_ORIGINAL_ENCODING = "UTF-8";
	/**
	 * Picks one of two outputs for each block. If encoding worked and the response still reports
	 * "UTF-8", the stored bytes are written through ByteWriter; otherwise the string is printed
	 * and encoded by the writer.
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
	 * Compares for exact equality, so "UTF8" or "utf-8" both count as a change and force the print
	 * path.
	 */
	static private boolean _hasEncodingChanged(ServletResponse res) {
		return ! _WL_ORIGINAL_ENCODING.equals(res.getCharacterEncoding());
	}
	/**
	 * Gives null only on failure, after clearing the flag. Since the flag then sends all writes to
	 * out.print, that null is never written.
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
   * Each byte array mirrors the string above it. Change the two as a pair, because either one may
   * be written depending on the response.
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
 * Ends with an open double quote that block11 closes. The printed message in between becomes
 * SURE_TO_DEL_ITEM_JS.
 */
private static final String _wl_block10 ="\n\nfunction cat_add_mod_item()\n{\n  this.SURE_TO_DEL_ITEM_JS = \"";
    private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private static final String _wl_block11 ="\";\n  return this;\n}\n\nvar  CAT_ADD_MOD_ITEM = cat_add_mod_item();\n\n";
    private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspWriter out = null;
    Object config2 = null;
    // The page context gets an 8192-byte autoflush buffer, which keeps the early output
    // uncommitted so the later Cache-Control header still takes effect.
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


				// The default "0" means the key is missing or disabled, and no header is sent. A
				// value of "600" yields "max-age=600, must-revalidate".
				if (!Configuration.getValue("max_js_timeout","0").equals("0"))
					response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout","0") + ", must-revalidate");
			

      _writeText(response, out, _wl_block9, _wl_block9Bytes);

 
	// Double-checked under the session lock, so concurrent first requests in a session end up
	// sharing one stored context rather than overwriting each other's.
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

// Placed inside a JavaScript string, so the text must carry no raw double quote or line break.
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SURE_TO_DEL_ITEM).toString()));

      _writeText(response, out, _wl_block11, _wl_block11Bytes);


    } catch(Throwable tt_jspx_ee) {
      // Pops any body writers pushed during the page back to the original writer before the page
      // context handles the error.
      while ((out != null) && (out != __wl_out))
      	out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(tt_jspx_ee);
    } finally {}

  }
}
