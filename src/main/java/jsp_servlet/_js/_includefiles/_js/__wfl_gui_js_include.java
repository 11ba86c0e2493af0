/*
 * Serves a JavaScript include that defines a wfl_gui function carrying three localized messages:
 * cannot delete the last row, cannot delete the last column, and invalid action. It assigns the
 * function's result to WFL_GUI. _jspService emits fixed text blocks in numeric order, each sent by
 * writeText as pre-encoded UTF-8 bytes or, if the response charset differs, as a printed string.
 * It optionally sets a Cache-Control header, obtains the session's AustinContext, and prints each
 * escaped message between the blocks that open and close its string literal. The stale checks
 * defer to the container's StaleChecker for this JSP path.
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

public final class __wfl_gui_js_include
  extends weblogic.servlet.jsp.JspBase
  implements weblogic.servlet.jsp.StaleIndicator
{
  /**
   * Obtains the StaleChecker by casting the servlet context and reports its verdict for this JSP
   * path and stored stamp as is.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci = 
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.io.InputStream is = null;
    long lm = 0L;
    
    if (sci.isResourceStale("/js/includefiles/js/wfl_gui_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  /**
   * Static form of the same check, taking the checker as an argument so no instance is needed.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    java.io.InputStream is = null;
    long lm = 0L;
    
    if (sci.isResourceStale("/js/includefiles/js/wfl_gui_js_include.jsp", 1182480539000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }
  
  private static final String originalEncoding = "UTF-8";
  /**
   * Becomes false only when getBytes hits an unsupported-encoding error; from then on writeText
   * always falls back to printing, because those byte fields are null.
   */
  private static boolean encodedBytesOk = true;
  
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter w, String raw, byte[] encoded)
    throws java.io.IOException
  {
    // Bytes are written only if all encodings succeeded and the response charset is still exactly
    // "UTF-8"; in any other case the writer encodes the raw string itself.
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) w).write(encoded, raw);
    else
      w.print(raw);
  }
  
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)
  {
    // Plain equals, so null or any other spelling of the charset name is treated as a change.
    return !originalEncoding.equals(response.getCharacterEncoding());
  }
  
  /**
   * Called while the class initializes each block field; a failure yields null and clears the flag
   * rather than throwing, so initialization completes.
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
   * Each of block10, block11 and block12 ends right after an opening double quote, and the next
   * block begins with the closing quote, so every message printed in between becomes the value of
   * one property.
   */
  private static final String block10 = "\n\nfunction wfl_gui()\n{\n  this.CAN_NOT_DELETE_LAST_ROW_JS = \"";
  private static final byte[] block10Bytes = getBytes(block10);
  
  
  private static final String block11 = "\";\n  this.CAN_NOT_DELETE_LAST_COL_JS = \"";
  private static final byte[] block11Bytes = getBytes(block11);
  
  
  private static final String block12 = "\";\n  this.INVALID_ACTION_JS = \"";
  private static final byte[] block12Bytes = getBytes(block12);
  
  
  private static final String block13 = "\";\n  return this;\n}\n\nvar  WFL_GUI = wfl_gui();\n\n";
  private static final byte[] block13Bytes = getBytes(block13);
  
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    getServletConfig().getServletContext();
    java.io.InputStream is = null;
  
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    __wfl_gui_js_include page = this;
    // Session-enabled page context with an 8192-byte autoflushing buffer; because block0 to block8
    // are only newlines, nothing is committed yet and the header set below still reaches the
    // client.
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
            // With the key absent the default "0" suppresses the header; for example "600" yields
            // "max-age=600, must-revalidate". Configuration is queried twice, once for the test
            // and once for the value.
            response.setHeader("Cache-Control", "max-age=" + Configuration.getValue("max_js_timeout", "0") + ", must-revalidate");
        }
   writeText(response, out, block9, block9Bytes); 
        //-----------------------------------------------------------------
        // Mandatory getting an instance of the Austin Context.
        //-----------------------------------------------------------------
        com.ibm.ccd.common.context.AustinContext austinContext =
          (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        // The second lookup inside the lock lets only the first of the requests synchronizing on
        // this session object create the context; later ones find it stored and reuse it.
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
 // Messages go through escapeForJS because they are placed inside double-quoted JavaScript
 // literals; they are printed rather than passed to writeText since they are produced per request
 // and have no cached bytes.
 out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_ROW).toString()) );
   writeText(response, out, block11, block11Bytes); 
 out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_CAN_NOT_DELETE_LAST_COL).toString()) );
   writeText(response, out, block12, block12Bytes); 
 out.print( com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_INVALID_ACTION).toString()) );
   writeText(response, out, block13, block13Bytes); 
    } catch (Throwable e) {
      // Pops any body writers pushed during the page back to the original writer, then lets the
      // page context handle the exception.
      while ((out != null) && (out != _jspx_out))
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
