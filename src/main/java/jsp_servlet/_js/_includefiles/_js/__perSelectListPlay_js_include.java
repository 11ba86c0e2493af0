/*
 * Serves a script that defines function perselectlistplay, which copies nine localized messages
 * into properties ending in _JS on its this, returns that object and is called once into
 * PERSELECTLISTPLAY. _jspService writes fixed text blocks through write, and between them prints
 * messages from the session's AustinContext passed through escapeForJS. Each message therefore
 * lands inside a double-quoted string literal that the block before it opens and the block after
 * it closes. Every block is kept both as a String and as UTF-8 bytes made by _getBytes when the
 * class loads, and write picks which form to send. _isStale and _staticIsStale report whether the
 * source page has changed.
 */
package jsp_servlet._js._includefiles._js;

public final class __perSelectListPlay_js_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  
  /**
   * Declared before every block field, so static initialization sets it to true first; if a later
   * _getBytes call fails during the same initialization, it turns the flag off for good and write
   * then sends only Strings.
   */
  private static boolean encodedBytesOk = true;
  
  /**
   * Blocks 0 to 8 hold only line breaks and come before any script text in the output.
   */
  private static final String _wl_block0 ="\n";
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

  /**
   * Casts the servlet context to StaleChecker and asks whether the page resource at this path is
   * stale against the recorded stamp; true reports this class as out of date.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleInfoHolder sih = null;
    long[] la = new long[1];
    if (sc.isResourceStale("/js/includefiles/js/perSelectListPlay_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Runs the same check as _isStale, but the checker is passed in, so no instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    weblogic.servlet.jsp.StaleInfoHolder sih = null;
    long[] la = new long[1];
    if (sc.isResourceStale("/js/includefiles/js/perSelectListPlay_js_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }


  /**
   * Encoding of every cached block byte array; hasEncodingChanged compares the response's encoding
   * against it.
   */
  static final String originalEncoding = "UTF-8";

  /**
   * The cached bytes go straight to the ByteWriter only while they still match the response
   * encoding; otherwise the String is printed and the writer encodes it itself.
   */
  private static void write(javax.servlet.ServletResponse response , javax.servlet.jsp.JspWriter out , String a , byte[] ab  )
  throws java.io.IOException{
    // the pre-encoded bytes are only usable while the response still uses the original encoding
    if (!encodedBytesOk || hasEncodingChanged(response))
      out.print(a);
    else
      ((weblogic.servlet.jsp.ByteWriter)out).write(ab,a);
  }


  /**
   * Exact, case-sensitive String comparison: a response that reports "ISO-8859-1", or spells the
   * name as "UTF8", counts as changed and sends write down the print path.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response ) {

    if( originalEncoding.equals(response.getCharacterEncoding())  )
      return false ;
    return true ;
  }

  /**
   * On an unsupported encoding it returns null and clears encodedBytesOk, so write never passes a
   * null array to the byte path.
   */
  private static byte[] _getBytes(String a) {
    try {
      return a.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException u) {
      encodedBytesOk = false;
      return null;
    }
  }


  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
    {
      javax.servlet.ServletConfig config = getServletConfig();

      javax.servlet.ServletContext application = config.getServletContext();
      Object page = (Object)this;
      weblogic.servlet.jsp.StaleInfoHolder sih = null;
      com.ibm.ccd.common.context.AustinContext ctx;

      javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // No error page URL, a session is required, and output uses an 8192-byte buffer with
      // autoflush on.
      javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext((javax.servlet.Servlet )this, request, response,
        null, true, 8192, true);
      response.setHeader("Content-Type","text/html; charset=UTF8");
      javax.servlet.jsp.JspWriter out = pageContext.getOut();
      Object originalOut = out;

      // true creates a session when none exists, so the ctx lookup below always has a session to
      // read.
      javax.servlet.http.HttpSession session = request.getSession(true);



      try{
        response.setContentType("text/html;charset=UTF8");
        write(response , out ,_wl_block0, _wl_block0Bytes);
        write(response , out ,_wl_block1, _wl_block1Bytes);
        write(response , out ,_wl_block2, _wl_block2Bytes);
        write(response , out ,_wl_block3, _wl_block3Bytes);
        write(response , out ,_wl_block4, _wl_block4Bytes);
        write(response , out ,_wl_block5, _wl_block5Bytes);
        write(response , out ,_wl_block6, _wl_block6Bytes);
        write(response , out ,_wl_block7, _wl_block7Bytes);
        write(response , out ,_wl_block8, _wl_block8Bytes);
        java.util.Locale locale;

        // With max_js_timeout set to 3600, the response gets Cache-Control: max-age=3600,
        // must-revalidate; when the setting is absent, getValue yields the default "0" and no
        // header is added.
        if(!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")){
          // Cache js files for the configured number of seconds
          response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
        }
        write(response , out ,_wl_block9, _wl_block9Bytes);

          locale = null;
          // The unlocked read covers the usual case, and the second read under the session lock
          // makes concurrent first requests in one session store and share a single AustinContext,
          // so they don't each create one.
          ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
          if (ctx == null) {
                  synchronized(session) {
                          ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
                          if (ctx == null) {
                                  ctx = new com.ibm.ccd.common.context.AustinContext();
                                  session.setAttribute("ctx", ctx);
                          }
                  }
          }
        // Each message is printed between a block that ends with an opening double quote and one
        // that starts with the closing quote, so it goes through escapeForJS before it lands
        // inside the literal; the order of these pairs fixes which property receives which
        // message.
        write(response , out ,_wl_block10, _wl_block10Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CANNOT_MOVE_TOP_ITEM).toString()));
        write(response , out ,_wl_block11, _wl_block11Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SELECT_VALID_OPTION).toString()));
        write(response , out ,_wl_block12, _wl_block12Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CANNOT_MOVE_MULTIPLE_SELECTIONS).toString()));
        write(response , out ,_wl_block13, _wl_block13Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SELECT_ITEMS_TO_MOVE).toString()));
        write(response , out ,_wl_block14, _wl_block14Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CANNOT_MOVE_BOTTOM_ITEM).toString()));
        write(response , out ,_wl_block15, _wl_block15Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CANNOT_REMOVE_OPTION).toString()));
        write(response , out ,_wl_block16, _wl_block16Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CANNOT_MAKE_VIEW_ONLY_EDITABLE).toString()));
        write(response , out ,_wl_block17, _wl_block17Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_REVERT_VIEW_ONLY).toString()));
        write(response , out ,_wl_block18, _wl_block18Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SELECT_LANGUAGE_AND_COUNTRY).toString()));
        // Block 19 closes the last literal, makes the function return this and calls it into
        // PERSELECTLISTPLAY.
        write(response , out ,_wl_block19, _wl_block19Bytes);
      }
      catch(Throwable e){
        // If a nested body writer has replaced out, popBody is called until the page's own writer
        // is back, so handlePageException works with the page's output and not with a body buffer.
        if(out!=null && out!=originalOut){
          while((out=pageContext.popBody())!=originalOut);
        }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
      }
    }
    /**
     * These blocks are declared after _jspService, but as static fields they are initialized at
     * class load, before any request reaches this method.
     */
    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block14 ="\";\n  this.CANNOT_MOVE_BOTTOM_ITEM_JS = \"";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block11 ="\";\n  this.SELECT_VALID_OPTION_JS = \"";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block17 ="\";\n  this.REVERT_VIEW_ONLY_JS = \"";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block19 ="\";\n  return this;\n}\n\nvar  PERSELECTLISTPLAY = perselectlistplay();\n\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block15 ="\";\n  this.CANNOT_REMOVE_OPTION_JS = \"";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block10 ="\n\nfunction perselectlistplay()\n{\n  this.CANNOT_MOVE_TOP_ITEM_JS = \"";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block16 ="\";\n  this.CANNOT_MAKE_VIEW_ONLY_EDITABLE_JS = \"";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block18 ="\";\n  this.SELECT_LANGUAGE_AND_COUNTRY_JS = \"";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block12 ="\";\n  this.CANNOT_MOVE_MULTIPLE_SELECTIONS_JS = \"";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 ="\";\n  this.SELECT_ITEMS_TO_MOVE_JS = \"";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
}
