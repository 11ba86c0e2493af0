/*
 * Serves a JavaScript snippet that defines a function `ctg_left_nav_pane`, which sets a set of
 * message properties on `this` and returns it, and then stores that result in the global
 * `CTG_LEFT_NAV_PANE`. Fixed script text is kept as string constants, each paired with a byte
 * array encoded once at class initialization, and `_writeText` chooses between the two forms on
 * every write. `_jspService` ensures the session holds a context object, creating it under a lock
 * if absent, and uses it to look up each localized message. Each message is passed through
 * `escapeForJS` and printed between the quotes that the surrounding blocks open and close. The two
 * stale checks let the container ask whether the source resource has changed, either through an
 * instance or statically.
 */
package jsp_servlet._js._includefiles._ccd_content;

public final class __ctg_left_nav_pane_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Casts the servlet context to a `StaleChecker` and returns true only when it reports the
   * resource path stale against the recorded timestamp; otherwise false.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    com.bea.wlw.netui.util.LastModified lmObj=null;
    long lmLong=0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/ctg_left_nav_pane_jsp_include.jsp", 1182480539000L, "8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Same check as `_isStale`, but the caller supplies the checker, so no servlet instance or
   * config is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    com.bea.wlw.netui.util.LastModified lmObj=null;
    long lmLong=0;
    if (checker.isResourceStale("/js/includefiles/ccd_content/ctg_left_nav_pane_jsp_include.jsp", 1182480539000L, "8.1.2.0","America/Los_Angeles")) return true;
    return false;
  }

  /**
   * Declared before the byte-array fields, so its `true` initializer runs first and a `false` set
   * by `_getBytes` during their initialization is not overwritten. Once false, every `_writeText`
   * call prints strings instead of bytes.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * The encoding used both to pre-encode every text block and as the reference that
   * `_hasEncodingChanged` compares the response encoding against.
   */
  private static final String _WL_ORIGINAL_ENCODING = "UTF-8";

  private static final String _wl_block0 ="\n";

  /**
   * Computed at class initialization, in declaration order, so every block is encoded before any
   * request is served.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);



  private static final String _wl_block1 ="\n";

  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);



  private static final String _wl_block2 ="\n";

  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);



  private static final String _wl_block3 ="\n";

  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);



  private static final String _wl_block4 ="\n";

  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);



  private static final String _wl_block5 ="\n";

  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);



  private static final String _wl_block6 ="\n";

  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);



  private static final String _wl_block7 ="\n\n\n";

  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);



  private static final String _wl_block8 ="\n\n";

  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);



  private static final String _wl_block9 ="\n";

  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);



  /**
   * Opens the function and the first string literal. Each following block closes the previous
   * literal with `";` and opens the next property's literal, so a message printed between two
   * blocks always lands inside quotes.
   */
  private static final String _wl_block10 ="\n\nfunction ctg_left_nav_pane()\n{\n  this.SELECT_MODULE_JS = \"";

  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);



  private static final String _wl_block11 ="\";\n  this.ALERTS_JS = \"";

  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);



  private static final String _wl_block12 ="\";\n  this.BOOKMARKS_JS = \"";

  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);



  private static final String _wl_block13 ="\";\n  this.LAST_VISITED_JS = \"";

  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);



  private static final String _wl_block14 ="\";\n  this.SELECTIONS_JS = \"";

  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);



  private static final String _wl_block15 ="\";\n  this.APPLICATIONS_JS = \"";

  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);



  private static final String _wl_block16 ="\";\n  this.DOCUMENTS_JS = \"";

  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);



  private static final String _wl_block17 ="\";\n  this.CATALOGS_JS = \"";

  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);



  private static final String _wl_block18 ="\";\n  this.ORGANIZATIONS_JS = \"";

  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);



  private static final String _wl_block19 ="\";\n  this.HIERARCHIES_JS = \"";

  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);



  private static final String _wl_block20 ="\";\n  this.CANNOT_ADD_INSTANCE_JS = \"";

  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);



  private static final String _wl_block21 ="\";\n  this.SELECT_MODULE_JS = \"";

  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);



  private static final String _wl_block22 ="\";\n  this.SPEC_EXPLORER_JS = \"";

  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);



  /**
   * Closes the last literal, ends the function with `return this`, and assigns the call's result
   * to `CTG_LEFT_NAV_PANE` at script load.
   */
  private static final String _wl_block23 ="\";\n  return this;\n}\n\nvar  CTG_LEFT_NAV_PANE = ctg_left_nav_pane();\n\n";

  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);



  /**
   * Writes `b` through the byte path only when encoding succeeded at class load and the response
   * still uses the original encoding. Otherwise the writer re-encodes `s`, so a null or mismatched
   * byte array is never written.
   */
  private static void _writeText(javax.servlet.ServletResponse out, javax.servlet.jsp.JspWriter writer, String s, byte b[])
    throws java.io.IOException
  {
    if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(out))
      writer.print(s);
    else {
      ((weblogic.servlet.jsp.ByteWriter) writer).write(b, s);
    }
  }

  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse out) {
    String currentEncoding;

    currentEncoding = out.getCharacterEncoding();
    // Worked cases: a response encoding of "UTF-8" gives false; "ISO-8859-1" gives true; a null
    // encoding gives true, since `equals(null)` is false.
    return !(_WL_ORIGINAL_ENCODING.equals(currentEncoding));
  }

  private static byte[] _getBytes(String s) {
    try {
      // On an unsupported encoding the flag is cleared and null is returned. That null is
      // harmless, because the cleared flag routes every write to `print`.
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    }
    catch(java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
    }

    return null;
  }




  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.jsp.JspFactory jspFactory = null;
    javax.servlet.ServletContext application = config.getServletContext();

    com.bea.wlw.netui.util.LastModified lmObj=null;
    long lmLong=0;

    javax.servlet.http.HttpSession session = null;
    java.lang.Object page = (java.lang.Object) this;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _originalJspWriter = null;

    jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    // Arguments: this servlet, the request and response, no error-page URL, session required, an
    // 8192-byte buffer, and autoflush on.
    pageContext  = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    java.lang.Object pageTmp = (java.lang.Object)page;
    out = pageContext.getOut();
    _originalJspWriter = out;
    // Passing true creates a session when none exists, so the `ctx` lookup below always has a
    // session to read from.
    session = request.getSession(true);


    try {
      // Set inside the try, so a failure here reaches the page-exception handler like any later
      // write.
      response.setContentType("text/html;charset=UTF8");
      _writeText(response, out,"\n",_wl_block0Bytes);
      _writeText(response, out,"\n",_wl_block1Bytes);
      _writeText(response, out,"\n",_wl_block2Bytes);
      _writeText(response, out,"\n",_wl_block3Bytes);
      _writeText(response, out,"\n",_wl_block4Bytes);
      _writeText(response, out,"\n",_wl_block5Bytes);
      _writeText(response, out,"\n",_wl_block6Bytes);
      _writeText(response, out,"\n\n\n",_wl_block7Bytes);
      _writeText(response, out,"\n\n",_wl_block8Bytes);
// The header is added only when the configured value differs from "0". A missing key defaults to
// "0", so no header is sent. For example, a value of "3600" yields "max-age=3600,
// must-revalidate". The value is read twice, once for the test and once for the header.
if (!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")){
      response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") +", must-revalidate");
}
      _writeText(response, out,"\n",_wl_block9Bytes);
    com.ibm.ccd.common.context.AustinContext ctx = null;
    ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
    // The first read takes no lock. Inside `synchronized(session)` the attribute is read again, so
    // two concurrent requests on one session cannot each store their own context. The one that
    // loses the race uses the context already stored.
    if (ctx == null) {
        synchronized(session) {
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (ctx == null){
                ctx = new com.ibm.ccd.common.context.AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
      _writeText(response, out,"\n\nfunction ctg_left_nav_pane()\n{\n  this.SELECT_MODULE_JS = \"",_wl_block10Bytes);
      // Each message is looked up on `ctx` by its resource key, converted with `toString`, passed
      // through `escapeForJS`, and printed between the quotes opened by the preceding block.
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SELECT_MODULE).toString())));
      _writeText(response, out,"\";\n  this.ALERTS_JS = \"",_wl_block11Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_ALERTS).toString())));
      _writeText(response, out,"\";\n  this.BOOKMARKS_JS = \"",_wl_block12Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_BOOKMARKS).toString())));
      _writeText(response, out,"\";\n  this.LAST_VISITED_JS = \"",_wl_block13Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_LAST_VISITED).toString())));
      _writeText(response, out,"\";\n  this.SELECTIONS_JS = \"",_wl_block14Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SELECTIONS).toString())));
      _writeText(response, out,"\";\n  this.APPLICATIONS_JS = \"",_wl_block15Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_APPLICATIONS).toString())));
      _writeText(response, out,"\";\n  this.DOCUMENTS_JS = \"",_wl_block16Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_DOCUMENTS).toString())));
      _writeText(response, out,"\";\n  this.CATALOGS_JS = \"",_wl_block17Bytes);
      // From here on the keys come from the category group rather than the general group. Output
      // order still follows the blocks, one property per key.
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_CATALOGS).toString())));
      _writeText(response, out,"\";\n  this.ORGANIZATIONS_JS = \"",_wl_block18Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_ORGANIZATIONS).toString())));
      _writeText(response, out,"\";\n  this.HIERARCHIES_JS = \"",_wl_block19Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_HIERARCHIES).toString())));
      _writeText(response, out,"\";\n  this.CANNOT_ADD_INSTANCE_JS = \"",_wl_block20Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_CANNOT_ADD_INSTANCE).toString())));
      // `SELECT_MODULE_JS` is assigned a second time, now with the category key. In the emitted
      // script this later assignment replaces the earlier general one.
      _writeText(response, out,"\";\n  this.SELECT_MODULE_JS = \"",_wl_block21Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SELECT_MODULE).toString())));
      _writeText(response, out,"\";\n  this.SPEC_EXPLORER_JS = \"",_wl_block22Bytes);
      out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_JAVASCRIPT_SPEC_EXPLORER).toString())));
      // The closing block must follow the last message so that literal is terminated and the
      // function call at the end of the script stays well formed.
      _writeText(response, out,"\";\n  return this;\n}\n\nvar  CTG_LEFT_NAV_PANE = ctg_left_nav_pane();\n\n",_wl_block23Bytes);
    } catch(Throwable e) {
      while(out != null && out != _originalJspWriter) out = pageContext.popBody();
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
    }
  }
 

}
