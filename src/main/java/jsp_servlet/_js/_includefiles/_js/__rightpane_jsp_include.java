/*
 * Serves a script that defines function rightpane, which stores three localized loading and wait
 * messages as LOADING_PAGE_JS, WAIT_TILL_ITEM_LOADING_JS and WAIT_TILL_PAGE_LOADING_JS on its this
 * and is called once into RIGHTPANE. _jspService sends fixed blocks through write, either as
 * cached UTF-8 bytes or as Strings. Each message comes from the session's AustinContext, goes
 * through escapeForJS, and sits between a block that ends in an opening quote and one that starts
 * with the closing quote.
 */
package jsp_servlet._js._includefiles._js;

public final class __rightpane_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
  
  /**
   * Declared ahead of the block fields, so a _getBytes failure during class initialization clears
   * it after it was set to true, and write then prints Strings only.
   */
  private static boolean encodedBytesOk = true;
  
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
   * Asks the servlet context, cast to StaleChecker, whether the source resource at this path is
   * stale against the recorded stamp.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleInfoHolder sih = null;
    long[] la = new long[1];
    if (sc.isResourceStale("/js/includefiles/js/rightpane_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }

  /**
   * Runs the same check with the checker passed in, so it works without an instance.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    weblogic.servlet.jsp.StaleInfoHolder sih = null;
    long[] la = new long[1];
    if (sc.isResourceStale("/js/includefiles/js/rightpane_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles"))
        return true;

    return false;
  }


  static final String originalEncoding = "UTF-8";

  /**
   * The ByteWriter gets the cached bytes only when encoding succeeded and the response encoding
   * still equals originalEncoding; otherwise the String is printed.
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
   * The comparison is exact, so "utf-8" or "UTF8" from the response counts as a change.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response ) {

    if( originalEncoding.equals(response.getCharacterEncoding())  )
      return false ;
    return true ;
  }

  /**
   * A null return always comes with encodedBytesOk set to false, which keeps write off the byte
   * path.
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
      // No error page URL, a session is required, and there is an 8192-byte buffer with autoflush.
      javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext((javax.servlet.Servlet )this, request, response,
        null, true, 8192, true);
      response.setHeader("Content-Type","text/html; charset=UTF8");
      javax.servlet.jsp.JspWriter out = pageContext.getOut();
      Object originalOut = out;

      // true creates a session when none exists, so the ctx lookup always has one.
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

        // A setting of 600 yields Cache-Control: max-age=600, must-revalidate; the default "0"
        // adds no header.
        if(!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")){
          // Cache js files for the configured number of seconds
          response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
        }
        write(response , out ,_wl_block9, _wl_block9Bytes);

	  locale = null;
	  // The second read under the session lock means concurrent first requests in one session end
	  // up sharing one stored AustinContext.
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
        // Block 10 opens the LOADING_PAGE_JS literal and blocks 11 and 12 each close one literal
        // and open the next, so the three prints must stay in this order to match their property
        // names.
        write(response , out ,_wl_block10, _wl_block10Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_LOADING_PAGE).toString()));
        write(response , out ,_wl_block11, _wl_block11Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_WAIT_TILL_ITEM_LOADING).toString()));
        write(response , out ,_wl_block12, _wl_block12Bytes);
        out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_WAIT_TILL_PAGE_LOADING).toString()));
        // Closes the last literal, returns this and calls rightpane into RIGHTPANE.
        write(response , out ,_wl_block13, _wl_block13Bytes);
      }
      catch(Throwable e){
        // Pops nested body writers until the page's own writer is back, then hands the exception
        // to handlePageException.
        if(out!=null && out!=originalOut){
          while((out=pageContext.popBody())!=originalOut);
        }
        ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
      }
    }
    /**
     * Static, so these are initialized at class load even though they are declared after
     * _jspService.
     */
    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 ="\n\nfunction rightpane()\n{\n  this.LOADING_PAGE_JS = \"";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block12 ="\";\n  this.WAIT_TILL_PAGE_LOADING_JS = \"";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 ="\";\n  return this;\n}\n\nvar  RIGHTPANE = rightpane();\n\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block11 ="\";\n  this.WAIT_TILL_ITEM_LOADING_JS = \"";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
}
