/*
 * Serves a JavaScript snippet that defines calendarctrl() and stores its result in the global
 * CALENDARCTRL, with five string properties set from localized messages. On each request
 * _jspService writes fixed text blocks through _writeText and adds a Cache-Control header when
 * configured. It then finds or creates the session's AustinContext and writes each JS-escaped
 * message between the blocks that open and close its string literal. The blocks are encoded to
 * UTF-8 bytes once at class load by _getBytes. _writeText sends those bytes only while the shared
 * _WL_ENCODED_BYTES_OK flag is true and the response still reports UTF-8; otherwise it prints the
 * string.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpSession;

public final class __calendarCtrl_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Returns true only when the context, cast to a StaleChecker, reports the page source at this
   * path as stale against the recorded modification time.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    long lastModified;

    long[] lastModifiedTimes = null;
    lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/js/calendarCtrl_js_include.jsp", 1182480539000l,
                            "8.1.2.0",
                            "America/Los_Angeles")) {
      return true;
    }


    return false;
  }
  /**
   * Performs the same check as _isStale, but with the checker passed in, so no servlet instance or
   * config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    long lastModified;

    long[] lastModifiedTimes = null;
    lastModified = 0;

    if (sci.isResourceStale("/js/includefiles/js/calendarCtrl_js_include.jsp", 1182480539000l,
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
    // Pre-encoded bytes are used only when class-load encoding succeeded and the response encoding
    // still matches; the cast assumes the page writer is a ByteWriter. If either check fails, the
    // writer encodes the string itself.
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
    // The match is exact and case-sensitive, so a null encoding or another spelling such as "UTF8"
    // counts as changed and routes output through print.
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
      // Clearing the flag sends every later _writeText call down the print path, so the null
      // returned here never reaches the byte writer.
      _WL_ENCODED_BYTES_OK = false;
      bytes = null;
    }
    return bytes;
  }
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";
  /**
   * This field must stay declared above the byte-array fields. Static initializers run in text
   * order, so this true is set before any _getBytes call can clear it; declared below them, it
   * would overwrite that false.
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
   * Blocks 10 to 15 make up the script body. Each one ends by opening a string literal that the
   * next printed message fills. For example, block 10, the message x, then block 11 yield
   * this.CAL_SINCE_JS = "x"; this.CAL_ON_JS = ".
   */
  private static final String  _wl_block10 ="\n\nfunction calendarctrl()\n{\n  this.CAL_SINCE_JS = \"";

	private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String  _wl_block11 ="\";\n  this.CAL_ON_JS = \"";

	private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String  _wl_block12 ="\";\n  this.CAL_UNTIL_JS = \"";

	private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String  _wl_block13 ="\";\n  this.CAL_BETWEEN_JS = \"";

	private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String  _wl_block14 ="\";\n  this.SHOW_CALENDAR_JS = \"";

	private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  /**
   * Closes the last literal, returns the object and assigns it to the global CALENDARCTRL when the
   * script runs.
   */
  private static final String  _wl_block15 ="\";\n  return this;\n}\n\nvar  CALENDARCTRL = calendarctrl();\n\n";

	private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    Object page = this;
    javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // The page context is created with a session, an 8192-character buffer and auto-flush; the
    // buffer keeps the newline blocks uncommitted, so headers can still be added after them.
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


  // With the default "0", no header is added; a value such as "3600" gives Cache-Control:
  // max-age=3600, must-revalidate. It runs while only a few newline characters are buffered, so
  // the response is not yet committed.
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
          // Reading again inside the lock picks up a context that another request in the same
          // session stored between the first check and taking the lock.
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
              ctx = new AustinContext();
              session.setAttribute("ctx", ctx);
          }
      }
  } 

      _writeText(response,out,  _wl_block10 , _wl_block10Bytes);

      // Messages are passed through escapeForJS because they land inside double-quoted JavaScript
      // literals, where an unescaped quote or line break would end the string.
      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CAL_SINCE).toString()) );

      _writeText(response,out,  _wl_block11 , _wl_block11Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CAL_ON).toString()) );

      _writeText(response,out,  _wl_block12 , _wl_block12Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CAL_UNTIL).toString()) );

      _writeText(response,out,  _wl_block13 , _wl_block13Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_CAL_BETWEEN).toString()) );

      _writeText(response,out,  _wl_block14 , _wl_block14Bytes);

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SHOW_CALENDAR).toString()) );

      _writeText(response,out,  _wl_block15 , _wl_block15Bytes);

    } catch (Throwable _postCollectDocsThrowable) {
      // Pops any nested body writers back to the page's own writer before passing the error to the
      // page context for handling.
      while (out != null && out != _originalOut ) 
      	out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(_postCollectDocsThrowable);
    }

  }
}
