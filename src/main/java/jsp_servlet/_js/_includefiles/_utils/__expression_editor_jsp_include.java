/*
 * Serves a JavaScript include that defines expression_editor and stores its result in the global
 * EXPRESSION_EDITOR. The function holds two localized strings, ENTER_NAME_FOR_EXPRESSION_JS and
 * SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS, taken from a category message and a workflow message.
 * _jspService writes static text with writeText, which prefers byte arrays encoded once at class
 * load by getBytes and falls back to printing the string. It may first set a Cache-Control header,
 * then gets or creates the session context under "ctx" and prints each message escaped for
 * JavaScript between the fixed chunks. _isStale and _staticIsStale let the container check whether
 * the source page changed.
 */
package jsp_servlet._js._includefiles._utils;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.jsp.JspWriter;

public final class __expression_editor_jsp_include extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{


  /**
   * Obtains the StaleChecker by casting the servlet context, then asks about this single page
   * path; true comes only from that check, and false otherwise.
   */
  public boolean _isStale() {
    // Checks whether the page has been modified.
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker)getServletConfig().
                                         getServletContext();

    java.lang.String page = null;

    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/expression_editor_jsp_include.jsp";
    lastModified = 1182480539000l;
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }
  // STALE SUPPORT

  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    // Checks whether the page has been modified.
    java.lang.String page = null;

    long lastModified = 0;

    // Check the topmost page

    page = "/js/includefiles/utils/expression_editor_jsp_include.jsp";
    lastModified = 1182480539000l;
    // All four arguments are constants, so the answer depends only on the checker and the path it
    // looks up.
    if (checker.isResourceStale(page, 1182480539000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }




    return false;

  }

  /**
   * Chooses between two output paths. Example: with all blocks encoded and a response encoding of
   * "UTF-8", block12Bytes goes straight to the ByteWriter; with any other encoding, the same text
   * is printed and encoded by the writer.
   */
  private static void writeText(javax.servlet.ServletResponse response, 
 javax.servlet.jsp.JspWriter out, String text, byte[] byteText) 
   throws java.io.IOException 
  {
    if ((encodedBytesOk && !hasEncodingChanged(response))) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(byteText, text);   // pre-encoded bytes
    } else {
      out.print(text);
    }
  }

  /**
   * Starts true and can only be cleared, by getBytes; it is declared ahead of the block fields so
   * a failure during their initialization is not overwritten by this initializer.
   */
  private static boolean encodedBytesOk = true;

  private final static java.lang.String originalEncoding =
    "UTF-8";

  /**
   * Returns false only for an exact "UTF-8" match, so null or any other name or spelling makes
   * writeText print the text.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    if ((originalEncoding.equals(response.getCharacterEncoding()))) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * On an unsupported charset it clears encodedBytesOk and returns null, so that block's null
   * array is never written.
   */
  private static final byte[] getBytes(String text) {
    try {
      return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }

  }

  //#JSP FILE: /js/includefiles/utils/expression_editor_jsp_include.jsp

    public void _jspService(javax.servlet.http.HttpServletRequest request, 
 javax.servlet.http.HttpServletResponse response) 
      throws java.io.IOException, javax.servlet.ServletException {

		com.ibm.ccd.common.context.AustinContext contextobjname;
        javax.servlet.http.HttpSession session;

        getServletConfig().getServletContext();
        __expression_editor_jsp_include thisPage = this;

        // Requests a page context with no error page URL, a required session, a buffer size of
        // 8192 and autoflush enabled; its writer and body stack are used below.
        javax.servlet.jsp.PageContext __jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this,request,response,null,true,8192,true);
        response.setHeader("Content-Type","text/html; charset=UTF8");

        JspWriter out = __jspxFactory.getOut();
        // tmp_out records the top writer so the catch block knows where to stop popping.
        JspWriter tmp_out = out;
        
        // Creates a session if the request has none, so the "ctx" lookup below always runs against
        // a session.
        session = request.getSession(true);
    
        try { 
            // Output the page directive info.
            response.setContentType("text/html;charset=UTF8");
        // static chunk 
        writeText(response, out, "\n", block0Bytes);
        // static chunk 
        writeText(response, out, "\n", block1Bytes);
        // static chunk 
        writeText(response, out, "\n", block2Bytes);
        // static chunk 
        writeText(response, out, "\n", block3Bytes);
        // static chunk 
        writeText(response, out, "\n", block4Bytes);
        // static chunk 
        writeText(response, out, "\n", block5Bytes);
        // static chunk 
        writeText(response, out, "\n", block6Bytes);
        // static chunk 
        writeText(response, out, "\n\n\n", block7Bytes);
        // static chunk 
        writeText(response, out, "\n\n", block8Bytes);

	    // With the default "0" no header is sent; for example, a setting of "300" sends
	    // "max-age=300, must-revalidate". Because the response is buffered and only newlines
	    // precede it, the header still takes effect.
	    if ( ! Configuration.getValue("max_js_timeout","0").equals("0") ) 
        {
          response.setHeader("Cache-Control", "max-age="+ Configuration.getValue("max_js_timeout","0") + ", must-revalidate" );
        }
        // static chunk 
        writeText(response, out, "\n", block9Bytes);

              // Get the shared context from the session.
              com.ibm.ccd.common.context.AustinContext sessionAttributeobjnameTemp = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
              // If the context is not found in the session, create it and store it there.
              if (sessionAttributeobjnameTemp == null) {
                  // The synchronized re-read means only the first request of a session to get here
                  // creates and stores the context.
                  synchronized(session) {
                      // Try it once more in case another thread set its value.
                      sessionAttributeobjnameTemp = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                      if (sessionAttributeobjnameTemp == null) {
                          sessionAttributeobjnameTemp = new com.ibm.ccd.common.context.AustinContext();
                          session.setAttribute("ctx",sessionAttributeobjnameTemp );
                      }
                  }
              }
              // From here on every message comes from this session's context, so both strings
              // follow that context's locale handling.
              contextobjname = (com.ibm.ccd.common.context.AustinContext) sessionAttributeobjnameTemp;
            // static chunk 
        writeText(response, out, "\n\nfunction expression_editor()\n{\n  this.ENTER_NAME_FOR_EXPRESSION_JS = \"", block10Bytes);
        // dynamic chunk 
out.print(  
StringUtils .escapeForJS
  ( contextobjname.getMessage(ResourceList.CATEGORY_JAVASCRIPT_ENTER_NAME_FOR_EXPRESSION).toString())
);
        // static chunk 
        writeText(response, out, "\";\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"", block11Bytes);
        // dynamic chunk 
out.print(  
StringUtils .escapeForJS
  ( contextobjname.getMessage(ResourceList.WORKFLOW_JAVASCRIPT_SRC_WINDOW_CLOSED_OPERATION_CANCELED).toString())
);
        // static chunk 
        writeText(response, out, "\";\n  return this;\n}\n\nvar  EXPRESSION_EDITOR = expression_editor();\n\n", block12Bytes);

      } // try
      catch( Throwable __ee) { 
        // Restores out to the original writer by popping body writers, then lets the page context
        // handle the throwable.
        while(out!=null && out!=tmp_out){out=__jspxFactory.popBody();}

        ((weblogic.servlet.jsp.PageContextImpl)__jspxFactory).handlePageException(__ee);
  }
    }

     /**
      * Each string block is paired with its encoded bytes, built at class load; the literal passed
      * to writeText must stay equal to the block, since the fallback prints the literal.
      */
     private final static java.lang.String block0 = "\n";
     private final static byte[] block0Bytes = getBytes(block0);

     private final static java.lang.String block1 = "\n";
     private final static byte[] block1Bytes = getBytes(block1);

     private final static java.lang.String block2 = "\n";
     private final static byte[] block2Bytes = getBytes(block2);

     private final static java.lang.String block3 = "\n";
     private final static byte[] block3Bytes = getBytes(block3);

     private final static java.lang.String block4 = "\n";
     private final static byte[] block4Bytes = getBytes(block4);

     private final static java.lang.String block5 = "\n";
     private final static byte[] block5Bytes = getBytes(block5);

     private final static java.lang.String block6 = "\n";
     private final static byte[] block6Bytes = getBytes(block6);

     private final static java.lang.String block7 = "\n\n\n";
     private final static byte[] block7Bytes = getBytes(block7);

     private final static java.lang.String block8 = "\n\n";
     private final static byte[] block8Bytes = getBytes(block8);

     private final static java.lang.String block9 = "\n";
     private final static byte[] block9Bytes = getBytes(block9);

     /**
      * Opens the function and leaves a double-quoted literal open, which the escaped category
      * message fills.
      */
     private final static java.lang.String block10 = "\n\nfunction expression_editor()\n{\n  this.ENTER_NAME_FOR_EXPRESSION_JS = \"";
     private final static byte[] block10Bytes = getBytes(block10);

     /**
      * Closes the first literal and opens the second, which the escaped workflow message fills;
      * escaping keeps a quote in either message from ending a literal early.
      */
     private final static java.lang.String block11 = "\";\n  this.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"";
     private final static byte[] block11Bytes = getBytes(block11);

     /**
      * Closes the last literal, returns this and calls expression_editor() once, so
      * EXPRESSION_EDITOR exists as soon as the script is evaluated.
      */
     private final static java.lang.String block12 = "\";\n  return this;\n}\n\nvar  EXPRESSION_EDITOR = expression_editor();\n\n";
     private final static byte[] block12Bytes = getBytes(block12);

}
