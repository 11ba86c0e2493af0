/*
 * Serves a JavaScript include that defines data_entry_exit, a function holding eleven localized
 * prompt strings, and assigns its result to DATA_ENTRY_EXIT. _jspService writes fixed text pieces
 * in order and splices in each message between them. Each message is looked up through the
 * session's AustinContext and escaped for a JavaScript string literal. Every fixed piece goes
 * through _writeText, which sends bytes pre-encoded in UTF-8 at class load unless that encoding
 * failed or the response reports another charset. _isStale and _staticIsStale let the container
 * check the page resource against its recorded time value.
 */
package jsp_servlet._js._includefiles._ccd_content;

import javax.servlet.jsp.JspFactory;

public final class __data_entry_exit_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  //
  // STALE CHECKING CODE
  //
  public boolean _isStale() {
    // Obtains the checker by casting this servlet's own context to StaleChecker, then asks about
    // the same path and time value as _staticIsStale; true means the checker reports the page
    // resource as stale.
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    String rsn=null;
    long lmt=0L;

    if (sci.isResourceStale("/js/includefiles/ccd_content/data_entry_exit_js_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Static form of the same check, for callers that already hold a StaleChecker but no instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci){
    String rsn=null;
    long lmt=0L;

    if (sci.isResourceStale("/js/includefiles/ccd_content/data_entry_exit_js_include.jsp",1182480539000L,"8.1.2.0","America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  /**
   * Its position above the byte arrays matters, because static initializers run top to bottom. If
   * it were declared after them, its initializer would run later and reset it to true after a
   * failed _getBytes call had cleared it.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every text block; _hasEncodingChanged compares the response charset
   * against this exact spelling.
   */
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
   * Blocks 10 through 21 alternate with the printed messages. Each block ends with an opening
   * quote and the next starts with the closing quote, so every message becomes the value of one
   * literal, e.g. this.CAUGHT_EXCEPTION_JS = "<escaped message>";.
   */
  private static final String textBlock10 = "\n\nfunction data_entry_exit()\n{\n  this.CAUGHT_EXCEPTION_JS = \"";
  private static final byte[] textBlock10Bytes = _getBytes(textBlock10);
  private static final String textBlock11 = "\";\n  this.UNSAVED_ITEMS_OR_NODES_JS = \"";
  private static final byte[] textBlock11Bytes = _getBytes(textBlock11);
  private static final String textBlock12 = "\";\n  this.NEW_ITEMS_ON_CURRENT_PAGE_JS = \"";
  private static final byte[] textBlock12Bytes = _getBytes(textBlock12);
  private static final String textBlock13 = "\";\n  this.MODIFIED_ITEMS_ON_CURRENT_PAGE_JS = \"";
  private static final byte[] textBlock13Bytes = _getBytes(textBlock13);
  private static final String textBlock14 = "\";\n  this.FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE_JS = \"";
  private static final byte[] textBlock14Bytes = _getBytes(textBlock14);
  private static final String textBlock15 = "\";\n  this.PROCESSING_ITEMS_ON_CURRENT_PAGE_JS = \"";
  private static final byte[] textBlock15Bytes = _getBytes(textBlock15);
  private static final String textBlock16 = "\";\n  this.NEW_ITEMS_IN_WORKSET_JS = \"";
  private static final byte[] textBlock16Bytes = _getBytes(textBlock16);
  private static final String textBlock17 = "\";\n  this.MODIFIED_ITEMS_IN_WORKSET_JS = \"";
  private static final byte[] textBlock17Bytes = _getBytes(textBlock17);
  private static final String textBlock18 = "\";\n  this.FAILED_VALIDATION_ITEMS_IN_WORKSET_JS = \"";
  private static final byte[] textBlock18Bytes = _getBytes(textBlock18);
  private static final String textBlock19 = "\";\n  this.PROCESSING_ITEMS_IN_WORKSET_JS = \"";
  private static final byte[] textBlock19Bytes = _getBytes(textBlock19);
  private static final String textBlock20 = "\";\n  this.PRESS_OK_TO_CONTINUE_JS = \"";
  private static final byte[] textBlock20Bytes = _getBytes(textBlock20);
  /**
   * Closes the last literal, ends the function and stores its return value in the page-level
   * DATA_ENTRY_EXIT variable.
   */
  private static final String textBlock21 = "\";\n  return this;\n}\n\nvar  DATA_ENTRY_EXIT = data_entry_exit();\n\n";
  private static final byte[] textBlock21Bytes = _getBytes(textBlock21);
  //
  // SERVLET HANDLER METHOD
  //

  private static final void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] textBytes)
  throws java.io.IOException {
    // The fast path writes the cached UTF-8 bytes. It needs encoding to have succeeded at class
    // load, since the arrays are null otherwise. It also needs the response charset to still be
    // UTF-8, so the bytes match what the client decodes. The cast assumes the page writer is a
    // ByteWriter.
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(textBytes,text);
    } else {
      // Fallback lets the writer encode the string itself in the response's current charset.
      writer.print(text);
    }
  }

  private final static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp){
    // Plain case-sensitive equals, so any other name for the charset counts as changed and routes
    // text through print. This includes UTF8 as written in this page's content type.
    if (originalEncoding.equals(resp.getCharacterEncoding())){
      return false;
    } else {
      return true;
    }
  }

  private final static byte[] _getBytes(String s){
    try {
      // On an unsupported charset this returns null and clears encodedBytesOk, so _writeText never
      // reads any of the null arrays.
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
    // Page context with session support, an 8192-byte buffer and autoflush; out is its writer.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    out = pageContext.getOut();
    // Remembered so the error handler can unwind nested body writers back to this one.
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
      // The configuration value defaults to "0", and "0" means no Cache-Control header; 3600 would
      // give "max-age=3600, must-revalidate". The header can still be added here because only a
      // few newlines sit in the 8192-byte buffer so far.
      if ( !com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")) {
        response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
      }
      _writeText(response,out, textBlock9,textBlock9Bytes);


      com.ibm.ccd.common.context.AustinContext CTX = null;

      // Reuses the AustinContext stored under "ctx". The second lookup inside
      // synchronized(session) stops two concurrent first requests of one session from each
      // creating and storing their own context.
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
      // Each message is resolved by its ResourceList key through CTX, converted with toString and
      // passed through escapeForJS before it is written between the quotes.
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CAUGHT_EXCEPTION).toString()) );
      _writeText(response,out, textBlock11,textBlock11Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_UNSAVED_ITEMS_OR_NODES).toString()) );
      _writeText(response,out, textBlock12,textBlock12Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_NEW_ITEMS_ON_CURRENT_PAGE).toString()) );
      _writeText(response,out, textBlock13,textBlock13Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_ON_CURRENT_PAGE).toString()) );
      _writeText(response,out, textBlock14,textBlock14Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_ON_CURRENT_PAGE).toString()) );
      _writeText(response,out, textBlock15,textBlock15Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_ON_CURRENT_PAGE).toString()) );
      _writeText(response,out, textBlock16,textBlock16Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_NEW_ITEMS_IN_WORKSET).toString()) );
      _writeText(response,out, textBlock17,textBlock17Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_MODIFIED_ITEMS_IN_WORKSET).toString()) );
      _writeText(response,out, textBlock18,textBlock18Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_FAILED_VALIDATION_ITEMS_IN_WORKSET).toString()) );
      _writeText(response,out, textBlock19,textBlock19Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_PROCESSING_ITEMS_IN_WORKSET).toString()) );
      _writeText(response,out, textBlock20,textBlock20Bytes);
      out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(CTX.getMessage(com.ibm.ccd.common.locale.ResourceList.HIERARCHY_JAVASCRIPT_PRESS_OK_TO_CONTINUE).toString()) );
      _writeText(response,out, textBlock21,textBlock21Bytes);
    } catch( java.lang.Throwable t ) {
      // Pops body writers pushed by nested content until out is the page writer again, so
      // handlePageException works with the original output.
      if (out != null && out != _originalOut){
        while (out != null && out != _originalOut ) {
          out = pageContext.popBody();
        }
      }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
} // END CLASS
