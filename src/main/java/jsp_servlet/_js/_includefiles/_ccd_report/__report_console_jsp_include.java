/*
 * Serves a small JavaScript snippet that defines a report_console function, whose DELETE_REPORT_JS
 * property holds a localized delete-report message, and stores its result in REPORT_CONSOLE.
 * _jspService streams fixed blocks through _writeText in order and adds a Cache-Control header
 * when configured. It then finds or creates the session's AustinContext under "ctx" and inserts
 * the escaped message between block10 and block11. The byte copies come from _getBytes during
 * class initialization, and a failed encoding flips the shared encodedBytesOk flag so that every
 * write uses plain printing. The two staleness methods report whether the page resource changed.
 */
package jsp_servlet._js._includefiles._ccd_report;

public final class __report_console_jsp_include extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{


  /**
   * True when the StaleChecker behind the servlet context says the resource at this path is newer
   * than the stored timestamp. The cast fails if the context does not implement StaleChecker.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
      (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    String[] packageList = null;
    long lastModifiedDate = 0l;

    if (sci.isResourceStale("/js/includefiles/ccd_report/report_console_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Static twin of _isStale that takes the checker as a parameter instead of reading it from the
   * servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    String[] packageList = null;
    long lastModifiedDate = 0l;

    if (sci.isResourceStale("/js/includefiles/ccd_report/report_console_jsp_include.jsp", 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Class-wide flag; only _getBytes clears it, and once false it sends all output through
   * out.print.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "UTF-8";
  private static final String block0 = "\n";
  /**
   * Computed when the class loads; the array stays null if UTF-8 encoding was unsupported.
   */
  private static final byte[] block0Bytes = _getBytes(block0);

  private static final String block1 = "\n";
  private static final byte[] block1Bytes = _getBytes(block1);

  private static final String block2 = "\n";
  private static final byte[] block2Bytes = _getBytes(block2);

  private static final String block3 = "\n";
  private static final byte[] block3Bytes = _getBytes(block3);

  private static final String block4 = "\n";
  private static final byte[] block4Bytes = _getBytes(block4);

  private static final String block5 = "\n";
  private static final byte[] block5Bytes = _getBytes(block5);

  private static final String block6 = "\n";
  private static final byte[] block6Bytes = _getBytes(block6);

  private static final String block7 = "\n\n\n";
  private static final byte[] block7Bytes = _getBytes(block7);

  private static final String block8 = "\n\n";
  private static final byte[] block8Bytes = _getBytes(block8);

  private static final String block9 = "\n";
  private static final byte[] block9Bytes = _getBytes(block9);

  /**
   * The message is printed between this block's trailing quote and block11's leading quote, so it
   * forms the contents of a JavaScript string literal.
   */
  private static final String block10 = "\n\nfunction report_console()\n{\n  this.DELETE_REPORT_JS = \"";
  private static final byte[] block10Bytes = _getBytes(block10);

  private static final String block11 = "\";\n  return this;\n}\n\nvar  REPORT_CONSOLE = report_console();\n\n";
  private static final byte[] block11Bytes = _getBytes(block11);


  /**
   * The byte path needs both a successful encoding at load and a response charset still equal to
   * UTF-8, and it assumes the writer is a ByteWriter. Otherwise the string is printed and encoded
   * by the writer.
   */
  private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] bytes) throws java.io.IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, s);
    } else {
      out.print(s);
    }
  }

  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
    // Any charset name that does not equal "UTF-8" exactly, null included, yields true.
    return originalEncoding.equals(response.getCharacterEncoding()) ? false : true;
  }

  private static byte[] _getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request,
    javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.ServletContext application = this.getServletConfig().getServletContext();
    Object activeTag = null;
    __report_console_jsp_include page = this;

    javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.JspWriter originalOut;
    javax.servlet.jsp.JspWriter out;

    // The 8192-byte buffer with autoflush delays commitment of the response, and the true flag
    // makes the page context take part in a session.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request,
    response,null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    out = pageContext.getOut();
    originalOut = out;
    session = request.getSession(true);
    try {
      response.setContentType("text/html;charset=UTF8");
      _writeText(response,out, block0, block0Bytes);


      
      _writeText(response,out, block1, block1Bytes);
      _writeText(response,out, block2, block2Bytes);
      _writeText(response,out, block3, block3Bytes);
      _writeText(response,out, block4, block4Bytes);
      _writeText(response,out, block5, block5Bytes);
      _writeText(response,out, block6, block6Bytes);
      _writeText(response,out, block7, block7Bytes);
      _writeText(response,out, block8, block8Bytes);

        // The default "0" means no header is set; "600", for example, produces "max-age=600,
        // must-revalidate". This is set after some output, which works because that output is
        // still buffered.
        if (!com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0").equals("0")) {
            response.setHeader("Cache-Control", "max-age=" + com.ibm.ccd.common.util.Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
      
        }


      
      _writeText(response,out, block9, block9Bytes);

com.ibm.ccd.common.context.AustinContext ctx = null;
ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
// The first read avoids the lock once a context exists. Re-reading inside the lock means
// concurrent first requests in one session store a single shared context.
if (ctx == null) {
 synchronized (session) {
  ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
  if (ctx == null) {
   ctx = new com.ibm.ccd.common.context.AustinContext();
   session.setAttribute("ctx", ctx);
  }
 }
}

      
      _writeText(response,out, block10, block10Bytes);
 // escapeForJS keeps the message's quotes or backslashes from ending the string literal early.
 out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.REPORT_JAVASCRIPT_DELETE_REPORT).toString())));
      _writeText(response,out, block11, block11Bytes);

    } catch (Throwable t) {
      // Restores the page's original writer by popping nested bodies, then lets the page context
      // handle the error.
      while (out != null && out != originalOut) { out = pageContext.popBody(); }
      ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
