/*
 * Serves a JavaScript snippet that defines catalogexplorernode() and stores its result in the
 * global CATALOGEXPLORERNODE, with KEY_JS and PATH_JS set from localized messages. On each request
 * _jspService writes fixed text blocks through _writeText and sets Cache-Control when
 * max_js_timeout is non-zero. It then finds or creates the session's AustinContext and writes the
 * two JS-escaped messages between the blocks that open and close their literals. The blocks are
 * encoded to UTF-8 once at class load by _getBytes. _writeText uses those bytes only while
 * _WL_ENCODED_BYTES_OK is true and the response encoding still equals UTF-8; otherwise it prints
 * the string.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;

public final class __catalogExplorerNode_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Returns true only when the servlet context, acting as a StaleChecker, reports this page's
   * source path as stale against the recorded time.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified;

    long[] lastModifiedTimes = null;
    lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/js/catalogExplorerNode_jsp_include.jsp", 1182480539000l,
                            "8.1.2.0",
                            "America/Los_Angeles")) {
      return true;
    }


    return false;
  }
  /**
   * Performs the same test as _isStale, using a checker passed in by the caller instead of one
   * taken from the servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    long lastModified;

    long[] lastModifiedTimes = null;
    lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/js/catalogExplorerNode_jsp_include.jsp", 1182480539000l,
                            "8.1.2.0",
                            "America/Los_Angeles")) {
      return true;
    }


    return false;
  }
  private
  static void
  _writeText(
    javax.servlet.ServletResponse response,
    javax.servlet.jsp.JspWriter out,
    String string,
    byte[] bytes
  ) throws java.io.IOException {
    // The byte path needs both a successful class-load encoding and an unchanged response
    // encoding, and it casts the writer to ByteWriter. In any other case the string is printed and
    // the writer encodes it.
    if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged( response ) ) {
    weblogic.servlet.jsp.ByteWriter byteWriter = (weblogic.servlet.jsp.ByteWriter) out;
        byteWriter.write( bytes, string );
    } else {
    out.print(string);
    }
  }
  private
  static
  boolean
  _hasEncodingChanged( javax.servlet.ServletResponse response ) {
    // Because the comparison is exact, a null encoding or a spelling such as "utf-8" counts as
    // changed and selects the print path.
    if (_WL_ORIGINAL_ENCODING.equals(response.getCharacterEncoding())) {
      return false;
    } else {
      return true;
    }
  }
  private
  static
  byte[]
  _getBytes(String string) {
    byte[] bytes;
    try {
      bytes = string.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch (java.io.UnsupportedEncodingException uee) {
      // Once the flag is false, _writeText never takes the byte path again, so this null result is
      // never written.
      _WL_ENCODED_BYTES_OK = false;
      bytes = null;
    }
    return bytes;
  }
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  /**
   * This field is declared ahead of the byte-array fields. Static initializers run top to bottom,
   * so its true is assigned before _getBytes can set it to false; declared later, it would undo
   * that.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String  _wl_block0 = "\n";

	private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  private static final String  _wl_block1 = "\n";

	private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String  _wl_block2 = "\n";

	private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String  _wl_block3 = "\n";

	private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String  _wl_block4 = "\n";

	private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String  _wl_block5 = "\n";

	private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String  _wl_block6 = "\n";

	private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String  _wl_block7 = "\n\n\n";

	private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String  _wl_block8 = "\n\n";

	private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String  _wl_block9 = "\n";

	private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  /**
   * The three blocks from here bracket two messages. Block 10 opens the KEY_JS literal, block 11
   * closes it and opens PATH_JS, and block 12 closes that one. With messages a and b the result is
   * this.KEY_JS = "a"; this.PATH_JS = "b";.
   */
  private static final String  _wl_block10 ="\n\nfunction catalogexplorernode()\n{\n  this.KEY_JS = \"";

	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String  _wl_block11 ="\";\n  this.PATH_JS = \"";

	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  /**
   * Returns the object and assigns it to the global CATALOGEXPLORERNODE when the script runs.
   */
  private static final String  _wl_block12 ="\";\n  return this;\n}\n\nvar  CATALOGEXPLORERNODE = catalogexplorernode();\n\n";

	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The page context uses a session, an 8192-character buffer and auto-flush; the buffer holds
    // the leading newline blocks, so the response is not committed before the Cache-Control header
    // is set.
    javax.servlet.jsp.PageContext pageContext =
      _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);

    response.setHeader("Content-Type", "text/html; charset=UTF8");
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.JspWriter _originalOut = out;

    final HttpSession session = request.getSession(true);

    try {

        response.setContentType("text/html;charset=UTF8");


      _writeText(response,out,  _wl_block0 , _wl_block0Bytes);



      _writeText(response,out,  _wl_block1 , _wl_block1Bytes);



      _writeText(response,out,  _wl_block2 , _wl_block2Bytes);



      _writeText(response,out,  _wl_block3 , _wl_block3Bytes);



      _writeText(response,out,  _wl_block4 , _wl_block4Bytes);



      _writeText(response,out,  _wl_block5 , _wl_block5Bytes);



      _writeText(response,out,  _wl_block6 , _wl_block6Bytes);



      _writeText(response,out,  _wl_block7 , _wl_block7Bytes);



      _writeText(response,out,  _wl_block8 , _wl_block8Bytes);


  // The header is omitted when the value is "0", the default; a value of "86400" sends
  // Cache-Control: max-age=86400, must-revalidate.
  if ( !Configuration.getValue( "max_js_timeout", "0" ).equals( "0" ) )
    response.setHeader( "Cache-Control", "max-age=" + Configuration.getValue( "max_js_timeout", "0" ) + ", must-revalidate" );

      _writeText(response,out,  _wl_block9 , _wl_block9Bytes);


  AustinContext ctx = null;

  //Get the AustinContext from the session
  
    /**
     * Get the AustinContext from the session. Session synchronization is used to ensure
     * the AustinContext is created once for each session. If the AustinContext is already
     * in the session, this process is simply skipped.
     */
  ctx = (AustinContext) session.getAttribute("ctx");
  if (ctx == null) {
      synchronized (session) {
          // The context is read again after locking, because another request in the same session
          // may have stored one while this thread waited.
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
              ctx = new AustinContext();
              session.setAttribute("ctx", ctx);
          }
      }
  } 

      _writeText(response,out,  _wl_block10 , _wl_block10Bytes);

      // Escaping is required because each message is written between double quotes in the script;
      // a raw quote would end the literal early.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_KEY).toString()) );

      _writeText(response,out,  _wl_block11 , _wl_block11Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.CATEGORY_JAVASCRIPT_PATH).toString()) );

      _writeText(response,out,  _wl_block12 , _wl_block12Bytes);

    } catch (Throwable _postCollectDocsThrowable) {
      // Nested body writers are popped until the page's original writer is current, then the page
      // context handles the error.
      while (out != null && out != _originalOut ) 
      	out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(_postCollectDocsThrowable);
    }

  }
}
