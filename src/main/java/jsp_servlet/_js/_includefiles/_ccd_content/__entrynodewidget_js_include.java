/*
 * Serves a JavaScript include that defines entrynodewidget, whose result ENTRYNODEWIDGET carries
 * one localized message, SPELL_CHECK_COMPLETE_JS. _jspService writes the fixed pieces through
 * _writeText. That method sends UTF-8 bytes cached at class load while the response charset is
 * still UTF-8 and uses plain print otherwise. Between the pieces it splices in the message from
 * the session's AustinContext, escaped for a JavaScript string. _isStale and _staticIsStale report
 * whether the page resource is stale against its recorded time.
 */
package jsp_servlet._js._includefiles._ccd_content;

import javax.servlet.jsp.JspFactory;

public final class __entrynodewidget_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  //
  // STALE CHECKING CODE
  //
  public boolean _isStale() {
    // Instance form: casts this servlet's context to StaleChecker and asks about the same path and
    // time as _staticIsStale.
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    String rsn=null;
    long lmt=0L;

    if (sci.isResourceStale("/js/includefiles/ccd_content/entrynodewidget_js_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci){
    String rsn=null;
    long lmt=0L;

    if (sci.isResourceStale("/js/includefiles/ccd_content/entrynodewidget_js_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  /**
   * Must stay above the byte arrays. A later declaration would re-run its initializer and reset it
   * to true after a failed _getBytes call.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8";
  private static final String textBlock0 = "\n";
  private static final byte[] textBlock0Bytes = _getBytes(textBlock0);
  private static final String textBlock1 = "\n";
  private static final byte[] textBlock1Bytes = _getBytes(textBlock1);
  private static final String textBlock2 = "\n";
  private static final byte[] textBlock2Bytes = _getBytes(textBlock2);
  private static final String textBlock3 = "\n";
  private static final byte[] textBlock3Bytes = _getBytes(textBlock3);
  private static final String textBlock4 = "\n";
  private static final byte[] textBlock4Bytes = _getBytes(textBlock4);
  private static final String textBlock5 = "\n";
  private static final byte[] textBlock5Bytes = _getBytes(textBlock5);
  private static final String textBlock6 = "\n";
  private static final byte[] textBlock6Bytes = _getBytes(textBlock6);
  private static final String textBlock7 = "\n\n\n";
  private static final byte[] textBlock7Bytes = _getBytes(textBlock7);
  private static final String textBlock8 = "\n\n";
  private static final byte[] textBlock8Bytes = _getBytes(textBlock8);
  private static final String textBlock9 = "\n";
  private static final byte[] textBlock9Bytes = _getBytes(textBlock9);
  /**
   * Ends with an opening quote that textBlock11 closes, so the printed message becomes the value
   * of one string literal.
   */
  private static final String textBlock10 = "\n\nfunction entrynodewidget()\n{\n  this.SPELL_CHECK_COMPLETE_JS = \"";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\";\n  return this;\n}\n\nvar  ENTRYNODEWIDGET = entrynodewidget();\n\n";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  //
  // SERVLET HANDLER METHOD
  //

  private static final void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] textBytes)
  throws java.io.IOException {
    // Cached bytes are used only when they exist (encodedBytesOk) and the response charset is
    // still exactly UTF-8; otherwise the writer re-encodes the string.
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes,text);
    } else {
      writer.print(text);
    }
  }

  private final static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
    // Plain equals on the reported name, so another spelling of the same charset, such as UTF8
    // from this page's content type, selects the print path.
    if (originalEncoding.equals(resp.getCharacterEncoding())){
      return false;
    } else {
      return true;
    }
  }

  private final static byte[] _getBytes(String s){
    try {
      // Failure leaves null arrays, and the cleared flag keeps _writeText from touching them.
      return s.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
    }
    return null;
  }

  public void
  _jspService(final javax.servlet.http.HttpServletRequest request,
      final javax.servlet.http.HttpServletResponse response)
  throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = null;
    application = getServletConfig().getServletContext();
    Object page  = this;
    javax.servlet.jsp.JspWriter _originalOut;
    java.lang.Throwable _oldThrowable;
    javax.servlet.jsp.PageContext pageContext= null;
    javax.servlet.jsp.JspWriter out=null;
    // 8192-byte buffer with autoflush; the session is created if absent because the message
    // context is kept there.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    out = pageContext.getOut();
    _originalOut = out;
    final javax.servlet.http.HttpSession session = request.getSession(true);
    try {

      //
      // HTML OUTPUT SECTION
      //

      response.setContentType("text/html;charset=UTF8");
      _writeText(response,out, textBlock0,textBlock0Bytes);
      _writeText(response,out, textBlock1,textBlock1Bytes);
      _writeText(response,out, textBlock2,textBlock2Bytes);
      _writeText(response,out, textBlock3,textBlock3Bytes);
      _writeText(response,out, textBlock4,textBlock4Bytes);
      _writeText(response,out, textBlock5,textBlock5Bytes);
      _writeText(response,out, textBlock6,textBlock6Bytes);
      _writeText(response,out, textBlock7,textBlock7Bytes);
      _writeText(response,out, textBlock8,textBlock8Bytes);
      // An absent or "0" setting skips the header, while "600" would give max-age=600,
      // must-revalidate. Only newlines are buffered yet, so headers can still change.
      if ( !com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")) {
        response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
      }
      _writeText(response,out, textBlock9,textBlock9Bytes);


      com.ibm.ccd.common.context.AustinContext CTX = null;

      // Double-checked lookup under the session lock, so concurrent first requests in one session
      // end up sharing one stored AustinContext.
      CTX = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      if (CTX == null) {
        synchronized(session) {
          CTX = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
          if (CTX ==null) {
            CTX = new com.ibm.ccd.common.context.AustinContext();
            session.setAttribute("ctx", CTX);
          }
        }
      }
      _writeText(response,out, textBlock10,textBlock10Bytes);
      // The spell-check message is fetched by key, turned into a String and escaped with
      // escapeForJS before it lands inside the quotes.
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SPELL_CHECK_COMPLETE).toString()) );
      _writeText(response,out, textBlock11,textBlock11Bytes);
    } catch( java.lang.Throwable t ) {
      // Unwinds nested body writers to the page writer before handlePageException runs.
      if (out != null && out != _originalOut){
        while (out != null && out != _originalOut ) {
          out = pageContext.popBody();
        }
      }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
} // END CLASS
