/*
 * Serves a JavaScript include that defines a wfl_dockbar function holding one localized error
 * message and assigns its result to WFL_DOCKBAR. _jspService writes fixed text blocks in order
 * through writeText. writeText sends each block's precomputed UTF-8 bytes while the response
 * encoding is still UTF-8, and otherwise prints the string. Between blocks the service may add a
 * Cache-Control header from configuration, fetches or creates the session's AustinContext, and
 * splices in the escaped message. The two stale checks pass the JSP path and its stored stamp to
 * the container's StaleChecker.
 */
package jsp_servlet._js._includefiles._js;

import com.ibm.ccd.common.util.Configuration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __wfl_dockbar_js_include
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Casts the servlet context to the container's StaleChecker and returns its answer for this JSP
   * path and stored stamp unchanged.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.io.InputStream is = null;
    long lm = 0L;
    
    if (sci.isResourceStale("/js/includefiles/js/wfl_dockbar_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  /**
   * Same check as _isStale but with the checker passed in, so it can run without an instance of
   * this class.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.io.InputStream is = null;
    long lm = 0L;
    
    if (sci.isResourceStale("/js/includefiles/js/wfl_dockbar_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  private static final String originalEncoding = "UTF-8";
  /**
   * Cleared by getBytes when the UTF-8 encoding is unsupported; once false, every writeText call
   * prints the string, since the byte arrays built after that are null.
   */
  private static boolean encodedBytesOk = true;
  
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter w, String raw, byte[] encoded)
    throws java.io.IOException
  {
    // The byte path needs both that every block encoded successfully and that the response
    // encoding is still exactly "UTF-8"; otherwise the writer encodes raw itself.
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) w).write(encoded, raw);
    else
      w.print(raw);
  }
  
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    // Exact string comparison, so a null charset or one spelled any other way counts as changed.
    return !originalEncoding.equals(response.getCharacterEncoding());
  }
  
  /**
   * Runs during static initialization for every block field; on failure it returns null and clears
   * the flag instead of throwing, so loading the class still succeeds.
   */
  private static byte[] getBytes(String s)
  {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return null;
  }
  
  private static final String block0 = "\n";
  private static final byte[] block0Bytes = getBytes(block0);
  
  
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);
  
  
  private static final String block2 = "\n";
  private static final byte[] block2Bytes = getBytes(block2);
  
  
  private static final String block3 = "\n";
  private static final byte[] block3Bytes = getBytes(block3);
  
  
  private static final String block4 = "\n";
  private static final byte[] block4Bytes = getBytes(block4);
  
  
  private static final String block5 = "\n";
  private static final byte[] block5Bytes = getBytes(block5);
  
  
  private static final String block6 = "\n";
  private static final byte[] block6Bytes = getBytes(block6);
  
  
  private static final String block7 = "\n\n\n";
  private static final byte[] block7Bytes = getBytes(block7);
  
  
  private static final String block8 = "\n\n";
  private static final byte[] block8Bytes = getBytes(block8);
  
  
  private static final String block9 = "\n";
  private static final byte[] block9Bytes = getBytes(block9);
  
  
  /**
   * block10 ends just after an opening double quote, so the message printed next lands inside a
   * JavaScript string literal that block11 closes.
   */
  private static final String block10 = "\n\nfunction wfl_dockbar()\n{\n  this.PAGE_SETUP_ERROR_JS = \"";
  private static final byte[] block10Bytes = getBytes(block10);
  
  
  private static final String block11 = "\";\n  return this;\n}\n\nvar  WFL_DOCKBAR = wfl_dockbar();\n\n";
  private static final byte[] block11Bytes = getBytes(block11);
  
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    java.io.InputStream is = null;
  
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    __wfl_dockbar_js_include page = this;
    // Page context with a session, an 8192-byte buffer and autoflush; the buffer is what lets the
    // Cache-Control header below still apply after block0 to block8, whose few newlines do not
    // fill it.
    PageContext pageContext = _jspxFactory.getPageContext(page, request, response,
                                                null, true, 8192, true);
    response.setHeader("Content-Type", "text/html; charset=UTF8");
    JspWriter out = pageContext.getOut();
    JspWriter _jspx_out = out;
    HttpSession session = request.getSession(true);
    try {
      response.setContentType("text/html;charset=UTF8");

   writeText(response, out, block0, block0Bytes); 
   writeText(response, out, block1, block1Bytes); 
   writeText(response, out, block2, block2Bytes); 
   writeText(response, out, block3, block3Bytes); 
   writeText(response, out, block4, block4Bytes); 
   writeText(response, out, block5, block5Bytes); 
   writeText(response, out, block6, block6Bytes); 
   writeText(response, out, block7, block7Bytes); 
   writeText(response, out, block8, block8Bytes); 
        // Let the client cache this script when a timeout is configured.
        if (!Configuration.getValue("max_js_timeout", "0").equals("0")) {
            // An unset key defaults to "0", which skips the header; a value such as "3600" gives
            // "max-age=3600, must-revalidate". The value is read a second time here rather than
            // reused from the test.
            response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
        }
   writeText(response, out, block9, block9Bytes); 
        //-----------------------------------------------------------------
        // Mandatory getting an instance of the Austin Context.
        //-----------------------------------------------------------------
        com.ibm.ccd.common.context.AustinContext austinContext =
          (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        // Re-reads under the session lock so that requests synchronizing on the same session
        // object store at most one context; the unlocked read above avoids locking once a context
        // exists.
        if (austinContext == null) {
          synchronized (session) {
            austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
            if (austinContext == null) {
              austinContext = new com.ibm.ccd.common.context.AustinContext();
              session.setAttribute("ctx", austinContext);
            }
          }
        }
        /**
        * All of the JS messages are declared here and EscapeForJS must be used
        * for any messages added in this file.
        */
   writeText(response, out, block10, block10Bytes); 
 // Escaped because the text sits between the quotes of the PAGE_SETUP_ERROR_JS assignment; it is
 // printed directly because it is computed per request and has no precomputed bytes.
 out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_PAGE_SETUP_ERROR).toString()) );
   writeText(response, out, block11, block11Bytes); 
    } catch (Throwable e) {
      // Unwinds any nested body writers back to the page's own writer before handing the failure
      // to the page context's exception handling.
      while ((out != null) && (out != _jspx_out))
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
